/*
 * Menu screen for radio mode. Each of its six rows opens RadioAudioListActivity with a different
 * list type constant, and the list screen uses that value to decide what to show. The menu itself
 * holds no state and passes nothing else.
 */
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
     * Needs no extras, because the list type is chosen later by the row the user taps.
     */
    static public Intent getIntent(Context context) {
        return new Intent(context, RadioActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_radio;
    }

    @Override
    public void initView(Bundle bundle) {
        // Sets the top bar title with its back button, then binds the six rows.
        initTopBar("电台模式", true);
        setListeners();
    }

    /**
     * Each row opens the same audio list screen with a different one of its list types.
     */
    private void setListeners() {
        // Each listener only builds the intent with its type constant and starts it;
        // RadioAudioListActivity.getIntent decides how that value is carried.
        findViewById(R.id.relative_english_2_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, RadioAudioListActivity.Type_Reading_2));
            }
        });

        findViewById(R.id.relative_english_2_template).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, RadioAudioListActivity.Type_Template_2));
            }
        });

        findViewById(R.id.relative_english_1_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, RadioAudioListActivity.Type_Reading_1));
            }
        });

        findViewById(R.id.relative_english_1_template).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, RadioAudioListActivity.Type_Template_1));
            }
        });

        findViewById(R.id.relative_english_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, RadioAudioListActivity.Type_Small));
            }
        });

        findViewById(R.id.relative_english_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RadioAudioListActivity.getIntent(mContext, RadioAudioListActivity.Type_Big));
            }
        });
    }
}
