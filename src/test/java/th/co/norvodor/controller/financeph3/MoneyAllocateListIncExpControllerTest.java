/*
 * Saves one estimated expense in April 2032 and one in May 2032, then makes three requests to the
 * MoneyAllocateListIncExp list. It asks for a May date, then an April date under the expense
 * parameter, then the May date again. Each item name carries its month, so the first row returned
 * tells which month the list used. The third call checks that the April request in between did not
 * change what a plain allocateDate request returns.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;

/** The estimated income and expense list of an allocation date. */
public class MoneyAllocateListIncExpControllerTest {

	/**
	 * Returns the item name of the first row of dataMoneyEstExpenseBeans; an empty list makes
	 * get(0) throw.
	 */
	private static String expenses(MockMvc mvc, MockHttpSession session, String parameter, String date) throws Exception {
		List<?> rows = (List<?>) mvc.perform(get("/financeph3/MoneyAllocateListIncExp.html").session(session).param(parameter, date))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("dataMoneyEstExpenseBeans");
		return ((DataMoneyEstExpenseBean) rows.get(0)).getItemName();
	}

	@Test
	public void incomeExpenseListKeepsItsMonthAfterAnExpenseChequeSearch() throws Exception {
		MockMvc mvc = DispatcherMvc.mvc();
		MockHttpSession session = DispatcherMvc.login("admin");
		// Both entries fall on day 7 with the same amounts and differ only in month and item name.
		for (String month : new String[] { "4", "5" }) {
			mvc.perform(post("/financeph3/MoneyAllocateEstExpenseImport.html").session(session).param("save", "Save")
					.param("month", month).param("year", "2032").param("jsonTableEntry", "[{\"day\":\"7\",\"itemName\":\"h3 list "
							+ month + "\",\"bankAccountNo\":\"0021000001\",\"chequeAmount\":\"10\",\"cashAccAmount\":\"5\",\"totalAmount\":\"15\"}]"))
					.andExpect(status().isOk());
		}
		assertEquals("h3 list 5", expenses(mvc, session, "allocateDate", "15/05/2032"));
		assertEquals("h3 list 4", expenses(mvc, session, "allocateDateDataMoneyEstExpense", "15/04/2032"));
		assertEquals("h3 list 5", expenses(mvc, session, "allocateDate", "15/05/2032"));
	}
}
