/*
 * Builds, once at class load, an in-memory catalogue of one listening test: a single top-level
 * BookModel in list_data whose child BookModels each hold an audio clip URL, English and Chinese
 * text, and a run of WordModel entries. Each run repeats a pattern of one question entry, carrying
 * its answer letter and detail, followed by four option entries A to D. The two makeWordModel
 * overloads create these entries. The static initializer finishes before list_data can be read,
 * which the JVM ensures on first use of the class. main then walks list_data, derives a file name
 * from each entry's URL and writes its cleaned English text to a .txt file.
 */
package com.ke.level.english.home.listener;

import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.tool.FileTool;

import java.util.ArrayList;
import java.util.List;

public class LevelListeningTool3 {

    /**
     * Shared text constants: a newline and two runs of spaces, four and eight characters long,
     * kept public so other code can use them for layout.
     */
    public static final String nextLine = "\n";
    public static final String blanKTwo = "    ";
    public static final String blanKFour = "        ";
    /**
     * Public, static and mutable, so every caller shares the same list; the static block adds
     * exactly one entry, and main reads its size once before looping, so entries added during the
     * loop would not be visited.
     */
    public static List<BookModel> list_data = new ArrayList<>();

    private static final String baseUrl = "https://media.example/level/4/listening/";

    static {
        // Parent entry for the whole paper: its URL points at the full-length recording, and each
        // child below covers one section with a clip cut from that recording.
        BookModel book_main = new BookModel();
        book_main.setTid("202106_listen");
        book_main.setName("2021.06CET4  ");
        book_main.setUrl("https://media.example/level/4/listening/2021/2021.06CET4.mp3");
        // The parent is added to list_data before any child is built, so the list_data.size()
        // calls later in this block see 1.
        list_data.add(book_main);

        // Each child follows the same recipe: type, id, name and clip URL, then attach to the
        // parent, then the texts, then the question runs. The clip file names encode start and end
        // offsets as hours_minutes_seconds, so this first clip spans 00:00:00 to 00:02:39.
        BookModel book_item1 = new BookModel();
        // Section A children get type 2, while the conversation and passage children further down
        // get type 1; the value is passed straight to BookModel.
        book_item1.setBookType(2);
        book_item1.setTid("202106_1_listen");
        book_item1.setName("Section A 1-2");
        book_item1.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_00_00-00_02_39.mp3");
        book_main.getList_book().add(book_item1);
        book_item1.setTextEnglish("      ");
        book_item1.setTextChina("      ");
        // Question entry: the first two strings are the English and Chinese prompts, then the
        // answer letter and an explanation, and makeWordModel sets the ask flag on it. The next
        // four entries are its options, in order A to D.
        book_item1.getList_sectence().add(makeWordModel("1.", "1.", "D", "D)."));
        // Option entries use the two-argument overload, so only the question entry above carries
        // an answer, a detail and the ask flag.
        book_item1.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item1.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item1.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item1.getList_sectence().add(makeWordModel("[D] ", "D."));
        book_item1.getList_sectence().add(makeWordModel("2. ", "2.", "A", "A)。"));
        book_item1.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item1.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item1.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item1.getList_sectence().add(makeWordModel("[D] ", "D."));

        // Second Section A clip, 00:02:41 to 00:04:36, holding questions 3 and 4, which gives ten
        // entries.
        BookModel book_item2 = new BookModel();
        book_item2.setBookType(2);
        book_item2.setTid("202106__listen");
        book_item2.setName("Section A 3-4");
        book_item2.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_02_41-00_04_36.mp3");
        book_main.getList_book().add(book_item2);
        book_item2.setTextEnglish("     ");
        book_item2.setTextChina("      ");
        book_item2.getList_sectence().add(makeWordModel("3.", "3.", "B", "B) "));
        book_item2.getList_sectence().add(makeWordModel("[A] .", "A."));
        book_item2.getList_sectence().add(makeWordModel("[B] .", "B."));
        book_item2.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item2.getList_sectence().add(makeWordModel("[D] .", "D."));

        book_item2.getList_sectence().add(makeWordModel("4.", "4.", "A", "A) "));
        book_item2.getList_sectence().add(makeWordModel("[A] ", "A. "));
        book_item2.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item2.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item2.getList_sectence().add(makeWordModel("[D] ", "D."));

        // Third Section A clip holds three questions, 5 to 7, so its list gets 15 entries: each
        // question followed by its four options.
        BookModel book_item3 = new BookModel();
        book_item3.setBookType(2);
        book_item3.setTid("202106_3_listen");
        book_item3.setName("Section A 5-7");
        book_item3.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_04_45-00_06_50.mp3");
        book_main.getList_book().add(book_item3);
        book_item3.setTextEnglish("    ");
        book_item3.setTextChina("      ");
        book_item3.getList_sectence().add(makeWordModel("5. ", "5. ", "B", "B) "));
        book_item3.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item3.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item3.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item3.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item3.getList_sectence().add(makeWordModel("6 ", "6. ", "B", "B) "));
        book_item3.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item3.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item3.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item3.getList_sectence().add(makeWordModel("[D] ", "D."));

        book_item3.getList_sectence().add(makeWordModel("7. ", "7.", "C", "C). "));
        book_item3.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item3.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item3.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item3.getList_sectence().add(makeWordModel("[D] ", "D."));

        // Long-conversation clips use type 1 and carry a multi-line transcript, one speaker line
        // per segment ending in "\n"; questions 8 to 11 give 20 entries.
        BookModel book_item4 = new BookModel();
        book_item4.setBookType(1);
        book_item4.setTid("202106_4_listen");
        book_item4.setName("Long Conversation One 8-11");
        book_item4.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_06_56-00_10_26.mp3");
        book_main.getList_book().add(book_item4);
        // The transcript is joined with + across source lines; each piece keeps its leading
        // spaces, and the Chinese text below mirrors the same line layout.
        book_item4.setTextEnglish("     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     W： \n");
        book_item4.setTextChina("     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     W： \n");

        book_item4.getList_sectence().add(makeWordModel("8.", "8.", "B", "B)。"));
        book_item4.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item4.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item4.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item4.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item4.getList_sectence().add(makeWordModel("9. ", "9. ", "B", "B)， "));
        book_item4.getList_sectence().add(makeWordModel("[A]  ", "A. "));
        book_item4.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item4.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item4.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item4.getList_sectence().add(makeWordModel("10. ", "10. ", "C", "C). "));
        book_item4.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item4.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item4.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item4.getList_sectence().add(makeWordModel("[D] ", "D."));

        book_item4.getList_sectence().add(makeWordModel("11. ", "11.", "A", "A) "));
        book_item4.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item4.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item4.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item4.getList_sectence().add(makeWordModel("[D] ", "D. "));

        // Same layout as the first conversation, covering questions 12 to 15 from 00:10:27 to
        // 00:13:30.
        BookModel book_item5 = new BookModel();
        book_item5.setBookType(1);
        book_item5.setTid("c202106_5_listen");
        book_item5.setName("Long Conversation Two 12-15");
        book_item5.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_10_27-00_13_30.mp3");
        book_main.getList_book().add(book_item5);
        book_item5.setTextEnglish("     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     W： \n");
        book_item5.setTextChina("     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     M:  \n    " +
                " W: \n    " +
                " M:  \n     M： \n     W： \n");

        book_item5.getList_sectence().add(makeWordModel("12. ?", "12.", "D", "D) 。"));
        book_item5.getList_sectence().add(makeWordModel("[A] ", "A. "));
        book_item5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item5.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item5.getList_sectence().add(makeWordModel("13. ", "13. ", "A", "A)  "));
        book_item5.getList_sectence().add(makeWordModel("[A] ", "A. "));
        book_item5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item5.getList_sectence().add(makeWordModel("[C]  ", "C. "));
        book_item5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item5.getList_sectence().add(makeWordModel("14. ", "14. ", "D", " "));
        book_item5.getList_sectence().add(makeWordModel("[A]  ", "A. "));
        book_item5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item5.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item5.getList_sectence().add(makeWordModel("15. ", "15. ", "C", "C). "));
        book_item5.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item5.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        // Passage One, questions 16 to 18, clipped from 00:13:38 to 00:16:52, also type 1.
        BookModel book_item6 = new BookModel();
        book_item6.setTid("202106_6_listen");
        book_item6.setBookType(1);
        book_item6.setName(" Passage One 16-18");
        book_item6.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_13_38-00_16_52.mp3");
        book_main.getList_book().add(book_item6);
        book_item6.setTextEnglish("     ");
        book_item6.setTextChina("     ");

        book_item6.getList_sectence().add(makeWordModel("16. ", "16. ", "A", "A)。"));
        book_item6.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item6.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item6.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item6.getList_sectence().add(makeWordModel("[D] ", "D."));

        book_item6.getList_sectence().add(makeWordModel("17. ", "17. ", "B", "B) ."));
        book_item6.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item6.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item6.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item6.getList_sectence().add(makeWordModel("[D] ", "D."));

        book_item6.getList_sectence().add(makeWordModel("18.  ", "18. ", "C", "C) "));
        book_item6.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item6.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item6.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item6.getList_sectence().add(makeWordModel("[D] ", "D."));

        BookModel book_item7 = new BookModel();
        book_item7.setBookType(1);
        // The id is prefixed with list_data.size(), which is 1 here because only the parent has
        // been added, giving "1202106_7_listen".
        book_item7.setTid(list_data.size() + "202106_7_listen");
        book_item7.setName(" Section B Passage Two 19-21");
        book_item7.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_16_58-00_19_54.mp3");
        book_main.getList_book().add(book_item7);
        book_item7.setTextEnglish("      ");
        book_item7.setTextChina("     ");

        book_item7.getList_sectence().add(makeWordModel("19. ", "19.", "A", "A) "));
        book_item7.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item7.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item7.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item7.getList_sectence().add(makeWordModel("[D] ", "D."));

        book_item7.getList_sectence().add(makeWordModel("20. ", "20.", "D", "D) "));
        book_item7.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item7.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item7.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item7.getList_sectence().add(makeWordModel("[D] ", "D."));

        book_item7.getList_sectence().add(makeWordModel("21. ", "21. ", "C", "C). "));
        book_item7.getList_sectence().add(makeWordModel("[A] ", "A."));
        book_item7.getList_sectence().add(makeWordModel("[B] ", "B."));
        book_item7.getList_sectence().add(makeWordModel("[C] ", "C."));
        book_item7.getList_sectence().add(makeWordModel("[D] ", "D."));

        BookModel book_item8 = new BookModel();
        book_item8.setBookType(1);
        // Same prefix: with one entry in list_data this id becomes "1_listen".
        book_item8.setTid(list_data.size() + "_listen");
        book_item8.setName(" Section B Passage Three 22-25");
        // This clip's name gives only a start offset, 00:19:58, followed by the dash.
        book_item8.setUrl("https://media.example/level/4/listening/2021/2021.06CET4_00_19_58-.mp3");
        book_main.getList_book().add(book_item8);
        // Four text lines joined with "\n", the last one without a trailing newline.
        book_item8.setTextEnglish("       \n" +
                "       \n" +
                "      \n" +
                "      ");
        book_item8.setTextChina("       \n" +
                "       \n" +
                "       \n" +
                "       ");

        // Questions 22 to 25 close the paper; the parent's child list now holds eight clips in
        // recording order.
        book_item8.getList_sectence().add(makeWordModel("22. ", "22. ", "C", "C)。"));
        book_item8.getList_sectence().add(makeWordModel("[A] ", "A. "));
        book_item8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item8.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item8.getList_sectence().add(makeWordModel("23. ", "23. ", "B", "B). "));
        book_item8.getList_sectence().add(makeWordModel("[A] ", "A. "));
        book_item8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item8.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item8.getList_sectence().add(makeWordModel("24. ", "24. ", "D", "D)，"));
        book_item8.getList_sectence().add(makeWordModel("[A] ", "A. "));
        book_item8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item8.getList_sectence().add(makeWordModel("[D] ", "D. "));

        book_item8.getList_sectence().add(makeWordModel("25. ", "25. ", "A", "A). "));
        book_item8.getList_sectence().add(makeWordModel("[A] ", "A. "));
        book_item8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        book_item8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        book_item8.getList_sectence().add(makeWordModel("[D] ", "D. "));

    }

