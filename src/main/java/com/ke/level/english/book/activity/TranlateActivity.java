/*
 * Hosts two translation list fragments, Chinese and English, in one container and switches between
 * them with a segment control. Each fragment is created and added the first time it is selected;
 * later selections only hide and show it, so each list keeps its state while the other one is on
 * screen.
 */
package com.ke.level.english.book.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ke.level.english.R;
import com.ke.level.english.book.view.TranslateListFragement;
import com.sevenheaven.segmentcontrol.SegmentControl;
import com.briterel.base.activity.BaseActivity;

public class TranlateActivity extends BaseActivity {

    SegmentControl mSegmentHorzontal;
    private TranslateListFragement translateEnglish;
    private TranslateListFragement translateChines;
    /**
     * Starts at 1, so the English list is shown first; updated on each segment click.
     */
    private int tabIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.acttivity_translate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The custom back control closes the screen.
        findViewById(R.id.linear_comeback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSegmentHorzontal = (SegmentControl) findViewById(R.id.segment_control);
        mSegmentHorzontal.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                selectTab(index);
                tabIndex=index;
            }
        });
        mSegmentHorzontal.setSelectedIndex(tabIndex);
        selectTab(tabIndex);
    }

    /**
     * Each call first hides both existing fragments, then adds or shows the one for index, all in
     * one commit, so at most one is visible. Example: index 0 the first time creates the Chinese
     * list and adds it, and the next time only shows it. Any index other than 0 or 1 leaves both
     * hidden.
     */
    private void selectTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (translateChines == null) {
                    translateChines = TranslateListFragement.newInstance(TranslateListFragement.TranslateChinese);
                    transaction.add(R.id.layout_content, translateChines);
                } else {
                    transaction.show(translateChines);
                }
                break;
            case 1:
                if (translateEnglish == null) {
                    translateEnglish = TranslateListFragement.newInstance(TranslateListFragement.TranslateEnglish);
                    transaction.add(R.id.layout_content, translateEnglish);
                } else {
                    transaction.show(translateEnglish);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (translateEnglish != null) {
            transaction.hide(translateEnglish);
        }
        if (translateChines != null) {
            transaction.hide(translateChines);
        }
    }

}
