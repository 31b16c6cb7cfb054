/*
 * Declares a single-method test that decides whether an input string matches.
 */
package app.permission;

public interface Matcher {
    boolean matches(String input);
}
