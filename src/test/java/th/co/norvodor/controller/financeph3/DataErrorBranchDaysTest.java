package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.VwDataPaymentBrchForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/** A branch pay-in's delay is the working days from receipt to match (PKG_RPT_BRANCH.SP_COUNT_DATE_DIFF). */
public class DataErrorBranchDaysTest {

	@Test
	public void countsWorkingDaysOverAWeekend() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		VwDataPaymentBrchForm form = new VwDataPaymentBrchForm();
		form.setReceiveDate(DateUtil.toDate("17/12/2026"));
		form.setMatchDate(DateUtil.toDate("22/12/2026"));

		assertEquals(Integer.valueOf(3), new DataErrorBranchDetailController().executePKG(form));
	}
}
