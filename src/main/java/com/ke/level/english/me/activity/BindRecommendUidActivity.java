/*
 * Lets a member enter a referrer code and bind it to their account over HTTP. initView wires the
 * bind button to bindRecommend, which checks the text and the network, shows a wait dialog, then
 * sends the stored member id and the trimmed code. The callback hides the dialog and either
 * reports success and closes the screen or shows the server's error.
 */
package com.ke.level.english.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ke.level.english.R;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;

/**
 * Describe：绑定推荐人
 */
public class BindRecommendUidActivity  extends BaseActivity {

    private EditText editRecommendUid;
    private Button btnBind;

    @Override
    protected void doBeforeSetLayout() {
        super.doBeforeSetLayout();
        setStatusBar(getResources().getColor(R.color.topBarBlue));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_recommend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("绑定推荐人",true);
        editRecommendUid = (EditText)findViewById(R.id.edit_recommend_uid);
        btnBind = (Button)findViewById(R.id.btn_bind);
        automHidenKeyBoard();

        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindRecommend();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void bindRecommend(){
        String uid = editRecommendUid.getText().toString();
        // The emptiness check runs on the raw text; only afterwards is the code trimmed, and the
        // trimmed value is what gets sent.
        if(ViewUtil.isEmptyString(uid)){
            showToast("推荐码不能为空");
            return;
        }
        uid = uid.trim();

        // Without a network the request is never made and no wait dialog appears.
        if(!ViewUtil.checkNetWorkIsAvailable(mContext)){
            ViewUtil.showToast(mContext,"您的手机网络不可用");
            return;
        }
        showWaittingDialog("正在绑定...");
        // The member id comes from the shared-preferences singleton, so this screen relies on it
        // being stored before it is opened.
        HomeHttpManger.bindRecommendUid(SharedPreUtil.getInstance().getMemberId(),
                uid, new BaseHttpManger.OnHttpObjectListener() {
                    @Override
                    public void onResult(String errMsg,Object object) {
                        hidenWaittingDialog();
                        // A null errMsg is this listener's success signal; the result object is
                        // not used.
                        if(errMsg == null){
                            showToast("绑定成功");
                            // The screen closes 100 ms after the success toast rather than at
                            // once.
                            UiTool.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },100);
                        }else {
                            hidenWaittingDialog();
                            showToast("绑定失败，"+errMsg);
                        }
                    }
                });
    }

}
