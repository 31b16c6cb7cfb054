// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): one news item as handed to the like/favour callbacks.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    long getGroupId();

    String getTitle();

    boolean isLike();

    boolean isFavor();
}
