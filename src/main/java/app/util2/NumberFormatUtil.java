/*
 * Scales an integer amount down by 10000, floors it to a set number of decimals, optionally strips
 * trailing zeros, and appends a unit suffix. All four two-place helpers end in formatFixed or
 * formatTrimmed. parseIntFromAsset reads a metadata value through ChannelUtils and accepts only
 * plain digits.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化工具(按万为单位转换、String转int)
 */
public class NumberFormatUtil {

  /**
   * 金额转换【注意：如果要去除多余的0，请调用formatTrimmed系列接口】
   *
   * @param amount 原金额
   * @param unit   单位后缀
   * @return 转换后的字符串
   */
  public static String formatTwoPlaces(int amount, String unit) {
    return formatFixed(2, amount, unit);
  }

  /**
   * 金额转换【注意：如果要去除多余的0，请调用formatTrimmed系列接口】
   *
   * @param amount 原金额
   * @return 转换后的字符串
   */
  public static String formatTwoPlacesDefault(int amount) {
    return formatTwoPlaces(amount, "");
  }

  /**
   * 大额数字转换，去除多余的0
   *
   * @param amount 输入的原始值
   * @param unit   单位
   * @return 格式化后的字符串 xxx.xx单位
   */
  public static String formatTrimmedTwoPlaces(int amount, String unit) {
    return formatTrimmed(2, amount, unit);
  }

  /**
   * 大额数字转换，去除多余的0
   *
   * @param amount 输入的原始值
   * @return 格式化后的字符串 xxx.xx
   */
  public static String formatTrimmedTwoPlacesDefault(int amount) {
    return formatTrimmedTwoPlaces(amount, "");
  }

  public static String formatFixed(int scale, int amount, String unit) {
    // The double quotient goes through BigDecimal.valueOf, and FLOOR then rounds toward negative
    // infinity. So 123456 gives 12.3456 and prints "12.34", while -12345 gives -1.2345 and prints
    // "-1.24".
    BigDecimal temp = BigDecimal.valueOf(amount / 10000.00d);
    temp = temp.setScale(scale, RoundingMode.FLOOR);
    return temp.toPlainString() + unit;
  }

  public static String formatTrimmed(int scale, int amount, String unit) {
    BigDecimal temp = BigDecimal.valueOf(amount / 10000.00d);
    temp = temp.setScale(scale, RoundingMode.FLOOR);
    // Stripping zeros alone can produce scientific form: 100000 becomes 10.00, then 1E+1.
    // toPlainString turns that back into "10".
    return temp.stripTrailingZeros()
        .toPlainString() + unit;
  }

  /**
   * 读取配置值并转为 int，非数字时返回 -1
   */
  public static int parseIntFromAsset(Context context, String name) {
    String text = ChannelUtils.getMetaData(context, name)
        .trim();
    getMagicNumber();
    // A leading minus or any other non-digit fails isDigitsOnly, so "-5" yields -1, and so does an
    // empty value.
    if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
      return Integer.valueOf(text);
    }
    return -1;
  }

  /**
   * These three return fixed values and read no arguments.
   */
  public static int getMagicNumber() {
    return 214337354;
  }

  public static String getTag(boolean inverted, double concentration) {
    return "talidr";
  }

  public static boolean isEnabled(int priority) {
    return false;
  }
}
