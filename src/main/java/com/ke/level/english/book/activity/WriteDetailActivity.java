/*
 * Displays one BookModel from the launch intent as three pager pages, with a tab strip whose
 * highlight follows the current page. The tab views call back into this activity through the audio
 * and TTS listener interfaces. Audio requests go out as broadcasts, and the progress bar stays
 * visible until the registered receiver hears a start or error broadcast. Typed text goes straight
 * to the speech synthesizer. The visible progress bar doubles as a busy flag that makes both
 * callbacks ignore new requests.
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
import com.ke.level.english.book.view.TaBookContentView;
import com.ke.level.english.book.view.TabBookWordView;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.listener.OnAudioPlayClickListener;
import com.ke.level.english.home.listener.OnTTSClickListener;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.home.tool.TypeCommand;
import com.ke.level.english.home.view.VipBuyMsgDialog;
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
 * Shows one book in three tabs: English text, Chinese text and words. Recorded audio is
 * started by broadcast, while typed text is read aloud through the speech SDK. Both are open only
 * to VIP users.
 */
public class WriteDetailActivity extends BaseActivity implements View.OnClickListener, OnAudioPlayClickListener, OnTTSClickListener {
    /**
     * Highlight colours as ARGB ints: the selected tab title is green and the others are grey.
     */
    private static final int COLOR_SELECTED = 0xff3cb34b;
    private static final int COLOR_UNSELECTED = 0xff969696;
    /**
     * Must match the three pages added in initView and the three slots of each title and divider
     * array, because setSelectedTitleColor loops over exactly this many.
     */
    private static final int TAB_SIZE = 3;
    /**
     * List order fixes the page indexes that onClick and setSelectedTitleColor use: 0 is English
     * content, 1 is Chinese content, 2 is words.
     */
    private List<WTSBaseFrameLayout> arr_tabView = new ArrayList<>();
    private WTSTabPagerAdapter mAdapter;
    private TextView[] titles = new TextView[TAB_SIZE];
    private TextView[] divers_selected = new TextView[TAB_SIZE];
    private TextView[] divers = new TextView[TAB_SIZE];
    private ViewPager mViewPager;

    /**
     * Wraps the model in a serializable WTSDataModel under the key "data", which initView reads
     * back. A launch without this extra makes getSerializableExtra return null, and the next line
     * throws.
     */
    public static Intent getIntent(Context context, BookModel model) {
        Intent data = new Intent(context, WriteDetailActivity.class);
        WTSDataModel<BookModel> dataModel = new WTSDataModel(model);
        data.putExtra("data", dataModel);
        return data;
    }

    private BookModel book;

    @Override

    public void initView(Bundle savedInstanceState) {
        //保持屏幕打开
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Runs before the tab views are built, so the synthesizer is configured before any tab can
        // call onTTSText.
        initTTs();
        WTSDataModel<BookModel> dataModel = (WTSDataModel<BookModel>) getIntent().getSerializableExtra("data");
        book = dataModel.getData();
        // A null book only changes the title to "空". initView below reads book fields without a
        // null check, so a non-null model is still required.
        initTopBar(book == null ? "空" : book.getName(), true);
        initView();

        // Must be found before any tab callback fires, because onAudioPlay and onTTSText read its
        // visibility.
        bar = (ProgressBar) findViewById(R.id.bar_progerss);
        // Paired with the unregisterReceiver call in onDestroy. Registering twice or skipping the
        // unregister would break that pairing.
        registerReceiver(mReceiver, getIntentFilter());
        // Highlights tab 0 to match the page the pager shows first.
        setSelectedTitleColor(0);

        addRightBtn("分享", true);
        mExpressContainer = (FrameLayout) this.findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

        startActivity(MeShareActivity.getIntent(mContext));
    }

