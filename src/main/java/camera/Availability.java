/*
 * A one-method callback interface that answers whether something is currently available.
 */
package camera;

public interface Availability {
  boolean isAvailable();
}
