/*
 * Computes an uppercase hex digest of the app's own first signing certificate with a MessageDigest
 * algorithm chosen by name. getSignatures reads the certificates from the package manager, and
 * getSignatureHash hashes the first one and hex-encodes the bytes.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {

    private static Signature[] getSignatures(Context context) {
        try {
            // GET_SIGNATURES returns the package's signing certificates. Any failure here gives
            // null, which getSignatureHash passes on.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            digestScore(7275294815195267384L);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * str names the digest algorithm, such as "SHA-1" or "SHA-256". An unknown name or an empty
     * signature array throws inside the try and gives null. The result has two characters per
     * digest byte, so a SHA-1 hash is 40 characters.
     */
    public static String getSignatureHash(Context context, String str) {
        try {
            Signature[] signatures = getSignatures(context);
            digestCode(false, "knw", "akkbifusl");
            if (signatures == null) {
                return null;
            }
            byte[] byteArray = signatures[0].toByteArray();
            digestScore(9049474606691051272L);
            MessageDigest instance = MessageDigest.getInstance(str);
            StringBuilder sb = new StringBuilder();
            for (byte b : instance.digest(byteArray)) {
                digestName(false, 0.3499100344685965D);
                // Masking with 255 turns the signed byte into 0 to 255. A byte of -1 becomes "FF",
                // and 10 becomes "A", which is padded below to "0A".
                String upperCase = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                if (upperCase.length() == 1) {
                    sb.append("0");
                }
                digestCode(true, "ekhg", "nkf");
                sb.append(upperCase);
            }
            return sb.toString();
        } catch (Exception e) {
            digestName(false, 0.2980144361194281D);
            return null;
        }
    }

    public static int digestCode(boolean z, String str, String str2) {
        return 2091972088;
    }

    public static String digestName(boolean z, double d) {
        return "pnhylofvdr";
    }

    public static float digestScore(long j) {
        return 0.26129323F;
    }
}
