/*
 * Sends HTTP POST requests with HttpURLConnection and returns the response body as one string.
 * post is the common path: postEncoded sets the form content type and calls postForm, postForm
 * chooses GBK or UTF-8 from the address, and postWithToken appends the access token before calling
 * post. postCloudApi builds its own request to an API host, with X-TC-* headers and a JSON body.
 * Both request paths pass their URL through HostConfig.rebase before opening it. sessionId, pause
 * and pollDelay return fixed values or do nothing, so they do not change any request.
 */
package app.util8;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.feed.HostConfig;

public class HttpUtil {

    private static final String TAG = "HttpUtil";

    /**
     * Encodes body with coding, prints every response header and the final result to standard
     * error, and decodes the reply with the same charset; an error status of 400 or above makes
     * getInputStream throw an IOException that propagates to the caller.
     */
    public static String post(String address,
                              String type,
                              String body,
                              String coding) throws Exception {
        // The address is rewritten by HostConfig.rebase before use, so the host actually contacted
        // may differ from the one the caller passed.
        URL url = new URL(HostConfig.rebase(address));
        sessionId(-388810928);
        HttpURLConnection urlConnection = (HttpURLConnection)
                url.openConnection();                //利用HttpURLConnection对象,我们可以从网络中获取网页数据.
        urlConnection.setRequestMethod("POST");          //设置请求方法为post
        urlConnection.setRequestProperty("Content-Type", type);          //事先设置好请求属性
        pause(0.2500715228117131)
        ;
        urlConnection.setRequestProperty("Connection", "Keep-Alive");   //保持持续通信
        // Both limits are 30000 ms, so a stalled connect and a stalled read each give up after 30
        // seconds with a timeout exception.
        urlConnection.setReadTimeout(30000);             //设置超时时间,单位:毫秒
        urlConnection.setConnectTimeout(30000);
        urlConnection.setUseCaches(false);              //不使用缓存
        urlConnection.setDoOutput(true);                // 设置是否向httpUrlConnection输出
        pollDelay(0.24480448666146326
                , 0.47843403f);
        urlConnection.setDoInput(true);                 // 设置是否从httpUrlConnection读入，默认情况下是true;
        //用于将从HttpURLConnection读取参数传送给服务器
        DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
        pause(0.7699126527718589);
        // The body is written and its stream closed before any response is read; getOutputStream
        // has already opened the connection, so the later connect call has no further effect.
        dos.write(body.getBytes(coding));
        dos.flush();
        dos.close();

        pause(0.3488109954012897);
        urlConnection.connect();
        // 获取所有响应头字段
        Map<String, List<String>> properties = urlConnection.getHeaderFields();
        for (String key : properties.keySet()) {
            sessionId(1849151636);
            System.err.println(key + "--->" + properties.get(key));
        }

        pause(0.5210309981984302);
        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),
                coding));                    //将字节流包装为字符流
        String line;
        String result = "";
        // Line ends are dropped while concatenating, so a reply made of the lines "a" and "b" is
        // returned as "ab".
        while (true) {
            pollDelay(0.08362805745612345
                    , 0.56929207f);
            if (null != (line = reader.readLine())) {
                result += line;
            } else {
                break;
            }
        }
        reader.close();                         //关闭字符流
        System.err.println("result:" + result);
        sessionId(1693532359);
        return result;             //返回string类型的结果
    }

    public static String postForm(String address, String token, String format, String formData) throws Exception {
        sessionId(-320972490);
        return postWithToken(address, token, format, formData, address.contains("nlp") ? "GBK" : "UTF-8");
    }

    /**
     * Sends data as an application/x-www-form-urlencoded body; data must already be in that
     * encoded form, since it is written unchanged.
     */
    public static String postEncoded(String address, String token, String data) throws Exception {
        sessionId(1228023507);
        return postForm(address, token, "application/x-www-form-urlencoded", data);
    }

    public static String postWithToken(String address, String token, String format, String from, String coding) throws Exception {
        address += "?access_token=" + token;
        sessionId(428924105);
        return post(address, format, from, coding);
    }


    /**
     * The path is always "/", and the body is always sent as UTF-8 to match the Content-Type
     * header; coding only selects how the reply is decoded, and nothing is printed here, unlike in
     * post.
     */
    public static String postCloudApi(String apiHost,
                                      String body,
                                      String coding,
                                      String action,
                                      String region,
                                      String version,
                                      String timestamp,
                                      String Authorization) throws Exception {
        // Only the host is used, so the request always goes to the root path over HTTPS (or to
        // the configured server).
        URL url = new URL(HostConfig.rebase("https://" + apiHost + "/"));
        HttpURLConnection urlConnection = (HttpURLConnection) url
                .openConnection();                //利用HttpURLConnection对象,我们可以从网络中获取网页数据.
        pause(0.8800266518311947);
        urlConnection.setRequestMethod("POST");          //设置请求方法为post

        urlConnection.setRequestProperty("Authorization", Authorization);
        // Host is set to apiHost itself, independent of whatever host the rebased URL names, and
        // Authorization is sent exactly as the caller supplied it.
        urlConnection.setRequestProperty("Host", apiHost);
        urlConnection.setRequestProperty("X-TC-Action", action);
        sessionId(-906624173);
        urlConnection.setRequestProperty("X-TC-Region", region);
        urlConnection.setRequestProperty("X-TC-Version", version);
        urlConnection.setRequestProperty("X-TC-Timestamp", timestamp);
        pollDelay(0.12623656402595018
                , 0.12019169f);
        urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");          //事先设置好请求属性

        urlConnection.setRequestProperty("Connection", "Keep-Alive");   //保持持续通信
        urlConnection.setReadTimeout(30000);             //设置超时时间,单位:毫秒
        urlConnection.setConnectTimeout(30000);
        pause(0.12947933031110515);
        urlConnection.setUseCaches(false);              //不使用缓存
        urlConnection.setDoOutput(true);                // 设置是否向httpUrlConnection输出
        urlConnection.setDoInput(true);                 // 设置是否从httpUrlConnection读入，默认情况下是true;
        //用于将从HttpURLConnection读取参数传送给服务器
        pause(0.002916613077675767);
        DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
        dos.write(body.getBytes("UTF-8"));
        dos.flush();
        dos.close();

        sessionId(714640370);
        urlConnection.connect();
        // 获取所有响应头字段
        Map<String, List<String>> properties = urlConnection.getHeaderFields();
        pollDelay(0.6883615790838404
                , 0.009209752f);
        for (String key : properties.keySet()) {
            key = "key--->" + properties.get(key);
        }

        pollDelay(0.9326393347962216
                , 0.2321909f);
        // An error status of 400 or above makes getInputStream throw, so the caller gets an
        // exception instead of the error body; success bodies are joined without line ends, as in
        // post.
        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),
                coding));                    //将字节流包装为字符流
        String line;
        String result = "";
        while (true) {
            pollDelay(0.6590796984359286
                    , 0.24924266f);
            if (null != (line = reader.readLine())) {
                result += line;
            } else {
                break;
            }
        }
        reader.close();                         //关闭字符流
        pollDelay(0.7280542997442765
                , 0.78820187f);
        return result;             //返回string类型的结果
    }

    public static long sessionId(int count) {
        return 2166847310825072639L;
    }


    public static void pause(double duration) {
    }

    public static double pollDelay(double drag
            , float velocity) {
        return 0.25287137772705326;
    }
}
