// Stand-in for the app's server: a small HTTP server on 127.0.0.1 and a free port, built on the JDK's
// com.sun.net.httpserver, that answers with made-up data from stubs/backend/data (run from the project
// root). Tests and the start command run it and point the app at url() through the "api.host" property.
//   GET  <path>     -> data/<path>.json; none -> 404 error body
//   <path>?k=V      -> data/<path>@V.json ahead of data/<path>.json, where one query value V names a file
//                      (one path, several shapes: data/search@ALL.json, data/orders@1.json)
//   <path>.<ext>    -> data/<path>.<ext> as it is (static images and audio, e.g. static/img/placeholder.png)
//   any  <path>     -> data/<path>.mp3, if there, as audio (speech the server makes)
//   any  <path>     -> data/<path>.zip, if there, as a zip (a download whose address has no extension)
//   <METHOD> <path> -> data/<path>@<METHOD>.json ahead of the rest, where one path answers a read and a
//                      write differently (data/attractions/feedback@GET.json)
//   any  <path>     -> data/<path>.sse, if there, streamed as text/event-stream, one chunk per event
//   a body starting {"error" is the app's BaseErrorData envelope, answered with status 200 as the app reads it
//   POST/PUT/DELETE -> data/<path>.json if there, else {"data":"ok"}; multipart -> {"data":{"url":...}}
//   <path>.zip      -> data/<path>.zip as it is, or the folder data/<path without .zip> zipped on the fly
// "{{host}}" in a data file becomes url(). It records every request; answer() lets a test serve its own.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendStub {

    /** One request as the stand-in got it; header names are lower case. */
    public record Request(String method, String path, String query, Map<String, String> headers, String body) {}

    private record Answer(int status, byte[] body) {}

    private static final File DATA = new File("stubs/backend/data");
    private static final String OK = "{\"data\":\"ok\"}";
    private static final Map<String, String> MEDIA =
            Map.of("png", "image/png", "jpg", "image/jpeg", "mp3", "audio/mpeg", "mp4", "video/mp4");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();

    private BackendStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendStub start() {
        try {
            BackendStub stub = new BackendStub();
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        return List.copyOf(requests);
    }

    /** Forgets the requests got and the answers set. */
    public void reset() {
        requests.clear();
        answers.clear();
    }

    /** Serves these bytes with this status at the path (e.g. "/app/languages"), ahead of the data files. */
    public void answer(String path, int status, byte[] body) {
        answers.put(path, new Answer(status, body));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new TreeMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
            requests.add(new Request(method, path, ex.getRequestURI().getRawQuery(), headers, body));

            String name = path.substring(1);
            Answer given = answers.get(path);
            if (given != null) {
                send(ex, given.status(), path.endsWith(".zip") ? "application/zip" : "application/json", given.body());
            } else if (name.contains("..")) {
                sendJson(ex, 404, error("404", "Not found: " + path));
            } else if (name.endsWith(".zip")) {
                File file = new File(DATA, name);
                File folder = new File(DATA, name.substring(0, name.length() - 4));
                if (file.isFile()) send(ex, 200, "application/zip", Files.readAllBytes(file.toPath()));
                else if (folder.isDirectory()) send(ex, 200, "application/zip", zip(folder));
                else sendJson(ex, 404, error("404", "Not found: " + path));
            } else if (name.matches(".*\\.(png|jpg|mp3|mp4)") && new File(DATA, name).isFile()) {
                send(ex, 200, MEDIA.get(name.substring(name.lastIndexOf('.') + 1)), Files.readAllBytes(new File(DATA, name).toPath()));
            } else if (new File(DATA, name + ".mp3").isFile()) {
                send(ex, 200, MEDIA.get("mp3"), Files.readAllBytes(new File(DATA, name + ".mp3").toPath()));
            } else if (new File(DATA, name + ".zip").isFile()) {
                send(ex, 200, "application/zip", Files.readAllBytes(new File(DATA, name + ".zip").toPath()));
            } else if (new File(DATA, name + "@" + method + ".json").isFile()) {
                sendJson(ex, 200, read(new File(DATA, name + "@" + method + ".json")));
            } else if (byQuery(name, ex.getRequestURI().getRawQuery()) != null) {
                sendJson(ex, 200, read(byQuery(name, ex.getRequestURI().getRawQuery())));
            } else if (new File(DATA, name + ".sse").isFile()) {
                stream(ex, read(new File(DATA, name + ".sse")));
            } else if (new File(DATA, name + ".json").isFile()) {
                String json = read(new File(DATA, name + ".json"));
                sendJson(ex, 200, json);
            } else if (method.equals("GET")) {
                sendJson(ex, 404, error("404", "Not found: " + path));
            } else if (headers.getOrDefault("content-type", "").startsWith("multipart/")) {
                Matcher m = FILE_NAME.matcher(body);
                String file = m.find() ? m.group(1) : "upload.bin";
                sendJson(ex, 200, "{\"data\":{\"url\":\"" + url() + "files/" + file + "\"}}");
            } else {
                sendJson(ex, 200, OK);
            }
        }
    }

    /** The data file named after the path and one of the query's values, if there is one. */
    private static File byQuery(String name, String query) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String value = URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8);
            File file = new File(DATA, name + "@" + value + ".json");
            if (!value.isEmpty() && !value.contains("/") && file.isFile()) return file;
        }
        return null;
    }

    private String read(File file) throws IOException {
        return Files.readString(file.toPath()).replace("{{host}}", url());
    }

    private static String error(String code, String message) {
        return "{\"error\":{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}}";
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Chat stream: the events of the file (separated by blank lines) go out one chunk each. */
    private static void stream(HttpExchange ex, String text) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        for (String event : text.replace("\r\n", "\n").split("\n\n")) {
            if (event.isBlank()) continue;
            out.write((event.strip() + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            File[] files = folder.listFiles(File::isFile);
            if (files != null) {
                java.util.Arrays.sort(files);
                for (File f : files) {
                    zip.putNextEntry(new ZipEntry(f.getName()));
                    zip.write(Files.readAllBytes(f.toPath()));
                    zip.closeEntry();
                }
            }
        }
        return bytes.toByteArray();
    }
}
