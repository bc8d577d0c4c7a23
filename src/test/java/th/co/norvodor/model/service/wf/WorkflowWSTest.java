/*
 * Publishes an in-process JAX-WS endpoint that plays the workflow match service on a free local
 * port. It then points WorkflowWS's match WSDL field and the stored workflow host config at that
 * endpoint and calls WorkflowWS.match. The endpoint records the request it received and answers
 * with whatever return code a test set beforehand. One test expects code "0" to give true and
 * checks the request's fields; the other expects "E01" to give false.
 */
package th.co.norvodor.model.service.wf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.net.ServerSocket;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.wsclient.workflow.match.MatchRequest;
import th.co.norvodor.wsclient.workflow.match.MatchResponse;
import th.co.norvodor.wsclient.workflow.match.MtlBpmMtramOwMatchPtt;

public class WorkflowWSTest {

	/** The workflow's match service as this test plays it: answers with the return code it is given. */
	@WebService(serviceName = "MtlBpmMtramOwMatch", portName = "MtlBpmMtramOwMatch_pt",
			targetNamespace = "http://oracle.com/sca/soapservice/MTOW/ServiceToMTRAM/MtlBpmMtramOwMatch",
			endpointInterface = "th.co.norvodor.wsclient.workflow.match.MtlBpmMtramOwMatchPtt")
	public static class MatchService implements MtlBpmMtramOwMatchPtt {
		/**
		 * Shared between the tests and the published endpoint: a test sets returnCode before
		 * calling match, and received holds the last request the endpoint got.
		 */
		static MatchRequest received;
		static String returnCode;

		@Override
		public MatchResponse mtlBpmMtramOwMatch(MatchRequest matchRequest) {
			received = matchRequest;
			MatchResponse.Body body = new MatchResponse.Body();
			body.setReturnCode(returnCode);
			MatchResponse response = new MatchResponse();
			response.setBody(body);
			return response;
		}
	}

	private static Endpoint endpoint;

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		int port;
		// Port 0 asks the operating system for a free port, and the socket is closed at once so
		// Endpoint.publish can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String host = "http://localhost:" + port + "/";
		endpoint = Endpoint.publish(host + "MtlBpmMtramOwMatch", new MatchService());
		// The static field is set to the local endpoint's WSDL address before any test calls
		// match.
		WorkflowWS.MtlBpmMtramOwMatch = host + "MtlBpmMtramOwMatch?wsdl";
		// The same host is also written, in its own committed transaction, to the configuration
		// row under CONFIG_WORKFLOW_HOST.
		ConfigurationBean workflowHost = new ConfigurationBean();
		workflowHost.setConfigKey(WorkflowWS.CONFIG_WORKFLOW_HOST);
		workflowHost.setConfigValue1(host);
		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {
			session.beginTransaction();
			session.saveOrUpdate(workflowHost);
			session.getTransaction().commit();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@AfterClass
	public static void tearDown() {
		// Frees the port once the class's tests are done.
		endpoint.stop();
	}

	private static DataTransformForm payment() {
		DataTransformForm form = new DataTransformForm();
		form.setApplicationNo("APP-1");
		form.setBankCode("004");
		form.setAmount(new BigDecimal("1500.50"));
		return form;
	}

	@Test
	public void matchSendsThePaymentAndReadsSuccess() throws Exception {
		// Set before the call because the endpoint reads it while answering.
		MatchService.returnCode = "0";
		assertTrue(WorkflowWS.match(payment()));
		assertEquals("APP-1", MatchService.received.getBody().getApplicationNumber());
		assertEquals("004", MatchService.received.getBody().getBankCode());
	}

	@Test
	public void matchReportsAnErrorCodeAsFailure() throws Exception {
		MatchService.returnCode = "E01";
		assertFalse(WorkflowWS.match(payment()));
	}
}