    /**
     * For index 1, titles[1] turns green and the others grey, divers[1] is hidden and
     * divers_selected[1] shown, with the reverse for 0 and 2. An index outside 0..2 leaves every
     * tab unselected. The arrays must already be filled by initView.
     */
    private void setSelectedTitleColor(int index) {
        for (int i = 0; i < TAB_SIZE; i++) {
            titles[i].setTextColor(index == i ? COLOR_SELECTED : COLOR_UNSELECTED);
            divers[i].setVisibility(index == i ? View.GONE : View.VISIBLE);
            divers_selected[i].setVisibility(index == i ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Array slot i, pager page i and the onClick cases all share one order: subordinate_team is 0,
     * city_team is 1, city_other is 2.
     */
    protected void initView() {
        divers_selected[0] = findViewById(R.id.at_tab_txt_subordinate_team_diver_selected);
        divers_selected[1] = findViewById(R.id.at_tab_txt_city_team_diver_selected);
        divers_selected[2] = findViewById(R.id.at_tab_txt_city_other_diver_selected);

        divers[0] = findViewById(R.id.at_tab_txt_subordinate_team_diver);
        divers[1] = findViewById(R.id.at_tab_txt_city_team_diver);
        divers[2] = findViewById(R.id.at_tab_txt_city_other_diver);

        titles[0] = findViewById(R.id.at_tab_txt_subordinate_team);
        titles[1] = findViewById(R.id.at_tab_txt_city_team);
        titles[2] = findViewById(R.id.at_tab_txt_city_other);

        findViewById(R.id.at_tab_city_team).setOnClickListener(this);
        findViewById(R.id.at_tab_subordinate_team).setOnClickListener(this);
        findViewById(R.id.at_tab_city_other).setOnClickListener(this);

        mViewPager = (ViewPager) findViewById(R.id.viewPaper);

        //============================添加标签===================================

        arr_tabView.add(new TaBookContentView(mContext, book.getUrl(), book.getDirections(), book.getTextEnglish(), true, this));
        // The false flag marks the Chinese page. It matches the isEnglish argument that onTTSText
        // uses to stay silent for this page.
        arr_tabView.add(new TaBookContentView(mContext, book.getUrl(), book.getComment(), book.getTextChina(), false, this));
        // The word page receives the whole book rather than single text fields.
        arr_tabView.add(new TabBookWordView(mContext, book, this));
        mAdapter = new WTSTabPagerAdapter(arr_tabView);
        //============================对ViewPager进行适配
        mViewPager.setAdapter(mAdapter);
        // Keeps the title highlight in step with the page; the pager does not swipe.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip right when the page changes by any route other than a title tap.
                setSelectedTitleColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onComeBackClick() {
        this.finish();
    }

    /**
     * Back is consumed and sent to onComeBackClick, which finishes the activity. Every other key
     * goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComeBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yn_activity_favorite_list;
    }

    // 音频播放相关------------------------------------------------------------------------------------
    private ProgressBar bar;

    /**
     * The bar is shared state. It is shown by onAudioPlay and hidden by each broadcast the
     * receiver handles.
     */
    public void setProgressBarStatus(boolean isShow) {
        bar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.at_tab_subordinate_team:
                setSelectedTitleColor(0);
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.at_tab_city_team:
                // Tab 1 opens when either isHasVip check passes or the book index is below 2, so
                // indexes 0 and 1 are free. Otherwise the page stays put and the VIP dialog is
                // shown instead.
                if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true) || book.getBookIndex() < 2) {
                    setSelectedTitleColor(1);
                    mViewPager.setCurrentItem(1, true);
                } else {
                    showVipDialog();
                }

                break;
            case R.id.at_tab_city_other:
                setSelectedTitleColor(2);
                mViewPager.setCurrentItem(2, true);
                break;
        }
    }

    /**
     * Lists the five actions the receiver checks through TypeCommand. The highest priority puts
     * this receiver first among ordered-broadcast receivers.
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

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A broadcast with no action is ignored.
            if (action == null) {
                return;
            }
            // An error shows its message and hides the bar. Every other handled action only hides
            // the bar, and hiding it lets onAudioPlay and onTTSText accept requests again.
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
        // Stop commands go out before the receiver is removed, so speech or audio started from
        // this screen is stopped when it closes.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());

        unregisterReceiver(mReceiver);


        super.onDestroy();
        // Frees the synthesizer set up in initTTs. It is not used after this point.
        mTts.release();
    }

    private void showVipDialog() {
        // When isGoBuyMoney returns true, the method ends without a dialog.
        if (MyApplication.isGoBuyMoney(mContext)) {
            return;
        }
        VipBuyMsgDialog vipBuyMsgDialog = new VipBuyMsgDialog(mContext, new VipBuyMsgDialog.OnVipBuyMsgDialogListener() {
            @Override
            public void onWechatBuy() {
                // The first purchase option opens BuyVipByMoneyActivity. The reward-video option
                // does nothing here.
                startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
            }

            @Override
            public void onRewardVideoBuy() {
            }
        });
        vipBuyMsgDialog.show();
    }

    /**
     * A null error from the server call means success and shows the reward message. Any other
     * value is appended to the failure message.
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


    //=============================TTS======================================
    private SpeechSynthesizer mTts;
    private SpeechSynthesizerListener mTtsListener;
    private String msg;

    @Override
    public void onAudioPlay(final String url, boolean isEnglish) {

        // A null url is dropped, and so is any request made while the bar shows an earlier one
        // pending.
        if (url == null) {
            return;
        }

        if (bar.getVisibility() == View.VISIBLE) {
            return;
        }


        // The request is sent as a broadcast, and the bar stays up until the receiver hears
        // AudioPlayStart or an error. Users failing both VIP checks get the purchase dialog.
        if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
            sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
            Log.i("t1", "url:" + url);
            setProgressBarStatus(true);

        } else {
            showVipDialog();
        }
    }

    @Override
    public void onTTSText(String text, boolean isEnglish) {
        // This path never shows the bar, so it is blocked only while an audio request is pending.
        // Repeated TTS calls go straight to speak.
        if (bar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Only English texts are spoken. All others are dropped without feedback.
        if (isEnglish) {

            if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
                mTts.speak(text);
            } else {
                showVipDialog();
            }
        }
    }

    /**
     * Online-only synthesis. Speaker 0 with volume, speed and pitch all at 5, played on the media
     * stream, so the loudness follows the media volume.
     */
    private void initTTs() {
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        // Builds the listener first, because the next line registers whatever mTtsListener holds.
        getSpeechSynthesizerListener();
        mTts.setSpeechSynthesizerListener(mTtsListener);
        mTts.setAppId("YOUR_APP_ID");

        mTts.setApiKey("YOUR_API_KEY",
                "YOUR_SECRET_KEY");
        mTts.auth(TtsMode.ONLINE);// 纯在线
        mTts.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");// 设置发声的人声音
        mTts.setParam(SpeechSynthesizer.PARAM_VOLUME, "5");// 设置音量
        mTts.setParam(SpeechSynthesizer.PARAM_SPEED, "5");// 设置合成语速
        mTts.setParam(SpeechSynthesizer.PARAM_PITCH, "5");// 设置合成音调
        mTts.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

        mTts.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mTts.setStereoVolume(1.0f, 1.0f);
        // Called last, after every parameter and output setting has been applied.
        mTts.initTts(TtsMode.ONLINE);
    }

    /**
     * Creates the listener at most once. Only the finish and error callbacks act, and both clear
     * msg.
     */
    private void getSpeechSynthesizerListener() {
        if (mTtsListener == null) {
            mTtsListener = new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String s) {
                }

                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {
                }

                @Override
                public void onSynthesizeFinish(String s) {
                }

                @Override
                public void onSpeechStart(String s) {
                }

                @Override
                public void onSpeechProgressChanged(String s, int i) {
                }

                @Override
                public void onSpeechFinish(String s) {
                    msg = null;
                }

                @Override
                public void onError(String s, SpeechError speechError) {
                    msg = null;
                }
            };
        }
    }

    private FrameLayout mExpressContainer;
}
