package th.co.norvodor.util.json;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes JSON text to a Writer, one call per token: <code>array()</code>/<code>endArray()</code>,
 * <code>object()</code>/<code>endObject()</code>, <code>key(..)</code> and <code>value(..)</code>.
 * A call that would make the text invalid throws IllegalStateException.
 */
public class JSONWriter {

	private static final int MAXDEPTH = 200;

	/**
	 * Whether a value was already written in the current array or object, so a comma is needed.
	 */
	private boolean comma;

	/**
	 * 'i' initial, 'a' in an array, 'k' in an object expecting a key, 'o' in an object expecting a
	 * value, 'd' done.
	 */
	protected char mode;

	private final char[] stack = new char[MAXDEPTH];

	private int top;

	protected Writer writer;

	public JSONWriter(Writer w) {
		this.comma = false;
		this.mode = 'i';
		this.top = 0;
		this.writer = w;
	}

	private JSONWriter append(String s) {
		if (s == null) {
			throw new IllegalStateException("Null pointer");
		}
		if (this.mode == 'o' || this.mode == 'a') {
			try {
				if (this.comma && this.mode == 'a') {
					this.writer.write(',');
				}
				this.writer.write(s);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			if (this.mode == 'o') {
				this.mode = 'k';
			}
			this.comma = true;
			return this;
		}
		throw new IllegalStateException("Value out of sequence.");
	}

	public JSONWriter array() {
		if (this.mode == 'i' || this.mode == 'o' || this.mode == 'a') {
			this.push('a');
			this.append("[");
			this.comma = false;
			return this;
		}
		throw new IllegalStateException("Misplaced array.");
	}

	private JSONWriter end(char m, char c) {
		if (this.mode != m) {
			throw new IllegalStateException(m == 'a' ? "Misplaced endArray." : "Misplaced endObject.");
		}
		this.pop(m);
		try {
			this.writer.write(c);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		this.comma = true;
		return this;
	}

	public JSONWriter endArray() {
		return this.end('a', ']');
	}

	public JSONWriter endObject() {
		return this.end('k', '}');
	}

	public JSONWriter key(String s) {
		if (s == null) {
			throw new IllegalStateException("Null key.");
		}
		if (this.mode == 'k') {
			try {
				if (this.comma) {
					this.writer.write(',');
				}
				this.writer.write(quote(s));
				this.writer.write(':');
				this.comma = false;
				this.mode = 'o';
				return this;
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("Misplaced key.");
	}

	public JSONWriter object() {
		if (this.mode == 'i') {
			this.mode = 'o';
		}
		if (this.mode == 'o' || this.mode == 'a') {
			this.append("{");
			this.push('k');
			this.comma = false;
			return this;
		}
		throw new IllegalStateException("Misplaced object.");
	}

	private void pop(char c) {
		if (this.top <= 0 || this.stack[this.top - 1] != c) {
			throw new IllegalStateException("Nesting error.");
		}
		this.top -= 1;
		this.mode = this.top == 0 ? 'd' : this.stack[this.top - 1];
	}

	private void push(char c) {
		if (this.top >= MAXDEPTH) {
			throw new IllegalStateException("Nesting too deep.");
		}
		this.stack[this.top] = c;
		this.mode = c;
		this.top += 1;
	}

	public JSONWriter value(boolean b) {
		return this.append(b ? "true" : "false");
	}

	public JSONWriter value(double d) {
		return this.value(Double.valueOf(d));
	}

	public JSONWriter value(long l) {
		return this.append(Long.toString(l));
	}

	public JSONWriter value(Object o) {
		return this.append(valueToString(o));
	}

	/**
	 * JSON text of a value: null, booleans and finite numbers as literals, JSONString by its own
	 * text, maps as objects, collections and arrays as arrays, anything else as a quoted string.
	 */
	static String valueToString(Object value) {
		if (value == null) {
			return "null";
		}
		if (value instanceof JSONString) {
			return ((JSONString) value).toJSONString();
		}
		if (value instanceof Boolean) {
			return value.toString();
		}
		if (value instanceof Number) {
			if ((value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite()))
					|| (value instanceof Float && (((Float) value).isNaN() || ((Float) value).isInfinite()))) {
				throw new IllegalStateException("JSON does not allow non-finite numbers.");
			}
			return value instanceof java.math.BigDecimal ? ((java.math.BigDecimal) value).toPlainString() : value.toString();
		}
		if (value instanceof Map) {
			StringBuilder sb = new StringBuilder("{");
			boolean first = true;
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				sb.append(quote(String.valueOf(entry.getKey()))).append(':').append(valueToString(entry.getValue()));
			}
			return sb.append('}').toString();
		}
		if (value instanceof Collection || value instanceof Object[]) {
			Iterable<?> items = value instanceof Collection ? (Collection<?>) value : java.util.Arrays.asList((Object[]) value);
			StringBuilder sb = new StringBuilder("[");
			boolean first = true;
			for (Object item : items) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				sb.append(valueToString(item));
			}
			return sb.append(']').toString();
		}
		return quote(value.toString());
	}

	/**
	 * Quotes a string as a JSON string literal, escaping quotes, backslashes, "&lt;/" and control
	 * characters.
	 */
	static String quote(String string) {
		if (string == null || string.length() == 0) {
			return "\"\"";
		}
		StringBuilder sb = new StringBuilder(string.length() + 4);
		char b;
		char c = 0;
		sb.append('"');
		for (int i = 0; i < string.length(); i++) {
			b = c;
			c = string.charAt(i);
			switch (c) {
			case '\\':
			case '"':
				sb.append('\\').append(c);
				break;
			case '/':
				if (b == '<') {
					sb.append('\\');
				}
				sb.append(c);
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\f':
				sb.append("\\f");
				break;
			case '\r':
				sb.append("\\r");
				break;
			default:
				if (c < ' ' || (c >= '\u0080' && c < '\u00a0') || (c >= '\u2000' && c < '\u2100')) {
					String hex = "000" + Integer.toHexString(c);
					sb.append("\\u").append(hex.substring(hex.length() - 4));
				} else {
					sb.append(c);
				}
			}
		}
		sb.append('"');
		return sb.toString();
	}
}
