/*
 * Turns login, reward, deduct and preview calls into JSON POSTs through the ApiClient singleton
 * and reports each outcome through a callback the caller supplies. Shared state lives in the
 * AdSdkManager singleton. Its config-ready flag gates most requests. Its cached UserInfoResponse
 * is written by bindUser, read by getCurrentUser and showUserCenter, updated with new coin
 * balances after reward replies, and cleared by logout. Every login path funnels into bindUser,
 * which adds device identifiers, caches the reply, notifies callbacks and then asks the ad host to
 * show an ad.
 */
package app.ads;

import android.app.Activity;

import com.google.gson.Gson;

import com.velnelin.sdk.core.data.response.CoinChangeResponse;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.RewardPreviewResponse;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.UserInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.UserInfoResponse;
import com.ads.sdk.core.common.error.NetworkError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AppRouter;
import ads.StringUtils2;
import ads.ToastUtils2;
import ads.UserTypes;

import app.ad2.AdSdkFacade;
import app.ad2.AuthRequest;

import app.adinit.AdSdkManager;

import network.Listeners;

import api.ApiClient;

/**
 * Holds only two listener references of its own; all user and config state is read from and
 * written to the AdSdkManager singleton, so separate instances see the same user.
 */
public class SdkBridgeImpl  implements AuthRequest{

    /**
     * Receives notifyEvent calls; it stays null until setMiniProgramLauncher is called, and until
     * then events are dropped.
     */
    private  SdkListener listener;

    /**
     * Kept for the next successful login; bindUser hands it the user after the caller's own
     * callback and then clears it.
     */
    private LoginCallback pendingLoginCallback;

    /**
     * Failure text passed to callbacks when the config-ready flag is false; parseErrorMessage is
     * used only by queryRewardPreview, while the two request builders write the same literal
     * inline.
     */
    private static final String  notInitMessage="sdk尚未初始化";
    private static final String parseErrorMessage="参数解析出错";


