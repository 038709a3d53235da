/*
 * Stand-in for Umeng's com.umeng.commonsdk.UMConfigure: the statistics SDK start. It records
 * nothing; init only lets the caller go on.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
