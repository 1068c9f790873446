// Stands in for the app's backend (test/start only, not compiled into the app): JSON through Gson, and a map builder.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {
    /** Leaves out map entries whose value is null (Gson's default) and writes <, >, & and ' as they are. */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {}

    /**
     * Objects become maps, arrays lists, numbers Doubles. The reader is strict, unlike Gson.fromJson (lenient:
     * comments, unquoted strings, a blank text read as null): bad or blank JSON, or more after the value, throws
     * a JsonParseException.
     */
    static Object parse(String text) {
        try {
            JsonReader in = new JsonReader(new StringReader(text));
            Object value = GSON.getAdapter(Object.class).read(in);
            if (in.peek() != JsonToken.END_DOCUMENT) throw new JsonSyntaxException("trailing characters in JSON");
            return value;
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
    }

    static String write(Object o) { return GSON.toJson(o); }

    /** A map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }
}
