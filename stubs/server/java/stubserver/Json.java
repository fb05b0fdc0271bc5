// Stand-in for the app's unreachable REST server (its REST root, /api/forehead/...): written for
// the tests and for the README's start command. Not the real server; state lives in memory only.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A tiny JSON writer (Map, List, String, Number, Boolean, null) and reader (objects, arrays, scalars). */
final class Json {

    private Json() {
    }

    static String write(Object value) {
        StringBuilder sb = new StringBuilder();
        write(value, sb);
        return sb.toString();
    }

    private static void write(Object v, StringBuilder sb) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Map<?, ?> map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                string(String.valueOf(e.getKey()), sb);
                sb.append(':');
                write(e.getValue(), sb);
            }
            sb.append('}');
        } else if (v instanceof Iterable<?> list) {
            sb.append('[');
            boolean first = true;
            for (Object o : list) {
                if (!first) sb.append(',');
                first = false;
                write(o, sb);
            }
            sb.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else {
            string(v.toString(), sb);
        }
    }

    private static void string(String s, StringBuilder sb) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        sb.append('"');
    }

    /** Parses a JSON text into Map / List / String / Double / Boolean / null. */
    static Object parse(String text) {
        Reader r = new Reader(text);
        Object v = r.value();
        r.ws();
        if (r.pos != text.length()) throw new IllegalArgumentException("trailing characters at " + r.pos);
        return v;
    }

    private static final class Reader {
        final String s;
        int pos;

        Reader(String s) {
            this.s = s;
        }

        void ws() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
        }

        char next() {
            if (pos >= s.length()) throw new IllegalArgumentException("unexpected end");
            return s.charAt(pos++);
        }

        void expect(char c) {
            ws();
            if (next() != c) throw new IllegalArgumentException("expected '" + c + "' at " + (pos - 1));
        }

        Object value() {
            ws();
            char c = s.charAt(pos);
            if (c == '{') {
                pos++;
                Map<String, Object> map = new LinkedHashMap<>();
                ws();
                if (s.charAt(pos) == '}') { pos++; return map; }
                do {
                    ws();
                    String key = str();
                    expect(':');
                    map.put(key, value());
                    ws();
                } while (next() == ',' || fail(pos - 1, '}'));
                return map;
            }
            if (c == '[') {
                pos++;
                List<Object> list = new ArrayList<>();
                ws();
                if (s.charAt(pos) == ']') { pos++; return list; }
                do {
                    list.add(value());
                    ws();
                } while (next() == ',' || fail(pos - 1, ']'));
                return list;
            }
            if (c == '"') return str();
            if (s.startsWith("true", pos)) { pos += 4; return Boolean.TRUE; }
            if (s.startsWith("false", pos)) { pos += 5; return Boolean.FALSE; }
            if (s.startsWith("null", pos)) { pos += 4; return null; }
            int start = pos;
            while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) pos++;
            if (start == pos) throw new IllegalArgumentException("unexpected '" + c + "' at " + pos);
            return Double.parseDouble(s.substring(start, pos));
        }

        /** Ends a do/while over members: false when the closing bracket was read, else an error. */
        boolean fail(int at, char close) {
            if (s.charAt(at) == close) return false;
            throw new IllegalArgumentException("expected ',' or '" + close + "' at " + at);
        }

        String str() {
            if (next() != '"') throw new IllegalArgumentException("expected string at " + (pos - 1));
            StringBuilder sb = new StringBuilder();
            for (char c = next(); c != '"'; c = next()) {
                if (c != '\\') { sb.append(c); continue; }
                char e = next();
                switch (e) {
                    case 'n' -> sb.append('\n');
                    case 'r' -> sb.append('\r');
                    case 't' -> sb.append('\t');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> { sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16)); pos += 4; }
                    default -> sb.append(e);
                }
            }
            return sb.toString();
        }
    }
}
