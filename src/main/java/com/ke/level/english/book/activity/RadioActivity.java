package com.ke.level.english.book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ke.level.english.R;
import com.briterel.base.activity.BaseActivity;

/**
 * 电台模式
 */
public class RadioActivity extends BaseActivity {
    /**
     * Needs no extras; each entry below passes its own list type to RadioAudioListActivity.
     */
    static public Intent getIntent(Context context) {
        Intent it = new Intent(context, RadioActivity.class);
        return it;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_radio;
    }

    @Override
    public void initView(Bundle bundle) {
        initTopBar("电台模式", true);
        setListeners();
    }

    /**
     * Each row opens the same audio list screen with a different numeric type; the numbers are
     * passed through unchanged, so they must match what RadioAudioListActivity expects.
     */
    private void setListeners() {
        findViewById(R.id.relative_english_2_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, 3));
            }
        });

        findViewById(R.id.relative_english_2_template).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, 9));
            }
        });

        findViewById(R.id.relative_english_1_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, 8));
            }
        });

        findViewById(R.id.relative_english_1_template).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, 10));
            }
        });

        findViewById(R.id.relative_english_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, 1));
            }
        });

        findViewById(R.id.relative_english_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, 2));
            }
        });
    }
}
