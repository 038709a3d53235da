/*
 * Shows one long listening item in three tabs on a NoScrollViewPager: listening questions with the
 * book's audio, the English text and the Chinese text. Tab clicks and the page listener both keep
 * titles and dividers in step through setSelectedTitleColor. Audio is requested from a separate
 * player by broadcast, while English text is spoken by a SpeechSynthesizer this activity owns,
 * created in initTTs and released in onDestroy. The progress bar doubles as a busy flag: it
 * appears when audio is requested, mReceiver hides it on any player event, and play or speak
 * requests are dropped while it shows.
 */
package com.ke.level.english.book.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.book.view.TabListenView;
import com.ke.level.english.book.view.TabTextContentView;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.listener.OnAudioPlayClickListener;
import com.ke.level.english.home.listener.OnTTSClickListener;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.home.tool.TypeCommand;
import com.ke.level.english.home.view.NoScrollViewPager;
import com.ke.level.english.me.activity.MeShareActivity;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSTabPagerAdapter;
import com.briterel.base.model.WTSDataModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 听力详情
 */
public class ListenLongDetailActivity extends BaseActivity implements View.OnClickListener, OnTTSClickListener, OnAudioPlayClickListener {
    /**
     * Number of tabs. It sizes the three view arrays and bounds the loop in setSelectedTitleColor,
     * so it must match the three pages added in initView.
     */
    private static final int TAB_SIZE = 3;
    /**
     * ARGB colour values for the selected and unselected tab titles.
     */
    private static final int COLOR_SELECTED = 0xFF3CB34B;
    private static final int COLOR_UNSELECTED = 0xFF969696;
    private NoScrollViewPager mViewPager;
    private List<WTSBaseFrameLayout> arr_tabView = new ArrayList<>();
    private WTSTabPagerAdapter mAdapter;
    private TextView[] titles = new TextView[TAB_SIZE];
    private TextView[] divers_selected = new TextView[TAB_SIZE];
    private TextView[] divers = new TextView[TAB_SIZE];
    private BookModel book;
    /**
     * Selects which VIP level gates audio and the Chinese tab.
     */
    private boolean isEnglishFour;
    private FrameLayout mExpressContainer;
    private ProgressBar bar;
    /**
     * Owned by this activity from initTTs until the release in onDestroy.
     */
    private SpeechSynthesizer mTts;

    static public Intent getIntent(Context context, BookModel taskModel, boolean isEnglishFour) {
        Intent it = new Intent(context, ListenLongDetailActivity.class);
        WTSDataModel data = new WTSDataModel(taskModel);
        it.putExtra("data", data);
        it.putExtra("isEnglishFour", isEnglishFour);
        return it;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yn_activity_read_detail;
    }

    @Override
    public void initView(Bundle bundle) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        book = (BookModel) ((WTSDataModel) (getIntent().getSerializableExtra("data"))).getData();
        isEnglishFour = getIntent().getBooleanExtra("isEnglishFour", false);
        bar = (ProgressBar) findViewById(R.id.bar_progerss);
        // Creates the synthesizer first, so mTts is set before the tab views are built with this
        // activity as their callback.
        initTTs();
        initTopBar(book == null ? "空" : book.getName(), true);
        // initView() must run before setSelectedTitleColor(0), because it fills the title and
        // divider arrays the colouring reads; in the other order those slots are still null.
        initView();
        setSelectedTitleColor(0);
        registerReceiver(mReceiver, getIntentFilter());
        addRightBtn("分享", true);

