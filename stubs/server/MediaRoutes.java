/*
 * The face check and media storage part of the backend stand-in.
 *
 * Face check: the app asks for a biz token (GET /driver/face/token), the face SDK posts the
 * picture it took under that token to the liveness service (POST /face/liveness, open: the SDK
 * carries no driver token), and the app asks for the verdict (POST /driver/face/verify). The
 * verdict passes only for a token this server issued to the same driver, within TOKEN_TTL_MS, used
 * once, with a picture posted under it.
 *
 * Storage: objects by bucket and key, written by the COS stand-in (POST /cos/object, JSON with the
 * content in base64 and the STS keys) and by the OSS SDK, whose HTTP calls (PutObject, HeadObject,
 * GetObject, AppendObject, InitiateMultipartUpload, UploadPart, CompleteMultipartUpload) an OSS
 * stand-in answers as OSS does (XML, ETag and position headers). The OSS stand-in listens on a
 * loopback port of its own (storageAddress()), which the app's OSS client uses as its HTTP proxy
 * (setting oss.proxy, set here when the app runs in the same process); the path of a call is the
 * object key in the recordings' bucket. A trip
 * recording is reported with POST /driver/order/record (orderNo, url = the object key), accepted
 * for an order of the driver whose object is stored.
 */
package server;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaRoutes {

    static final long TOKEN_TTL_MS = 10 * 60_000;
    static final int BAD_TOKEN = 4301;

    private static final Map<BackendServer, MediaRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** One biz token: whom it was issued to, when, and the picture posted under it. */
    static class FaceToken {
        final String uid;
        final long issuedAt;
        byte[] picture;
        boolean used;

        FaceToken(String uid, long issuedAt) {
            this.uid = uid;
            this.issuedAt = issuedAt;
        }
    }

    final BackendServer s;
    final String bucket;
    final Map<String, FaceToken> faceTokens = new HashMap<>();
    /** Stored objects by "bucket/key". */
    final Map<String, byte[]> objects = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Parts of unfinished multipart uploads by upload id, then part number. */
    final Map<String, TreeMap<Integer, byte[]>> uploads = Collections.synchronizedMap(new HashMap<>());
    /** Recordings reported by each driver uid: {orderNo, url, size}. */
    final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    int storagePort;

    MediaRoutes(BackendServer s) {
        this.s = s;
        this.bucket = s.seed.getAsJsonObject("oss").get("bucketName").getAsString();
    }

    static void register(BackendServer s) {
        MediaRoutes m = new MediaRoutes(s);
        BY_SERVER.put(s, m);
        m.startStorage();
        // In-process (tests, the start command) the app finds the OSS stand-in through this setting.
        System.setProperty("oss.proxy", m.storageAddress());
        s.route(false, "GET /driver/face/token", m::faceToken);
        s.route(true, "POST /face/liveness", m::liveness);
        s.route(false, "POST /driver/face/verify", m::verify);
        s.route(true, "POST /cos/object", m::cosPut);
        s.route(false, "POST /driver/order/record", m::record);
    }

    /** host:port of the OSS stand-in, the app's setting oss.proxy. */
    public String storageAddress() {
        return "127.0.0.1:" + storagePort;
    }

    /** This server's media part, for tests. */
    public static MediaRoutes of(BackendServer s) {
        return BY_SERVER.get(s);
    }

    /** The stored bytes of key in the recordings' bucket, or null. */
    public byte[] object(String key) {
        return objects.get(bucket + "/" + key);
    }

    /** The recordings that the driver of phone has reported, as {orderNo, url, size}. */
    public List<Map<String, Object>> recordsOf(String phone) {
        synchronized (s.lock) {
            JsonObject d = s.findByPhone(phone);
            return d == null ? Collections.emptyList()
                    : new ArrayList<>(records.getOrDefault(BackendServer.str(d, "uid"), Collections.emptyList()));
        }
    }

    // ---- face check -----------------------------------------------------------------------

    Object faceToken(BackendServer.Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        faceTokens.put(token, new FaceToken(BackendServer.str(r.driver, "uid"), System.currentTimeMillis()));
        s.log("[face] token for " + BackendServer.str(r.driver, "uid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bizToken", token);
        // The check compares with the real-name photo of the driver's identity card.
        data.put("hasSource", hasSource(r.driver));
        data.put("image", null);
        return data;
    }

    Object liveness(BackendServer.Req r) {
        FaceToken t = faceTokens.get(BackendServer.required(r, "bizToken"));
        if (t == null || t.used || System.currentTimeMillis() - t.issuedAt > TOKEN_TTL_MS)
            throw new BackendServer.ApiError(BAD_TOKEN, "bizToken无效或已过期");
        try {
            t.picture = Base64.getDecoder().decode(BackendServer.required(r, "image"));
        } catch (IllegalArgumentException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "图片内容错误");
        }
        s.log("[face] liveness picture for " + t.uid + " (" + t.picture.length + " bytes)");
        return Collections.singletonMap("bizToken", r.b("bizToken"));
    }

    Object verify(BackendServer.Req r) {
        String token = BackendServer.required(r, "bizToken");
        FaceToken t = faceTokens.get(token);
        String uid = BackendServer.str(r.driver, "uid");
        String error = null;
        if (t == null || !t.uid.equals(uid)) error = "TOKEN_NOT_ISSUED";
        else if (t.used) error = "TOKEN_USED";
        else if (System.currentTimeMillis() - t.issuedAt > TOKEN_TTL_MS) error = "TOKEN_EXPIRED";
        else if (t.picture == null) error = "NO_LIVENESS_DATA";
        else if (!hasSource(r.driver)) error = "NO_SOURCE_DATA";
        if (t != null && t.uid.equals(uid)) t.used = true;
        boolean passed = error == null;
        if (passed) r.driver.addProperty("faceVerifiedAt", System.currentTimeMillis());
        s.log("[face] verify " + uid + ": " + (passed ? "passed" : error));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", passed ? 0 : 1);
        data.put("error", error);
        data.put("resultMsg", passed ? "身份核验通过" : "身份核验失败");
        data.put("passed", passed);
        return data;
    }

    static boolean hasSource(JsonObject driver) {
        String idcard = BackendServer.str(driver, "idcard");
        return idcard != null && !idcard.isEmpty();
    }

    // ---- storage: COS stand-in and recordings -----------------------------------------------

    Object cosPut(BackendServer.Req r) {
        String b = BackendServer.required(r, "bucket"), key = BackendServer.required(r, "key");
        String secretId = r.b("secretId");
        if (secretId == null || !secretId.startsWith("STS.")) throw new BackendServer.ApiError(403, "AccessDenied");
        if (!bucket.equals(b)) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "NoSuchBucket");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(BackendServer.required(r, "content"));
        } catch (IllegalArgumentException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "InvalidContent");
        }
        objects.put(b + "/" + key, bytes);
        s.log("[cos] stored " + b + "/" + key + " (" + bytes.length + " bytes)");
        return s.getBaseUrl() + b + "/" + key;
    }

    Object record(BackendServer.Req r) {
        String orderNo = BackendServer.required(r, "orderNo"), url = BackendServer.required(r, "url");
        if (BackendServer.orderOf(r.driver, orderNo) == null) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "订单不存在");
        byte[] bytes = objects.get(bucket + "/" + url);
        if (bytes == null) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "录音文件不存在");
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("orderNo", orderNo);
        rec.put("url", url);
        rec.put("size", bytes.length);
        records.computeIfAbsent(BackendServer.str(r.driver, "uid"), k -> new ArrayList<>()).add(rec);
        s.log("[record] " + BackendServer.str(r.driver, "uid") + " order " + orderNo + ": " + url);
        return null;
    }

    // ---- storage: the OSS calls ---------------------------------------------------------------

    private static final Pattern PART = Pattern.compile("<PartNumber>(\\d+)</PartNumber>\\s*<ETag>([^<]*)</ETag>");

    /** One HTTP request to the OSS stand-in. */
    static class Call {
        String method, key;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body;
    }

    /** One answer: status, headers (names sent as written), XML or bytes. */
    static class Answer {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        Answer(int status) {
            this.status = status;
            headers.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        }

        Answer xml(String xml) {
            body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
            headers.put("Content-Type", "application/xml");
            return this;
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /**
     * The OSS stand-in: a small HTTP/1.1 server of its own on a loopback port (the platform's HTTP
     * server would rewrite the case of header names such as ETag, which the SDK reads as written).
     * Calls come to it as to the client's proxy, in absolute form. It stops once the backend stopped.
     */
    void startStorage() {
        try {
            ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            socket.setSoTimeout(500);
            storagePort = socket.getLocalPort();
            Thread accept = new Thread(() -> {
                boolean seen = false;
                try (ServerSocket server = socket) {
                    while (true) {
                        seen |= s.http != null;
                        if (seen && s.http == null) return;
                        try {
                            Socket client = server.accept();
                            Thread t = new Thread(() -> serveStorage(client), "oss-stand-in");
                            t.setDaemon(true);
                            t.start();
                        } catch (SocketTimeoutException e) {
                            // look again whether the backend still runs
                        }
                    }
                } catch (IOException e) {
                    // closed
                }
            }, "oss-stand-in-accept");
            accept.setDaemon(true);
            accept.start();
        } catch (IOException e) {
            throw new IllegalStateException("OSS stand-in could not listen", e);
        }
    }

    private void serveStorage(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            while (true) {
                String requestLine = line(in);
                if (requestLine == null || requestLine.isEmpty()) return;
                Call call = new Call();
                String[] parts = requestLine.split(" ");
                call.method = parts[0];
                URI uri = URI.create(parts[1]);
                call.key = URLDecoder.decode(uri.getRawPath().replaceFirst("^/+", ""), StandardCharsets.UTF_8);
                call.query = query(uri.getRawQuery());
                for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                    int i = h.indexOf(':');
                    if (i > 0) call.headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
                }
                call.body = in.readNBytes(Integer.parseInt(call.headers.getOrDefault("content-length", "0")));
                Answer a;
                try {
                    a = oss(call);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    a = new Answer(500).xml(error("InternalError", String.valueOf(e.getMessage())));
                }
                StringBuilder head = new StringBuilder("HTTP/1.1 ").append(a.status).append(a.status < 300 ? " OK" : " Error").append("\r\n");
                a.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
                if (!a.headers.containsKey("Content-Length")) head.append("Content-Length: ").append(a.body.length).append("\r\n");
                head.append("\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                if (!"HEAD".equals(call.method)) out.write(a.body);
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the client went away, or sent no HTTP
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') b.write(c);
        }
        if (c == -1 && b.size() == 0) return null;
        return b.toString(StandardCharsets.UTF_8);
    }

    Answer oss(Call call) {
        String id = bucket + "/" + call.key;
        String auth = call.headers.get("authorization");
        if (auth == null || !auth.startsWith("OSS ")) return new Answer(403).xml(error("AccessDenied", "no signature"));
        s.log.add("[oss] " + call.method + " " + id + (call.query.isEmpty() ? "" : " " + call.query.keySet()));
        Map<String, String> q = call.query;
        switch (call.method) {
            case "HEAD":
            case "GET": {
                byte[] o = objects.get(id);
                if (o == null) return new Answer(404).xml(error("NoSuchKey", "The specified key does not exist."));
                Answer a = new Answer(200).header("ETag", etag(o)).header("Content-Length", String.valueOf(o.length))
                        .header("x-oss-object-type", "Appendable").header("Content-Type", "application/octet-stream");
                a.body = o;
                return a;
            }
            case "PUT": {
                if (q.containsKey("uploadId")) {
                    TreeMap<Integer, byte[]> parts = uploads.get(q.get("uploadId"));
                    if (parts == null) return new Answer(404).xml(error("NoSuchUpload", "The specified upload does not exist."));
                    synchronized (parts) {
                        parts.put(Integer.parseInt(q.get("partNumber")), call.body);
                    }
                } else {
                    objects.put(id, call.body);
                    s.log("[oss] stored " + id + " (" + call.body.length + " bytes)");
                }
                return new Answer(200).header("ETag", etag(call.body));
            }
            case "POST": {
                if (q.containsKey("uploads")) {
                    String uploadId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                    uploads.put(uploadId, new TreeMap<>());
                    return new Answer(200).xml("<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + xml(call.key)
                            + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
                }
                if (q.containsKey("uploadId")) return complete(id, call.key, q.get("uploadId"), new String(call.body, StandardCharsets.UTF_8));
                if (q.containsKey("append")) return append(id, Long.parseLong(q.getOrDefault("position", "0")), call.body);
                return new Answer(400).xml(error("InvalidArgument", "unsupported POST"));
            }
            default:
                return new Answer(405).xml(error("MethodNotAllowed", call.method));
        }
    }

    /** Appends at position, which must be the stored length. */
    private Answer append(String id, long position, byte[] body) {
        synchronized (objects) {
            byte[] o = objects.get(id);
            long length = o == null ? 0 : o.length;
            if (position != length) {
                return new Answer(409).header("x-oss-next-append-position", String.valueOf(length))
                        .xml(error("PositionNotEqualToLength", "Position is not equal to file length"));
            }
            byte[] joined = new byte[(int) length + body.length];
            if (o != null) System.arraycopy(o, 0, joined, 0, o.length);
            System.arraycopy(body, 0, joined, (int) length, body.length);
            objects.put(id, joined);
            s.log("[oss] appended " + id + " at " + position + " (" + body.length + " bytes)");
            return new Answer(200).header("x-oss-next-append-position", String.valueOf(joined.length)).header("ETag", etag(joined));
        }
    }

    /** Joins the listed parts, in order, after checking each ETag against the part stored. */
    private Answer complete(String id, String key, String uploadId, String listing) {
        TreeMap<Integer, byte[]> parts = uploads.get(uploadId);
        if (parts == null) return new Answer(404).xml(error("NoSuchUpload", "The specified upload does not exist."));
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        Matcher m = PART.matcher(listing);
        int last = 0;
        synchronized (parts) {
            while (m.find()) {
                int number = Integer.parseInt(m.group(1));
                byte[] part = parts.get(number);
                if (number <= last || part == null || !unquoted(etag(part)).equals(unquoted(m.group(2).replace("&quot;", "\"").trim())))
                    return new Answer(400).xml(error("InvalidPart", "part " + number + " is missing or its ETag does not match"));
                last = number;
                joined.writeBytes(part);
            }
        }
        if (last == 0) return new Answer(400).xml(error("MalformedXML", "no parts"));
        uploads.remove(uploadId);
        byte[] bytes = joined.toByteArray();
        objects.put(id, bytes);
        s.log("[oss] completed " + id + " (" + bytes.length + " bytes)");
        return new Answer(200).xml("<CompleteMultipartUploadResult><Location>" + xml("http://" + bucket + "/" + key) + "</Location><Bucket>"
                + bucket + "</Bucket><Key>" + xml(key) + "</Key><ETag>" + xml(etag(bytes)) + "</ETag></CompleteMultipartUploadResult>");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.append('"').toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String unquoted(String eTag) {
        return eTag.replace("\"", "");
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String error(String code, String message) {
        return "<Error><Code>" + code + "</Code><Message>" + xml(message) + "</Message><RequestId>"
                + UUID.randomUUID().toString().replace("-", "") + "</RequestId><HostId>oss-stand-in</HostId></Error>";
    }
}
