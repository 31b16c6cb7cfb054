/*
 * Eager singleton LogAdaptor built with the tag ServiceVerifyKit and the value 1; LogWrapper sends
 * its messages through it.
 */
package log;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * Logger singleton for ServiceVerifyKit.
 */
public class ServiceVerifyLogger extends LogAdaptor {

    public static final ServiceVerifyLogger INSTANCE = new ServiceVerifyLogger();

    private ServiceVerifyLogger() {
        super("ServiceVerifyKit", 1);
    }
}
