// Server stand-in: stands in for the FM (radio) catalogue that the app's XiMaLaYaSdkManager asks
// for, under http://www.app-server.example:9101/keke-english/ximalaya/ (categories, albums of a
// category, tracks of an album, paged), and serves the tracks' sound and the covers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ximalaya/categories, ximalaya/albums {categoryId, page}, ximalaya/tracks {albumId, page},
 * ximalaya/audio?trackId=N (a track's sound: data/fm/tone.wav) and ximalaya/cover?categoryId=N or
 * ?albumId=N (its cover: data/fm/cover.png). State: the catalogue of seed data/fm/catalogue.json;
 * pages hold {@link #pageSize()} items, numbered from 1.
 */
public final class FmApi {
    /** A category; its albums in catalogue order. */
    public static final class Category {
        public int categoryId;
        public String name;
        public List<Album> albums = new ArrayList<>();
    }

    /** An album; its tracks in play order. */
    public static final class Album {
        public long bookId;
        public String name;
        public String author;
        public long playCout;
        public List<Track> tracks = new ArrayList<>();
    }

    /** A track; duration is in seconds. */
    public static final class Track {
        public long trackId;
        public String name;
        public long duration;
        public long playCount;
    }

    private static final List<Category> categories = new ArrayList<>();
    private static int pageSize;

    private FmApi() {
    }

    static void register() {
        StubServer.onReset(FmApi::seed);
        StubServer.www("ximalaya/categories", FmApi::categories);
        StubServer.www("ximalaya/albums", FmApi::albums);
        StubServer.www("ximalaya/tracks", FmApi::tracks);
        StubServer.www("ximalaya/audio", FmApi::audio);
        StubServer.www("ximalaya/cover", FmApi::cover);
    }

    private static void seed() {
        JsonObject catalogue = StubServer.dataJson("fm/catalogue.json").getAsJsonObject();
        pageSize = catalogue.get("pageSize").getAsInt();
        categories.clear();
        for (JsonElement category : catalogue.getAsJsonArray("categories")) {
            categories.add(StubServer.GSON.fromJson(category, Category.class));
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** Every category: {list[{categoryId, name, avatar}]}. */
    private static Object categories(Request request) {
        JsonArray list = new JsonArray();
        for (Category category : categories) {
            JsonObject row = new JsonObject();
            row.addProperty("categoryId", category.categoryId);
            row.addProperty("name", category.name);
            row.addProperty("avatar", StubServer.WWW_BASE + "ximalaya/cover?categoryId=" + category.categoryId);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** {categoryId, page}: {list[{bookId, name, author, total, playCout, avatar}], currPage, totalPage, totalCount}. */
    private static Object albums(Request request) throws Refusal {
        Integer categoryId = request.integer("categoryId");
        Category category = categoryId == null ? null : category(categoryId);
        if (category == null) {
            throw new Refusal("分类不存在");
        }
        int page = page(request);
        JsonArray list = new JsonArray();
        for (Album album : pageOf(category.albums, page)) {
            JsonObject row = new JsonObject();
            row.addProperty("bookId", album.bookId);
            row.addProperty("name", album.name);
            row.addProperty("author", album.author);
            row.addProperty("total", album.tracks.size());
            row.addProperty("playCout", album.playCout);
            row.addProperty("avatar", cover(album));
            list.add(row);
        }
        return page(list, page, category.albums.size());
    }

    /** {albumId, page}: {list[{trackId, name, author, playCount, duration, avatar, url}], currPage, totalPage, totalCount}. */
    private static Object tracks(Request request) throws Refusal {
        Long albumId = request.longValue("albumId");
        Album album = albumId == null ? null : album(albumId);
        if (album == null) {
            throw new Refusal("专辑不存在");
        }
        int page = page(request);
        JsonArray list = new JsonArray();
        for (Track track : pageOf(album.tracks, page)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", track.name);
            row.addProperty("author", album.author);
            row.addProperty("playCount", track.playCount);
            row.addProperty("duration", track.duration);
            row.addProperty("avatar", cover(album));
            row.addProperty("url", audioUrl(track));
            list.add(row);
        }
        return page(list, page, album.tracks.size());
    }

    /** GET ximalaya/audio?trackId=N: the track's sound. */
    private static Object audio(Request request) {
        Long trackId = request.longValue("trackId");
        for (Category category : categories) {
            for (Album album : category.albums) {
                for (Track track : album.tracks) {
                    if (trackId != null && track.trackId == trackId) {
                        return Reply.bytes("audio/wav", StubServer.dataBytes("fm/tone.wav"));
                    }
                }
            }
        }
        return Reply.status(404, "no such track: " + trackId);
    }

    /** GET ximalaya/cover?categoryId=N or ?albumId=N: the cover of that category or album. */
    private static Object cover(Request request) {
        Integer categoryId = request.integer("categoryId");
        Long albumId = request.longValue("albumId");
        if ((categoryId == null || category(categoryId) == null) && (albumId == null || album(albumId) == null)) {
            return Reply.status(404, "no such category or album");
        }
        return Reply.bytes("image/png", StubServer.dataBytes("fm/cover.png"));
    }

    private static int page(Request request) throws Refusal {
        Integer page = request.integer("page");
        if (page == null || page < 1) {
            throw new Refusal("页码错误");
        }
        return page;
    }

    /** The items of a page; a page past the last one is empty. */
    private static <T> List<T> pageOf(List<T> items, int page) {
        int from = Math.min(items.size(), (page - 1) * pageSize);
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }

    private static JsonObject page(JsonArray list, int page, int totalCount) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("currPage", page);
        data.addProperty("totalPage", (totalCount + pageSize - 1) / pageSize);
        data.addProperty("totalCount", totalCount);
        return data;
    }

    private static String cover(Album album) {
        return StubServer.WWW_BASE + "ximalaya/cover?albumId=" + album.bookId;
    }

    // ---------------------------------------------------------------- state for tests

    /** Items per page. */
    public static int pageSize() {
        synchronized (StubServer.LOCK) {
            return pageSize;
        }
    }

    /** Every category, in catalogue order. */
    public static List<Category> categories() {
        synchronized (StubServer.LOCK) {
            return new ArrayList<>(categories);
        }
    }

    /** The category with that id, or null. */
    public static Category category(int categoryId) {
        synchronized (StubServer.LOCK) {
            for (Category category : categories) {
                if (category.categoryId == categoryId) {
                    return category;
                }
            }
            return null;
        }
    }

    /** The album with that id, or null. */
    public static Album album(long bookId) {
        synchronized (StubServer.LOCK) {
            for (Category category : categories) {
                for (Album album : category.albums) {
                    if (album.bookId == bookId) {
                        return album;
                    }
                }
            }
            return null;
        }
    }

    /** The URL the stand-in serves a track's sound file at. */
    public static String audioUrl(Track track) {
        return StubServer.WWW_BASE + "ximalaya/audio?trackId=" + track.trackId;
    }
}
