/*
 * Extends the credit letter bean with form-only values: two BigDecimal ids, a flag text, a user
 * id, a team name and an effective date. Each is read and written through a plain getter and
 * setter with no checks, so all start null.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.master.MstCreditLetterBean;

public class MstCreditLetterForm extends MstCreditLetterBean {
	private  BigDecimal dataTypeoCreditHeaderId;
	private  BigDecimal brokerId;
	private String typeoCreditTypeFlagTxt;

	private  String userId;
	private String teamName;
	/**
	 * The getter returns the stored Date object itself, so changing it through the returned
	 * reference changes this form's value too.
	 */
	private Date effectiveDate;
	
	public MstCreditLetterForm() {
		super();
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}
	
	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}
	

	public String getUserId() {
	  return userId;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public Date getEffectiveDate() {
	  return effectiveDate;
	}
	
	public void setEffectiveDate(Date effectiveDate){
		this.effectiveDate = effectiveDate;
	}
	 
	public BigDecimal getDataTypeoCreditHeaderId() {
		return dataTypeoCreditHeaderId;
	}

	public void setDataTypeoCreditHeaderId(BigDecimal dataTypeoCreditHeaderId) {
		this.dataTypeoCreditHeaderId = dataTypeoCreditHeaderId;
	}

	public String getTypeoCreditTypeFlagTxt() {
		return typeoCreditTypeFlagTxt;
	}

	public void setTypeoCreditTypeFlagTxt(String typeoCreditTypeFlagTxt) {
		this.typeoCreditTypeFlagTxt = typeoCreditTypeFlagTxt;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
}