    /**
     * Replaces any earlier listener; passing null turns notifyEvent into a no-op.
     */
    @Override
    public void setMiniProgramLauncher(SdkListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the URL only when a user was cached by a successful bindUser; otherwise it shows a
     * toast and returns without navigating.
     */
    @Override
    public void showUserCenter(Activity activity, String url) {

        if (AdSdkManager.getInstance().getUserInfo()==null){
            ToastUtils2.showMessage(activity,"用户尚未登录");
            return;
        }
        AppRouter.openWebViewFromConfig(activity,url);

    }

    @Override
    public void setLoginCallback(LoginCallback callback) {
        this.pendingLoginCallback = callback;
    }

    @Override
    public LoginCallback getLoginCallback() {
        return pendingLoginCallback;
    }

    /**
     * Builds a body holding just the id and logs in through bindUser; an empty userId fails at
     * once without any network call.
     */
    @Override
    public void fetchUserInfo(String userId, final LoginCallback callback) {
        if (StringUtils2.isEmpty(userId)){
            callback.onLoginError("userId为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onLoginError("参数出错");
            return;
        }

        bindUser(jsonObject,callback);
    }


    /**
     * Adds userId as "id" to the caller's own JSONObject, changing it and overwriting any id
     * already there; an empty userId leaves the object's fields as sent. A null jsonObject fails
     * before any request is made.
     */
    @Override
    public void login(String userId, JSONObject jsonObject, final LoginCallback loginCallback) {
       if (jsonObject!=null){
           if (!StringUtils2.isEmpty(userId)){
               try {
                   jsonObject.put("id",userId);
               } catch (JSONException e) {
                   e.printStackTrace();
                   loginCallback.onLoginError("参数出错");
                   return;
               }
           }
           bindUser(jsonObject,loginCallback);

       }else {
           loginCallback.onLoginError("params为空");
       }
    }

    /**
     * Sends the credit to the "RewardDo" endpoint via sendRewardRequest, so success needs a
     * positive coin amount in the reply.
     */
    @Override
    public void sendReward(String creditId, int amount, String taskName, final RewardCallback callback) {

        if (AdSdkManager.getInstance().getConfigReadyState().get()){
            sendRewardRequest(creditId,amount,taskName, "RewardDo",callback);
            return;
        }
        callback.onFailure(notInitMessage);
    }

    /**
     * Returns a fresh UserInfo built from the cached response, or null when no user or no model is
     * cached; buildUserInfo also returns null while the config flag is false, so a cached user can
     * still read as null.
     */
    @Override
    public UserInfo getCurrentUser() {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            return buildUserInfo(AdSdkManager.getInstance().getUserInfo());
        }
        return null;
    }

    /**
     * Logs in with no caller fields; bindUser then sends only the device identifiers it can read.
     */
    @Override
    public void login(final LoginCallback callback) {
        bindUser(null,callback);
    }

    /**
     * Posts to "reward" through sendCoinRequest, which judges success by status 0 rather than by
     * the coin amount.
     */
    @Override
    public void requestReward(String creditId, int amount, String taskName, final RewardCallback callback) {
        if (!AdSdkManager.getInstance().getConfigReadyState().get()){
            callback.onFailure(notInitMessage);
            return;
        }


        sendCoinRequest(creditId,amount,taskName,"reward",callback);

    }



    /**
     * Same path as requestReward but with the "deduct" endpoint; the amount is sent unchanged.
     */
    @Override
    public void requestDeduct(String creditId, int amount, String taskName, final RewardCallback callback) {

        if (!AdSdkManager.getInstance().getConfigReadyState().get()){
            callback.onFailure(notInitMessage);
            return;
        }


        sendCoinRequest(creditId,amount,taskName,"deduct",callback);

    }

    /**
     * Forwards both strings unchanged to the listener when one is set.
     */
    @Override
    public void notifyEvent(String s, String s1) {
        if (listener!=null)
            listener.onEvent(s,s1);

    }

    /**
     * Drops the cached user, so getCurrentUser returns null and showUserCenter refuses until the
     * next successful bindUser; pendingLoginCallback is left in place.
     */
    @Override
    public void logout() {
        AdSdkManager.getInstance().setUserInfo(null);
    }




    /**
     * Posts count and the prop flag, sent under the "necessary" key, to "RewardPreview".
     */
    @Override
    public void queryRewardPreview(int count, boolean prop, final PreviewCallback callback) {

        if (!AdSdkManager.getInstance().getConfigReadyState().get()){
            callback.onFailure(notInitMessage);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("count", count);
            jsonObject.put("necessary", prop);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(parseErrorMessage);
            return;
        }


        ApiClient.getInstance().post(null, "RewardPreview", jsonObject, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    RewardPreviewResponse model = gson.fromJson(response.toString(), RewardPreviewResponse.class);
                    // A missing model, or a reward list that is absent or empty, is reported as
                    // success with an empty list, not as a failure.
                    if (model != null && model.getModel()!=null && model.getModel().getRewardList()!=null && model.getModel().getRewardList().size()>0) {
                        callback.onSuccess(model.getModel().getRewardList());
                    } else {
                        callback.onSuccess(new ArrayList<>());
                    }
                }
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError volleyError) {
                callback.onFailure("请求错误");
            }
        });
    }




    /**
     * Shared by sendReward and requestDoubleReward, with url as the endpoint name. It sends the
     * credit id under "id", unlike sendCoinRequest.
     */
    private void sendRewardRequest(String creditId, int amount, String taskName,final String url,final RewardCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", creditId);
            jsonObject.put("coin", amount);
            jsonObject.put("title", taskName);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("参数解析出错");
            return;
        }





        ApiClient.getInstance().post(null,url, jsonObject, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    CoinChangeResponse model = gson.fromJson(response.toString(), CoinChangeResponse.class);
                    if (model != null) {
                        // Success here means a reply coin above zero, so a reply with coin 0 goes
                        // to onFailure with the server's msg. Example: model coin 10 with ext coin
                        // 150 stores 150 as the cached balance and reports "10".
                        if (model.getModel()!=null && model.getModel().getCoin()>0) {
                            // Updates the cached balance from the reply's ext block, so later
                            // getCurrentUser calls show the new total; with no cached user or no
                            // ext block there is nothing to update.
                            if (AdSdkManager.getInstance().getUserInfo() != null && model.getExt() != null) {
                                AdSdkManager.getInstance().getUserInfo().getExt().setCoin(model.getExt().getCoin());
                            }
                            callback.onSuccess("" + model.getModel().getCoin());
                        }else {
                            callback.onFailure(model.getMsg());
                        }

                    } else {
                        callback.onFailure("数据解析出错");
                    }
                } else {
                    callback.onFailure("数据解析出错");
                }

            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError volleyError) {
                callback.onFailure("请求错误");
            }
        });


    }

    /**
     * Shared by requestReward and requestDeduct. It sends creditId under "state" and judges
     * success by status 0 plus the presence of both ext and model, not by the coin value.
     */
    private void sendCoinRequest(String creditId, int amount, String taskName, final String url, final RewardCallback callback) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", creditId);
            jsonObject.put("coin", amount);
            jsonObject.put("title", taskName);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("参数解析出错");
            return;
        }
        ApiClient.getInstance().post(null,url, jsonObject, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    CoinChangeResponse model = gson.fromJson(response.toString(), CoinChangeResponse.class);
                    if (model != null) {
                        // Example: status 0 with model coin 5 and ext coin 95 caches 95 and
                        // reports "5". Status 0 without ext falls through to the failure below, as
                        // does any nonzero status.
                        if (model.getStatus()==0) {


                            if (model.getExt()!=null && model.getModel()!=null){
                                // With no cached user there is no balance to update.
                                if (AdSdkManager.getInstance().getUserInfo() != null) {
                                    AdSdkManager.getInstance().getUserInfo().getExt().setCoin(model.getExt().getCoin());
                                }
                                callback.onSuccess(""+model.getModel().getCoin());
                                return;
                            }

                        }
                    }
                }
                // Reached for every non-success case, including a null reply or a null model, so
                // callers see one generic message for all of them.
                callback.onFailure("数据解析出错");

            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError volleyError) {
                callback.onFailure("请求错误");
            }
        });
    }

    /**
     * Copies coin from ext, and id, new-member flag and registration time from model, into a new
     * UserInfo; callers check that the model is non-null first.
     */
    private UserInfo buildUserInfo(UserInfoResponse actionModel) {
        // While the config flag is false no UserInfo is built, so getCurrentUser and the login
        // callbacks receive null.
        if (!AdSdkManager.getInstance().getConfigReadyState().get()) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setCoin(actionModel.getExt().getCoin());
        userInfo.setId(actionModel.getModel().getId());
        userInfo.setNewMember(actionModel.getModel().isNewMember());
        // A time in any other layout leaves the registration time unset rather than failing the
        // build. A new SimpleDateFormat is made per call because that class is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(actionModel.getModel().getTime());
            userInfo.setRegistTime(date);
        } catch (ParseException e) {
            // registration time stays unset
        }
        return userInfo;
    }

    /**
     * Every login entry point ends here. It posts to "binduser" and, on a reply with status 0 and
     * a model, caches the reply in AdSdkManager before any callback runs, so callbacks can already
     * read getCurrentUser.
     */
    private  void  bindUser(JSONObject jsonObject,final LoginCallback loginCallback){

        if (!AdSdkManager.getInstance().getConfigReadyState().get()){
            loginCallback.onLoginError("SDK初始化失败");
            return;
        }

        // A null body from login(callback) becomes an empty object, while a caller's object is
        // reused and gains the device fields.
        JSONObject paramBody = jsonObject == null ? new JSONObject() : jsonObject;
        try {
            String androidId = StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            String macAddress = StringUtils2.getMacAddress(AdSdkManager.getInstance().getContext());

            // Each identifier is added only when non-empty, so the server may receive neither of
            // them. A JSONException here is only logged, and the request is still sent.
            if (!StringUtils2.isEmpty(androidId)) {
                paramBody.put("androidId", androidId);
            }
            if (!StringUtils2.isEmpty(macAddress)) {
                paramBody.put("mac", macAddress);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.getInstance().post(null, "binduser", paramBody, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    UserInfoResponse model = gson.fromJson(response.toString(), UserInfoResponse.class);
                    if (model != null && model.getModel() != null && model.getStatus()==0) {

                        AdSdkManager.getInstance().setUserInfo(model);

                        // The caller's callback runs first, then any pending one; buildUserInfo is
                        // called separately for each, so they receive distinct objects.
                        loginCallback.onLoginSuccess(buildUserInfo(model),response.toString());
                        if (pendingLoginCallback != null) {
                            // The field is cleared before the call, so each pending callback fires
                            // once. A new callback registered during that call survives to the
                            // next login.
                            LoginCallback waiting = pendingLoginCallback;
                            pendingLoginCallback = null;
                            waiting.onLoginSuccess(buildUserInfo(model), response.toString());
                        }


                        // after login, show the next ad unless one is already pending
                        if (AdSdkFacade.getHost().hasPendingAd()){

                        }else {
                            // With no pending ad, tryShow(true) is tried first, and showNext is
                            // the fallback when it returns false.
                            if (!AdSdkFacade.getHost().tryShow(true)){
                                AdSdkFacade.getHost().showNext();
                            }
                        }

                        return;
                    }
                }
                // Reached for a null reply, a null model or a nonzero status.
                loginCallback.onLoginError("数据返回出错");
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError volleyError) {
                loginCallback.onLoginError("请求错误");
            }
        });

    }



    /**
     * Picks UserTypes.ALT_TYPE only when appConfig exists and is personalized; otherwise it
     * returns the default type.
     */
    private String getAccountType() {
        String type = UserTypes.DEFAULT_TYPE;
        if (AdSdkManager.getInstance().appConfig!= null && AdSdkManager.getInstance().appConfig.isPersonalized()) {
            type = UserTypes.ALT_TYPE;
        }
        return type;
    }

    /**
     * Same as sendReward but posts to "RewardDoubleDo", so it shares sendRewardRequest's
     * positive-coin success rule.
     */
    @Override
    public void requestDoubleReward(String state, int coin, String taskName, RewardCallback callback) {
        if (!AdSdkManager.getInstance().getConfigReadyState().get()){
            callback.onFailure(notInitMessage);
            return;
        }

        sendRewardRequest(state,coin,taskName,"RewardDoubleDo", callback);

    }


}
