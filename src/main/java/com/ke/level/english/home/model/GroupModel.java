/*
 * Models one group purchase, with amounts in fen as the field comments say, plus the list of
 * payment orders placed under it. instance() turns a JSONObject into a GroupModel. It parses the
 * two timestamp strings with ViewUtil.stringToDate and delegates each element of "listGroupOrder"
 * to PayBuyVipOrderEntity.instance, so the nested orders arrive already parsed.
 */
package com.ke.level.english.home.model;

import com.briterel.base.model.WTSBaseModel;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WtsStringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupModel  extends WTSBaseModel {
    /**
     * The numeric fields are boxed, but instance() always assigns them from optLong/optInt, so
     * after parsing they are 0 rather than null when a key is missing. Only an object made with
     * the no-arg constructor and left unfilled has nulls here.
     */
    private Long id;
    /**
     * 实际支付金额，单位为分
     */
	private Long amountPay;
	private Long packageId;
	/**
	 * 拼团金额，单位为分
	 */
	private Long amountGroup;
    /**
     * 拼团人数
     */
    private Integer groupMember;
    /**
     * 拼团名称
     */
    private String memberName;
    /**
     * 拼团头像
     */
    private String memberAvatar;

	private Integer groupStatus;
    private String des;
    /**
     * Stays null after instance() when "addTime" is missing or empty, because the parse step is
     * skipped.
     */
    private Date addTime;
    private Date endTime;
    private Long memberId;

    /**
     * Starts as an empty list so a no-arg instance never returns null from the getter. The
     * all-fields constructor and the setter replace it with whatever reference is passed.
     */
    private List<PayBuyVipOrderEntity> listGroupOrder = new ArrayList<>();

    public GroupModel(Long id, Long amountPay, Long packageId, Long amountGroup, Integer groupMember, String memberName, String memberAvatar, Integer groupStatus, String des, Date addTime, Date endTime, Long memberId,List<PayBuyVipOrderEntity> listGroupOrder) {
        this.id = id;
        this.amountPay = amountPay;
        this.packageId = packageId;
        this.amountGroup = amountGroup;
        this.groupMember = groupMember;
        this.memberName = memberName;
        this.memberAvatar = memberAvatar;
        this.groupStatus = groupStatus;
        this.des = des;
        this.addTime = addTime;
        this.endTime = endTime;
        this.memberId = memberId;
        this.listGroupOrder = listGroupOrder;
    }

    public GroupModel() {
    }
    /**
     * Fills scalars first, then the two dates, then the nested orders. Each step is independent,
     * so a bad value in one key does not stop the others from being read.
     */
    public static GroupModel instance(JSONObject object){
        GroupModel model = new GroupModel();
        model.setId(object.optLong("id"));
        model.setDes(object.optString("des"));
        model.setMemberId(object.optLong("memberId"));
        model.setGroupStatus(object.optInt("groupStatus"));
        model.setMemberName(object.optString("memberName"));
        model.setMemberAvatar(object.optString("memberAvatar"));
        model.setAmountPay(object.optLong("amountPay"));
        model.setPackageId(object.optLong("packageId"));
        model.setAmountGroup(object.optLong("amountGroup"));
        model.setGroupMember(object.optInt("groupMember"));
        // optString gives "" for a missing key. The empty check skips the parse, so no parse call
        // is made on missing data and addTime keeps its null default. The text is expected in the
        // "yyyy-MM-dd HH:mm:ss" pattern.
        String add = object.optString("addTime");
        if(!WtsStringUtil.isEmpty(add)){
            model.setAddTime(ViewUtil.stringToDate(add,"yyyy-MM-dd HH:mm:ss"));
        }
        // Same handling as addTime: absent or empty text leaves endTime null.
        String end = object.optString("endTime");
        if(!WtsStringUtil.isEmpty(end)){
            model.setEndTime(ViewUtil.stringToDate(end,"yyyy-MM-dd HH:mm:ss"));
        }
        // optJSONArray returns null when the key is absent or not an array. Both that case and an
        // empty array end in a fresh empty list, so getListGroupOrder is never null after
        // instance().
        JSONArray array = object.optJSONArray("listGroupOrder");
        if (array != null && array.length() > 0) {
            List<PayBuyVipOrderEntity> list = new ArrayList<>();
            // The length is read once into jlen. Elements keep their JSON order, so index 0 in the
            // array becomes index 0 in the list.
            for (int j = 0, jlen = array.length(); j < jlen; j++) {
                // Each element must be a JSON object. A non-object element yields null from
                // optJSONObject, and PayBuyVipOrderEntity.instance dereferences its argument at
                // once.
                list.add(PayBuyVipOrderEntity.instance(array.optJSONObject(j)));
            }
            model.setListGroupOrder(list);
        } else {
            model.setListGroupOrder(new ArrayList<PayBuyVipOrderEntity>());
        }

        return model;
    }
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAmountPay() {
        return amountPay;
    }

    public void setAmountPay(Long amountPay) {
        this.amountPay = amountPay;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getAmountGroup() {
        return amountGroup;
    }

    public void setAmountGroup(Long amountGroup) {
        this.amountGroup = amountGroup;
    }

    public Integer getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(Integer groupMember) {
        this.groupMember = groupMember;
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

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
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

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }


    public List<PayBuyVipOrderEntity> getListGroupOrder() {
        return listGroupOrder;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list are visible
     * through this model.
     */
    public void setListGroupOrder(List<PayBuyVipOrderEntity> listGroupOrder) {
        this.listGroupOrder = listGroupOrder;
    }

}