    /**
     * Builds a question entry: constructs the model from the two prompts, stores the answer letter
     * and its explanation, sets ask to true and returns the entry for the caller to append.
     */
    private static WordModel makeWordModel(String english, String chinese, String answer, String answerDetail) {
        WordModel model = new WordModel(english, chinese);
        model.setAnswer(answer);
        model.setAsk(true);
        model.setAnswerDetail(answerDetail);
        return model;
    }

    /**
     * Builds an option entry from just the two texts, leaving every other field as WordModel's
     * constructor sets it.
     */
    private static WordModel makeWordModel(String english, String chinese) {
        return new WordModel(english, chinese);
    }


    // Exports each top-level entry's English text to a .txt file named after its audio file.
    public static void main(String[] args) throws Exception {
        // Marker line printed before the export output.
        System.out.println("********************");

        // The size is read once; list_data holds the single parent entry from the static block
        // unless other code added more, so by default one file is written.
        int size = list_data.size();

        // Only top-level entries are exported; the section children inside getList_book are not
        // visited.
        for (int i = 0; i < size; i++) {
            BookModel bookModel = list_data.get(i);
            String url = bookModel.getUrl();
            // Takes the text between the last slash and the first ".mp3"; for
            // ".../2021/2021.06CET4.mp3" that is "2021.06CET4". A URL without ".mp3", or with it
            // before the last slash, makes substring throw.
            String bookName = url.substring(url.lastIndexOf("/") + 1, url.indexOf(".mp3"));
            // Trims, turns each underscore into "..", then deletes every ".." pair left to right
            // and trims again, so underscores vanish along with existing dot pairs: "a_b" becomes
            // "ab" and "x...y" becomes "x.y". A null English text throws here.
            String text = bookModel.getTextEnglish().trim().replace("_", "..").replace("..", "").trim();
            // Writes to the root of drive F:, as "2021.06CET4.txt" for the parent entry; getBytes
            // uses the platform default charset, so non-ASCII text is encoded however the running
            // JVM is configured.
            FileTool.saveBytesToFile("F:/" + bookName + ".txt", text.getBytes());
            // Logs the file name, loop index and cleaned text for each exported entry.
            System.out.println(bookName + "   " + i + "  " + text);
        }
    }
}
