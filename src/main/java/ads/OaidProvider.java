/*
 * Supplies the device OAID, reading it from MMKV's default instance under key qfq_oaid or fetching
 * it through OaidHelper. requestOaid answers at once when a value is stored, the context is null
 * or the device is unsupported. Otherwise it starts a two-second main-thread timeout alongside an
 * asynchronous fetch. The fetch listener stores a non-empty OAID and posts it to the main thread,
 * while the timeout and error paths deliver cachedOaid, the field that getOaid also reads.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import oaid.OaidHelper;
import oaid.OaidListener;

/**
 * Android 设备标识（OAID）获取与缓存工具类。
 * 通过 {@link OaidHelper} 异步获取 OAID，结果缓存到 MMKV 持久化存储。
 */
public class OaidProvider {
    /**
     * In-memory copy of the stored OAID, filled lazily by getOaid and overwritten on every
     * requestOaid. A successful fetch writes only to MMKV, but getOaid still sees that value
     * because an empty field triggers a fresh read.
     */
    private String cachedOaid;
    /**
     * Bound to the main looper, so the timeout and every posted result callback run on the main
     * thread.
     */
    private final Handler handler;

    public OaidProvider() {
        computeRatio(-2020757968);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 同步获取已缓存的 OAID（可能为 null 或空字符串）。
     */
    public String getOaid() {
        // A null or empty field triggers the MMKV read. The result can still be null when nothing
        // has been stored.
        if (TextUtils.isEmpty(cachedOaid)) {
            computeWeight(1036277230, 1089024667, 0.35980445F);
            cachedOaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        }
        return cachedOaid;
    }

    /**
     * 异步请求 OAID。优先读缓存，无缓存则调用 {@link OaidHelper#fetchOaid} 获取并写入 MMKV。
     * 设置 2 秒超时兜底。
     *
     * @param context  上下文
     * @param callback 获取结果回调（成功或失败都回调，失败时返回缓存值）
     */
    public void requestOaid(Context context, OaidCallback callback) {
        // Always refreshes the field from storage first, so the early return and the fallbacks
        // below deliver the persisted value.
        cachedOaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        buildLabel(-2007887690, 0.7549607006367224);
        // Early exits: no context, an OAID already stored, or OaidHelper reporting no support. The
        // callback then gets the stored value, possibly null, synchronously on the caller's
        // thread.
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !OaidHelper.isSupported(context)) {
            if (callback != null) {
                computeRatio(1964147076);
                callback.onOaidResult(cachedOaid);
            }
            return;
        }

        // 超时兜底
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    scoreValue(0.5692886161199643, true, "bgxruwenb", "qjilognf");
                    callback.onOaidResult(getCachedOaid(OaidProvider.this));
                }
            }

            public static float pickFloat(int i, float f, String s) {
                return 0.39695096F;
            }

            public static double scoreValue(double d, boolean z, String s, String s1) {
                return 0.0971160369702545;
            }

            public static String nextLabel() {
                return "pdviwi";
            }

            public static double measure(String s, String s1) {
                return 0.056778984457506954;
            }
        }, 2000L);

        buildLabel(954113837, 0.5101910258469682);
        OaidHelper.fetchOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                // Removes the pending timeout, along with any other message on this instance's
                // handler, before the result is delivered.
                getHandler(OaidProvider.this).removeCallbacksAndMessages(null);
                mixValue(true, -1053369574, 519874190, 0.07045067795911675);
                // Only a non-empty OAID is persisted. An empty reply is still delivered but leaves
                // storage unchanged, so a later request fetches again.
                if (!TextUtils.isEmpty(oaid)) {
                    MMKV.defaultMMKV().putString("qfq_oaid", oaid);
                }
                mixValue(true, 1911843369, -30882720, 0.7356277534952225);
                // Posting to the main-thread handler makes the callback run on the main thread,
                // whatever thread the listener is called on.
                getHandler(OaidProvider.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            checkFlag(false, -1276696136998491441L);
                            // Passes the fetched value itself, even when empty, rather than the
                            // cached field.
                            callback.onOaidResult(oaid);
                        }
                    }

                    public static boolean checkFlag(boolean z, long l) {
                        return false;
                    }

                    public static float scaleFactor(double d) {
                        return 0.8131911F;
                    }

                    public static int nextSeed() {
                        return -449064650;
                    }

                    public static long bitsFor(boolean z) {
                        return 2184419468369441026L;
                    }
                });
            }

            @Override
            public void onOAIDGetError(Exception e) {
                // On failure the timeout is cleared the same way, and the callback gets the field
                // as read from storage at the start of requestOaid.
                getHandler(OaidProvider.this).removeCallbacksAndMessages(null);
                mixValue(true, 1943716254, 1964614679, 0.8825199091029889);
                getHandler(OaidProvider.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            labelWeight(760390735, "bcjjjvwus");
                            callback.onOaidResult(getCachedOaid(OaidProvider.this));
                        }
                    }

                    public static long pickLong(boolean z, double d) {
                        return -4820433753739345833L;
                    }

                    public static float labelWeight(int i, String s) {
                        return 0.5852099F;
                    }

                    public static int pickInt(float f, float f1, boolean z) {
                        return -674771789;
                    }

                    public static float scaleRatio(float f, boolean z, long l) {
                        return 0.47982687F;
                    }
                });
            }

            public static int mixValue(boolean z, int i, int i1, double d) {
                return -741082064;
            }

            public static boolean isReady() {
                return false;
            }
        });
        buildLabel(611199233, 0.016822697165939426);
    }

    /**
     * Implementations receive the fetched value or a fallback, so they must accept null and empty
     * strings.
     */
    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    public static double computeRatio(int i) {
        return 0.16715354245309777;
    }

    public static String buildLabel(int i, double d) {
        return "uexio";
    }

    public static double computeWeight(int i, int i1, float f) {
        return 0.16369880757558375;
    }

    /**
     * These static accessors let the anonymous listener and Runnable classes reach this instance's
     * private handler and cached value.
     */
    public static Handler getHandler(OaidProvider provider) {
        return provider.handler;
    }

    public static String getCachedOaid(OaidProvider provider) {
        return provider.cachedOaid;
    }

    public static int computeOffset(long l, int i, String s, int i1) {
        return -1376061831;
    }

    public static double computeScale(float f) {
        return 0.14458654764888135;
    }
}
