/*
 * Holds one ad-setting record for a market: a name/value pair, an added date kept as raw text, and
 * two int flags. Objects are built either with the all-fields constructor or by instance(), which
 * reads a JSONObject field by field.
 */
package com.ke.level.english.home.model;

import java.io.Serializable;

import org.json.JSONObject;

public class AppMarketAdSettingModel implements Serializable {
    /**
     * instance() never reads "tid", so a parsed object keeps the primitive default 0 here.
     */
    private long tid;
    private String marketName;
    private String marketValue;
    private String addDate;
    private int adStatus;
    private int adVip;

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public int getAdVip() {
        return adVip;
    }

    public void setAdVip(int adVip) {
        this.adVip = adVip;
    }

    /**
     * Sets every field, tid included, which is the only way besides setTid to give tid a value.
     */
    public AppMarketAdSettingModel(long tid, String marketName, String marketValue, String addDate, int adStatus, int adVip) {
        this.tid = tid;
        this.marketName = marketName;
        this.marketValue = marketValue;
        this.addDate = addDate;
        this.adStatus = adStatus;
        this.adVip = adVip;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }
    /**
     * Used by instance(), which then fills every field except tid through the setters.
     */
    public AppMarketAdSettingModel(){

    }
    /**
     * Each opt lookup tolerates a missing or mistyped key: strings come back as "" and ints as 0,
     * so no exception is thrown for partial JSON. A null object fails on the first lookup.
     */
    public static AppMarketAdSettingModel instance(JSONObject object){
        AppMarketAdSettingModel model = new AppMarketAdSettingModel();
        model.setAddDate(object.optString("addDate"));
        model.setAdStatus(object.optInt("adStatus"));
        model.setAdVip(object.optInt("adVip"));
        model.setMarketName(object.optString("marketName"));
        model.setMarketValue(object.optString("marketValue"));
        return model;
    }
}
