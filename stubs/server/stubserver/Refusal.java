// Server stand-in: stands in for the app's back-end servers (www.app-server.example,
// read.app-server.example, api-host.example, the OSS endpoint). A refused request.
package stubserver;

/**
 * Thrown by a {@link Route} to refuse: the reply is the envelope with code 500 and this errMsg,
 * which the app shows as "失败，" + errMsg.
 */
public class Refusal extends Exception {
    Refusal(String errMsg) {
        super(errMsg);
    }
}
