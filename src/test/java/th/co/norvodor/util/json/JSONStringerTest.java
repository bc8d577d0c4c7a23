/*
 * Builds a one-object array with JSONStringer and checks that toString stays null until endArray,
 * then returns the text with the inner quotes escaped.
 */
package th.co.norvodor.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JSONStringerTest {

	@Test
	public void writesTheFieldListAsAnArrayOfObjects() {
		JSONStringer json = new JSONStringer();
		json.array();
		json.object().key("code").value("AMOUNT").key("name").value("ยอดเงิน \"net\"").endObject();
		assertNull("text is given only once the array is closed", json.toString());
		json.endArray();
		assertEquals("[{\"code\":\"AMOUNT\",\"name\":\"ยอดเงิน \\\"net\\\"\"}]", json.toString());
	}
}
