/*
 * Calls saveMstMatchFeeChannelByBp twice for one bank/channel pair, changing only the sequence
 * number between the calls. It then counts that pair's rows directly over JDBC, to show the second
 * save changed the first row rather than adding one.
 */
package th.co.norvodor.model.service.ph31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanBBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Saving a bank/channel fee matching through PKG_DATA_FEE_MATCH: added once, then updated in place. */
public class DataMstMatchFeeChannelServiceTest {

	@BeforeClass
	public static void setUp() {
		// Runs once, before any service or HibernateUtil call in the class.
		TestDatabase.bind();
	}

	@Test
	public void addsThenUpdatesTheMatching() throws Exception {
		DataMstMatchFeeChannelService service = new DataMstMatchFeeChannelService();
		VwMstMacthFeeChanBBean bean = new VwMstMacthFeeChanBBean();
		bean.setConBankId(new BigDecimal("94070"));
		bean.setConChannelId(new BigDecimal("94071"));
		bean.setSeqNo(1);
		bean.setStatusFlag(1);
		assertTrue(service.saveMstMatchFeeChannelByBp(bean, "s4user"));
		// Only the sequence number changes, so the second save meets the same bank/channel pair.
		// The check below expects one row holding 4, not two rows.
		bean.setSeqNo(4);
		assertTrue(service.saveMstMatchFeeChannelByBp(bean, "s4user"));

		try (Connection c = HibernateUtil.getConnection(); ResultSet rows = c.createStatement().executeQuery(
				"select count(*), max(seq_no), max(fee_type) from mst_macth_fee_channel where con_bank_id = 94070 and con_channel_id = 94071")) {
			rows.next();
			assertEquals(1, rows.getInt(1));
			assertEquals(4, rows.getInt(2));
			// The bean never sets a fee type, so the 'B' here must come from the save itself.
			assertEquals("B", rows.getString(3));
		}
	}
}
