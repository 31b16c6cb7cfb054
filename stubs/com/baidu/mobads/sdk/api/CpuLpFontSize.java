// Stand-in for the Baidu content-union SDK (com.baidu.mobads.sdk, not served): the font size of the content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
