/*
 * Models one purchasable package with its duration in days, price, type and display text.
 * instance() reads a JSONObject key by key, with absent keys giving 0 or "". Three constructors
 * cover empty, fully specified and type-only objects.
 */
package com.ke.level.english.home.model;

import com.briterel.base.model.WTSBaseModel;

import org.json.JSONObject;

public class VipPackageModel extends WTSBaseModel {
   /**
    * Read from "tid" by instance(), unlike AppMarketAdSettingModel, whose parser skips its own
    * tid.
    */
   private long tid;
  private long packageId;
  /**
   * Kept as raw text, with no date parsing.
   */
  private String addDate;
  private String name;
  private String des;
  private String url;
  private int day;
  /**
   * An int read with optInt, so a missing or non-numeric "price" yields 0.
   */
  private int price;
  private int shop;
  private int  vipType;

  /**
   * Each opt lookup tolerates missing keys. The doubled semicolons are empty statements and change
   * nothing.
   */
  public static VipPackageModel instance(JSONObject object){
     VipPackageModel model = new VipPackageModel();
     model.setTid(object.optLong("tid"));
      model.setPackageId(object.optLong("packageId"));
      model.setAddDate(object.optString("addDate"));
      model.setDay(object.optInt("day"));;
      model.setName(object.optString("name"));;
      model.setDes(object.optString("des"));;
      model.setUrl(object.optString("url"));;
      model.setPrice(object.optInt("price"));;
      model.setShop(object.optInt("shop"));;
      model.setVipType(object.optInt("vipType"));
      return model;
  }
    public VipPackageModel(){

    }
  /**
   * vipType comes before shop in the parameter list, while the fields are declared the other way
   * round. Positional callers must follow this order, or the two values swap silently.
   */
  public VipPackageModel(long tid, long packageId, String addDate, String name, String des, String url, int day, int price, int vipType, int shop) {
      this.tid = tid;
      this.packageId = packageId;
      this.addDate = addDate;
      this.name = name;
      this.des = des;
      this.url = url;
      this.day = day;
      this.price = price;
      this.vipType = vipType;
      this.shop = shop;
  }


    public long getPackageId() {
        return packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Sets only vipType. The ids, day, price and shop stay 0, and the strings stay null.
     */
    public VipPackageModel(int vipType){
      this.vipType = vipType;

  }
  public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDay() {
        return day;
    }

    /**
     * Plain setter with no range check, so 0 or negative day counts are stored as given.
     */
    public void setDay(int day) {
        this.day = day;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }
}
