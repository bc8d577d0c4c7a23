/*
 * Adds range bounds to the premium-not-found view bean for three criteria: nf create date, receive
 * date and log amount, each as a From/To pair. All six fields start null. Nothing here checks that
 * a From value is not after its To value.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;

/**
 * Search input of the premium not found list.
 */
public class VwPremiumNfForm extends VwPremiumNfBean {

	/**
	 * java.util.Date is mutable, and the getters and setters pass the same object. Changing a Date
	 * after setting it therefore also changes this form's bound.
	 */
	private Date nfCreateDateFrom;
	private Date nfCreateDateTo;
	private Date receiveDateFrom;
	private Date receiveDateTo;
	private BigDecimal logAmtFrom;
	private BigDecimal logAmtTo;

	public Date getNfCreateDateFrom() {
		return nfCreateDateFrom;
	}

	public void setNfCreateDateFrom(Date nfCreateDateFrom) {
		this.nfCreateDateFrom = nfCreateDateFrom;
	}

	public Date getNfCreateDateTo() {
		return nfCreateDateTo;
	}

	public void setNfCreateDateTo(Date nfCreateDateTo) {
		this.nfCreateDateTo = nfCreateDateTo;
	}

	public Date getReceiveDateFrom() {
		return receiveDateFrom;
	}

	public void setReceiveDateFrom(Date receiveDateFrom) {
		this.receiveDateFrom = receiveDateFrom;
	}

	public Date getReceiveDateTo() {
		return receiveDateTo;
	}

	public void setReceiveDateTo(Date receiveDateTo) {
		this.receiveDateTo = receiveDateTo;
	}

	public BigDecimal getLogAmtFrom() {
		return logAmtFrom;
	}

	public void setLogAmtFrom(BigDecimal logAmtFrom) {
		this.logAmtFrom = logAmtFrom;
	}

	public BigDecimal getLogAmtTo() {
		return logAmtTo;
	}

	public void setLogAmtTo(BigDecimal logAmtTo) {
		this.logAmtTo = logAmtTo;
	}

}
