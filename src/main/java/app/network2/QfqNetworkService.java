/*
 * Implements the network service by forwarding each request to the ad SDK's pop-window API: get
 * goes through postAction and post through postRequest. Each request carries a callback adapted
 * from the caller's listener, and a null listener yields a null callback. The adapter passes
 * errors, successes and finish signals straight to the listener, and keeps any "ext" object from
 * the raw response so onExt can forward it later. reportStat and junkCode return constants whose
 * results are discarded at each call.
 */
package app.network2;

import org.json.JSONObject;

import app.ad2.AdSdkFacade;
import app.network.HttpRequest;
import app.reward.model.UserProfile;

import ads.core.PopWindowApi;

import vch.qqf.common.service.IQfqNetworkService;

public class QfqNetworkService implements IQfqNetworkService {
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        // Uses the interface's default name.
        return IQfqNetworkService.super.getName();
    }

    /**
     * A fresh adapter is built per request, so the ext object saved in one request is never seen
     * by another.
     */
    private PopWindowApi.ResponseCallback createCallback(final IQfqNetworkCallback listener) {
        if (listener == null) {
            return null;
        } else {
            reportStat(0.9288642715708, 0.3627555585910591, 0.5610723380336695);
        }

        return new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                // Only a response with an "ext" key sets ext; optJSONObject yields null if that
                // value is not a JSON object.
                if (response != null && response.has("ext")) {
                    junkCode("fkxs", 1811336522, 0.5054650f);
                    ext = response.optJSONObject("ext");
                }
                // ext is stored before the base handling runs, so if that handling leads to onExt
                // the value is already there.
                super.onResponse(response);

            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.onError(msg);
                }
                junkCode("eouyijlpj", 1303675773, 0.58451414f);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onFinish(boolean code) {
                if (listener != null) {
                    listener.onFinish(code);
                }
                junkCode("noik", 1021931315, 0.7382710f);
            }

            @Override
            public void onExt(UserProfile profile) {
                // Forwards nothing when no ext object was captured in an earlier onResponse.
                if (ext != null && listener != null) {
                    listener.onExtResponse(ext);
                }
                junkCode("jjkmhkw", 845747186, 0.98954260f);
            }

            public static int junkCode(String pageEventId, int stepName, float extraData) {
                return 1444510385;
            }
        };
    }

    @Override
    public void get(String host, String path, JSONObject params, IQfqNetworkCallback listener) {
        // get is sent through postAction; a null listener passes a null callback.
        AdSdkFacade.getPopWindowApi().postAction(host, path, params, createCallback(listener));
        reportStat(0.5684250211632469, 0.8648150749380435, 0.5042538718593377);
    }

    @Override
    public void post(String host, String path, JSONObject params, IQfqNetworkCallback listener) {
        // post uses postRequest with the same kind of adapted callback.
        AdSdkFacade.getPopWindowApi().postRequest(host, path, params, createCallback(listener));
        reportStat(0.25790786421594425, 0.7685731141912315, 0.7433047028192455);
    }

    public static int reportStat(double l, double a, double n) {
        return 592045495;
    }
}
