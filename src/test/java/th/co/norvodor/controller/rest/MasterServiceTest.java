/*
 * Walks one master letter through REST save, search by group code, update, search by id and
 * delete, carrying the id the save returned into each later call.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Master letters: saved, found by name, updated, deleted. */
public class MasterServiceTest {

	@Test
	public void letterIsSavedFoundUpdatedAndDeleted() throws Exception {
		String saved = RestCalls.post("MasterService/SaveMstLetter", "form", "{\"letterName\":\"S6 test letter\",\"letterGroupCode\":\"S6T\",\"paymentMode\":1}");
		assertTrue(saved, saved.startsWith("[{\"statusFlag\":1"));
		// The new letter id is the last element of the save answer: the text between its last
		// comma and the closing bracket.
		String id = saved.substring(saved.lastIndexOf(',') + 1, saved.length() - 1);

		String found = RestCalls.post("MasterService/SearchDataMstLetter", "form", "{\"letterGroupCode\":\"S6T\"}", "currentPage", "1");
		// The id and the name must sit side by side, so the listed row is this letter.
		assertTrue(found, found.contains("\"letterId\":" + id + ",\"letterName\":\"S6 test letter\""));

		RestCalls.post("MasterService/updateMstLetter", "form", "{\"letterId\":" + id + ",\"letterName\":\"S6 renamed\",\"letterGroupCode\":\"S6T\",\"paymentMode\":1}");
		String updated = RestCalls.post("MasterService/SearchDataMstLetterById", "letterId", id);
		assertTrue(updated, updated.contains("\"letterName\":\"S6 renamed\""));

		// Delete takes a JSON array of ids.
		RestCalls.post("MasterService/deleteMstLetter", "form", "[" + id + "]");
		String gone = RestCalls.post("MasterService/SearchDataMstLetter", "form", "{\"letterGroupCode\":\"S6T\"}", "currentPage", "1");
		assertFalse(gone, gone.contains("\"letterId\":" + id));
	}
}
