/*
 * Tests batch head approval of added payments against a workflow service run inside the test.
 * setUp publishes a JAX-WS endpoint on a free local port, points WorkflowWS at it through its
 * static WSDL URL and the stored CONFIG_WORKFLOW_HOST value, and tearDown puts the saved host back
 * and stops the endpoint. One test approves a payment with workflowFlag set and checks the single
 * application the service received. The other has a broker 3 user unapprove a payment outside its
 * sale channels and expects a warning with the status unchanged.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.Date;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ApproveAddMoneyLeaderRequest;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ApproveAddMoneyLeaderResponse;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.MtlBpmMtramOwApproveAddMoneyLeaderPtt;

/** Head approval of added payments in a batch: a normal broker's payment outside its broker's sale channels is left as it was;
 * under the workflow each approved payment's application goes to the workflow. */
public class ApproveBatchAddMoneyHeadTest {

	/** The workflow's head approval service as this test plays it: keeps the application numbers it is sent. */
	@WebService(serviceName = "MtlBpmMtramOwApproveAddMoneyLeader", portName = "MtlBpmMtramOwApproveAddMoneyLeader_pt",
			targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwApproveAddMoneyLeader",
			endpointInterface = "th.co.norvodor.wsclient.workflow.approvAddMoneyHead.MtlBpmMtramOwApproveAddMoneyLeaderPtt")
	public static class LeaderService implements MtlBpmMtramOwApproveAddMoneyLeaderPtt {
		/**
		 * Static so tests can read it without a reference to the published instance; each call
		 * appends "number status;", for example "BATCH-APPROVE-WF1 80;".
		 */
		static final StringBuilder received = new StringBuilder();

		@Override
		public ApproveAddMoneyLeaderResponse mtlBpmMtramOwApproveAddMoneyLeader(ApproveAddMoneyLeaderRequest request) {
			// Reads the application number and status code from the request body.
			received.append(request.getBody().getApplication().getApplicationNumber()).append(' ')
					.append(request.getBody().getApplication().getStatusCode()).append(';');
			ApproveAddMoneyLeaderResponse.Body body = new ApproveAddMoneyLeaderResponse.Body();
			// Every call answers with WorkflowWS's success code.
			body.setReturnCode(WorkflowWS.RETURN_CODE_SUCCESS);
			ApproveAddMoneyLeaderResponse response = new ApproveAddMoneyLeaderResponse();
			response.setBody(body);
			return response;
		}
	}

	private static MockMvc mvc;
	/**
	 * Kept so tearDown can stop the published endpoint.
	 */
	private static Endpoint endpoint;
	/**
	 * The stored workflow host from before the test, put back in tearDown.
	 */
	private static String workflowHost;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		int port;
		// Port 0 lets the OS pick a free port; the socket is closed before publishing so the
		// endpoint can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String host = "http://localhost:" + port + "/";
		endpoint = Endpoint.publish(host + "MtlBpmMtramOwApproveAddMoneyLeader", new LeaderService());
		// The static WSDL URL for the head approval call, set to the published endpoint.
		WorkflowWS.MtlBpmMtramOwApproveAddMoneyLeaders = host + "MtlBpmMtramOwApproveAddMoneyLeader?wsdl";
		// Read before it is overwritten so tearDown can restore it.
		workflowHost = ConfigurationService.get(WorkflowWS.CONFIG_WORKFLOW_HOST).getConfigValue1();
		setWorkflowHost(host);
	}

	@AfterClass
	public static void tearDown() {
		// Restores the host first, then stops the endpoint.
		setWorkflowHost(workflowHost);
		endpoint.stop();
	}

	/**
	 * Loads the configuration row, changes its first value and saves it in a transaction of its
	 * own; the session is closed in finally even if the commit fails.
	 */
	private static void setWorkflowHost(String host) {
		ConfigurationBean workflow = ConfigurationService.get(WorkflowWS.CONFIG_WORKFLOW_HOST);
		workflow.setConfigValue1(host);
		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {
			session.beginTransaction();
			session.saveOrUpdate(workflow);
			session.getTransaction().commit();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@Test
	public void approveUnderTheWorkflowSendsTheApprovedPaymentsApplication() throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("BATCH-APPROVE-WF1");
		payment.setSaleChannelId(3);
		payment.setAmount(new BigDecimal("100"));
		payment.setStatusCode("ADD_BP_MANUAL");
		payment.setStateId(100);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		MockHttpSession session = DispatcherMvc.login("admin");
		// workflowFlag "1" in the session selects the workflow path.
		session.setAttribute("workflowFlag", "1");

		// Cleared so the check sees only this test's call.
		LeaderService.received.setLength(0);
		mvc.perform(post("/imp/ApproveBatchAddMoneyHead.html").session(session).param("approve", "Approve")
				.param("transaction", payment.getTransactionId().toString()));
		// Exactly one call is expected, ending in a semicolon; a second call or another
		// application would change the string.
		assertEquals("BATCH-APPROVE-WF1 80;", LeaderService.received.toString());
	}

	@Test
	public void unapproveRefusesAnotherBrokersPayment() throws Exception {
		// sale channel 3 is linked to broker 1 only, not to the normal broker 3
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("BATCH-APPROVE-1");
		payment.setSaleChannelId(3);
		payment.setAmount(new BigDecimal("100"));
		payment.setStatusCode("ADD_BP_MANUAL");
		payment.setStateId(100);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		UserLoginBean user = new UserLoginBean();
		user.setUserId("broker3");
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", user);

		// Unapprove uses the transaction parameter, the same key as the batch approve.
		Map<String, Object> model = mvc.perform(post("/imp/ApproveBatchAddMoneyHead.html").session(session).param("unapprove", "Unapprove")
				.param("transaction", payment.getTransactionId().toString())).andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		// Read back from storage to prove the refused unapprove left the status as saved.
		assertEquals("ADD_BP_MANUAL", new DataTransformService().findDataTransformById(payment.getTransactionId()).getStatusCode());
	}
}
