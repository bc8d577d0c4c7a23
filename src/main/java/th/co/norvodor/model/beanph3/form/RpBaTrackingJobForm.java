/*
 * Adds a BigDecimal brokerId, null until set, to the tracking job bean through one getter and
 * setter.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.RpBaTrackingJobBean;

public class RpBaTrackingJobForm extends RpBaTrackingJobBean {
	  private  BigDecimal brokerId;

		public BigDecimal getBrokerId() {
			return brokerId;
		}
		
		public void setBrokerId(BigDecimal brokerId) {
			this.brokerId = brokerId;
		}

}
