/*
 * Groups two private key strings with a static initSDK(Context) method whose body is empty.
 */
package com.ke.level.english.home.config;

import android.content.Context;

public class KuaiShouAdInitUtil {

    private static final String APP_KEY = "YOUR_KUAISHOU_APP_KEY";
    private static final String APP_WB_KEY = "YOUR_KUAISHOU_WB_KEY";

    public static void initSDK(final Context context) {
    }

}
