/*
 * A radio chapter, or single track, built either empty or from server JSON through the opt
 * getters, where a missing key gives 0 or "". num and isSelected never come from the JSON: the
 * chapter list screen assigns the position and the selection state. name and url can be
 * overwritten through their setters.
 */
package com.ke.level.english.fm.model;

import com.briterel.base.model.WTSBaseModel;

import org.json.JSONObject;

/**
 * 电台【章节】（单曲），放在WTSDataModel里传给播放界面，所以要能序列化
 */
public class FMXiMaLaYaChapterModel extends WTSBaseModel {

    private String name;

    private String author;

    /**
     * 列表中的序号，由章节列表界面设置
     */
    private int num;

    private long playCount;

    /**
     * 时长，单位秒
     */
    private long duration;

    private String avatar;

    /**
     * 播放地址
     */
    private String url;

    //只做选择的使用不用于真实数据
    private boolean isSelected;

    /**
     * Every field starts at null, 0 or false; the setters for name, num, url and the selection
     * state fill it in.
     */
    public FMXiMaLaYaChapterModel() {
    }

    /**
     * 服务器返回的章节：name、author、playCount、duration、avatar、url，序号和选中状态由界面设置
     */
    public FMXiMaLaYaChapterModel(JSONObject json) {
        this.name = json.optString("name");
        this.author = json.optString("author");
        this.playCount = json.optLong("playCount");
        // duration is in seconds, so 125 stands for 2 minutes 5 seconds.
        this.duration = json.optLong("duration");
        this.avatar = json.optString("avatar");
        // A missing url key gives "", not null.
        this.url = json.optString("url");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getDuration() {
        return duration;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
