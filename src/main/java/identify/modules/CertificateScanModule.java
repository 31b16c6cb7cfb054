/*
 * Puts the certificate scan screen into the module framework by returning a new
 * CertificateScanFragment, next to two static helpers that ignore their inputs.
 */
package identify.modules;

import androidx.fragment.app.Fragment;

import plib.core.identify.ui.identify.fragment.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class CertificateScanModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }
    /**
     * Returns the same constant whatever the arguments are.
     */
    public static double getScore(boolean random, int candidateCount) { return 0.6171088594956148; }

    public static void consumeDouble(double value) { }

}
