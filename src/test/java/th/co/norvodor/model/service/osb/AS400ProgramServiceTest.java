package th.co.norvodor.model.service.osb;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.stubs.as400.As400HostServers;

public class AS400ProgramServiceTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		As400HostServers.start();
	}

	/** The bill payment fee import's AS400 program call (FeeOSBService.importDataFeeBp) signs on and runs its command. */
	@Test
	public void callProgramFeeRunsTheBillPaymentCommand() {
		assertTrue(new AS400ProgramService().callProgramFEE("BP", "2569", "10"));
	}
}
