/*
 * Checks that state a controller builds during one request stays with that request when another
 * request runs in between. The first test interleaves a second thread on one controller instance.
 * The second test fetches the controller bean twice, each time under newly bound request
 * attributes. tearDown clears the request attributes that the second test leaves bound to the
 * thread.
 */
package th.co.norvodor.controller;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.controller.checklist.SendFinanceMatchNewJobSchedulerController;

/** Page messages and answers: a request keeps its own while another user's request runs on the same screen. */
public class AbstractMTLRAMControllerTest {

	@After
	public void tearDown() {
		RequestContextHolder.resetRequestAttributes();
	}

	@Test
	public void anotherRequestNeitherClearsNorJoinsTheMessagesOfOneInProgress() throws Exception {
		// A minimal anonymous subclass, because only the message and binder methods of the base
		// class are exercised.
		AbstractMTLRAMController controller = new AbstractMTLRAMController("Screen") {
			@Override
			protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) {
				return null;
			}
		};
		Map<String, Object> model = new HashMap<String, Object>();
		controller.initBinder(new WebDataBinder(null));
		controller.addMessagesError("first", model);
		// Starting and then joining this thread before the second message fixes the order: the
		// other thread's initBinder and message both fall between this request's first and second
		// message.
		Thread other = new Thread(() -> {
			controller.initBinder(new WebDataBinder(null));
			controller.addMessagesError("other", new HashMap<String, Object>());
		});
		other.start();
		other.join();
		controller.addMessagesError("second", model);

		// Messages are joined with <br/>. The expected value rules out both the other thread
		// resetting this list and its message joining it.
		assertEquals("first<br/>second", model.get("messageShow"));
	}

	@Test
	public void anotherRequestLeavesTheAnswerOfASendInProgress() {
		WebApplicationContext context = WebApplicationContextUtils
				.getRequiredWebApplicationContext(DispatcherMvc.login("admin").getServletContext());
		SendFinanceMatchNewJobSchedulerController first = controllerOfANewRequest(context);
		first.initBinder(new WebDataBinder(null));
		first.genMessageError("กรุณาเลือกบัญชี", new HashMap<String, Object>());
		// A second request binds its own attributes and runs initBinder, after which the first
		// controller's answer must be unchanged.
		controllerOfANewRequest(context).initBinder(new WebDataBinder(null));

		assertEquals("กรุณาเลือกบัญชี", first.ajaxForm.getMessage());
	}

	/**
	 * Binds a fresh MockHttpServletRequest to the current thread before asking the context, so
	 * each call runs as a separate request.
	 */
	private static SendFinanceMatchNewJobSchedulerController controllerOfANewRequest(WebApplicationContext context) {
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
		return context.getBean(SendFinanceMatchNewJobSchedulerController.class);
	}
}
