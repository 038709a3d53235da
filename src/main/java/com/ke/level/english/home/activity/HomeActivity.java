/*
 * Hosts the app's three main tabs (book, FM and me) by swapping fragments inside R.id.home_content
 * and highlighting the chosen tab's icon and label. initView finds the tab views, starts
 * TTSService, attaches the tab listeners, checks for an update, logs in with the saved phone and
 * opens the tab given by the "index" extra. Each click first resets all tab styles, then selectTab
 * styles one tab and shows its fragment. A fragment is created on its first selection and is only
 * hidden after that. Activity results are forwarded to every fragment created so far.
 */
package com.ke.level.english.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.book.BookFragement;
import com.ke.level.english.fm.FMFragement;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.MeFragement;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.activity.BaseFragement;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.WTSTool;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends BaseActivity {

    /**
     * ARGB colours for the selected and the normal tab label.
     */
    private static final int text_color_press = 0xFF1ABC9C;
    private static final int text_color_nomarl = 0xFF444443;
    private BaseFragement mFragBook;
    private BaseFragement mFragMe;
    private BaseFragement mFragFM;
    /**
     * Set only from the launch intent; tab clicks do not update it.
     */
    private int selectedTab = 0;
    /**
     * The index picks the first tab shown: 0 book, 1 FM, 2 me.
     */
    public static Intent getIntent(Context mContext,int defualtIndex) {
        Intent intent = new Intent(mContext, HomeActivity.class);
        intent.putExtra("index",defualtIndex);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void doBeforeSetLayout() {
        super.doBeforeSetLayout();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mContext = this;

        // These views must be found before selectTab runs at the end of initView, because it sets
        // their image and colour.
        mBookImg = findViewById(R.id.tab_book_img);
        mFmImg =  findViewById(R.id.tab_fm_img);
        mMeImg =  findViewById(R.id.tab_me_img);
        mBookTxt =  findViewById(R.id.tab_book_txt);
        mFmTxt =  findViewById(R.id.tab_fm_txt);
        mMeTxt =  findViewById(R.id.tab_me_txt);

        startService(new Intent(mContext,TTSService.class));

        setListeners();

        //下载更新
        WTSTool.checkVersion(mContext,true);

        // The callback is empty, so the login result and any error are ignored here.
        HomeHttpManger.loginByPhone(SharedPreUtil.getInstance().getPhone(), new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String e, Object data) {
            }
        });

        // A missing extra gives 0, the book tab. No resetImgs call happens here, so the other tabs
        // keep their layout defaults.
        selectedTab = getIntent().getIntExtra("index",0);
        selectTab(selectedTab);

        SharedPreUtil.getInstance().setMarketCommentCount();

    }

    /**
     * Each listener resets every tab before selecting one, so only the tapped tab stays
     * highlighted.
     */
    public void setListeners(){

        findViewById(R.id.tab_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetImgs();
                selectTab(0);
            }
        });
        findViewById(R.id.tab_fm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetImgs();
                selectTab(1);
            }
        });
        findViewById(R.id.tab_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetImgs();
                selectTab(2);
            }
        });
    }

    ImageButton mBookImg,mFmImg,mMeImg;
    TextView mBookTxt,mFmTxt,mMeTxt;

    private String[] permissions = {
            Manifest.permission.VIBRATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Returns true only when every listed permission is already granted. Otherwise it starts a
     * request with the given code and returns false, so a caller has to wait for the permission
     * result before going on.
     */
    private boolean requestPermission(int requestCode) {

        if (EasyPermissions.hasPermissions(this, permissions)) {
            return true;

        } else {
            EasyPermissions.requestPermissions(this, "功能需求，请同意App申请的相关权限", requestCode,
                    permissions);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The callback is empty, so the market query result is ignored.
        HomeHttpManger.queryMarket(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String e, Object data) {

            }
        });
    }

    /**
     * Indexes 0, 1 and 2 show the book, FM and me fragments; any other index commits nothing, so
     * the content area stays as it was.
     */
    private void selectTab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment in the same transaction leaves only the fragment shown
        // below visible once it commits.
        hideFragments(transaction);
        switch (index) {
            case 0:
                mBookImg.setImageResource(R.mipmap.tab_main_press);
                mBookTxt.setTextColor(text_color_press);
                // The first selection adds the fragment; later selections only show it. For
                // example, tapping FM, then book, then FM again adds FM, hides it, adds book, and
                // then shows the same FM instance with its state intact.
                if (mFragBook == null) {
                    mFragBook = new BookFragement();
                    transaction.add(R.id.home_content, mFragBook);
                    transaction.show(mFragBook).commit();
                } else {
                    transaction.show(mFragBook).commit();
                }

                break;
            case 1:
                mFmImg.setImageResource(R.mipmap.tab_category_press);
                mFmTxt.setTextColor(text_color_press);
                if (mFragFM == null) {
                    mFragFM = new FMFragement();
                    transaction.add(R.id.home_content, mFragFM);
                    transaction.show(mFragFM).commit();
                } else {
                    transaction.show(mFragFM).commit();
                }
                break;
            case 2:
                mMeImg.setImageResource(R.mipmap.tab_me_press);
                mMeTxt.setTextColor(text_color_press);
                if (mFragMe == null) {
                    mFragMe = new MeFragement();
                    transaction.add(R.id.home_content, mFragMe);
                    transaction.show(mFragMe).commit();
                } else {
                    transaction.show(mFragMe).commit();
                }
                break;
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mFragBook != null) {
            transaction.hide(mFragBook);
        }
        if (mFragFM != null) {
            transaction.hide(mFragFM);
        }
        if (mFragMe != null) {
            transaction.hide(mFragMe);
        }
    }

    /**
     * Sets the unselected icon and the normal text colour on all three tabs before one is
     * highlighted again.
     */
    private void resetImgs() {
        mBookImg.setImageResource(R.mipmap.tab_main);
        mFmImg.setImageResource(R.mipmap.tab_category);
        mMeImg.setImageResource(R.mipmap.tab_me);

        mBookTxt.setTextColor(text_color_nomarl);
        mFmTxt.setTextColor(text_color_nomarl);
        mMeTxt.setTextColor(text_color_nomarl);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fragments that were never created are skipped; every created fragment receives the
        // result, whether it is visible or hidden.
        if(mFragMe!=null)mFragMe.onActivityResult(requestCode, resultCode, data);
        if(mFragBook!=null)mFragBook.onActivityResult(requestCode, resultCode, data);
        if(mFragFM!=null)mFragFM.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_home;
    }
}
