/*
 * Drives the JSP master screens through the dispatcher's MockMvc with one admin session shared by
 * every test. An edit screen (the 01 URLs) posted with flag add or update plus save stores a row.
 * The matching list screen, posted with search or with delete and chkList, puts its result list in
 * the model. Several tests post saves or deletes of rows that are not stored, and expect the same
 * screen back with messageShow set, read either as a request attribute or from the model depending
 * on the screen.
 */
package th.co.norvodor.controller.unknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.service.BankNameService;

/** The master screens without an area: an edit form saves a row, its list screen finds and deletes it. */
public class UnknowMasterScreensTest {

	/**
	 * Both fields are static and set once in setUp, so every test runs on the same dispatcher as
	 * the same logged-in admin.
	 */
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
		session.setAttribute("userLogin", "admin");
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> list(String url, String name, String... params) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request = post(url).session(session);
		// Parameters come in name and value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return (List<T>) mvc.perform(request).andReturn().getModelAndView().getModel().get(name);
	}

	@Test
	public void giftSavedOnTheFormIsListedUpdatedAndDeleted() throws Exception {
		// The add's response is not checked here; the search that follows checks only that it
		// forwards to the list JSP, and the list call below checks the row itself.
		mvc.perform(post("/gift01.html").session(session).param("flag", "add").param("giftCode", "UNKNOW-G1")
				.param("giftName", "unknow gift").param("statusFlag", "1").param("save", "Save"));
		mvc.perform(post("/gift.html").session(session).param("giftName", "unknow gift").param("search", "Search"))
				.andExpect(forwardedUrl("/WEB-INF/jsp/gift.jsp"));

		// Exactly one gift may match the name, so any other stored gift named unknow gift would
		// fail the size check.
		List<MstGiftBean> found = list("/gift.html", "giftList", "giftName", "unknow gift", "search", "Search");
		assertEquals(1, found.size());
		assertEquals("UNKNOW-G1", found.get(0).getGiftCode());

		mvc.perform(post("/gift01.html").session(session).param("flag", "update").param("giftCode", "UNKNOW-G1")
				.param("giftName", "unknow gift 2").param("statusFlag", "1").param("save", "Save"));
		// The update is checked by the first listed gift's name for UNKNOW-G1; orElse(null) turns
		// an empty list into a failed equals rather than an exception.
		assertEquals("unknow gift 2", list("/gift.html", "giftList", "giftCode", "UNKNOW-G1", "search", "Search")
				.stream().map(g -> ((MstGiftBean) g).getGiftName()).findFirst().orElse(null));

		// The code goes both as the search filter and in chkList, and the list rendered after the
		// delete must be empty.
		assertTrue(list("/gift.html", "giftList", "giftCode", "UNKNOW-G1", "chkList", "UNKNOW-G1", "delete", "Delete").isEmpty());
	}

	@Test
	public void branchSavedAndDeletedOnItsScreensLeavesItsBank() throws Exception {
		mvc.perform(post("/bankName01.html").session(session).param("flag", "add").param("bankCode", "UNKNOW-B")
				.param("bankName", "unknow bank").param("statusFlag", "1").param("save", "Save"));
		// The branch is added under the bank code saved just before it.
		mvc.perform(post("/bankBranch01.html").session(session).param("flag", "add").param("branchId", "93001")
				.param("bankCode", "UNKNOW-B").param("branchCode", "UNKNOW-BR").param("branchName", "unknow branch")
				.param("statusFlag", "1").param("save", "Save"));
		List<MstBankBranchBean> found = list("/bankBranch.html", "bankBranchList", "branchCode", "UNKNOW-BR", "search", "Search");
		assertEquals(1, found.size());

		assertTrue(list("/bankBranch.html", "bankBranchList", "branchCode", "UNKNOW-BR", "chkList", "UNKNOW-BR",
				"delete", "Delete").isEmpty());
		// Deleting the branch must leave its bank readable through BankNameService.get.
		assertNotNull(new BankNameService().get("UNKNOW-B"));
	}

	@Test
	public void accountUpdatedOnTheFormStaysInUpdateMode() throws Exception {
		mvc.perform(post("/bankAccount01.html").session(session).param("flag", "add").param("bankCode", "014")
				.param("bankAccountNo", "UNKNOW-A1").param("bankAccountName", "unknow account").param("save", "Save"));
		// The model of the update response must carry flag update, so the form stays in update
		// mode after the save.
		Object flag = mvc.perform(post("/bankAccount01.html").session(session).param("flag", "update").param("bankCode", "014")
				.param("bankAccountNo", "UNKNOW-A1").param("bankAccountName", "unknow account 2").param("save", "Save"))
				.andReturn().getModelAndView().getModel().get("flag");
		assertEquals("update", flag);
		// Deleting the account also leaves the database without UNKNOW-A1 for the next run of this
		// test.
		assertTrue(list("/bankAccount.html", "bankAccountList", "bankAccountNo", "UNKNOW-A1", "chkList", "UNKNOW-A1", "delete", "Delete").isEmpty());
	}

	@Test
	public void giftSavedAfterItWasDeletedShowsTheFormWithTheError() throws Exception {
		// UNKNOW-G0 is never added here, so this update targets no stored gift and must forward
		// back to gift01.jsp with messageShow as a request attribute.
		Object message = mvc.perform(post("/gift01.html").session(session).param("flag", "update").param("giftCode", "UNKNOW-G0")
				.param("giftName", "deleted gift").param("statusFlag", "1").param("save", "Save"))
				.andExpect(forwardedUrl("/WEB-INF/jsp/gift01.jsp")).andReturn().getRequest().getAttribute("messageShow");
		assertNotNull("the save of a gift that is no longer stored answered as if saved", message);
	}

	@Test
	public void accountUpdatedThatIsNotStoredShowsTheFormWithTheError() throws Exception {
		// Unlike the gift and broker forms, the account form's message is read from the model, not
		// from the request attributes.
		Object message = mvc.perform(post("/bankAccount01.html").session(session).param("flag", "update").param("bankCode", "014")
				.param("bankAccountNo", "UNKNOW-A0").param("bankAccountName", "deleted account").param("save", "Save"))
				.andExpect(forwardedUrl("/WEB-INF/jsp/bankAccount01.jsp")).andReturn().getModelAndView().getModel().get("messageShow");
		assertNotNull("the save of an account that is not stored answered as if saved", message);
	}

	@Test
	public void brokerUpdatedThatIsNotStoredShowsTheFormWithTheError() throws Exception {
		// Broker id 93099 and code UNKNOW-K0 are never added here, so this update targets a broker
		// that is not stored.
		Object message = mvc.perform(post("/broker01.html").session(session).param("flag", "update").param("brokerId", "93099")
				.param("brokerCode", "UNKNOW-K0").param("brokerName", "deleted broker").param("save", "Save"))
				.andExpect(forwardedUrl("/WEB-INF/jsp/broker01.jsp")).andReturn().getRequest().getAttribute("messageShow");
		assertNotNull("the save of a broker that is not stored answered as if saved", message);
	}

	@Test
	public void accountTypeDeletedAfterItWasDeletedShowsTheListWithTheError() throws Exception {
		mvc.perform(post("/accountType01.html").session(session).param("flag", "add").param("accountTypeId", "93101")
				.param("accountTypeName", "unknow type").param("save", "Save"));
		// The first delete removes the type, so the second identical delete targets a row that is
		// gone; it must set messageShow and still put accountTypeList in the model.
		assertTrue(list("/accountType.html", "accountTypeList", "accountTypeId", "93101", "chkList", "93101", "delete", "Delete").isEmpty());
		org.springframework.test.web.servlet.MvcResult result = mvc.perform(post("/accountType.html").session(session)
				.param("accountTypeId", "93101").param("chkList", "93101").param("delete", "Delete")).andReturn();
		assertNotNull("the delete of an account type that is no longer stored answered as if deleted",
				result.getRequest().getAttribute("messageShow"));
		assertNotNull(result.getModelAndView().getModel().get("accountTypeList"));
	}

	@Test
	public void branchDeletedThatIsNotStoredShowsTheListWithTheError() throws Exception {
		// No branch with this code is added anywhere in these tests, and the delete must still
		// render bankBranchList along with the error.
		org.springframework.test.web.servlet.MvcResult result = mvc.perform(post("/bankBranch.html").session(session)
				.param("chkList", "UNKNOW-BR-GONE").param("delete", "Delete")).andReturn();
		assertNotNull("the delete of a branch that is not stored answered as if deleted",
				result.getRequest().getAttribute("messageShow"));
		assertNotNull(result.getModelAndView().getModel().get("bankBranchList"));
	}

	@Test
	public void giftAddedWithACodeAlreadyStoredShowsTheFormWithTheError() throws Exception {
		mvc.perform(post("/gift01.html").session(session).param("flag", "add").param("giftCode", "UNKNOW-G2")
				.param("giftName", "first gift").param("statusFlag", "1").param("save", "Save"));
		// The second add reuses UNKNOW-G2 with a different name after the first add stored it, and
		// must answer with messageShow.
		Object message = mvc.perform(post("/gift01.html").session(session).param("flag", "add").param("giftCode", "UNKNOW-G2")
				.param("giftName", "second gift").param("statusFlag", "1").param("save", "Save"))
				.andReturn().getRequest().getAttribute("messageShow");
		assertNotNull("a second gift with a stored code answered as if saved", message);
	}
}
