/*
 * Result of a request: a status code, a message and optional data as a JSON string. Two factories
 * build the local failure cases with negative codes and fixed messages.
 */
package com.briterel.base.model;

public class ResultModel extends WTSBaseModel{

    /** net unavailable error. */
    public static final int ErrCode_Net_Unavailable = -1;

    /** json parse error */
    public static final int ErrCode_Json_Parse = -2;

    private int status;
    /**
     * Empty rather than null for the no-argument constructor; the other constructors store
     * whatever they are given.
     */
    private String message = "";

    /** data for json string. */
    private String dataJsonStr;

    public ResultModel() {
    }

    public ResultModel(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public ResultModel(int status, String message, String jsonStr) {
        this.status = status;
        this.message = message;
        this.dataJsonStr = jsonStr;
    }

    public boolean isSuccess(){
        // Only a status of exactly 200 counts as success, so the negative codes from netErr and
        // jsonErr, and the default 0, all count as failures.
        return getStatus() == 200;
    }

    public static ResultModel netErr(){
        return new ResultModel(ErrCode_Net_Unavailable,"网络不可用");
    }

    public static ResultModel jsonErr(){
        return new ResultModel(ErrCode_Json_Parse,"json解析出错");
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDataJsonStr() {
        return dataJsonStr;
    }

    public void setDataJsonStr(String dataJsonStr) {
        this.dataJsonStr = dataJsonStr;
    }
}
