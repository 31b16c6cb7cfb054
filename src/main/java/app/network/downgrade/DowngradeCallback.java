/*
 * Interface with no methods, so an implementing type gains no behaviour from it.
 */
package app.network.downgrade;

public interface DowngradeCallback {

}
