/*
 * Plain result of an HttpCall holding status code, reason message and body text, all set by
 * HttpCall.performRequest. toString prints all three, labelling the body as result.
 */
package net.jalvovia;

public class HttpResponse {
    private int status;
    private String message;
    private String body;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {

        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "Response{" +
                "status=" + status +
                ", result='" + body + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
