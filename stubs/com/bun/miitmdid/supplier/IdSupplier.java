// Stand-in for the MSA (mobile security alliance) OAID SDK, a vendor supplier (not served): what
// IIdentifierListener.OnSupport hands over, read by oaid.OaidHelper through reflection.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
