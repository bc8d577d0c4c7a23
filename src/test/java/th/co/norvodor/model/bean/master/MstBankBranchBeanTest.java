/*
 * Searches branches by code 0001 across all banks and checks that a HashSet built from them keeps
 * every one. This means equals and hashCode must tell apart branches that share a code but belong
 * to different banks.
 */
package th.co.norvodor.model.bean.master;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.BankBranchService;

public class MstBankBranchBeanTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
	}

	@Test
	public void headOfficesOfDifferentBanksStayDistinctInASet() {
		MstBankBranchBean criteria = new MstBankBranchBean();
		criteria.setBranchCode("0001");

		List<MstBankBranchBean> found = new BankBranchService().search(criteria);

		assertEquals(found.size(), new HashSet<MstBankBranchBean>(found).size());
	}
}
