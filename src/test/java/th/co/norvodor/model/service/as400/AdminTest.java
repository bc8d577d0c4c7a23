package th.co.norvodor.model.service.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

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

	/** The policy look-up of the send-to-AS400 screen (/ajax/policyNoSendAS400): an answer with its rider list. */
	@Test
	public void getPolicy2ProcedureReadsThePolicyWithItsRiderList() {
		VwDataPayment found = new Admin().getPolicy2Procedure("1000000001");
		assertEquals("Somchai Jaidee", found.getPolicyInsuredName());
		assertEquals("FPO01", found.getFpo());
		assertEquals(0, new BigDecimal("1500.00").compareTo(found.getPolicyAmount()));
	}
}
