/*
 * setUp inserts two accounts of bank 014 that differ only by branch id, 1 and 2. The test searches
 * with branch 2 and expects only BAST-2, so search has to filter on branchId and not just on the
 * bank code.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.master.MstBankAccountBean;

public class BankAccountServiceTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		// The account numbers are built from the branch, giving BAST-1 and BAST-2.
		for (String branch : new String[] { "1", "2" }) {
			MstBankAccountBean account = new MstBankAccountBean();
			account.setBankCode("014");
			account.setBankAccountNo("BAST-" + branch);
			account.setBranchId(new BigDecimal(branch));
			new BankAccountService().insertMethod(account);
		}
	}

	@Test
	public void searchFiltersByTheFormsBranch() {
		MstBankAccountBean criteria = new MstBankAccountBean();
		criteria.setBankCode("014");
		criteria.setBranchId(new BigDecimal("2"));

		List<MstBankAccountBean> found = new BankAccountService().search(criteria);

		assertEquals(1, found.size());
		assertEquals("BAST-2", found.get(0).getBankAccountNo());
	}
}
