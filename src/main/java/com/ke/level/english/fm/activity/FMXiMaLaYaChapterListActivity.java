/*
 * Shows the chapters of one album, passed in through the intent, as a paged list in which the user
 * ticks chapters and sends the ticked ones to the audio player. initView reads the album, binds
 * the shared dataSource list to the adapter and wires the tick, select-all and clear buttons. The
 * refresh and load-more hooks call queryData with page 1 or the next page. queryData fetches that
 * page through XiMaLaYaSdkManager, updates the page counters and appends to dataSource. The right
 * button gathers the ticked chapters, checks VIP status when three or more are ticked, and opens
 * AudioPlayerActivity.
 */
package com.ke.level.english.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.fm.hold.FMXiMaLaYaChapterHolder;
import com.ke.level.english.fm.model.FMXiMaLaYaAlbumModel;
import com.ke.level.english.fm.model.FMXiMaLaYaChapterModel;
import com.ke.level.english.fm.tool.XiMaLaYaSdkManager;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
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
import java.util.Map;

public class FMXiMaLaYaChapterListActivity extends BaseActivity {
    private ListView mListView_task;
    private RTBookAdapter mAdapter;
    /**
     * The one list the adapter renders; it is cleared and appended in place, so each change must
     * be followed by notifyDataSetChanged.
     */
    private List<FMXiMaLaYaChapterModel> dataSource = new ArrayList<>();
    private FMXiMaLaYaAlbumModel book;
    private TextView txtPlaying, txtPage, txtPageTotal, txtTotal;
    private FrameLayout mExpressContainer;
    /**
     * isLoading blocks a second query while one is in flight; page is the last page that answered
     * without error; totalPage stays 0 until the first non-empty reply.
     */
    private boolean isLoading;
    private int page, total;
    private long totalPage;

