/*
 * Shows a selectable list of audio books for one category, chosen by an integer type extra, and
 * hands the ticked items to a separate player screen. initView(Bundle) reads the type, copies or
 * flattens the matching static book lists into dataSource, then sets the title and a right-hand
 * play button. BookAdapter rows toggle each model's selected flag. onRightBtnClick turns the
 * selected rows into chapter models, blocks users without either VIP flag from queueing 3 or more,
 * and starts AudioPlayerActivity. A local MediaPlayer that plays list_audios in sequence, paused
 * and resumed by a call-state listener, is also kept here and torn down in onDestroy.
 */
package com.ke.level.english.book.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.RaidioHolder;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.fm.activity.AudioPlayerActivity;
import com.ke.level.english.fm.model.FMXiMaLaYaChapterModel;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.listener.LevelReadEnglishOneTool;
import com.ke.level.english.home.listener.LevelReadEnglishTwoTool;
import com.ke.level.english.home.listener.LevelWriteEnglishOneTool;
import com.ke.level.english.home.listener.LevelWriteEnglishTwoTool;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.home.view.VipBuyMsgDialog;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;

import java.util.ArrayList;
import java.util.List;

public class RadioAudioListActivity extends BaseActivity {


    /**
     * Builds the launch intent. type should be one of the Type_ constants below; any other value
     * matches no case in initView, so the list stays empty and title stays null.
     */
    public static Intent getIntent(Context context,int type){
        Intent intent=new Intent(context,RadioAudioListActivity.class);
        intent.putExtra("type",type);
        return intent;
    }

    /**
     * Values of the "type" extra. They are not contiguous (1, 2, 3, 8, 9, 10), and each one
     * selects exactly one case in initView.
     */
    public static final int Type_Small=1;//小作文
    public static final int Type_Big=2;//大作文
    public static final int Type_Reading_2=3;//英语二阅读

    public static final int Type_Reading_1=8;//英语一阅读

    public static final int Type_Template_2=9;//英语二 作文模板
    public static final int Type_Template_1=10;//英语一 作文模板


    private ListView mListView_task;
    private int type;
    private String title;


    /**
     * URLs of the selected rows, in the same order as the list sent to the player. It is rebuilt
     * on every play click, and the completion listener in playVoice walks it by index.
     */
    private List<String> list_audios=new ArrayList<>();

    /**
     * Rows shown in the list, which the adapter and the select-all and cancel buttons mutate. It
     * is filled once from static lists, so the BookModel objects are shared with those lists and
     * their selected flags can carry over to a later visit.
     */
    private List<BookModel> dataSource=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_radio_audio_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs before dataSource is filled. It builds the adapter around this same list object and
        // registers the call-state listener.
        initView();

        // A missing extra gives 0, which matches no case below.
        type=getIntent().getIntExtra("type",0);
        switch (type){
            case Type_Small:
                title="小作文";
                dataSource.addAll(LevelWriteEnglishTwoTool.list_books_small);
                break;
            case Type_Big:
                title="大作文";
                dataSource.addAll(LevelWriteEnglishTwoTool.list_books_big);
                break;
            case Type_Reading_2:
                title="英语二阅读";
                // Reading categories are nested, so they are flattened into one row per child, and
                // the parent name is prefixed onto the child. The child models are shared, so the
                // prefix is written only once.
                for(BookModel book:LevelReadEnglishTwoTool.list_books_reading_2){
                    for(BookModel bookModel:book.getList_book()){
                        // Example: parent "Unit 1" and child "Text A" give "Unit 1  Text A", with
                        // two spaces. A later visit finds that prefix and leaves the name as it
                        // is.
                        if(!bookModel.getName().startsWith(book.getName()+"  "))
                            bookModel.setName(book.getName()+"  "+bookModel.getName());
                        dataSource.add(bookModel);
                    }
                }
                break;
            case Type_Reading_1:
                title="英语一阅读";
                // Same flattening as the case above, over LevelReadEnglishOneTool.list_books.
                for(BookModel book:LevelReadEnglishOneTool.list_books){
                    for(BookModel bookModel:book.getList_book()){
                        if(!bookModel.getName().startsWith(book.getName()+"  "))
                            bookModel.setName(book.getName()+"  "+bookModel.getName());
                        dataSource.add(bookModel);
                    }
                }
                break;
            case Type_Template_2:
                title="英语二作文模版";
                dataSource.addAll(LevelWriteEnglishTwoTool.list_template);
                break;
            case Type_Template_1:
                title="英语一作文模版";
                dataSource.addAll(LevelWriteEnglishOneTool.list_template);
                break;
        }
        initTopBar(title,true);
        addRightBtn("播放",true);


