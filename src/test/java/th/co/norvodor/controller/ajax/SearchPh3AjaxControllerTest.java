package th.co.norvodor.controller.ajax;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;

/** The pay-back policy detail keeps the fees typed for a row in the session list. */
public class SearchPh3AjaxControllerTest {

	@Test
	@SuppressWarnings("unchecked")
	public void payBackDetailSavesTheTypedFeesOnTheSessionRow() {
		TestDatabase.bind();
		DataTypeoAppForm row = new DataTypeoAppForm();
		row.setTransactionId("900010");
		List<DataTypeoAppForm> rows = new ArrayList<DataTypeoAppForm>();
		rows.add(row);
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("sessionResultList", rows);

		new SearchPh3AjaxController().PayBackPolicyDetailFromSession("900010", new BigDecimal("900010"), new BigDecimal("150.00"),
				BigDecimal.ZERO, BigDecimal.ZERO, new BigDecimal("850.00"), "", 1, 1, "01", "Insured", "", "", request);

		DataTypeoAppForm saved = ((List<DataTypeoAppForm>) request.getSession().getAttribute("sessionResultList")).get(0);
		assertEquals(new BigDecimal("150.00"), saved.getMedicalFeeAmount());
		assertEquals(new BigDecimal("850.00"), saved.getTypeoNetAmount());
	}
}
