/*
 * Shows one book entry as a three-page tab screen. Its pages are the English passage preceded by a
 * fixed English instruction paragraph, a word page built from the book's sentence list, and the
 * Chinese passage preceded by a Chinese instruction paragraph. setSelectedTitleColor keeps the
 * three headers in step with tab clicks and page changes, and only the third tab is VIP-gated.
 * Playback requests come in through onAudioPlay and onTTSText, and the progress bar marks an audio
 * request as pending until a broadcast handled by mReceiver hides it. onDestroy stops playback,
 * unregisters the receiver and releases the synthesizer.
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
import com.ke.level.english.book.view.TabWordAView;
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

public class WordDetailAActivity extends BaseActivity implements View.OnClickListener , OnTTSClickListener , OnAudioPlayClickListener{

    /**
     * Entry unwrapped from the "data" extra; the title, all three pages and the gate on the third
     * tab read from it.
     */
    private BookModel book;
    /**
     * Page order equals tab position: 0 passage, 1 word page, 2 Chinese passage.
     */
    private List<WTSBaseFrameLayout> arr_tabView=new ArrayList<WTSBaseFrameLayout>();
    private WTSTabPagerAdapter mAdapter;
    private NoScrollViewPager mViewPager;
    /**
     * ARGB colours for selected (green) and unselected (grey) tab titles.
     */
    private static final int COLOR_SELECTED= 0xFF3CB34B;
    private static final int COLOR_UNSELECTED= 0xFF969696;
    /**
     * These arrays are sized TAB_SIZE, because setSelectedTitleColor indexes all three arrays up
     * to that bound.
     */
    private TextView titles[]=new TextView[TAB_SIZE];
    private TextView divers_selected[]=new TextView[TAB_SIZE];
    private TextView divers[]=new TextView[TAB_SIZE];
    /**
     * Visible while an audio request is pending; onAudioPlay and onTTSText treat it as a busy
     * flag.
     */
    private ProgressBar bar;
    private SpeechSynthesizer mTts;
    private FrameLayout mExpressContainer;
    /**
     * Taken from the launch intent; picks the VIP kind checked by onClick, onAudioPlay and
     * showVipDialog.
     */
    private boolean isEnglishFour;

    /**
     * Must match the three pages and three header ids set up in initView(), because
     * setSelectedTitleColor touches every index below it.
     */
    private static final int TAB_SIZE=3;

    /**
     * Puts the book under "data" (wrapped in WTSDataModel) and the flag under "isEnglishFour", the
     * two keys initView reads back.
     */
    public static Intent getIntent(Context mContext,BookModel book,boolean isEnglishFour) {
        Intent intent = new Intent(mContext, WordDetailAActivity.class);
        intent.putExtra("data", new WTSDataModel(book));
        intent.putExtra("isEnglishFour",isEnglishFour);
        return intent;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // 设置屏幕保持常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Expects an intent built by getIntent(Context, BookModel, boolean), since the cast and
        // getData() rely on the "data" extra.
        book = (BookModel) ((WTSDataModel)getIntent().getSerializableExtra("data")).getData();
        isEnglishFour = getIntent().getBooleanExtra("isEnglishFour",false);
        bar=(ProgressBar)findViewById(R.id.bar_progerss);
        // Prepares mTts before the pages that can call onTTSText are built.
        initTTs();
        initTopBar(book==null?"空":book.getName(),true);
        // Fills the header arrays, so it has to come before setSelectedTitleColor(0).
        initView();
        setSelectedTitleColor(0);
        // Unregistered again in onDestroy.
        registerReceiver(mReceiver,getIntentFilter());

        addRightBtn("分享",true);
        mExpressContainer = (FrameLayout) findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
    }



    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    public void setProgressBarStatus(boolean show){
        bar.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * With TAB_SIZE 3 and position 2, titles 0 and 1 turn grey with their plain dividers shown,
     * and title 2 turns green with only its selected divider shown. Any position outside 0..2
     * marks no tab.
     */
    private void setSelectedTitleColor(int position){
        for(int i=0;i<TAB_SIZE;i++){
            titles[i].setTextColor(position==i?COLOR_SELECTED:COLOR_UNSELECTED);
            divers[i].setVisibility(position==i?View.GONE:View.VISIBLE);
            divers_selected[i].setVisibility(position==i?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Binds three headers and click targets, then builds the pages. The fixed instruction text is
     * joined to the book text with a newline, so each passage starts on the line after the
     * instructions.
     */
    protected void initView(){

        divers_selected[0]=(TextView)findViewById(R.id.at_tab_txt_text_diver_selected);
        divers_selected[1]=(TextView)findViewById(R.id.at_tab_ask_diver_selected);
        divers_selected[2]=(TextView)findViewById(R.id.at_tab_text_chinese_diver_selected);

        divers[0]=(TextView)findViewById(R.id.at_tab_txt_text_diver);
        divers[1]=(TextView)findViewById(R.id.at_tab_ask_diver);
        divers[2]=(TextView)findViewById(R.id.at_tab_text_chinese_diver);

        titles[0]=(TextView)findViewById(R.id.at_tab_txt_text);
        titles[1]=(TextView)findViewById(R.id.at_tab_txt_ask);
        titles[2]=(TextView)findViewById(R.id.at_tab_txt_text_chinese);

        findViewById(R.id.at_tab_text).setOnClickListener(this);
        findViewById(R.id.at_tab_ask).setOnClickListener(this);
        findViewById(R.id.at_tab_text_chinese).setOnClickListener(this);

        mViewPager=(NoScrollViewPager)findViewById(R.id.viewPaper);
        arr_tabView.add(new TabTextContentView(mContext,book.getUrl(),"      In this section, there is a passage with ten blanks. You are required to select one word for each blank from a list of choices given in a word bank following the passage. Read the passage through carefully before making your choices. Each choice in the bank is identified by a letter. Please mark the corresponding letter for each item on Answer Sheet 2 with a single line through the centre. You may not use any of the words in the bank more than once.\n"+book.getTextEnglish(),true,this));
        // The word page takes the sentence list and isEnglishFour rather than a url or plain text.
        arr_tabView.add(new TabWordAView(mContext,null,book.getList_sectence(),isEnglishFour));
        arr_tabView.add(new TabTextContentView(mContext,null,"       在这部分中，有一篇有十个空格的短文。你需要从文章后面的词库中给出的选项列表中为每个空格选择一个词。在做出选择之前，仔细阅读这篇文章。银行里的每一个选择都用一个字母来标识。请在答题卡2上的每一题对应的字母上打上横线。您使用的任何词语不得超过一次。\n"+book.getTextChina(),false,this));

        mAdapter = new WTSTabPagerAdapter(arr_tabView);
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);

        // Recolours the headers on every page change, whether it comes from a tab click or
        // elsewhere.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setSelectedTitleColor(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }
    @Override
    protected void onComeBackClick() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onComeBackClick();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yn_activity_read_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.at_tab_text:
                setSelectedTitleColor(0);
                mViewPager.setCurrentItem(0,true);
                break;
            case R.id.at_tab_ask:
                setSelectedTitleColor(1);
                mViewPager.setCurrentItem(1,true);
                break;
            case R.id.at_tab_text_chinese:
                if(!MyApplication.isHasVip(isEnglishFour)&&book.getBookIndex()>=2) {
                    showVipDialog();
                }else{
                    setSelectedTitleColor(2);
                    mViewPager.setCurrentItem(2,true);
                }
                break;
        }
    }

    /**
     * Each matched action hides the progress bar, ending the pending state set in onAudioPlay. A
     * speech error additionally toasts its message, and a null action returns at once.
     */
    BroadcastReceiver mReceiver=new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            if(action==null)
                return ;
            if(TypeCommand.TTSSpeechErr.actionMatch(action)){
                TypeCommand.TTSSpeechErr cmd= TypeCommand.TTSSpeechErr.getCmd(intent);
                showToast(cmd.msg);
                setProgressBarStatus(false);
            }else if(TypeCommand.TTSSpeechStart.actionMatch(action)){
                setProgressBarStatus(false);
            } else if (TypeCommand.AudioPlayErr.actionMatch(action)) {
                setProgressBarStatus(false);
            }else if(TypeCommand.AudioPlayStart.actionMatch(action)){
                setProgressBarStatus(false);
            } else if (TypeCommand.TTSSynthesizeStart.actionMatch(action)) {
                setProgressBarStatus(false);
            }
        }
    };

    /**
     * Registers the five actions onReceive handles, at priority Integer.MAX_VALUE.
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

    @Override
    protected void onDestroy() {
        // Playback is told to stop before the receiver is removed and the synthesizer released,
        // and the base class is torn down last.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());
        unregisterReceiver(mReceiver);
        mTts.release();
        super.onDestroy();
    }

    /**
     * Toasts the VIP info for the current exam kind and opens the purchase screen; no dialog is
     * involved.
     */
    private void showVipDialog(){
        showToast(MyApplication.showVipInfo(isEnglishFour));
        startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
    }

    /**
     * A null result counts as success, and any other result is shown as the failure reason.
     */
    private void buyVipByRewardVideoAd() {
        HomeHttpManger.buyVipByRewardVideoAd(new BaseHttpManger.OnActionStringListener() {
            @Override
            public void onResult(String result) {
                if(result==null){
                    showToast("恭喜已经成功免费获得VIP奖励");
                }else{
                    showToast("视频VIP会员激励失败，请重试，"+result);
                }
            }
        });
    }




    @Override
    public void onAudioPlay(String url,boolean isEnglish) {
        if (url!=null) {
            // Drops the tap while an earlier audio request is still pending.
            if(bar.getVisibility() == View.VISIBLE) {
             return ;
            }
            // Equivalent to isHasVip(isEnglishFour): the exam flag selects which VIP kind unlocks
            // audio. The bar is made visible before the play broadcast, so a second tap is
            // rejected at once.
            if((MyApplication.isHasVip(false)&&!isEnglishFour)||(MyApplication.isHasVip(true)&&isEnglishFour)){
                setProgressBarStatus(true);
                sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
            }else{
                showVipDialog();
            }
            // Logs the url whichever branch ran.
            Log.i("t1","url:"+url);
        }
    }

    @Override
    public void onTTSText(String text,boolean isEnglish) {
        Log.i("t1","onTTSText  "+isEnglish);
        // Speaks only English text and only when no audio request is pending.
        if (bar.getVisibility() != View.VISIBLE && isEnglish) {
            // Either VIP kind unlocks speech here, a looser check than in onAudioPlay, and the bar
            // is left as it is.
            if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
                mTts.speak(text);
            } else {
                showVipDialog();
            }
        }
    }

    /**
     * Takes the shared synthesizer and configures context, app id and key pair before starting it
     * in online mode.
     */
    private void initTTs() {
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        mTts.setAppId("YOUR_APP_ID");
        mTts.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mTts.initTts(TtsMode.ONLINE);
    }
}
