// Stand-in for the recognition servers the identify screens call (not to be had): the token server, the cloud image-classify and OCR APIs, and the rare-item award.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Routes of area identify:
 * <ul>
 * <li>Baidu/GetAccessToken {type 1 OCR | 2 classify | 3 count} - issues a token of that kind:
 * model {access_token, expires_in}</li>
 * <li>rest/2.0/image-classify/v2/advanced_general, v1/plant, v1/animal, v1/classify/ingredient,
 * v1/car ({@code ?access_token=}, form {@code image=<base64>[&baike_num=n]}) - the candidates are
 * the colour classes measured in the uploaded picture, largest share first (score = share)</li>
 * <li>rest/2.0/ocr/v1/general_basic, ocr/v1/idcard, ocr/v1/bankcard - the text is what the QR
 * / bar codes in the uploaded picture carry; a card's fields are its "label:value" lines</li>
 * <li>scan/scan-hong-bao-award?type=1 - pays the rare-item award to a device with a bound payout
 * account: model {result, coin}</li>
 * <li>baike/item?name=, identify/swatch?rgb= - the encyclopedia page and the colour picture that
 * the classify answers link to</li>
 * </ul>
 * Errors have the cloud APIs' shape {error_code, error_msg}. Tokens are kept per kind; a call with
 * a missing, unknown or expired token or one of another kind is refused.
 */
public class IdentifyRoutes {
    /** Seconds an issued token lives (Long in settings; tests may shorten it). */
    public static final String TOKEN_LIFETIME = "identify.tokenLifetime";
    /** Coins (1/10000 yuan) of one rare-item award (Integer in settings; default 3000 = 0.30 yuan). */
    public static final String RARE_AWARD_COIN = "identify.rareAwardCoin";

    static final int TOKEN_OCR = 1;
    static final int TOKEN_CLASSIFY = 2;
    static final int TOKEN_COUNT = 3;

    private static final Map<String, long[]> TOKENS = new ConcurrentHashMap<>();
    private static final AtomicLong LOG_IDS = new AtomicLong(System.currentTimeMillis() * 1000);
    private static final SecureRandom RANDOM = new SecureRandom();

    static final String[] LANGUAGES = {"CHN_ENG", "ENG", "JAP", "KOR", "FRE", "SPA", "POR", "GER", "ITA", "RUS"};

    /** Colour classes: name, Chinese name, and per catalogue (ingredient, plant, animal, car, general) an entry. */
    enum Hue {
        RED("红色"), ORANGE("橙色"), YELLOW("黄色"), GREEN("绿色"), CYAN("青色"), BLUE("蓝色"),
        PURPLE("紫色"), WHITE("白色"), GREY("灰色"), BLACK("黑色");
        final String label;

        Hue(String label) {
            this.label = label;
        }
    }

    private static final String[] INGREDIENTS = {"苹果", "橙子", "香蕉", "黄瓜", "青提", "蓝莓", "茄子", "白萝卜", "香菇", "黑木耳"};
    private static final String[] PLANTS = {"月季", "金盏菊", "向日葵", "绿萝", "薄荷", "蓝雪花", "薰衣草", "茉莉花", "银叶菊", "黑法师"};
    private static final String[] ANIMALS = {"小熊猫", "橘猫", "金毛寻回犬", "绿鬣蜥", "翠鸟", "蓝孔雀", "紫翅椋鸟", "白鹭", "灰狼", "黑熊"};
    private static final String[] CARS = {"法拉利488", "迈凯伦720S", "兰博基尼Huracan", "路虎卫士", "五菱宏光MINIEV", "斯巴鲁WRX",
            "保时捷Taycan", "丰田卡罗拉", "大众帕萨特", "奥迪A6L"};
    private static final String[] CAR_YEARS = {"2015-2020", "2017-2022", "2014-2023", "2020-2024", "2020-2024", "2014-2021",
            "2019-2024", "2019-2024", "2016-2024", "2018-2024"};
    private static final String[] GENERAL = {"草莓", "篮球", "柠檬", "树叶", "湖水", "天空", "葡萄", "白纸", "石头", "键盘"};
    private static final String[] GENERAL_ROOTS = {"食物-水果", "商品-体育用品", "食物-水果", "植物-叶子", "自然风景-湖泊",
            "自然风景-天空", "食物-水果", "商品-文具", "自然风景-岩石", "商品-数码产品"};

