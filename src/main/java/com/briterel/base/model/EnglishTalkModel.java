/*
 * Serializable record for one entry of an English dialogue: the question text, the answer text, a
 * flag marking the entry as a title, and a start time. All four can be read and written through
 * getters and setters.
 */
package com.briterel.base.model;

public class EnglishTalkModel extends WTSBaseModel{
    private String textAsk;
    private String textAnswer;
    private boolean isTitle;
    private long startTime;//开始时间

    public EnglishTalkModel(String ask, String answer, boolean isTitle, long startTime) {
        this.textAsk = ask;
        this.textAnswer = answer;
        this.isTitle = isTitle;
        this.startTime = startTime;
    }

    public String getTextAsk() {
        return textAsk;
    }

    public void setTextAsk(String textAsk) {
        this.textAsk = textAsk;
    }

    public String getTextAnswer() {
        return textAnswer;
    }

    public void setTextAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * This sets the title flag, not any text.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public EnglishTalkModel() {
    }
}
