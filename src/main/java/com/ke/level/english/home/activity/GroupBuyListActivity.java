/*
 * Lists the group-buy offers fetched from the server and lets the user buy a package or join an
 * existing group, paying through the WeChat SDK. Both purchase paths ask the server for an order,
 * pass the returned JSON to WXPayUtil, and store its outTradeNo in SharedPreUtil. After a
 * pay-success broadcast, MyReceiver moves that trade number into the outTradeNo field and posts
 * message 1 to UIHandler. UIHandler then polls the purchase status every two seconds while the
 * result is pending. Cancelling a group asks the server to cancel the pay order and closes the
 * screen on success.
 */
package com.ke.level.english.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.ke.level.english.R;
import com.ke.level.english.home.holder.GroupVipHold;
import com.ke.level.english.home.model.GroupModel;
import com.ke.level.english.home.model.PayBuyVipOrderEntity;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.wxapi.WXPayUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WtsStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupBuyListActivity extends BaseActivity {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private MyAdapter adapter;
    private ListView listView;
    /**
     * A value of 0 or less means no package was chosen: the list title is used and the add-group
     * button is hidden.
     */
    private long packageId = 0;
    /**
     * Shared with the adapter and changed in place by queryData, so notifyDataSetChanged is enough
     * to refresh the list.
     */
    private List<GroupModel> dataSource = new ArrayList<>();
    private IWXAPI msgApi;
    /**
     * initBroadCast replaces this instance before registering, and onDestroy unregisters whichever
     * instance the field then holds.
     */
    private MyReceiver receiver = new MyReceiver();
    /**
     * The trade number being polled; setting it to null makes the next poll message return without
     * a request.
     */
    private String outTradeNo;
    private int memberNum;

    /**
     * initView reads both extras back, and each defaults to 0 when it is missing.
     */
    public static Intent getIntent(Context context, long packageId, int memberNum) {
        Intent it = new Intent(context, GroupBuyListActivity.class);
        it.putExtra("packageId", packageId);
        it.putExtra("memberNum", memberNum);
        return it;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mContext = this;
        packageId = getIntent().getLongExtra("packageId", 0);
        memberNum = getIntent().getIntExtra("memberNum", 0);
        initTopBar(packageId > 0 ? "团购会员" : "团购列表", true);
        automHidenKeyBoard();
        initBroadCast();
        // Registers the app id with the SDK before either purchase path hands msgApi to WXPayUtil.
        msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        msgApi.registerApp(WX_APP_ID);
        listView = findViewById(R.id.listView);
        setStatusBar();
        setSmartRefreshLayout();
        autoRefresh();
        adapter = new MyAdapter(dataSource);
        listView.setAdapter(adapter);
        findViewById(R.id.relative_comeback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the visibility changes here; the click listener below is attached in both cases.
        if (packageId <= 0) {
            findViewById(R.id.btn_add_group).setVisibility(View.GONE);
        }
        findViewById(R.id.btn_add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server creates a pay order for packageId and memberNum. On success the same
                // JSON goes to the pay helper, and its trade number is saved for polling after
                // payment. The waiting dialog is hidden on both the error and success paths.
                HomeHttpManger.buyVipPackageFromApp(SharedPreUtil.getInstance().getMemberId(), packageId, WX_APP_ID, memberNum, new BaseHttpManger.OnHttpObjectListener() {
                    @Override
                    public void onResult(String e, Object data) {
                        if (e != null) {
                            showToast(e);
                        } else {
                            try {
                                JSONObject json = (JSONObject) data;
                                String outTradeNo = json.getString("outTradeNo");
                                WXPayUtil.weChatPayNew(msgApi, (org.json.JSONObject) data);
                                // Saved to preferences rather than to the field; MyReceiver copies
                                // it into outTradeNo only when a success broadcast arrives.
                                SharedPreUtil.getInstance().setOutTradeNo(outTradeNo);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        hidenWaittingDialog();
                    }
                });
            }
        });
    }

    /**
     * Same order-then-pay flow as the add-group button, but it joins the group whose id comes from
     * a list row through MyAdapter.onAddGroup.
     */
    private void buyVipPackageFromAppOfGroup(long id) {
        HomeHttpManger.buyVipPackageFromAppOfGroup(SharedPreUtil.getInstance().getMemberId(), id, WX_APP_ID, new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String e, Object data) {
                if (e != null) {
                    showToast(e);
                } else {
                    try {
                        JSONObject json = (JSONObject) data;
                        String tradeNo = json.getString("outTradeNo");
                        WXPayUtil.weChatPayNew(msgApi, (org.json.JSONObject) data);
                        SharedPreUtil.getInstance().setOutTradeNo(tradeNo);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                hidenWaittingDialog();
            }
        });
    }

    /**
     * On an error the dialog is hidden and the screen stays open with the message; on success a
     * refund notice is shown and the activity finishes.
     */
    private void cancelGroupByPayOrderId(long id) {
        showWaittingDialog("团购取消中");
        HomeHttpManger.cancelGroupByPayOrderId(SharedPreUtil.getInstance().getMemberId(), id, new BaseHttpManger.OnActionListener() {
            @Override
            public void onResult(String e) {
                if (e != null) {
                    hidenWaittingDialog();
                    ViewUtil.showToast(mContext, e);
                } else {
                    ViewUtil.showToast(mContext, "取消成功，请耐心等候退款到账");
                    hidenWaittingDialog();
                    finish();
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        showToast("观看视频后可以免费获得VIP期限奖励");
    }

    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        // Resetting hasNextPage is what lets queryData pass its early-return check after an
        // earlier load set it to false.
        isInitData = false;
        hasNextPage = true;
        queryData(1);
    }

    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        queryData(1);
    }

    /**
     * isLoading blocks overlapping requests and is cleared both on the early return and in the
     * callback. Every successful reply sets hasNextPage to false. For example, a refresh replaces
     * the list, then a pull-up hits the early return and shows the no-more-data toast until the
     * next refresh.
     */
    private void queryData(final int pageNum) {
        if (isLoading) return;
        isLoading = true;
        if (!hasNextPage) {
            isLoading = false;
            finishLoadMore();
            finishRefresh();
            showToast("没有更多数据");
            return;
        }
        HomeHttpManger.queryGroupListOfDoingByShop(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String e, Object data) {
                isLoading = false;
                isInitData = true;
                finishLoadMore();
                finishRefresh();
                if (e == null) {
                    page = pageNum;
                    // Page 1 replaces the list instead of appending to it.
                    if (pageNum == 1) {
                        dataSource.clear();
                    }
                    List<GroupModel> list = (List<GroupModel>) data;
                    dataSource.addAll(list);
                    hasNextPage = false;
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(e);
                }
            }
        });
    }

    /**
     * Each row holder gets this adapter as its listener, so join and cancel taps in a row reach
     * the activity's order methods.
     */
    class MyAdapter extends WTSBaseAdapter<GroupModel> implements GroupVipHold.OnGroupListener {

        public MyAdapter(List<GroupModel> data) {
            super(data, null);
        }

        @Override
        protected WTSBaseHolder<GroupModel> getHolder() {
            return new GroupVipHold(mContext, this);
        }

        @Override
        public void onAddGroup(GroupModel model) {
            buyVipPackageFromAppOfGroup(model.getId());
        }

        @Override
        public void onCancelGroup(PayBuyVipOrderEntity entity) {
            cancelGroupByPayOrderId(entity.getId());
        }
    }

    /**
     * 最终拿到结果时，告知APP
     **/
    public void initBroadCast() {
        receiver = new MyReceiver();
        // Two actions are registered, but onReceive acts only on the success action; an error
        // broadcast is received and ignored.
        IntentFilter filter = new IntentFilter("com.dorfly.read.WeChat.Pay.Success");
        filter.addAction("com.dorfly.read.WeChat.Pay.Err");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBroadCast; clearing outTradeNo makes any queued poll
        // message return early.
        unregisterReceiver(receiver);
        outTradeNo = null;
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.dorfly.read.WeChat.Pay.Success".equals(action)) {
                ViewUtil.showToast(mContext, "支付成功");
                Log.i("t1", "用户已成功付款");
                // With no saved trade number, no poll is started.
                if (WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getOutTradeNo())) return;
                outTradeNo = SharedPreUtil.getInstance().getOutTradeNo();
                // Clearing the stored number means a repeated success broadcast returns at the
                // check above unless a new order has saved another number.
                SharedPreUtil.getInstance().setOutTradeNo(null);
                showWaittingDialog("订单状态查询中，请稍后..");
                handler.sendEmptyMessage(1);
            }
        }
    }


    /**
     * Handles only message 1. A null result means the purchase finished, so the dialog is hidden
     * and the screen closes. A result holding the pending text re-posts the message. A result
     * holding the failure text clears outTradeNo. Any other result ends polling without further
     * action.
     */
    private final class UIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (outTradeNo == null) return;
                HomeHttpManger.queryVipPackageBuyStatus(outTradeNo, new BaseHttpManger.OnActionStringListener() {
                    @Override
                    public void onResult(String result) {
                        // Poll again while the payment result is still pending
                        if (result == null) {
                            showToast("会员购买成功2");
                            hidenWaittingDialog();
                            outTradeNo = null;
                            finish();
                        } else if (result != null && result.contains("支付结果待反馈")) {
                            // 2 * 1000 ms schedules the next status query two seconds later; each
                            // reply schedules at most one.
                            handler.sendEmptyMessageDelayed(1, 2 * 1000);
                        } else if (result != null && result.contains(",支付失败")) {
                            outTradeNo = null;
                        }
                    }
                });
            }
        }
    }

    /**
     * Created during field initialisation, so it posts to the looper of the thread that constructs
     * the activity.
     */
    UIHandler handler = new UIHandler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_group;
    }
}
