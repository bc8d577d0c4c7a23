/*
 * Checks that saving the booking type entry form acts on the stored row in three set-ups: an edit
 * opened with checkupdate while a second session opens the add page, an edit opened by id alone,
 * and an edit of an id that has no row. Each test first deletes, and where needed reinserts, its
 * own fixed id through MasterMvc.sql before driving the screen, so earlier runs leave nothing it
 * depends on.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Booking type entry: the edit of one user stays an update while another user opens Add. */
public class MstBookingTypeEntryTest {

	@Test
	public void editSavedWhileAnotherUserOpensAddUpdatesTheRecord() throws Exception {
		MockMvc mvc = MasterMvc.mvc();
		// Rows named 'After 9301' are cleared as well, so the count below measures only what this
		// run's save wrote.
		MasterMvc.sql("DELETE FROM MST_BOOKING_TYPE WHERE BOOKING_TYPE_ID = 9301 OR BOOKING_NAME = 'After 9301'");
		MasterMvc.sql("INSERT INTO MST_BOOKING_TYPE (BOOKING_TYPE_ID, BOOKING_NAME, CREATED_BY) VALUES (9301, 'Before', 'admin')");
		MockHttpSession first = MasterMvc.login();
		// Here checkupdate is 1, while the other screens in these tests pass true.
		mvc.perform(get("/master/MstBookingTypeEntry.html").session(first).param("id", "9301").param("checkupdate", "1"));
		mvc.perform(get("/master/MstBookingTypeEntry.html").session(MasterMvc.login()));
		mvc.perform(post("/master/MstBookingTypeEntry.html").session(first).param("save", "Save")
				.param("bookingTypeId", "9301").param("bookingName", "After 9301"));

		assertEquals("After 9301", MasterMvc.sql("SELECT BOOKING_NAME FROM MST_BOOKING_TYPE WHERE BOOKING_TYPE_ID = 9301"));
		// A count of 1 means the save changed row 9301 and did not insert a second row with the
		// new name.
		assertEquals("1", MasterMvc.sql("SELECT COUNT(*) FROM MST_BOOKING_TYPE WHERE BOOKING_NAME = 'After 9301'"));
	}

	@Test
	public void editOpenedWithoutCheckupdateUpdatesTheRecord() throws Exception {
		MockMvc mvc = MasterMvc.mvc();
		MasterMvc.sql("DELETE FROM MST_BOOKING_TYPE WHERE BOOKING_TYPE_ID = 9302");
		// CREATED_BY starts as 'other', so the second assertion can show whether the update left
		// that column as it was stored.
		MasterMvc.sql("INSERT INTO MST_BOOKING_TYPE (BOOKING_TYPE_ID, BOOKING_NAME, CREATED_BY) VALUES (9302, 'Before', 'other')");
		MockHttpSession session = MasterMvc.login();
		mvc.perform(get("/master/MstBookingTypeEntry.html").session(session).param("id", "9302"));
		mvc.perform(post("/master/MstBookingTypeEntry.html").session(session).param("save", "Save")
				.param("bookingTypeId", "9302").param("bookingName", "After 9302"));

		assertEquals("After 9302", MasterMvc.sql("SELECT BOOKING_NAME FROM MST_BOOKING_TYPE WHERE BOOKING_TYPE_ID = 9302"));
		assertEquals("other", MasterMvc.sql("SELECT CREATED_BY FROM MST_BOOKING_TYPE WHERE BOOKING_TYPE_ID = 9302"));
	}

	@Test
	public void editOfARecordNoLongerStoredLeavesTheOthers() throws Exception {
		MockMvc mvc = MasterMvc.mvc();
		// The row is removed and not reinserted, so 9303 names no stored record when the edit page
		// opens it.
		MasterMvc.sql("DELETE FROM MST_BOOKING_TYPE WHERE BOOKING_TYPE_ID = 9303");
		MockHttpSession session = MasterMvc.login();
		mvc.perform(get("/master/MstBookingTypeEntry.html").session(session).param("id", "9303").param("checkupdate", "1"));
		mvc.perform(post("/master/MstBookingTypeEntry.html").session(session).param("save", "Save")
				.param("bookingTypeId", "").param("bookingName", "Gone 9303"));

		// Zero rows with the posted name means this save inserted nothing.
		assertEquals("0", MasterMvc.sql("SELECT COUNT(*) FROM MST_BOOKING_TYPE WHERE BOOKING_NAME = 'Gone 9303'"));
	}
}
