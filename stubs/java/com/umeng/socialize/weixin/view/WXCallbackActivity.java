/*
 * Stand-in for Umeng's com.umeng.socialize.weixin.view.WXCallbackActivity, the screen WeChat
 * answers to. There is no WeChat to answer here, so it is a plain Activity that closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
