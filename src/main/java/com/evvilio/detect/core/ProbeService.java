package com.evvilio.detect.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the update and notice service. The service's address is the system property
 * {@code maple.t3.url}; without it the client asks the service on this machine.
 */
public final class ProbeService {
    public static final String URL_PROPERTY = "maple.t3.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:18733";
    /** What a version the service names must look like. */
    public static final I1.r_2 reference = new I1.r_2("\\d+(\\.\\d+)*([-+.\\w]*)");

    private ProbeService() {
    }

    /** GET {base}/t3/{key}?params: the reply body, or null when the service answers with an error. */
    public static String fetch(String key, Map params) throws IOException {
        StringBuilder url = new StringBuilder(System.getProperty(URL_PROPERTY, DEFAULT_URL));
        url.append("/t3/").append(URLEncoder.encode(key, "UTF-8"));
        char sep = '?';
        for (Object o : params.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            url.append(sep).append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        conn.setConnectTimeout(8000);
        conn.setReadTimeout(8000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    /** The newer version a reply offers, or null when it offers none. */
    public static UpdateInfo parseUpdateInfo(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String version = json.optString("version", "");
            if (json.optInt("code", -1) != 200 || version.isEmpty() || !reference.b(version)) {
                return null;
            }
            return new UpdateInfo(version, json.optString("log", ""), json.optString("url", ""));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The reply's status when the service answered the request, else null. */
    public static T3Response parseStatus(String response) {
        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt("code", -1);
            if (code != 200) {
                return null;
            }
            return new T3Response(json.optString("msg", ""), code, json.has("statecode") ? json.optString("statecode") : null);
        } catch (JSONException e) {
            return null;
        }
    }
}
