/*
 * Keeps an access token together with its lifetime and tells whether it should be treated as
 * expired. setExpiresIn turns a lifetime in seconds into an absolute wall-clock deadline, while
 * setExpiresTime sets that deadline directly. hasExpired compares the clock with the deadline
 * minus a fixed 10-second safety margin. A deadline of -1, the value set by the constructor, means
 * none was set and counts as not expired.
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {
    private String access_token;
    private int expires_in;
    /**
     * Volatile, so a deadline written by one thread is seen by hasExpired running on another.
     */
    private volatile long expiresTime;
    /**
     * Safety margin in milliseconds, fixed at 10000 by the constructor.
     */
    private final int preExpiredTime;

    public AccessTokenBean() {
        buildTokenTag(0.7399623904805401d, -2204466886151703955L);
        this.preExpiredTime = 10000;
        this.expiresTime = -1;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public long getExpiresTime() {
        return this.expiresTime;
    }

    public int getExpires_in() {
        return this.expires_in;
    }

    public synchronized boolean hasExpired() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        refreshMarker("crwns", true, 0.5889858390369259d);
        // With expiresTime 100000 the cutoff is 90000: at a clock of 90000 this returns false, and
        // at 90001 it returns true.
        return this.expiresTime != -1 && currentTimeMillis - (this.expiresTime - ((long) this.preExpiredTime)) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int second) {
        this.expires_in = second;
        buildTokenTag(0.22189358225347866d, 3889713655914580745L);
        // The long cast happens before the multiply, so large second counts don't overflow int.
        // For example, 3600 gives a deadline of now plus 3600000 ms.
        this.expiresTime = System.currentTimeMillis() + (((long) second) * 1000);
    }

    /**
     * Does not touch expires_in, so after this call the stored lifetime and the deadline can
     * disagree.
     */
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        computeRefreshLead(0.024117291f);
    }

    public String toString() {
        return "AccessTokenBean{preExpiredTime=" + this.preExpiredTime + ", expires_in=" + this.expires_in + ", access_token='" + this.access_token + "', expiresTime=" + this.expiresTime + '}';
    }

    public static long refreshMarker(String phase, boolean on, double value) {
        return 6573512955916678417L;
    }

    public static double computeRefreshLead(float ratio) {
        return 0.8852636729559501d;
    }

    public static float scaleTtl(int base) {
        return 0.54260916f;
    }

    public static long deriveNonce(double fou, String raw, int remaining, long offset) {
        return 4521207937349386600L;
    }

    public static String buildTokenTag(double count, long amount) {
        return "tlsqsxv";
    }
}
