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

/**
 * A request: method, path, headers, the raw body and its parameters. {@link #params} holds the
 * query parameters (as strings), overlaid by the keys of a JSON object body (the app's upJson) or
 * of a form body; any other body (e.g. an uploaded file) is only kept as bytes.
 */
public final class Request {
    public final int port;
    public final String method;
    /** The path as sent, e.g. "/keke-english/common/version/findAppVersionModel". */
    public final String path;
    public final JsonObject params = new JsonObject();
    public final byte[] body;
    private final Headers headers;

    Request(int port, String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.port = port;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        addForm(rawQuery);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = headers.getFirst("Content-Type");
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            addForm(text);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) {
                for (String key : json.getAsJsonObject().keySet()) {
                    params.add(key, json.getAsJsonObject().get(key));
                }
            }
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                params.addProperty(key, value);
            }
        }
    }

    /** A header's first value, or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The parameter as a string (numbers too), or null when absent or null. */
    public String string(String key) {
        JsonElement value = params.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The parameter as a long (a JSON number or a numeric string), or null. */
    public Long longValue(String key) {
        String value = string(key);
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The parameter as an int (a JSON number or a numeric string), or null. */
    public Integer integer(String key) {
        Long value = longValue(key);
        return value == null ? null : value.intValue();
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
