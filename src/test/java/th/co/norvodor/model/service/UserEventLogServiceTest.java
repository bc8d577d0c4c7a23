package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.view.VwUserEventLogBean;

/** A user event written through PKG_USER_EVENT_LOG.log is found by the service's search. */
public class UserEventLogServiceTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
	}

	@Test
	public void logsTheEvent() {
		UserEventLogService service = new UserEventLogService();
		service.log("s4event", "LOGIN", "SUCCESS", new Date(), "S4PROG", "from test");

		VwUserEventLogBean filter = new VwUserEventLogBean();
		filter.setUserId("s4event");
		// the list holds the view's rows, whatever its declared element type
		List<?> found = service.listUserEventLogBean(filter, 1, 10);
		assertEquals(1, found.size());
		assertEquals("S4PROG", ((VwUserEventLogBean) found.get(0)).getProgramCode());
	}
}
