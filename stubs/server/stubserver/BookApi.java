// Server stand-in: stands in for the app server's level book lists under
// http://www.app-server.example:9101/keke-english/book/ (book/booklevel/queryLevelBookListByType)
// and for the study audio that its own book lists name (media/<name>.mp3).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.ke.level.english.book.activity.BookListActivity;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.home.listener.LevelListeningTool3;
import com.ke.level.english.home.listener.LevelTranslateTool;
import com.ke.level.english.home.listener.LevelTranslateToolB;
import com.ke.level.english.home.listener.LevelWriteEnglishOneTool;
import com.ke.level.english.home.listener.LevelWriteEnglishTwoTool;
import com.ke.level.english.home.listener.LevelWriteTool;
import com.ke.level.english.home.listener.LevelWriteToolB;
import com.ke.level.english.home.model.WordModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * book/booklevel/queryLevelBookListByType {type, index}: the books of a list type, as
 * BookModel.instance reads them; a second-level type (a book's own list) gives the list_book of
 * book number index of its parent list. media/<name>.mp3: a short silent clip for each audio URL
 * of the seed data.
 *
 * <p>State: the lists by type. Where one of the app's catalogues (home/listener) fits a type, the
 * list is that catalogue's books; the other types (level-6 listening, reading, cloze) come from
 * data/book/*.json, written in the keys BookModel.instance reads.
 */
public final class BookApi {
    private static final String MEDIA_BASE = StubServer.WWW_BASE + "media/";

    /** WordModel under the keys BookModel.instanceWord reads ("ask", "title"; "isShowAskAnswer" fills the detail flag). */
    private static final Gson BOOK_GSON = new GsonBuilder()
            .registerTypeAdapter(WordModel.class, (JsonSerializer<WordModel>) (word, type, context) -> {
                JsonObject json = new JsonObject();
                put(json, "textEnglish", word.getTextEnglish());
                put(json, "textChina", word.getTextChina());
                put(json, "answer", word.getAnswer());
                put(json, "answerDetail", word.getAnswerDetail());
                json.addProperty("wordIndex", word.getWordIndex());
                json.addProperty("ask", word.isAsk());
                json.addProperty("isShowAskAnswer", word.isShowAskAnswerDetail());
                // "title" is read as the flag and then as the text: a text wins
                if (word.getTitle() != null) {
                    json.addProperty("title", word.getTitle());
                } else if (word.isTitle()) {
                    json.addProperty("title", true);
                }
                return json;
            })
            .create();

    /** Second-level list type → the top-level type whose books carry it in list_book. */
    private static final Map<Integer, Integer> PARENTS = new HashMap<>();

    static {
        PARENTS.put(BookListActivity.Type_Listen_list, BookListActivity.Type_Listen);
        PARENTS.put(BookListActivity.Type_Listen_list_6, BookListActivity.Type_Listen_6);
        PARENTS.put(BookListActivity.Type_Reading_TextList, BookListActivity.Type_Reading);
        PARENTS.put(BookListActivity.Type_Reading_TextList_6, BookListActivity.Type_Reading_6);
    }

    private static final Map<Integer, JsonArray> lists = new HashMap<>();
    private static final Set<String> media = new HashSet<>();

    private BookApi() {
    }

    static void register() {
        StubServer.onReset(BookApi::seed);
        StubServer.www("book/booklevel/queryLevelBookListByType", BookApi::queryLevelBookListByType);
        StubServer.www("media/*", BookApi::media);
    }

    private static void seed() {
        lists.clear();
        catalogue(BookListActivity.Type_Small, LevelWriteEnglishTwoTool.list_books_small);
        catalogue(BookListActivity.Type_Big, LevelWriteEnglishTwoTool.list_books_big);
        catalogue(BookListActivity.Type_Template, LevelWriteEnglishTwoTool.list_template);
        catalogue(BookListActivity.Type_Template_6, LevelWriteEnglishOneTool.list_template);
        catalogue(BookListActivity.Type_Write, LevelWriteTool.list_data);
        catalogue(BookListActivity.Type_Write_6, LevelWriteToolB.list_data);
        catalogue(BookListActivity.Type_Translate, LevelTranslateTool.list_data);
        catalogue(BookListActivity.Type_Translate_6, LevelTranslateToolB.list_data);
        catalogue(BookListActivity.Type_Listen, LevelListeningTool3.list_data);
        // LevelListeningToolB3 repeats the level-4 paper, so level-6 listening comes from the data
        dataFile(BookListActivity.Type_Listen_6, "book/listen_6.json");
        dataFile(BookListActivity.Type_Reading, "book/reading_4.json");
        dataFile(BookListActivity.Type_Reading_6, "book/reading_6.json");
        dataFile(BookListActivity.Type_Word, "book/cloze_4.json");
        dataFile(BookListActivity.Type_Word_6, "book/cloze_6.json");
        media.clear();
        for (JsonArray books : lists.values()) {
            collectMedia(books);
        }
    }

    private static void catalogue(int type, List<BookModel> books) {
        lists.put(type, BOOK_GSON.toJsonTree(books).getAsJsonArray());
    }

    private static void dataFile(int type, String path) {
        lists.put(type, StubServer.dataJson(path).getAsJsonObject().getAsJsonArray("books"));
    }

    private static void collectMedia(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectMedia(item);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (entry.getKey().equals("url") && value.isJsonPrimitive() && value.getAsString().startsWith(MEDIA_BASE)) {
                    media.add(value.getAsString().substring(MEDIA_BASE.length()));
                } else {
                    collectMedia(value);
                }
            }
        }
    }

    private static void put(JsonObject json, String key, String value) {
        // a JSON null would reach the app as the text "null" (optString)
        if (value != null) {
            json.addProperty(key, value);
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** {type, index} in; the list's books out (a second-level type: list_book of its parent's book number index). */
    private static Object queryLevelBookListByType(Request request) throws Refusal {
        Integer type = request.integer("type");
        Integer parent = PARENTS.get(type);
        JsonArray books = lists.get(parent != null ? parent : type);
        if (books == null) {
            throw new Refusal("没有这个类型的书：" + type);
        }
        if (parent == null) {
            return books;
        }
        Integer index = request.integer("index");
        if (index == null || index < 0 || index >= books.size()) {
            throw new Refusal("没有这本书：" + index);
        }
        JsonElement children = books.get(index).getAsJsonObject().get("list_book");
        return children != null ? children : new JsonArray();
    }

    /** GET media/<name>: the silent clip for a name the book lists use, else 404. */
    private static Object media(Request request) {
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        if (!media.contains(name)) {
            return Reply.status(404, "no such audio: " + name);
        }
        return Reply.bytes("audio/mpeg", StubServer.dataBytes("book/silence.mp3"));
    }
}
