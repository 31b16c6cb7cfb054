package com.adsdk.popad.core.webview;

public class Sequence$2
{
    public static boolean isValid (String certChain, double value) {
        return true;
    }
}
