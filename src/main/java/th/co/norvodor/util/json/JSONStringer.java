package th.co.norvodor.util.json;

import java.io.StringWriter;

/**
 * A JSONStringer is a JSONWriter that produces a JSON text string.
 */
public class JSONStringer extends JSONWriter {

	/**
	 * Output collects in an in-memory StringWriter, which toString reads back.
	 */
	public JSONStringer() {
		super(new StringWriter());
	}

	/**
	 * Return the JSON text. It will return null if the writer has not reached the done mode.
	 * 
	 * @return The JSON text.
	 */
	@Override
	public String toString() {
		return this.mode == 'd' ? this.writer.toString() : null;
	}
}
