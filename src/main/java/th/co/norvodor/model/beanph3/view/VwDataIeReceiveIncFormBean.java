/*
 * Maps each row of vw_data_ie_receive_inc_form to a JPA entity holding a title, a bank code, an
 * account name and number, two system fields and a numeric daily flag. The class only stores and
 * returns these values.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="vw_data_ie_receive_inc_form")
public class VwDataIeReceiveIncFormBean implements Serializable{

	@Id
	@Column(name="TITLE_NAME")
	private String titleName;
	@Id
	@Column(name="BANK_CODE")
	private String bankCode;
	@Id
	@Column(name="ACCOUNT_NAME")
	private String accountName;
	@Id
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	@Id
	@Column(name="IE_SYS_NAME")
	private String ieSysName;
	@Id
	@Column(name="INCOME_SYS_CODE")
	private String incomeSysCode;
	/**
	 * A numeric flag that is also part of the key. Compare it with compareTo, since
	 * BigDecimal.equals treats 1 and 1.0 as different.
	 */
	@Id
	@Column(name="IE_DAILY_FLAG")
	private BigDecimal ieDailyFlag;
	
	
	public void setTitleName(String titleName){
		this.titleName = titleName;
	}
	public String getTitleName(){
		return this.titleName;
	}
	public void setBankCode(String bankCode){
		this.bankCode = bankCode;
	}
	public String getBankCode(){
		return this.bankCode;
	}
	public void setAccountName(String accountName){
		this.accountName = accountName;
	}
	public String getAccountName(){
		return this.accountName;
	}
	public void setBankAccountNo(String bankAccountNo){
		this.bankAccountNo = bankAccountNo;
	}
	public String getBankAccountNo(){
		return this.bankAccountNo;
	}
	public void setIeSysName(String ieSysName){
		this.ieSysName = ieSysName;
	}
	public String getIeSysName(){
		return this.ieSysName;
	}
	public void setIncomeSysCode(String incomeSysCode){
		this.incomeSysCode = incomeSysCode;
	}
	public String getIncomeSysCode(){
		return this.incomeSysCode;
	}
	public void setIeDailyFlag(BigDecimal ieDailyFlag){
		this.ieDailyFlag = ieDailyFlag;
	}
	public BigDecimal getIeDailyFlag(){
		return this.ieDailyFlag;
	}
}
