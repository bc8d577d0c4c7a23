/*
 * JPA entity that lists bank account numbers paired with effective dates from the object named in
 * @Table; both columns carry @Id, so the pair identifies each row and the entity holds no other
 * data.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="Vw_Kbank_Account_Processed")
public class VwKbankAccountProcessedBean implements Serializable {
	
    @Id
    @Column(name="BANK_ACCOUNT_NO")
    private String bankAccountNo;
    
    @Id
    @Column(name="EFFECTIVE_DATE")
    private Date effectiveDate;

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	
}
