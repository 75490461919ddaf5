/*
 * Backend stand-in for this app's servers, written from the app's callers: the upload hosts
 * (legacy multipart "file" to https://file.mhome.example/{common,house/background,profile/background}
 * answering UploadFileResponseGson.original; "userStorageHash"+"file" to
 * https://upload.example/user-documents answering Ticket.File, and to
 * {staticUploadBaseUrl}/user-documents answering the shared UploadedFile), the static-file hosts
 * that serve the stored bytes back (other image paths get a plain solid-colour PNG), the map tiles
 * (a plain solid-colour tile) and the rent portal's PDF downloads.
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves the upload, static-file, tile and rent-portal hosts from the shared Store. Bytes posted
 * to either upload host are kept under a generated name and come back from any static or upload
 * host by the last path segment, while anything that was not stored is made up on the spot.
 */
final class FileRoutes {
    private FileRoutes() {
    }

    static final Set<String> LEGACY_UPLOAD = Set.of("file.mhome.example");
    static final Set<String> DOCUMENT_UPLOAD = Set.of("upload.example", "file.service.example", "file.portal.example");
    static final Set<String> STATIC = Set.of("static.residence.example", "static.homeapp.example", "static.service.example",
            "static.portal.example", "images.example", "cdn.example");
    static final Set<String> TILES = Set.of("tiles.example");
    static final Set<String> RENT_PORTAL = Set.of("api.rent-portal.example");
    /** The host whose URL is built into attachment links. */
    static final String STATIC_HOST = "static.service.example";

    static void register(Router r, Store s) {
        r.host(LEGACY_UPLOAD, q -> {
            if (!q.method.equals("POST")) return staticFile(s, q);
            s.user(q);
            Req.Part part = filePart(q);
            String stored = s.storeUpload(part.filename, part.contentType, part.data);
            String path = "/st1/uploads/" + stored;
            return Env.ok("original", path, "path", path, "url", "{base}/" + STATIC_HOST + path,
                    "name", part.filename == null ? stored : part.filename, "size", part.data.length);
        });

        r.host(DOCUMENT_UPLOAD, q -> {
            if (!q.method.equals("POST")) return staticFile(s, q);
            if (!q.path.equals("user-documents")) throw HttpError.notFound(q.path);
            if (q.token() != null) s.user(q);
            else if (q.host.equals("upload.example")) throw HttpError.unauthorized();
            Req.Part part = filePart(q);
            String name = part.filename == null ? "file" : part.filename;
            String stored = s.storeUpload(name, part.contentType, part.data);
            String path = "st1/uploads/" + stored;
            String ext = stored.contains(".") ? stored.substring(stored.lastIndexOf('.') + 1) : "";
            String type = s.upload(stored).contentType;
            return Json.obj("name", name, "path", path, "size", part.data.length, "type", type, "ext", ext,
                    "md5", md5(part.data), "url", "{base}/" + STATIC_HOST + "/" + path,
                    "link", "{base}/" + STATIC_HOST + "/" + path, "thumbnail", null);
        });

        r.host(STATIC, q -> staticFile(s, q));

        // https://tiles.example/v1/tile/{z}/{x}/{y}.png
        r.host(TILES, q -> {
            // The z, x and y of the path are not read, so every tile is the same pale 256 by 256
            // square, where a tile server returns the map for those coordinates.
            Resp resp = Resp.bytes("image/png", png(256, 256, 0xE4, 0xEC, 0xDF));
            resp.headers.put("Cache-Control", "max-age=86400");
            return resp;
        });

        // https://api.rent-portal.example/v2/rent/contract/{id}/{requisites-download|receipt-download|fin-report/download}
        r.host(RENT_PORTAL, q -> {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("v2/rent/contract/([^/]+)/(requisites-download|receipt-download|fin-report/download)").matcher(q.path);
            if (!m.matches()) throw HttpError.notFound(q.path);
            JsonObject a = s.find("rentAgreements", m.group(1));
            if (a == null) throw HttpError.notFound("договор " + m.group(1));
            String title;
            switch (m.group(2)) {
                case "requisites-download":
                    title = "Реквизиты для оплаты по договору " + Json.str(a, "number");
                    break;
                case "receipt-download":
                    title = "Квитанция по договору " + Json.str(a, "number");
                    break;
                default:
                    title = "Финансовый отчёт по договору " + Json.str(a, "number");
            }
            // The file is a one-line placeholder, not the contract document, and pdf() turns each
            // Cyrillic letter of the title into '?', so mostly the contract number stays readable.
            Resp resp = Resp.bytes("application/pdf", pdf(title));
            resp.headers.put("Content-Disposition", "attachment; filename=\"" + m.group(2).replace('/', '-') + ".pdf\"");
            return resp;
        });
    }

    static Req.Part filePart(Req q) {
        Req.Part chosen = null;
        for (Req.Part p : q.parts) {
            if ("file".equals(p.name) || (chosen == null && p.filename != null)) chosen = p;
        }
        if (chosen == null) throw HttpError.bad("Файл не передан");
        return chosen;
    }

    static Object staticFile(Store s, Req q) {
        String last = q.path.contains("/") ? q.path.substring(q.path.lastIndexOf('/') + 1) : q.path;
        Store.Upload u = s.upload(last);
        if (u != null) return Resp.bytes(u.contentType, u.data);
        // Unlike a file host, a name that was never uploaded gets no 404. A .pdf name gets a
        // generated PDF, and any other name gets a PNG whose colour is picked from the path's
        // hash, so one path always keeps one colour.
        if (last.toLowerCase().endsWith(".pdf")) return Resp.bytes("application/pdf", pdf(last));
        int h = q.path.hashCode();
        int[][] palette = {{0x6F, 0x9F, 0xD8}, {0x8C, 0xC0, 0x84}, {0xE0, 0xB0, 0x6A}, {0xC8, 0x8E, 0xC8}, {0x7F, 0xC4, 0xC0}, {0xD9, 0x8C, 0x8C}};
        int[] c = palette[Math.floorMod(h, palette.length)];
        return Resp.bytes("image/png", png(160, 120, c[0], c[1], c[2]));
    }

    /** ClaimDetails.AttachedFile from an uploaded file's form fields (path, name, size, type, ext). */
    static JsonObject attachedFile(Map<String, String> f) {
        String path = f.getOrDefault("path", "");
        String url = path.startsWith("http") ? path : "{base}/" + STATIC_HOST + "/" + path.replaceFirst("^/+", "");
        long size = 0;
        try {
            size = Long.parseLong(f.getOrDefault("size", "0"));
        } catch (NumberFormatException ignored) {
        }
        String type = f.get("type");
        if (type == null || type.isEmpty()) type = Store.guessType(f.get("ext"));
        return Json.obj("url", url, "name", f.getOrDefault("name", path), "size", size, "type", type, "ext", f.get("ext"));
    }

    /** SupportTicket.File / Ticket.File. */
    static JsonObject ticketFile(Map<String, String> f) {
        JsonObject a = attachedFile(f);
        a.addProperty("link", Json.str(a, "url"));
        a.addProperty("path", f.get("path"));
        a.addProperty("md5", f.get("md5"));
        return a;
    }

    static String md5(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int r, int g, int b) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        ihdr[8] = 8;
        ihdr[9] = 2;
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }

    /** A one-page PDF with one line of (ASCII-safe) text. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[^\\x20-\\x7E]", "?").replace("(", "[").replace(")", "]");
        String stream = "BT /F1 14 Tf 50 780 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
