// Stand-in for the app's servers (not to be had): one request as a route sees it.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Method, path (without the leading '/'), headers, raw body, and the parameters: the query merged
 * with a JSON object body or a form body (body values win).
 */
public class ApiRequest {
    public final String method;
    public final String path;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    public final JsonObject params;
    /**
     * The server's own base URL, ending in '/' (e.g. http://127.0.0.1:34567/).
     */
    public final String serverBase;

    ApiRequest(String method, String path, String query, Map<String, List<String>> headers, byte[] body, String serverBase) {
        this.method = method;
        this.path = path;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.body = body == null ? new byte[0] : body;
        this.serverBase = serverBase;
        this.params = new JsonObject();
        parseForm(query, params);
        String text = bodyText().trim();
        if (text.startsWith("{")) {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: the route can still read the raw body
            }
        } else if (text.contains("=") && contentType().contains("form")) {
            parseForm(text, params);
        }
    }

    private static void parseForm(String form, JsonObject into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.addProperty(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public String contentType() {
        String type = header("Content-Type");
        return type == null ? "" : type.toLowerCase();
    }

    public boolean has(String key) {
        return params.has(key) && !params.get(key).isJsonNull();
    }

    /**
     * The parameter as text, or def when absent.
     */
    public String param(String key, String def) {
        if (!has(key)) {
            return def;
        }
        JsonElement e = params.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String param(String key) {
        return param(key, null);
    }

    /**
     * The parameter as a whole number, or def when absent or not a number.
     */
    public long longParam(String key, long def) {
        String text = param(key);
        if (text == null) {
            return def;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public int intParam(String key, int def) {
        return (int) longParam(key, def);
    }

    public boolean boolParam(String key, boolean def) {
        String text = param(key);
        if (text == null) {
            return def;
        }
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }
}
