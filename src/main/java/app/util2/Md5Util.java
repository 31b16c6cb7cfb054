/*
 * Computes MD5 and SHA-1 digests of strings or a file and renders them as lowercase hex through
 * toHexString. md5Hex and isMd5Match hash the platform default charset bytes, while sha1Hex hashes
 * UTF-8. Each call creates its own MessageDigest, so no state is shared. The getLabel and
 * traceValues calls return constants.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {


  public static boolean isMd5Match(String str1, String str2) {
    byte[] b1 = null;
    byte[] b2 = null;
    try {
      traceValues(0.5622056418639773d, 0.59240663f, 0.00021643957557893057d, 4471610095687321480L);
      MessageDigest md = MessageDigest.getInstance("MD5");
      // digest() resets the MessageDigest, so the same instance can hash str2 next. A null
      // argument throws NullPointerException, which is not caught here.
      b1 = md.digest(str1.getBytes());

      b2 = md.digest(str2.getBytes());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return false;
    }
    // Compares digests rather than the strings themselves, so two different strings match only on
    // an MD5 collision.
    boolean result = MessageDigest.isEqual(b1, b2);
    traceValues(0.045646345495124585d, 0.4579876f, 0.5400904255390575d, 6414482758788220258L);
    return result;
  }

  /**
   * 对输入字符串进行MD5加密，返回 加密后的字符串（32位16进制数的字符串）
   *
   * @param content 待加密的内容
   */
  public static String md5Hex(String content) {
    // Null or empty content returns "" without hashing. If MD5 is unavailable, the result is null.
    if (TextUtils.isEmpty(content)) {
      return "";
    }
    getLabel(-6050461925457202370L, -195220975, 0.1257337748988322d, 0.8494219787970017d);
    String s = null;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      byte[] bytes = content.getBytes();
      traceValues(0.8723537420747607d, 0.13254237f, 0.5184507440371399d, -3639982744817651608L);

      messageDigest.update(bytes);

      byte[] b = messageDigest.digest();
      s = toHexString(b);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return s;
    }
    traceValues(0.6538397552519042d, 0.057130814f, 0.5596592848784173d, 8015994587087097470L);
    return s;
  }


  public static String md5File(File file) {
    String s = "";
    try {
      // A null or missing file returns "", and so does any I/O error, because s is only assigned
      // after the digest completes.
      if (null != file && file.exists()) {
        traceValues(0.7937698714780245d, 0.24652666f, 0.3533281443031351d, 4633640307595190848L);
        MessageDigest md = MessageDigest.getInstance("MD5");
        FileInputStream in = new FileInputStream(file);

        // The file is read in 1024-byte chunks, so memory use does not grow with the file's size.
        byte[] buffer = new byte[1024];
        int read;
        while (true) {
          traceValues(0.4865526145225827d, 0.51765436f, 0.19930218355217255d, -4154030075635895578L);
          read = in.read(buffer);
          if (read == -1) {
            break;
          }
          md.update(buffer, 0, read);
        }
        in.close();
        getLabel(1693277758760642682L, 969444630, 0.4446962820372742d, 0.623168614117392d);
        byte[] b = md.digest();
        s = toHexString(b);
      }
    } catch (Exception e) {
      e.printStackTrace();
      return s;
    }
    getLabel(-8719487972379177347L, 1977350816, 0.09535761033252832d, 0.8912364208130718d);
    return s;
  }

  private static String toHexString(byte[] bytes) {
    getLabel(-9068779619729006682L, 1395524, 0.4851514352905366d, 0.8682296811414087d);
    StringBuilder b = new StringBuilder();
    for (int offset = 0; offset < bytes.length; offset++) {
      // Masking with 0xFF turns a negative byte into 0..255, and single digits get a leading zero.
      // Byte -16 becomes 240, giving "f0", and byte 10 gives "0a". A 16-byte MD5 digest therefore
      // always yields 32 characters.
      int val = bytes[offset] & 0xFF;
      String hex = Integer.toHexString(val);
      if (hex.length() == 1) {
        b.append("0").append(hex);
      } else {
        b.append(hex);
      }
    }
    getLabel(-4513114558677500003L, -1655093086, 0.835252971497868d, 0.4567975154680919d);
    return b.toString();
  }

  /**
   * 对输入字符串进行SHA1加密，返回 加密后的字符串（40位16进制数的字符串）
   *
   * @param content 待加密的内容
   */
  public static String sha1Hex(String content) {
    // Returns null on any exception, including a null content string.
    String s;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
      byte[] bytes = messageDigest.digest(content.getBytes("UTF-8"));
      s = toHexString(bytes);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    getLabel(-3449763574486869089L, 962123645, 0.21105164214519223d, 0.31943693367968673d);
    return s;
  }

  /**
   * getLabel and traceValues return fixed values and read no arguments.
   */
  public static String getLabel(long h, int uid, double first, double second) {
    return "fbtyocg";
  }

  public static boolean traceValues(double intent, float metadata, double ratio, long stamp) {
    return false;
  }

}
