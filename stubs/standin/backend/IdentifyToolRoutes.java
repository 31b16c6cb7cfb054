// Stand-in for the servers behind the identify tools (not to be had): the object-count detection API, the face-transform request signer and cloud API, and the weather service.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Routes of area identify2 (the identify tools):
 * <ul>
 * <li>rpc/2.0/ai_custom/v1/detection/count-rebar ({@code ?access_token=} of kind 3, JSON
 * {@code {image:<base64>}}) - finds the solid blobs that stand out from the picture's background
 * and answers one result per blob: {log_id, results:[{name, score, location{left,top,width,height}}]}</li>
 * <li>SignV3 (GET service, endpoint, region, action, version, date, requestPayload) - signs the
 * payload (TC3-HMAC-SHA256 with the server's own key): model {Authorization, Host, Content-Type,
 * X-TC-*}</li>
 * <li>the cloud API at the root path (POST with X-TC-Action FaceCartoonPic | ChangeAgePic and the
 * signed headers) - checks the signature against the body and transforms the uploaded picture:
 * a cartoon (smoothed, posterised, outlined) or an older / younger look for AgeInfos[0].Age;
 * answers {Response:{ResultImage | ResultUrl, RequestId}} or {Response:{Error:{Code, Message}}}</li>
 * <li>identify/face-result?id= - the pictures behind the ResultUrl answers</li>
 * <li>weather-forecast-contoller/index2, weather-forecast-contoller/hot-topic-city,
 * lucky-draw/fuzzy-query - the weather of a city of the table below (by locationId, name or
 * nearest to the coordinates), computed from its climate for today's date; the hot cities;
 * the cities whose name, province or pinyin contains the key</li>
 * </ul>
 */
public class IdentifyToolRoutes {
    /** Seconds a signature stays valid (Long in settings; default 300). */
    public static final String SIGNATURE_LIFETIME = "identify2.signatureLifetime";

    private static final String SECRET_ID = "AKIDstandin" + Long.toHexString(new SecureRandom().nextLong());
    private static final byte[] SECRET_KEY = new byte[32];
    private static final Map<String, long[]> SIGNATURES = new ConcurrentHashMap<>();
    private static final Map<String, String> SIGNED_ACTIONS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> FACE_RESULTS = new ConcurrentHashMap<>();

    static {
        new SecureRandom().nextBytes(SECRET_KEY);
    }

    static void register(StandInBackend b) {
        b.rawRoute("rpc/2.0/ai_custom/v1/detection/count-rebar", (req, d) -> count(req));

        b.route("SignV3", (req, d) -> sign(req));
        b.rawRoute("", (req, d) -> cloudApi(b, req));
        b.rawRoute("identify/face-result", (req, d) -> faceResult(req.param("id", "")));

        b.route("weather-forecast-contoller/index2", (req, d) -> forecast(req));
        b.route("weather-forecast-contoller/hot-topic-city", (req, d) -> hotCities());
        b.route("lucky-draw/fuzzy-query", (req, d) -> fuzzyQuery(req.param("locationname", "")));
    }

    // ---- count ----

    private static RawResponse count(ApiRequest req) {
        RawResponse refused = IdentifyRoutes.checkToken(req, IdentifyRoutes.TOKEN_COUNT);
        if (refused != null) {
            return refused;
        }
        BufferedImage img = IdentifyRoutes.image(req);
        if (img == null) {
            return req.param("image", "").isEmpty() ? IdentifyRoutes.error(216101, "param image not exist")
                    : IdentifyRoutes.error(216201, "image format error");
        }
        JsonArray results = new JsonArray();
        for (int[] blob : blobs(img)) {
            JsonObject location = new JsonObject();
            location.addProperty("left", blob[0]);
            location.addProperty("top", blob[1]);
            location.addProperty("width", blob[2]);
            location.addProperty("height", blob[3]);
            JsonObject result = new JsonObject();
            result.addProperty("name", "rebar");
            // How much of its box the blob fills, relative to a disc (a round bar end scores 1).
            double solidity = blob[4] / (Math.PI / 4 * blob[2] * blob[3]);
            result.addProperty("score", Math.round(Math.min(1, solidity) * 10000) / 10000.0);
            result.add("location", location);
            results.add(result);
        }
        JsonObject o = new JsonObject();
        o.addProperty("log_id", System.nanoTime());
        o.add("results", results);
        return RawResponse.json(o.toString());
    }

