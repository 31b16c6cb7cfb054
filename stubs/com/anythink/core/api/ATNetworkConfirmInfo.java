// Stand-in for the TopOn ad SDK (com.anythink, not served): the download confirmation a network may ask for.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
