/*
 * Builds a radio album from a server JSON object with the opt getters, so a missing key gives 0
 * for numbers and "" for strings instead of throwing. The category name and id are not in the
 * JSON; the album list screen sets them later through the setters, and this class exposes no
 * getters for them.
 */
package com.ke.level.english.fm.model;

import com.briterel.base.model.WTSBaseModel;

import org.json.JSONObject;

/**
 * 电台【专辑】，通过Intent传给章节列表，所以要能序列化
 */
public class FMXiMaLaYaAlbumModel extends WTSBaseModel {

    private long bookId;

    private String name;

    private String author;

    /**
     * 资源总数
     */
    private long total;

    /**
     * 播放次数
     */
    private long playCout;

    private String avatar;

    /**
     * 所属分类，由专辑列表界面点击时设置
     */
    private String categoryName;

    /**
     * Stays 0 until setCategoryId is called.
     */
    private int categoryId;

    /**
     * 服务器返回的专辑：bookId、name、author、total、playCout、avatar，所属分类由界面设置
     */
    public FMXiMaLaYaAlbumModel(JSONObject json) {
        // optLong gives 0 when the key is missing or its value is not a number.
        this.bookId = json.optLong("bookId");
        // With the org.json JSONObject, a value that is JSON null comes back from optString as the
        // text "null", not "".
        this.name = json.optString("name");
        this.author = json.optString("author");
        this.total = json.optLong("total");
        this.playCout = json.optLong("playCout");
        this.avatar = json.optString("avatar");
    }

    public long getBookId() {
        return bookId;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public long getTotal() {
        return total;
    }

    public long getPlayCout() {
        return playCout;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
