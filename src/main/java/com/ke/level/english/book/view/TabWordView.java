/*
 * Lists words, each in a WordHolder row whose answer detail can be expanded. Words are numbered by
 * position, and that number decides whether a user without VIP may expand them. BookAdapter
 * receives the holder callbacks. It acts only on detail clicks and status-change notifications,
 * and redraws the list after each change.
 */
package com.ke.level.english.book.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.WordHolder;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TabWordView extends WTSBaseFrameLayout {
    private BookAdapter mAdapter;
    private ListView mListView_task;
    private List<WordModel> dataSource = new ArrayList<>();
    private boolean isEnglishFour;

    public TabWordView(Context context, String title, List<WordModel> list,  boolean isEnglishFour) {
        super(context);
        // wordIndex holds the word's position in the caller's list. The caller's WordModel objects
        // are modified directly.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setWordIndex(i);
        }
        this.dataSource.addAll(list);
        this.isEnglishFour = isEnglishFour;
        initView();
    }

    @Override
    protected void initView() {
        initViewByLayout(R.layout.at_activity_list);
        mListView_task = findViewById(R.id.listView);
        for (int i = 0; i < dataSource.size(); i++) {
            dataSource.get(i).setWordIndex(i);
        }
        // The adapter works on dataSource directly, so flag changes made on its models show up
        // after notifyDataSetChanged.
        this.mAdapter = new BookAdapter(this.dataSource, null);
        this.mListView_task.setAdapter(this.mAdapter);

    }

    class BookAdapter extends WTSBaseAdapter<WordModel> implements WordHolder.OnWordHolderListener{
        public BookAdapter(List<WordModel> data, OnWTSItemClickListener listener) {
            super(data, listener);
        }

        @Override
        protected WTSBaseHolder<WordModel> getHolder() {
            return new WordHolder(mContext,this);
        }

        @Override
        public void onAskClick(WordModel wordModel) {
        }

        @Override
        public void onAnswerkClick(WordModel wordModel) {
        }

        /**
         * A word with an empty answer detail ignores the click entirely, so it neither shows the
         * VIP prompt nor toggles.
         */
        @Override
        public void onAnswerkDetailClick(WordModel wordModel) {
            if(!ViewUtil.isEmptyString(wordModel.getAnswerDetail())){
                // Without VIP, only the first word (index 0) can expand. Any later word shows the
                // VIP message and opens the purchase screen.
                if(!MyApplication.isHasVip(isEnglishFour)&&wordModel.getWordIndex()>=1){
                    ViewUtil.showToast(mContext, MyApplication.showVipInfo(isEnglishFour));
                    mContext.startActivity(new Intent(mContext,BuyVipByMoneyActivity.class));
                }else{
                    wordModel.setShowAskAnswerDetail(!wordModel.isShowAskAnswerDetail());
                    this.notifyDataSetChanged();}
            }
        }

        @Override
        public void onShowAskAnswerStatusChange() {
            this.notifyDataSetChanged();
        }
    }
}
