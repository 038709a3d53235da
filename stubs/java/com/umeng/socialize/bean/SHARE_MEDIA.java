/*
 * Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA: the platforms signed in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {

    WEIXIN("weixin");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
