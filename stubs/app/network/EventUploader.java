// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// posts a pack to the first log server URL that answers. A 503 answer is the server's sign to back off and drop data.
package app.network;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.common.HttpStack;
import app.config.DevOpenHelper;

public final class EventUploader {
    private EventUploader() {
    }

    /** The HTTP status of the first URL that answered, or -1 when none did. */
    public static int send(String[] urls, byte[] data, DevOpenHelper config) {
        for (String url : urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                int status = connection.getResponseCode();
                connection.disconnect();
                return status;
            } catch (IOException e) {
                HttpStack.debug("send failed: " + url, e);
            }
        }
        return -1;
    }

    public static boolean shouldDropData(int status) {
        return status == HttpURLConnection.HTTP_UNAVAILABLE;
    }
}
