/*
 * Lists VIP packages from the server and asks how many members to buy for. The one-member choice
 * asks the server for an order, hands it to WeChat Pay and saves the trade number in shared
 * preferences. A payment-success broadcast moves that number into outTradeNo and starts a Handler
 * loop that queries the order status every two seconds until it succeeds or fails. Other member
 * counts open the group-buy screen instead. onDestroy unregisters the receiver and clears
 * outTradeNo, so pending polls stop.
 */
package com.ke.level.english.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ke.level.english.R;
import com.ke.level.english.home.holder.VipPackageHold;
import com.ke.level.english.home.model.VipPackageModel;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.view.PayMemberNumDialog;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lists VIP packages. Tapping one offers 1, 2 or 3 members: one starts a WeChat payment, two or
 * three open the group-buy list. A success broadcast then starts polling the order status until the
 * server confirms it.
 */
public class BuyVipByMoneyActivity extends BaseActivity {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private FrameLayout mExpressContainer;

    private ListView listView;

    private List<VipPackageModel> dataSource = new ArrayList<>();

    private MyAdapter adapter;

    /**
     * Set on each tap before the dialog opens. buyVip reads it, so it always holds the last tapped
     * package.
     */
    private long packageId = 0L;

    private IWXAPI msgApi;

    /**
     * initBroadCast replaces this instance, and the one registered there is the one onDestroy
     * unregisters.
     */
    private MyReceiver receiver = new MyReceiver();

    /**
     * doInBackground posts product arguments built from the integer parameter to the unified-order
     * URL and decodes the XML reply into a map. onPostExecute passes that map to weChatPay and
     * then hides the wait dialog.
     */
    private class WeChatPayTask extends AsyncTask<Integer, Void, Map<String, String>> {

        @Override
        protected void onPreExecute() {
            showWaittingDialog("正在获取支付订单..");
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            WXPayUtil.weChatPay(msgApi, result);
            hidenWaittingDialog();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            String url = String.format("https://api.mch.weixin.qq.com/pay/unifiedorder");
            String entity = WXPayUtil.genProductArgs(params[0] + "");
            Log.e("t1", entity);
            // Stays a zero-length array if the encoding call throws, so decodeXml still receives a
            // string.
            byte[] buf = new byte[0];
            try {
                // The entity is encoded as UTF-8 and then decoded with the platform default
                // charset before it is posted.
                buf = WXPayUtil.httpPost(url, new String(entity.getBytes("utf-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return WXPayUtil.decodeXml(new String(buf));
        }
    }

    class MyAdapter extends WTSBaseAdapter<VipPackageModel> {

        public MyAdapter(List<VipPackageModel> dataSource, OnWTSItemClickListener listener) {
            super(dataSource, listener);
        }

        @Override
        protected WTSBaseHolder<VipPackageModel> getHolder() {
            return new VipPackageHold(mContext);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_vip_money;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mContext = this;
        initTopBar("购买会员", true);
        automHidenKeyBoard();
        initBroadCast();

        mExpressContainer = findViewById(R.id.ad);

        // Registers the app id with the WeChat SDK so the later payment call can launch WeChat.
        msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        msgApi.registerApp(WX_APP_ID);

        listView = findViewById(R.id.listView);
        setStatusBar();
        setSmartRefreshLayout();
        autoRefresh();

        adapter = new MyAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Ignores any position at or past the end of dataSource.
                if (pos < dataSource.size()) {
                    packageId = dataSource.get(pos).getPackageId();
                    new PayMemberNumDialog(mContext, dataSource.get(pos).getPrice(), new PayMemberNumDialog.OnPayMemberDialogListener() {
                        @Override
                        public void onMember(int type) {
                            buyVip(type);
                        }
                    }).show();
                }
            }
        });
        listView.setAdapter(adapter);

        findViewById(R.id.relative_comeback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The return value is discarded, and the ad container is hidden in every case.
        SharedPreUtil.getInstance().isShowAd();
        mExpressContainer.setVisibility(View.GONE);
    }

    /**
     * @param type 1:微信支付，其他：打开团购列表
     */
    private void buyVip(int type) {
        // The member count from PayMemberNumDialog picks the path; only 1 goes straight to
        // payment.
        if (type == 1) {
            HomeHttpManger.buyVipPackageFromApp(SharedPreUtil.getInstance().getMemberId(), packageId, WX_APP_ID, type, new BaseHttpManger.OnHttpObjectListener() {
                @Override
                public void onResult(String errorMsg, Object item) {
                    if (errorMsg != null) {
                        showToast(errorMsg);
                    } else {
                        try {
                            JSONObject object = (JSONObject) item;
                            // The trade number is saved only after weChatPayNew returns without
                            // throwing. Otherwise nothing is saved, and a later success broadcast
                            // returns early.
                            String tradeNo = object.getString("outTradeNo");
                            WXPayUtil.weChatPayNew(msgApi, object);
                            SharedPreUtil.getInstance().setOutTradeNo(tradeNo);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    hidenWaittingDialog();
                }
            });
        } else {
            // Passes the tapped package and the chosen member count to the group-buy list, with
            // request code 101.
            startActivityForResult(GroupBuyListActivity.getIntent(mContext, packageId, type), 101);
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        showToast("观看视频后可以免费获得VIP期限奖励");
    }

    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        // Resets hasNextPage so a pull-to-refresh can fetch again after an earlier load ended
        // paging.
        isInitData = false;
        hasNextPage = true;
        queryData(1);
    }

    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        // Also requests page 1. Because every success sets hasNextPage to false, a load-more after
        // a refresh ends in the "no more data" toast.
        queryData(1);
    }


    private void queryData(final int pageNum) {
        // Drops overlapping requests until the callback clears isLoading.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (!hasNextPage) {
            finishLoadMore();
            finishRefresh();
            showToast("没有更多数据");
            return;
        }
        HomeHttpManger.queryVipPackageListByShop(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String errorMsg, Object item) {
                isLoading = false;
                isInitData = true;
                finishLoadMore();
                finishRefresh();
                if (errorMsg == null) {
                    // Page 1 clears the old rows before adding, so a refresh replaces the list
                    // instead of appending to it.
                    page = pageNum;
                    if (pageNum == 1) {
                        dataSource.clear();
                    }
                    List<VipPackageModel> list = (List<VipPackageModel>) item;
                    dataSource.addAll(list);
                    // The whole package list comes in one response, so paging ends after the first
                    // success.
                    hasNextPage = false;
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(errorMsg);
                }
            }
        });
    }

