/*
 * Shows one book's reading screen as four tab pages (English text, question explanations, Chinese
 * text, core words) in a swipe-disabled pager, and plays audio or speech when those pages call
 * back through OnAudioPlayClickListener and OnTTSClickListener. Audio requests go out as
 * broadcasts, while English speech goes to the Baidu SpeechSynthesizer set up in initTTs. The
 * progress bar doubles as a busy flag: an audio request shows it, both audio and speech requests
 * are dropped while it is visible, and mReceiver hides it on the start and error broadcasts
 * accepted by getIntentFilter. The receiver and synthesizer set up during initView are torn down
 * in onDestroy.
 */
package com.ke.level.english.book.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.book.view.TabTextContentView;
import com.ke.level.english.book.view.TabTextWordView;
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

public class ReadTextDetailActivity extends BaseActivity implements View.OnClickListener, OnTTSClickListener, OnAudioPlayClickListener {
    private FrameLayout mExpressContainer;
    // 与tab数量一致
    private static final int TAB_SIZE = 4;
    /**
     * Title text colours for the active tab and for the others; setSelectedTitleColor picks
     * between them.
     */
    private static final int COLOR_SELECTED = 0xFF3CB34B;
    private static final int COLOR_UNSELECTED = 0xFF969696;
    /**
     * Pages in pager order; page index i is treated as tab index i in titles, divers and
     * divers_selected.
     */
    private List<WTSBaseFrameLayout> arr_tabView = new ArrayList<>();
    private BookModel book;
    private TextView[] titles = new TextView[TAB_SIZE];
    // 选中下的下划线
    private TextView[] divers_selected = new TextView[TAB_SIZE];
    /**
     * Plain underline shown under each unselected tab; exactly one of divers[i] and
     * divers_selected[i] is visible at a time.
     */
    private TextView[] divers = new TextView[TAB_SIZE];
    private NoScrollViewPager mViewPager;
    private WTSTabPagerAdapter mAdapter;
    private ProgressBar bar;
    private String msg;
    //合成的监听实例
    private SpeechSynthesizerListener mTtsListener;
    //合成实例
    private SpeechSynthesizer mTts;
    /**
     * Chooses which VIP tier gates audio and is passed on to the word pages; read from the
     * launching intent.
     */
    private boolean isEnglishFour;

