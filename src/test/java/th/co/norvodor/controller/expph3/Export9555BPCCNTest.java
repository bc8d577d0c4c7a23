/*
 * Seeds one AS400 cash row and one statement credit of 1500 through branch 0898, both on account
 * 0891109555 and the same day. It then drives the Export9555BPCCN screen: a search fills the
 * result list, and an export on the same session returns a plain-text download.
 */
package th.co.norvodor.controller.expph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.beanph3.DataAs400CashConnectedBean;
import th.co.norvodor.model.beanph3.temp.TmpExportBpccnBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/** The 9555 CCN export: a search gathers the day's 0898 statement credits with the AS400 cash rows, the export downloads the text file. */
public class Export9555BPCCNTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
		DataAs400CashConnectedBean cash = new DataAs400CashConnectedBean();
		cash.setBankAccountNo("0891109555");
		cash.setBankBranchNo("0101");
		cash.setTransOfficeCode("EXPPH3");
		cash.setCcnAmount(new BigDecimal("1500"));
		// The confirm and match dates equal the statement's effective date, so a search for that
		// day finds both rows.
		cash.setConfirmDate(DateUtil.toDate("03/02/2021", "dd/MM/yyyy"));
		cash.setMatchDate(DateUtil.toDate("03/02/2021", "dd/MM/yyyy"));
		HibernateUtil.save(cash);
		DataStatementBean statement = new DataStatementBean();
		statement.setAccountNo("0891109555");
		statement.setServiceBranchNo("0898");
		statement.setEffectiveDate(DateUtil.toDate("03/02/2021", "dd/MM/yyyy"));
		statement.setCreditAmount(new BigDecimal("1500"));
		HibernateUtil.save(statement);
	}

	@Test
	public void searchGathersTheDaysStatementCreditAndExportDownloadsTheFile() throws Exception {
		List<?> found = (List<?>) mvc.perform(post("/expph3/Export9555BPCCN.html").session(session)
				.param("paymentDate", "03/02/2021").param("search", "Search"))
				.andReturn().getModelAndView().getModel().get("resultList");
		assertEquals(1, found.size());
		// compareTo ignores scale, so 1500 equals the stored amount whatever its number of
		// decimals.
		assertEquals(0, new BigDecimal("1500").compareTo(((TmpExportBpccnBean) found.get(0)).getCreditAmount()));

		// The download name is the account, the date as ddMMyyyy, and "_STD.txt".
		mvc.perform(post("/expph3/Export9555BPCCN.html").session(session).param("paymentDate", "03/02/2021").param("export", "Export"))
				.andExpect(content().contentTypeCompatibleWith("text/plain"))
				.andExpect(header().string("Content-disposition", "file; filename=0891109555_03022021_STD.txt"));
	}

	@Test
	public void theTailCountsTransactionsUnscaled() throws Exception {
		// The search runs on the session before the export of the same day.
		mvc.perform(post("/expph3/Export9555BPCCN.html").session(session).param("paymentDate", "01/12/2026").param("search", "Search"));
		String file = mvc.perform(post("/expph3/Export9555BPCCN.html").session(session).param("paymentDate", "01/12/2026").param("export", "Export"))
				.andReturn().getResponse().getContentAsString();
		// trim drops the trailing line break, so the comparison looks at the real end of the tail
		// line.
		assertTrue(file, file.trim().endsWith("0000000250000000001"));
	}
}
