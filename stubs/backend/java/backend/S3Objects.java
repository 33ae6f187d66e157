package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * The S3 half of the stand-in: objects kept in memory under "bucket/key", as the AWS SDK's
 * PutObject and GetObject address them on path-style URLs (/bucket/key). Auth headers are not
 * checked.
 */
final class S3Objects {

    static final class S3Object {
        final byte[] bytes;
        final String contentType;
        final String etag;
        final long lastModified;

        S3Object(byte[] bytes, String contentType, String etag, long lastModified) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = etag;
            this.lastModified = lastModified;
        }
    }

    private final Map<String, S3Object> objects = new HashMap<>();

    /**
     * Stores the bytes of a PUT. A body the SDK sent as "aws-chunked" (x-amz-content-sha256:
     * STREAMING-...) has its chunk framing stripped first. Returns the stored object.
     */
    synchronized S3Object put(String bucketAndKey, byte[] body, String contentType, boolean awsChunked) {
        byte[] bytes = awsChunked ? decodeAwsChunked(body) : body;
        S3Object object = new S3Object(bytes, contentType == null ? "application/octet-stream" : contentType,
                md5Hex(bytes), System.currentTimeMillis());
        objects.put(bucketAndKey, object);
        return object;
    }

    synchronized S3Object get(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    synchronized boolean delete(String bucketAndKey) {
        return objects.remove(bucketAndKey) != null;
    }

    /**
     * aws-chunked framing: "hex-size;chunk-signature=...\r\n" + data + "\r\n", repeated, ending
     * with a chunk of size 0.
     */
    static byte[] decodeAwsChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = indexOfCrlf(body, pos);
            if (lineEnd < 0)
                break;
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int semicolon = header.indexOf(';');
            int size = Integer.parseInt((semicolon < 0 ? header : header.substring(0, semicolon)).trim(), 16);
            pos = lineEnd + 2;
            if (size == 0)
                break;
            out.write(body, pos, size);
            pos += size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOfCrlf(byte[] bytes, int from) {
        for (int i = from; i + 1 < bytes.length; i++) {
            if (bytes[i] == '\r' && bytes[i + 1] == '\n')
                return i;
        }
        return -1;
    }

    static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The error body S3 sends for a missing object. */
    static String noSuchKeyXml(String key) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                + "<Message>The specified key does not exist.</Message><Key>" + key.replace("&", "&amp;").replace("<", "&lt;")
                + "</Key></Error>";
    }
}
