/*
 * Seeds two allocation headers with their detail rows by raw SQL. It then checks two things: the
 * MoneyAllocate screen loads an allocation by its allocate date alone, and VwAllocateMstService
 * reloads a detail's saved balances. Header 960591 has all its dates filled around 10 May 2031.
 * Header 960791 has only an effective date, and its detail holds the opening and balance amounts.
 * Both are committed once in setUp through one connection, which is closed in finally.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.beanph3.view.VwAllocateMstBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;

/** Loading a saved allocation by the dates typed on the screen. */
public class MoneyAllocateControllerTest {

	/**
	 * Built once in setUp and shared by both tests.
	 */
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
		Connection c = HibernateUtil.getConnection();
		try {
			// Header 960591: effective 10/05/2031, opening balance 08/05, report and previous
			// allocation 09/05, status N; its one detail allocates 100.
			c.createStatement().executeUpdate("insert into data_allocate_header (data_allocate_header_id, effective_date, open_balance_date,"
					+ " rbal_rep_date, previous_allocate_date, status_code) values (960591, date '2031-05-10', date '2031-05-08',"
					+ " date '2031-05-09', date '2031-05-09', 'N')");
			c.createStatement().executeUpdate("insert into data_allocate_detail (data_allocate_detail_id, data_allocate_header_id, allocate_amount)"
					+ " values (960592, 960591, 100)");
			// Header 960791 on 10/07/2031 has one detail whose stored amounts agree: opening
			// balance 700 less the allocated 100 gives the balance 600.
			c.createStatement().executeUpdate("insert into data_allocate_header (data_allocate_header_id, effective_date, status_code)"
					+ " values (960791, date '2031-07-10', 'N')");
			c.createStatement().executeUpdate("insert into data_allocate_detail (data_allocate_detail_id, data_allocate_header_id, allocate_amount,"
					+ " open_balance_amount, balance_amount) values (960792, 960791, 100, 700, 600)");
			if (!c.getAutoCommit()) {
				c.commit();
			}
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void loadingByTheAllocateDateAloneFindsThatDaysAllocation() throws Exception {
		// Only allocateEffectiveDate is filled and the other three dates are sent empty; totalRow
		// must be exactly 1.
		MvcResult result = mvc.perform(post("/financeph3/MoneyAllocate.html").session(session)
				.param("loading", "Loading").param("allocateEffectiveDate", "10/05/2031").param("incExpEffectiveDate", "")
				.param("rbalRepEffectiveDate", "").param("preAllocateEffectiveDate", ""))
				.andExpect(status().isOk())
				.andReturn();
		assertEquals(1, result.getModelAndView().getModel().get("totalRow"));
	}

	@Test
	public void reloadedDetailKeepsTheSavedOpeningBalance() {
		// Calls the service directly with header id 960791. OPEN_BALANCE_AMOUNT 700 must come back
		// as balanceAccAmount and BALANCE_AMOUNT 600 as allocateBalanceAmount.
		List<VwAllocateMstBean> rows = new VwAllocateMstService().searchDataAllocateDetailBean(new BigDecimal("960791"));
		assertEquals(1, rows.size());
		// compareTo is used so that 700 and 700.00 count as equal whatever the scale.
		assertEquals(0, new BigDecimal("700").compareTo(rows.get(0).getBalanceAccAmount()));
		assertEquals(0, new BigDecimal("600").compareTo(rows.get(0).getAllocateBalanceAmount()));
	}
}
