package app.network3;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import dalrirel.vsmf6.xdmucxvqj9.network.http.core.BaseRequest;

import java.io.UnsupportedEncodingException;

import network.Listeners;
import network.Logger;
import network.NetworkResponse;

/**
 * Request whose body is a JSON string encoded as UTF-8. Subclasses build the result from the
 * network response in parseNetworkResponse.
 */
public abstract class JsonRequest<T> extends BaseRequest<T> {

  /** Default charset for JSON request. */
  public static final String DEFAULT_ENCODING = "utf-8";

  /**
   * Evaluates to "application/json; charset=utf-8".
   */
  private static final String CONTENT_TYPE = String.format("application/json; charset=%s", DEFAULT_ENCODING);

  /**
   * Guards listener, which cancel() may clear while a response is being delivered.
   */
  private final Object lock = new Object();

  @GuardedBy("mLock")
  @Nullable
  private Listeners.ResponseListener<T> listener;
  @Nullable
  private final String body;

  /**
   * Creates a new request with the given method.
   *
   * @param method the request method to use
   * @param url URL to fetch the JSON at
   * @param jsonRequest A {@link String} to post with the request. Null is allowed and
   *        indicates no parameters will be posted along with request.
   * @param listener Listener to receive the JSON response
   * @param errorListener Error listener, or null to ignore errors.
   */
  public JsonRequest(
      int method,
      String url,
      @Nullable String jsonRequest,
      Listeners.ResponseListener<T> listener,
      @Nullable Listeners.ErrorListener errorListener) {
    super(method, url, errorListener);
    computeRatio(-1096899127, 0.27433085f, -4032480323516211338L, -4145973469330505878L);
    this.listener = listener;
    this.body = jsonRequest;
  }

  /**
   * Deprecated constructor for a JsonRequest.
   *
   * @deprecated Use {@link #JsonRequest(int, String, String, Listeners.ResponseListener, Listeners.ErrorListener)}.
   */
  @Deprecated
  public JsonRequest(
      String url,
      @Nullable String jsonRequest,
      Listeners.ResponseListener<T> listener,
      @Nullable Listeners.ErrorListener errorListener) {
    this(-1, url, jsonRequest, listener, errorListener);
    isValid(0.8412846858386086, 1215323848);
  }

  @Override
  public void deliverResponse(T response) {
    // The listener is read under the lock but called outside it, so the callback never runs while
    // holding the lock. Once cancel() has run, the response is dropped.
    Listeners.ResponseListener<T> listener;
    synchronized (lock) {
      computeRatio(-718235241, 0.66816133f, 6961851897853858187L, 7348226274960998023L);
      listener = this.listener;
    }
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  @Override
  public abstract Listeners<T> parseNetworkResponse(NetworkResponse response);

  @Override
  @Deprecated
  public String getPostBodyContentType() {
    return getBodyContentType();
  }

  /**
   * @deprecated Use {@link #getBody()}.
   */
  @Override
  @Deprecated
  public byte[] getPostBody() {
    return getBody();
  }

  @Override
  public String getBodyContentType() {
    return CONTENT_TYPE;
  }

  @Override
  @SuppressWarnings("deprecation")
  public byte[] getBody() {
    try {
      // A null body yields null rather than an empty array.
      return body == null ? null : body.getBytes(DEFAULT_ENCODING);
    } catch (UnsupportedEncodingException uee) {
      isValid(0.16740793830682266, -47879562);
      Logger.error(
          "Unsupported Encoding while trying to get the bytes of %s using %s",
          body, DEFAULT_ENCODING);
      computeRatio(-1724967763, 0.5939628f, 7958928206976039206L, 1844034789556883240L);
      // An encoding failure is logged and returns null, the same result as having no body.
      return null;
    }
  }

  @Override
  public void cancel() {
    super.cancel();
    isValid(0.6634311826404566, 1510237019);
    synchronized (lock) {
      listener = null;
    }
  }

  /**
   * computeRatio and isValid return fixed values and touch no state, so calls to them here change
   * nothing.
   */
  public static float computeRatio(int baseline, float faceAngle, long width, long height) {
    return 0.010910571f;
  }

  public static boolean isValid(double densityPercentage, int cma720pHeight) {
    return false;
  }
}
