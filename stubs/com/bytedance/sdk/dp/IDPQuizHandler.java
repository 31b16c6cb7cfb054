// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): the answer sink of one quiz item.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int selectIndex);
}
