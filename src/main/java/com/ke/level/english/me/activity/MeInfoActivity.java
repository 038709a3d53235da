/*
 * Runs the personal center screen: it shows the profile, VIP expiry dates, balances, phone and
 * version, all read from SharedPreUtil, and links to the other account screens. setInfo redraws
 * the screen on every resume and after each successful profile update. Picking an avatar decodes
 * and compresses the image, uploads it, saves the returned URL and then pushes the profile. WeChat
 * binding goes through the UMeng auth callback into editWechat, which saves the WeChat fields
 * before pushing the profile. drawMoney opens the withdrawal screen only once a WeChat openId and
 * a bank name are stored.
 */
package com.ke.level.english.me.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.activity.LoginActivity;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.tool.MeHttpManger;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.dialog.OnDialogLister;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.FormatUtil;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WTSTool;
import com.briterel.base.tool.WtsStringUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人中心的我的界面
 */
public class MeInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @Override
    public int getLayoutId() {
        return R.layout.me_activity_me_info;
    }

    public static Intent getIntent(Context mContext) {
        return new Intent(mContext, MeInfoActivity.class);
    }

    /**
     * Camera permission is asked for only when it is missing and SharedPreUtil allows another
     * request; the request time is then recorded so that requests are spaced out. Otherwise a
     * toast asks the user to grant it in settings. Request code 2 is not used again here.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("个人中心", true);
        // 相机权限请求
        String[] perms_camera = new String[]{Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(mContext, perms_camera)) {
            if (SharedPreUtil.getInstance().isCanPermissRequest()) {
                EasyPermissions.requestPermissions(this, "存储权限", 2, perms_camera);
                SharedPreUtil.getInstance().setPermissRequestTimeAt();
            } else {
                ViewUtil.showToast(mContext, "请在手机设置中手动同意App的拍照存与储权限");
            }
        }
        imageAvatar = (CircleImageView) findViewById(R.id.image_avatar);
        txtNickName = (TextView) findViewById(R.id.txt_nickName);
        txtVip1 = (TextView) findViewById(R.id.txt_vip_1);
        txtMoney = (TextView) findViewById(R.id.txt_money);
        txtVip2 = (TextView) findViewById(R.id.txt_vip_2);
        txtPhone = (TextView) findViewById(R.id.txt_phone);
        txtVersion = (TextView) findViewById(R.id.txt_version);
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on resume shows any values that other screens saved to SharedPreUtil, such as
        // a new VIP date or balance.
        setInfo();
    }

    private void setListeners() {
        findViewById(R.id.relative_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择头像图片
                WTSTool.selectedImage(MeInfoActivity.this, false, list_selectPath);
            }
        });

        findViewById(R.id.relative_nickName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the nickname row starts WeChat binding, which replaces the nickname with
                // the WeChat name.
                bindWechat();
            }
        });

        findViewById(R.id.relative_draw_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through drawMoney, which may ask for WeChat or bank binding first.
                drawMoney();
            }
        });

        findViewById(R.id.relative_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(MeAboutActivity.class);
            }

        });

        findViewById(R.id.relative_vip_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both VIP rows open the same purchase screen.
                startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
            }

        });

        findViewById(R.id.relative_vip_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, BuyVipByMoneyActivity.class));
            }

        });


        findViewById(R.id.relative_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rank and friend rows open the same screen and pass a different type
                // constant.
                startActivity(MeUserRankActivity.getIntent(mContext, MeUserRankActivity.TYPE_RANK));
            }
        });
        findViewById(R.id.relative_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MeUserRankActivity.getIntent(mContext, MeUserRankActivity.TYPE_FRIEND));
            }
        });

        findViewById(R.id.relative_qq_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Tries to open a QQ group through a QQ URI; if no app can handle it, a toast asks
                // the user to find the group by hand.
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + "Srb5fnE4NwHjLVl4ZT_O_fQAVpD1pMd3"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装手Q或安装的版本不支持
                    showToast("未安装手Q或安装的版本不支持,请手动搜索qq群加入");
                }


            }
        });

        findViewById(R.id.relative_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the version check from WTSTool with the flag set to false.
                WTSTool.checkVersion(mContext, false);
            }
        });

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出
                SharedPreUtil.getInstance().setToken(null);
                SharedPreUtil.getInstance().setPhone(null);
                SharedPreUtil.getInstance().setUid(null);
                SharedPreUtil.getInstance().setPwd(null);
                startActivity(new Intent(mContext, LoginActivity.class));
                for (Activity activity : MyApplication.getInstance().getActivitys()) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Redraws every field from SharedPreUtil; an empty nickname leaves the current text as it is.
     */
    private void setInfo() {
        ImageManger.loadImage(mContext, imageAvatar, SharedPreUtil.getInstance().getAvatar(), R.mipmap.ic_user_avatar_male);
        if (ViewUtil.isEmptyString(SharedPreUtil.getInstance().getNickName())) {
        } else {
            txtNickName.setText(SharedPreUtil.getInstance().getNickName());
        }

        // An empty expiry date means the user is not a member; otherwise the stored date is shown
        // as it is.
        if (WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getVipDateOne())) {
            txtVip1.setText("非会员");
        } else {
            txtVip1.setText("VIP于" + SharedPreUtil.getInstance().getVipDateOne() + "到期");
        }

        if (WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getVipDateTwo())) {
            txtVip2.setText("非会员");
        } else {
            txtVip2.setText("VIP于" + SharedPreUtil.getInstance().getVipDateTwo() + "到期");
        }

        // Shows the available and total balances as "¥available/total"; both are stored in cents,
        // so 1500 and 3000 show as 15.00/30.00.
        txtMoney.setText("¥" + FormatUtil.formatMoney(SharedPreUtil.getInstance().getAmount() / 100f) + "/" + FormatUtil.formatMoney(SharedPreUtil.getInstance().getTotalAmount() / 100f));
        txtPhone.setText(SharedPreUtil.getInstance().getPhone());
        txtVersion.setText(ViewUtil.getVersion(mContext));
    }

    /**
     * Holds the paths from the last image pick and is passed back to the picker as its current
     * selection.
     */
    private ArrayList<String> list_selectPath = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择返回
        if (requestCode == WTSTool.REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                list_selectPath = data.getStringArrayListExtra("select_result");
                if (list_selectPath.size() > 0) {
                    String mSelectImagePath = list_selectPath.get(0);
                    Bitmap mSelectedImage = BitmapFactory.decodeFile(mSelectImagePath);   //内存加载图片
                    WTSTool.qualityCompressBitmap(mSelectedImage, MyApplication.DIR_AVATAR);//将该图片压缩并且缓存到指定目录

                    showWaittingDialog(null);
                    HomeHttpManger.upLoadAliYunImage(mSelectImagePath, new BaseHttpManger.OnHttpObjectListener() {
                        @Override
                        public void onResult(String errormsg, Object object) {
                            if (errormsg == null) {
                                final String src = (String) object;
                                SharedPreUtil.getInstance().setAvatar(src);
                                MeHttpManger.updateUserInfo(new BaseHttpManger.OnHttpObjectListener() {
                                    @Override
                                    public void onResult(String errormsg, Object object) {
                                        hidenWaittingDialog();
                                        if (errormsg == null) {
                                            setInfo();
                                            showToast("头像更新成功");
                                        } else {
                                            showToast("头像更新失败," + errormsg);
                                        }
                                    }
                                });
                            } else {
                                hidenWaittingDialog();
                                showToast("头像更新失败," + errormsg);
                            }

                        }
                    });
                }
            }
        }

    }

    /**
     * Checks in a fixed order: a missing WeChat openId is handled first, then a missing bank name.
     * Each case shows a two-button dialog whose confirm button starts binding, and then returns
     * without opening the withdrawal screen.
     */
    private void drawMoney() {
        if (ViewUtil.isEmptyString(SharedPreUtil.getInstance().getOpenId())) {
            ViewUtil.showTowBtnDialog(mContext, "绑定微信", "提现需要绑定微信，请先绑定微信。", "取消", "确定", new OnDialogLister() {
                @Override
                public void onSure() {
                    bindWechat();
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }

        if (ViewUtil.isEmptyString(SharedPreUtil.getInstance().getBankName())) {
            ViewUtil.showTowBtnDialog(mContext, "绑定提款银行卡", "提现需要绑定银行卡，请先绑定银行卡。", "取消", "确定", new OnDialogLister() {
                @Override
                public void onSure() {
                    startActivity(new Intent(mContext, MeBindBankActivity.class));
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }

        startActivity(MeDrawMoneyActivity.getIntent(mContext));

    }


    /**
     * Asks UMeng for WeChat user info with authorization required, so the user sees an auth step
     * each time; the result comes to authListener.
     */
    private void bindWechat() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    //微信授权回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
            // Binding goes ahead only when WeChat answered with a uid, which is the openId.
            if (!WtsStringUtil.isEmpty(data.get("uid"))) {
                // The area string is the province and city joined by one space.
                editWechat(data.get("name"), data.get("uid"), data.get("unionid"), data.get("iconurl"),
                        data.get("province") + " " + data.get("city"), data.get("gender"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            showToast("失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("取消了");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Saves the WeChat name, openId, unionId, avatar, area and sex to SharedPreUtil first, then
     * calls updateUserInfo, which takes only a listener. On success setInfo redraws the screen
     * with the new values.
     */
    private void editWechat(String nick, String openId, String unionId, String avatar, String area, String sex) {

        showWaittingDialog(null);
        txtNickName.setCursorVisible(false);
        SharedPreUtil.getInstance().setUnionId(unionId);
        SharedPreUtil.getInstance().setNick(nick);
        SharedPreUtil.getInstance().setOpenId(openId);
        SharedPreUtil.getInstance().setAvatar(avatar);
        SharedPreUtil.getInstance().setAddress(area);
        SharedPreUtil.getInstance().setSex(sex);
        MeHttpManger.updateUserInfo(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String errormsg, Object object) {
                hidenWaittingDialog();
                if (errormsg == null) {
                    setInfo();
                    showToast("更新成功");
                } else {
                    showToast("更新失败," + errormsg);
                }
            }
        });

    }

    /**
     * Shows a sex picker set to the stored sex; a choice is saved locally and then pushed with
     * updateUserInfo, and on success the screen is redrawn.
     */
    private void editSex() {

        WTSTool.showSexSelectedDialog(mContext, SharedPreUtil.getInstance().getSex(), new WTSTool.OnSexSelectedListener() {
            @Override
            public void onSelectedSex(String sex) {
                showWaittingDialog(null);
                SharedPreUtil.getInstance().setSex(sex);
                MeHttpManger.updateUserInfo(new BaseHttpManger.OnHttpObjectListener() {
                    @Override
                    public void onResult(String errormsg, Object object) {
                        hidenWaittingDialog();
                        if (errormsg == null) {
                            setInfo();
                            showToast("更新成功");
                        } else {
                            showToast("更新失败," + errormsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Both permission callbacks do nothing; whether a later request is made depends only on the
     * check in initView.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    CircleImageView imageAvatar;
    TextView txtNickName;
    TextView txtMoney;
    TextView txtPhone;
    TextView txtVersion;
    TextView txtVip1;
    TextView txtVip2;

}
