/*
 * Shows one book entry as a two-page tab screen: the first page holds the Chinese text and the
 * entry's url, the second the English text followed by any directions. Tab clicks and page changes
 * both go through setSelectedTitleColor, which recolours the headers and swaps the divider views.
 * Playback requests from the pages come back through onAudioPlay and onTTSText. These check VIP
 * status and use the progress bar as a busy flag, and the broadcast receiver registered in
 * initView hides that bar again when playback starts or fails. onDestroy broadcasts stop commands,
 * unregisters the receiver and releases the speech synthesizer.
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
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TranslateDetailActivity extends BaseActivity implements View.OnClickListener , OnTTSClickListener , OnAudioPlayClickListener{

    /**
     * Entry unwrapped from the "data" extra in initView; the title, every page text and the VIP
     * gate on the second tab all read from it.
     */
    private BookModel book;
    /**
     * Pages in the order the pager shows them, so a list index equals the tab position passed to
     * setSelectedTitleColor and setCurrentItem.
     */
    private List<WTSBaseFrameLayout> arr_tabView=new ArrayList<WTSBaseFrameLayout>();
    private WTSTabPagerAdapter mAdapter;
    private NoScrollViewPager mViewPager;
    /**
     * ARGB colours: opaque green for the selected tab title, opaque grey for the others.
     */
    private static final int COLOR_SELECTED= 0xFF3CB34B;
    private static final int COLOR_UNSELECTED= 0xFF969696;
    /**
     * Filled by initView(), where index i belongs to tab i. TAB_SIZE is a compile-time constant,
     * so using it here before its declaration compiles.
     */
    private TextView titles[]=new TextView[TAB_SIZE];
    private TextView divers_selected[]=new TextView[TAB_SIZE];
    private TextView divers[]=new TextView[TAB_SIZE];
    /**
     * Its visibility doubles as a busy flag: onAudioPlay and onTTSText do nothing while it is
     * visible.
     */
    private ProgressBar bar;
    private SpeechSynthesizer mTts;
    private FrameLayout mExpressContainer;
    /**
     * Read from the launch intent; chooses which of the two VIP kinds onClick, onAudioPlay and
     * showVipDialog check.
     */
    private boolean isEnglishFour;

    private static final int TAB_SIZE=2;

    /**
     * Builds the intent this activity expects: the book wrapped in a WTSDataModel under "data" and
     * the flag under "isEnglishFour". initView reads both keys back, so the names must stay in
     * step.
     */
    public static Intent getIntent(Context mContext,BookModel book,boolean isEnglishFour) {
        Intent intent = new Intent(mContext, TranslateDetailActivity.class);
        intent.putExtra("data", new WTSDataModel(book));
        intent.putExtra("isEnglishFour",isEnglishFour);
        return intent;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // 设置屏幕保持常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Assumes the intent was built by getIntent(Context, BookModel, boolean); the "data" extra
        // must be present for the cast and getData() to succeed.
        book = (BookModel) ((WTSDataModel)getIntent().getSerializableExtra("data")).getData();
        isEnglishFour = getIntent().getBooleanExtra("isEnglishFour",false);
        bar=(ProgressBar)findViewById(R.id.bar_progerss);
        // Runs before any page exists, so mTts is ready by the time a page calls onTTSText.
        initTTs();
        initTopBar(book==null?"空":book.getName(),true);
        // Must run before setSelectedTitleColor(0), which reads the title and divider arrays this
        // call fills.
        initView();
        setSelectedTitleColor(0);
        // Paired with unregisterReceiver in onDestroy.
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
     * Marks one tab as selected and every other tab as not. With TAB_SIZE 2 and position 1,
     * titles[0] turns grey, divers[0] is shown and divers_selected[0] hidden. titles[1] turns
     * green, its plain divider is hidden and its selected divider shown. A position outside 0..1
     * leaves every tab unselected.
     */
    private void setSelectedTitleColor(int position){
        for(int i=0;i<TAB_SIZE;i++){
            titles[i].setTextColor(position==i?COLOR_SELECTED:COLOR_UNSELECTED);
            divers[i].setVisibility(position==i?View.GONE:View.VISIBLE);
            divers_selected[i].setVisibility(position==i?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Binds the two tab headers, builds both pages and attaches them to the pager. Page 0 gets the
     * book url and the Chinese text; page 1 gets no url and the English text, and the fourth
     * argument differs between them, false then true.
     */
    protected void initView(){

        divers_selected[0]=(TextView)findViewById(R.id.diver_1_selected);
        divers_selected[1]=(TextView)findViewById(R.id.diver_2_selected);

        divers[0]=(TextView)findViewById(R.id.diver_1);
        divers[1]=(TextView)findViewById(R.id.diver_2);

        titles[0]=(TextView)findViewById(R.id.txt_1);
        titles[1]=(TextView)findViewById(R.id.txt_2);

        // Only the second title is set in code; the first keeps the layout's text.
        titles[1].setText("译文");

        findViewById(R.id.tab_1).setOnClickListener(this);
        findViewById(R.id.tab_2).setOnClickListener(this);

        mViewPager=(NoScrollViewPager)findViewById(R.id.viewPaper);
        arr_tabView.add(new TabTextContentView(mContext,book.getUrl(),book.getTextChina(),false,this));
        // When ViewUtil.isEmptyString reports the directions empty, "" is appended, so the page
        // shows the English text followed by two line breaks; otherwise the directions follow
        // after one blank line.
        arr_tabView.add(new TabTextContentView(mContext,null,book.getTextEnglish()+"\n\n"+(ViewUtil.isEmptyString(book.getDirections())?"":book.getDirections()),true,this));

        mAdapter = new WTSTabPagerAdapter(arr_tabView);
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);

        // Keeps the header in step whenever the page changes, including changes made by
        // setCurrentItem in onClick.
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
        return R.layout.yn_activity_translate_detail;
    }

    /**
     * Tab 1 always opens. Tab 2 is gated: without the VIP kind chosen by isEnglishFour, a book
     * with index 2 or more shows the purchase prompt and the pager stays where it was. For
     * example, bookIndex 1 opens freely, while bookIndex 2 needs VIP.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_1:
                setSelectedTitleColor(0);
                mViewPager.setCurrentItem(0,true);
                break;
            case R.id.tab_2:
                if(!MyApplication.isHasVip(isEnglishFour)&&book.getBookIndex()>=2) {
                    showVipDialog();
                }else{
                    setSelectedTitleColor(1);
                    mViewPager.setCurrentItem(1,true);
                }
                break;
        }
    }

    /**
     * Every matched action hides the progress bar, which clears the busy state set by onAudioPlay;
     * only a speech error also shows its message as a toast. Intents without an action are
     * ignored.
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
     * The five actions the receiver is registered for, at the highest priority value an
     * IntentFilter can carry; onReceive tells them apart through the TypeCommand matchers.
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
        // Stop commands go out while the receiver is still registered. After that the receiver is
        // dropped and the synthesizer released, all before the base class tears down.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());
        unregisterReceiver(mReceiver);
        mTts.release();
        super.onDestroy();
    }

    /**
     * Shows no dialog: it toasts the VIP info for the current exam kind and opens the purchase
     * screen.
     */
    private void showVipDialog(){
        showToast(MyApplication.showVipInfo(isEnglishFour));
        startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
    }

    /**
     * The callback treats a null result as success; any other string is the failure reason and is
     * appended to the failure toast.
     */
    private void buyVipByRewardVideoAd(){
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
        // A null url is ignored entirely, so nothing is logged for it.
        if (url!=null) {
            // A visible bar means an earlier request is still pending, so repeat taps are dropped
            // until the receiver hides it.
            if(bar.getVisibility() == View.VISIBLE) {
             return ;
            }
            // Requires the VIP kind that matches the exam: isEnglishFour true needs
            // isHasVip(true), false needs isHasVip(false). The bar is shown before the play
            // command is broadcast, so the busy check above holds from that moment.
            if((MyApplication.isHasVip(false)&&!isEnglishFour)||(MyApplication.isHasVip(true)&&isEnglishFour)){
                setProgressBarStatus(true);
                sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(url));
            }else{
                showVipDialog();
            }
            // Logged both when playback is requested and when the purchase screen opens instead.
            Log.i("t1","url:"+url);
        }
    }

    @Override
    public void onTTSText(String text,boolean isEnglish) {
        Log.i("t1","onTTSText  "+isEnglish);
        // Only English text is spoken, and only while no audio request is pending; other text is
        // ignored without feedback.
        if (bar.getVisibility() != View.VISIBLE && isEnglish) {
            // Unlike onAudioPlay, either VIP kind is enough here. The bar is not shown, so
            // speaking does not block later requests.
            if (MyApplication.isHasVip(false) || MyApplication.isHasVip(true)) {
                mTts.speak(text);
            } else {
                showVipDialog();
            }
        }
    }

    /**
     * Fetches the shared synthesizer instance and sets its context, app id and key pair before
     * initTts starts it in online mode; onDestroy releases it.
     */
    private void initTTs() {
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        mTts.setAppId("YOUR_APP_ID");
        mTts.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mTts.initTts(TtsMode.ONLINE);
    }
}
