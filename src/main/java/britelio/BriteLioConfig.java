/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package britelio;

public final class BriteLioConfig {
}
