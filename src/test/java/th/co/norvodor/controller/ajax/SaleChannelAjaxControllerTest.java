/*
 * Saves one active broker-3 account row and checks that the report's account lookup, keyed by the
 * bare account number, labels that number split into digit groups and followed by a spaced dash
 * and the bank's name.
 */
package th.co.norvodor.controller.ajax;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** The report's account drop-down labels a broker's account with its number grouped by its length. */
public class SaleChannelAjaxControllerTest {

	@Test
	public void twelveDigitAccountKeepsAllItsDigits() {
		TestDatabase.bind();
		MstSaleChannelBrokerBean account = new MstSaleChannelBrokerBean();
		account.setBrokerId(new BigDecimal(3));
		account.setSaleChannelId(1);
		account.setBankCode("002");
		account.setBankAccountNo("123456789012");
		account.setStatusFlag(BigDecimal.ONE);
		HibernateUtil.save(account);

		// All twelve digits appear in the label, grouped 2-3-1-5-1 (12, 345, 6, 78901, 2), so
		// nothing is cut off.
		assertEquals("12-345-6-78901-2  -  Bangkok Bank", new SaleChannelAjaxController()
				.searchBankByBrokerIdReport(new BigDecimal(3), "002", "").get("123456789012"));
	}
}
