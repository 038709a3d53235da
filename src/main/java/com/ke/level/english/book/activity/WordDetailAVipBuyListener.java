/*
 * Handles the VIP purchase prompt for WordDetailAActivity: choosing WeChat opens
 * BuyVipByMoneyActivity with that activity's context, while the reward-video choice has no effect.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class WordDetailAVipBuyListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener {

    final WordDetailAActivity activity;
    WordDetailAVipBuyListener(WordDetailAActivity wTSBaseActivity){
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
