/*
 * Describes one radio station with its paging totals. The JSON constructor maps the server's
 * snake_case keys onto the camelCase fields, while the twelve-argument constructor and the setters
 * fill them directly. totalPage, total and currentPage are never read from JSON, so they stay 0
 * unless set by a setter or the long constructor.
 */
package com.ke.level.english.fm.model;

import com.briterel.base.model.WTSBaseModel;

import org.json.JSONObject;

public class FMXiMaLaYaRadioModel extends WTSBaseModel {

    /**
     * Stores the raw "updated_at" number exactly as the server sends it; it is not converted to
     * any time unit.
     */
    private long updateAt;
    private long radioId;
    private long playingProgramId;
    private long playCout;
    /**
     * These three paging counters are filled only through the long constructor or their setters.
     */
    private long totalPage;
    private long total;
    private long currentPage;

    private String kind;
    private String name;
    private String intro;
    private String playingProgramName;
    private String avatar;


    public long getRadioId() {
        return radioId;
    }

    public void setRadioId(long radioId) {
        this.radioId = radioId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPlayingProgramName() {
        return playingProgramName;
    }

    public void setPlayingProgramName(String playingProgramName) {
        this.playingProgramName = playingProgramName;
    }

    public long getPlayingProgramId() {
        return playingProgramId;
    }

    public void setPlayingProgramId(long playingProgramId) {
        this.playingProgramId = playingProgramId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getPlayCout() {
        return playCout;
    }

    public void setPlayCout(long playCout) {
        this.playCout = playCout;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * Assigns every field, including the paging counters that the JSON constructor leaves at 0.
     */
    public FMXiMaLaYaRadioModel(long radioId, String kind, String name, String intro, String playingProgramName, long playingProgramId, String avatar, long playCout, long updateAt, long totalPage, long total, long currentPage) {
        this.radioId = radioId;
        this.kind = kind;
        this.name = name;
        this.intro = intro;
        this.playingProgramName = playingProgramName;
        this.playingProgramId = playingProgramId;
        this.avatar = avatar;
        this.playCout = playCout;
        this.updateAt = updateAt;
        this.totalPage = totalPage;
        this.total = total;
        this.currentPage = currentPage;
    }

    public long getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(long totalPage) {
        this.totalPage = totalPage;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Used where fields are filled later through setters; every number starts at 0 and every
     * string at null.
     */
    public FMXiMaLaYaRadioModel() {
    }

    /**
     * Each key maps to a different field name: cover_url_large to avatar, id to radioId,
     * radio_name to name, radio_desc to intro, and schedule_id to playingProgramId. Missing
     * numbers become 0 and missing strings become empty strings. A null json throws into the catch
     * and leaves every field at its default.
     */
    public FMXiMaLaYaRadioModel(JSONObject json) {
        try {
            this.avatar = json.optString("cover_url_large");
            this.radioId = json.optLong("id");
            this.kind = json.optString("kind");
            this.playingProgramName = json.optString("program_name");
            this.name = json.optString("radio_name");
            this.intro = json.optString("radio_desc");
            this.playingProgramId = json.optLong("schedule_id");
            this.playCout = json.optLong("radio_play_count");
            this.updateAt = json.optLong("updated_at");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
