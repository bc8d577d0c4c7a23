/*
 * Checks that two IEDailyDetailExt searches, run through SameSecond with the same request and the
 * same date range, leave different process ids on their forms.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.SameSecond;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.util.DateUtil;

/** IEDailyDetailExt: each search stages and reads its budget rows under its own process id. */
public class IEDailyDetailExtControllerTest {

	@Test
	public void twoSearchesInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		IEDailyDetailExtController controller = new IEDailyDetailExtController();
		// Each search gets a new form, so getProcessId reads the id that this search's own call to
		// search set.
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			form.setPaymentDateFrom(DateUtil.toDate("01/12/2026"));
			form.setPaymentDateTo(DateUtil.toDate("02/12/2026"));
			controller.search(form, new HashMap<String, Object>(), request);
			return form.getProcessId();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
