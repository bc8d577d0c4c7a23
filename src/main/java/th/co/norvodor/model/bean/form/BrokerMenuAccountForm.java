/*
 * Serializable holder pairing a numeric broker id with a separate text field; the two are set
 * independently and nothing keeps them consistent.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;

public class BrokerMenuAccountForm  implements Serializable{
   private BigDecimal brokerId;
   private String brokerIdNType;
   


	public String getBrokerIdNType() {
	return brokerIdNType;
}

public void setBrokerIdNType(String brokerIdNType) {
	this.brokerIdNType = brokerIdNType;
}

	public BigDecimal getBrokerId() {
		return brokerId;
	}
	
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

   
}
