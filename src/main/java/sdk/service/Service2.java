/*
 * getName is the key ServiceManager registers each service under.
 */
package sdk.service;

public interface Service2 {
    String getName();

    String getVersion();
}
