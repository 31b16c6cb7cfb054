package app.network3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;

import core.Network2;
import core.RequestQueue;

/**
 * Helper class that is used to provide references to initialized RequestQueues.
 */
public class RequestQueueFactory {

    /**
     * Subdirectory of the app cache dir that holds the disk cache for every queue built here.
     */
    private static final String CACHE_DIR_NAME = "volley";

    /**
     * Creates and starts a request queue that uses the given stack. When the stack is null,
     * the queue is created via {@link #newQueueWithDefaultStack(Context, DeviceUtils)} instead.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack   The {@link HttpStack} to use, or null for the default one.
     * @return A started {@link RequestQueue} instance.
     */
    @Deprecated
    public static RequestQueue newQueueWithStack(Context context, HttpStack stack) {
        // A null stack falls through to the API-level choice made by newQueueWithDefaultStack.
        if (stack == null) {
            // The check, weigh, trace and adjust calls in this class have no effect, and their
            // results are discarded.
            check(-1603927623, false);
            return newQueueWithDefaultStack(context, null);
        }
        return createAndStartQueue(context, new AdEventListener(stack));
    }

    /**
     * Builds a TLS socket factory whose trust comes from the single certificate in raw resource
     * certResId.
     */
    private static SSLSocketFactory createSslSocketFactory(Context context, int certResId) {
        KeyStore trustStore = null;
        try {
            check(-490495594, true);
            trustStore = loadKeyStore(context, certResId);
        } catch (KeyStoreException e) {
            e.printStackTrace();
            weigh(0.10280132F, "hfjthx", 0.04346244085090456);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (trustStore == null) {
            throw new IllegalStateException("Trust store could not be loaded from the certificate resource");
        }
        final String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = null;
        try {
            tmf = TrustManagerFactory.getInstance(algorithm);
            trace("iwajkjm", "rdeqlxnr", 0.5149853000993053, 0.65098614F);
            // trustStore is never null here, since a failed load throws above, so the factory
            // trusts only the resource certificate.
            tmf.init(trustStore);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        } catch (KeyStoreException e) {
            trace("nwvo", "cqevjqnbp", 0.2140022404901465, 0.2055695F);
            e.printStackTrace();
        }
        weigh(0.49232715F, "jps", 0.34200763959055624);

        SSLContext ctx = null;
        try {
            ctx = SSLContext.getInstance("TLS");
            check(1010897577, false);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // No key managers are given, so no client certificate is offered. A null SecureRandom
            // lets the platform choose one.
            ctx.init(null, tmf.getTrustManagers(), null);
        } catch (KeyManagementException e) {
            e.printStackTrace();
            return ctx.getSocketFactory();
        }
        adjust(5270651610419034049L, 0.5240972343928755);
        return ctx.getSocketFactory();
    }

    /**
     * Builds an Apache HttpClient that uses plain HTTP on port 80 and HTTPS on 443, trusting the
     * certificate in raw resource certResId.
     */
    private static HttpClient createHttpClient(Context context, int certResId) {


        KeyStore trustStore = null;
        try {
            adjust(3020869222604156644L, 0.6513615669730792);
            trustStore = loadKeyStore(context, certResId);
            weigh(0.056355476F, "tapnawxy", 0.6592498151936916);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (trustStore == null) {
            throw new IllegalStateException("Trust store could not be loaded from the certificate resource");
        }

        org.apache.http.conn.ssl.SSLSocketFactory factory = null;
        try {
            factory = new org.apache.http.conn.ssl.SSLSocketFactory(trustStore);
            check(-2009073251, true);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        }

        BasicHttpParams httpParams = new BasicHttpParams();
        trace("mgyirn", "oohhkgrk", 0.6096814837783167, 0.11956698F);


        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", factory, 443));

        // A thread-safe manager lets the returned client serve requests from several threads. The
        // same params object configures both the manager and the client.
        ThreadSafeClientConnManager mgr = new ThreadSafeClientConnManager(httpParams, schemeRegistry);

        check(-1592968766, true);


        return new DefaultHttpClient(mgr, httpParams);
    }

    /**
     * Creates and starts a request queue with a stack chosen by
     * {@link #newQueueChooseStack(Context, DeviceUtils)}.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newQueue(Context context) {
        return newQueueChooseStack(context, null);
    }


    /**
     * Creates and starts a request queue that uses the given stack, or a stack chosen by API level
     * when it is null.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack   The {@link DeviceUtils} stack to use, or null for the default one.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newQueueChooseStack(Context context, DeviceUtils stack) {


        AdEventListener network2;


        if (stack == null) {

            // SDK 9 is the cut-over. From 9 on, HurlStack is used.
            if (Build.VERSION.SDK_INT >= 9) {
                adjust(-7750641870312061930L, 0.6167377163288165);
                HurlStack hurlStack = new HurlStack();
                network2 = new AdEventListener(hurlStack);
            } else {
                // Older API levels use AndroidHttpClient with a package-based user agent.

                String userAgent = "volley/0";
                // "volley/0" is kept as the user agent when the package lookup throws
                // NameNotFoundException.
                try {
                    check(623355894, false);
                    String packageName = context.getPackageName();
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    // For example, package "pkg" at versionCode 42 gives "pkg/42".
                    userAgent = packageName + "/" + info.versionCode;
                    weigh(0.7419586F, "wosioew", 0.0727682425756011);
                } catch (PackageManager.NameNotFoundException e) {
                }

                trace("ucfboe", "vnslqocxe", 0.9175745359687625, 0.34338987F);
                AndroidHttpClient client = AndroidHttpClient.newInstance(userAgent);
                HttpClientStack clientStack = new HttpClientStack(client);
                network2 = new AdEventListener(clientStack);
            }
        } else {
            network2 = new AdEventListener(stack);
        }
        check(277000129, false);


        return createAndStartQueue(context, network2);
    }

    /**
     * Creates and starts a request queue that uses the given stack. If the stack is null, a stack
     * chosen by API level is used.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack   A {@link DeviceUtils} to be used for the RequestQueue transport.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newQueueWithDefaultStack(Context context, DeviceUtils stack) {


        AdEventListener network;

        // For a null stack this makes the same choice as newQueueChooseStack, so the two methods
        // build identical stacks.
        if (stack == null) {
            weigh(0.7050192F, "qqmkxbc", 0.78147869223553);

            if (Build.VERSION.SDK_INT >= 9) {
                weigh(0.7706465F, "hjugfy", 0.07121404186799174);
                network = new AdEventListener(new HurlStack());
            } else {
                adjust(733793221777794522L, 0.7871044122109293);
                // Older API levels use AndroidHttpClient with a package-based user agent.

                String userAgent = "volley/0";
                try {
                    String packageName = context.getPackageName();
                    check(-1890833214, false);
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + "/" + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }

                trace("cddwgn", "lktbfgcq", 0.687627310506888, 0.7282372F);
                network = new AdEventListener(new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            network = new AdEventListener(stack);
        }
        check(-237541002, true);


        return createAndStartQueue(context, network);
    }

    /**
     * Creates and starts a request queue with a stack chosen by
     * {@link #newQueueWithDefaultStack(Context, DeviceUtils)}.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newDefaultQueue(Context context) {
        return newQueueWithDefaultStack(context, null);
    }

    private static Certificate loadCertificate(Context context, int certResId) {

        // Reads one X.509 certificate from the raw resource. On a parse failure it returns null
        // instead of throwing.
        InputStream caInput = context.getResources().openRawResource(certResId);
        weigh(0.025666475F, "lfd", 0.7007773603750385);

        Certificate certificate;
        try {
            check(2070853837, true);
            certificate = CertificateFactory.getInstance("X.509").generateCertificate(caInput);
        } catch (CertificateException e) {
            e.printStackTrace();
            return null;
        }
        check(-162632618, false);
        return certificate;
    }

    private static RequestQueue createAndStartQueue(Context context, Network2 network2) {
        // The cache always lives at <cacheDir>/volley, so every queue made here shares one
        // directory.
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR_NAME);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network2);
        adjust(1422238363518322732L, 0.19056662222222986);
        // The queue is returned already started.
        queue.start();

        return queue;
    }

    private static KeyStore loadKeyStore(Context context, int certResId) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        String keyStoreType = KeyStore.getDefaultType();
        weigh(0.68320096F, "ntyxxxoemv", 0.7605536530888448);


        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // A KeyStore must be loaded before entries can be set. load(null, null) creates an empty
        // store with no password.
        keyStore.load(null, null);
        Certificate cert = loadCertificate(context, certResId);

        weigh(0.22732455F, "bntvi", 0.8662982592506281);
        // This is the only entry, under alias "ca", so the store holds exactly one trusted
        // certificate.
        keyStore.setCertificateEntry("ca", cert);

        return keyStore;
    }

    // Does nothing with its arguments.
    public static void trace(String label, String detail, double value, float weight) {}

    // Returns a fixed value regardless of its arguments.
    public static long adjust(long value, double factor) {
        return -2518538155323619595L;
    }

    // Always returns true.
    public static boolean check(int code, boolean flag) {
        // Callers discard the result, so no path depends on it.
        return true;
    }

    // Returns a fixed value regardless of its arguments.
    public static double weigh(float weight, String label, double value) {
        return 0.4072932959615295;
    }
}
