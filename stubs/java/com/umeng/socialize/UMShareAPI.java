/*
 * Stand-in for Umeng's com.umeng.socialize.UMShareAPI, the WeChat sign-in. There is no WeChat
 * here: getPlatformInfo answers with the profile held by the system property stub.wechat.profile,
 * a JSON object with the keys uid, unionid, name, iconurl, province, city, gender; with no such
 * property set the sign-in fails. Callbacks arrive on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMShareAPI {

    /** The system property that holds the WeChat profile. */
    public static final String PROFILE_PROPERTY = "stub.wechat.profile";
    /** The action reported for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The config changes nothing here (see UMShareConfig). */
    public void setShareConfig(UMShareConfig config) {
    }

    /** Calls onStart, then onComplete with the profile, or onError when there is none. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                Map<String, String> profile;
                try {
                    profile = readProfile();
                } catch (JSONException e) {
                    listener.onError(platform, ACTION_GET_PROFILE, e);
                    return;
                }
                if (profile == null) {
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException("没有微信用户信息（" + PROFILE_PROPERTY + " 未设置）"));
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, profile);
                }
            }
        });
    }

    private static Map<String, String> readProfile() throws JSONException {
        String value = System.getProperty(PROFILE_PROPERTY);
        if (value == null) {
            return null;
        }
        JSONObject json = new JSONObject(value);
        Map<String, String> profile = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            profile.put(key, json.optString(key));
        }
        return profile;
    }
}
