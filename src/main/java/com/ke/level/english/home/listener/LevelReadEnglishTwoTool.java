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

    private static BookModel makeBook(BookModel group, String name, String english, String chinese) {
        BookModel model = new BookModel();
        model.setTid(list_books_reading_2.size() + "_" + group.getList_book().size());
        model.setName(name);
        model.setUrl(baseUrl + model.getTid() + ".mp3");
        model.setTextEnglish(english);
        model.setTextChina(chinese);
        return model;
    }

    static {
        BookModel group;

        group = new BookModel();
        group.setTid(list_books_reading_2.size() + "");
        group.setName("1.校园与职场");
        group.getList_book().add(makeBook(group, "Passage 1",
                "A good habit of taking notes helps students remember what they hear in class.",
                "良好的记笔记习惯帮助学生记住课堂上听到的内容。"));
        group.getList_book().add(makeBook(group, "Passage 2",
                "Many graduates choose to work in small companies, where they can take on more responsibility early.",
                "许多毕业生选择在小公司工作，在那里他们可以更早地承担更多责任。"));
        group.getList_book().add(makeBook(group, "Passage 3",
                "Clear communication is one of the most valued skills in the modern workplace.",
                "清晰的沟通是现代职场最受重视的技能之一。"));
        list_books_reading_2.add(group);

        group = new BookModel();
        group.setTid(list_books_reading_2.size() + "");
        group.setName("2.文化与旅行");
        group.getList_book().add(makeBook(group, "Passage 1",
                "Traveling abroad teaches young people to respect customs that differ from their own.",
                "出国旅行教会年轻人尊重与自己不同的习俗。"));
        group.getList_book().add(makeBook(group, "Passage 2",
                "Local museums often offer free entry on weekends to encourage families to visit.",
                "本地博物馆周末常常免费开放，以鼓励家庭前去参观。"));
        group.getList_book().add(makeBook(group, "Passage 3",
                "Learning a few words of the local language can make a trip much more enjoyable.",
                "学几句当地的语言能让旅行愉快得多。"));
        list_books_reading_2.add(group);
    }
}
