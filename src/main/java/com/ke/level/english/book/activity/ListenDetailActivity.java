/*
 * Shows one listening book as a list of its sentences, each row drawn by ListenHolder, with an
 * audio button that asks a separate player, by broadcast, to play the book's audio. initView reads
 * the BookModel and level flag that getIntent packed, fills the list and registers mReceiver;
 * onDestroy sends stop commands and unregisters it. The progress bar marks a pending play request:
 * the audio button shows it, and every player event the receiver accepts hides it. Opening a row's
 * answer detail needs the VIP for the book's level; without it a toast appears and the purchase
 * screen opens.
 */
package com.ke.level.english.book.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.ListenHolder;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.model.WordModel;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.home.tool.TypeCommand;
import com.ke.level.english.me.activity.MeShareActivity;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.WTSDataModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 听力详情
 */
public class ListenDetailActivity extends BaseActivity {
    private FrameLayout mExpressContainer;
    private ListView mListView_task;
    private BookModel book;
    /**
     * Selects which VIP level gates answer details, through MyApplication.isHasVip and
     * showVipInfo.
     */
    private boolean isEnglishFour;
    private ProgressBar bar;
    /**
     * Starts empty, but initView replaces it with the book's own sentence list, which the adapter
     * then shares.
     */
    private List<WordModel> dataSource = new ArrayList<>();
    private BookAdapter mAdapter;

    /**
     * Wraps the book in a WTSDataModel under "data" and puts the level under "isEnglishFour";
     * initView reads both back by these keys, so the keys must stay in step.
     */
    static public Intent getIntent(Context context, BookModel taskModel, boolean isEnglishFour) {
        Intent it = new Intent(context, ListenDetailActivity.class);
        WTSDataModel data = new WTSDataModel(taskModel);
        it.putExtra("data", data);
        it.putExtra("isEnglishFour", isEnglishFour);
        return it;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yn_activity_listen_detail;
    }

    @Override
    public void initView(Bundle bundle) {
        // Keeps the display on for as long as this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The extra must be the WTSDataModel built by getIntent; any other value makes these casts
        // throw.
        book = (BookModel) ((WTSDataModel) (getIntent().getSerializableExtra("data"))).getData();
        isEnglishFour = getIntent().getBooleanExtra("isEnglishFour", false);
        bar = (ProgressBar) findViewById(R.id.bar_progerss);
        // The title falls back to "空" when no book was passed.
        initTopBar(book == null ? "空" : book.getName(), true);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws.
        registerReceiver(mReceiver, getIntentFilter());
        addRightBtn("分享", true);

        mExpressContainer = (FrameLayout) findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
        mListView_task = (ListView) findViewById(R.id.listView);
        dataSource = book.getList_sectence();
        mAdapter = new BookAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dataSource.size();
            }
        });

        mListView_task.setAdapter(mAdapter);
        findViewById(R.id.relatative_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request without a book or URL ends with a toast and never shows the bar.
                if (book == null || book.getUrl() == null) {
                    showToast("url is null");
                    return;
                }
                // The bar is shown before the broadcast, so it stays visible until the receiver
                // hears a start or error event from the player.
                setProgressBarStatus(true);
                sendBroadcast(TypeCommand.PlayAudioCmd.getIntent(book.getUrl()));
            }
        });
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    /**
     * Switches only between VISIBLE and GONE, so a hidden bar takes no layout space.
     */
    public void setProgressBarStatus(boolean isShow) {
        bar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Row adapter for the sentence list. It is also the ListenHolder callback, so clicks inside a
     * row come back to the methods below.
     */
    class BookAdapter extends WTSBaseAdapter<WordModel> implements ListenHolder.OnListenHolder {
        public BookAdapter(List<WordModel> dataSource, OnWTSItemClickListener listener) {
            super(dataSource, listener);
        }

        @Override
        protected WTSBaseHolder<WordModel> getHolder() {
            return new ListenHolder(mContext, this);
        }

        @Override
        public void onAskClick(WordModel model) {

        }

        @Override
        public void onAnswerkClick(WordModel model) {

        }

        /**
         * Redraws every row after a holder changes what a row shows.
         */
        @Override
        public void onShowAskAnswerStatusChange() {
            notifyDataSetChanged();
        }

        /**
         * Flips the row model's detail flag and redraws, so the next bind shows or hides that
         * row's detail. For example, with isEnglishFour true and only the other level's VIP,
         * isHasVip(true) fails and the purchase screen opens instead.
         */
        @Override
        public void onAnswerkDetailClick(WordModel model) {
            if (MyApplication.isHasVip(isEnglishFour)) {
                model.setShowAskAnswerDetail(!model.isShowAskAnswerDetail());
                notifyDataSetChanged();
            } else {
                ViewUtil.showToast(mContext, MyApplication.showVipInfo(isEnglishFour));
                Intent it = new Intent(mContext, BuyVipByMoneyActivity.class);
                mContext.startActivity(it);
            }
        }
    }

    @Override
    protected void onComeBackClick() {
        finish();

    }

    /**
     * The back key goes through onComeBackClick, which finishes; returning true stops the default
     * back handling.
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
     * Each matched player event hides the progress bar; a TTS error also shows its message in a
     * toast.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents without an action are ignored.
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

    /**
     * Lists the five player actions the receiver handles. Integer.MAX_VALUE priority puts this
     * receiver first among receivers of ordered broadcasts.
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

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Sends stop commands for speech and audio before removing the receiver registered in
        // initView.
        sendBroadcast(TypeCommand.StopTTSCmd.getIntent());
        sendBroadcast(TypeCommand.StopAudioCmd.getIntent());
        unregisterReceiver(mReceiver);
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
}
