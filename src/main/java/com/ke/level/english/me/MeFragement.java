/*
 * Shows the signed-in user's profile page and routes each row tap to a related screen or action.
 * Almost every value it shows is read from SharedPreUtil in setInfo, which runs on every onResume
 * and again after each successful profile update. Two flows write to that store and then call
 * MeHttpManger.updateUserInfo. One is the avatar change, which uploads the picked image. The other
 * is WeChat binding, driven by the Umeng auth callbacks. Withdrawal is gated in order: a bound
 * WeChat openid, then a bound bank card, and only then the withdrawal screen.
 */
package com.ke.level.english.me;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.ke.level.english.home.activity.LoginActivity;
import com.ke.level.english.home.activity.UnRegisterActivity;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.home.tool.PermissionUtil;
import com.ke.level.english.me.activity.BindRecommendUidActivity;
import com.ke.level.english.me.activity.MeAboutActivity;
import com.ke.level.english.me.activity.MeBindBankActivity;
import com.ke.level.english.me.activity.MeDrawHistoryActivity;
import com.ke.level.english.me.activity.MeDrawMoneyActivity;
import com.ke.level.english.me.activity.MeUserRankActivity;
import com.ke.level.english.me.tool.MeHttpManger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.briterel.base.activity.BaseFragement;
import com.briterel.base.dialog.OnDialogLister;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.FormatUtil;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WTSTool;
import com.briterel.base.tool.WtsStringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Map;

/************************************************************
 *
 * 个人
 */

public class MeFragement extends BaseFragement{



      @Override
      protected int getLayoutId() { return R.layout.fragement_me; }
      
      
      
      @Override
      protected void initView() {

          // Views are looked up once here and kept in fields, so setListeners and setInfo must
          // only run after this point.
          imageAvatar = (CircleImageView) rootView.findViewById(R.id.image_avatar);
          txtNickName = (TextView) rootView.findViewById(R.id.txt_nickName);
          txtVip1 = (TextView) rootView.findViewById(R.id.txt_vip_1);
          txtMoney = (TextView) rootView.findViewById(R.id.txt_money);
          txtVip2 = (TextView) rootView.findViewById(R.id.txt_vip_2);
          txtPhone = (TextView) rootView.findViewById(R.id.txt_phone);
          txtVersion = (TextView) rootView.findViewById(R.id.txt_version);
          txtUid = (TextView) rootView.findViewById(R.id.txt_uid);
          txtUidRecommend = (TextView) rootView.findViewById(R.id.txt_uid_recomend);

          // Listeners are attached after the lookups above, because several click handlers and
          // setInfo use these fields.
          setListeners();


              // The ad container is hidden on creation; nothing else in this fragment makes it
              // visible again.
              mExpressContainer = (FrameLayout) rootView.findViewById(R.id.ad);
              mExpressContainer.setVisibility(View.GONE);

              SharedPreUtil.getInstance().isShowAd();

      }

