/*
 * Callback for the long listening screen's VIP purchase dialog: the onWechatBuy choice opens the
 * money-based VIP purchase screen through the held activity.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class ListenLongDetailVipBuyListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener{
    final ListenLongDetailActivity activity;

    public ListenLongDetailVipBuyListener(ListenLongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWechatBuy() {
        // The activity's mContext supplies the package for the explicit intent, and the held
        // activity starts it.
        Intent it = new Intent(activity.mContext, BuyVipByMoneyActivity.class);
        activity.startActivity(it);
    }

    @Override
    public void onRewardVideoBuy() {

    }

}
