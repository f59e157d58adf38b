// Stands in for the app's REST server: its /common/upload endpoint, reading the "file" part of a multipart/form-data body.
package stubserver;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Upload {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static JsonObject store(byte[] body, String contentType) {
        String ct = contentType == null ? "" : contentType;
        Matcher b = BOUNDARY.matcher(ct);
        if (!ct.toLowerCase().startsWith("multipart/form-data") || !b.find()) return StubServer.fail(500, "请使用multipart/form-data上传文件");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delim, 0); at >= 0; ) {
            int next = indexOf(body, delim, at + delim.length);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, at + delim.length, headEnd - at - delim.length, StandardCharsets.UTF_8);
                if (head.contains("name=\"file\"")) {
                    Matcher f = FILENAME.matcher(head);
                    String name = f.find() ? f.group(1) : "";
                    String type = null;
                    for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                    int dot = name.lastIndexOf('.');
                    String ext = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1).toLowerCase()
                            : type != null && type.startsWith("image/") ? type.substring(6) : "bin";
                    String path = StubServer.storeUpload(ext, type, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                    JsonObject r = new JsonObject();
                    r.addProperty("code", 200);
                    r.addProperty("msg", StubServer.base() + path);
                    r.addProperty("data", path);
                    return r;
                }
            }
            at = next;
        }
        return StubServer.fail(500, "上传文件不能为空");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
