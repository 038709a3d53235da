/*
 * Holds one book entry for a list, built from the constructors, the setters or a server JSON
 * object, plus three boolean flags that sit beside the book data. The integer flags isFree and
 * isStudyBook keep the 0/1 form that the JSON carries. The JSON constructor sets isSelected from
 * an integer, but it never sets isType or isAddBtn.
 */
package com.ke.level.english.fm.model;

import com.briterel.base.model.WTSBaseModel;

import org.json.JSONObject;

public class FMBookModel extends WTSBaseModel {

    /**
     * This is the same value the bookType field comment gives for this kind of book.
     */
    public static final int Type_Dorfly = 1;

    private int bookId;

    private int total;

    private String name;

    private String url;

    private String des;

    /**
     * 1:dorfly
     */
    private int bookType;

    /**
     * Only the no-argument constructor and a failed JSON parse keep this default. The JSON
     * constructor overwrites it with optInt, which gives 0 when "isFree" is absent.
     */
    private int isFree = 1;

    //是否是学习书籍；1是；0否
    private int isStudyBook;

    //只做选择的使用不用于真实数据
    private boolean isSelected;

    private boolean isType;

    private boolean isAddBtn;

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public int getIsStudyBook() {
        return isStudyBook;
    }

    public void setIsStudyBook(int isStudyBook) {
        this.isStudyBook = isStudyBook;
    }

    public FMBookModel() {
    }

    /**
     * Leaves isStudyBook at 0 and isSelected, isType and isAddBtn at false.
     */
    public FMBookModel(int bookId, int total, String name, String url, String des, int bookType, int isFree) {
        this.bookId = bookId;
        this.total = total;
        this.name = name;
        this.url = url;
        this.des = des;
        this.bookType = bookType;
        this.isFree = isFree;
    }

    public boolean isType() {
        return isType;
    }

    public void setType(boolean type) {
        isType = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Sets everything except isAddBtn, which stays false.
     */
    public FMBookModel(int bookId, int total, String name, String url, String des, int bookType, int isFree, int isStudyBook, boolean isSelected, boolean isType) {
        this.bookId = bookId;
        this.total = total;
        this.name = name;
        this.url = url;
        this.des = des;
        this.bookType = bookType;
        this.isFree = isFree;
        this.isStudyBook = isStudyBook;
        this.isSelected = isSelected;
        this.isType = isType;
    }

    /**
     * optInt and optString return defaults (0, or an empty string) instead of throwing, so a
     * sparse object still builds. If json is null, the first line throws into the catch and every
     * field keeps its default, with isFree still 1.
     */
    public FMBookModel(JSONObject json) {
        try {
            this.bookId = json.optInt("bookId");
            this.total = json.optInt("total");
            this.bookType = json.optInt("bookType");
            this.isFree = json.optInt("isFree");
            this.des = json.optString("des");
            this.url = json.optString("url");
            this.name = json.optString("name");
            this.isStudyBook = json.optInt("isStudyBook");
            // Only an exact 1 marks the book as selected; for example 2 or a missing key gives
            // false.
            this.isSelected = json.optInt("isSelected") == 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
