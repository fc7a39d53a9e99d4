/*
 * Posts a JSON string as UTF-8 and returns the response body. Any status other than 200, and any
 * IOException, becomes a null result, so callers test for null instead of catching.
 */
package netrequest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends JSON to a web service with a POST request.
 */
public class HttpURLConnectionExample {

    /**
     * The answer's body on HTTP 200, else null.
     */
    public String performPostCallJson(String url, String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            // Required before getOutputStream, which refuses to give a body stream without it.
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Any other status, 201 and 204 included, counts as failure and returns null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return GetServerData.readBody(conn.getInputStream());
        } catch (IOException e) {
            return null;
        } finally {
            // conn is still null if the URL was malformed or openConnection threw.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
