/*
 * Runs a single HTTP or HTTPS request over HttpURLConnection and gathers status, message and body
 * into an HttpResponse. execute guards against reuse, executeWithTimeout picks the connection type
 * from the URL scheme, performRequest applies settings, sends any body for non-GET methods and
 * reads the reply, and readResponseBody joins the returned stream's lines. The connection is
 * disconnected after the response is read or when any step throws.
 */
package net.jalvovia;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import netapi.Call;
import ioutil.IoUtils;

public class HttpCall implements Call {
    private final HttpRequest request;
    /**
     * Set under the instance lock by execute; once true, any further execute call throws
     * IllegalStateException.
     */
    private boolean executed = false;

    public HttpCall(HttpRequest request) {
        this.request = request;
    }

    @Override
    public HttpResponse execute(int timeout) throws IOException {
        // The lock makes the check and the set one step, so two threads cannot both run the same
        // request.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        return executeWithTimeout(timeout);
    }


    /**
     * A timeout of -1 leaves the connect timeout at 0 here, so applyConnectionSettings then
     * applies its 2000 ms default; a timeout of 5000 sets 5000 ms, which that method keeps because
     * it is non-zero.
     */
    private HttpResponse executeWithTimeout(int timeout) throws IOException {
        HttpResponse response = null;
        try {
            URL url = new URL(request.getUrl());
            String protocol = url.getProtocol();
            if ("http".equals(protocol)) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                if (timeout != -1) {
                    connection.setConnectTimeout(timeout);
                }
                response = performRequest(connection);
            } else if ("https".equals(protocol)) {
                HttpsURLConnection connection =  (HttpsURLConnection) url.openConnection();
                if (timeout != -1) {
                    connection.setConnectTimeout(timeout);
                }
                response =performRequest(connection);
            } else {
                // Schemes other than http and https, such as ftp or file, are rejected before any
                // connection is opened.
                throw new MalformedURLException("unknown protocol: " + protocol);
            }
        } catch(IOException e) {
            // Rewraps the failure as a plain IOException carrying only the message, so callers see
            // IOException rather than subclasses such as MalformedURLException.
            throw new IOException(e.getMessage());
        }
        return response;
    }

    private HttpResponse performRequest(HttpURLConnection connection) throws IOException {
        HttpResponse response;
        try {
            response = new HttpResponse();
            // Timeouts, headers and method are applied before connect(), since HttpURLConnection
            // rejects these settings once connected.
            applyConnectionSettings(connection);
            connection.setRequestMethod(request.getMethod());
            if (!"GET".equalsIgnoreCase(request.getMethod())) {
                connection.setDoInput(true);
                connection.setDoOutput(true);
            }
            connection.connect();
            if (!"get".equalsIgnoreCase(request.getMethod())) {
                // A null body sends nothing even for POST, although output was enabled above.
                if (request.getBody() != null) {
                    OutputStream out = connection.getOutputStream();
                    out.write(request.getBody());
                    out.flush();
                    IoUtils.close(out);
                }
            }
            response.setStatus(connection.getResponseCode());
            response.setMessage(connection.getResponseMessage());
            response.setBody(readResponseBody(connection));
        } finally {
            // Sits in finally, so the connection is released when writing or reading throws as
            // well.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * Status codes below 400 read the input stream. Every other code reads the error stream.
     */
    private String readResponseBody(HttpURLConnection connection) throws IOException {
        InputStream in = null;
        BufferedReader bin = null;
        StringBuilder builder = new StringBuilder();
        try {
            if(connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST) {
                in = connection.getInputStream();
            } else {
                in = connection.getErrorStream();
            }
            // InputStreamReader decodes with the platform default charset.
            bin = new BufferedReader(new InputStreamReader(in));
            String line;
            // readLine strips line terminators, so lines are joined without separators; a body of
            // "a\nb" comes back as "ab".
            while((line = bin.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            IoUtils.close(in);
            IoUtils.close(bin);
        }
        return builder.toString();
    }

    private void applyConnectionSettings(URLConnection connection) {
        // The read timeout is fixed at 2000 ms. The connect timeout is 2000 ms unless already set.
        connection.setReadTimeout(2000);
        if (connection.getConnectTimeout() == 0) {
            connection.setConnectTimeout(2000);
        }
        Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        // setRequestProperty replaces any Content-Type added from the headers map, so the
        // request's content type takes precedence.
        if (!TextUtils.isEmpty(request.getContentType())) {
            connection.setRequestProperty("Content-Type", request.getContentType());
        }
    }
}
