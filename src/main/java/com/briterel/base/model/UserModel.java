/*
 * User profile parsed from a server JSON object by instance, which reads each field from the key
 * that has the same name. The fields are exposed through getters, with setters for the ones the
 * app edits. Strings go through optString so a JSON null stays a Java null instead of becoming
 * text, and numbers fall back to 0. pwd and address are never read by instance and have no
 * getters; they are only set locally.
 */
package com.briterel.base.model;

import org.json.JSONObject;

/**
 * 用户信息，instance 从服务器返回的 JSON 读取，键名与属性名相同
 */
public class UserModel extends WTSBaseModel {
	private String vipDate;
	private int vipType;
	private String phone;
	private String avatar;
	private String nick;
	private String birthday;
	private String sex;
	private String uid;
	private String vipDateOne;
	private String vipDateTwo;
	private String openId;
	private String unionId;
	private long totalAmount;
	private long amount;
	private long memberId;
	private String parentA;
	private String parentB;
	private String bankName;
	private String bankUserName;
	private String bankNum;
	private long duration;
	private int isNewRegister;
	private int num;
	private String pwd;
	private String address;

	/**
	 * json 为 null 时返回 null；缺少或为 null 的字符串键读作 null，数字键读作 0
	 */
	public static UserModel instance(JSONObject json) {
		if (json == null) {
			return null;
		}
		UserModel model = new UserModel();
		model.vipDate = optString(json, "vipDate");
		// optInt also converts numeric strings, so "2" reads as 2, and returns 0 when the value is
		// missing or cannot be parsed.
		model.vipType = json.optInt("vipType");
		model.phone = optString(json, "phone");
		model.avatar = optString(json, "avatar");
		model.nick = optString(json, "nick");
		model.birthday = optString(json, "birthday");
		model.sex = optString(json, "sex");
		// A uid sent as the number 123 is stored as the string "123".
		model.uid = optString(json, "uid");
		model.vipDateOne = optString(json, "vipDateOne");
		model.vipDateTwo = optString(json, "vipDateTwo");
		model.openId = optString(json, "openId");
		model.unionId = optString(json, "unionId");
		// optLong keeps only the whole part, so an amount sent as 12.5 is stored as 12.
		model.totalAmount = json.optLong("totalAmount");
		model.amount = json.optLong("amount");
		model.memberId = json.optLong("memberId");
		model.parentA = optString(json, "parentA");
		model.parentB = optString(json, "parentB");
		model.bankName = optString(json, "bankName");
		model.bankUserName = optString(json, "bankUserName");
		model.bankNum = optString(json, "bankNum");
		model.duration = json.optLong("duration");
		model.isNewRegister = json.optInt("isNewRegister");
		model.num = json.optInt("num");
		return model;
	}

	private static String optString(JSONObject json, String key) {
		// JSONObject.optString on its own returns the text "null" for a JSON null and "" for a
		// missing key. isNull is true in both cases, so both become null here.
		return json.isNull(key) ? null : json.optString(key);
	}

	public String getVipDate() {
		return vipDate;
	}

	public int getVipType() {
		return vipType;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUid() {
		return uid;
	}

	public String getVipDateOne() {
		return vipDateOne;
	}

	public String getVipDateTwo() {
		return vipDateTwo;
	}

	public String getOpenId() {
		return openId;
	}

	public String getUnionId() {
		return unionId;
	}

	public long getTotalAmount() {
		return totalAmount;
	}

	public long getAmount() {
		return amount;
	}

	public long getMemberId() {
		return memberId;
	}

	public String getParentA() {
		return parentA;
	}

	public String getParentB() {
		return parentB;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankUserName() {
		return bankUserName;
	}

	public String getBankNum() {
		return bankNum;
	}

	public long getDuration() {
		return duration;
	}

	public int getIsNewRegister() {
		return isNewRegister;
	}

	public int getNum() {
		return num;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
