/*
 * Carries an account configuration record from the parent bean together with the extra values a
 * form needs: a target bank code and account number, a separate account-number field, four lists
 * of related mapping rows and a default allocation flag. All added state is plain fields read and
 * written through getter and setter pairs, with no validation, copying or defaulting, so every
 * added field is null until its setter runs. The lists are stored by reference, so changes a
 * caller makes to a list after setting it show through the getter.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import th.co.norvodor.model.beanph3.MstAccountFileDlMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountAllocateMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountConfigurationBean;
import th.co.norvodor.model.beanph3.master.MstAccountFileStMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountIncomeEstBean;

public class MstAccountConfigurationForm extends MstAccountConfigurationBean implements Serializable {
	/**
	 * The two target bank fields are independent of each other and of the parent's data; nothing
	 * here keeps them consistent.
	 */
	private String toBankCode;
	private String toBankAccountNo;
	private String bankAccountNoForm;
	
	/**
	 * Each list setter stores the caller's list itself rather than a copy, and a null list stays
	 * null instead of becoming empty.
	 */
	private List<MstAccountAllocateMappingBean> listOfMstAccountAllocateMapping;
	private List<MstAccountIncomeEstBean> listOfMstAccountIncomeEstBean;
	private List<MstAccountFileDlMappingBean> listOfMstAccountFileDlMappingBean;
	private List<MstAccountFileStMappingBean> listOfMstAccountFileStMappingBean;
	/**
	 * Held as a BigDecimal, so test its value with compareTo rather than equals, because equals
	 * also compares scale and treats 1 and 1.0 as different.
	 */
	private BigDecimal defaultAllocateFlag;
	
	public List<MstAccountFileDlMappingBean> getListOfMstAccountFileDlMappingBean() {
		return listOfMstAccountFileDlMappingBean;
	}

	public void setListOfMstAccountFileDlMappingBean(List<MstAccountFileDlMappingBean> listOfMstAccountFileDlMappingBean) {
		this.listOfMstAccountFileDlMappingBean = listOfMstAccountFileDlMappingBean;
	}

	/**
	 * Only runs the parent's no-argument constructor, so the fields declared here start null.
	 */
	public MstAccountConfigurationForm() {
		super();
	}
	
	public String getToBankCode() {
		return toBankCode;
	}

	public void setToBankCode(String toBankCode) {
		this.toBankCode = toBankCode;
	}

	public String getToBankAccountNo() {
		return toBankAccountNo;
	}

	public void setToBankAccountNo(String toBankAccountNo) {
		this.toBankAccountNo = toBankAccountNo;
	}

	public String getBankAccountNoForm() {
		return bankAccountNoForm;
	}

	public void setBankAccountNoForm(String bankAccountNoForm) {
		this.bankAccountNoForm = bankAccountNoForm;
	}

	public List<MstAccountAllocateMappingBean> getListOfMstAccountAllocateMapping() {
		return listOfMstAccountAllocateMapping;
	}

	public void setListOfMstAccountAllocateMapping(
			List<MstAccountAllocateMappingBean> listOfMstAccountAllocateMapping) {
		this.listOfMstAccountAllocateMapping = listOfMstAccountAllocateMapping;
	}

	public List<MstAccountIncomeEstBean> getListOfMstAccountIncomeEstBean() {
		return listOfMstAccountIncomeEstBean;
	}

	public void setListOfMstAccountIncomeEstBean(
			List<MstAccountIncomeEstBean> listOfMstAccountIncomeEstBean) {
		this.listOfMstAccountIncomeEstBean = listOfMstAccountIncomeEstBean;
	}

	public BigDecimal getDefaultAllocateFlag() {
		return defaultAllocateFlag;
	}

	public void setDefaultAllocateFlag(BigDecimal defaultAllocateFlag) {
		this.defaultAllocateFlag = defaultAllocateFlag;
	}

	public List<MstAccountFileStMappingBean> getListOfMstAccountFileStMappingBean() {
		return listOfMstAccountFileStMappingBean;
	}

	public void setListOfMstAccountFileStMappingBean(List<MstAccountFileStMappingBean> listOfMstAccountFileStMappingBean) {
		this.listOfMstAccountFileStMappingBean = listOfMstAccountFileStMappingBean;
	}	
}
