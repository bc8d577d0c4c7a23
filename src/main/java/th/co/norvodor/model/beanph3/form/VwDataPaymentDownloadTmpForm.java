package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.view.VwDataPaymentDownloadTmpBean;

/**
 * Row count and amount of downloaded bill payments per bank account.
 */
public class VwDataPaymentDownloadTmpForm extends VwDataPaymentDownloadTmpBean {

	private Long itemCount;

	public Long getItemCount() {
		return itemCount;
	}

	public void setItemCount(Long itemCount) {
		this.itemCount = itemCount;
	}

}
