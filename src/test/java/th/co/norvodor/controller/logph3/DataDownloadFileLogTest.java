/*
 * Checks that a broker cannot delete a download file log row of an account it does not hold. The
 * test saves the row through the service, turns the admin session's user into broker 3 and posts a
 * forced delete. It then asserts a warning and that the row is still there.
 */
package th.co.norvodor.controller.logph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

/** Download file log: a file's Delete. */
public class DataDownloadFileLogTest {

	/**
	 * Built once when the class loads, so every test shares one dispatcher.
	 */
	private static final MockMvc mvc = DispatcherMvc.mvc();

	@Test
	public void aBrokerCannotDeleteTheFileOfAnotherAccount() throws Exception {
		DataLoadFileLogBean fileLog = new DataLoadFileLogBean();
		fileLog.setDataGroupId(new BigDecimal(930413));
		fileLog.setFileName("h4-download-log.txt");
		fileLog.setFileType(4);
		fileLog.setBankCode("002");
		fileLog.setBankAccountNo("0021000001");
		fileLog.setLoadDate(new Date());
		// File type 4 with today's load date, on bank 002, account 0021000001.
		new LoadBillPaymentFilesLogService().insertLoadFileLog(fileLog);

		// broker 3 is a normal broker with no accounts
		MockHttpSession session = DispatcherMvc.login("admin");
		UserLoginBean user = (UserLoginBean) session.getAttribute("USER_SESSION");
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		Map<String, Object> model = mvc.perform(post("/logph3/DataDownloadFileLog.html").session(session).param("dataGroupId", "930413")
				.param("forceDelete", "yes")).andReturn().getModelAndView().getModel();

		assertEquals("messagewarning", model.get("cssMessageType"));
		// The row must still be found by its group id, which shows the refusal left it in place.
		assertNotNull(new LoadBillPaymentFilesLogService().getBpDataLogByDataGroup(new BigDecimal(930413)));
	}
}
