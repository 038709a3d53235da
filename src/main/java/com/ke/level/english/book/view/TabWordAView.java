/*
 * Lists words with a per-word answer toggle and a detail toggle. The constructor copies the given
 * list, and initView numbers the words by position before handing them to BookAdapter. WordAHolder
 * click callbacks come back to the adapter. Revealing the answer of the third or a later word
 * requires VIP, while the detail toggle has no such check.
 */
package com.ke.level.english.book.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.WordAHolder;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TabWordAView extends WTSBaseFrameLayout {
    private BookAdapter mAdapter;
    private ListView mListView_task;
    private List<WordModel> dataSource = new ArrayList<>();
    private boolean isEnglishFour;

    public TabWordAView(Context context, String title, List<WordModel> list, boolean isEnglishFour) {
        super(context);
        // Only the list's contents are copied into dataSource. The WordModel objects themselves
        // are shared with the caller, so the wordIndex values set in initView are also visible to
        // the caller.
        this.dataSource.addAll(list);
        this.isEnglishFour = isEnglishFour;
        initView();
    }

    @Override
    protected void initView() {
        initViewByLayout(R.layout.at_activity_list);
        mListView_task = findViewById(R.id.listView);
        // The index is the word's position in this list. The VIP check in onAnswerkShowClick reads
        // it.
        for (int i = 0; i < dataSource.size(); i++) {
            dataSource.get(i).setWordIndex(i);
        }
        this.mAdapter = new BookAdapter(this.dataSource, null);
        this.mListView_task.setAdapter(this.mAdapter);

    }

    /**
     * Adapter over dataSource whose WordAHolder rows report their clicks back through
     * OnWordAHolderListener.
     */
    class BookAdapter extends WTSBaseAdapter<WordModel> implements WordAHolder.OnWordAHolderListener{


        public BookAdapter(List<WordModel> data, OnWTSItemClickListener listener) {
            super(data, listener);
        }

        @Override
        protected WTSBaseHolder<WordModel> getHolder() {
            return new WordAHolder(mContext,this);
        }

        @Override
        public void onAnswerkShowClick(WordModel wordModel) {
            // Without VIP, only indices 0 and 1 can be toggled. For example, the word at index 2
            // triggers the VIP toast and opens the purchase screen.
            if(!MyApplication.isHasVip(isEnglishFour)&&wordModel.getWordIndex()>=2){
                ViewUtil.showToast(mContext,MyApplication.showVipInfo(isEnglishFour));
                mContext.startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
            }else{
                // Both answer and detail clicks flip the same showAskAnswerDetail flag on the
                // model, and then the list redraws.
                wordModel.setShowAskAnswerDetail(!wordModel.isShowAskAnswerDetail());
                this.notifyDataSetChanged();}
        }

        @Override
        public void onAskClick(WordModel wordModel) {

        }

        @Override
        public void onAnswerkDetailClick(WordModel wordModel) {
            // Unlike onAnswerkShowClick, this toggle applies to every word whether or not the user
            // has VIP.
            wordModel.setShowAskAnswerDetail(!wordModel.isShowAskAnswerDetail());
            this.notifyDataSetChanged();
        }
    }
}
