/*
 * Builds, at class load, a fixed in-memory catalogue for one listening exam: a parent BookModel
 * with an audio URL holding eight child sections, each with its own clip URL, transcript text and
 * a flat list of WordModel entries for its questions and options. The static initializer fills the
 * shared public list_data, so any caller sees it populated once the class is initialized. The two
 * makeWordModel helpers build question entries, which carry an answer and are marked as asking,
 * and plain option entries. main walks the top-level entries, strips each one's English text and
 * writes it to a text file named after its audio file.
 */
package com.ke.level.english.home.listener;

import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.tool.FileTool;

import java.util.ArrayList;
import java.util.List;

public class LevelListeningToolB3 {
    /**
     * Prefix for every audio URL below; each URL adds a year folder and a file name, so changing
     * it moves all clips at once.
     */
    private static final String baseUrl = "https://audio-cdn.example/level/6/listening/";

    public final static String nextLine = "\n";
    /**
     * blanKFour holds eight spaces and blanKTwo holds four, as the literals show.
     */
    public final static String blanKFour = "    " + "    ";
    public final static String blanKTwo = "    ";
    /**
     * Public, mutable and static: filled once by the static block when the class is initialized
     * and shared by every reader, so changes made here are seen everywhere.
     */
    public static List<BookModel> list_data = new ArrayList<>();

    /**
     * Builds a question entry: besides the two texts it stores the answer letter and its
     * explanation, and sets the ask flag that the option entries leave unset.
     */
    private static WordModel makeWordModel(String english, String chinese, String answer, String answerDetail) {
        WordModel wordModel = new WordModel(english, chinese);
        wordModel.setAnswer(answer);
        wordModel.setAsk(true);
        wordModel.setAnswerDetail(answerDetail);
        return wordModel;
    }

    /**
     * Builds an option entry with only the two texts, leaving answer, ask flag and detail at
     * whatever WordModel's constructor sets.
     */
    private static WordModel makeWordModel(String english, String chinese) {
        return new WordModel(english, chinese);
    }