    /**
     * The activity has to be started with an intent built here, since initView reads the album
     * back from the "book" extra and uses it at once.
     */
    public static Intent getIntent(Context context, FMXiMaLaYaAlbumModel book) {
        Intent intent = new Intent(context, FMXiMaLaYaChapterListActivity.class);
        intent.putExtra("book", book);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Keeps the screen on while this window is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        book = (FMXiMaLaYaAlbumModel) getIntent().getSerializableExtra("book");
        initTopBar(book.getName(), true);
        addRightBtn("点播", true);
        if (MyApplication.isHidenXiMaLaYa)
            findViewById(R.id.linear_ximalaya).setVisibility(View.GONE);
        txtPlaying = findViewById(R.id.txt_playing);
        txtPlaying.setSelected(true);
        txtPage = findViewById(R.id.at_txt_page);
        txtPageTotal = findViewById(R.id.at_txt_page_total);
        txtTotal = findViewById(R.id.at_txt_total);
        txtTotal.setText("单曲总数：0");
        mListView_task = findViewById(R.id.listView);
        // A row tap flips that chapter's ticked state and redraws the list; the size check ignores
        // positions past the loaded chapters.
        mAdapter = new RTBookAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < dataSource.size()) {
                    FMXiMaLaYaChapterModel data = dataSource.get(position);
                    data.setSelected(!data.isSelected());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mListView_task.setAdapter(mAdapter);
        setSmartRefreshLayout();
        autoRefresh();
        mExpressContainer = findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
        // The ad container is hidden whatever the ad setting returns.
        mExpressContainer.setVisibility(View.GONE);
        // Select all and clear only touch chapters already loaded; pages not yet fetched are
        // unaffected.
        findViewById(R.id.txt_selected_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FMXiMaLaYaChapterModel data : dataSource)
                    data.setSelected(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.txt_selected_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FMXiMaLaYaChapterModel data : dataSource)
                    data.setSelected(false);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        queryData(1);
    }

    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        queryData(page + 1);
    }

    class RTBookAdapter extends WTSBaseAdapter<FMXiMaLaYaChapterModel> implements FMXiMaLaYaChapterHolder.OnXiMaLaYaChapterListener {
        public RTBookAdapter(List<FMXiMaLaYaChapterModel> list, OnWTSItemClickListener onWTSItemClickListener) {
            super(list, onWTSItemClickListener);
        }

        @Override
        protected WTSBaseHolder<FMXiMaLaYaChapterModel> getHolder() {
            return new FMXiMaLaYaChapterHolder(mContext, this);
        }

        @Override
        public void onAddFavoriteChapter(FMXiMaLaYaChapterModel data) {

        }
    }

    /**
     * Loads one page of chapters for the album and merges it into dataSource, keeping at most one
     * request in flight.
     */
    private void queryData(int pageNum) {
        // Runs before the isLoading check. Once totalPage is known, asking past it only ends the
        // refresh and load-more spinners and reports the end. Before the first reply totalPage
        // is 0, so any page is queried.
        if (totalPage > 0 && pageNum > totalPage) {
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
        if (isLoading)
            return;
        isLoading = true;
        // The album id is passed to the SDK as a string.
        XiMaLaYaSdkManager.queryChaptersByAlblumId(book.getBookId() + "", pageNum, new XiMaLaYaSdkManager.OnXiMaLaYaMapListListener() {
            @Override
            public <T> void onResult(String errorMsg, Map<String,Object> infoMap, List<T> list) {
                // Every reply, error or not, clears the loading flag and stops both spinners, so a
                // failed page can be retried.
                isLoading = false;
                finishRefresh();
                finishLoadMore();
                if (errorMsg == null) {
                    // page advances even when the list is empty, so the next load-more asks for
                    // the page after it.
                    page = pageNum;
                    if (list.size() > 0) {
                        // The counts are read from the reply map as Integer values under
                        // "total_page" and "total_count"; an empty page leaves them and the labels
                        // unchanged.
                        totalPage = (int) infoMap.get("total_page");
                        total = (int) infoMap.get("total_count");
                        txtPage.setText("当前页：" + page);
                        txtPageTotal.setText("总页：" + totalPage);
                        txtTotal.setText("单曲总数：" + total);
                        // Appends, except that page 1 (a refresh) replaces the list first. Each
                        // chapter's number continues from the running count, e.g. 20 items
                        // already loaded make the next chapter 21.
                        if (pageNum == 1) dataSource.clear();
                        for (FMXiMaLaYaChapterModel data : (List<FMXiMaLaYaChapterModel>) list) {
                            data.setNum(dataSource.size() + 1);
                            dataSource.add(data);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("数据查询失败，" + errorMsg);
                }
            }
        });
    }

    @Override
    protected void onRightBtnClick() {
        List<FMXiMaLaYaChapterModel> selectedDatas = new ArrayList<>();
        for (FMXiMaLaYaChapterModel data : dataSource)
            if (data.isSelected())
                selectedDatas.add(data);
        // With nothing ticked, a toast asks the user to choose first and nothing opens.
        if (selectedDatas.size() == 0) {
            showToast("请先选点播的资源。");
            return;
        }
        // Three or more ticked chapters need one of the two VIP kinds. Without either, the user is
        // sent to buy (with ads on, shown the VIP dialog) and nothing plays.
        if (selectedDatas.size() >= 3 && !MyApplication.isHasVip(true) && !MyApplication.isHasVip(false)) {
            if (!MyApplication.isGoBuyMoney(mContext)) showVipDialog();
            return;
        }
        // The player gets the album name and cover plus the ticked chapters in their list order.
        startActivity(AudioPlayerActivity.getIntent(mContext, book.getName(), book.getAvatar(), selectedDatas));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onComeBackClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same path as the top-bar back button and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onComeBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_activity_ximalaya_book;
    }

    /**
     * Builds the VIP prompt; choosing the paid option opens BuyVipByMoneyActivity. The message
     * text is set after show.
     */
    private void showVipDialog() {
        VipBuyMsgDialog dialog = new VipBuyMsgDialog(mContext, new VipBuyMsgDialog.OnVipBuyMsgDialogListener() {
            @Override
            public void onWechatBuy() {
                startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
            }

            @Override
            public void onRewardVideoBuy() {
            }
        });
        dialog.show();
        dialog.setTextMsg("您还不是VIP，最多一次性播放3个资源，加入VIP用心聆听声音的世界！");
    }

    private void buyVipByRewardVideoAd() {
        // A null message from the server call means the VIP reward was granted; any other value is
        // shown as the failure reason.
        HomeHttpManger.buyVipByRewardVideoAd(new BaseHttpManger.OnActionStringListener() {
            @Override
            public void onResult(String msg) {
                if (msg == null)
                    showToast("恭喜已经成功免费获得VIP奖励");
                else
                    showToast("视频VIP会员激励失败，请重试，" + msg);
            }
        });
    }
}
