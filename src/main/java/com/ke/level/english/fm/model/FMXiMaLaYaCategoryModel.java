/*
 * Radio category parsed from a server JSON object; missing keys leave categoryId 0 and the strings
 * "", and nothing changes the values afterwards.
 */
package com.ke.level.english.fm.model;

import com.briterel.base.model.WTSBaseModel;

import org.json.JSONObject;

/**
 * 电台【分类】：名称、分类id和图标
 */
public class FMXiMaLaYaCategoryModel extends WTSBaseModel {

    private int categoryId;

    private String name;

    private String avatar;

    /**
     * 服务器返回的分类：categoryId、name、avatar
     */
    public FMXiMaLaYaCategoryModel(JSONObject json) {
        // optInt also coerces a numeric string, so "12" gives 12.
        this.categoryId = json.optInt("categoryId");
        this.name = json.optString("name");
        this.avatar = json.optString("avatar");
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
