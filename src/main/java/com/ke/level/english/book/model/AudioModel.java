package com.ke.level.english.book.model;

import com.briterel.base.model.WTSBaseModel;

/**
 * One audio clip of a word lookup: its url and a short note.
 */
public class AudioModel extends WTSBaseModel {
    private String url;
    private String msg;

    public AudioModel(String url, String msg) {
        this.url = url;
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }
}
