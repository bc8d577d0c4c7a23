/*
 * Checks that updateDataYESF400Application copies the outbound reference number from the MSSQL
 * view into col21 of those extract rows of one data group that match a view row. One view row is
 * written through ConnectMSSql. Three extract rows are then saved: one in group 97001 with the
 * view row's mobile and id-card numbers, one in the same group with other numbers, and one in
 * group 97002 with the matching numbers.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.mssql.ConnectMSSql;

public class DataYESF400ServiceTest {

	@Test
	public void mobileNumberOfTheGroupBecomesTheOutboundApplicationNumber() throws Exception {
		TestDatabase.bind();
		// The view row's cXRefNo is the value expected in col21; its mobile and id-card numbers
		// are the ones the first extract row carries.
		try (Connection outbound = new ConnectMSSql().connectSQL();
				PreparedStatement insert = outbound.prepareStatement(
						"insert into View_MTL_YESFILE_FOR_MTRAM (cXRefNo, CMobileNo, cIDCardNo, cName, Status) values (?, ?, ?, ?, ?)")) {
			insert.setString(1, "YES-APP-7001");
			insert.setString(2, "0897001001");
			insert.setString(3, "3100700100101");
			insert.setString(4, "Outbound Customer");
			insert.setString(5, "Active");
			insert.executeUpdate();
		}
		BigDecimal dataGroupId = new BigDecimal(97001);
		DataExtractBean found = extract(dataGroupId, "0897001001", "3100700100101");
		DataExtractBean other = extract(dataGroupId, "0897001002", "3100700100102");
		// Same numbers in another group: this shows the update is limited to the group id passed
		// in.
		DataExtractBean otherGroup = extract(new BigDecimal(97002), "0897001001", "3100700100101");

		new DataYESF400Service().updateDataYESF400Application(dataGroupId);

		assertEquals("YES-APP-7001", reload(found).getCol21());
		// No match, so col21 keeps the mobile number it was saved with.
		assertEquals("0897001002", reload(other).getCol21());
		assertEquals("0897001001", reload(otherGroup).getCol21());
	}

	private static DataExtractBean extract(BigDecimal dataGroupId, String mobile, String idCard) {
		DataExtractBean bean = new DataExtractBean();
		bean.setDataGroupId(dataGroupId);
		bean.setCol21(mobile);
		bean.setCol33(idCard);
		return (DataExtractBean) HibernateUtil.save(bean);
	}

	/**
	 * Reads each row back by id in its own session, closed in finally, so the assertions see the
	 * stored col21 and not the bean that was saved before the update.
	 */
	private static DataExtractBean reload(DataExtractBean bean) {
		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {
			return (DataExtractBean) session.get(DataExtractBean.class, bean.getDataExtractId());
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
