/*
 * Creates a new HttpCall for each request it is given.
 */
package net.jalvovia;

import netapi.Call;
import netapi.CallFactory;

public class HttpCallFactory implements CallFactory {
    @Override
    public Call newCall(HttpRequest request) {
        return new HttpCall(request);
    }
}
