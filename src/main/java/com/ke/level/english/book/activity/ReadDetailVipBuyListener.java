/*
 * Handles VipBuyMsgDialog choices for a ReadDetailActivity: the WeChat-buy choice opens
 * BuyVipByMoneyActivity from that activity, and the reward-video choice does nothing.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class ReadDetailVipBuyListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener{

    final ReadDetailActivity activity;

    ReadDetailVipBuyListener(ReadDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onWechatBuy() {
        activity.startActivity(new Intent(activity.mContext,BuyVipByMoneyActivity.class));
    }

    @Override
    public void onRewardVideoBuy() {

    }
}
