package th.co.norvodor.util.json;

/**
 * A set of name/value pairs that writes itself as a JSON object (org.json's).
 */
public class JSONObject extends org.json.JSONObject {
}
