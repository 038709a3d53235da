/*
 * Shows the user agreement string resource in the shared me_activity_text layout under a top bar;
 * the text needs no network request.
 */
package com.ke.level.english.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ke.level.english.R;
import com.briterel.base.activity.BaseActivity;

/**
 * Describe：用户协议，文字随应用发布（R.string.me_agreement_text）
 */
public class MeAgreementActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_text;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("用户协议", true);
        ((TextView) findViewById(R.id.txt_content)).setText(R.string.me_agreement_text);
    }
}
