// Server stand-in: stands in for the app server's common endpoints under
// http://www.app-server.example:9101/keke-english/common/ (the app's version and its update
// download, the market / ad settings).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * common/version/findAppVersionModel, the update download, and common/market/queryAppMarket.
 * State: the published releases (seed data/common/versions.json) and the markets (seed
 * data/common/markets.json).
 */
public final class CommonApi {
    /** A published release of the app. */
    public static final class Release {
        public int versionCode;
        public String version;
        /** Release notes, one entry a line. */
        public List<String> msg;
        /** The update package under stubs/server/data that the download serves. */
        public String file;
    }

    /** A market (channel) with its ad settings; keys as the app's MarketAdSettingModel reads them. */
    public static final class Market {
        public long tid;
        public String marketName;
        public String marketValue;
        public int adStatus;
        public int adVip;
        public String addDate;
    }

    private static final List<Release> releases = new ArrayList<>();
    private static final Map<String, Market> markets = new LinkedHashMap<>();

    private CommonApi() {
    }

    static void register() {
        StubServer.onReset(CommonApi::seed);
        StubServer.www("common/version/findAppVersionModel", CommonApi::findAppVersionModel);
        StubServer.www("common/version/download", CommonApi::download);
        StubServer.www("common/market/queryAppMarket", CommonApi::queryAppMarket);
    }

    private static void seed() {
        releases.clear();
        for (JsonElement release : StubServer.dataJson("common/versions.json").getAsJsonObject().getAsJsonArray("releases")) {
            releases.add(StubServer.GSON.fromJson(release, Release.class));
        }
        markets.clear();
        for (JsonElement market : StubServer.dataJson("common/markets.json").getAsJsonObject().getAsJsonArray("markets")) {
            Market model = StubServer.GSON.fromJson(market, Market.class);
            markets.put(model.marketValue, model);
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** {versionCode} in (the installed one); the newest release out: {url, version, versionCode, msg}. */
    private static Object findAppVersionModel(Request request) throws Refusal {
        if (request.integer("versionCode") == null) {
            throw new Refusal("版本号不能为空");
        }
        Release latest = latest();
        JsonObject data = new JsonObject();
        data.addProperty("url", downloadUrl(latest));
        data.addProperty("version", latest.version);
        data.addProperty("versionCode", latest.versionCode);
        // The app splits msg on ",," into lines (ApkVersionModel).
        data.addProperty("msg", String.join(",,", latest.msg));
        return data;
    }

    /** GET common/version/download?versionCode=N: the bytes of that release's package. */
    private static Object download(Request request) {
        Integer versionCode = request.integer("versionCode");
        for (Release release : releases) {
            if (versionCode != null && release.versionCode == versionCode) {
                return Reply.bytes("application/vnd.android.package-archive", StubServer.dataBytes("common/" + release.file));
            }
        }
        return Reply.status(404, "no such release: " + versionCode);
    }

    /** {marketValue} in (the app's channel); that market's ad settings out; an unknown market is refused. */
    private static Object queryAppMarket(Request request) throws Refusal {
        String value = request.string("marketValue");
        Market market = markets.get(value);
        if (market == null) {
            throw new Refusal("未找到渠道" + value);
        }
        return market;
    }

    // ---------------------------------------------------------------- state for tests

    /** The release with the highest versionCode. */
    public static Release latest() {
        synchronized (StubServer.LOCK) {
            Release latest = null;
            for (Release release : releases) {
                if (latest == null || release.versionCode > latest.versionCode) {
                    latest = release;
                }
            }
            return latest;
        }
    }

    /** Publishes a release whose package is the newest one's file; it is then the newest if its code is highest. */
    public static Release publish(int versionCode, String version, String... msgLines) {
        synchronized (StubServer.LOCK) {
            Release latest = latest();
            Release release = new Release();
            release.versionCode = versionCode;
            release.version = version;
            release.msg = Arrays.asList(msgLines);
            release.file = latest.file;
            releases.add(release);
            return release;
        }
    }

    /** The URL the stand-in serves a release's package at. */
    public static String downloadUrl(Release release) {
        return StubServer.WWW_BASE + "common/version/download?versionCode=" + release.versionCode;
    }

    /** The byte count of a release's package. */
    public static int packageSize(Release release) {
        return StubServer.dataBytes("common/" + release.file).length;
    }

    /** The market with that marketValue (live: changes show in the next answer), or null. */
    public static Market market(String marketValue) {
        synchronized (StubServer.LOCK) {
            return markets.get(marketValue);
        }
    }
}
