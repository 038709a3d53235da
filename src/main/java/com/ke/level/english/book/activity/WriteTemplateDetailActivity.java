/*
 * Shows one book's model essay as two pager pages, English text at index 0 and Chinese text at
 * index 1. getIntent packs the book and an exam-type flag, and initView(Bundle) unpacks them, sets
 * up speech synthesis, builds the pages and registers a receiver. The pages call back into
 * onAudioPlay and onTTSText. Audio is started by broadcast and shows the progress bar; the
 * receiver hides the bar again when playback or synthesis starts or fails. The Chinese tab, audio
 * playback and English speech are all gated by VIP status, and onDestroy stops playback and
 * releases the synthesizer.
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
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.listener.OnAudioPlayClickListener;
import com.ke.level.english.home.listener.OnTTSClickListener;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.home.tool.TypeCommand;
import com.ke.level.english.me.activity.MeShareActivity;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSTabPagerAdapter;
import com.briterel.base.model.WTSDataModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：范文详情界面（英文/中文两个标签页）
 */

public class WriteTemplateDetailActivity extends BaseActivity implements View.OnClickListener,OnAudioPlayClickListener,OnTTSClickListener {

    /**
     * The book is wrapped in a WTSDataModel under "data" and the flag goes under "isEnglishFour";
     * initView(Bundle) reads both keys back, so the two sides must change together.
     */
    public static Intent getIntent(Context context, BookModel book, boolean isEnglishFour) {
        Intent intent = new Intent(context, WriteTemplateDetailActivity.class);
        intent.putExtra("data", new WTSDataModel(book));
        intent.putExtra("isEnglishFour", isEnglishFour);
        return intent;
    }

    /**
     * Sizes the title and divider arrays and bounds the loop in setSelectedTitleColor, so it must
     * match the two pages added in initView().
     */
    private static final int TAB_SIZE = 2;
    private static final int COLOR_UNSELECTED = 0xFF969696;
    private static final int COLOR_SELECTED = 0xFF3CB34B;
    /**
     * Index 0 holds the English page and index 1 the Chinese page, the same indices used for
     * titles and dividers.
     */
    private List<WTSBaseFrameLayout> arr_tabView = new ArrayList<WTSBaseFrameLayout>();
    private TextView[] titles = new TextView[TAB_SIZE];
    /**
     * Each tab has a divider shown when it is selected (divers_selected) and one shown when it is
     * not (divers); exactly one of the pair is visible at a time.
     */
    private TextView[] divers_selected = new TextView[TAB_SIZE];
    private TextView[] divers = new TextView[TAB_SIZE];
    private WTSTabPagerAdapter mAdapter;
    private ViewPager mViewPager;

