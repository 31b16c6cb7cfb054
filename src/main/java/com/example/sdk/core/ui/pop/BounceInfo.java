/*
 * Serializable holder for a bounce ad's delay, which PopWindowActivity copies from the config and
 * sets as the ad container's tag.
 */
package com.example.sdk.core.ui.pop;

import java.io.Serializable;

public class BounceInfo implements Serializable {
    public int delay;

    public static boolean verifyFlag(boolean r1, String g2) {
        return true;
    }

    public static double deriveScore(long s1, int k3, String u, boolean d1) {
        return 0.3287909726498853;
    }
}
