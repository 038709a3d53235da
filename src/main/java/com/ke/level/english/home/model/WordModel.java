/*
 * Mutable row model shared by word lists, question lists and group title rows. Views mark a header
 * row by calling both setTitle(true) and setTitle(String). TabListenView toggles
 * isShowAskAnswerDetail on the instance, so the display state travels with the row data rather
 * than with a view.
 */
package com.ke.level.english.home.model;

import com.briterel.base.model.WTSBaseModel;

/**
 * 单词、短语、句子或题目的一行：英文和中文，题目还有答案、解析和选项。
 * isTitle（是否标题行）和 title（标题文字）是两个不同的字段
 */
public class WordModel extends WTSBaseModel {
    private String textEnglish;
    private String textChina;
    private String answer;
    private String answerDetail;
    /**
     * Set only through setTitle(boolean); it is independent of the title text.
     */
    private boolean isTitle;
    private String title;
    private int wordIndex;
    private boolean isAsk;
    private boolean isShowAskAnswer;
    private boolean isShowAskAnswerDetail;
    private String wordA;
    private String wordB;
    private String wordC;
    private String wordD;

    /**
     * Used for title rows; every field starts as null, false or 0 until a setter runs.
     */
    public WordModel() {
    }

    /**
     * A content row with English and Chinese text; the answer fields, flags and options stay at
     * their defaults.
     */
    public WordModel(String textEnglish, String textChina) {
        this.textEnglish = textEnglish;
        this.textChina = textChina;
    }

    public String getTextEnglish() {
        return textEnglish;
    }

    public void setTextEnglish(String textEnglish) {
        this.textEnglish = textEnglish;
    }

    public String getTextChina() {
        return textChina;
    }

    public void setTextChina(String textChina) {
        this.textChina = textChina;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerDetail() {
        return answerDetail;
    }

    public void setAnswerDetail(String answerDetail) {
        this.answerDetail = answerDetail;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * An overload of setTitle(String). A boolean argument sets the header flag and a String
     * argument sets the header text; the compiler picks the overload from the argument's type.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Sets only the text; a row without setTitle(true) is not treated as a header by isTitle().
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public int getWordIndex() {
        return wordIndex;
    }

    public void setWordIndex(int wordIndex) {
        this.wordIndex = wordIndex;
    }

    public boolean isAsk() {
        return isAsk;
    }

    public void setAsk(boolean ask) {
        isAsk = ask;
    }

    public boolean isShowAskAnswer() {
        return isShowAskAnswer;
    }

    /**
     * Display flag that starts false; list code flips it and then redraws the list.
     */
    public void setShowAskAnswer(boolean showAskAnswer) {
        isShowAskAnswer = showAskAnswer;
    }

    public boolean isShowAskAnswerDetail() {
        return isShowAskAnswerDetail;
    }

    /**
     * Display flag that starts false; TabListenView flips it only when the user has the needed VIP
     * level.
     */
    public void setShowAskAnswerDetail(boolean showAskAnswerDetail) {
        isShowAskAnswerDetail = showAskAnswerDetail;
    }

    public void setWordA(String wordA) {
        this.wordA = wordA;
    }

    public void setWordB(String wordB) {
        this.wordB = wordB;
    }

    public void setWordC(String wordC) {
        this.wordC = wordC;
    }

    public void setWordD(String wordD) {
        this.wordD = wordD;
    }
}
