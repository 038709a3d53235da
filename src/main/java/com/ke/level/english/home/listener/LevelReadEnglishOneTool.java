package com.ke.level.english.home.listener;

import com.ke.level.english.book.model.BookModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语一阅读的朗读音频目录，类加载时建好
 */
public class LevelReadEnglishOneTool {
    private static final String baseUrl = "https://media.example/english/read-one/";

    /**
     * 只由下面的 static 块填充：每个元素是一组，组里的 list_book 是可以播放的篇目
     */
    public static List<BookModel> list_books = new ArrayList<>();

    private static BookModel makeBook(BookModel group, String name, String english, String chinese) {
        BookModel model = new BookModel();
        model.setTid(list_books.size() + "_" + group.getList_book().size());
        model.setName(name);
        model.setUrl(baseUrl + model.getTid() + ".mp3");
        model.setTextEnglish(english);
        model.setTextChina(chinese);
        return model;
    }

    static {
        BookModel group;

        group = new BookModel();
        group.setTid(list_books.size() + "");
        group.setName("1.科技与生活");
        group.getList_book().add(makeBook(group, "Passage 1",
                "Smartphones have changed the way we read. Many people now scan short texts quickly instead of reading long articles slowly.",
                "智能手机改变了我们的阅读方式。现在许多人快速浏览短文，而不是慢慢阅读长文章。"));
        group.getList_book().add(makeBook(group, "Passage 2",
                "Online courses let students learn at their own pace. However, they also require strong self-discipline.",
                "网络课程让学生按照自己的节奏学习。然而，这也需要很强的自律能力。"));
        group.getList_book().add(makeBook(group, "Passage 3",
                "Electric cars are becoming cheaper every year. Cities are building more charging stations to meet the growing demand.",
                "电动汽车一年比一年便宜。城市正在建造更多的充电站来满足不断增长的需求。"));
        list_books.add(group);

        group = new BookModel();
        group.setTid(list_books.size() + "");
        group.setName("2.环境与健康");
        group.getList_book().add(makeBook(group, "Passage 1",
                "Walking for thirty minutes a day can improve both physical and mental health.",
                "每天步行三十分钟可以改善身体和心理健康。"));
        group.getList_book().add(makeBook(group, "Passage 2",
                "Plastic bags take hundreds of years to break down, so many shops now ask customers to bring their own bags.",
                "塑料袋需要几百年才能分解，所以现在许多商店要求顾客自带购物袋。"));
        group.getList_book().add(makeBook(group, "Passage 3",
                "Trees in the city provide shade in summer and help to clean the air.",
                "城市里的树木夏天能遮阴，还有助于净化空气。"));
        list_books.add(group);
    }
}
