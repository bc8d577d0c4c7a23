package th.co.norvodor.util.json;

import java.io.Writer;

/**
 * Writes JSON text to a Writer, one call per token (<code>array()</code>, <code>object()</code>,
 * <code>key(..)</code>, <code>value(..)</code>, <code>endArray()</code>, <code>endObject()</code>).
 * The writing is org.json's.
 */
public class JSONWriter extends org.json.JSONWriter {

	public JSONWriter(Writer w) {
		super(w);
	}
}
