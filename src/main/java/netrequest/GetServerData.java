/*
 * Fetches a URL with HTTP GET and returns the body decoded as UTF-8. HttpURLConnectionExample also
 * calls readBody for POST answers.
 */
package netrequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a web service address with a GET request.
 */
public class GetServerData {

    public String downloadUrl(String urlString) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
        try {
            conn.setRequestMethod("GET");
            // For status codes of 400 and above, getInputStream throws an IOException that reaches
            // the caller, and disconnect still runs in finally.
            return readBody(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    static String readBody(InputStream in) throws IOException {
        // try-with-resources closes the stream that was passed in.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are read, so a multi-byte character split across two
            // buffers stays whole.
            return out.toString("UTF-8");
        }
    }
}
