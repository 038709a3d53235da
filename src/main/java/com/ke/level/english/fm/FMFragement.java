/*
 * Shows a list of audio categories fetched through XiMaLaYaSdkManager, keeping only those whose
 * names contain one of eight fixed keywords, and opens FMXiMaLaYaBookListActivity for the tapped
 * category. initView wires the list to an adapter over dataSource, sets up the inherited refresh
 * layout and triggers a refresh. The pull-to-refresh and load-more hooks both call
 * queryAllCatetory, which fetches the whole category list again and refills dataSource in place
 * before notifying the adapter.
 */
package com.ke.level.english.fm;

import android.view.View;
import android.widget.ListView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.fm.activity.FMXiMaLaYaBookListActivity;
import com.ke.level.english.fm.hold.FMXiMaLaYaCategoryHolder;
import com.ke.level.english.fm.model.FMXiMaLaYaCategoryModel;
import com.ke.level.english.fm.tool.XiMaLaYaSdkManager;
import com.briterel.base.activity.BaseFragement;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;

import java.util.ArrayList;
import java.util.List;

public class FMFragement extends BaseFragement {

    /**
     * The adapter is built on this list object, so the list is cleared and refilled rather than
     * reassigned.
     */
    private List<FMXiMaLaYaCategoryModel> dataSource = new ArrayList<>();
    private RTBookAdapter mAdapter;
    private ListView mListView_task;

    @Override
    protected void initView() {
        mListView_task = (ListView) rootView.findViewById(R.id.listView);
        mAdapter = new RTBookAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < dataSource.size()) {
                    FMXiMaLaYaCategoryModel categoryModel = dataSource.get(position);
                    // The category id is turned into a string for the intent, and request code 1
                    // is used for the launched screen's result.
                    startActivityForResult(FMXiMaLaYaBookListActivity.getIntent(getContext(), categoryModel.getName(), categoryModel.getCategoryId() + ""), 1);
                }
            }
        });
        mListView_task.setAdapter(mAdapter);

        setSmartRefreshLayout();
        autoRefresh();
        if(MyApplication.isHidenXiMaLaYa){
            rootView.findViewById(R.id.linear_ximalaya).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        queryAllCatetory();
    }

    @Override
    protected void onLoadMorePage() {
        // Load-more has no page number here: it repeats the full query, so the list is rebuilt
        // from the same set rather than extended with a new page.
        super.onLoadMorePage();
        queryAllCatetory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_fm;
    }

    public void queryAllCatetory() {
        // isLoading is the inherited flag. A call made while a query is in flight is dropped, not
        // queued, and the flag is cleared at the top of the callback whatever the outcome.
        if (isLoading) {
            return;
        }
        isLoading = true;

        XiMaLaYaSdkManager.queryAllCategorys(new XiMaLaYaSdkManager.OnXiMaLaYaListListener() {
            @Override
            public <T> void onResult(String errorStr, List<T> objects) {
                isLoading = false;

                // Both indicators are ended on every result, success or error, so whichever
                // gesture started the query stops spinning.
                finishRefresh();
                finishLoadMore();

                // On an error the previous list and the adapter are left untouched.
                if (errorStr == null) {
                    dataSource.clear();

                    // A name matching several keywords is added once, for the first match.
                    for (FMXiMaLaYaCategoryModel categoryModel : (List<FMXiMaLaYaCategoryModel>) objects) {
                        if(categoryModel.getName().contains("音乐")){
                            dataSource.add(categoryModel);
                        } else if(categoryModel.getName().contains("娱乐")){
                            dataSource.add(categoryModel);
                        } else if(categoryModel.getName().contains("英语")){
                            dataSource.add(categoryModel);
                        } else if(categoryModel.getName().contains("历史")){
                            dataSource.add(categoryModel);
                        } else if(categoryModel.getName().contains("人文")){
                            dataSource.add(categoryModel);
                        } else if(categoryModel.getName().contains("小语种")){
                            dataSource.add(categoryModel);
                        } else if(categoryModel.getName().contains("头条")){
                            dataSource.add(categoryModel);
                        } else if(categoryModel.getName().contains("外语")){
                            dataSource.add(categoryModel);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    class RTBookAdapter extends WTSBaseAdapter<FMXiMaLaYaCategoryModel> {

        public RTBookAdapter(List<FMXiMaLaYaCategoryModel> list, OnWTSItemClickListener itemClickListener) {
            super(list, itemClickListener);
        }

        @Override
        protected WTSBaseHolder<FMXiMaLaYaCategoryModel> getHolder() {
            return new FMXiMaLaYaCategoryHolder(getContext());
        }
    }

}
