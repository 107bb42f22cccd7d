// Stand-in for the GMart app's store backend (local tests and manual runs only, not the real
// service): request parsing, JSON building and the error type that becomes an HTTP status.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {
    private Http() {}

    /** A rule broken by the request (422), a bad token (401) or an unknown path (404). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError invalid(String message) {
        return new ApiError(422, message);
    }

    static ApiError unauthenticated() {
        return new ApiError(401, "Unauthenticated.");
    }

    /** One API call: method, path (no leading or trailing slash), query, headers and JSON body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final JsonObject body;
        final String baseUrl;

        Req(String method, String path, Map<String, String> query, Map<String, String> headers,
            String rawBody, String baseUrl) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.baseUrl = baseUrl;
            JsonObject parsed = new JsonObject();
            if (rawBody != null && !rawBody.isBlank() && !"GET".equals(method)) {
                try {
                    JsonElement e = JsonParser.parseString(rawBody);
                    if (!e.isJsonObject()) throw invalid("The request body must be a JSON object.");
                    parsed = e.getAsJsonObject();
                } catch (RuntimeException ex) {
                    if (ex instanceof ApiError) throw ex;
                    throw invalid("The request body is not valid JSON.");
                }
            }
            this.body = parsed;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String q(String name) {
            return query.get(name);
        }

        /** Body value as text (numbers and booleans too), or null when absent or JSON null. */
        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) return e.getAsString();
            return e.toString();
        }

        /** Trimmed non-empty body text, or 422 "The <label> field is required." */
        String required(String key, String label) {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) throw invalid("The " + label + " field is required.");
            return s.trim();
        }

        int integer(String key, int def) {
            String s = str(key);
            if (s == null || s.isBlank()) return def;
            try {
                return (int) Math.round(Double.parseDouble(s.trim()));
            } catch (NumberFormatException e) {
                throw invalid("The " + key.replace('_', ' ') + " must be a number.");
            }
        }

        double dbl(String key, double def) {
            String s = str(key);
            if (s == null || s.isBlank()) return def;
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw invalid("The " + key.replace('_', ' ') + " must be a number.");
            }
        }

        JsonArray array(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Builds a JSON object from alternating keys and values (see {@link #json}). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(json(item));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), json(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The success envelope every screen parses: status, status_code, message, errors, data. */
    static JsonObject ok(String message, Object data) {
        return obj("status", true, "status_code", 200, "message", message, "errors", new JsonArray(),
                "data", data == null ? new JsonObject() : data);
    }

    static JsonObject fail(int code, String message) {
        return obj("status", false, "status_code", code, "message", message, "errors", new JsonArray());
    }

    // Small readers for the seed file.
    static String s(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static int i(JsonObject o, String k, int def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static double d(JsonObject o, String k, double def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    static boolean b(JsonObject o, String k, boolean def) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return def;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.getAsInt() != 0;
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
