/*
 * Seeds a file format detail that maps column 3 to PaymentDate as a dd/MM/yyyy date, and two
 * detail extract rows in one group, one with a valid date and one with text that does not parse.
 * After doTransformData1, exactly one error must be listed, for the second line, and only the
 * valid row may reach data_yesf400.
 */
package th.co.norvodor.model.service.transformdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.stubs.plsql.support.Db;

public class TransformDataYESF400ExcelServiceTest {

	@Test
	public void aRowWhosePaymentDateDoesNotParseIsReportedAndNotSaved() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		BigDecimal group = new BigDecimal("976401");
		Connection c = HibernateUtil.getConnection();
		try {
			Db.update(c, "insert into file_format_detail (format_detail_id, format_header_id, col_no, field_level, table_field_name, field_type, date_format)"
					+ " values (976401, 976401, 3, 'D', 'PaymentDate', 'D', 'dd/MM/yyyy')");
			Db.update(c, "insert into data_extract (data_extract_id, data_group_id, data_type, col3) values (976401, ?, 'D', '15/12/2031')", group);
			// "next week" does not parse as dd/MM/yyyy. It is the group's second row, hence the
			// "Line No. 2 " prefix checked below.
			Db.update(c, "insert into data_extract (data_extract_id, data_group_id, data_type, col3) values (976402, ?, 'D', 'next week')", group);
		} finally {
			HibernateUtil.closeConnection(c);
		}
		FileFormatHeaderBean header = new FileFormatHeaderBean();
		// The header id equals the seeded format_header_id, so the detail row above supplies the
		// column mapping.
		header.setFileFormatHeaderId(976401);
		header.setTableNameD("DataYESF400");
		TransformDataYESF400ExcelService service = new TransformDataYESF400ExcelService(group, header, new ImportDataForm(), 3, "tester");

		service.doTransformData1();

		assertEquals(1, service.getErrorList().size());
		assertTrue(service.getErrorList().get(0), service.getErrorList().get(0).startsWith("Line No. 2 "));
		c = HibernateUtil.getConnection();
		try {
			// A count of 1: the row with the bad date is left out, while the good one is saved.
			assertEquals(BigDecimal.ONE, Db.number(c, "select count(*) from data_yesf400 where data_group_id = ?", group));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
