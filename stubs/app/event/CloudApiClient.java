// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// one pack of events as it is uploaded, with the launch (session start) it belongs to and the last upload's status.
package app.event;

import org.json.JSONObject;

public class CloudApiClient {
    public final byte[] data;
    public final JSONObject launch;
    public int status;

    public CloudApiClient(byte[] data, JSONObject launch) {
        this.data = data;
        this.launch = launch;
    }
}
