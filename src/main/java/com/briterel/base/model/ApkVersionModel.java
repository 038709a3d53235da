/*
 * Holds an app update description (version code, download url, version name and a list of note
 * lines) and can build one from a JSON object.
 */
package com.briterel.base.model;

import com.briterel.base.tool.WtsStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApkVersionModel extends WTSBaseModel{
    private int versionCode;
    private String url;
    private String version;
    /**
     * Starts as an empty list so that instance() can add to it; the four-argument constructor and
     * setInfo replace it with the caller's list.
     */
    private List<String> info = new ArrayList<>();

    public ApkVersionModel(){

    }

    public ApkVersionModel(int versionCode,String url,String version,List<String> info){
        this.versionCode = versionCode;
        this.url = url;
        this.version = version;
        this.info = info;
    }

    public static ApkVersionModel instance(JSONObject json){
        ApkVersionModel result = new ApkVersionModel();
        // Missing keys yield an empty string from optString and 0 from optInt, not an exception.
        result.setUrl(json.optString("url"));
        result.setVersion(json.optString("version"));
        result.setVersionCode(json.optInt("versionCode"));
        String str = json.optString("msg");
        if(!WtsStringUtil.isEmpty(str)) {
            // Splits msg on ",,", for example "Fix A,,Fix B" gives two lines and "A,,,,B" gives
            // "A", "", "B", while Java's split drops trailing empties, so "A,," gives just "A".
            // Text without the separator becomes a single line.
            if(str.contains(",,")){
                String[] arr = str.split(",,");
                for(String line:arr){
                    result.getInfo().add(line);
                }
            }else {
                result.getInfo().add(str);
            }
        }
        return result;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }
}
