/*
 * Checks two service bus look-ups against a WSDL host that the class starts once before its tests.
 * getDataBas turns the answer for an account and a numeric date into MtlBasBean rows.
 * getRcCodeByDeptCode returns a form holding an RC code and its label.
 */
package th.co.norvodor.model.service.osb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.WsdlHost;
import th.co.norvodor.model.beanph3.MtlBasBean;
import th.co.norvodor.model.bean.form.DataTransformForm;

public class AS400OSBServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		WsdlHost.start();
	}

	/** The statement screen's BAS look-up (ImpService SearchDataStatementBAS) through the service bus. */
	@Test
	public void getDataBasReadsTheAccountsRows() {
		AS400OSBService service = new AS400OSBService();
		List<MtlBasBean> rows = service.getDataBas("1234567890", new BigDecimal("25681215"));
		assertEquals(1, rows.size());
		MtlBasBean row = rows.get(0);
		assertEquals("1234567890", row.getBsaccn());
		assertEquals("DEP", row.getBstrsn());
		assertEquals("01", row.getBstrcd());
		assertEquals(new BigDecimal("15000.00"), row.getBscamt());
		// An empty bstlno is expected as an empty string rather than null.
		assertEquals("", row.getBstlno());
		// An account with no rows gives an empty list rather than null.
		assertTrue(service.getDataBas("9999999999", new BigDecimal("25681215")).isEmpty());
	}

	/** The RC-code look-up of the matching screen (/ajax/getRcCodeByDeptCode), which sends a LIKE pattern. */
	@Test
	public void getRcCodeByDeptCodeFindsTheCodeByPattern() {
		DataTransformForm form = new DataTransformForm();
		form.setRcCode("A1");
		// Only the RC code is set on the form passed in; the label comes back in the returned
		// form.
		DataTransformForm found = new AS400OSBService().getRcCodeByDeptCode(form);
		assertEquals("A1", found.getRcCode());
		assertEquals("Area One", found.getRcCodeLabel());
	}
}
