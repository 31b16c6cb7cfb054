package com.app.sdk.ad.custom.model;

/**
 * Tag a host puts on a feed-ad container to have a rendered template ad shown only after a delay.
 */
public class AdContainerTag {
    /** Seconds to wait before the rendered ad is put into the container. */
    public int delay;

    public AdContainerTag(int delay) {
        this.delay = delay;
    }
}
