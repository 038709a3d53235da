package com.ke.level.english.fm.model;

import com.briterel.base.model.WTSBaseModel;

/**
 * 电台【分类】：名称、分类id和图标
 */
public class FMXiMaLaYaCategoryModel extends WTSBaseModel {

    private int categoryId;

    private String name;

    private String avatar;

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
