/*
 * Describes one payment order: merchant and transaction identifiers, amount in fen, status, refund
 * details and the member who paid. instance() reads a JSONObject key by key with opt lookups and
 * parses two timestamp strings. GroupModel.instance calls it once for each element of its
 * "listGroupOrder" array.
 */
package com.ke.level.english.home.model;

import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WtsStringUtil;

import java.util.Date;

import org.json.JSONObject;

public class PayBuyVipOrderEntity {
    /**
     * Boxed like most fields here, but instance() assigns them through optLong/optInt/optString. A
     * parsed order therefore holds 0 or "" for absent keys, never null.
     */
    private Long id;

    /**
     * 支付方式
     */
    private Integer payMethod;

    /**
     * 微信支付商户号
     */
    private String mchid;

    private String subMchid;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 微信支付系统生成的订单号
     */
    private String transactionId;

    /**
     * 商品描述
     */
    private String transactionDescription;

    /**
     * 实际支付金额，单位为分
     */
    private Long amountPay;

    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * Primitive, so 0 is both the default and the value instance() stores when "packageId" is
     * absent.
     */
    private long packageId;

    /**
     * Links the order back to a GroupModel id. It is 0 when the JSON has no "groupId".
     */
    private long groupId;


    /**
     * 是否启用
     */
    private int isUse;

    private String des;

    /**
     * Filled from the JSON key "addDate", not "addTime", and left null when that key is missing or
     * empty.
     */
    private Date addTime;

    /**
     * instance() never reads this field, so it stays null unless the constructor or setErr assigns
     * it.
     */
    private String err;

    private String appId;

    private String oppenId;

    private Long memberId;

    /**
     * Read with optInt, so a parsed order has 0 here when the key is absent, not null.
     */
    private Integer isReturn;


    private String memberName;

    private String memberAvatar;

    private String returnOutNo;

    /**
     * Parsed from "updateTime" with the same pattern as addTime, and left null when that text is
     * empty.
     */
    private Date updateTime;

    private String payChanel;

    /**
     * Builds the order with the no-arg constructor and fills it through the setters. String keys
     * default to "" and numeric keys to 0. The two dates are set only when their text is
     * non-empty. A null object fails on the first lookup.
     */
    public static PayBuyVipOrderEntity instance(JSONObject object){
        PayBuyVipOrderEntity model = new PayBuyVipOrderEntity();
        model.setId(object.optLong("id"));
        model.setPayChanel(object.optString("payChanel"));
        model.setReturnOutNo(object.optString("returnOutNo"));
        model.setIsReturn(object.optInt("isReturn"));
        model.setOppenId(object.optString("oppenId"));
        model.setAppId(object.optString("appId"));
        model.setIsUse(object.optInt("isUse"));
        model.setPayStatus(object.optString("payStatus"));
        model.setTransactionDescription(object.optString("transactionDescription"));
        model.setAmountPay(object.optLong("amountPay"));
        model.setMchid(object.optString("mchid"));
        model.setTransactionId(object.optString("transactionId"));
        model.setOutTradeNo(object.optString("outTradeNo"));
        model.setPayMethod(object.optInt("payMethod"));
        model.setDes(object.optString("des"));
        model.setSubMchid(object.optString("subMchid"));
        model.setMemberId(object.optLong("memberId"));
        model.setGroupId(object.optLong("groupId"));
        model.setMemberName(object.optString("memberName"));
        model.setMemberAvatar(object.optString("memberAvatar"));
        model.setAmountPay(object.optLong("amountPay"));

        model.setPackageId(object.optLong("packageId"));
        // The key read here is "addDate" while the field is addTime. Renaming either side breaks
        // the link. The text is expected as "yyyy-MM-dd HH:mm:ss".
        String add = object.optString("addDate");
        if(!WtsStringUtil.isEmpty(add)){
            model.setAddTime(ViewUtil.stringToDate(add,"yyyy-MM-dd HH:mm:ss"));
        }
        // The empty check keeps absent text from reaching stringToDate, so updateTime simply stays
        // null.
        String update = object.optString("updateTime");
        if(!WtsStringUtil.isEmpty(update)){
            model.setUpdateTime(ViewUtil.stringToDate(update,"yyyy-MM-dd HH:mm:ss"));
        }

        return model;
    }
    /**
     * Needed by instance(), which sets fields one by one after construction.
     */
    public PayBuyVipOrderEntity(){}
    /**
     * Parameters follow the field declaration order. packageId, groupId and isUse are primitives,
     * so callers must pass concrete numbers for them.
     */
    public PayBuyVipOrderEntity(Long id, Integer payMethod, String mchid, String subMchid, String outTradeNo, String transactionId, String transactionDescription, Long amountPay, String payStatus, long packageId, long groupId, int isUse, String des, Date addTime, String err, String appId, String oppenId, Long memberId, Integer isReturn, String memberName, String memberAvatar, String returnOutNo, Date updateTime, String payChanel) {
        this.id = id;
        this.payMethod = payMethod;
        this.mchid = mchid;
        this.subMchid = subMchid;
        this.outTradeNo = outTradeNo;
        this.transactionId = transactionId;
        this.transactionDescription = transactionDescription;
        this.amountPay = amountPay;
        this.payStatus = payStatus;
        this.packageId = packageId;
        this.groupId = groupId;
        this.isUse = isUse;
        this.des = des;
        this.addTime = addTime;
        this.err = err;
        this.appId = appId;
        this.oppenId = oppenId;
        this.memberId = memberId;
        this.isReturn = isReturn;
        this.memberName = memberName;
        this.memberAvatar = memberAvatar;
        this.returnOutNo = returnOutNo;
        this.updateTime = updateTime;
        this.payChanel = payChanel;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public String getMchid() {
        return mchid;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public String getSubMchid() {
        return subMchid;
    }

    public void setSubMchid(String subMchid) {
        this.subMchid = subMchid;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public Long getAmountPay() {
        return amountPay;
    }

    public void setAmountPay(Long amountPay) {
        this.amountPay = amountPay;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public long getPackageId() {
        return packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    /**
     * Returns 0 for an order parsed without "groupId", which is also the value for an unset field.
     */
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOppenId() {
        return oppenId;
    }

    public void setOppenId(String oppenId) {
        this.oppenId = oppenId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getReturnOutNo() {
        return returnOutNo;
    }

    public void setReturnOutNo(String returnOutNo) {
        this.returnOutNo = returnOutNo;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getPayChanel() {
        return payChanel;
    }

    public void setPayChanel(String payChanel) {
        this.payChanel = payChanel;
    }
}