    @Override
    public void initView(Bundle savedInstanceState) {
        //添加布局view时调用
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Requires the "data" extra set by getIntent; if it is missing, getSerializableExtra
        // yields null and the getData call throws.
        book = (BookModel)((WTSDataModel) getIntent().getSerializableExtra("data")).getData();
        isEnglishFour = getIntent().getBooleanExtra("isEnglishFour", false);//是否四级试题
        initTTs();
        initTopBar(book ==null?"空":book.getName(), true);

        // Must run before setSelectedTitleColor(0) below, because it fills the titles and divider
        // arrays that method reads.
        initView();
        // Assigned before any tab callback can reach setProgressBarStatus, which dereferences bar.
        bar = findViewById(R.id.bar_progerss);

        //注册广播接收器接受语音指令
        registerReceiver(mReceiver, getIntentFilter());


        // Highlights the English tab to match the pager's first page.
        setSelectedTitleColor(0);
        addRightBtn("分享", true);

        mExpressContainer = (FrameLayout) findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
        Log.i("t1","105--"+ ViewUtil.getGson().toJson(book));

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    private String msg;
    private SpeechSynthesizer mTts;
    private SpeechSynthesizerListener mTtsListener;

    /**
     * Looks up the tab headers, builds the two text pages and attaches them to the pager. For book
     * type 6 the English page gets the directions, a blank line, then the English text. For
     * example, directions "D" and text "T" give "D\n\nT". All other types show the English text
     * alone, and the Chinese page is the same in both branches.
     */
    protected void initView() {


        divers_selected[0] = findViewById(R.id.at_tab_txt_subordinate_team_diver_selected);
        divers_selected[1] = findViewById(R.id.at_tab_txt_city_team_diver_selected);
        divers[0] = findViewById(R.id.at_tab_txt_subordinate_team_diver);
        divers[1] = findViewById(R.id.at_tab_txt_city_team_diver);
        titles[0] = findViewById(R.id.at_tab_txt_subordinate_team);
        titles[1] = findViewById(R.id.at_tab_txt_city_team);
        findViewById(R.id.at_tab_city_team).setOnClickListener(this);
        findViewById(R.id.at_tab_subordinate_team).setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.viewPaper);
        if(book.getBookType() == 6){
            TabTextContentView tabEnglishView = new TabTextContentView(mContext, book.getUrl(),
                    book.getDirections()+"\n\n"+ book.getTextEnglish(),true, this);
            arr_tabView.add(tabEnglishView);
            TabTextContentView tabChinaView = new TabTextContentView(mContext, book.getUrl(),book.getTextChina(),false, this);
            arr_tabView.add(tabChinaView);
        }else{
            TabTextContentView tabEnglishView = new TabTextContentView(mContext, book.getUrl(),book.getTextEnglish(),true, this);
            arr_tabView.add(tabEnglishView);
            TabTextContentView tabChinaView = new TabTextContentView(mContext, book.getUrl(),book.getTextChina(),false, this);
            arr_tabView.add(tabChinaView);
        }


        mAdapter = new WTSTabPagerAdapter(arr_tabView);
        mViewPager.setAdapter(mAdapter);
        // Keeps tab highlighting in sync with the page. The pager does not swipe, so only the tab
        // taps, the Chinese one gated by VIP, change the page.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int index) {
                setSelectedTitleColor(index);
            }
        });
    }

    /**
     * For index 1, titles[1] turns green, divers[1] is hidden and divers_selected[1] is shown,
     * while tab 0 gets the reverse. An index outside 0..1 leaves every tab unselected.
     */
    private void setSelectedTitleColor(int index) {
        for (int i = 0; i < TAB_SIZE; i++) {
            titles[i].setTextColor(index == i ? COLOR_SELECTED : COLOR_UNSELECTED);
            divers[i].setVisibility(index == i ? View.GONE : View.VISIBLE);
            divers_selected[i].setVisibility(index == i ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onComeBackClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回
                onComeBackClick();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ProgressBar bar;

    /**
     * While visible, the bar also acts as a busy flag: onAudioPlay and onTTSText ignore requests
     * until the receiver hides it.
     */
    public void setProgressBarStatus(boolean visible) {
        bar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean isEnglishFour;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.at_tab_subordinate_team://英文
                setSelectedTitleColor(0);
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.at_tab_city_team://中文
                if (MyApplication.isHasVip(isEnglishFour) || book.getBookIndex() < 2) {
                    setSelectedTitleColor(1);
                    mViewPager.setCurrentItem(1, true);
                } else {
                    showVipDialog();
                }
                break;
        }
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (TypeCommand.TTSSpeechErr.actionMatch(action)) {//合成失败
                TypeCommand.TTSSpeechErr err = TypeCommand.TTSSpeechErr.getCmd(intent);
                showToast(err.msg);
                setProgressBarStatus(false);
            } else if (TypeCommand.TTSSpeechStart.actionMatch(action)) {//开始播放合成语音
                setProgressBarStatus(false);
            } else if (TypeCommand.AudioPlayErr.actionMatch(action)) {//音频播放失败
                setProgressBarStatus(false);
            } else if (TypeCommand.AudioPlayStart.actionMatch(action)) {//开始播放音频
                setProgressBarStatus(false);
            } else if (TypeCommand.TTSSynthesizeStart.actionMatch(action)) {//合成开始
                setProgressBarStatus(false);
            }
        }
    };

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // The highest priority puts this receiver first when these actions arrive as ordered
        // broadcasts.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("com.english.action.TTSSpeechErr");//合成失败
        filter.addAction("com.english.action.SpeechStart");//开始播放合成语音
        filter.addAction("com.english.action.SynthesizeStart");//开始合成
        filter.addAction("com.english.action.AudioPlayStart");//开始播放音频
        filter.addAction("com.english.action.AudioPlayErr");//播放音频出错
        return filter;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private BookModel book;

    @Override
    protected void onDestroy() {
        // The stop commands go out while this screen is still alive so that playback it started
        // does not outlive it. The receiver is then unregistered and the synthesizer released
        // before super.onDestroy.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());
        unregisterReceiver(mReceiver);
        mTts.release();
        super.onDestroy();
    }

    @Override
    public void onAudioPlay(String url,boolean isYingYu) {
        if (url != null) {
            if (bar.getVisibility() == View.VISIBLE) {
                return;
            }
            if(MyApplication.isHasVip(false) || MyApplication.isHasVip(true)){
                sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
                Log.i("t1","url:"+url);
                setProgressBarStatus(true);
            }else{
                showVipDialog();
            }

        }
    }

    /**
     * Shows the VIP info text for the current exam type as a toast, then opens the purchase
     * screen.
     */
    private void showVipDialog(){
        showToast(MyApplication.showVipInfo(isEnglishFour));
        startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
    }

    /**
     * The server call reports success with a null errorMsg; any other value is appended to the
     * failure toast.
     */
    private void buyVipByRewardVideoAd()
    {
        HomeHttpManger.buyVipByRewardVideoAd(new BaseHttpManger.OnActionStringListener(){
            @Override
            public void onResult(String errorMsg)
            {
                if (errorMsg == null)
                {
                    showToast("恭喜已经成功免费获得VIP奖励");
                }else{
                    showToast("视频VIP会员激励失败，请重试，" + errorMsg);
                }
            }
        });
    }

    @Override
    public void onTTSText(String word,boolean isYingYu) {
        if (bar.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isYingYu) {
            if(MyApplication.isHasVip(false) || MyApplication.isHasVip(true)){
                mTts.speak(word);
            }else{
                showVipDialog();
            }
        }
    }

    /**
     * Configures the shared SpeechSynthesizer instance. The context and listener are set first,
     * then credentials and authorization, then voice parameters, and initTts runs last. Online
     * mode is used for both auth and init.
     */
    private void initTTs() {
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        getSpeechSynthesizerListener();
        mTts.setSpeechSynthesizerListener(mTtsListener);
        // 2.设置app_id, api_key, secret_key
        mTts.setAppId("YOUR_APP_ID");
        mTts.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        // 3.授权鉴权
        mTts.auth(TtsMode.ONLINE);
        // 4. 设置其他参数
        mTts.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        mTts.setParam(SpeechSynthesizer.PARAM_VOLUME, "5");
        mTts.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        mTts.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        mTts.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        // 选择音频流输出方式
        mTts.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 设置播放器左右声道音量, 范围0~1f
        mTts.setStereoVolume(1.0f, 1.0f);
        // 5.初始化
        mTts.initTts(TtsMode.ONLINE);
    }

    /**
     * Creates the listener only once; of its callbacks, only finish and error do anything, and
     * both clear msg.
     */
    private void getSpeechSynthesizerListener() {
        if (mTtsListener == null) {
            mTtsListener = new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String utteranceId) {
                }

                @Override
                public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {
                }

                @Override
                public void onSynthesizeFinish(String utteranceId) {
                }

                @Override
                public void onSpeechStart(String utteranceId) {
                }

                @Override
                public void onSpeechProgressChanged(String utteranceId, int progress) {
                }

                @Override
                public void onSpeechFinish(String utteranceId) {
                    msg = null;
                }

                @Override
                public void onError(String utteranceId, SpeechError speechError) {
                    msg = null;
                }
            };
        }
    }

    private FrameLayout mExpressContainer ;
    @Override
    public int getLayoutId() {
        return R.layout.yn_activity_write_template_detail;
    }
}
