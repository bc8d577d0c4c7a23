package th.co.norvodor.model.service.wf;

import static org.junit.Assert.assertTrue;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.WsdlHost;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.soap.SoapStandIns;
import th.co.norvodor.util.VSMUtil;

public class WorkflowWSStandInTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		WsdlHost.start();
		// WorkflowWS may have loaded before UAT_HOST was set (it reads it once).
		WorkflowWS.MtlBpmMtramOwCheckApplicationNumbers = VSMUtil.UAT_HOST + VSMUtil.DEPLOY_NAME
				+ "/wsdl/MtlBpmMtramOwCheckApplicationNumber.wsdl";
		// The seed row, which another test may have pointed elsewhere.
		ConfigurationBean workflowHost = new ConfigurationBean();
		workflowHost.setConfigKey(WorkflowWS.CONFIG_WORKFLOW_HOST);
		workflowHost.setConfigValue1("http://localhost:" + SoapStandIns.PORT + "/workflow/");
		Session session = HibernateUtil.getCurrentSession();
		try {
			session.beginTransaction();
			session.saveOrUpdate(workflowHost);
			session.getTransaction().commit();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/** The application check the matching screens make before they go on. */
	@Test
	public void checkApplicationNoGoesOnWithTheWorkflowsAnswer() throws Exception {
		assertTrue(WorkflowWS.checkApplicationNo("A10000001"));
	}
}
