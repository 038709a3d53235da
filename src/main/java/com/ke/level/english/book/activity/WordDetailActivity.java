/*
 * Shows one book in three tabs: English text, a word and sentence list, and Chinese text. The tabs
 * sit in a pager with swiping turned off, so the page changes only through the header clicks
 * handled in onClick. The book and a flag that picks which VIP tier applies arrive as intent
 * extras built by the static getIntent. The tab views call back into onAudioPlay and onTTSText:
 * audio is requested by broadcast, and speech goes through a Baidu synthesizer. A progress bar
 * doubles as a busy flag that the registered receiver clears when playback starts or fails, and
 * teardown stops playback, unregisters the receiver and releases the synthesizer.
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
import com.ke.level.english.book.view.TabTextContentView;
import com.ke.level.english.book.view.TabWordView;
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

public class WordDetailActivity extends BaseActivity implements View.OnClickListener, OnTTSClickListener, OnAudioPlayClickListener {

    /**
     * Holds the three tab pages in pager order: index 0 is the English text, 1 the word list and 2
     * the Chinese text, matching the title and divider arrays.
     */
    private List<WTSBaseFrameLayout> arr_tabView = new ArrayList<>();
    private WTSTabPagerAdapter mAdapter;
    private static final int TAB_SIZE = 3;

    /**
     * Parallel arrays indexed by tab position; initView fills them and setSelectedTitleColor reads
     * them.
     */
    private TextView[] titles = new TextView[TAB_SIZE];
    private TextView[] divers_selected = new TextView[TAB_SIZE];
    private TextView[] divers = new TextView[TAB_SIZE];
    private NoScrollViewPager mViewPager;
    private BookModel book;

    /**
     * Picks which VIP tier gates paid content; it is passed to MyApplication.isHasVip and to the
     * word tab.
     */
    private boolean isEnglishFour;

    private ProgressBar bar;
    private SpeechSynthesizer mTts;

    private FrameLayout mExpressContainer;

    @Override
    public int getLayoutId() {
        return R.layout.yn_activity_read_detail;
    }

    /**
     * Builds the launch intent with the book wrapped in a WTSDataModel under "data" and the flag
     * under "isEnglishFour". initView reads back these same keys, so renaming either side breaks
     * the other.
     */
    public static Intent getIntent(Context mContext, BookModel bookModel, boolean isEnglishFour) {
        Intent intent = new Intent(mContext, WordDetailActivity.class);
        intent.putExtra("data", new WTSDataModel(bookModel));
        intent.putExtra("isEnglishFour", isEnglishFour);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {


        // Keeps the screen awake while the user reads or listens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The cast result is used directly, so a missing "data" extra throws here.
        book = (BookModel) ((WTSDataModel) getIntent().getSerializableExtra("data")).getData();
        isEnglishFour = getIntent().getBooleanExtra("isEnglishFour", false);

        bar = findViewById(R.id.bar_progerss);
        // The synthesizer is set up before initView creates the tabs that take this activity as
        // their TTS listener, so mTts is ready before onTTSText can run.
        initTTs();
        // Falls back to the title "空" when the wrapped book is null.
        initTopBar(book == null ? "空" : book.getName(), true);

        initView();
        // Highlights the first tab to match the pager's starting page.
        setSelectedTitleColor(0);

        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // Android throws on unregister.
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
     * Besides showing loading, the bar's visibility is read by onAudioPlay and onTTSText as a busy
     * flag, so hiding it lets new playback requests through.
     */
    public void setProgressBarStatus(boolean isShow) {
        bar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private static final int COLOR_SELECTED = 0xff3cb34b;
    private static final int COLOR_UNSELECTED = 0xff969696;


    /**
     * The tab at index gets a green title and its selected divider in place of the plain one, and
     * every other tab turns grey. An index outside 0..2 matches no tab; for example 5 greys all
     * the titles. initView must have filled the arrays first.
     */
    private void setSelectedTitleColor(int index) {

        for (int i = 0; i < TAB_SIZE; i++) {
            titles[i].setTextColor(index == i ? COLOR_SELECTED : COLOR_UNSELECTED);
            divers[i].setVisibility(index == i ? View.GONE : View.VISIBLE);
            divers_selected[i].setVisibility(index == i ? View.VISIBLE : View.GONE);
        }

    }


    /**
     * Binds views to array slots in tab order and creates the pages in that same order; the two
     * orders must agree, or a page change highlights the wrong title.
     */
    protected void initView() {

        divers_selected[0] = findViewById(R.id.at_tab_txt_text_diver_selected);
        divers_selected[1] = findViewById(R.id.at_tab_ask_diver_selected);
        divers_selected[2] = findViewById(R.id.at_tab_text_chinese_diver_selected);

        divers[0] = findViewById(R.id.at_tab_txt_text_diver);
        divers[1] = findViewById(R.id.at_tab_ask_diver);
        divers[2] = findViewById(R.id.at_tab_text_chinese_diver);

        titles[0] = findViewById(R.id.at_tab_txt_text);
        titles[1] = findViewById(R.id.at_tab_txt_ask);
        titles[2] = findViewById(R.id.at_tab_txt_text_chinese);

        findViewById(R.id.at_tab_text).setOnClickListener(this);
        findViewById(R.id.at_tab_ask).setOnClickListener(this);
        findViewById(R.id.at_tab_text_chinese).setOnClickListener(this);


        mViewPager = findViewById(R.id.viewPaper);
        // The English and Chinese pages take this activity as their listener; the Chinese page
        // gets a null url, so it has no audio source.
        arr_tabView.add(new TabTextContentView(mContext, book.getUrl(), book.getTextEnglish(), true, this));
        arr_tabView.add(new TabWordView(mContext, book.getUrl(), book.getList_sectence(), isEnglishFour));
        arr_tabView.add(new TabTextContentView(mContext, null, book.getTextChina(), false, this));
        mAdapter = new WTSTabPagerAdapter(arr_tabView);
        // Turns off swiping, so the page changes only through the header clicks in onClick, which
        // is where the VIP check for the Chinese tab lives.
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step with the page whenever the page changes.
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
        // Back is consumed and routed through onComeBackClick, so both ways out finish the same
        // way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComeBackClick();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.at_tab_text: {//课文
                setSelectedTitleColor(0);
                mViewPager.setCurrentItem(0, true);
            }
            break;
            case R.id.at_tab_ask: {//问答

                setSelectedTitleColor(1);
                mViewPager.setCurrentItem(1, true);
            }
            break;
            case R.id.at_tab_text_chinese:
                // The Chinese tab is free for the first two books (bookIndex 0 and 1); later books
                // need VIP for the current tier. For example, bookIndex 2 without VIP opens the
                // purchase screen instead of switching.
                if (MyApplication.isHasVip(isEnglishFour) || book.getBookIndex()<2) {
                    setSelectedTitleColor(2);
                    mViewPager.setCurrentItem(2, true);
                } else {
                    showVipDialog();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Lists the five playback status actions the receiver handles, with priority set to the
     * maximum value.
     */
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(Integer.MAX_VALUE);
        intentFilter.addAction("com.english.action.TTSSpeechErr");
        intentFilter.addAction("com.english.action.SpeechStart");
        intentFilter.addAction("com.english.action.SynthesizeStart");

        intentFilter.addAction("com.english.action.AudioPlayStart");
        intentFilter.addAction("com.english.action.AudioPlayErr");
        return intentFilter;
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Intents without an action are ignored.
            if (action == null) {
                return;
            }

            // Every action recognised here hides the progress bar and so releases the busy guard;
            // a TTS error also shows its message.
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


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The stop commands go out while the receiver is still registered. The receiver is then
        // removed and the synthesizer released before the base class tears down.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());
        unregisterReceiver(mReceiver);
        mTts.release();
        super.onDestroy();
    }

    /**
     * Shows the tier's VIP notice and opens the purchase screen.
     */
    private void showVipDialog() {
        showToast(MyApplication.showVipInfo(isEnglishFour));
        startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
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

    @Override
    public void onAudioPlay(String url, boolean isEnglish) {
        // A null url is ignored. A visible bar means a request is already pending, so a second tap
        // is dropped.
        if (null == url) return;
        if (bar.getVisibility() == View.VISIBLE) return;
        // Requires VIP for the tier chosen by isEnglishFour: the non-four tier when the flag is
        // false, the four tier when it is true. The bar is shown before the broadcast goes out and
        // is cleared by the receiver on start or error.
        if ((MyApplication.isHasVip(false) && !isEnglishFour) ||
                (MyApplication.isHasVip(true) && isEnglishFour)) {
            setProgressBarStatus(true);
            sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
        } else {
            showVipDialog();
        }

        Log.i("t1", "url:" + url);
    }

    @Override
    public void onTTSText(String text, boolean isEnglish) {
        Log.i("t1", "onTTSText  " + isEnglish);
        if (bar.getVisibility() == View.VISIBLE) return;
        // Unlike onAudioPlay, speech is allowed with VIP in either tier, and the bar is not shown
        // here.
        if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
            mTts.speak(text);
        } else {
            showVipDialog();
        }
    }

    /**
     * Takes the shared synthesizer instance and sets its context and credentials before initTts
     * picks online mode; onDestroy releases it.
     */
    private void initTTs() {
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        mTts.setAppId("YOUR_APP_ID");
        mTts.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mTts.initTts(TtsMode.ONLINE);
    }
}
