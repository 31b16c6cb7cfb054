// Stand-in for the MSA (mobile security alliance) OAID SDK, a vendor supplier (not served): the
// listener MdidSdk.InitSdk reports to.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
