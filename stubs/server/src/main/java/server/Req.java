// Stand-in for the shop server the app talks to: one request (form fields, uploaded files) and reply helpers.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Req {
    /** A business error: answered with code 400 and this message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** One endpoint. */
    interface Api {
        Object run(Req r);
    }

    static final int PAGE = 10;
    final Map<String, String> params = new HashMap<>();
    final List<Object[]> files = new ArrayList<>();
    String message = "OK";

    /** The value, or null when absent or empty. */
    String str(String key) {
        String v = params.get(key);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    String str(String key, String dflt) {
        String v = str(key);
        return v == null ? dflt : v;
    }

    String need(String key) {
        String v = str(key);
        if (v == null) throw new Fail("Missing parameter: " + key);
        return v;
    }

    double num(String key) {
        try {
            return Double.parseDouble(need(key));
        } catch (NumberFormatException e) {
            throw new Fail("Not a number: " + key);
        }
    }

    int count(String key) {
        double d = num(key);
        if (d < 1 || d != Math.floor(d)) throw new Fail("The quantity must be a whole number of at least 1");
        return (int) d;
    }

    /** Success with a message for the user; no data. */
    Object ok(String message) {
        this.message = message;
        return null;
    }

    /** {"list": page p (from 1) of the items}; a page past the end is empty. */
    <T> Map<String, Object> page(List<T> all, Function<T, Object> view) {
        int p = Math.max(1, (int) Store.parse(str("p", "1")));
        List<Object> out = new ArrayList<>();
        for (int i = (p - 1) * PAGE; i < Math.min(all.size(), p * PAGE); i++) out.add(view.apply(all.get(i)));
        return Store.o("list", out);
    }

    static <T> List<Object> all(List<T> items, Function<T, Object> view) {
        List<Object> out = new ArrayList<>();
        for (T t : items) out.add(view.apply(t));
        return out;
    }
}