    static void register(StandInBackend b) {
        b.route("Baidu/GetAccessToken", (req, device) -> issueToken(b, req.intParam("type", 0)));

        b.rawRoute("image-classify/v2/advanced_general", (req, d) -> classify(req, GENERAL, "advanced_general"));
        b.rawRoute("image-classify/v1/plant", (req, d) -> classify(req, PLANTS, "plant"));
        b.rawRoute("image-classify/v1/animal", (req, d) -> classify(req, ANIMALS, "animal"));
        b.rawRoute("image-classify/v1/classify/ingredient", (req, d) -> classify(req, INGREDIENTS, "ingredient"));
        b.rawRoute("image-classify/v1/car", (req, d) -> classify(req, CARS, "car"));

        b.rawRoute("ocr/v1/general_basic", (req, d) -> generalBasic(req));
        b.rawRoute("ocr/v1/idcard", (req, d) -> idCard(req));
        b.rawRoute("ocr/v1/bankcard", (req, d) -> bankCard(req));

        b.rawRoute("baike/item", (req, d) -> baikePage(req.param("name", "")));
        b.rawRoute("identify/swatch", (req, d) -> swatch(req.param("rgb", "808080")));

        b.route("scan/scan-hong-bao-award", (req, device) -> rareAward(b, req, device));
    }

    // ---- tokens ----

    private static JsonElement issueToken(StandInBackend b, int type) throws ApiException {
        if (type != TOKEN_OCR && type != TOKEN_CLASSIFY && type != TOKEN_COUNT) {
            throw new ApiException(1, "unknown token type " + type);
        }
        Object lifetimeSetting = b.settings.get(TOKEN_LIFETIME);
        long lifetime = lifetimeSetting instanceof Number ? ((Number) lifetimeSetting).longValue() : 2592000L;
        byte[] raw = new byte[16];
        RANDOM.nextBytes(raw);
        StringBuilder token = new StringBuilder("24.");
        for (byte x : raw) {
            token.append(String.format(Locale.ROOT, "%02x", x));
        }
        token.append('.').append(type);
        TOKENS.put(token.toString(), new long[]{type, System.currentTimeMillis() + lifetime * 1000});
        JsonObject model = new JsonObject();
        model.addProperty("access_token", token.toString());
        model.addProperty("expires_in", lifetime);
        return model;
    }

    /** Null when the request's access_token is a live token of this kind, else the error reply. */
    static RawResponse checkToken(ApiRequest req, int kind) {
        long[] token = TOKENS.get(req.param("access_token", ""));
        if (token == null || token[1] < System.currentTimeMillis()) {
            return error(110, "Access token invalid or no longer valid");
        }
        if (token[0] != kind) {
            return error(6, "No permission to access data");
        }
        return null;
    }

