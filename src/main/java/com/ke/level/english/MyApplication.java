/*
 * Application entry point. After BaseManager.onCreate sets the shared root path, it builds the
 * avatar and translation record paths and loads province, city and district data through
 * AddressTool. Static helpers decide membership from expiry dates stored in SharedPreUtil. They
 * also build the message, or open the purchase screen, when content needs membership.
 */
package com.ke.level.english;

import android.content.Context;
import android.content.Intent;

import com.ke.level.english.home.activity.BuyVipByMoneyActivity;
import com.briterel.base.BaseManager;
import com.briterel.base.tool.AddressTool;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WTSTool;

import java.io.File;

/**
 * 应用入口：BaseManager 设置好应用实例、主线程、目录和 OkGo 之后，加载省市区数据，
 * 并提供会员判断和本应用的文件路径
 */
public class MyApplication extends BaseManager {

    /**
     * 为 true 时隐藏喜马拉雅的内容入口
     */
    public static boolean isHidenXiMaLaYa;

    /**
     * 压缩后的头像文件
     */
    public static String DIR_AVATAR;

    /**
     * 翻译记录的文件名，保存在下载目录下
     */
    public static final String DIR_TranslateChineseName = "translate_chinese.txt";
    public static final String DIR_TranslateEnglishName = "translate_english.txt";
    /**
     * 翻译记录的完整路径，与上面的文件名指向同一个文件
     */
    public static String DIR_TranslateChinese;
    public static String DIR_TranslateEnglish;

    @Override
    public void onCreate() {
        // super must run first, because DIR_ROOT, used on the next line, is set there.
        super.onCreate();
        DIR_AVATAR = DIR_ROOT + "avatar" + File.separator + "avatar.jpg";
        // getDirDownload returns no trailing separator, so one is added here before the file
        // names.
        String dirDownload = ViewUtil.getDirDownload(this) + "/";
        DIR_TranslateChinese = dirDownload + DIR_TranslateChineseName;
        DIR_TranslateEnglish = dirDownload + DIR_TranslateEnglishName;

        AddressTool.initCityData();
    }

    public static MyApplication getInstance() {
        // The cast holds only while this class is the app's Application; otherwise it throws.
        return (MyApplication) mMyApplication;
    }

    public static Context getAppContext() {
        return mMyApplication.getApplicationContext();
    }

    /**
     * 用户同意隐私协议后初始化第三方SDK。统计SDK由欢迎页自己初始化，
     * 语音合成和网络请求在使用的地方创建，这里没有别的需要初始化
     */
    public void initSdk() {
    }

    /**
     * @param isEnglishFour true：英语四级会员（VipDateOne），false：英语六级会员（VipDateTwo）
     * @return 有到期日期并且还没过期
     */
    public static boolean isHasVip(boolean isEnglishFour) {
        String vipDate = isEnglishFour ? SharedPreUtil.getInstance().getVipDateOne() : SharedPreUtil.getInstance().getVipDateTwo();
        // A missing or empty expiry date means no membership; otherwise membership counts until
        // WTSTool.isBeforeNow reports the date as past.
        if (ViewUtil.isEmptyString(vipDate)) {
            return false;
        }
        return !WTSTool.isBeforeNow(vipDate);
    }

    /**
     * 提示需要哪一级的会员以及怎么开通
     */
    public static String showVipInfo(boolean isEnglishFour) {
        if (isEnglishFour) {
            return "该内容需要英语四级VIP会员，请在会员中心微信购买四级会员后学习";
        }
        return "该内容需要英语六级VIP会员，请在会员中心微信购买六级会员后学习";
    }

    public static String showVipInfo() {
        return "开通英语四级或六级VIP会员后不受限制，点击微信购买即可开通";
    }

    /**
     * 关闭广告时直接打开会员购买页面并返回 true，否则返回 false，由调用者弹出购买对话框
     */
    public static boolean isGoBuyMoney(Context context) {
        if (!SharedPreUtil.getInstance().isShowAd()) {
            context.startActivity(new Intent(context, BuyVipByMoneyActivity.class));
            return true;
        }
        return false;
    }
}
