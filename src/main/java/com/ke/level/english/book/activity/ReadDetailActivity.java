/*
 * Shows one BookModel, passed serialized inside a WTSDataModel extra, as three tabs in a pager
 * that cannot be swiped: English text with audio, a TabTextWordView over the sentence list, and
 * the Chinese text, which opens only for VIP users. The tab views call back into this activity
 * through OnTTSClickListener and OnAudioPlayClickListener. Those callbacks check VIP status and
 * then either speak through the SpeechSynthesizer or show a progress bar and broadcast a play
 * command. A high-priority receiver hides the bar again when a start or error broadcast arrives.
 * onDestroy broadcasts stop commands, unregisters the receiver and releases the synthesizer.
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

public class ReadDetailActivity extends BaseActivity implements View.OnClickListener, OnTTSClickListener, OnAudioPlayClickListener {

    /**
     * ARGB colors for the selected and unselected tab titles.
     */
    private static final int COLOR_SELECTED=0xFF3CB34B;
    private static final int COLOR_UNSELECTED=0xFF969696;

    /**
     * isEnglishFour chooses which VIP flag gates audio and the Chinese tab: true checks
     * isHasVip(true), and false checks isHasVip(false).
     */
    public static Intent getIntent(Context context, BookModel book,boolean isEnglishFour) {
        Intent intent = new Intent(context, ReadDetailActivity.class);
        intent.putExtra("data", new WTSDataModel(book));
        intent.putExtra("isEnglishFour",isEnglishFour);
        return intent;
    }

    private NoScrollViewPager mViewPager;
    /**
     * Length of the title and divider arrays and the loop bound in setSelectedTitleColor. It must
     * match the three pages added in initView().
     */
    private static final int TAB_SIZE = 3;


    private List<WTSBaseFrameLayout> arr_tabView = new ArrayList<>();
    private WTSTabPagerAdapter mAdapter;

    private BookModel book;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Keeps the screen on while this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        book = (BookModel) ((WTSDataModel) getIntent().getSerializableExtra("data")).getData();
        isEnglishFour=getIntent().getBooleanExtra("isEnglishFour",false);
        // bar must be set before any tab callback can run, because onAudioPlay and onTTSText read
        // its visibility.
        bar=(ProgressBar)findViewById(R.id.bar_progerss);
        // mTts must exist before a tab can call onTTSText; onDestroy releases it.
        initTTs();

        initTopBar(book == null ? "空" : book.getName(), true);
        initView();
        // Highlights the first tab to match the pager's starting page.
        setSelectedTitleColor(0);

        // Registered here and unregistered in onDestroy; the actions come from getIntentFilter.
        registerReceiver(mReceiver,getIntentFilter());
        addRightBtn("分享",true);

        mExpressContainer = (FrameLayout) this.findViewById(R.id.ad);

        SharedPreUtil.getInstance().isShowAd();


    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    private ProgressBar bar;
    private SpeechSynthesizer mTts;
    /**
     * The visible bar acts as a busy flag: onAudioPlay and onTTSText return early while it shows,
     * and mReceiver hides it.
     */
    public void setProgressBarStatus(boolean value) {
        bar.setVisibility(value?View.VISIBLE:View.GONE);
    }

    /**
     * Example: for index 1, title 1 gets the selected color, divider 1 is hidden and its selected
     * divider is shown, while tabs 0 and 2 get the reverse. An index outside 0 to 2 leaves every
     * tab unselected.
     */
    private void setSelectedTitleColor(int index){
        for(int i=0;i<TAB_SIZE;i++){
            titles[i].setTextColor(index==i?COLOR_SELECTED:COLOR_UNSELECTED);
            divers[i].setVisibility(index==i?View.GONE:View.VISIBLE);
            divers_selected[i].setVisibility(index==i?View.VISIBLE:View.GONE);
        }
    }

    private TextView[] titles=new TextView[TAB_SIZE];
    private TextView[] divers_selected=new TextView[TAB_SIZE];
    private TextView[] divers=new TextView[TAB_SIZE];

    protected void initView() {


        // Positions 0, 1 and 2 must line up with the page order added below, since one index
        // drives both the arrays and the pager.
        divers_selected[0]=((TextView) findViewById(R.id.at_tab_txt_text_diver_selected));
        divers_selected[1]=((TextView) findViewById(R.id.at_tab_ask_diver_selected));
        divers_selected[2]=((TextView) findViewById(R.id.at_tab_text_chinese_diver_selected));


        divers[0]=((TextView) findViewById(R.id.at_tab_txt_text_diver));
        divers[1]=((TextView) findViewById(R.id.at_tab_ask_diver));
        divers[2]=((TextView) findViewById(R.id.at_tab_text_chinese_diver));

        titles[0]=(TextView) findViewById(R.id.at_tab_txt_text);
        titles[1]=(TextView) findViewById(R.id.at_tab_txt_ask);
        titles[2]=(TextView) findViewById(R.id.at_tab_txt_text_chinese);

        findViewById(R.id.at_tab_text).setOnClickListener(this);
        findViewById(R.id.at_tab_ask).setOnClickListener(this);
        findViewById(R.id.at_tab_text_chinese).setOnClickListener(this);


        mViewPager = (NoScrollViewPager) this.findViewById(R.id.viewPaper);



        // Pages 0 and 2 use the same view class. The first gets the book URL, the English text and
        // true; the third gets no URL, the Chinese text and false.
        arr_tabView.add(new TabTextContentView(mContext, book.getUrl(), book.getTextEnglish(), true, this));
        arr_tabView.add(new TabTextWordView(mContext, "问题详解", book.getList_sectence(), this,isEnglishFour));
        arr_tabView.add(new TabTextContentView(mContext, null, book.getTextChina(), false, this));


        mAdapter = new WTSTabPagerAdapter(arr_tabView);
        // Swiping is off, so pages change only through the tab clicks in onClick; the page
        // listener still keeps the title colors in sync.
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);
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
    public int getLayoutId() {
        return R.layout.yn_activity_read_detail;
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
        switch (v.getId()) {
            case R.id.at_tab_text:
                setSelectedTitleColor(0);
                mViewPager.setCurrentItem(0, true);
                break;

            case R.id.at_tab_ask:
                setSelectedTitleColor(1);
                mViewPager.setCurrentItem(1, true);
                break;

            // The Chinese tab is VIP-only. Without the flag for this book's level, the pager stays
            // put and showVipDialog opens the purchase screen.
            case R.id.at_tab_text_chinese:
                if(MyApplication.isHasVip(isEnglishFour)){
                    setSelectedTitleColor(2);
                    mViewPager.setCurrentItem(2, true);
                }else{
                    showVipDialog();
                }
                break;
        }
    }


    public IntentFilter getIntentFilter(){
        IntentFilter filter = new IntentFilter();
        // Maximum priority only affects ordered deliveries. Each action is matched in mReceiver
        // through TypeCommand.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("com.english.action.TTSSpeechErr");
        filter.addAction("com.english.action.SpeechStart");
        filter.addAction("com.english.action.SynthesizeStart");
        filter.addAction("com.english.action.AudioPlayStart");
        filter.addAction("com.english.action.AudioPlayErr");
        return filter;
    }

    BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Every recognised action hides the progress bar; only the TTS error also shows its
            // message.
            String action=intent.getAction();
            if(action==null)
                return;

            if(TypeCommand.TTSSpeechErr.actionMatch(action)){
                TypeCommand.TTSSpeechErr data=TypeCommand.TTSSpeechErr.getCmd(intent);
                showToast(data.msg);
                setProgressBarStatus(false);
            }else if(TypeCommand.TTSSpeechStart.actionMatch(action)){
                setProgressBarStatus(false);
            }else if(TypeCommand.AudioPlayErr.actionMatch(action)){
                setProgressBarStatus(false);
            }else if(TypeCommand.AudioPlayStart.actionMatch(action)){
                setProgressBarStatus(false);
            }else if(TypeCommand.TTSSynthesizeStart.actionMatch(action)){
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
        // Stop commands are broadcast before the receiver is removed, so speech and audio started
        // from this screen are told to stop when it closes.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());

        unregisterReceiver(mReceiver);
        // Releases the synthesizer set up in initTTs.
        mTts.release();
        super.onDestroy();
    }

    /**
     * Despite the name, no dialog appears: it shows the VIP info for this level as a toast and
     * opens BuyVipByMoneyActivity directly.
     */
    private void showVipDialog(){
        showToast(MyApplication.showVipInfo(isEnglishFour));
        startActivity(new Intent(mContext,BuyVipByMoneyActivity.class));


    }


    private void buyVipByRewardVideoAd(){
        HomeHttpManger.buyVipByRewardVideoAd(new BaseHttpManger.OnActionStringListener() {
            @Override
            public void onResult(String response) {
                if(response==null){
                    showToast("恭喜已经成功免费获得VIP奖励");
                }else{
                    showToast("视频VIP会员激励失败，请重试，"+response);
                }
            }
        });
    }



    private boolean isEnglishFour;
    @Override
    public void onAudioPlay(String url,boolean isEnglish) {
        if(url==null)
            return;
        if(bar.getVisibility()==View.VISIBLE)
            return;
        // Equivalent to isHasVip(isEnglishFour). Example: with isEnglishFour false and only
        // isHasVip(true) set, the VIP screen opens instead of playback.
        if((MyApplication.isHasVip(false)&&!isEnglishFour)||
                (MyApplication.isHasVip(true)&&isEnglishFour)){

            setProgressBarStatus(true);
            sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
        }else
            showVipDialog();


        Log.i("t1","url:"+url);
    }

    @Override
    public void onTTSText(String text,boolean isEnglish) {
        Log.i("t1","onTTSText  "+isEnglish);
        if(bar.getVisibility()==View.VISIBLE)
            return;
        // Speech needs either VIP flag, unlike audio, which needs the flag matching isEnglishFour.
        // No progress bar is shown on this path.
        if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
            mTts.speak(text);
        } else {
            showVipDialog();
        }
    }

    private void initTTs() {
        // Context, app id and keys are set before initTts(TtsMode.ONLINE), which starts the
        // synthesizer in online mode.
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        mTts.setAppId("YOUR_APP_ID");
        mTts.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mTts.initTts(TtsMode.ONLINE);
    }

    private FrameLayout mExpressContainer;

}
