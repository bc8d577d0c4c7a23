package th.co.norvodor;

import org.springframework.mock.web.MockHttpServletRequest;

/** Two runs of a report started and ended within one wall-clock second, for the process ids they stage their rows under. */
public final class SameSecond {

	public interface Run {
		String processId() throws Exception;
	}

	private SameSecond() {
	}

	/** A request of this user's session, whose servlet context finds the report templates. */
	public static MockHttpServletRequest request(String userId) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(DispatcherMvc.login(userId));
		return request;
	}

	/** The process ids of two runs that began and ended in the same second. */
	public static String[] processIds(Run run) throws Exception {
		String[] ids = new String[2];
		for (int tries = 0; tries < 20; tries++) {
			long second = System.currentTimeMillis() / 1000;
			ids[0] = run.processId();
			ids[1] = run.processId();
			if (System.currentTimeMillis() / 1000 == second) {
				return ids;
			}
		}
		throw new AssertionError("two runs never fitted in one second");
	}
}
