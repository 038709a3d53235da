/*
 * Shows the "about us" screen, where two text entries open the user agreement and privacy policy
 * screens; getIntent builds the Intent that launches it.
 */
package com.ke.level.english.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ke.level.english.R;
import com.briterel.base.activity.BaseActivity;

public class MeAboutActivity extends BaseActivity{
    @Override

    public void initView(Bundle savedInstanceState) {
        initTopBar("关于我们", true);

        findViewById(R.id.txt_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MeAgreementActivity.class));
            }
        });
        findViewById(R.id.txt_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MePrivateActivity.class));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_about;
    }

    /**
     * Lets callers start this screen without naming the class themselves.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MeAboutActivity.class);
    }
}
