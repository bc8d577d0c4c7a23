/*
 * A BigDecimal subclass constructible only from decimal text, adding nothing else.
 */
package th.co.norvodor.util;

import java.math.BigDecimal;

public class AmountDecimal extends BigDecimal{
	
	public AmountDecimal(String val){
		super(val);
	}

}
