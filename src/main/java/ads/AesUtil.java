package ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.adinit.AdSdkManager;

/**
 * AES for the data a page hands to the service layer (JsBridge.formatParams).
 * The code names no key or mode for it: this one uses the key the app and its backend already
 * share for request signing (the app key of the SDK config): AES-128/ECB/PKCS5 with the first
 * 16 bytes of MD5(app key), Base64 without line breaks. It does not claim to match any other server.
 */
public class AesUtil {

    /**
     * Returns the Base64 of the encrypted text, or "" when there is nothing to encrypt, no app key
     * is configured yet, or the cipher fails.
     */
    public static String encrypt(String data) {
        String appKey = AdSdkManager.getInstance().getPrimaryAppKey();
        if (data == null || StringUtils2.isEmpty(appKey)) {
            return "";
        }
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(appKey.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
