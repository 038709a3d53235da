/*
 * Builds, at class load, a static catalog of groups, where each group BookModel holds numbered
 * passages. Each passage's mp3 url comes from the group's position and the passage index.
 */
package com.ke.level.english.home.listener;

import com.ke.level.english.book.model.BookModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语二阅读的朗读音频目录，类加载时建好
 */
public class LevelReadEnglishTwoTool {
    private static final String baseUrl = "https://media.example/english/read-two/";

    /**
     * 只由下面的 static 块填充：每个元素是一组，组里的 list_book 是可以播放的篇目
     */
    public static List<BookModel> list_books_reading_2 = new ArrayList<>();

    private static void addGroup(String name, int count) {
        BookModel group = new BookModel();
        group.setName(name);
        for (int i = 0; i < count; i++) {
            BookModel model = new BookModel();
            model.setName("Passage " + (i + 1));
            // size() is read before this group is added, so the first group gets 0_0.mp3 to
            // 0_2.mp3 and the second gets 1_0.mp3 to 1_2.mp3 under baseUrl.
            model.setUrl(baseUrl + list_books_reading_2.size() + "_" + i + ".mp3");
            group.getList_book().add(model);
        }
        list_books_reading_2.add(group);
    }

    static {
        addGroup("1.校园与职场", 3);
        addGroup("2.文化与旅行", 3);
    }
}
