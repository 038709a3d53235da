/*
 * One list screen for two data sets, chosen by the "type" extra: the income ranking (TYPE_RANK,
 * also used when the extra is missing) or the user's invited friends (TYPE_FRIEND). Paging state
 * (page, isLoading, hasNextPage) and the refresh helpers come from BaseActivity. The overridden
 * hooks onFirstPageData and onLoadMorePage both go through queryData, which fetches with
 * MeHttpManger and, on success, replaces or extends dataSource. The ranking is treated as a single
 * page, so a load-more on it only shows the no-more-data toast.
 */
package com.ke.level.english.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.ke.level.english.R;
import com.ke.level.english.me.holder.RankUserHold;
import com.ke.level.english.me.tool.MeHttpManger;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.UserModel;
import com.briterel.base.tool.BaseHttpManger;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：收入排行（type 1）和我邀请的好友（type 0）
 */
public class MeUserRankActivity extends BaseActivity {

    /**
     * 收入排行
     */
    public static final int TYPE_RANK = 1;
    /**
     * 我邀请的好友
     */
    public static final int TYPE_FRIEND = 0;

    private int type;
    private ListView listView;
    private List<UserModel> dataSource = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_rank;
    }

    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, MeUserRankActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra falls back to the ranking.
        type = getIntent().getIntExtra("type", TYPE_RANK);
        initTopBar(type == TYPE_RANK ? "收入排行" : "我的好友", true);
        listView = findViewById(R.id.listView);

        setSmartRefreshLayout();
        adapter = new MyAdapter(dataSource, null);
        listView.setAdapter(adapter);

        initDataNullView();
        // The empty-state view is set up before the first load, whose result toggles it.
        autoRefresh();
    }

    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        // A refresh resets hasNextPage first. Without this, the ranking, which always ends with
        // hasNextPage false, could never be reloaded.
        hasNextPage = true;
        queryData(1);
    }

    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        // Asks for the page after the last loaded one; page moves only on success, so a failed
        // load-more retries the same page.
        queryData(page + 1);
    }

    /**
     * isLoading 丢弃重叠的请求；没有下一页时只收起刷新和加载，提示没有更多数据
     */
    private void queryData(final int pageNum) {
        // A call made while a request is in flight is dropped; that request's result still closes
        // both the refresh and the load-more indicators.
        if (isLoading) {
            return;
        }
        if (!hasNextPage) {
            finishLoadMore();
            finishRefresh();
            showToast("没有更多数据");
            return;
        }
        isLoading = true;

        BaseHttpManger.OnHttpPageListListener listener = new BaseHttpManger.OnHttpPageListListener() {
            @Override
            public void onResult(String errMsg, boolean canLoadMore, Object obj) {
                // Loading state and indicators are reset before errMsg is checked, so a failure
                // also ends loading.
                isLoading = false;
                finishLoadMore();
                finishRefresh();
                if (errMsg == null) {
                    page = pageNum;
                    if (pageNum == 1) {
                        // Page 1 replaces the list and later pages append; for example, a refresh
                        // after three loaded pages leaves only the new first page.
                        dataSource.clear();
                    }
                    // On success, obj must be a List<UserModel>; the cast is unchecked.
                    dataSource.addAll((List<UserModel>) obj);
                    // 排行榜接口只查第一页，所以没有下一页
                    hasNextPage = type != TYPE_RANK && canLoadMore;
                    adapter.notifyDataSetChanged();

                    // The empty view is shown only when no rows remain after a successful load.
                    setDataNullViewVisible(dataSource.size() == 0);
                } else {
                    // On error, the rows, page and hasNextPage stay unchanged.
                    showToast(errMsg);
                }
            }
        };
        if (type == TYPE_RANK) {
            // The ranking request takes no page number, which matches treating it as one page.
            MeHttpManger.searchAmountTopRankList(listener);
        } else {
            MeHttpManger.serchMyChildList(pageNum, listener);
        }
    }

    class MyAdapter extends WTSBaseAdapter<UserModel> {

        public MyAdapter(List<UserModel> dataSource, OnWTSItemClickListener listener) {
            super(dataSource, listener);
        }

        @Override
        protected WTSBaseHolder<UserModel> getHolder() {
            return new RankUserHold(mContext);
        }
    }
}