      /**
       * Refreshing in onResume means values changed by the VIP purchase, bank binding or
       * withdrawal screens appear when the user returns here.
       */
      @Override public void onResume() {
            super.onResume();
            setInfo();
      }

      
       private void setListeners() {

             // Tapping the avatar first checks file permission and returns early if it is missing;
             // otherwise it opens the image picker, whose result is handled in onActivityResult
             // under WTSTool.REQUEST_IMAGE.
             imageAvatar.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                   if (!PermissionUtil.checkChooseFileAuth(getActivity())) return;
                   WTSTool.selectedImage(getActivity(), false,list_selectPath);
             }});

             // The nickname row does not open an editor; it starts WeChat binding, which
             // overwrites the nickname and avatar with the WeChat profile.
             rootView.findViewById(R.id.relative_nickName).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                   bindWechat();
             }});

             rootView.findViewById(R.id.relative_draw_money).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                   drawMoney();
             }});

             rootView.findViewById(R.id.relative_about).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                   startActivity(MeAboutActivity.class);
             }});

              // Both VIP rows open the same purchase screen.
              rootView.findViewById(R.id.relative_vip_1).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                  startActivity(new Intent(getContext(),BuyVipByMoneyActivity.class));
              }});

              rootView.findViewById(R.id.relative_vip_2).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                  startActivity(new Intent(getContext(),BuyVipByMoneyActivity.class));

              }});

              rootView.findViewById(R.id.relative_draw_history).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                  startActivity(new Intent(getContext(), MeDrawHistoryActivity.class));

              }});

              rootView.findViewById(R.id.relative_rank).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                  // The ranking and friend rows open the same activity and differ only by the type
                  // constant passed to getIntent.
                  startActivity(MeUserRankActivity.getIntent(getContext(), MeUserRankActivity.TYPE_RANK));
                  //进入排行榜
              }});

              rootView.findViewById(R.id.relative_friend).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                  startActivity(MeUserRankActivity.getIntent(getContext(), MeUserRankActivity.TYPE_FRIEND));
                  //进入排行榜
              }});

             rootView.findViewById(R.id.relative_qq_user).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                 Intent intent = new Intent();
                 // Builds a deep link into the QQ app's open-SDK URI scheme, with the group key
                 // appended as is. If no app can handle it, startActivity throws and the catch
                 // shows a toast asking the user to search for the group by hand.
                 intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + "Srb5fnE4NwHjLVl4ZT_O_fQAVpD1pMd3"));
                 try {
                     startActivity(intent);
                 } catch (Exception e) {
                     // 未安装手Q或安装的版本不支持
                     ViewUtil.showToast(getContext(),"未安装手Q或安装的版本不支持,请手动搜索qq群加入");
                 }
             }});

             rootView.findViewById(R.id.relative_version).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                   WTSTool.checkVersion(getContext(), false);
             }});


              rootView.findViewById(R.id.relative_un_register).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                  startActivity(new Intent(getContext(), UnRegisterActivity.class));

              }});

              rootView.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
                  // Logout clears token, phone, uid and password; other stored fields such as
                  // openid, avatar and VIP dates are left untouched.
                  SharedPreUtil.getInstance().setToken(null);
                  SharedPreUtil.getInstance().setPhone(null);
                  SharedPreUtil.getInstance().setUid(null);
                  SharedPreUtil.getInstance().setPwd(null);
                  // The login screen is started before the loop finishes every activity tracked by
                  // MyApplication, so the app still has a screen once the current stack is closed.
                  startActivity(new Intent(getContext(),LoginActivity.class));
                  for (Activity activity : MyApplication.getInstance().getActivitys()) {
                      activity.finish();
                  }
              }});

             // Started from the hosting activity with request code 1012; the matching branch in
             // onActivityResult only calls setInfo to redraw the referrer text.
             rootView.findViewById(R.id.relative_uid_recommend).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                 //去绑定推荐码
                 getActivity().startActivityForResult(new Intent(getContext(), BindRecommendUidActivity.class),1012);
              }});

             rootView.findViewById(R.id.relative_uid).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                 //去复制我的推荐码
                 ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                 // Copies the stored uid, the same value shown in txtUid, as the user's own
                 // referral code.
                 cmb.setText(SharedPreUtil.getInstance().getUid());
                 ViewUtil.showToast(getContext(),"推荐码复制成功，可以发给朋友们了。");
              }});


      }

      CircleImageView imageAvatar;
      TextView txtNickName;
      TextView txtVip1;
      TextView txtMoney;
      TextView txtVip2;
      TextView txtPhone;
      TextView txtVersion;
      TextView txtUid;
      TextView txtUidRecommend;

      /**
       * Redraws every profile field from SharedPreUtil. The nickname and uid are only overwritten
       * when a non-empty value is stored, so the layout's default text stays otherwise. Each VIP
       * row shows a non-member label when its date is empty, and an expiry sentence otherwise.
       */
      private void setInfo() {

          ImageManger.loadImage(getContext(), imageAvatar, SharedPreUtil.getInstance().getAvatar(), R.mipmap.ic_user_avatar_male);
          if (!ViewUtil.isEmptyString(SharedPreUtil.getInstance().getNickName())) {
              txtNickName.setText(SharedPreUtil.getInstance().getNickName());
          }

          if (WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getVipDateOne())){
              txtVip1.setText("非会员");
          }else {
              txtVip1.setText("VIP于"+SharedPreUtil.getInstance().getVipDateOne()+"到期");
          }

          if (WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getVipDateTwo())){
              txtVip2.setText("非会员");
          }else {
              txtVip2.setText("VIP于"+SharedPreUtil.getInstance().getVipDateTwo()+"到期");
          }

          if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getUid())){
              txtUid.setText(SharedPreUtil.getInstance().getUid());
          }

          // With no referrer stored the row invites the user to bind one; otherwise it shows the
          // referrer value.
          if (WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getParentB())) {

              txtUidRecommend.setText("绑定推荐人");
          }else {
              txtUidRecommend.setText(SharedPreUtil.getInstance().getParentB());
          }

          // Both amounts are divided by 100 before formatting, so stored values are in hundredths.
          // For example, an amount of 1250 and a total of 30000 are passed as 12.5 and 300.0,
          // giving the yuan sign, the balance, a slash, then the total.
          txtMoney.setText("¥"+ FormatUtil.formatMoney(SharedPreUtil.getInstance().getAmount()/100f)+"/" + FormatUtil.formatMoney(SharedPreUtil.getInstance().getTotalAmount()/100f));
          txtPhone.setText(SharedPreUtil.getInstance().getPhone());
          txtVersion.setText(ViewUtil.getVersion(getContext()));
      }


      /**
       * Passed to the image picker and then replaced by the picker's result list.
       */
      private ArrayList<String> list_selectPath = new ArrayList<>();
      @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data);
            //选择头像图片返回
            if(requestCode == WTSTool.REQUEST_IMAGE) {
                  if(resultCode == Activity.RESULT_OK) {
                        // Only the first selected path is used. Nothing happens if the picker
                        // returns an empty list or the result is not RESULT_OK.
                        list_selectPath = data.getStringArrayListExtra("select_result");
                        if(list_selectPath.size() > 0) {
                              String path = list_selectPath.get(0);
                              WTSTool.qualityCompressBitmap(BitmapFactory.decodeFile(path),ViewUtil.getDirPic(getContext()) + "/" + "avatar.jpg");
                              // The wait dialog is shown once before two chained requests. Every
                              // ending path, both failures and the final success, hides it exactly
                              // once.
                              showWaittingDialog(null);
                              HomeHttpManger.upLoadAliYunImage(path, new BaseHttpManger.OnHttpObjectListener() { @Override public void onResult(String error, Object object) {
                                      if (error == null){
                                            String url = (String) object;
                                            // The uploaded image URL is stored locally before
                                            // updateUserInfo is sent. It therefore stays stored
                                            // even if that second request fails.
                                            SharedPreUtil.getInstance().setAvatar(url);
                                            MeHttpManger.updateUserInfo(new BaseHttpManger.OnHttpObjectListener() { @Override public void onResult(String error, Object object) {
                                                  hidenWaittingDialog();
                                                  if(error == null) {
                                                        setInfo();
                                                        ViewUtil.showToast(getContext(), "头像更新成功");
                                                  } else {
                                                        ViewUtil.showToast(getContext(), "头像更新失败," + error);
                                                  }
                                            }});
                                      }else {
                                            hidenWaittingDialog();
                                            ViewUtil.showToast(getContext(), "头像更新失败," + error);
                                      }
                              }});
                        }
                  }
            }else if (requestCode == 1012){
                //绑定推荐码
                setInfo();
            }
      }

      /**
       * The checks run in a fixed order: without an openid the user is offered WeChat binding and
       * nothing else, and only with both an openid and a bank name does the withdrawal screen
       * open.
       */
      private void drawMoney() {
            String openid = SharedPreUtil.getInstance().getOpenId();
            if(ViewUtil.isEmptyString(openid)) {
                  ViewUtil.showTowBtnDialog(getContext(), "绑定微信", "提现需要绑定微信，请先绑定微信。", "取消", "确定",new OnDialogLister() { @Override public void onSure() {
                        bindWechat();
                        }@Override public void onCancel() { }});
                  return;
            }

              String bankName = SharedPreUtil.getInstance().getBankName();
              if(ViewUtil.isEmptyString(bankName)) {
                  ViewUtil.showTowBtnDialog(getContext(), "绑定提款银行卡", "提现需要绑定银行卡，请先绑定银行卡。", "取消", "确定",new OnDialogLister() { @Override public void onSure() {
                      startActivity(new Intent(getContext(),MeBindBankActivity.class));
                  }@Override public void onCancel() { }});
                  return;
              }

              startActivity(MeDrawMoneyActivity.getIntent(getContext()));

      }


      /**
       * Asks Umeng to authorise before fetching the WeChat profile; the outcome arrives
       * asynchronously in authListener.
       */
      private void bindWechat() {
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(getContext()).setShareConfig(config);
            UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
      }

      /**
       * Maps the keys returned by the Umeng profile callback onto profile fields. The area is
       * built as province, a space, then city. Nothing is saved or sent unless the openid under
       * the uid key is non-empty.
       */
      private void bindWechatInfo(Map<String, String> data) {
            String nick = data.get("name");
            String openid = data.get("uid");
            String unionId = data.get("unionid");
            String avatar = data.get("iconurl");

            String area = data.get("province") + " " + data.get("city");
            String gender = data.get("gender");
            // Logs the whole returned map as indented JSON under tag t1.
            Log.i("t1", "wechatKeys:" + JSONUtil.parseObj(data).toJSONString(1));

            if(!WtsStringUtil.isEmpty(openid)) {
                  editWechat(nick, openid, unionId, avatar, area, gender);
            }
      }

      /**
       * Every WeChat field is saved to SharedPreUtil before the request, and it stays saved
       * whether updateUserInfo succeeds or fails. Sex is skipped when null, so an earlier stored
       * value survives.
       */
      private void editWechat(String nick,String openid,String union,String avatar,String address,String sex) {
            showWaittingDialog(null);
            txtNickName.setCursorVisible(false);

            SharedPreUtil.getInstance().setNick(nick);
            SharedPreUtil.getInstance().setOpenId(openid);
            SharedPreUtil.getInstance().setUnionId(union);
            SharedPreUtil.getInstance().setAvatar(avatar);
            SharedPreUtil.getInstance().setAddress(address);
            if(sex != null) SharedPreUtil.getInstance().setSex(sex);



            MeHttpManger.updateUserInfo(new BaseHttpManger.OnHttpObjectListener() { @Override public void onResult(String error, Object object) {
                  hidenWaittingDialog();
                  if(error == null) {
                        setInfo();
                        ViewUtil.showToast(getContext(), "更新成功");
                  } else {
                        ViewUtil.showToast(getContext(), "更新失败," + error);
                  }
            }});
      }









    //微信授权回调
    UMAuthListener authListener = new UMAuthListener() {
          // Umeng may call these callbacks off the main thread, so each one that touches the UI
          // posts its work through UiTool.runOnUiThread.
          @Override
          public void onStart(SHARE_MEDIA share_media) {
                Log.i("t1", "绑定微信：" + share_media.getName());
          }

          @Override
          public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map_data) {
                Log.i("t1", "绑定微信：onComplete");
                UiTool.runOnUiThread(new Runnable() { @Override public void run() {
                      Log.i("t1", "绑定微信：" + new Gson().toJson(map_data));
                      bindWechatInfo(map_data);
                      // This toast appears after any completed authorisation, even when
                      // bindWechatInfo skips the update because the openid was empty.
                      Toast.makeText(getContext(), "成功了", Toast.LENGTH_LONG).show();
                }});
          }

          @Override
          public void onError(SHARE_MEDIA share_media, int i, final Throwable throwable) {
                Log.i("t1", "绑定微信：onError");
                Log.e("t1", "绑定微信：onError", throwable);
                UiTool.runOnUiThread(new Runnable() { @Override public void run() {
                      // The toast shows the throwable's message; the full stack trace is logged
                      // just above.
                      Toast.makeText(getContext(), "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                }});
          }

          @Override
          public void onCancel(SHARE_MEDIA share_media, int i) {
                UiTool.runOnUiThread(new Runnable() { @Override public void run() {
                    Toast.makeText(getContext(), "取消了", Toast.LENGTH_LONG).show();
                }});
          }
    };










    @Override public void onDestroy() { super.onDestroy(); }






    /**
     * Set in initView and only ever hidden.
     */
    private FrameLayout mExpressContainer;

























}
