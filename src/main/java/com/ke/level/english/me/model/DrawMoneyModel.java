/*
 * Holds one withdrawal record that instance builds from a server JSON object. The amount in fen,
 * the order number, the date text and the status are read once and exposed only through getters.
 * num is the one writable field, and whoever lists the records fills it in.
 */
package com.ke.level.english.me.model;

import com.briterel.base.model.WTSBaseModel;

import org.json.JSONObject;

/**
 * 提现申请：金额（分）、订单号、申请时间和状态（0待打款，1已打款，其它已拒绝）
 */
public class DrawMoneyModel extends WTSBaseModel {

    /**
     * 金额，单位分
     */
    private long amount;

    private String orderNo;

    private String addDate;

    private int status;

    /**
     * 列表中的序号，由提现记录界面设置，不是服务器数据
     */
    private int num;

    /**
     * 缺少的字符串键读作 null，数字键读作 0
     */
    public static DrawMoneyModel instance(JSONObject json) {
        DrawMoneyModel model = new DrawMoneyModel();
        model.amount = json.optLong("amount");
        // isNull is true both for a missing key and for a JSON null, so either case leaves orderNo
        // null rather than a text value.
        model.orderNo = json.isNull("orderNo") ? null : json.optString("orderNo");
        model.addDate = json.isNull("addDate") ? null : json.optString("addDate");
        model.status = json.optInt("status");
        return model;
    }

    public long getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAddDate() {
        return addDate;
    }

    public int getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
