/*
 * Builds five income header rows for one bank account and saves them through
 * DataIERegisterExtImportService. It then uses plain JDBC to count the detail rows of that account
 * whose item name holds " 5 ". TestDatabase.bind runs first, so the service and the later
 * connection reach the same schema. The connection is closed in finally whether or not the
 * assertion passes.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.DataIeRegisterIncHeaderForm;
import th.co.norvodor.model.beanph3.form.VwAllocateDetailForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataIERegisterExtImportService;

/** Registering allocated income: the detail rows of an account with more than four rows are named with the count. */
public class IERegisterExtImportTest {

	@Test
	public void theLastAccountsDetailRowsAreNamedWithTheCount() throws Exception {
		TestDatabase.bind();
		List<DataIeRegisterIncHeaderForm> rows = new ArrayList<DataIeRegisterIncHeaderForm>();
		// Five rows on one account are what puts that account past four rows; each row gets its
		// own title, Transfer 1 to Transfer 5, and an amount of 10.
		for (int i = 1; i <= 5; i++) {
			DataIeRegisterIncHeaderForm row = new DataIeRegisterIncHeaderForm();
			row.setBankAccountNo("8865100001");
			row.setEffectiveDate(new Date());
			row.setTitleName("Transfer " + i);
			row.setTotalAmount(BigDecimal.TEN);
			row.setReportFlag("Y");
			rows.add(row);
		}
		VwAllocateDetailForm form = new VwAllocateDetailForm();
		form.setDataIeRegisterIncHeaderBeanList(rows);
		// The same form object is passed as both the first and the third argument.
		new DataIERegisterExtImportService().save(form, "admin", form);

		Connection conn = HibernateUtil.getConnection();
		// The pattern '% 5 %' matches a name with the count 5 set off by spaces. Expecting 5 means
		// each of the five detail rows must carry it.
		try (PreparedStatement statement = conn.prepareStatement("select count(*) from DATA_IE_REGISTER_INC_DETAIL d "
				+ "join DATA_IE_REGISTER_INC_HEADER h on h.DATA_IE_REGISTER_INC_HEADER_ID = d.DATA_IE_REGISTER_INC_HEADER_ID "
				+ "where h.BANK_ACCOUNT_NO = '8865100001' and d.ITEM_NAME like '% 5 %'"); ResultSet rs = statement.executeQuery()) {
			rs.next();
			assertEquals(5, rs.getInt(1));
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}
}
