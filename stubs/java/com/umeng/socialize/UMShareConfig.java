/*
 * Stand-in for Umeng's com.umeng.socialize.UMShareConfig: how UMShareAPI asks for a profile.
 */
package com.umeng.socialize;

public class UMShareConfig {

    /** Whether each profile request authorises afresh; the profile here always comes from the setting. */
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
    }
}