        mExpressContainer = (FrameLayout) findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    public void setProgressBarStatus(boolean isShow) {
        bar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Example with position 1: titles[1] gets COLOR_SELECTED, divers[1] hides and
     * divers_selected[1] shows, while tabs 0 and 2 get COLOR_UNSELECTED with their plain dividers
     * shown.
     */
    private void setSelectedTitleColor(int position) {
        for (int i = 0; i < TAB_SIZE; i++) {
            titles[i].setTextColor(position == i ? COLOR_SELECTED : COLOR_UNSELECTED);
            divers[i].setVisibility(position == i ? View.GONE : View.VISIBLE);
            divers_selected[i].setVisibility(position == i ? View.VISIBLE : View.GONE);
        }
    }

    protected void initView() {
        divers_selected[0] = (TextView) findViewById(R.id.at_tab_txt_text_diver_selected);
        divers_selected[1] = (TextView) findViewById(R.id.at_tab_ask_diver_selected);
        divers_selected[2] = (TextView) findViewById(R.id.at_tab_text_chinese_diver_selected);

        divers[0] = (TextView) findViewById(R.id.at_tab_txt_text_diver);
        divers[1] = (TextView) findViewById(R.id.at_tab_ask_diver);
        divers[2] = (TextView) findViewById(R.id.at_tab_text_chinese_diver);

        titles[0] = (TextView) findViewById(R.id.at_tab_txt_text);
        titles[1] = (TextView) findViewById(R.id.at_tab_txt_ask);
        titles[2] = (TextView) findViewById(R.id.at_tab_txt_text_chinese);
        // Tabs 0 and 1 get their titles here; tab 2 keeps the text from its layout.
        titles[0].setText("听力题目");
        titles[1].setText("原文");

        findViewById(R.id.at_tab_text).setOnClickListener(this);
        findViewById(R.id.at_tab_ask).setOnClickListener(this);
        findViewById(R.id.at_tab_text_chinese).setOnClickListener(this);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPaper);
        // Page order must match the tab indexes used in onClick and setSelectedTitleColor: 0 is
        // the questions, 1 the English text, 2 the Chinese text.
        arr_tabView.add(new TabListenView(mContext, book.getUrl(), book.getList_sectence(), isEnglishFour));
        arr_tabView.add(new TabTextContentView(mContext, null, book.getTextEnglish(), true, this));
        arr_tabView.add(new TabTextContentView(mContext, null, book.getTextChina(), false, this));
        mAdapter = new WTSTabPagerAdapter(arr_tabView);
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);
        // Restyles the tabs whenever the pager lands on a page, whatever moved it.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectedTitleColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onComeBackClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComeBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Each tab click restyles the titles, then moves the pager with animation; tab 2 moves
        // only once the VIP check passes.
        switch (v.getId()) {
            case R.id.at_tab_text:
                setSelectedTitleColor(0);
                mViewPager.setCurrentItem(0, true);
                break;

            case R.id.at_tab_ask:
                setSelectedTitleColor(1);
                mViewPager.setCurrentItem(1, true);
                break;

            case R.id.at_tab_text_chinese:
                // Needs the VIP of the book's level, as the audio gate in onAudioPlay does.
                if (MyApplication.isHasVip(isEnglishFour)) {
                    setSelectedTitleColor(2);
                    mViewPager.setCurrentItem(2, true);
                } else {
                    //显示支付Vip dialog
                    showVipDialog();
                }
                break;

        }
    }

    /**
     * Each matched player event hides the progress bar, which frees onAudioPlay and onTTSText
     * again; a TTS error also shows its message in a toast.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null)
                return;
            if (TypeCommand.TTSSpeechErr.actionMatch(action)) {
                TypeCommand.TTSSpeechErr cmd = TypeCommand.TTSSpeechErr.getCmd(intent);
                showToast(cmd.msg);
                setProgressBarStatus(false);
            } else if (TypeCommand.TTSSpeechStart.actionMatch(action)) {
                setProgressBarStatus(false);

            } else if (TypeCommand.AudioPlayErr.actionMatch(action)) {
                setProgressBarStatus(false);

            } else if (TypeCommand.AudioPlayStart.actionMatch(action)) {
                setProgressBarStatus(false);
            } else if (TypeCommand.TTSSynthesizeStart.actionMatch(action)) {
                setProgressBarStatus(false);

            }

        }
    };

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // Integer.MAX_VALUE priority puts this receiver first among receivers of ordered
        // broadcasts.
        intentFilter.setPriority(Integer.MAX_VALUE);
        intentFilter.addAction("com.english.action.TTSSpeechErr");
        intentFilter.addAction("com.english.action.SpeechStart");
        intentFilter.addAction("com.english.action.SynthesizeStart");
        intentFilter.addAction("com.english.action.AudioPlayStart");
        intentFilter.addAction("com.english.action.AudioPlayErr");
        return intentFilter;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops speech and audio, unregisters the receiver from initView, then releases the
        // synthesizer; mTts must not be used after this.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());
        unregisterReceiver(mReceiver);
        mTts.release();
        super.onDestroy();
    }

    private void showVipDialog() {
        showToast(MyApplication.showVipInfo(isEnglishFour));
        Intent it = new Intent(mContext, BuyVipByMoneyActivity.class);
        startActivity(it);
    }

    private void buyVipByRewardVideoAd() {
        HomeHttpManger.buyVipByRewardVideoAd(new BaseHttpManger.OnActionStringListener() {
            @Override
            public void onResult(String msg) {
                if (msg == null) {
                    showToast("恭喜已经成功免费获得VIP奖励");
                } else {
                    showToast("视频VIP会员激励失败，请重试，" + msg);
                }
            }
        });

    }

    /**
     * url,是否英文，
     *
     * @param url
     * @param isEnglish
     */
    @Override
    public void onAudioPlay(String url, boolean isEnglish) {
        // A null URL is ignored without any message.
        if (url == null) {
            return;
        }
        // A visible bar means an earlier play request has not yet been answered through the
        // receiver, so repeated taps are dropped.
        if (bar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Same as isHasVip(isEnglishFour). For example, with isEnglishFour false only
        // isHasVip(false) counts, and the other level's VIP is not enough.
        if (MyApplication.isHasVip(false) && !isEnglishFour || MyApplication.isHasVip(true) && isEnglishFour) {
            setProgressBarStatus(true);
            sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
        } else {
            showVipDialog();
        }
        Log.i("t1", "url:" + url);
    }

    @Override
    public void onTTSText(String word, boolean isEnglish) {
        Log.i("t1", "onTTSText  " + isEnglish);
        // Speech is also blocked while an audio request is pending, though speaking never shows
        // the bar itself.
        if (bar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Only English text is spoken; when isEnglish is false nothing happens, not even a VIP
        // prompt.
        if (isEnglish) {
            // Unlike audio, either level's VIP allows speech.
            if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
                mTts.speak(word);
            } else {
                showVipDialog();
            }
        }
    }

    /**
     * Takes the shared SpeechSynthesizer instance, binds it to this context and the app
     * credentials, and starts it in ONLINE mode, so synthesis goes through the network service.
     */
    private void initTTs() {
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        mTts.setAppId("YOUR_APP_ID");
        mTts.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mTts.initTts(TtsMode.ONLINE);
    }
}
