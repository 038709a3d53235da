/*
 * Shows a title row followed by a list of words, one row each, with a show/hide detail panel per
 * word and a speak action. The constructor builds the data list and then calls initView, which
 * binds it to the list view through BookAdapter. Row taps come back through the
 * OnStudyHistoryListener callbacks on BookAdapter. Those callbacks either send English text to the
 * outer OnTTSClickListener or toggle a word's detail, which requires VIP for every word after the
 * first.
 */
package com.ke.level.english.book.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.WordModelHistoryHolder;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.listener.OnTTSClickListener;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TabTextWordView extends WTSBaseFrameLayout {
    private BookAdapter mAdapter;
    private ListView mListView_task;
    private List<WordModel> dataSource = new ArrayList<>();
    private boolean isEnglishFour;
    private OnTTSClickListener listener;

    /**
     * Number each word by its position in the caller's list. This changes the caller's objects, so
     * the first word gets wordIndex 0 even though the title row comes before it in the adapter.
     */
    public TabTextWordView(Context context, String title, List<WordModel> list,OnTTSClickListener listener, boolean isEnglishFour) {
        super(context);
        // This synthetic model exists only to carry the title, and it always sits at position 0 of
        // dataSource.
        WordModel textModel = new WordModel();
        textModel.setTitle(true);
        textModel.setTitle(title);
        dataSource.add(textModel);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setWordIndex(i);
        }
        dataSource.addAll(list);
        this.listener = listener;
        this.isEnglishFour = isEnglishFour;
        // initView must run last, because the adapter takes dataSource as it stands at that
        // moment.
        initView();
    }

    @Override
    protected void initView() {
        initViewByLayout(R.layout.at_activity_list);
        mListView_task = findViewById(R.id.listView);
        this.mAdapter = new BookAdapter(this.dataSource, null);
        this.mListView_task.setAdapter(this.mAdapter);
    }

    /**
     * Passes text to the speech listener given to the constructor. It does nothing if that
     * listener is null.
     */
    private void playText(String text,boolean isEnglish)
    {
        if(listener!=null){
            listener.onTTSText(text,isEnglish);}
    }

    /**
     * Shares this view's dataSource with each WordModelHistoryHolder, and handles the holder's
     * click callbacks itself.
     */
    class BookAdapter extends WTSBaseAdapter<WordModel> implements WordModelHistoryHolder.OnStudyHistoryListener{
        public BookAdapter(List<WordModel> data, OnWTSItemClickListener listener) {
            super(data, listener);
        }

        @Override
        protected WTSBaseHolder<WordModel> getHolder() {
            return new WordModelHistoryHolder(mContext, this);
        }

        @Override
        public void onAskClick(WordModel wordModel) {
            playText(wordModel.getTextEnglish(),true);
        }

        @Override
        public void onAnswerkDetailClick(WordModel wordModel) {
            // A user without VIP may open only the detail of the word with index 0. For example,
            // the second word has index 1, so it shows the VIP toast and opens the purchase screen
            // instead of toggling.
            if(!MyApplication.isHasVip(isEnglishFour)&&wordModel.getWordIndex()>=1){
                ViewUtil.showToast(mContext,MyApplication.showVipInfo(isEnglishFour));
                mContext.startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
            }else{
                // Flip this word's detail flag and redraw, so holders re-render with the panel
                // shown or hidden.
                wordModel.setShowAskAnswerDetail(!wordModel.isShowAskAnswerDetail());
                this.notifyDataSetChanged();}
        }

        @Override
        public void onAnswerkClick(WordModel wordModel) {
        }

        @Override
        public void onShowAskAnswerStatusChange() {
            this.notifyDataSetChanged();
        }
    }
}
