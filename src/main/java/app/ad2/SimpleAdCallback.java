/*
 * Start-up result type. AdSdkFacade's initSdk, init and start hand it to SdkInitializer, and it
 * carries either success or a failure message.
 */
package app.ad2;

public interface SimpleAdCallback {

    void onSuccess();

    void onFailure(String message);

}
