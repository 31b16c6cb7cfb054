/*
 * Puts the QR code generation screen into the module framework through
 * GenerateQRCodeFragment.newInstance(true), next to static helpers that return fixed values.
 */
package identify.modules;

import androidx.fragment.app.Fragment;

import plib.core.identify.ui.identify.fragment.GenerateQRCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class QrCodeModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return GenerateQRCodeFragment.newInstance(true);
    }
    /**
     * Each of these helpers ignores its arguments and returns the same constant on every call.
     */
    public static String getTag(String label, double threshold) { return "ttpedl"; }

    public static boolean isValid(double value, String label) { return true; }

    public static long getSeed(long seed, int passIndex, long salt) { return 3184157609075504394L; }

    public static boolean checkFlag(boolean forceOverwrite, double ratio, int width, float scale) { return false; }

}
