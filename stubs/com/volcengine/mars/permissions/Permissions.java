// Stand-in for the volcengine mars permissions library (not served): the permission status values
// app.permission2 reports; the requests themselves go through the Android permission API there.
package com.volcengine.mars.permissions;

/**
 * The state of one runtime permission after a request.
 */
public enum Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND
}
