// Stand-in for the app's servers (not to be had): a reply outside the app's envelope (pages, images, other APIs' JSON).
package standin.backend;

import java.nio.charset.StandardCharsets;

public class RawResponse {
    public final int httpStatus;
    public final String contentType;
    public final byte[] body;

    public RawResponse(int httpStatus, String contentType, byte[] body) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.body = body == null ? new byte[0] : body;
    }

    public static RawResponse json(String json) {
        return new RawResponse(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static RawResponse html(String html) {
        return new RawResponse(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
