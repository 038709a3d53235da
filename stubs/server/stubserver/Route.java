// Server stand-in: stands in for the app's back-end servers (www.app-server.example,
// read.app-server.example, api-host.example, the OSS endpoint). One endpoint's handler.
package stubserver;

/**
 * One endpoint of the stand-in. The handler gets the request (its JSON body, or its query
 * parameters for a GET) and returns what goes into the envelope's "returndata": a Gson
 * JsonElement, any object Gson turns into JSON, or null. It returns a {@link Reply} to send a
 * body of its own instead (another envelope, bare JSON, bytes), and throws {@link Refusal} to
 * refuse with an errMsg.
 */
interface Route {
    Object handle(Request request) throws Refusal;
}
