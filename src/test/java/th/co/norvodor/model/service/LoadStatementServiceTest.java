/*
 * Reads today's statement-check rows through LoadStatementService in two page shapes and checks
 * that they line up. No rows are inserted, so the bound database must hold at least two accounts
 * for today.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.view.VwLoadStatementCheckBean;

/** The bank accounts beside the statement files loaded on a day, read a page at a time. */
public class LoadStatementServiceTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
	}

	@Test
	public void secondPageListsTheSecondAccount() {
		DataTransformForm form = new DataTransformForm();
		form.setStartTime(new Date());
		LoadStatementService service = new LoadStatementService();
		// Here the last two arguments are rows per page, then page number: two rows on page 1,
		// then one row on page 2.
		List<VwLoadStatementCheckBean> firstTwo = service.loadStatementCheckBeanListConnection(form, 2, 1);
		List<VwLoadStatementCheckBean> second = service.loadStatementCheckBeanListConnection(form, 1, 2);
		assertEquals(1, second.size());
		// Page 2 of size 1 must be the second row of the two-row first page, which holds only if
		// both reads use the same order.
		assertEquals(firstTwo.get(1).getBankAccountNo(), second.get(0).getBankAccountNo());
	}
}