    public void initBroadCast() {
        receiver = new MyReceiver();
        // Listens for both the success and the error actions, but only success is acted on in
        // MyReceiver.
        IntentFilter filter = new IntentFilter("com.dorfly.read.WeChat.Pay.Success");
        filter.addAction("com.dorfly.read.WeChat.Pay.Err");
        registerReceiver(receiver, filter);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.dorfly.read.WeChat.Pay.Success".equals(intent.getAction())) {
                ViewUtil.showToast(mContext, "支付成功");
                Log.i("t1", "用户已成功付款");
                // Stops when no trade number was saved, for example if buyVip's order callback
                // failed.
                if (WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getOutTradeNo())) {
                    return;
                }
                outTradeNo = SharedPreUtil.getInstance().getOutTradeNo();
                // Clearing the saved number means a repeated success broadcast starts no second
                // polling loop.
                SharedPreUtil.getInstance().setOutTradeNo(null);
                showWaittingDialog("订单状态查询中，请稍后..");
                // Message 1 is the only message UIHandler handles.
                handler.sendEmptyMessage(1);
            } else if ("com.dorfly.read.WeChat.Pay.Err".equals(intent.getAction())) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // UIHandler returns early on a null outTradeNo, so this also stops any delayed re-query
        // already queued.
        outTradeNo = null;
    }

    private void buyVipByRewardVideoAd() {
        HomeHttpManger.buyVipByRewardVideoAd(new BaseHttpManger.OnActionStringListener() {
            @Override
            public void onResult(String errorMsg) {
                if (errorMsg == null) {
                    showToast("恭喜已经成功免费获得VIP奖励");
                } else {
                    showToast("视频VIP会员激励失败，请重试，" + errorMsg);
                }
            }
        });
    }

    private String outTradeNo;
    UIHandler handler = new UIHandler();

    // 轮询订单支付状态，结果待反馈时每2秒重查一次
    private final class UIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // outTradeNo is null after onDestroy or after a failure result, which ends the
                // loop.
                if (outTradeNo == null) {
                    return;
                }
                HomeHttpManger.queryVipPackageBuyStatus(outTradeNo, new BaseHttpManger.OnActionStringListener() {
                    @Override
                    public void onResult(String errorMsg) {
                        // A null error means the server confirmed the order, so the screen closes
                        // through finishWithResultCancel.
                        if (errorMsg == null) {
                            showToast("会员购买成功");
                            finishWithResultCancel();
                            hidenWaittingDialog();
                        } else if (errorMsg != null && errorMsg.contains("支付结果待反馈")) {
                            // Re-queries the same trade number after 2000 ms. The loop repeats
                            // until success, a failure message, or a cleared outTradeNo.
                            handler.sendEmptyMessageDelayed(1, 2000);
                        } else if (errorMsg != null && errorMsg.contains(",支付失败")) {
                            // Clearing the number stops any further polls for this order.
                            outTradeNo = null;
                        }
                    }
                });
            }
        }
    }
}
