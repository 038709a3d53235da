// Server stand-in: stands in for the app's translation, dictionary and chat endpoints:
// http://api-host.example:9301/reader-ai/ocr/zuowenchina/tranlate and
// http://read.app-server.example:8389/read/word/ (queryEnglishWord, querySmartEnglish, the
// pronunciation audio). All answers come from the small dictionary in
// stubs/server/data/read/dictionary.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Word-by-word translation both ways, word lookup with a pronunciation file, and a chat reply
 * built from the words that were said.
 */
public final class ReadApi {
    /** One dictionary word: its spelling, the meaning shown on lookup, its Chinese equivalents (first one used). */
    private static final class Entry {
        String word;
        String msg;
        List<String> zh;
    }

    private static final String AUDIO_PATH = "/read/word/audio/";
    /** Longest Chinese equivalent in the dictionary, in characters. */
    private static int longestZh;
    private static final Map<String, Entry> byWord = new LinkedHashMap<>();
    private static final Map<String, Entry> byZh = new LinkedHashMap<>();

    private ReadApi() {
    }

    static void register() {
        StubServer.onReset(ReadApi::seed);
        StubServer.route(StubServer.API_PORT, "/reader-ai/ocr/zuowenchina/tranlate", ReadApi::tranlate);
        StubServer.route(StubServer.READ_PORT, "/read/word/queryEnglishWord", ReadApi::queryEnglishWord);
        StubServer.route(StubServer.READ_PORT, "/read/word/querySmartEnglish", ReadApi::querySmartEnglish);
        StubServer.route(StubServer.READ_PORT, AUDIO_PATH + "*", ReadApi::audio);
    }