    /**
     * The connected areas (8-neighbourhood) whose colour stands out from the background (the
     * median colour of the picture's border), each {left, top, width, height, pixels}, in reading
     * order. The cut between background and blob is Otsu's on the colour distance, at least 48;
     * areas smaller than 1/2000 of the picture (at least 12 px) are noise.
     */
    static List<int[]> blobs(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] rgb = img.getRGB(0, 0, w, h, null, 0, w);
        int[] border = new int[2 * (w + h)];
        int n = 0;
        for (int x = 0; x < w; x++) {
            border[n++] = rgb[x];
            border[n++] = rgb[(h - 1) * w + x];
        }
        for (int y = 0; y < h; y++) {
            border[n++] = rgb[y * w];
            border[n++] = rgb[y * w + w - 1];
        }
        int[] bg = new int[3];
        for (int c = 0; c < 3; c++) {
            int[] values = new int[n];
            for (int i = 0; i < n; i++) {
                values[i] = (border[i] >> (16 - 8 * c)) & 0xff;
            }
            java.util.Arrays.sort(values);
            bg[c] = values[n / 2];
        }
        int[] distance = new int[w * h];
        int[] histogram = new int[256];
        for (int i = 0; i < distance.length; i++) {
            int p = rgb[i];
            int d = Math.max(Math.abs(((p >> 16) & 0xff) - bg[0]),
                    Math.max(Math.abs(((p >> 8) & 0xff) - bg[1]), Math.abs((p & 0xff) - bg[2])));
            distance[i] = d;
            histogram[d]++;
        }
        int cut = Math.max(48, otsu(histogram, distance.length));
        boolean[] seen = new boolean[w * h];
        int minArea = Math.max(12, w * h / 2000);
        int[] stack = new int[w * h];
        List<int[]> found = new ArrayList<>();
        for (int start = 0; start < distance.length; start++) {
            if (seen[start] || distance[start] <= cut) {
                continue;
            }
            int top = 0;
            stack[top++] = start;
            seen[start] = true;
            int left = w, right = -1, upper = h, lower = -1, area = 0;
            while (top > 0) {
                int i = stack[--top];
                int x = i % w, y = i / w;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                upper = Math.min(upper, y);
                lower = Math.max(lower, y);
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) {
                            continue;
                        }
                        int j = ny * w + nx;
                        if (!seen[j] && distance[j] > cut) {
                            seen[j] = true;
                            stack[top++] = j;
                        }
                    }
                }
            }
            if (area >= minArea) {
                found.add(new int[]{left, upper, right - left + 1, lower - upper + 1, area});
            }
        }
        // Reading order: rows of blobs (a blob whose top lies above the previous one's middle
        // belongs to the same row), left to right in a row.
        found.sort((a, b) -> a[1] + a[3] / 2 < b[1] || b[1] + b[3] / 2 < a[1] ? Integer.compare(a[1], b[1]) : Integer.compare(a[0], b[0]));
        return found;
    }

    private static int otsu(int[] histogram, int total) {
        double sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += i * (double) histogram[i];
        }
        double sumBack = 0, best = -1;
        int weightBack = 0, cut = 0;
        for (int t = 0; t < 256; t++) {
            weightBack += histogram[t];
            if (weightBack == 0) {
                continue;
            }
            int weightFore = total - weightBack;
            if (weightFore == 0) {
                break;
            }
            sumBack += t * (double) histogram[t];
            double meanBack = sumBack / weightBack;
            double meanFore = (sum - sumBack) / weightFore;
            double between = (double) weightBack * weightFore * (meanBack - meanFore) * (meanBack - meanFore);
            if (between > best) {
                best = between;
                cut = t;
            }
        }
        return cut;
    }

    // ---- face transforms: signer ----

    private static JsonElement sign(ApiRequest req) throws ApiException {
        String service = req.param("service", "");
        String endpoint = req.param("endpoint", "");
        String action = req.param("action", "");
        String payload = req.param("requestPayload", "");
        if (service.isEmpty() || endpoint.isEmpty() || action.isEmpty() || payload.isEmpty()) {
            throw new ApiException(1, "service, endpoint, action and requestPayload are required");
        }
        long timestamp = System.currentTimeMillis() / 1000;
        String contentType = "application/json; charset=utf-8";
        String date = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(timestamp), ZoneOffset.UTC).toString();
        String scope = date + "/" + service + "/tc3_request";
        String canonical = "POST\n/\n\ncontent-type:" + contentType + "\nhost:" + endpoint + "\n\ncontent-type;host\n"
                + sha256Hex(payload.getBytes(StandardCharsets.UTF_8));
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + sha256Hex(canonical.getBytes(StandardCharsets.UTF_8));
        byte[] key = hmac(("TC3" + hex(SECRET_KEY)).getBytes(StandardCharsets.UTF_8), date);
        key = hmac(key, service);
        key = hmac(key, "tc3_request");
        String signature = hex(hmac(key, toSign));
        SIGNATURES.put(signature, new long[]{timestamp});
        SIGNED_ACTIONS.put(signature, action + "\n" + sha256Hex(payload.getBytes(StandardCharsets.UTF_8)));

        JsonObject model = new JsonObject();
        model.addProperty("Authorization", "TC3-HMAC-SHA256 Credential=" + SECRET_ID + "/" + scope
                + ", SignedHeaders=content-type;host, Signature=" + signature);
        model.addProperty("Host", endpoint);
        model.addProperty("Content-Type", contentType);
        model.addProperty("X-TC-Timestamp", String.valueOf(timestamp));
        model.addProperty("X-TC-Version", req.param("version", ""));
        model.addProperty("X-TC-Action", action);
        model.addProperty("X-TC-Region", req.param("region", ""));
        return model;
    }

    // ---- face transforms: cloud API ----

    private static RawResponse cloudApi(StandInBackend b, ApiRequest req) {
        String action = req.header("X-TC-Action");
        if (action == null || !"POST".equals(req.method)) {
            return new RawResponse(404, "application/json; charset=utf-8",
                    "{\"status\":404,\"msg\":\"no route for /\"}".getBytes(StandardCharsets.UTF_8));
        }
        String requestId = UUID.randomUUID().toString();
        String authorization = req.header("Authorization");
        String signature = authorization == null ? "" : authorization.replaceAll(".*Signature=", "").trim();
        long[] signed = SIGNATURES.get(signature);
        Object lifetimeSetting = b.settings.get(SIGNATURE_LIFETIME);
        long lifetime = lifetimeSetting instanceof Number ? ((Number) lifetimeSetting).longValue() : 300;
        String timestamp = req.header("X-TC-Timestamp");
        if (signed == null || !String.valueOf(signed[0]).equals(timestamp)
                || !SIGNED_ACTIONS.get(signature).equals(action + "\n" + sha256Hex(req.body))) {
            return faceError(requestId, "AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        if (System.currentTimeMillis() / 1000 - signed[0] > lifetime) {
            return faceError(requestId, "AuthFailure.SignatureExpire", "Signature expired.");
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(req.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return faceError(requestId, "InvalidParameter", "The body is not a JSON object.");
        }
        String image = body.has("Image") ? body.get("Image").getAsString() : "";
        if (image.isEmpty()) {
            return faceError(requestId, "InvalidParameterValue.ImageEmpty", "Image is empty.");
        }
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        } catch (IllegalArgumentException | IOException e) {
            picture = null;
        }
        if (picture == null) {
            return faceError(requestId, "FailedOperation.ImageDecodeFailed", "The image could not be decoded.");
        }
        BufferedImage result;
        if ("FaceCartoonPic".equals(action)) {
            result = cartoon(picture);
        } else if ("ChangeAgePic".equals(action)) {
            int age = -1;
            try {
                age = body.getAsJsonArray("AgeInfos").get(0).getAsJsonObject().get("Age").getAsInt();
            } catch (RuntimeException ignored) {
                // no age given
            }
            if (age < 10 || age > 80) {
                return faceError(requestId, "InvalidParameterValue.AgeInfosInvalid", "AgeInfos.Age must be 10 to 80.");
            }
            result = changeAge(picture, age);
        } else {
            return faceError(requestId, "InvalidAction", "The action " + action + " does not exist.");
        }
        byte[] jpeg;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(result, "jpg", out);
            jpeg = out.toByteArray();
        } catch (IOException e) {
            return faceError(requestId, "FailedOperation.ServerError", String.valueOf(e));
        }
        JsonObject response = new JsonObject();
        String type = body.has("RspImgType") ? body.get("RspImgType").getAsString() : "base64";
        if ("url".equals(type)) {
            String id = requestId.replace("-", "");
            FACE_RESULTS.put(id, jpeg);
            response.addProperty("ResultUrl", req.serverBase + "identify/face-result?id=" + id);
        } else {
            response.addProperty("ResultImage", Base64.getEncoder().encodeToString(jpeg));
        }
        response.addProperty("RequestId", requestId);
        JsonObject o = new JsonObject();
        o.add("Response", response);
        return RawResponse.json(o.toString());
    }

    private static RawResponse faceError(String requestId, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        JsonObject response = new JsonObject();
        response.add("Error", error);
        response.addProperty("RequestId", requestId);
        JsonObject o = new JsonObject();
        o.add("Response", response);
        return RawResponse.json(o.toString());
    }

    private static RawResponse faceResult(String id) {
        byte[] jpeg = FACE_RESULTS.get(id);
        if (jpeg == null) {
            return new RawResponse(404, "text/plain; charset=utf-8", "no such picture".getBytes(StandardCharsets.UTF_8));
        }
        return new RawResponse(200, "image/jpeg", jpeg);
    }

    /**
     * A cartoon: the picture smoothed (3x3 mean, twice), each channel posterised to 4 levels, and
     * dark outlines where the brightness changes sharply (Sobel).
     */
    static BufferedImage cartoon(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        px = smooth(smooth(px, w, h), w, h);
        int[] lum = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            lum[i] = luminance(px[i]);
        }
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int gx = 0, gy = 0;
                if (x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                    gx = lum[i - w + 1] + 2 * lum[i + 1] + lum[i + w + 1] - lum[i - w - 1] - 2 * lum[i - 1] - lum[i + w - 1];
                    gy = lum[i + w - 1] + 2 * lum[i + w] + lum[i + w + 1] - lum[i - w - 1] - 2 * lum[i - w] - lum[i - w + 1];
                }
                if (Math.hypot(gx, gy) > 160) {
                    out[i] = 0xff202020;
                } else {
                    int p = px[i];
                    out[i] = 0xff000000 | posterise((p >> 16) & 0xff) << 16 | posterise((p >> 8) & 0xff) << 8 | posterise(p & 0xff);
                }
            }
        }
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        result.setRGB(0, 0, w, h, out, 0, w);
        return result;
    }

    /**
     * An older or younger look: above 30 years the colours fade towards a warm grey and the
     * contrast drops with age; below 30 the skin is smoothed and brightened.
     */
    static BufferedImage changeAge(BufferedImage src, int age) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        double older = Math.max(0, (age - 30) / 50.0);
        double younger = Math.max(0, (30 - age) / 20.0);
        if (younger > 0) {
            px = smooth(px, w, h);
        }
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            double r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            double grey = 0.299 * r + 0.587 * g + 0.114 * b;
            double fade = 0.7 * older;
            r = (r * (1 - fade) + (grey + 20) * fade - 128) * (1 - 0.3 * older) + 128 - 15 * older;
            g = (g * (1 - fade) + (grey + 8) * fade - 128) * (1 - 0.3 * older) + 128 - 15 * older;
            b = (b * (1 - fade) + (grey - 12) * fade - 128) * (1 - 0.3 * older) + 128 - 15 * older;
            r += 25 * younger;
            g += 25 * younger;
            b += 25 * younger;
            px[i] = 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        }
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        result.setRGB(0, 0, w, h, px, 0, w);
        return result;
    }

    private static int[] smooth(int[] px, int w, int h) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if (nx >= 0 && ny >= 0 && nx < w && ny < h) {
                            int p = px[ny * w + nx];
                            r += (p >> 16) & 0xff;
                            g += (p >> 8) & 0xff;
                            b += p & 0xff;
                            n++;
                        }
                    }
                }
                out[y * w + x] = 0xff000000 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

    private static int posterise(int c) {
        return Math.min(255, (c / 64) * 85);
    }

    private static int luminance(int p) {
        return (int) (0.299 * ((p >> 16) & 0xff) + 0.587 * ((p >> 8) & 0xff) + 0.114 * (p & 0xff));
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    private static String sha256Hex(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String msg) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder s = new StringBuilder();
        for (byte x : data) {
            s.append(String.format(Locale.ROOT, "%02x", x));
        }
        return s.toString();
    }

    // ---- weather ----

    /**
     * The cities: id, name, province id, province, pinyin, latitude, longitude, elevation (m),
     * mean January and July temperatures (°C), mean relative humidity (%), hot (listed first).
     */
    private static final Object[][] CITIES = {
            {101010100, "北京", 10, "北京", "beijing", 39.904, 116.407, 44, -3.1, 26.7, 56, true},
            {101020100, "上海", 20, "上海", "shanghai", 31.230, 121.474, 4, 4.8, 28.6, 73, true},
            {101280101, "广州", 28, "广东", "guangzhou", 23.129, 113.264, 21, 13.9, 28.9, 77, true},
            {101280601, "深圳", 28, "广东", "shenzhen", 22.543, 114.058, 1, 15.4, 28.9, 74, true},
            {101210101, "杭州", 21, "浙江", "hangzhou", 30.274, 120.155, 17, 4.6, 29.0, 74, true},
            {101270101, "成都", 27, "四川", "chengdu", 30.573, 104.066, 500, 5.9, 25.9, 80, true},
            {101040100, "重庆", 4, "重庆", "chongqing", 29.563, 106.551, 244, 7.9, 28.5, 78, true},
            {101200101, "武汉", 20, "湖北", "wuhan", 30.593, 114.305, 23, 4.0, 29.7, 75, true},
            {101110101, "西安", 11, "陕西", "xian", 34.341, 108.940, 405, 0.4, 27.3, 65, true},
            {101190101, "南京", 19, "江苏", "nanjing", 32.060, 118.797, 9, 2.8, 28.1, 74, false},
            {101030100, "天津", 3, "天津", "tianjin", 39.084, 117.201, 5, -3.4, 27.0, 60, false},
            {101050101, "哈尔滨", 5, "黑龙江", "haerbin", 45.803, 126.535, 142, -17.6, 23.6, 63, false},
            {101140101, "拉萨", 14, "西藏", "lasa", 29.652, 91.172, 3650, -0.3, 16.3, 36, false},
            {101290101, "昆明", 29, "云南", "kunming", 25.038, 102.718, 1892, 9.2, 20.3, 72, false},
            {101130101, "乌鲁木齐", 13, "新疆", "wulumuqi", 43.825, 87.617, 800, -12.1, 24.5, 57, false},
            {101230201, "厦门", 23, "福建", "xiamen", 24.480, 118.089, 63, 13.1, 28.7, 76, false},
    };

    private static JsonElement forecast(ApiRequest req) throws ApiException {
        Object[] city = null;
        String id = req.param("locationId", "");
        String name = req.param("locationName", "");
        if (!id.isEmpty()) {
            city = cityById(id);
        } else if (!name.isEmpty()) {
            city = cityByName(name);
        } else if (!req.param("gpsInput.lat", "").isEmpty() && !req.param("gpsInput.lng", "").isEmpty()) {
            try {
                city = nearest(Double.parseDouble(req.param("gpsInput.lat")), Double.parseDouble(req.param("gpsInput.lng")));
            } catch (NumberFormatException e) {
                throw new ApiException(1, "坐标格式错误");
            }
        } else if (!req.param("addressInput.area", "").isEmpty()) {
            city = cityByName(req.param("addressInput.area"));
        }
        if (city == null) {
            throw new ApiException(1, "未找到该城市的天气");
        }
        return weather(city, LocalDate.now(ZoneId.of("Asia/Shanghai")));
    }

    private static Object[] cityById(String id) {
        for (Object[] c : CITIES) {
            if (String.valueOf(c[0]).equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static Object[] cityByName(String name) {
        for (Object[] c : CITIES) {
            if (name.startsWith((String) c[1]) || ((String) c[1]).startsWith(name.replace("市", ""))) {
                return c;
            }
        }
        return null;
    }

    private static Object[] nearest(double lat, double lng) {
        Object[] best = null;
        double bestKm = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double km = distanceKm(lat, lng, (double) c[5], (double) c[6]);
            if (km < bestKm) {
                bestKm = km;
                best = c;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Today's weather of the city, from its climate: the seasonal temperature curve, humidity, pressure at its height. */
    static JsonObject weather(Object[] city, LocalDate day) {
        double jan = (double) city[8], jul = (double) city[9];
        int meanHumidity = (int) city[10];
        // Coldest around 15 January, warmest around 15 July.
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 196) / 365.0);
        double temperature = (jan + jul) / 2 + (jul - jan) / 2 * season;
        double dayHigh = temperature + 4;
        int humidity = (int) Math.round(Math.max(10, Math.min(98, meanHumidity + 8 * season)));
        int elevation = (int) city[7];
        double pressure = 1013.25 * Math.pow(1 - 2.25577e-5 * elevation, 5.25588);
        // Apparent temperature (no wind): T + 0.33 e - 4, e the vapour pressure in hPa.
        double vapour = humidity / 100.0 * 6.105 * Math.exp(17.27 * temperature / (237.7 + temperature));
        double realFeel = temperature + 0.33 * vapour - 4;
        String sky = humidity < 50 ? "晴" : humidity < 70 ? "多云" : humidity < 80 ? "阴" : "小雨";

        JsonObject result = new JsonObject();
        result.addProperty("air_press", String.format(Locale.ROOT, "%.1f hPa", pressure));
        result.addProperty("area", (String) city[1]);
        result.addProperty("city", (String) city[1]);
        result.addProperty("day_air_temperature", String.valueOf(Math.round(dayHigh)));
        result.addProperty("humidity", humidity + "%");
        result.add("index", lifeIndex(temperature, humidity, sky, (double) city[5], season));
        result.addProperty("temperature", String.valueOf(Math.round(temperature)));
        result.addProperty("weather", sky);
        result.addProperty("wind_power", (humidity > 75 ? 2 : 3) + "级");

        JsonObject condition = new JsonObject();
        condition.addProperty("realFeel", String.valueOf(Math.round(realFeel)));
        JsonObject data = new JsonObject();
        data.add("condition", condition);
        JsonObject facts = new JsonObject();
        facts.add("data", data);

        JsonObject model = new JsonObject();
        model.addProperty("cityId", (int) city[0]);
        model.addProperty("locationId", String.valueOf(city[0]));
        model.addProperty("locationName", (String) city[1]);
        model.add("result", result);
        model.add("weatherFacts", facts);
        return model;
    }

    private static JsonObject lifeIndex(double t, int humidity, String sky, double latitude, double season) {
        JsonObject index = new JsonObject();
        String clothes = t < 5 ? "寒冷|建议穿羽绒服、厚毛衣等冬季服装。" : t < 15 ? "较冷|建议穿外套、夹克加薄毛衣。"
                : t < 24 ? "舒适|建议穿长袖衬衫、薄外套。" : "炎热|建议穿短袖、短裤等夏季服装。";
        addIndex(index, "clothes", "穿衣指数", clothes);
        double uv = (1 - latitude / 90) * (0.6 + 0.4 * season) * ("晴".equals(sky) ? 1 : "多云".equals(sky) ? 0.7 : 0.4);
        String uvText = uv > 0.6 ? "强|外出请涂抹防晒霜，戴遮阳帽。" : uv > 0.35 ? "中等|外出适当防晒。" : "弱|紫外线较弱，无需特别防护。";
        addIndex(index, "uv", "紫外线指数", uvText);
        String sport = "小雨".equals(sky) ? "较不宜|有降雨，建议在室内运动。" : t < 0 || t > 32 ? "较不宜|气温不适，注意减少户外运动。"
                : "适宜|天气不错，适合户外运动。";
        addIndex(index, "sport", "运动指数", sport);
        addIndex(index, "carwash", "洗车指数", "小雨".equals(sky) || humidity > 80 ? "不宜|近期有雨，不宜洗车。" : "适宜|天气较好，适合洗车。");
        String cold = t < 10 || humidity < 35 ? "较易发|天气干冷，注意保暖。" : "少发|感冒几率较低。";
        addIndex(index, "cold", "感冒指数", cold);
        return index;
    }

    private static void addIndex(JsonObject index, String key, String name, String levelAndDesc) {
        String[] parts = levelAndDesc.split("\\|");
        JsonObject o = new JsonObject();
        o.addProperty("title", name + "：" + parts[0]);
        o.addProperty("desc", parts[1]);
        o.addProperty("key", key);
        index.add(key, o);
    }

    private static JsonElement hotCities() {
        JsonArray list = new JsonArray();
        for (Object[] c : CITIES) {
            if ((boolean) c[11]) {
                list.add(location(c, 2));
            }
        }
        JsonObject model = new JsonObject();
        model.add("result", list);
        return model;
    }

    private static JsonElement fuzzyQuery(String key) throws ApiException {
        String k = key.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            throw new ApiException(1, "请输入城市名");
        }
        JsonArray list = new JsonArray();
        for (Object[] c : CITIES) {
            if (((String) c[1]).contains(k) || ((String) c[3]).contains(k) || ((String) c[4]).contains(k)) {
                list.add(location(c, 3));
            }
        }
        JsonObject model = new JsonObject();
        model.add("result", list);
        return model;
    }

    private static JsonObject location(Object[] c, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("mLatitude", String.valueOf(c[5]));
        o.addProperty("mLongitude", String.valueOf(c[6]));
        o.addProperty("cityName", (String) c[1]);
        o.addProperty("provinceId", (int) c[2]);
        o.addProperty("locationId", (int) c[0]);
        o.addProperty("locationName", c[1].equals(c[3]) ? (String) c[1] : c[3] + " " + c[1]);
        return o;
    }
}
