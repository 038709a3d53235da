/*
 * Keeps app and user settings in one private SharedPreferences file, each value under its own
 * fixed key, through paired getter and setter methods. getInstance lazily builds a single instance
 * from the application context held by BaseManager. The preferences handle is a static field set
 * by the constructor, so every instance reads and writes the same store. Each setter opens an
 * editor and calls commit, which writes to disk before returning. saveUserModel copies a whole
 * UserModel into the store field by field; getters fall back to null, an empty string, zero or
 * false when a key was never written.
 */
package com.briterel.base.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.utils.UMUtils;
import com.briterel.base.BaseManager;
import com.briterel.base.model.UserModel;

import org.joda.time.DateTime;

public class SharedPreUtil {
    /**
     * Static, so all instances share it, and it is replaced whenever the constructor runs again.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static SharedPreUtil mSingleton;
    public static final String UNLOGIN_UID = "-1";

    /**
     * Opens the "english_level" preference file in private mode and stores the handle in the
     * shared static field.
     */
    public SharedPreUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences("english_level", Context.MODE_PRIVATE);
    }

    /**
     * BaseManager.mMyApplication must already be set, because the constructor calls
     * getSharedPreferences on it.
     */
    public static SharedPreUtil getInstance() {
        if (mSingleton == null) {
            mSingleton = new SharedPreUtil(BaseManager.mMyApplication);
        }
        return mSingleton;
    }

    /**
     * Stores the current wall-clock time in milliseconds, which isCanPermissRequest later compares
     * against.
     */
    public void setPermissRequestTimeAt() {
        mSharedPreferences.edit().putLong("PermissRequestTimeAt", System.currentTimeMillis()).commit();
    }

    /**
     * Unset reads as 0, so the gap equals the full current epoch time and the first check returns
     * true.
     */
    public boolean isCanPermissRequest() {
        long PermissRequestTimeAt = mSharedPreferences.getLong("PermissRequestTimeAt", 0);
        // The window is 2*24*60*60*1000 = 172,800,000 ms, which fits in an int. The comparison is
        // strict: at stored time T plus 172,800,000 ms it returns false, and one millisecond later
        // it returns true.
        return System.currentTimeMillis() - PermissRequestTimeAt > 2 * 24 * 60 * 60 * 1000;
    }

    /**
     * A null model changes nothing. Every setter below commits separately, so the fields are
     * written in turn, as separate disk commits rather than one atomic edit.
     */
    public void saveUserModel(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        setVipDate(userModel.getVipDate());
        setVipType(userModel.getVipType());

        setPhone(userModel.getPhone());
        setAvatar(userModel.getAvatar());
        setNickName(userModel.getNick());
        setBirthday(userModel.getBirthday());
        setSex(userModel.getSex());
        setUid(userModel.getUid());
        setVipDateOne(userModel.getVipDateOne());
        setVipDateTwo(userModel.getVipDateTwo());

        setOpenId(userModel.getOpenId());
        setUnionId(userModel.getUnionId());
        setTotalAmount(userModel.getTotalAmount());
        setAmount(userModel.getAmount());
        setMemberId(userModel.getMemberId());
        setParentB(userModel.getParentB());
        setParentA(userModel.getParentA());
        setBankName(userModel.getBankName());
        setBankUserName(userModel.getBankUserName());
        setBankNum(userModel.getBankNum());
        setDuration(userModel.getDuration());
    }

    /**
     * The default works out to 172,800,000 ms; the L suffix keeps the product a long.
     */
    public long getDuration() {
        // 默认2天
        return mSharedPreferences.getLong("Duration", 2 * 24 * 60 * 60 * 1000L);
    }

    public void setDuration(long duration) {
        mSharedPreferences.edit().putLong("Duration", duration).commit();
    }

    public String getOutTradeNo() {
        return mSharedPreferences.getString("OutTradeNo", null);
    }

    public void setOutTradeNo(String outTradeNo) {
        mSharedPreferences.edit().putString("OutTradeNo", outTradeNo).commit();
    }

    public int getMarketCommentCount() {
        return mSharedPreferences.getInt("MarketCommentCount", 0);
    }

    /**
     * Takes no argument and reads the current count, then writes it back plus one. Starting from
     * the default 0, the first call stores 1.
     */
    public void setMarketCommentCount() {
        mSharedPreferences.edit().putInt("MarketCommentCount", getMarketCommentCount() + 1).commit();
    }

    public int getPrivateDialogCount() {
        return mSharedPreferences.getInt("PrivateDialogCount", 0);
    }

    /**
     * Same read-then-increment pattern as setMarketCommentCount, kept under its own key.
     */
    public void setPrivateDialogCount() {
        mSharedPreferences.edit().putInt("PrivateDialogCount", getPrivateDialogCount() + 1).commit();
    }

    public void setAgreePrivate(boolean agreePrivate) {
        mSharedPreferences.edit().putBoolean("AgreePrivate", agreePrivate).commit();
    }

    /**
     * Reads false until setAgreePrivate(true) has been committed.
     */
    public boolean isAgreePrivate() {
        return mSharedPreferences.getBoolean("AgreePrivate", false);
    }

    public long getTotalAmount() {
        return mSharedPreferences.getLong("TotalAmount", 0);
    }

    public void setTotalAmount(long TotalAmount) {
        mSharedPreferences.edit().putLong("TotalAmount", TotalAmount).commit();
    }

    public long getAmount() {
        return mSharedPreferences.getLong("Amount", 0);
    }

    public void setAmount(long amount) {
        mSharedPreferences.edit().putLong("Amount", amount).commit();
    }

    public long getMemberId() {
        return mSharedPreferences.getLong("MemberId", 0);
    }

    public void setMemberId(long memberId) {
        mSharedPreferences.edit().putLong("MemberId", memberId).commit();
    }

    /**
     * The key is "bankNum" with a lowercase b, unlike its neighbours; keys are case-sensitive, so
     * getter and setter must keep this exact spelling.
     */
    public String getBankNum() {
        return mSharedPreferences.getString("bankNum", null);
    }

    public void setBankNum(String bankNum) {
        mSharedPreferences.edit().putString("bankNum", bankNum).commit();
    }

    public String getBankName() {
        return mSharedPreferences.getString("BankName", null);
    }

    public void setBankName(String bankName) {
        mSharedPreferences.edit().putString("BankName", bankName).commit();
    }

    public String getBankUserName() {
        return mSharedPreferences.getString("BankUserName", null);
    }

    public void setBankUserName(String bankUserName) {
        mSharedPreferences.edit().putString("BankUserName", bankUserName).commit();
    }

    public String getParentB() {
        return mSharedPreferences.getString("ParentB", null);
    }

    public void setParentB(String parentB) {
        mSharedPreferences.edit().putString("ParentB", parentB).commit();
    }

    public String getParentA() {
        return mSharedPreferences.getString("ParentA", null);
    }

    public void setParentA(String parentA) {
        mSharedPreferences.edit().putString("ParentA", parentA).commit();
    }

    public String getVipDateOne() {
        return mSharedPreferences.getString("VipDateOne", null);
    }

    public void setVipDateOne(String vipDateOne) {
        mSharedPreferences.edit().putString("VipDateOne", vipDateOne).commit();
    }

    public String getVipDateTwo() {
        return mSharedPreferences.getString("VipDateTwo", null);
    }

    public void setVipDateTwo(String vipDateTwo) {
        mSharedPreferences.edit().putString("VipDateTwo", vipDateTwo).commit();
    }

    public String getUnionId() {
        return mSharedPreferences.getString("UnionId", null);
    }

    public void setUnionId(String unionId) {
        mSharedPreferences.edit().putString("UnionId", unionId).commit();
    }

    public String getOpenId() {
        return mSharedPreferences.getString("OpenId", null);
    }

    public void setOpenId(String openId) {
        mSharedPreferences.edit().putString("OpenId", openId).commit();
    }

    public String getAddress() {
        return mSharedPreferences.getString("Address", null);
    }

    public void setAddress(String address) {
        mSharedPreferences.edit().putString("Address", address).commit();
    }

    public String getAddressId() {
        return mSharedPreferences.getString("AddressId", null);
    }

    public void setAddressId(String addressId) {
        mSharedPreferences.edit().putString("AddressId", addressId).commit();
    }

    public String getToken() {
        return mSharedPreferences.getString("Token", null);
    }

    public void setToken(String token) {
        mSharedPreferences.edit().putString("Token", token).commit();
    }

    /**
     * From here on, string getters return "" rather than null when the key is unset.
     */
    public String getPhone() {
        return mSharedPreferences.getString("Phone", "");
    }

    public void setPhone(String phone) {
        mSharedPreferences.edit().putString("Phone", phone).commit();
    }

    /**
     * Stored under the key "UserId". An unset value reads as "", not as UNLOGIN_UID.
     */
    public String getUid() {
        return mSharedPreferences.getString("UserId", "");
    }

    public void setUid(String uid) {
        mSharedPreferences.edit().putString("UserId", uid).commit();
    }

    /**
     * saveUserModel writes UserModel.getNick into this "NickName" key. getNick below reads the
     * separate "Nick" key, which only setNick writes.
     */
    public String getNickName() {
        return mSharedPreferences.getString("NickName", "");
    }

    public void setNickName(String nickName) {
        mSharedPreferences.edit().putString("NickName", nickName).commit();
    }

    public String getSex() {
        return mSharedPreferences.getString("Sex", "");
    }

    public void setSex(String sex) {
        mSharedPreferences.edit().putString("Sex", sex).commit();
    }

    public String getBirthday() {
        return mSharedPreferences.getString("Birthday", "");
    }

    /**
     * saveUserModel never writes this value, so only direct calls to setRegisterDate change it.
     */
    public void setRegisterDate(String RegisterDate) {
        mSharedPreferences.edit().putString("RegisterDate", RegisterDate).commit();
    }
    public String getRegisterDate() {
        return mSharedPreferences.getString("RegisterDate", "");
    }
    public void setBirthday(String birthday) {
        mSharedPreferences.edit().putString("Birthday", birthday).commit();
    }

    /**
     * An unset VIP type reads as 0.
     */
    public int getVipType() {
        return mSharedPreferences.getInt("VipType", 0);
    }

    public void setVipType(int vipType) {
        mSharedPreferences.edit().putInt("VipType", vipType).commit();
    }

    public String getVipDate() {
        return mSharedPreferences.getString("VipDate", "");
    }

    public void setVipDate(String vipDate) {
        mSharedPreferences.edit().putString("VipDate", vipDate).commit();
    }

    public String getNick() {
        return mSharedPreferences.getString("Nick", "");
    }

    public void setNick(String nick) {
        mSharedPreferences.edit().putString("Nick", nick).commit();
    }

    public String getAvatar() {
        return mSharedPreferences.getString("Avatar", "");
    }

    public void setAvatar(String avatar) {
        mSharedPreferences.edit().putString("Avatar", avatar).commit();
    }

    public void setShowAdVip(boolean isShowAd) {
        mSharedPreferences.edit().putBoolean("ShowAdVip", isShowAd).commit();
    }
    public boolean isShowAdVip() {
        // 默认不显示广告
        return mSharedPreferences.getBoolean("ShowAdVip", false);
    }
    public void setShowAd(boolean isShowAd) {
        mSharedPreferences.edit().putBoolean("ShowAd", isShowAd).commit();
    }
    /**
     * For one channel name reported by UMUtils, ads stay off before a fixed cutoff day whatever
     * the stored flag says. For every other channel, or from the cutoff onward, the stored
     * "ShowAd" value decides.
     */
    public boolean isShowAd() {
        if (UMUtils.getChannel(BaseManager.mMyApplication).equals("huawei")) {
            DateTime dateTime = new DateTime();
            DateTime dateTime1 = new DateTime("2021-06-19");
            // isBefore is strict, so from the cutoff instant onward this branch falls through to
            // the stored flag.
            if (dateTime.isBefore(dateTime1)) {
                return false;
            }
        }
        // 默认不显示广告
        return mSharedPreferences.getBoolean("ShowAd", false);
    }

    /**
     * 保存Cpu线程数量
     */
    public void setCpuThread(int cpuThreadCount) {
        mSharedPreferences.edit().putInt("CpuThread", cpuThreadCount).commit();
    }

    /**
     * Unlike the other string getters, an unset value returns a fixed non-empty fallback rather
     * than null or "".
     */
    public String getImei() {
        return mSharedPreferences.getString("Imei", "9025VITJBW");
    }

    public void setImei(String imei) {
        mSharedPreferences.edit().putString("Imei", imei).commit();
    }

    public String getQiNiuToken() {
        return mSharedPreferences.getString("QiNiuToken", "");
    }

    public void setQiNiuToken(String QiNiuToken) {
        mSharedPreferences.edit().putString("QiNiuToken", QiNiuToken).commit();
    }

    public String getLogingName() {
        return mSharedPreferences.getString("LogingName", "");
    }

    public void setLogingName(String logingName) {
        mSharedPreferences.edit().putString("LogingName", logingName).commit();
    }

    public String getPwd() {
        return mSharedPreferences.getString("Pwd", "");
    }

    public void setPwd(String pwd) {
        mSharedPreferences.edit().putString("Pwd", pwd).commit();
    }
}
