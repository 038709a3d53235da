/*
 * Callback for the listening screen's VIP purchase dialog: the onWechatBuy choice opens the
 * money-based VIP purchase screen through the held activity.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class ListenDetailVipBuyListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener{
    final ListenDetailActivity activity;

    public ListenDetailVipBuyListener(ListenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWechatBuy() {
        // The activity's mContext supplies the package for the explicit intent, and the activity
        // starts it.
        Intent it = new Intent(activity.mContext, BuyVipByMoneyActivity.class);
        activity.startActivity(it);
    }

    @Override
    public void onRewardVideoBuy() {

    }

}
