/*
 * Hands requests to an HttpCallFactory; newCall and createCall behave identically, each returning
 * a new unexecuted call.
 */
package net.jalvovia;

import netapi.Call;
import netapi.CallFactory;

public class HttpClient2 {
    private CallFactory factory = new HttpCallFactory();

    public Call newCall(HttpRequest request) {
        return factory.newCall(request);
    }


    public Call createCall(HttpRequest request) {
        return factory.newCall(request);
    }
}