    static {

        // Top-level exam entry; it is the only item added to list_data, and the sections below
        // hang off its getList_book, so main sees just this one.
        BookModel qun1 = new BookModel();
        qun1.setTid("202106_listen");
        qun1.setName("2021.06CET4  ");
        qun1.setUrl(baseUrl + "2021/" + "2021.06CET4.mp3");
        list_data.add(qun1);

        // Each section gets a type, id, name and clip URL, is appended to the parent's list in
        // question order, then gets its texts and entries.
        BookModel qun1xuan1 = new BookModel();
        qun1xuan1.setBookType(2);
        qun1xuan1.setTid("202106_1_listen");
        qun1xuan1.setName("Section A 1-2");
        qun1xuan1.setUrl(baseUrl + "2021/" + "2021.06CET4_00_00_00-00_02_39.mp3");
        qun1.getList_book().add(qun1xuan1);

        qun1xuan1.setTextEnglish("      ");
        qun1xuan1.setTextChina("      ");

        // Each question entry is followed by exactly four option entries [A] to [D], so a
        // question's options are the next four items in the flat list.
        qun1xuan1.getList_sectence().add(makeWordModel("1.", "1.","D","D)."));
        qun1xuan1.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan1.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan1.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan1.getList_sectence().add(makeWordModel("[D] ", "D."));

        qun1xuan1.getList_sectence().add(makeWordModel("2. ", "2.","A","A)。"));
        qun1xuan1.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan1.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan1.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan1.getList_sectence().add(makeWordModel("[D] ", "D."));

        BookModel qun1xuan2 = new BookModel();
        qun1xuan2.setBookType(2);
        qun1xuan2.setTid("202106__listen");
        qun1xuan2.setName("Section A 3-4");
        qun1xuan2.setUrl(baseUrl + "2021/" + "2021.06CET4_00_02_41-00_04_36.mp3");
        qun1.getList_book().add(qun1xuan2);

        qun1xuan2.setTextEnglish("     ");
        qun1xuan2.setTextChina("      ");

        qun1xuan2.getList_sectence().add(makeWordModel("3.", "3.","B","B) "));
        qun1xuan2.getList_sectence().add(makeWordModel("[A] .", "A."));
        qun1xuan2.getList_sectence().add(makeWordModel("[B] .", "B."));
        qun1xuan2.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan2.getList_sectence().add(makeWordModel("[D] .", "D."));

        qun1xuan2.getList_sectence().add(makeWordModel("4.", "4.","A","A) "));
        qun1xuan2.getList_sectence().add(makeWordModel("[A] ", "A. "));
        qun1xuan2.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan2.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan2.getList_sectence().add(makeWordModel("[D] ", "D."));

        BookModel qun1xuan3 = new BookModel();
        qun1xuan3.setBookType(2);
        qun1xuan3.setTid("202106_3_listen");
        qun1xuan3.setName("Section A 5-7");
        qun1xuan3.setUrl(baseUrl + "2021/" + "2021.06CET4_00_04_45-00_06_50.mp3");
        qun1.getList_book().add(qun1xuan3);

        qun1xuan3.setTextEnglish("    ");
        qun1xuan3.setTextChina("      ");

        qun1xuan3.getList_sectence().add(makeWordModel("5. ", "5. ","B","B) "));
        qun1xuan3.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan3.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan3.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan3.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan3.getList_sectence().add(makeWordModel("6 ", "6. ", "B", "B) "));
        qun1xuan3.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan3.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan3.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan3.getList_sectence().add(makeWordModel("[D] ", "D."));

        qun1xuan3.getList_sectence().add(makeWordModel("7. ", "7.", "C", "C). "));
        qun1xuan3.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan3.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan3.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan3.getList_sectence().add(makeWordModel("[D] ", "D."));

        // From here on the sections use type 1 instead of the 2 used for the first three; the
        // value is passed through unchanged.
        BookModel qun1xuan4 = new BookModel();
        qun1xuan4.setBookType(1);
        qun1xuan4.setTid("202106_4_listen");
        qun1xuan4.setName("Long Conversation One 8-11");
        qun1xuan4.setUrl(baseUrl + "2021/" + "2021.06CET4_00_06_56-00_10_26.mp3");
        qun1.getList_book().add(qun1xuan4);

        // Transcript lines are joined with "\n", one per speaker turn, and the Chinese text
        // mirrors the same line layout.
        qun1xuan4.setTextEnglish("     M:  \n     W: \n     M:  \n     M： \n     M:  \n     W: \n     M:  \n     M： \n     W： \n");
        qun1xuan4.setTextChina("     M:  \n     W: \n     M:  \n     M： \n     M:  \n     W: \n     M:  \n     M： \n     W： \n");

        qun1xuan4.getList_sectence().add(makeWordModel("8.", "8.","B", "B)。"));
        qun1xuan4.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan4.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan4.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan4.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan4.getList_sectence().add(makeWordModel("9. ", "9. ","B", "B)， "));
        qun1xuan4.getList_sectence().add(makeWordModel("[A]  ", "A. "));
        qun1xuan4.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan4.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan4.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan4.getList_sectence().add(makeWordModel("10. ", "10. ", "C", "C). "));
        qun1xuan4.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan4.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan4.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan4.getList_sectence().add(makeWordModel("[D] ", "D."));

        qun1xuan4.getList_sectence().add(makeWordModel("11. ", "11.","A", "A) "));
        qun1xuan4.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan4.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan4.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan4.getList_sectence().add(makeWordModel("[D] ", "D. "));

        BookModel qun1xuan5 = new BookModel();
        qun1xuan5.setBookType(1);
        qun1xuan5.setTid("c202106_5_listen");
        qun1xuan5.setName("Long Conversation Two 12-15");
        qun1xuan5.setUrl(baseUrl + "2021/" + "2021.06CET4_00_10_27-00_13_30.mp3");
        qun1.getList_book().add(qun1xuan5);

        qun1xuan5.setTextEnglish("     M:  \n     W: \n     M:  \n     M： \n     M:  \n     W: \n     M:  \n     M： \n     W： \n");
        qun1xuan5.setTextChina("     M:  \n     W: \n     M:  \n     M： \n     M:  \n     W: \n     M:  \n     M： \n     W： \n");

        qun1xuan5.getList_sectence().add(makeWordModel("12. ?", "12.","D", "D) 。"));
        qun1xuan5.getList_sectence().add(makeWordModel("[A] ", "A. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan5.getList_sectence().add(makeWordModel("13. ", "13. ","A", "A)  "));
        qun1xuan5.getList_sectence().add(makeWordModel("[A] ", "A. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[C]  ", "C. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        // This question's explanation is only a space, unlike the others, which start with the
        // answer letter.
        qun1xuan5.getList_sectence().add(makeWordModel("14. ", "14. ","D", " "));
        qun1xuan5.getList_sectence().add(makeWordModel("[A]  ", "A. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan5.getList_sectence().add(makeWordModel("15. ", "15. ","C", "C). "));
        qun1xuan5.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan5.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan5.getList_sectence().add(makeWordModel("[D] ", "D. "));

        BookModel qun1xuan6 = new BookModel();
        qun1xuan6.setTid("202106_6_listen");
        qun1xuan6.setBookType(1);
        qun1xuan6.setName(" Passage One 16-18");
        qun1xuan6.setUrl(baseUrl + "2021/" + "2021.06CET4_00_13_38-00_16_52.mp3");

        qun1.getList_book().add(qun1xuan6);

        qun1xuan6.setTextEnglish("     ");
        qun1xuan6.setTextChina("     ");

        qun1xuan6.getList_sectence().add(makeWordModel("16. ", "16. ", "A", "A)。"));
        qun1xuan6.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan6.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan6.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan6.getList_sectence().add(makeWordModel("[D] ", "D."));

        qun1xuan6.getList_sectence().add(makeWordModel("17. ", "17. ","B", "B) ."));
        qun1xuan6.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan6.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan6.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan6.getList_sectence().add(makeWordModel("[D] ", "D."));

        qun1xuan6.getList_sectence().add(makeWordModel("18.  ", "18. ","C", "C) "));
        qun1xuan6.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan6.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan6.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan6.getList_sectence().add(makeWordModel("[D] ", "D."));

        BookModel qun1xuan7 = new BookModel();
        qun1xuan7.setBookType(1);
        // list_data already holds the parent entry here, so size() is 1 and the id becomes
        // "1202106_7_listen"; adding entries to list_data earlier in the block would change this
        // id.
        qun1xuan7.setTid(list_data.size()+"202106_7_listen");
        qun1xuan7.setName(" Section B Passage Two 19-21");
        qun1xuan7.setUrl(baseUrl +"2021/" +"2021.06CET4_00_16_58-00_19_54.mp3");
        qun1.getList_book().add(qun1xuan7);

        qun1xuan7.setTextEnglish("      ");
        qun1xuan7.setTextChina("     ");

        qun1xuan7.getList_sectence().add(makeWordModel("19. ", "19.","A", "A) "));
        qun1xuan7.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan7.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan7.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan7.getList_sectence().add(makeWordModel("[D] ", "D."));

        qun1xuan7.getList_sectence().add(makeWordModel("20. ", "20.","D", "D) "));
        qun1xuan7.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan7.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan7.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan7.getList_sectence().add(makeWordModel("[D] ", "D."));

        qun1xuan7.getList_sectence().add(makeWordModel("21. ", "21. ","C", "C). "));
        qun1xuan7.getList_sectence().add(makeWordModel("[A] ", "A."));
        qun1xuan7.getList_sectence().add(makeWordModel("[B] ", "B."));
        qun1xuan7.getList_sectence().add(makeWordModel("[C] ", "C."));
        qun1xuan7.getList_sectence().add(makeWordModel("[D] ", "D."));

        BookModel qun1xuan8 = new BookModel();
        qun1xuan8.setBookType(1);
        // Same size() prefix as above, giving the id "1_listen".
        qun1xuan8.setTid(list_data.size()+"_listen");
        qun1xuan8.setName(" Section B Passage Three 22-25");
        qun1xuan8.setUrl(baseUrl + "2021/"+"2021.06CET4_00_19_58-.mp3");

        qun1.getList_book().add(qun1xuan8);

        // Four lines joined with "\n" and no trailing newline.
        qun1xuan8.setTextEnglish("       " + "\n" +
                "       " + "\n" +
                "      " + "\n" +
                "      "
        );

        qun1xuan8.setTextChina("       " + "\n" +
                "       " + "\n" +
                "       " + "\n" +
                "       "
        );

        qun1xuan8.getList_sectence().add(makeWordModel("22. ", "22. ","C", "C)。"));
        qun1xuan8.getList_sectence().add(makeWordModel("[A] ", "A. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan8.getList_sectence().add(makeWordModel("23. ", "23. ","B", "B). "));
        qun1xuan8.getList_sectence().add(makeWordModel("[A] ","A. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan8.getList_sectence().add(makeWordModel("24. ", "24. ","D", "D)，"));
        qun1xuan8.getList_sectence().add(makeWordModel("[A] ","A. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[D] ", "D. "));

        qun1xuan8.getList_sectence().add(makeWordModel("25. ", "25. ", "A", "A). "));
        qun1xuan8.getList_sectence().add(makeWordModel("[A] ", "A. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[B] ", "B. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[C] ", "C. "));
        qun1xuan8.getList_sectence().add(makeWordModel("[D] ", "D. "));

    }

    /**
     * Writes one text file per top-level entry in list_data; the child sections in getList_book
     * are not visited, so with the data above only the parent entry is processed.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("********************");
        int size = list_data.size();
        for (int i = 0; i < size; i++) {
            BookModel bookModel = list_data.get(i);
            // Takes the text between the last "/" and ".mp3"; for ".../2021/2021.06CET4.mp3" this
            // gives "2021.06CET4". A URL without ".mp3" makes indexOf return -1 and substring
            // throw.
            String fileName = bookModel.getUrl().substring(bookModel.getUrl().lastIndexOf("/") + 1, bookModel.getUrl().indexOf(".mp3"));
            String text = bookModel.getTextEnglish().trim();
            // Each "_" becomes "..", and then every ".." is removed, so underscores vanish along
            // with existing double dots: "a_b" becomes "a..b" and then "ab", while "a...b" becomes
            // "a.b".
            text = text.replace("_", "..");
            text = text.replace("..", "");
            text = text.trim();
            // The path is fixed to the F: drive, and getBytes uses the platform default charset,
            // so the output encoding depends on the machine.
            FileTool.saveBytesToFile("F:/" + fileName + ".txt", text.getBytes());
            // Logs the file name, loop index and cleaned text for each entry written.
            System.out.println(fileName + "   " + i + "  " + text);
        }
    }

}
