/*
 * Routes choices from the VIP purchase dialog back to the word detail screen; the WeChat option
 * opens the purchase activity with the held activity's context.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class WordDetailVipBuyListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener {
    final WordDetailActivity activity;

    WordDetailVipBuyListener(WordDetailActivity activity) {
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
