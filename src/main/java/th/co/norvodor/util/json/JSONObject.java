package th.co.norvodor.util.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ordered set of name/value pairs that writes itself as a JSON object.
 */
public class JSONObject implements JSONString {

	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public JSONObject() {
	}

	public JSONObject put(String key, Object value) {
		if (key == null) {
			throw new IllegalStateException("Null key.");
		}
		if (value == null) {
			map.remove(key);
		} else {
			map.put(key, value);
		}
		return this;
	}

	public String toJSONString() {
		return JSONWriter.valueToString(map);
	}

	@Override
	public String toString() {
		return toJSONString();
	}
}
