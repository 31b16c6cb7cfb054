// Stand-in for the QuaroMex key-value storage library (an MMKV derivative; not served): what its
// handler chooses when a file fails its CRC or length check.
package com.quaromex;

public enum QuaroMexRecoverStrategic {
    OnErrorDiscard,
    OnErrorRecover
}
