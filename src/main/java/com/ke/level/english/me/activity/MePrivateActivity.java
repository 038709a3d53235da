/*
 * Shows the privacy policy string resource in the same me_activity_text layout that the agreement
 * page uses.
 */
package com.ke.level.english.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ke.level.english.R;
import com.briterel.base.activity.BaseActivity;

/**
 * Describe：隐私政策，文字随应用发布（R.string.me_private_text）
 */
public class MePrivateActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_text;
    }

    /**
     * @param type 启动页的隐私弹窗传 1，显示的内容不随它变化
     */
    public static Intent getIntent(Context context, int type) {
        // type is not read; every caller gets the same Intent with no extras, so the page looks
        // the same from the splash dialog and elsewhere.
        return new Intent(context, MePrivateActivity.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("隐私政策", true);
        ((TextView) findViewById(R.id.txt_content)).setText(R.string.me_private_text);
    }
}
