package th.co.norvodor.model.service.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.WsdlHost;
import th.co.norvodor.model.bean.view.VwDataPayment;

public class AdminTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		WsdlHost.start();
	}

	/** The policy look-up of an application, as the import and look-up screens make it. */
	@Test
	public void getPolicyNumberByApplicationNumberReadsTheCoreSystemsAnswer() {
		Admin admin = new Admin();
		VwDataPayment found = admin.getPolicyNumberByApplicationNumber("A10000001");
		assertEquals("1000000001", found.getPolicyNo());
		assertNull(admin.getPolicyNumberByApplicationNumber("A19999999").getPolicyNo());
	}
}
