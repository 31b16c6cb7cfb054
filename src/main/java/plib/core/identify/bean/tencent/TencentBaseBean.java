/*
 * Base for response beans carrying a RequestId, reachable both as a public field and through the
 * getter and setter. The setter's computeRequestWeight call only returns a constant.
 */
package plib.core.identify.bean.tencent;

import java.io.Serializable;

public class TencentBaseBean  implements Serializable {
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String   requestId) {
        RequestId = requestId;
        computeRequestWeight();
    }
    public static double scoreFactor(long id, float weight) {
        return 0.42177258021308583;
    }
    public static double computeRequestWeight() {
        return 0.25214644819781584;
    }
}
