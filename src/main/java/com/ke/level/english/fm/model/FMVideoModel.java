/*
 * Holds a help video's name, description, ordinal number and icon behind getters; this class
 * declares no constructor or setter that assigns them.
 */
package com.ke.level.english.fm.model;

import com.briterel.base.model.WTSBaseModel;

/**
 * 帮助视频：名称、简介、序号和图标
 */
public class FMVideoModel extends WTSBaseModel {

    private String name;

    private String des;

    private int num;

    private String icon;

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public int getNum() {
        return num;
    }

    public String getIcon() {
        return icon;
    }
}
