/*
 * Builds one flat ListView list from a book's three word groups, in the fixed order core words,
 * phrases and sentence patterns. A title row goes before each non-empty group. The constructor
 * fills dataSource before initView creates the adapter from it. WordModelHistoryHolder draws the
 * rows and calls back into BookAdapter, where only the ask click acts: it reads the row's English
 * text aloud.
 */
package com.ke.level.english.book.view;

import android.content.Context;
import android.widget.ListView;

import com.ke.level.english.R;
import com.ke.level.english.book.holder.WordModelHistoryHolder;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.home.listener.OnTTSClickListener;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 作文的词汇、短语和句型，每组前面一行标题；点英文朗读
 */
public class TabBookWordView extends WTSBaseFrameLayout {
    private BookAdapter mAdapter;
    private ListView mListView_task;
    private List<WordModel> dataSource = new ArrayList<>();
    /**
     * Receives the English read-aloud requests from BookAdapter.onAskClick.
     */
    private OnTTSClickListener listener;

    public TabBookWordView(Context context, BookModel book, OnTTSClickListener listener) {
        super(context);
        this.listener = listener;
        addGroup("核心词汇", book.getList_word());
        addGroup("精彩短语", book.getList_good());
        addGroup("经典句型", book.getList_sectence());
        // initView must come after all three groups are added, because the adapter is created
        // there from dataSource.
        initView();
    }

    /**
     * 空的组不显示标题
     */
    private void addGroup(String title, List<WordModel> list) {
        // An empty group adds nothing, so no title row is left without items under it; list must
        // not be null.
        if (list.isEmpty()) {
            return;
        }
        WordModel textModel = new WordModel();
        // Both setTitle overloads are needed: the boolean form marks this row as a header, and the
        // String form sets the text it shows.
        textModel.setTitle(true);
        textModel.setTitle(title);
        dataSource.add(textModel);
        dataSource.addAll(list);
    }

    @Override
    protected void initView() {
        initViewByLayout(R.layout.at_activity_list);
        mListView_task = findViewById(R.id.listView);
        // No item click listener is set; row actions arrive through the holder's
        // OnStudyHistoryListener callbacks instead.
        this.mAdapter = new BookAdapter(this.dataSource, null);
        this.mListView_task.setAdapter(this.mAdapter);
    }

    class BookAdapter extends WTSBaseAdapter<WordModel> implements WordModelHistoryHolder.OnStudyHistoryListener {
        public BookAdapter(List<WordModel> data, OnWTSItemClickListener listener) {
            super(data, listener);
        }

        @Override
        protected WTSBaseHolder<WordModel> getHolder() {
            return new WordModelHistoryHolder(mContext, this);
        }

        /**
         * Reads the tapped row's English text aloud, always with the English flag set to true.
         */
        @Override
        public void onAskClick(WordModel wordModel) {
            // 英文朗读
            listener.onTTSText(wordModel.getTextEnglish(), true);
        }

        /**
         * Detail and answer clicks have no action on this page.
         */
        @Override
        public void onAnswerkDetailClick(WordModel wordModel) {
        }

        @Override
        public void onAnswerkClick(WordModel wordModel) {
        }

        @Override
        public void onShowAskAnswerStatusChange() {
            // Redraws all rows after the holder changes a row's show state.
            this.notifyDataSetChanged();
        }
    }
}
