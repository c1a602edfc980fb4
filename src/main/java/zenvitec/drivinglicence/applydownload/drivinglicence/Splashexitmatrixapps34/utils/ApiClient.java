package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ApiClient {

    // Base address of the catalog server; the system property "catalog.url" points it elsewhere.
    public static String baseUrl = System.getProperty("catalog.url", "http://catalog.example/");

    public interface ResponseCallback {
        void onError(int code, String response);

        void onSuccess(int code, String response);
    }

    // Calls the catalog server at path on the caller's thread: a POST of params when post is set, else a GET.
    public static void request(String params, String path, boolean post, ResponseCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            if (post) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String response = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (code < 300) {
                callback.onSuccess(code, response);
            } else {
                callback.onError(code, response);
            }
        } catch (IOException e) {
            callback.onError(-1, e.toString());
        }
    }
}
