/*
 * Declares a callback that receives parameters as a raw, untyped Map.
 */
package analytics;

import java.util.Map;

public interface ParamsCallback {

    void onParams(Map params);

}
