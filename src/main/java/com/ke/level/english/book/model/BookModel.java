/*
 * Holds one book or lesson entry read from JSON: texts, directions, image URLs, three lists of
 * WordModel items and nested BookModel children. instance reads each field with opt getters,
 * builds every word, good and sentence item through instanceWord, and recurses into list_book for
 * children. deleteBiaodianFuHao is a standalone helper that strips listed punctuation and all
 * spaces from a string. List fields start as empty ArrayLists, and the parser only replaces one
 * when its JSON array has at least one element.
 */
package com.ke.level.english.book.model;

import android.util.Log;

import com.ke.level.english.home.model.WordModel;
import com.briterel.base.model.WTSBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookModel extends WTSBaseModel {
    private String tid;
    private String url;
    private String name;
    private String textEnglish;
    private String textChina;
    private String directions;
    private String urlDirection;
    private String comment;

    /**
     * instance also leaves 0 here and in bookType when the JSON lacks the key, since optInt
     * returns 0 for a missing key.
     */
    private int bookIndex = 0;

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    private int bookType = 0;

    /**
     * Each list starts empty, so a freshly built model never returns null from these getters; the
     * setters and the full constructor store whatever list they are given, including null.
     */
    private List<WordModel> list_word = new ArrayList<>();
    private List<WordModel> list_good = new ArrayList<>();
    private List<WordModel> list_sectence = new ArrayList<>();
    private List<BookModel> list_book = new ArrayList<>();
    private List<String> list_pic = new ArrayList<>();

    private boolean isSelected;

    public String getAskEn() {
        return askEn;
    }

    public void setAskEn(String askEn) {
        this.askEn = askEn;
    }

    public String getAskCn() {
        return askCn;
    }

    public void setAskCn(String askCn) {
        this.askCn = askCn;
    }

    private String askEn;
    private String askCn;

    public BookModel() {
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Strips the listed ASCII and Chinese punctuation marks, then removes every space. For example
     * "Hi, you  there!" loses the comma and the exclamation mark, its double space becomes one,
     * and the last step leaves "Hiyouthere". Only the plain space character is removed; tabs,
     * other whitespace and punctuation outside the class, such as apostrophes or the ASCII
     * semicolon, stay in the result.
     */
    public static String deleteBiaodianFuHao(String content) {
        //删除标点符号
        Pattern p = Pattern.compile("[.,\"\\?!:，。；]");
        Matcher m = p.matcher(content);
        String st = m.replaceAll("");

        //多个空格变成一个空格
        Pattern p2 = Pattern.compile(" {2,}");
        Matcher m2 = p2.matcher(st);
        st = m2.replaceAll(" ");

        //删除空格
        st = st.replace(" ", "");
        return st;
    }


    public BookModel(String url) {
        this.url = url;
    }

    /**
     * Stores the three given lists by reference without copying, so later changes by the caller
     * show up in this model; list_book and list_pic keep their empty defaults and url stays null.
     */
    public BookModel(String name, String textEnglish, String textChina, String directions, String comment, List<WordModel> list_word, List<WordModel> list_good, List<WordModel> list_sectence) {
        this.name = name;
        this.textEnglish = textEnglish;
        this.textChina = textChina;
        this.directions = directions;
        this.comment = comment;
        this.list_word = list_word;
        this.list_good = list_good;
        this.list_sectence = list_sectence;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBookIndex() {
        return bookIndex;
    }

    public void setBookIndex(int bookIndex) {
        this.bookIndex = bookIndex;
    }

    public List<String> getList_pic() {
        return list_pic;
    }

    public void setList_pic(List<String> list_pic) {
        this.list_pic = list_pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<WordModel> getList_word() {
        return list_word;
    }

    public void setList_word(List<WordModel> list_word) {
        this.list_word = list_word;
    }

    public List<WordModel> getList_good() {
        return list_good;
    }

    public void setList_good(List<WordModel> list_good) {
        this.list_good = list_good;
    }

    public List<WordModel> getList_sectence() {
        return list_sectence;
    }

    public List<BookModel> getList_book() {
        return list_book;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setList_book(List<BookModel> list_book) {
        this.list_book = list_book;
    }

    public void setList_sectence(List<WordModel> list_sectence) {
        this.list_sectence = list_sectence;
    }

    public String getUrlDirection() {
        return urlDirection;
    }

    public void setUrlDirection(String urlDirection) {
        this.urlDirection = urlDirection;
    }

    /**
     * Copies one JSON item into a new WordModel. optString and optBoolean yield an empty string or
     * false for absent keys, so a sparse object still gives a model, with wordIndex 0. The title
     * key is passed to setTitle twice, once read as a boolean and once as a string.
     */
    public static WordModel instanceWord(JSONObject object) {
        WordModel model = new WordModel();
        model.setAnswer(object.optString("answer"));
        model.setAnswerDetail(object.optString("answerDetail"));
        model.setTextChina(object.optString("textChina"));
        model.setTextEnglish(object.optString("textEnglish"));
        model.setTitle(object.optBoolean("title"));
        model.setWordIndex(object.optInt("wordIndex"));
        model.setAsk(object.optBoolean("ask"));
        model.setShowAskAnswerDetail(object.optBoolean("isShowAskAnswer"));
        model.setTitle(object.optString("title"));
        model.setWordA(object.optString("wordA"));
        model.setWordB(object.optString("wordB"));
        model.setWordC(object.optString("wordC"));
        model.setWordD(object.optString("wordD"));
        // Diagnostic logging only for items whose Chinese text contains one fixed phrase; the
        // JSONException that toString(1) may throw is caught so it never stops the parse.
        try {
            if (model.getTextChina()!=null&&model.getTextChina().contains("研究人员在人们的收入方面发现了什么"))
            {
                Log.i("t2","wood:"+model.isAsk()+"****"+object.optBoolean("isAsk"));
                Log.i("t2","wood:"+object.toString(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Builds a BookModel from one JSON object; a missing key gives an empty string or 0. Any
     * exception, such as an array element that is not an object, is caught after its stack trace
     * is printed, and the model is returned with whatever was set before the failure while later
     * lists keep their empty defaults.
     */
    public static BookModel instance(JSONObject object) {
        BookModel model = new BookModel();
        try {
            model.setAskCn(object.optString("askCn"));
            model.setBookIndex(object.optInt("bookIndex"));
            model.setBookType(object.optInt("bookType"));
            model.setAskEn(object.optString("askEn"));
            model.setTid(object.optString("tid"));
            model.setUrl(object.optString("url"));
            model.setName(object.optString("name"));
            model.setTextChina(object.optString("textChina"));
            model.setTextEnglish(object.optString("textEnglish"));
            model.setDirections(object.optString("directions"));
            model.setUrlDirection(object.optString("urlDirection"));
            model.setComment(object.optString("comment"));
            // An absent or empty array leaves the default empty list in place, so this path never
            // stores a null list.
            JSONArray wordArray = object.optJSONArray("list_word");
            if (wordArray != null && wordArray.length() > 0) {
                int size = wordArray.length();
                List<WordModel> list_word = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list_word.add(instanceWord(wordArray.getJSONObject(i)));
                }
                model.setList_word(list_word);
            }
            JSONArray goodArray = object.optJSONArray("list_good");
            if (goodArray != null && goodArray.length() > 0) {
                int size = goodArray.length();
                List<WordModel> list_good = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list_good.add(instanceWord(goodArray.getJSONObject(i)));
                }
                model.setList_good(list_good);
            }
            JSONArray sentenceArray = object.optJSONArray("list_sectence");
            if (sentenceArray != null && sentenceArray.length() > 0) {
                int size = sentenceArray.length();
                List<WordModel> list_sectence = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list_sectence.add(instanceWord(sentenceArray.getJSONObject(i)));
                }
                model.setList_sectence(list_sectence);
            }
            JSONArray picArray = object.optJSONArray("list_pic");
            if (picArray != null && picArray.length() > 0) {
                int size = picArray.length();
                List<String> list_pic = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list_pic.add(picArray.getString(i));
                }
                model.setList_pic(list_pic);
            }
            // Each child is parsed by this same method, so nesting depth follows the JSON, and an
            // error inside a child's own fields is caught within that child's call, giving the
            // parent a partial child rather than ending its parse.
            JSONArray bookArray = object.optJSONArray("list_book");
            if (bookArray != null && bookArray.length() > 0) {
                int size = bookArray.length();
                List<BookModel> list_book = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list_book.add(instance(bookArray.getJSONObject(i)));
                }
                model.setList_book(list_book);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return model;
    }
}
