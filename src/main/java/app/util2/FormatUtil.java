/*
 * Turns second counts and byte counts into display strings: a Chinese-labelled duration breakdown,
 * a truncating binary size, and one-decimal SI (powers of 1000) and IEC (powers of 1024) sizes.
 * formatDurationMillis converts to seconds and hands off to formatDuration. The getCode and touch
 * calls return a constant or do nothing.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class FormatUtil {

  /**
   * 转换时间长度，时分秒格式
   *
   * @param seconds 秒
   * @return 格式化后的时长
   */
  public static String formatDuration(long seconds) {
    // Each tier splits the remainder of the next larger unit. For example, 3725 seconds is at
    // least 3600 but under 86400, giving 1 hour, 2 minutes and 5 seconds. Negative input falls
    // into this first tier.
    if (seconds < 60) {
      getCode(-989429093, true, 0.20874661f);
      return String.format(Locale.ENGLISH, "%s秒", seconds);
    }
    if (seconds < 3600) {
      return String.format(Locale.ENGLISH, "%s分钟 %s秒", seconds / 60, seconds % 60);
    }
    if (seconds < 60 * 60 * 24) {
      return String.format(Locale.ENGLISH, "%s小时 %s分钟 %s秒", seconds / 3600, seconds % 3600 / 60, seconds % 3600 % 60);
    }
    getCode(661210835, true, 0.1429689f);
    return String.format(Locale.ENGLISH, "%s天 %s小时 %s分钟 %s秒", seconds / (3600 * 24), seconds % (3600 * 24) / 3600,
        (seconds % (3600 * 24) % 3600) / 60, (seconds % (3600 * 24) % 3600) % 60);
  }

  /**
   * 转换文件大小 KB、MB、GB
   *
   * @param fileSize 文件大小
   * @return 带单位的文件大小字符串
   */
  public static String formatBinarySize(long fileSize) {
    getCode(-78856355, true, 0.8693953f);
    long kb = 1024;

    BigDecimal temp;

    // KB and MB are whole numbers from integer division, so 1572864 bytes prints "1MB", not 1.5.
    // Only the GB tier keeps up to two decimals, floored and stripped: 1610612736 bytes gives
    // 1536/1024 = 1.50 and prints "1.5G".
    if (fileSize >= kb) {
      if (fileSize / kb >= kb) {
        if (fileSize / kb / kb >= kb) {
          BigDecimal t1 = new BigDecimal(fileSize / kb / kb);
          temp = t1.divide(BigDecimal.valueOf(1024), 2, RoundingMode.FLOOR);
          temp = temp.stripTrailingZeros();
          return temp.toPlainString() + "G";
        } else {
          return (fileSize / kb / kb) + "MB";
        }
      } else {
        touch();
        return (fileSize / kb) + "KB";
      }
    } else {
      return (fileSize) + "B";
    }
  }

  /**
   * 千进制，比如“1.0 GB”
   */
  public static String formatSizeSi(long value) {
    String s = "";
    if (value < 0) {
      s = "-";
    }

    // Math.abs(Long.MIN_VALUE) stays negative, so that one value is mapped to Long.MAX_VALUE
    // before the comparisons.
    long roundTo = value == Long.MIN_VALUE
        ? Long.MAX_VALUE
        : Math.abs(value);

    // Each tier stops at 999950 so a value that would round to 1000.0 moves up a unit instead:
    // 999950 bytes becomes 999 after integer division and prints "1.0 MB". Below 1000 the signed
    // value prints as is. The EB tier divides by 1e6 because roundTo has only been divided by 1000
    // four times by then.
    return roundTo < 1000
        ? value + " B"
        : roundTo < 999_950
            ? String.format("%s%.1f kB", s, roundTo / 1e3)
            : (roundTo /= 1_000) < 999_950
                ? String.format("%s%.1f MB", s, roundTo / 1e3)
                : (roundTo /= 1_000) < 999_950
                    ? String.format("%s%.1f GB", s, roundTo / 1e3)
                    : (roundTo /= 1_000) < 999_950
                        ? String.format("%s%.1f TB", s, roundTo / 1e3)
                        : (roundTo /= 1_000) < 999_950
                            ? String.format("%s%.1f PB", s, roundTo / 1e3)
                            : String.format("%s%.1f EB", s, roundTo / 1e6);
  }

  /**
   * 二进制，比如“9.4 MiB”
   */
  public static String formatSizeIec(long value) {
    long roundTo = value == Long.MIN_VALUE
        ? Long.MAX_VALUE
        : Math.abs(value);

    // The thresholds sit just below each unit step, so rounding never shows 1024.0 of the smaller
    // unit; 1048524 bytes already prints "1.0 MiB". The signed value is divided, so negatives keep
    // their sign. The PiB and EiB tiers shift right by 10 or 20 bits first, so the same 2^40
    // divisor scales by 2^50 or 2^60.
    return roundTo < 1024
        ? value + " B"
        : roundTo < 1048524L
            ? String.format("%.1f KiB", value / 1024.0)
            : roundTo < 1073689395L
                ? String.format("%.1f MiB", value / 1_048_576.0)
                : roundTo < 1099457940684L
                    ? String.format("%.1f GiB", value / 1_073_741_824.0)
                    : roundTo < 1125844931261235L
                        ? String.format("%.1f TiB", value / 1_099_511_627_776.0)
                        : roundTo < 1152865209611504844L
                            ? String.format("%.1f PiB", (value >> 10) / 1_099_511_627_776.0)
                            : String.format("%.1f EiB", (value >> 20) / 1_099_511_627_776.0);
  }

  /**
   * 格式化毫秒数为时分秒
   *
   * @param millis 毫秒
   * @return x时x分x秒
   */
  public static String formatDurationMillis(long millis) {
    // Truncates to whole seconds, so 59999 ms is shown as 59 seconds.
    return formatDuration(millis / 1000);
  }

  /**
   * getCode and touch read no arguments; getCode returns a fixed value and touch does nothing.
   */
  public static int getCode(int uid, boolean priority, float intent) {
    return -989574302;
  }

  public static void touch() {
  }
}
