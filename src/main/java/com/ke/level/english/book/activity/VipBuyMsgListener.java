/*
 * Answers the VIP purchase dialog for a ReadTextDetailActivity; the WeChat choice opens the paid
 * VIP screen from that activity.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class VipBuyMsgListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener {
    /**
     * Set once in the constructor and used as the context for starting the purchase screen.
     */
    final ReadTextDetailActivity activity;

    VipBuyMsgListener(ReadTextDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWechatBuy() {
        activity.startActivity(new Intent(activity.mContext, BuyVipByMoneyActivity.class));
    }

    @Override
    public void onRewardVideoBuy() {

    }
}
