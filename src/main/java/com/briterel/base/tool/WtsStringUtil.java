/*
 * Validates a device ID and app ID pair against a fixed allow-list and format rules, returning a
 * message for the first failing check or null when both pass.
 */
package com.briterel.base.tool;

import java.util.ArrayList;
import java.util.List;

public class WtsStringUtil {
	public static List<String> listAppId=new ArrayList<String>();
	static{
		listAppId.add("com.dorfly.wts");
		listAppId.add("com.dorfly.teach");
		listAppId.add("com.dorfly.read");
		listAppId.add("com.dorfly.test");
		listAppId.add("com.yeecall.zhixiaoshureader");
	}

	/**
	 * Checks the app ID first, so a bad app ID hides a bad device ID.
	 */
	public static String checkImeiAndAppId(String imei,String appId){
		if(!isLegalAppId(appId)){
			return "该应用未授权:"+appId;
		}
		if(!isLegalIMEI(imei)){
			return "请输入有效的机器人ID:"+imei;
		}
		return null;
	}
	public static boolean isLegalAppId(String appId){
		if(isEmpty(appId)){
			return false;
		}
		if(listAppId.contains(appId)){
			return true;
		}
		return false;
	}
	public static boolean isEmpty(String str){
		// Whitespace-only text and the literal "null" after trimming also count as empty.
		if(str==null||str.isEmpty()||str.trim().length()==0||str.trim().equals("null")){
			return true;
		}
		return false;
	}
	public static boolean isLegalIMEI(String str){
		if(isEmpty(str)){
			return false;
		}
		// Length is checked after trimming but the regex runs untrimmed, so " AB12345678" fails.
		if(str.trim().length()!=10){
			return false;
		}
		if(str.matches("^[A-Za-z0-9]+$")){
			return true;
		}
		return false;
	}
}
