/*
 * Stand-in for Umeng's com.umeng.commonsdk.utils.UMUtils: the channel is the manifest meta-data
 * UMENG_CHANNEL.
 */
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class UMUtils {

    public static String getChannel(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // the application's own package is always there
            throw new IllegalStateException(e);
        }
    }
}
