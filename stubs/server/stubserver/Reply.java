// Server stand-in: stands in for the app's back-end servers (www.app-server.example,
// read.app-server.example, api-host.example, the OSS endpoint). A reply sent as it is.
package stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A reply that a {@link Route} returns to send its own body instead of the
 * {"code":200,"errMsg":"","returndata":...} envelope: another envelope or bare JSON (e.g.
 * {"code":200,"data":...} of read.app-server.example, ali_token's bare JSON), bytes of a file,
 * or an HTTP error status.
 */
final class Reply {
    final int status;
    final String contentType;
    final byte[] body;
    /** Further response headers (e.g. the OSS endpoint's ETag), sent besides Content-Type. */
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Bare JSON with HTTP 200. */
    static Reply json(JsonElement json) {
        return new Reply(200, StubServer.JSON_TYPE, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Bytes with HTTP 200. */
    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** An HTTP error status with a text body. */
    static Reply status(int status, String text) {
        return new Reply(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
