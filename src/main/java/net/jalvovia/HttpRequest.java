/*
 * Mutable holder for a request's URL, method, headers, body and content type, filled either
 * through its setters or through RequestBuilder. HttpCall reads these values through the getters
 * when it opens and configures the connection and when it writes the body.
 */
package net.jalvovia;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    private String url;
    private String method;
    /**
     * Stored by reference, so later changes to the map passed in appear in the request.
     */
    private Map<String, String> headers;
    /**
     * Stored by reference; when null, HttpCall writes no body, even for non-GET methods.
     */
    private byte[] body;
    private String contentType;

    public void setValidCodes(int[] validCodes) {

    }

    /**
     * Passed unchanged to setRequestMethod, so it must be a name HttpURLConnection accepts, such
     * as GET or POST.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }


    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setTimeout(int timeout) {

    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each call starts from an empty builder.
     */
    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Gathers values and copies them into a new HttpRequest on build; every with method returns
     * this so calls can be chained.
     */
    public static class RequestBuilder {
        private String url;
        private String method;
        private Map<String, String> headers;
        private byte[] body;
        private int timeout;
        private int[] validCodes;
        private String contentType;

        public RequestBuilder withHeaders(Map<String, String> headers) {
            // The map is created lazily, so headers stay null until withHeaders is first called.
            if (this.headers == null) {
                this.headers = new HashMap<>();
            }
            // Repeated calls merge, later values replacing earlier ones for the same key: {A=1}
            // then {A=2, B=3} gives {A=2, B=3}.
            this.headers.putAll(headers);
            return this;
        }

        public HttpRequest build() {
            HttpRequest request = new HttpRequest();
            request.setUrl(url);
            request.setMethod(method);
            // The builder's map is shared with the request, so calling withHeaders on the same
            // builder after build also changes the built request's headers.
            request.setHeaders(headers);
            request.setBody(body);
            request.setValidCodes(validCodes);
            request.setTimeout(timeout);
            request.setContentType(contentType);
            return request;
        }

        public RequestBuilder withBody(byte[] body) {
            this.body = body;
            return this;
        }

        public RequestBuilder withMethod(String method) {
            this.method = method;
            return this;
        }

        public RequestBuilder withUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
