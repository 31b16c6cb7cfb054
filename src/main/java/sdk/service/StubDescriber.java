/*
 * getClassName returns LifecycleService's fully qualified name whatever its argument; describeStub
 * returns one fixed string.
 */
package sdk.service;

public final class StubDescriber {

    public static String getClassName(LifecycleService service) {
        Class clazz;
        clazz = LifecycleService.class;
        return clazz.getName();
    }

    public static String describeStub(boolean flag, double ratio, double weight, String key) {
        return "gqjgibmsn";
    }
}
