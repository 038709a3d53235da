/*
 * Handles the choices made in the VIP message dialog on behalf of the template detail screen:
 * onWechatBuy opens the money-based VIP purchase screen, using the activity's context to build the
 * intent.
 */
package com.ke.level.english.book.activity;

import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.view.VipBuyMsgDialog;

class VipBuyDialogListener implements VipBuyMsgDialog.OnVipBuyMsgDialogListener {
    final WriteTemplateDetailActivity activity;

    VipBuyDialogListener(final WriteTemplateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWechatBuy() {
        activity.startActivity(new Intent(activity.mContext, BuyVipByMoneyActivity.class));
    }

    @Override
    public void onRewardVideoBuy() {}
}
