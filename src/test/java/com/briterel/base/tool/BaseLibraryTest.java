package com.briterel.base.tool;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.briterel.base.R;
import com.briterel.base.model.UserModel;
import com.ke.level.english.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.CommonApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The base library's jobs: version check, update download, address data, the user and the envelope. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /**
     * Two slots that callbacks write and wait conditions read; their meaning depends on the test.
     * The download test stores the outcome and a finished flag, while post stores the error text
     * and the JSON.
     */
    private final Object[] answer = new Object[2];

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txt_dialog_title)).getText().toString();
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyWhenTheServedVersionIsNewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WTSTool.checkVersion(activity, false);
        // Before any version is published, the check answers with the no-update dialog.
        TestSupport.waitFor("the no-update dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("没有检测到新版本", title(ShadowDialog.getLatestDialog()));

        CommonApi.publish(2, "1.1", "修复问题", "新增听力");
        WTSTool.checkVersion(activity, true);
        // The condition checks the title, not just whether a dialog exists, because the no-update
        // dialog stays the latest one until the new dialog appears.
        TestSupport.waitFor("the update dialog", () -> "检测到新版本".equals(title(ShadowDialog.getLatestDialog())));
        TextView notes = ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_msg);
        // The two published notes appear one per line.
        assertEquals("修复问题\n新增听力", notes.getText().toString());
    }

    @Test
    public void updateDownloadWritesTheFileAndReportsProgress() {
        List<Integer> progress = new ArrayList<>();
        String url = CommonApi.downloadUrl(CommonApi.latest());
        ApkHttpManager.downloadApk(RuntimeEnvironment.getApplication(), url, new ApkHttpManager.OnDownloadListener() {
            @Override
            public void onProgress(int percent, long currentSize, long totalSize) {
                progress.add(percent);
            }

            @Override
            public void onFinish() {
                answer[1] = true;
            }

            @Override
            public void onResult(String error) {
                answer[0] = error == null ? "ok" : error;
            }
        });
        // onFinish sets slot 1, so the wait ends only when the download has finished. onResult
        // with a null error is recorded as "ok".
        TestSupport.waitFor("the download", () -> answer[1] != null);
        assertEquals("ok", answer[0]);
        assertEquals(100, (int) progress.get(progress.size() - 1));
        File file = new File(ViewUtil.getDirDownload(RuntimeEnvironment.getApplication()), "level.apk");
        // The saved file must have the served package's full length, not just a final 100 percent
        // report.
        assertEquals(CommonApi.packageSize(CommonApi.latest()), file.length());
    }

    @Test
    public void addressDataLoadsAndAnswersLookupsByNameAndId() {
        AddressTool.initCityData();
        // initCityData loads in the background; once listItemArea holds three entries, the data is
        // in.
        TestSupport.waitFor("the address data", () -> AddressTool.listItemArea.size() == 3);
        assertEquals(330000, AddressTool.getAddressProvinceByName("浙江省").getId());
        assertEquals("杭州市", AddressTool.getAddressCityByName("浙江省", "杭州市").getName());
        assertEquals("朝阳区", AddressTool.queryAreaById(110105).getName());
        assertEquals("北京市", AddressTool.queryCityByAreaId(110105).getName());
        assertEquals("浙江省", AddressTool.queryProvinceByCityId(330100).getName());
    }

    @Test
    public void aServerUserIsSavedWhole() throws Exception {
        JSONObject reply = new JSONObject("{\"memberId\":7,\"uid\":\"100007\",\"phone\":\"13700137000\",\"nick\":\"阿明\","
                + "\"vipDateOne\":\"2030-01-01\",\"amount\":2500,\"totalAmount\":12345,\"bankNum\":\"6222020200112233445\"}");
        SharedPreUtil prefs = SharedPreUtil.getInstance();
        // A level-six date set before saving must be cleared: the reply has no vipDateTwo, and
        // saving the model replaces all of the stored user.
        prefs.setVipDateTwo("2030-06-30");
        prefs.saveUserModel(UserModel.instance(reply));
        assertEquals(7, prefs.getMemberId());
        assertEquals("100007", prefs.getUid());
        assertEquals("阿明", prefs.getNickName());
        assertEquals("2030-01-01", prefs.getVipDateOne());
        assertNull(prefs.getVipDateTwo());
        assertEquals(2500, prefs.getAmount());
        assertEquals("6222020200112233445", prefs.getBankNum());
    }

    private void post(String path, Map<String, Object> params) {
        // Both slots are cleared first so the wait cannot end on the previous call's result.
        // Success stores an empty string, so slot 0 becomes non-null as soon as the callback runs.
        answer[0] = answer[1] = null;
        BaseHttpManger.doHttpPostRequestJson(path, params, (err, json) -> {
            answer[0] = err == null ? "" : err;
            answer[1] = json;
        });
        TestSupport.waitFor(path, () -> answer[0] != null);
    }

    @Test
    public void envelopeGivesReturndataOrTheErrMsgOrTheHttpStatus() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("marketValue", "official");
        post("common/market/queryAppMarket", params);
        assertEquals("", answer[0]);
        // A success gives no error and the whole envelope with its returndata.
        assertEquals("official", ((JSONObject) answer[1]).getJSONObject("returndata").getString("marketValue"));

        params.put("marketValue", "nowhere");
        post("common/market/queryAppMarket", params);
        // A server-side failure comes back as its message text.
        assertEquals("失败，未找到渠道nowhere", answer[0]);

        post("common/market/noSuchThing", new HashMap<>());
        // An unknown path gives the HTTP status text, starting with "404 ", and no JSON.
        assertTrue((String) answer[0], ((String) answer[0]).startsWith("404 "));
        assertNull(answer[1]);
    }
}
