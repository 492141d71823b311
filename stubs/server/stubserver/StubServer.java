/*
 * The stub server: one small HTTP server on this machine that stands in for the outside hosts the
 * app calls (see README). Each part does the real work on the data files in stubs/data.
 * Run alone: java stubserver.StubServer [port]; the tests and the start command start it in-process.
 */
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every request from one handler that tries the routes in a fixed order: weekly prayer
 * times, the Hijri calendar, the books API under /api/, narration search, Quran metadata, surah
 * audio, then Quran page images. It answers 404 when none match, and any exception becomes a 500
 * that carries the exception's text. Answers are built as maps and lists and written out by a
 * small recursive JSON writer, which quotes any value that is not null, a number, a boolean, a map
 * or a list as a string. Data comes from the folder named by the namaz.stub.data property,
 * stubs/data by default.
 */
public class StubServer {
    static final String DATA = System.getProperty("namaz.stub.data", "stubs/data");
    private static final Pattern QURAN_PAGE = Pattern.compile("/quran_images/(quran_[1-4])/(\\d+)\\.png$");
    private static final Pattern SURAH_AUDIO = Pattern.compile("^/(?:quran/audio-surah/128/[^/]+|audio/translation)/(\\d+)\\.mp3$");
    private static final Pattern CALENDAR = Pattern.compile("^/gToHCalendar/(\\d{1,2})/(\\d{4})$");
    private static final Pattern WEEKLY = Pattern.compile("^/([^/]+)/weekly(?:/(-?\\d+))?\\.json$");

    /** Starts the server on the port unless one already listens there (an earlier test's). */
    public static synchronized void start(int port) throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        server.createContext("/", StubServer::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("namaz.stub.port", 18080);
        start(port);
        System.out.println("stub server on http://127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        try {
            Matcher weekly = WEEKLY.matcher(path);
            if (weekly.matches()) {
                int method = weekly.group(2) == null ? 3 : Integer.parseInt(weekly.group(2));
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
                Object json = PrayerTimes.weekly(weekly.group(1), method, base, LocalDate.now());
                if (json == null) {
                    send(exchange, 404, "{\"status_valid\":0,\"status_description\":\"Unknown city or method\"}", "application/json");
                } else {
                    send(exchange, 200, toJson(json), "application/json");
                }
                return;
            }
            Matcher calendar = CALENDAR.matcher(path);
            if (calendar.matches()) {
                send(exchange, 200, toJson(HijriCalendar.month(Integer.parseInt(calendar.group(1)), Integer.parseInt(calendar.group(2)))), "application/json");
                return;
            }
            if (path.startsWith("/api/")) {
                Object books = Books.answer(path, query(exchange));
                send(exchange, books == null ? 404 : 200, books == null ? "{\"status\":404,\"message\":\"Not found\"}" : toJson(books), "application/json");
                return;
            }
            if (path.equals("/v1/narrations")) {
                send(exchange, 200, toJson(Narrations.search(query(exchange))), "application/json");
                return;
            }
            if (path.endsWith("/meta")) {
                // the Quran metadata API: the surahs it knows
                List<Map<String, Object>> surahs = surahs();
                Map<String, Object> meta = Map.of("surahs", Map.of("count", surahs.size(), "references", surahs));
                send(exchange, 200, toJson(Map.of("code", 200, "status", "OK", "data", meta)), "application/json");
                return;
            }
            Matcher audio = SURAH_AUDIO.matcher(path);
            if (audio.matches() && surahs().stream().anyMatch(s -> audio.group(1).equals(String.valueOf(s.get("number"))))) {
                // a surah's recitation: a short placeholder (stubs/data/audio/surah.mp3) for each surah it knows
                send(exchange, 200, Files.readAllBytes(Path.of(DATA, "audio", "surah.mp3")), "audio/mpeg");
                return;
            }
            Matcher page = QURAN_PAGE.matcher(path);
            if (page.find()) {
                // the Quran page images (and the scripts' thumbnails, page 1) that stubs/data/quran holds
                Path file = Path.of(DATA, "quran", page.group(1), page.group(2) + ".png");
                if (Files.exists(file)) {
                    send(exchange, 200, Files.readAllBytes(file), "image/png");
                    return;
                }
            }
            send(exchange, 404, "{\"error\":\"not found\"}", "application/json");
        } catch (Exception e) {
            send(exchange, 500, toJson(Map.of("error", e.toString())), "application/json");
        }
    }

    /** The surahs of stubs/data/surahs.json. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> surahs() throws IOException {
        return new ObjectMapper().readValue(Path.of(DATA, "surahs.json").toFile(), List.class);
    }

    /** The request's query parameters, decoded. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    static void send(HttpExchange exchange, int code, String body, String type) throws IOException {
        send(exchange, code, body.getBytes(StandardCharsets.UTF_8), type);
    }

    static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static void write(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else if (value instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                sb.append(sep);
                write(sb, e.getKey());
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<Object>) value) {
                sb.append(sep);
                write(sb, o);
                sep = ",";
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
