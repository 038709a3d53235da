/*
 * Receives WeChat Open SDK callbacks, shows a result layout, and turns a response into a toast and
 * a broadcast. The starting intent goes to handleIntent, and so does any later intent through
 * onNewIntent; handleIntent then calls onResp on this activity. For a response of type 5, onResp
 * sends a success or error broadcast limited to this package and finishes the activity.
 */
package com.ke.level.english.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.briterel.base.tool.ViewUtil;

/**
 * 微信回调
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private TextView txtMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Passes the launch intent to the SDK so a response that arrives with the first start is
        // handled here.
        api.handleIntent(getIntent(), this);
        txtMsg = (TextView) findViewById(R.id.txt_dialog_title);
        findViewById(R.id.btn_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns the latest one before the SDK handles it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored, and the activity stays open until the OK button
        // finishes it.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                Log.i("t1", resp.errCode + " 支付成功 " + resp.errStr);
                // setPackage limits delivery to receivers in this app.
                this.sendBroadcast(new Intent("com.dorfly.read.WeChat.Pay.Success").setPackage(getPackageName()));
            } else {
                Log.i("t1", resp.errCode + "  微信支付出错 " + resp.errStr + "  " + resp.errCode + "   " + resp.openId);
                // Only error codes -1 and -2 show a toast; any other non-zero code goes straight
                // to the error broadcast.
                if (resp.errCode == -1)
                    ViewUtil.showToast(this, resp.errStr + ",支付出错，您可以稍后重试！");
                else if (resp.errCode == -2)
                    ViewUtil.showToast(this, "支付已取消");
                this.sendBroadcast(new Intent("com.dorfly.read.WeChat.Pay.Err").setPackage(getPackageName()));
            }
            // Closes the result screen after either broadcast, without waiting for the OK button.
            finish();
        }
    }
}
