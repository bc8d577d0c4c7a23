package th.co.norvodor.util;

/**
 * Small text helpers.
 */
public class Util {

	/**
	 * Trims the text; a null gives an empty string.
	 */
	public static String trim(String text) {
		return text == null ? "" : text.trim();
	}
}
