/*
 * Shows one play button above a ListView of listening questions. Playing is handed to the hosting
 * Context, which must implement OnAudioPlayClickListener or the cast in the click handler throws
 * ClassCastException. The button is hidden when getShowText(url) is empty, which covers null,
 * "null" and "". ListenHolder draws the question rows and calls back into BookAdapter. Only the
 * answer-detail callback acts there, and it is gated on the VIP level chosen by isEnglishFour.
 */
package com.ke.level.english.book.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.ListenHolder;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.listener.OnAudioPlayClickListener;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 听力题目页：播放按钮和题目列表。播放交给所在页面（OnAudioPlayClickListener），
 * 由页面检查 VIP 并显示进度
 */
public class TabListenView extends WTSBaseFrameLayout {
    private BookAdapter mAdapter;
    private ListView mListView_task;
    private List<WordModel> dataSource = new ArrayList<>();
    private String url;
    /**
     * Passed to MyApplication's VIP check and VIP message to pick which VIP level applies.
     */
    private boolean isEnglishFour;

    public TabListenView(Context context, String url, List<WordModel> list, boolean isEnglishFour) {
        super(context);
        this.url = url;
        // The items are copied into this view's own list, so the adapter never works on the
        // caller's list object; list must not be null.
        this.dataSource.addAll(list);
        this.isEnglishFour = isEnglishFour;
        initView();
    }

    @Override
    protected void initView() {
        initViewByLayout(R.layout.tab_listen);
        View play = findViewById(R.id.txt_play);
        // For example, a url of "null" becomes "" through getShowText, so the button is hidden
        // just as it is for null.
        if (ViewUtil.isEmptyString(TabTextContentView.getShowText(url))) {
            play.setVisibility(View.GONE);
        } else {
            play.setOnClickListener(new View.OnClickListener() {
                // The second argument is always true, so the host is told this audio is English.
                @Override
                public void onClick(View v) {
                    ((OnAudioPlayClickListener) mContext).onAudioPlay(url, true);
                }
            });
        }
        mListView_task = findViewById(R.id.listView);
        this.mAdapter = new BookAdapter(this.dataSource, null);
        this.mListView_task.setAdapter(this.mAdapter);
    }

    class BookAdapter extends WTSBaseAdapter<WordModel> implements ListenHolder.OnListenHolder {
        public BookAdapter(List<WordModel> data, OnWTSItemClickListener listener) {
            super(data, listener);
        }

        @Override
        protected WTSBaseHolder<WordModel> getHolder() {
            return new ListenHolder(mContext, this);
        }

        /**
         * Ask and answer clicks need no action here.
         */
        @Override
        public void onAskClick(WordModel model) {
        }

        @Override
        public void onAnswerkClick(WordModel model) {
        }

        @Override
        public void onShowAskAnswerStatusChange() {
            // Redraws all rows after the holder changes a row's show state.
            notifyDataSetChanged();
        }

        @Override
        public void onAnswerkDetailClick(WordModel model) {
            // 答案详解需要对应级别的 VIP
            if (MyApplication.isHasVip(isEnglishFour)) {
                // The flag is toggled on the model itself, so the holder reads the new state when
                // notifyDataSetChanged redraws the rows.
                model.setShowAskAnswerDetail(!model.isShowAskAnswerDetail());
                notifyDataSetChanged();
            } else {
                // Without the matching VIP the detail stays hidden; the level-specific message is
                // shown and the purchase page is opened.
                ViewUtil.showToast(mContext, MyApplication.showVipInfo(isEnglishFour));
                Intent it = new Intent(mContext, BuyVipByMoneyActivity.class);
                mContext.startActivity(it);
            }
        }
    }
}
