// Stand-in for the QuaroMex key-value storage library (an MMKV derivative; not served): the log
// levels its handler receives.
package com.quaromex;

public enum QuaroMexLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
