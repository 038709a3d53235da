/*
 * Reads the stored uid once, in initView, as the invite code and shows it, or a login prompt when
 * it is empty. Tapping the share button sends a prefilled invitation through the system share
 * chooser. The code is not read again, so a login made while this page stays open is not seen
 * until the page is recreated.
 */
package com.ke.level.english.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;

/**
 * Describe：分享赚，显示我的邀请码（用户的uid），通过系统分享把邀请文字发给好友
 */
public class MeShareActivity extends BaseActivity {

    /**
     * The uid as read in initView; null or empty means not logged in, and share() then refuses to
     * send.
     */
    private String inviteCode;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_share;
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, MeShareActivity.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("分享赚", true);
        inviteCode = SharedPreUtil.getInstance().getUid();

        TextView txtInviteCode = (TextView) findViewById(R.id.txt_invite_code);
        // With no uid, the prompt text takes the code's place; share() checks inviteCode, not the
        // displayed text.
        txtInviteCode.setText(ViewUtil.isEmptyString(inviteCode) ? "登录后获得邀请码" : inviteCode);

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * 没有登录就没有邀请码，不分享
     */
    private void share() {
        if (ViewUtil.isEmptyString(inviteCode)) {
            showToast("请先登录");
            return;
        }
        String text = "我在用「" + getString(R.string.app_name) + "」备考英语四六级，听力、阅读、写作都能练。"
                + "注册后在“我的-推荐人”填写我的邀请码 " + inviteCode + " ，一起学习吧！";
        // The text goes out through ACTION_SEND as text/plain; createChooser shows the app picker
        // on every share instead of reusing a remembered default.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "分享到"));
    }
}
