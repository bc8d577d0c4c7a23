/*
 * Maps VW_DATA_PAYMENT_EXT with DATA_GROUP_ID and BANK_ACCOUNT_NO together as the identity. One
 * instance therefore stands for one data group and bank account pair, and the same pair read twice
 * in a persistence context resolves to one object.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Summary of DATA_PAYMENT_EXT rows per data group and bank account.
 * @see <code>VW_DATA_PAYMENT_EXT</code>
 */
@Entity
@Table(name = "VW_DATA_PAYMENT_EXT")
public class VwDataPaymentExtBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

}
