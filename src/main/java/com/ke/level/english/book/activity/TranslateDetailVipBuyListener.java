/*
 * Answers the VIP purchase prompt for TranslateDetailActivity: the WeChat choice opens
 * BuyVipByMoneyActivity from that activity's context, and the reward-video choice does nothing.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class TranslateDetailVipBuyListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener {

    final TranslateDetailActivity activity;
    TranslateDetailVipBuyListener(TranslateDetailActivity wTSBaseActivity){
        activity=wTSBaseActivity;
    }

    @Override
    public void onWechatBuy() {
        activity.startActivity(new Intent(activity.mContext, BuyVipByMoneyActivity.class));
        
    }

    @Override
    public void onRewardVideoBuy() {
    }
}
