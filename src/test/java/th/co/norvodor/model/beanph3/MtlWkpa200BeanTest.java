package th.co.norvodor.model.beanph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class MtlWkpa200BeanTest {

	/** Two beans of the same PA2ID and PA200_ID (as read back, with the column's scale) are one key. */
	@Test
	public void beansOfTheSameKeyAreEqual() {
		MtlWkpa200Bean saved = new MtlWkpa200Bean();
		saved.setPa2id("1");
		saved.setPa200Id(new BigDecimal("1000"));
		MtlWkpa200Bean read = new MtlWkpa200Bean();
		read.setPa2id("1");
		read.setPa200Id(new BigDecimal("1000.0000000000"));

		assertEquals(saved, read);
		assertEquals(1, new HashSet<MtlWkpa200Bean>(Arrays.asList(saved, read)).size());
	}
}
