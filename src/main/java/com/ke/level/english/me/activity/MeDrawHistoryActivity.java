/*
 * Shows the member's withdrawal records as a paged list with pull-to-refresh. The base class's
 * refresh and load-more callbacks call queryData with page 1 or the next page; isLoading stops
 * overlapping requests and hasNextPage stops requests once the server reports no more. Each result
 * gets a running row number, page 1 replaces the list, and the shared dataSource is redrawn
 * through MyAdapter.
 */
package com.ke.level.english.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ke.level.english.R;
import com.ke.level.english.me.holder.DrawMoneyHold;
import com.ke.level.english.me.model.DrawMoneyModel;
import com.ke.level.english.me.tool.MeHttpManger;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.BaseHttpManger;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：提现记录
 */
public class MeDrawHistoryActivity extends BaseActivity {

    private ListView listView;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<DrawMoneyModel> dataSource = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_rank;
    }

    public static Intent getIntent(Context context){
        return new Intent(context,MeDrawHistoryActivity.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("提现记录",true);
        listView = findViewById(R.id.listView);

        setSmartRefreshLayout();
        autoRefresh();
        adapter = new MyAdapter(dataSource,null);
        listView.setAdapter(adapter);

        findViewById(R.id.relative_comeback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initDataNullView();
    }

    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        isInitData = false;
        // Resetting the flag lets a refresh fetch again after the end of the list was reached.
        hasNextPage = true;
        queryData(1);
    }

    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        // page holds the last page that loaded successfully, so a failed load-more asks for the
        // same page again.
        queryData(page + 1);
    }


    private void queryData(final int pageNum) {
        // A request already in flight makes this call a no-op.
        if (isLoading) {
            return;
        }
        isLoading = true;

        // With no further pages the indicators are stopped and a toast is shown without any
        // request.
        if (!hasNextPage) {
            isLoading = false;
            finishLoadMore();
            finishRefresh();
            showToast("没有更多数据");
            return;
        }

        MeHttpManger.queryPayDrawMoneyPageByMemberId(pageNum,new BaseHttpManger.OnHttpPageListListener() {

            @Override
            public void onResult(String errMsg, boolean canLoadMore, Object obj) {
                isLoading = false;
                isInitData = true;
                finishLoadMore();
                finishRefresh();
                if (errMsg == null) {
                    page = pageNum;
                    if (pageNum == 1) {
                        dataSource.clear();
                    }

                    List<DrawMoneyModel> list = (List<DrawMoneyModel>) obj;
//根据每页大小和当前页计算数据索引
                    for (int i = 0, size = list.size(); i < size; i++) {
                        // Row numbers assume ten records per page: on page 2 the first item is (2
                        // - 1) * 10 + 1 = 11.
                        list.get(i).setNum((pageNum - 1) * 10 + (i + 1));
                    }
                    dataSource.addAll(list);
                    // hasNextPage comes from the listener's "can load more" flag, not from the size
                    // of the list.
                    hasNextPage = canLoadMore;
                    adapter.notifyDataSetChanged();

                    // The empty-data view appears only when no records are loaded at all.
                    setDataNullViewVisible(dataSource.size() == 0);
                } else {
                    showToast(errMsg);
                }
            }
        });
    }


   /**
    * Each row is drawn by DrawMoneyHold, and no item click listener is given.
    */
   class MyAdapter extends  WTSBaseAdapter<DrawMoneyModel>{


       public MyAdapter(List<DrawMoneyModel> dataSource, OnWTSItemClickListener listener) {
           super(dataSource, listener);
       }

       @Override
       protected WTSBaseHolder<DrawMoneyModel> getHolder() {
           return new DrawMoneyHold(mContext);
       }
   }
}
