package th.co.norvodor.util.json;

/**
 * The <code>JSONString</code> interface allows a <code>toJSONString()</code> method so that a class can provide
 * its own serialization when converted to a JSON string.
 */
public interface JSONString {
	/**
	 * The <code>toJSONString</code> method allows a class to produce its own JSON serialization.
	 * 
	 * @return A strictly syntactically correct JSON text.
	 */
	public String toJSONString();
}