    /**
     * The book travels wrapped in WTSDataModel under the key "data", and initView unwraps it with
     * the same key, so both sides must change together.
     */
    public static Intent getIntent(Context mContext, BookModel book, boolean isEnglishFour) {
        Intent intent = new Intent(mContext, ReadTextDetailActivity.class);
        WTSDataModel model = new WTSDataModel(book);
        intent.putExtra("data", model);
        intent.putExtra("isEnglishFour", isEnglishFour);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yn_activity_text_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Keeps the screen on while the user reads or listens.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WTSDataModel model = (WTSDataModel) getIntent().getSerializableExtra("data");
        // Runs before any page is built, so mTts is ready by the time a page can call onTTSText.
        initTTs();
        book = (BookModel) model.getData();
        isEnglishFour = getIntent().getBooleanExtra("isEnglishFour", false);
        bar = findViewById(R.id.bar_progerss);
        initTopBar(book == null ? "空" : book.getName(), true);
        initView();
        // Starts with the first tab highlighted, matching the pager's initial page 0.
        setSelectedTitleColor(0);
        // Paired with unregisterReceiver in onDestroy; without it the progress bar shown for audio
        // would never be hidden.
        registerReceiver(mReceiver, getIntentFilter());
        addRightBtn("分享", true);
        mExpressContainer = findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    /**
     * Bar visibility is also read by onAudioPlay and onTTSText to reject new requests while one is
     * pending.
     */
    public void setProgressBarStatus(boolean isShow) {
        bar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Highlights tab select, shows its selected underline and dims the rest. Example: select 2
     * gives titles[2] COLOR_SELECTED, divers[2] GONE and divers_selected[2] VISIBLE, and indexes
     * 0, 1 and 3 get the reverse.
     */
    private void setSelectedTitleColor(int select) {
        for (int index = 0; index < TAB_SIZE; index++) {
            titles[index].setTextColor(select == index ? COLOR_SELECTED : COLOR_UNSELECTED);
        }
        for (int index = 0; index < TAB_SIZE; index++) {
            divers[index].setVisibility(select == index ? View.GONE : View.VISIBLE);
            divers_selected[index].setVisibility(select == index ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds the four tab headers, builds the four pages from the book and wires up the pager. The
     * view arrays and arr_tabView must be filled in the same order, because tab index and page
     * index are used interchangeably.
     */
    protected void initView() {
        divers_selected[0] = findViewById(R.id.at_tab_txt_text_diver_selected);
        divers_selected[1] = findViewById(R.id.at_tab_ask_diver_selected);
        divers_selected[2] = findViewById(R.id.at_tab_text_chinese_diver_selected);
        divers_selected[3] = findViewById(R.id.at_tab_word_diver_selected);
        divers[0] = findViewById(R.id.at_tab_txt_text_diver);
        divers[1] = findViewById(R.id.at_tab_ask_diver);
        divers[2] = findViewById(R.id.at_tab_text_chinese_diver);
        divers[3] = findViewById(R.id.at_tab_word_diver);

        titles[0] = findViewById(R.id.at_tab_txt_text);
        titles[1] = findViewById(R.id.at_tab_txt_ask);
        titles[2] = findViewById(R.id.at_tab_txt_text_chinese);
        titles[3] = findViewById(R.id.at_tab_txt_word);

        findViewById(R.id.at_tab_text).setOnClickListener(this);
        findViewById(R.id.at_tab_ask).setOnClickListener(this);
        findViewById(R.id.at_tab_text_chinese).setOnClickListener(this);
        findViewById(R.id.at_tab_word).setOnClickListener(this);
        findViewById(R.id.at_tab_book).setOnClickListener(this);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPaper);

        // Pages 0 and 2 use the same book URL; they differ in the text passed and in the fourth
        // argument, which is true for the English page and false for the Chinese one.
        arr_tabView.add(new TabTextContentView(mContext, book.getUrl(), book.getTextEnglish(), true, this));
        arr_tabView.add(new TabTextWordView(mContext, "问题详解", book.getList_sectence(), this, isEnglishFour));
        arr_tabView.add(new TabTextContentView(mContext, book.getUrl(), book.getTextChina(), false, this));
        arr_tabView.add(new TabTextWordView(mContext, "核心词汇(点击单词地道美式英语跟读)", book.getList_word(), this, isEnglishFour));
        // The book tab, its underlines and its title are hidden, so only the four pages added
        // above can be reached.
        findViewById(R.id.at_tab_book).setVisibility(View.GONE);
        findViewById(R.id.at_tab_book_diver_selected).setVisibility(View.GONE);
        findViewById(R.id.at_tab_txt_book).setVisibility(View.GONE);
        findViewById(R.id.at_tab_book_diver).setVisibility(View.GONE);
        mAdapter = new WTSTabPagerAdapter(arr_tabView);

        // With swiping off, pages change only through onClick; onPageSelected still keeps the
        // header in step with the pager.
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setSelectedTitleColor(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onComeBackClick() {
        finish();
    }

    /**
     * The back key is consumed and routed to onComeBackClick, which finishes the activity; other
     * keys fall through to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComeBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each header click highlights its tab and moves the pager to the same index with smooth
     * scrolling.
     */
    @Override
    public void onClick(View v) {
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
                setSelectedTitleColor(2);
                mViewPager.setCurrentItem(2, true);
                break;
            case R.id.at_tab_word:
                setSelectedTitleColor(3);
                mViewPager.setCurrentItem(3, true);
                break;
            case R.id.at_tab_book:
                setSelectedTitleColor(4);
                mViewPager.setCurrentItem(4, true);
                break;
        }
    }

    /**
     * Every matched event, whether a start or an error, hides the progress bar and so releases the
     * busy flag; a speech error also shows its message as a toast. Intents with no action are
     * ignored.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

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


    /**
     * Only these actions reach mReceiver. The priority is the highest value allowed, which puts
     * this receiver first when the broadcasts are sent as ordered broadcasts.
     */
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("com.english.action.TTSSpeechErr");
        filter.addAction("com.english.action.SpeechStart");
        filter.addAction("com.english.action.SynthesizeStart");
        filter.addAction("com.english.action.AudioPlayStart");
        filter.addAction("com.english.action.AudioPlayErr");
        return filter;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops any speech or audio that is playing before detaching the receiver, then frees the
     * synthesizer; mTts must not be used after release.
     */
    @Override
    protected void onDestroy() {
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());
        unregisterReceiver(mReceiver);
        mTts.release();
        super.onDestroy();
    }

    /**
     * Shows the VIP message for the current tier and opens the paid VIP screen.
     */
    private void showVipDialog() {
        showToast(MyApplication.showVipInfo(isEnglishFour));
        startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
    }

    /**
     * Reports the reward request as a toast: a null error means success, and any other string is
     * appended to the failure text.
     */
    private void buyVipByRewardVideoAd() {
        HomeHttpManger.buyVipByRewardVideoAd(new BaseHttpManger.OnActionStringListener() {
            @Override
            public void onResult(String error) {
                if (error == null) {
                    showToast("恭喜已经成功免费获得VIP奖励");
                } else {
                    showToast("视频VIP会员激励失败，请重试，" + error);
                }
            }
        });
    }

    /**
     * Plays a clip only when url is set, nothing is pending and the user holds the VIP tier that
     * matches isEnglishFour. Example: with isEnglishFour true and only isHasVip(false) true, both
     * clauses fail and the VIP prompt is shown instead.
     */
    @Override
    public void onAudioPlay(String url, boolean isEnglish) {
        if (url == null) {
            return;
        }
        if (bar.getVisibility() == View.VISIBLE) {
            return;
        }
        if ((MyApplication.isHasVip(false) && !isEnglishFour) || (MyApplication.isHasVip(true) && isEnglishFour)) {
            // The bar is shown before the play broadcast, so a second tap is rejected until
            // AudioPlayStart or AudioPlayErr hides it.
            setProgressBarStatus(true);
            sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
        } else {
            showVipDialog();
        }
        Log.i("t1", "url:" + url);
    }

    @Override
    public void onTTSText(String message, boolean isEnglish) {
        Log.i("t1", "onTTSText  " + isEnglish);
        if (bar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Speech runs only for English text when either VIP tier is held. Unlike audio, this
        // path does not show the progress bar.
        if (isEnglish) {
            if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
                mTts.speak(message);
            } else {
                showVipDialog();
            }
        }
    }

    /**
     * Configures the shared synthesizer for online mode in this order: listener, credentials,
     * authorisation, voice parameters, and initTts last so that it starts with every setting
     * applied.
     */
    private void initTTs() {
        // 获取实例
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        //设置监听者
        getSpeechSynthesizerListener();
        mTts.setSpeechSynthesizerListener(mTtsListener);
        //设置appId，appKey.secretKey
        mTts.setAppId("YOUR_APP_ID");
        mTts.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");

        //设置在线，离线选择(ONLINE为在线)、注意离线资源需要单独引入，否则初始化失败
        mTts.auth(TtsMode.ONLINE);
        // Speaker, volume, speed and pitch are all passed as string values.
        mTts.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        mTts.setParam(SpeechSynthesizer.PARAM_VOLUME, "5");
        mTts.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        mTts.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        mTts.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        // Speech plays on the media stream, so its loudness follows the media volume and silent
        // mode does not mute it.
        mTts.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Full volume on both stereo channels.
        mTts.setStereoVolume(1.0f, 1.0f);
        mTts.initTts(TtsMode.ONLINE);
    }

    /**
     * Creates the synthesizer listener once and stores it in mTtsListener; initTTs reads that
     * field right after this call, so the call must come first.
     */
    private void getSpeechSynthesizerListener() {
        if (mTtsListener == null) {
            mTtsListener = new SpeechSynthesizerListener() {

                /**
                 * 合成数据到达回调接口。
                 */
                public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress, int extra) {

                }

                /**
                 * 开始合成回调
                 */
                public void onSynthesizeStart(String utteranceId) {

                }

                /**
                 * 结束合成回调
                 */
                public void onSynthesizeFinish(String utteranceId) {

                }

                /**
                 * 开始播放回调
                 */
                public void onSpeechStart(String utteranceId) {

                }

                /**
                 * 播放进度回调接口
                 */
                public void onSpeechProgressChanged(String utteranceId, int progress) {

                }

                /**
                 * 播放结束回调接口
                 */
                public void onSpeechFinish(String utteranceId) {
                    // The end of playback and any error both clear msg.
                    msg = null;
                }

                /**
                 * 当合成或者播放过程中出错时回调此接口
                 */
                public void onError(String utteranceId, SpeechError error) {
                    msg = null;

                }
            };
        }
    }
}
