/*
 * Stand-in for the school's web service, which is not part of this code: HTTP on this machine, on
 * Gson and com.sun.net.httpserver. GET GetStudentAssignment answers the assignments of its data file
 * whose InstituteId is the one asked; POST SaveUserActivity keeps the record it is sent under a new
 * ActivityId (1, 2, ...) and answers the kept record, its times as "/Date(millis)/".
 * Run alone: java schoolservice.SchoolService PORT DATA_FILE
 */
package schoolservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class SchoolService {

    private final HttpServer server;
    private final JsonArray assignments;
    private final List<JsonObject> activities = new ArrayList<>();

    private SchoolService(int port, String dataFile) throws IOException {
        assignments = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/GetStudentAssignment", this::getStudentAssignment);
        server.createContext("/SaveUserActivity", this::saveUserActivity);
        server.start();
    }

    /**
     * Runs the service in this process on the loopback address; port 0 takes a free port.
     */
    public static SchoolService start(int port, String dataFile) throws IOException {
        return new SchoolService(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("School service at " + start(Integer.parseInt(args[0]), args[1]).getUrl());
    }

    /**
     * The base address that the app's URL preference takes.
     */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void getStudentAssignment(HttpExchange exchange) throws IOException {
        String instituteId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("InstituteId") && kv.length == 2) {
                instituteId = URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonElement assignment : assignments) {
            if (assignment.getAsJsonObject().get("InstituteId").getAsString().equals(instituteId)) {
                answer.add(assignment);
            }
        }
        send(exchange, answer.toString());
    }

    private synchronized void saveUserActivity(HttpExchange exchange) throws IOException {
        JsonObject record;
        try (InputStream in = exchange.getRequestBody()) {
            record = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }
        record.addProperty("ActivityId", activities.size() + 1);
        record.addProperty("EnteredTime", "/Date(" + record.get("EnteredTime").getAsLong() + ")/");
        record.addProperty("SeenTime", "/Date(" + record.get("SeenTime").getAsLong() + ")/");
        activities.add(record);
        send(exchange, record.toString());
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
