/*
 * Inserts two approved type-O credit headers, each with one CCP detail, on accounts 0021000001 and
 * 0041000001, then posts a search as admin for 002:0021000001 with payment method CCP. resultList
 * must hold detail 974311 and not 974312.
 */
package th.co.norvodor.controller.financeph31;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Credit letter entry: the search lists the approved type-O credits of the chosen account and payment method. */
public class DataCreditLetterPh31EditControllerTest {

	@Test
	@SuppressWarnings("unchecked")
	public void searchListsOnlyTheChosenAccountsCredits() throws Exception {
		// Runs before any Hibernate call below; its return value is not kept.
		DispatcherMvc.mvc();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// One multi-row VALUES statement inserts both headers, both with approve_flag 1.
			s.executeUpdate("insert into data_typeo_credit_header (data_typeo_credit_header_id, bank_account_no, approve_flag)"
					+ " values (974301, '0021000001', 1), (974302, '0041000001', 1)");
			// Each detail row names its header and repeats that header's account, both with
			// payment method CCP.
			s.executeUpdate("insert into data_typeo_credit_detail (data_typeo_credit_detail_id, data_typeo_credit_header_id, bank_account_no,"
					+ " payment_method_code, amount) values (974311, 974301, '0021000001', 'CCP', 100), (974312, 974302, '0041000001', 'CCP', 200)");
		}

		// bankIdNAccountNo joins bank code and account number with a colon.
		List<VwDataTypeoCreditBean> rows = (List<VwDataTypeoCreditBean>) DispatcherMvc.mvc()
				.perform(post("/financeph31/DataCreditLetterPh31Edit.html").session(DispatcherMvc.login("admin")).param("search", "Search")
						.param("bankIdNAccountNo", "002:0021000001").param("paymentMethodCode", "CCP"))
				.andReturn().getModelAndView().getModel().get("resultList");

		List<BigDecimal> ids = new ArrayList<BigDecimal>();
		for (VwDataTypeoCreditBean row : rows) {
			// stripTrailingZeros drops any scale, so an id read as 974311.00 compares equal to new
			// BigDecimal(974311), whose scale is 0.
			ids.add(row.getDataTypeOCreditDetailId().stripTrailingZeros());
		}
		assertTrue(ids.contains(new BigDecimal(974311)));
		assertFalse(ids.contains(new BigDecimal(974312)));
	}
}