        SharedPreUtil.getInstance().isShowAd();


    }

    @Override
    protected void onRightBtnClick() {
        // Cleared first, so repeated clicks do not append URLs left from earlier selections.
        list_audios.clear();
        List<FMXiMaLaYaChapterModel> list=new ArrayList<>();
        // Walks the rows in display order, so the queue keeps that order. For example, ticking
        // rows 0 and 2 gives a two-item list [row 0, row 2].
        for(BookModel book:dataSource){
            if(book.isSelected()){
                FMXiMaLaYaChapterModel model=new FMXiMaLaYaChapterModel();
                model.setName(book.getName());
                model.setUrl(book.getUrl());
                list.add(model);
                list_audios.add(book.getUrl());
            }
        }
        if(list.size()==0){
            showToast("请先选播放内容");
            return;
        }

        // With neither VIP flag, 1 or 2 items pass, while 3 or more open the VIP dialog instead of
        // the player.
        if(list.size()>=3&&!MyApplication.isHasVip(true)&&!MyApplication.isHasVip(false)){
            showVipDialog();
            return;
        }

        // Resets the queue position used by the chained playback in playVoice.
        index=0;
        // The chosen items play in AudioPlayerActivity, which receives the title and the chapter
        // list; null is passed as its third argument.
        startActivity(AudioPlayerActivity.getIntent(mContext,title,null,list));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the queue emptied, a delayed runnable still pending from onCompletion finds index+1
        // < 0 false and starts no further track.
        list_audios.clear();
        stopPlayVoice();
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // LISTEN_NONE removes the call-state listener registered in initView, so the destroyed
            // activity is no longer called back.
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    protected void initView() {
        // Wires the list, the select-all and cancel buttons, and the call-state listener. It is
        // called from initView(Bundle) before the switch fills dataSource.
        mListView_task=(ListView) findViewById(R.id.listView);
        // No item-click listener is passed. Row taps instead reach onSelectedChange, because the
        // adapter hands itself to each RaidioHolder as its callback.
        mAdapter=new BookAdapter(dataSource,null);
        mListView_task.setAdapter(mAdapter);


        findViewById(R.id.txt_selected_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks every model, including those shared with the static lists, and then
                // redraws the list.
                for(BookModel model:dataSource){
                    model.setSelected(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.txt_selected_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(BookModel model:dataSource){
                    model.setSelected(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });


        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // Call-state changes drive phoneStateListener, which pauses and resumes mediaPlayer.
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the inherited onComeBackClick; returning true stops the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComeBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Current local player. Each playVoice call replaces it after the previous player has been
     * stopped and released.
     */
    private MediaPlayer mediaPlayer;
    private boolean isPlaying;
    /**
     * Stops and releases the current player, if there is one. The field is not cleared, so the
     * released instance is still referenced afterwards. Exceptions from a player in a bad state
     * are only logged, and the player is released even then.
     */
    public void stopPlayVoice() {

        try {
            if (mediaPlayer != null) {

                mediaPlayer.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }

    /**
     * Plays url and, when it completes, continues with the entry after index in list_audios, so
     * calls chain through the queue. Example: with three URLs and index 0, tracks 1 and 2 follow,
     * each starting 600 ms after the previous one ends, and index finishes at 2. Exceptions while
     * setting up the player are only logged.
     */
    public void playVoice(final String url) {
        // Releases the previous player before the field is overwritten.
        stopPlayVoice();

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);


            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    isPlaying=false;
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Frees the finished player inside its own callback; the next player is
                    // created in the delayed runnable.
                    stopPlayVoice();
                    // The 600 ms delay leaves a gap between tracks. The runnable reads index and
                    // list_audios only when it runs, so clearing the list in onDestroy ends the
                    // chain.
                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: with 2 URLs and index 1, 1+1 < 2 is false, so playback
                            // stops after the last track.
                            if(index+1<list_audios.size()){
                                String url=list_audios.get(index+1);
                                index++;
                                playVoice(url);
                            }
                            // Reset even when a next track was started; that track sets it true
                            // again in onPrepared once it is ready.
                            isPlaying=false;

                        }
                    },600);

                }
            });
            // prepareAsync() does not block the screen; the prepared listener set below starts
            // playback once the player is ready.
            mediaPlayer.prepareAsync();


            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    isPlaying=true;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Position in list_audios of the track that playVoice is playing; a play click resets it to 0.
     */
    private int index;

    private BookAdapter mAdapter;


    /**
     * 选择
     */
    class BookAdapter extends WTSBaseAdapter<BookModel> implements RaidioHolder.OnRaidioHoldLister {

        public BookAdapter(List<BookModel> dataSource, OnWTSItemClickListener listener) {
            super(dataSource, listener);
        }

        /**
         * Each row gets a RaidioHolder that reports taps back through onSelectedChange on this
         * adapter.
         */
        @Override
        protected WTSBaseHolder<BookModel> getHolder() {
            return new RaidioHolder(mContext,this);
        }

        @Override
        public void onSelectedChange(BookModel book) {
            // Toggles the flag on the shared model. The redraw goes through the outer mAdapter
            // field, which refers to this same adapter once initView has run.
            book.setSelected(!book.isSelected());
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Pauses the local player while a call rings and calls start() when the line goes idle. It
     * acts only on this activity's mediaPlayer and does nothing while that field is null.
     */
    PhoneStateListener phoneStateListener=new PhoneStateListener(){
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                // 电话等待接听
                if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                // 电话挂机
                if (null != mediaPlayer) {
                    mediaPlayer.start();
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };


    private void showVipDialog(){
        // When MyApplication.isGoBuyMoney returns true, no dialog is shown.
        if(MyApplication.isGoBuyMoney(mContext)){
            return;
        }
        VipBuyMsgDialog dialog=new VipBuyMsgDialog(mContext, new VipBuyMsgDialog.OnVipBuyMsgDialogListener() {
            @Override
            public void onWechatBuy() {
                startActivity(new Intent(mContext,BuyVipByMoneyActivity.class));
            }

            @Override
            public void onRewardVideoBuy() {

            }
        });
        dialog.show();
        // The text is set after show() and appends MyApplication.showVipInfo() to the fixed
        // notice.
        dialog.setTextMsg("您还不是VIP，最多一次性播放3个资源，"+ MyApplication.showVipInfo());


    }


    /**
     * A null response counts as success. Any non-null string is treated as an error message and
     * shown after the failure text.
     */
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
}
