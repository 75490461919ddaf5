/*
 * Backend stand-in for this app's servers, written from the app's callers: one parsed request
 * (host segment, path, query, url-encoded form, multipart parts, JSON body, bearer token).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Parses one HttpExchange into a single request object. A first path segment that contains a dot
 * becomes the lowercased host and is cut from path. Each header is keyed in lowercase and keeps
 * only its first value. The query string is always parsed, and the body is read by content type as
 * a url-encoded form, as multipart, or as JSON. In multipart, a part that has a name but no
 * filename and no content type goes into form, and any other part goes into parts. The q accessors
 * prefer form over query and return the first value. params starts empty, so it must be filled
 * before p or pLong are called.
 */
final class Req {
    final String method;
    /** The first path segment when it names a host (contains a dot), else "". */
    final String host;
    /** The path after the host segment, without leading or trailing slashes. */
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    final Map<String, String> headers = new HashMap<>();
    final byte[] rawBody;
    JsonElement json;
    Map<String, String> params = Collections.emptyMap();
    /** http://host:port as the client addressed this server, for absolute URLs in answers. */
    final String base;

    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private Req(String method, String host, String path, byte[] rawBody, String base) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.rawBody = rawBody;
        this.base = base;
    }

    static Req parse(HttpExchange ex, int port) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        if (rawPath == null) rawPath = "/";
        String trimmed = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
        String host = "";
        int slash = trimmed.indexOf('/');
        String first = slash < 0 ? trimmed : trimmed.substring(0, slash);
        if (first.contains(".")) {
            host = decode(first).toLowerCase(Locale.ROOT);
            trimmed = slash < 0 ? "" : trimmed.substring(slash + 1);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (hostHeader == null || hostHeader.isEmpty() ? "127.0.0.1:" + port : hostHeader);
        Req r = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), host, trimmed, body, base);
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0));
        });
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        String ct = r.headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
        } else if (ct.startsWith("multipart/")) {
            r.parseMultipart(r.headers.get("content-type"));
        } else if (ct.contains("json") && body.length > 0) {
            r.json = Json.parse(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void parseUrlEncoded(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(rawBody, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < rawBody.length && rawBody[start] == '-' && rawBody[start + 1] == '-') break;
            start = skipCrlf(start);
            int next = indexOf(rawBody, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && rawBody[end - 2] == '\r' && rawBody[end - 1] == '\n') end -= 2;
            int headerEnd = indexOf(rawBody, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String headerText = new String(rawBody, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String filename = null;
            String type = null;
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String hk = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String hv = line.substring(colon + 1).trim();
                if (hk.equals("content-disposition")) {
                    String n = attr(hv, "name");
                    if (n != null) name = n;
                    String f = attr(hv, "filename");
                    if (f != null) filename = f;
                } else if (hk.equals("content-type")) {
                    type = hv;
                }
            }
            byte[] data = java.util.Arrays.copyOfRange(rawBody, headerEnd + 4, Math.max(headerEnd + 4, end));
            if (name != null && filename == null && type == null) {
                form.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
            } else {
                parts.add(new Part(name, filename == null ? null : decode(filename), type, data));
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq < 0) continue;
            if (p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                return p.substring(eq + 1).trim().replaceAll("^\"|\"$", "");
            }
        }
        return null;
    }

    private int skipCrlf(int i) {
        if (i + 1 < rawBody.length && rawBody[i] == '\r' && rawBody[i + 1] == '\n') return i + 2;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- access ----

    String p(String name) {
        return params.get(name);
    }

    long pLong(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (RuntimeException e) {
            throw HttpError.bad("Неверный параметр " + name);
        }
    }

    /** A form value, else a query value. */
    String q(String name) {
        List<String> v = form.get(name);
        if (v == null || v.isEmpty()) v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** All values under name and name[] (form and query). */
    List<String> qs(String name) {
        List<String> out = new ArrayList<>();
        for (Map<String, List<String>> m : List.of(form, query)) {
            List<String> a = m.get(name);
            if (a != null) out.addAll(a);
            List<String> b = m.get(name + "[]");
            if (b != null) out.addAll(b);
        }
        List<String> split = new ArrayList<>();
        for (String s : out) {
            if (s == null || s.isEmpty()) continue;
            split.add(s);
        }
        return split;
    }

    Long qLong(String name) {
        String v = q(name);
        if (v == null || v.isEmpty() || v.equals("null")) return null;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    int qInt(String name, int def) {
        Long v = qLong(name);
        return v == null ? def : v.intValue();
    }

    boolean qBool(String name, boolean def) {
        String v = q(name);
        if (v == null || v.isEmpty()) return def;
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /** Form fields named prefix[i][field] gathered as a list of maps (files[0][path] ...). */
    List<Map<String, String>> indexed(String prefix) {
        Map<Integer, Map<String, String>> byIndex = new java.util.TreeMap<>();
        for (Map<String, List<String>> m : List.of(form, query)) {
            for (Map.Entry<String, List<String>> e : m.entrySet()) {
                String k = e.getKey();
                if (!k.startsWith(prefix + "[")) continue;
                java.util.regex.Matcher mt = java.util.regex.Pattern.compile(
                        java.util.regex.Pattern.quote(prefix) + "\\[(\\d+)]\\[(\\w+)]").matcher(k);
                if (mt.matches() && !e.getValue().isEmpty()) {
                    byIndex.computeIfAbsent(Integer.parseInt(mt.group(1)), x -> new LinkedHashMap<>())
                            .put(mt.group(2), e.getValue().get(0));
                }
            }
        }
        return new ArrayList<>(byIndex.values());
    }

    /** The bearer token of the Authorization header, or null when absent or blank. */
    String token() {
        String h = headers.get("authorization");
        if (h == null) return null;
        String t = h.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    String bodyText() {
        return new String(rawBody, StandardCharsets.UTF_8);
    }
}
