/*
 * Holds the result of a word lookup: the word, a message, an error text, task fields and a list of
 * AudioModel entries. instance fills word, msg and the audio list from a JSON object; err, taskId
 * and startAt are set only through their setters or the one-argument constructor. The three string
 * constants are fixed Chinese messages that nothing in this class reads.
 */
package com.ke.level.english.book.model;

import com.briterel.base.model.WTSBaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnglishWordModel extends WTSBaseModel {
    public static final String WORD_NONE = "未查找到单词，等我晚上升级一下知识库。";
    public static final String WORD_ERR = "没认出来。注意英语功能不能上传纯中文字符哦。";
    public static final String WORD_NONE_CHINESE = "未查找到汉字，等我晚上升级一下知识库。";
    private String word;
    private String err;
    private String msg;
    private int taskId;
    private long startAt;

    public EnglishWordModel() {
    }

    public EnglishWordModel(String err) {
        this.err = err;
    }

    public EnglishWordModel(String word, List<AudioModel> list_audio) {
        this.word = word;
        this.list_audio = list_audio;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public long getStartAt() {
        return startAt;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Initialised before any constructor body runs, so instance appends to this list, while the
     * two-argument constructor replaces it with the list it is given.
     */
    private List<AudioModel> list_audio = new ArrayList<>();

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    /**
     * Straight-line distance between two integer points; for example (0,0) and (3,4) give sqrt(9 +
     * 16) = 5.0.
     */
    public static double getDistance(int x1, int y1, int x2, int y2) {
        return Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2));
    }

    public static EnglishWordModel instance(JSONObject jsonObject) {
        EnglishWordModel model = new EnglishWordModel();
        model.setWord(jsonObject.optString("word"));
        model.setMsg(jsonObject.optString("msg"));
        JSONArray jsonArray = jsonObject.optJSONArray("list_audio");
        // A missing list_audio leaves the list empty; each element becomes one AudioModel built
        // from its url and msg, in array order.
        if (jsonArray != null) {
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject object = jsonArray.optJSONObject(i);

                AudioModel audioModel = new AudioModel(object.optString("url"), object.optString("msg"));
                model.getList_audio().add(audioModel);
            }
        }
        return model;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public List<AudioModel> getList_audio() {
        return list_audio;
    }

    public void setList_audio(List<AudioModel> list_audio) {
        this.list_audio = list_audio;
    }
}
