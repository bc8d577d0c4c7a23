/*
 * Checks that updating the status of a fee import header fails with a RuntimeException once a
 * second saveTransaction with the same keys has replaced that header.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataFeeAs400HeaderBean;

public class DataFeeAS400ServiceTest {

	@Test
	public void theStatusOfAHeaderThatALaterImportReplacedIsReportedAsNotUpdated() {
		TestDatabase.bind();
		DataFeeAS400Service service = new DataFeeAS400Service();
		DataFeeAs400HeaderBean first = service.saveTransaction("09", "2031", "CCP", "tester", new BigDecimal("976301"));
		// Same four keys and user as the first save, but data group 976302; this later import
		// replaces the first header.
		service.saveTransaction("09", "2031", "CCP", "tester", new BigDecimal("976302"));

		first.setStatusImport("2");
		try {
			// Must throw; returning normally reaches fail.
			service.updateTransaction(first);
			fail("the first import's header is gone, yet its status update passed as done");
		} catch (RuntimeException expected) {
		}
	}
}
