/*
 * Carries the same market ad-setting data as AppMarketAdSettingModel, but with boxed numbers and
 * addDate as a Date. instance() maps JSON to fields through a shared Gson instance instead of
 * reading keys one by one.
 */
package com.ke.level.english.home.model;

import com.briterel.base.tool.ViewUtil;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class MarketAdSettingModel implements Serializable {
    /**
     * Boxed, unlike the other model, so a key missing from the JSON leaves null here rather than
     * 0.
     */
    private Long tid;
    private String marketName;
    private String marketValue;
    private Integer adStatus;
    private Integer adVip;
    /**
     * A Date rather than raw text. How the JSON string becomes a Date is left to the Gson instance
     * returned by ViewUtil.getGson().
     */
    private Date addDate;


    /**
     * Re-serialises the JSONObject to text and lets Gson bind keys to fields by name. This means
     * tid is read too, and absent keys stay null. Renaming a field changes which JSON key it
     * reads.
     */
    public static MarketAdSettingModel instance(JSONObject object){
        return ViewUtil.getGson().fromJson(object.toString(), MarketAdSettingModel.class);
    }
    public MarketAdSettingModel(Long tid, String marketName, String marketValue, Integer adStatus, Integer adVip, Date addDate) {
        this.tid = tid;
        this.marketName = marketName;
        this.marketValue = marketValue;
        this.adStatus = adStatus;
        this.adVip = adVip;
        this.addDate = addDate;
    }
    /**
     * Gives Gson an ordinary way to create the object before it assigns the fields.
     */
    public MarketAdSettingModel(){



    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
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

    public Integer getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(Integer adStatus) {
        this.adStatus = adStatus;
    }

    public Integer getAdVip() {
        return adVip;
    }

    public void setAdVip(Integer adVip) {
        this.adVip = adVip;
    }

    public Date getAddDate() {
        return addDate;
    }

    public void setAddDate(Date addDate) {
        this.addDate = addDate;
    }
}