    private static void seed() {
        byWord.clear();
        byZh.clear();
        longestZh = 1;
        for (JsonElement element : StubServer.dataJson("read/dictionary.json").getAsJsonObject().getAsJsonArray("words")) {
            Entry entry = StubServer.GSON.fromJson(element, Entry.class);
            byWord.put(entry.word.toLowerCase(Locale.ROOT), entry);
            for (String zh : entry.zh) {
                byZh.put(zh, entry);
                longestZh = Math.max(longestZh, zh.length());
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    /**
     * {lan, text} in: lan "0" = the text is English (英译中), "1" = it is Chinese (中译英).
     * returndata {err, translation}: err is set when none of the words is known.
     */
    private static Object tranlate(Request request) {
        boolean fromChinese = "1".equals(request.string("lan"));
        String text = request.string("text");
        String translation = translate(text == null ? "" : text, fromChinese);
        JsonObject data = new JsonObject();
        data.addProperty("err", translation == null ? (fromChinese ? "没有认识的词语，翻译不了" : "没有认识的单词，翻译不了") : "");
        data.addProperty("translation", translation == null ? "" : translation);
        return data;
    }

    /** {word} in; {code:200, data:{word, msg, list_audio:[{url, msg}]}} out; an unknown word is refused. */
    private static Object queryEnglishWord(Request request) throws Refusal {
        String word = request.string("word");
        Entry entry = word == null ? null : lookup(word.trim());
        if (entry == null) {
            throw new Refusal("未查找到单词，等我晚上升级一下知识库。");
        }
        JsonObject audio = new JsonObject();
        audio.addProperty("url", audioUrl(entry));
        audio.addProperty("msg", "美式发音");
        JsonArray audios = new JsonArray();
        audios.add(audio);
        JsonObject data = new JsonObject();
        data.addProperty("word", entry.word);
        data.addProperty("msg", entry.msg);
        data.add("list_audio", audios);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", data);
        return Reply.json(reply);
    }

    /**
     * GET ?text= (what was said): {code:20000, data:{msg}}, the reply repeating the text and giving
     * the Chinese of the words it knows; nothing said gives another code with a message.
     */
    private static Object querySmartEnglish(Request request) {
        String text = request.string("text");
        JsonObject reply = new JsonObject();
        if (text == null || text.trim().isEmpty()) {
            reply.addProperty("code", 40001);
            reply.addProperty("message", "没有听到内容");
            return Reply.json(reply);
        }
        text = text.trim();
        String chinese = translate(text, false);
        JsonObject data = new JsonObject();
        data.addProperty("msg", "You said \"" + text + "\". " + (chinese == null
                ? "I don't know these words yet. Can you say it another way?"
                : "In Chinese: " + chinese + "."));
        reply.addProperty("code", 20000);
        reply.add("data", data);
        return Reply.json(reply);
    }

    /** GET read/word/audio/<word>.wav: a short tone, a tenth of a second a letter. */
    private static Object audio(Request request) {
        String name = request.path.substring(AUDIO_PATH.length());
        Entry entry = name.endsWith(".wav") ? byWord.get(name.substring(0, name.length() - 4).toLowerCase(Locale.ROOT)) : null;
        if (entry == null) {
            return Reply.status(404, "no audio for " + name);
        }
        return Reply.bytes("audio/wav", wav(entry.word.length() * 800));
    }

    // ---------------------------------------------------------------- the dictionary

    /** The URL at which a word's pronunciation is served. */
    private static String audioUrl(Entry entry) {
        return StubServer.READ_BASE + AUDIO_PATH.substring(1) + entry.word.toLowerCase(Locale.ROOT) + ".wav";
    }

    /** A word (any case, or its plural with -s), or null. */
    private static Entry lookup(String word) {
        String lower = word.toLowerCase(Locale.ROOT);
        Entry entry = byWord.get(lower);
        if (entry == null && lower.endsWith("s")) {
            entry = byWord.get(lower.substring(0, lower.length() - 1));
        }
        return entry;
    }

    /**
     * Word by word: English words to their first Chinese equivalent, or Chinese (longest match
     * first) to English words. Unknown words stay as they are; punctuation is dropped. Null when
     * no word could be translated.
     */
    private static String translate(String text, boolean fromChinese) {
        StringBuilder out = new StringBuilder();
        boolean known = false;
        for (int i = 0, end; i < text.length(); i = end) {
            char c = text.charAt(i);
            end = i + 1;
            if (isLatin(c)) {
                while (end < text.length() && isLatin(text.charAt(end))) {
                    end++;
                }
            } else if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
                continue;
            } else if (fromChinese) {
                end = Math.min(text.length(), i + longestZh);
                while (end > i + 1 && !byZh.containsKey(text.substring(i, end))) {
                    end--;
                }
            }
            String source = text.substring(i, end);
            Entry entry = fromChinese ? byZh.get(source) : lookup(source);
            String piece = entry == null ? source : fromChinese ? entry.word : entry.zh.get(0);
            known |= entry != null;
            // Words of Latin letters are kept apart by a space; Chinese runs together.
            if (out.length() > 0 && (isLatin(piece.charAt(0)) || isLatin(out.charAt(out.length() - 1)))) {
                out.append(' ');
            }
            out.append(piece);
        }
        return known ? out.toString() : null;
    }

    private static boolean isLatin(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    /** A mono 8 kHz 8-bit WAV file of a 440 Hz tone with that many samples. */
    private static byte[] wav(int samples) {
        byte[] bytes = new byte[44 + samples];
        putAscii(bytes, 0, "RIFF");
        putInt(bytes, 4, 36 + samples);
        putAscii(bytes, 8, "WAVEfmt ");
        putInt(bytes, 16, 16);
        putInt(bytes, 20, 1 | (1 << 16));
        putInt(bytes, 24, 8000);
        putInt(bytes, 28, 8000);
        putInt(bytes, 32, 1 | (8 << 16));
        putAscii(bytes, 36, "data");
        putInt(bytes, 40, samples);
        for (int n = 0; n < samples; n++) {
            bytes[44 + n] = (byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * n / 8000.0));
        }
        return bytes;
    }

    private static void putAscii(byte[] bytes, int at, String text) {
        for (int n = 0; n < text.length(); n++) {
            bytes[at + n] = (byte) text.charAt(n);
        }
    }

    private static void putInt(byte[] bytes, int at, int value) {
        for (int n = 0; n < 4; n++) {
            bytes[at + n] = (byte) (value >> (8 * n));
        }
    }
}
