package th.co.norvodor.model.beanph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class MtlWkmps00BeanTest {

	/** Two beans of the same MPSID and MPOS_ID (as read back, with the column's scale) are one key. */
	@Test
	public void beansOfTheSameKeyAreEqual() {
		MtlWkmps00Bean saved = new MtlWkmps00Bean();
		saved.setMpsid("1");
		saved.setMposId(new BigDecimal("1000"));
		MtlWkmps00Bean read = new MtlWkmps00Bean();
		read.setMpsid("1");
		read.setMposId(new BigDecimal("1000.0000000000"));

		assertEquals(saved, read);
		assertEquals(1, new HashSet<MtlWkmps00Bean>(Arrays.asList(saved, read)).size());
	}
}
