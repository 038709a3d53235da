/*
 * Lists the albums of one category page by page through XiMaLaYaSdkManager and opens
 * FMXiMaLaYaChapterListActivity for a tapped album. The category name and id arrive in the intent
 * built by getIntent; initView shows them, wires the list and starts a refresh. The refresh hook
 * loads page 1 and the load-more hook loads page + 1, both through queryData. queryData keeps
 * page, totalPage and total in step with the paging the query returns, and it appends items to
 * dataSource or replaces them.
 */
package com.ke.level.english.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.fm.hold.FMXiMaLaYaBookHolder;
import com.ke.level.english.fm.model.FMXiMaLaYaAlbumModel;
import com.ke.level.english.fm.tool.XiMaLaYaSdkManager;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FMXiMaLaYaBookListActivity extends BaseActivity {

    /**
     * The adapter holds this same list object, so the list is only cleared and appended to.
     */
    private List<FMXiMaLaYaAlbumModel> dataSource = new ArrayList<>();

    private RTBookAdapter mAdapter;

    // 分页
    private int page, totalPage, total;
    /**
     * This activity keeps its own flag. It stops overlapping queries and is cleared in the
     * callback and in the past-last-page path.
     */
    private boolean isLoading;

    private String categoryName, categoryId;


    private TextView txtPage;
    private TextView txtPageTotal;
    private TextView txtTotal;
    private ListView mListView_task;
    private FrameLayout mExpressContainer;

    public static Intent getIntent(Context context, String categoryName, String categoryId) {
        Intent intent = new Intent(context, FMXiMaLaYaBookListActivity.class);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("categoryId", categoryId);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        categoryName = getIntent().getStringExtra("categoryName");
        initTopBar(categoryName, true);

        txtPage = (TextView) findViewById(R.id.at_txt_page);
        txtPageTotal = (TextView) findViewById(R.id.at_txt_page_total);
        txtTotal = (TextView) findViewById(R.id.at_txt_total);
        // Stays at 0 until the first non-empty page replaces it.
        txtTotal.setText("专辑总数：0");

        categoryId = getIntent().getStringExtra("categoryId");

        mListView_task = (ListView) findViewById(R.id.listView);
        findViewById(R.id.linear_action).setVisibility(View.GONE);

        if (MyApplication.isHidenXiMaLaYa) {
            findViewById(R.id.linear_ximalaya).setVisibility(View.GONE);
        }

        mAdapter = new RTBookAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < dataSource.size()) {
                    FMXiMaLaYaAlbumModel albumModel = dataSource.get(position);
                    albumModel.setCategoryName(categoryName);
                    // categoryId came through the intent as a string and is parsed back to an int.
                    // The category name and id are copied onto the album before it is handed to
                    // the next screen.
                    albumModel.setCategoryId(Integer.parseInt(categoryId));
                    startActivityForResult(FMXiMaLaYaChapterListActivity.getIntent(mContext, albumModel), 1);

                }
            }
        });
        mListView_task.setAdapter(mAdapter);

        setSmartRefreshLayout();
        autoRefresh();

        mExpressContainer = (FrameLayout) findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
        mExpressContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        queryData(1);
    }

    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        // page only advances in the callback, so a load-more issued while a query is in flight
        // uses the same next page number and is then dropped by the isLoading check.
        queryData(page + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_activity_ximalaya_book;
    }

    private void queryData(int newPage) {

        // Past the last known page, nothing is requested. The delayed post ends the refresh and
        // load-more indicators after the refresh layout has started them. totalPage stays 0 until
        // a non-empty page arrives, so the check is skipped before then.
        if (totalPage > 0 && newPage > totalPage) {
            UiTool.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showToast("数据加载完毕。");
                    finishRefresh();
                    finishLoadMore();
                    isLoading = false;
                }
            }, 100);
            return;

        }

        if (isLoading) {
            return;
        }
        isLoading = true;

        XiMaLaYaSdkManager.queryAlumByCategoryId(categoryId, newPage, new XiMaLaYaSdkManager.OnXiMaLaYaMapListListener() {
            @Override
            public <T> void onResult(String errorStr, Map<String, Object> pageMap, List<T> objects) {
                finishRefresh();
                finishLoadMore();

                isLoading = false;

                if (errorStr != null) {
                    showToast("数据查询失败，" + errorStr);
                } else {
                    // page moves to the requested number even when that page comes back empty, so
                    // after an empty page the next load-more asks for the page after it.
                    FMXiMaLaYaBookListActivity.this.page = newPage;
                    if (objects.size() > 0) {
                        // The paging map is read by the keys "totalPage" and "totalCout", and both
                        // values are cast to Integer. Example: with totalPage 3, once page 3 loads
                        // the next load-more calls queryData(4), which stops at the end check and
                        // shows the toast.
                        totalPage = (Integer) pageMap.get("totalPage");
                        total = (Integer) pageMap.get("totalCout");
                        txtPage.setText("当前页：" + FMXiMaLaYaBookListActivity.this.page);
                        txtPageTotal.setText("总页：" + totalPage);
                        txtTotal.setText("专辑总数：" + total);

                        // Results are appended; a first-page refresh replaces the items already in
                        // the list.
                        if (newPage == 1) dataSource.clear();
                        dataSource.addAll((List<FMXiMaLaYaAlbumModel>) objects);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    class RTBookAdapter extends WTSBaseAdapter<FMXiMaLaYaAlbumModel> implements FMXiMaLaYaBookHolder.OnXiMaLaYaBookListener {

        public RTBookAdapter(List<FMXiMaLaYaAlbumModel> list, OnWTSItemClickListener itemClickListener) {
            super(list, itemClickListener);
        }

        @Override
        protected WTSBaseHolder<FMXiMaLaYaAlbumModel> getHolder() {
            // Rows use FMXiMaLaYaBookHolder with false and this adapter as its book listener;
            // onAddFavoriteBook has an empty body here.
            return new FMXiMaLaYaBookHolder(FMXiMaLaYaBookListActivity.this.mContext, false, this);
        }

        @Override
        public void onAddFavoriteBook(FMXiMaLaYaAlbumModel albumModel) {

        }
    }

}
