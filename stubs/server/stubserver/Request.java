// Server stand-in: stands in for the app's back-end servers (www.app-server.example,
// read.app-server.example, api-host.example, the OSS endpoint). One request as a route sees it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A request: method, path, headers, the raw body and its parameters: the query parameters (as
 * strings), overlaid by the keys of a JSON object body (the app's upJson); any other body (e.g. an
 * uploaded file) is only kept as bytes.
 */
public final class Request {
    public final String method;
    /** The path as sent, e.g. "/keke-english/common/version/findAppVersionModel". */
    public final String path;
    final byte[] body;
    private final Headers headers;
    private final JsonObject params = new JsonObject();

    Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                params.addProperty(decode(eq < 0 ? pair : pair.substring(0, eq)), decode(eq < 0 ? "" : pair.substring(eq + 1)));
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> param : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                params.add(param.getKey(), param.getValue());
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A header's first value, or null. */
    String header(String name) {
        return headers.getFirst(name);
    }

    /** The parameter as a string (numbers too), or null when absent or not a string or number. */
    public String string(String key) {
        JsonElement value = params.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** The parameter as a long (a JSON number or a numeric string), or null. */
    Long longValue(String key) {
        String value = string(key);
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The parameter as an int (a JSON number or a numeric string), or null. */
    public Integer integer(String key) {
        Long value = longValue(key);
        return value == null ? null : value.intValue();
    }
}