    static RawResponse error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        o.addProperty("log_id", LOG_IDS.incrementAndGet());
        return RawResponse.json(o.toString());
    }

    /** The uploaded picture (form or JSON field "image", base64), or null when absent or not a picture. */
    static BufferedImage image(ApiRequest req) {
        String b64 = req.param("image", "");
        if (b64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(b64);
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private static RawResponse imageError(ApiRequest req) {
        return req.param("image", "").isEmpty() ? error(216101, "param image not exist")
                : error(216201, "image format error");
    }

    // ---- classify: colour classes ----

    static Hue hueOf(int rgb) {
        float[] hsv = java.awt.Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, null);
        float h = hsv[0] * 360, s = hsv[1], v = hsv[2];
        if (v < 0.2f) {
            return Hue.BLACK;
        }
        if (s < 0.15f) {
            return v > 0.85f ? Hue.WHITE : Hue.GREY;
        }
        if (h < 15 || h >= 345) {
            return Hue.RED;
        }
        if (h < 45) {
            return Hue.ORANGE;
        }
        if (h < 70) {
            return Hue.YELLOW;
        }
        if (h < 160) {
            return Hue.GREEN;
        }
        if (h < 200) {
            return Hue.CYAN;
        }
        return h < 260 ? Hue.BLUE : Hue.PURPLE;
    }

    /** Share of the picture's pixels in each colour class, and each class's mean colour. */
    static final class Palette {
        final double[] share = new double[Hue.values().length];
        final int[] mean = new int[Hue.values().length];

        Palette(BufferedImage img) {
            long[][] sums = new long[Hue.values().length][3];
            long[] counts = new long[Hue.values().length];
            int w = img.getWidth(), h = img.getHeight();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int rgb = img.getRGB(x, y);
                    int k = hueOf(rgb).ordinal();
                    counts[k]++;
                    sums[k][0] += (rgb >> 16) & 0xff;
                    sums[k][1] += (rgb >> 8) & 0xff;
                    sums[k][2] += rgb & 0xff;
                }
            }
            double total = (double) w * h;
            for (int k = 0; k < counts.length; k++) {
                share[k] = counts[k] / total;
                if (counts[k] > 0) {
                    mean[k] = (int) (sums[k][0] / counts[k]) << 16 | (int) (sums[k][1] / counts[k]) << 8 | (int) (sums[k][2] / counts[k]);
                }
            }
        }

        /** Classes holding at least 1 % of the picture, largest first. */
        List<Hue> ranked() {
            List<Hue> list = new ArrayList<>();
            for (Hue hue : Hue.values()) {
                if (share[hue.ordinal()] >= 0.01) {
                    list.add(hue);
                }
            }
            list.sort((a, c) -> Double.compare(share[c.ordinal()], share[a.ordinal()]));
            return list;
        }

        double score(Hue hue) {
            return Math.round(share[hue.ordinal()] * 10000) / 10000.0;
        }
    }

    private static RawResponse classify(ApiRequest req, String[] catalogue, String api) {
        RawResponse refused = checkToken(req, TOKEN_CLASSIFY);
        if (refused != null) {
            return refused;
        }
        BufferedImage img = image(req);
        if (img == null) {
            return imageError(req);
        }
        int baikeNum = req.intParam("baike_num", 0);
        Palette palette = new Palette(img);
        List<Hue> ranked = palette.ranked();
        JsonArray result = new JsonArray();
        for (int i = 0; i < ranked.size() && i < 5; i++) {
            Hue hue = ranked.get(i);
            String name = catalogue[hue.ordinal()];
            JsonObject item = new JsonObject();
            if ("advanced_general".equals(api)) {
                item.addProperty("keyword", name);
                item.addProperty("root", GENERAL_ROOTS[hue.ordinal()]);
            } else {
                item.addProperty("name", name);
            }
            item.addProperty("score", palette.score(hue));
            if ("car".equals(api)) {
                item.addProperty("year", CAR_YEARS[hue.ordinal()]);
            }
            if (i < baikeNum) {
                JsonObject baike = new JsonObject();
                baike.addProperty("baike_url", req.serverBase + "baike/item?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8));
                baike.addProperty("image_url", req.serverBase + "identify/swatch?rgb=" + String.format(Locale.ROOT, "%06x", palette.mean[hue.ordinal()]));
                baike.addProperty("description", description(name, hue, palette.share[hue.ordinal()]));
                item.add("baike_info", baike);
            }
            result.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", LOG_IDS.incrementAndGet());
        if (!"plant".equals(api) && !"animal".equals(api) && !"car".equals(api)) {
            reply.addProperty("result_num", result.size());
        }
        if ("car".equals(api)) {
            Hue body = null;
            for (Hue hue : ranked) {
                if (hue != Hue.WHITE && hue != Hue.GREY && hue != Hue.BLACK) {
                    body = hue;
                    break;
                }
            }
            reply.addProperty("color_result", (body != null ? body : ranked.isEmpty() ? Hue.GREY : ranked.get(0)).label);
            reply.add("location_result", objectBox(img));
        }
        reply.add("result", result);
        return RawResponse.json(reply.toString());
    }

    private static String description(String name, Hue hue, double share) {
        return name + "：画面中" + hue.label + "部分约占" + Math.round(share * 100) + "%，与" + name + "的常见颜色相符。";
    }

    /** The box around the pixels whose colour class differs from the picture's corners. */
    private static JsonObject objectBox(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        Hue background = hueOf(img.getRGB(0, 0));
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (hueOf(img.getRGB(x, y)) != background) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        JsonObject box = new JsonObject();
        boolean found = right >= 0;
        box.addProperty("left", found ? left : 0);
        box.addProperty("top", found ? top : 0);
        box.addProperty("width", found ? right - left + 1 : w);
        box.addProperty("height", found ? bottom - top + 1 : h);
        return box;
    }

    private static RawResponse baikePage(String name) {
        int k = -1;
        for (String[] catalogue : new String[][]{INGREDIENTS, PLANTS, ANIMALS, CARS, GENERAL}) {
            if (k < 0) {
                k = Arrays.asList(catalogue).indexOf(name);
            }
        }
        if (k < 0) {
            return new RawResponse(404, "text/html; charset=utf-8", "<html><body>没有这个词条</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String colour = Hue.values()[k].label;
        return RawResponse.html("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>" + name + "常见为" + colour + "。</p></body></html>");
    }

    private static RawResponse swatch(String rgbHex) throws IOException {
        int rgb;
        try {
            rgb = Integer.parseInt(rgbHex, 16) & 0xffffff;
        } catch (NumberFormatException e) {
            return new RawResponse(400, "text/plain", "bad rgb".getBytes(StandardCharsets.UTF_8));
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new RawResponse(200, "image/png", out.toByteArray());
    }

    // ---- OCR: the texts the picture's codes carry ----

    /** The texts of every QR / bar code found in the picture, top to bottom. */
    static List<String> codeTexts(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] pixels = img.getRGB(0, 0, w, h, null, 0, w);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        List<String> texts = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
            Arrays.sort(results, (a, c) -> Float.compare(top(a), top(c)));
            for (Result r : results) {
                texts.add(r.getText());
            }
        } catch (NotFoundException e) {
            // no code in the picture: no text
        }
        return texts;
    }

    private static float top(Result r) {
        return r.getResultPoints() == null || r.getResultPoints().length == 0 ? 0 : r.getResultPoints()[0].getY();
    }

    /** The "label:value" lines of the picture's codes (full-width colons too), in order. */
    static Map<String, String> fields(BufferedImage img) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String text : codeTexts(img)) {
            for (String line : text.split("\\r?\\n")) {
                int colon = line.indexOf(':');
                int wide = line.indexOf('：');
                int at = colon < 0 ? wide : wide < 0 ? colon : Math.min(colon, wide);
                if (at > 0) {
                    fields.put(line.substring(0, at).trim(), line.substring(at + 1).trim());
                }
            }
        }
        return fields;
    }

    private static RawResponse generalBasic(ApiRequest req) {
        RawResponse refused = checkToken(req, TOKEN_OCR);
        if (refused != null) {
            return refused;
        }
        String language = req.param("language_type", "CHN_ENG");
        if (!Arrays.asList(LANGUAGES).contains(language)) {
            return error(216100, "invalid param language_type");
        }
        BufferedImage img = image(req);
        if (img == null) {
            return imageError(req);
        }
        JsonArray words = new JsonArray();
        for (String text : codeTexts(img)) {
            for (String line : text.split("\\r?\\n")) {
                if (!line.trim().isEmpty()) {
                    JsonObject w = new JsonObject();
                    w.addProperty("words", line);
                    words.add(w);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", LOG_IDS.incrementAndGet());
        if (req.boolParam("detect_direction", false)) {
            reply.addProperty("direction", 0);
        }
        reply.addProperty("words_result_num", words.size());
        reply.add("words_result", words);
        return RawResponse.json(reply.toString());
    }

    private static final String[] ID_CARD_FRONT = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};

    private static RawResponse idCard(ApiRequest req) {
        RawResponse refused = checkToken(req, TOKEN_OCR);
        if (refused != null) {
            return refused;
        }
        String side = req.param("id_card_side", "");
        if (!"front".equals(side) && !"back".equals(side)) {
            return error(216100, "invalid param id_card_side");
        }
        BufferedImage img = image(req);
        if (img == null) {
            return imageError(req);
        }
        Map<String, String> fields = fields(img);
        String[] keys = "front".equals(side) ? ID_CARD_FRONT : new String[]{"签发机关", "签发日期", "失效日期"};
        JsonObject words = new JsonObject();
        for (String key : keys) {
            if (fields.containsKey(key)) {
                JsonObject w = new JsonObject();
                w.addProperty("words", fields.get(key));
                words.add(key, w);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", LOG_IDS.incrementAndGet());
        reply.addProperty("words_result_num", words.size());
        reply.addProperty("image_status", words.size() == 0 ? "non_idcard"
                : words.size() < keys.length ? "incomplete" : "normal");
        reply.addProperty("idcard_number_type", idNumberType(fields.get("公民身份号码")));
        reply.add("words_result", words);
        return RawResponse.json(reply.toString());
    }

    /** 1 for a valid 18-digit number (ISO 7064 check digit), 0 when it fails the check, -1 when absent. */
    static int idNumberType(String number) {
        if (number == null || !number.matches("\\d{17}[\\dXx]")) {
            return number == null ? -1 : 0;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        char check = "10X98765432".charAt(sum % 11);
        return Character.toUpperCase(number.charAt(17)) == check ? 1 : 0;
    }

    private static RawResponse bankCard(ApiRequest req) {
        RawResponse refused = checkToken(req, TOKEN_OCR);
        if (refused != null) {
            return refused;
        }
        BufferedImage img = image(req);
        if (img == null) {
            return imageError(req);
        }
        Map<String, String> fields = fields(img);
        String number = fields.getOrDefault("卡号", "").replaceAll("\\s", "");
        if (!number.matches("\\d{12,19}")) {
            return error(282102, "target detect error");
        }
        String type = fields.getOrDefault("类型", "");
        JsonObject card = new JsonObject();
        card.addProperty("bank_card_number", number.replaceAll("(\\d{4})(?=\\d)", "$1 "));
        card.addProperty("valid_date", fields.getOrDefault("有效期", "NO VALID"));
        card.addProperty("bank_card_type", type.contains("贷") ? 2 : type.contains("借") ? 1 : 0);
        card.addProperty("bank_name", fields.getOrDefault("银行", ""));
        card.addProperty("holder_name", fields.getOrDefault("持卡人", ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", LOG_IDS.incrementAndGet());
        reply.add("result", card);
        return RawResponse.json(reply.toString());
    }

    // ---- rare-item award ----

    private static JsonElement rareAward(StandInBackend b, ApiRequest req, Device device) throws ApiException {
        if (req.intParam("type", 0) != 1) {
            throw new ApiException(1, "unknown award type");
        }
        JsonObject model = new JsonObject();
        synchronized (device) {
            if (device.alipayBound == 0) {
                model.addProperty("result", false);
                model.addProperty("coin", 0);
                return model;
            }
            Object setting = b.settings.get(RARE_AWARD_COIN);
            int coin = setting instanceof Number ? ((Number) setting).intValue() : 3000;
            device.addCoins(coin);
            model.addProperty("result", true);
            model.addProperty("coin", coin);
        }
        return model;
    }
}
