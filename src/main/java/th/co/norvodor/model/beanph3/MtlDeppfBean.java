/*
 * Maps one row of MTL_DEPPF to a JPA entity that holds a date, bank, department and account codes,
 * an amount and several charge, postage, expense and income figures. It also holds a data group id
 * and a key taken from the MTL_DEPPF_SEQ sequence. Because @Id is placed on a field, the provider
 * uses field access, so the annotated fields drive the mapping and the accessors carry no logic.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_DEPPF")
public class MtlDeppfBean implements Serializable {

	/**
	 * This is a primitive int, so an instance that is never given a date is stored with 0 rather
	 * than NULL.
	 */
	@Column(name = "BK_DATE")
	private int bkDate;

	@Column(name = "BK_MTBNK")
	private String bkMtbnk;

	@Column(name = "BK_DEPT")
	private String bkDept;

	@Column(name = "BK_TYPE")
	private String bkType;

	/**
	 * The money values are BigDecimal and start as null, and the setters accept null unchanged, so
	 * code that adds these figures together must check for null first.
	 */
	@Column(name = "BK_AMT")
	private BigDecimal bkAmt;

	@Column(name = "BK_BANK_CHARGE")
	private BigDecimal bkBankCharge;
	
	@Column(name = "BK_POSTAGE")
	private BigDecimal bkPostage;

	@Column(name = "BK_OTH_EXP")
	private BigDecimal bkOthExp;

	@Column(name = "BK_OTH_INC")
	private BigDecimal bkOthInc;

	@Column(name = "BK_ACCNO")
	private String bkAccno;
	
	@Column(name = "BK_BANK_CHARGE_M")
	private BigDecimal bkBankChargeM;

	/**
	 * This stays null on a new instance until the provider assigns the next MTL_DEPPF_SEQ value
	 * when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_DEPPF_SEQ")
	@Column(name = "BK_ID")
	private BigDecimal bkId;

	@Column(name = "BK_DATA_GROUP_ID")
	private BigDecimal bkDataGroupId;
	
	
	public void setBkDate(int bkDate) {
		this.bkDate = bkDate;
	}
	public int getBkDate() {
		return bkDate;
	}

	public void setBkMtbnk(String bkMtbnk) {
		this.bkMtbnk = bkMtbnk;
	}
	public String getBkMtbnk() {
		return bkMtbnk;
	}

	public void setBkDept(String bkDept) {
		this.bkDept = bkDept;
	}
	public String getBkDept() {
		return bkDept;
	}

	public void setBkType(String bkType) {
		this.bkType = bkType;
	}
	public String getBkType() {
		return bkType;
	}

	public void setBkAmt(BigDecimal bkAmt) {
		this.bkAmt = bkAmt;
	}
	public BigDecimal getBkAmt() {
		return bkAmt;
	}

	public void setBkBankCharge(BigDecimal bkBankCharge) {
		this.bkBankCharge = bkBankCharge;
	}
	public BigDecimal getBkBankCharge() {
		return bkBankCharge;
	}
	
	public void setBkPostage(BigDecimal bkPostage) {
		this.bkPostage = bkPostage;
	}
	
	public BigDecimal getBkPostage() {
		return bkPostage;
	}

	public void setBkOthExp(BigDecimal bkOthExp) {
		this.bkOthExp = bkOthExp;
	}
	public BigDecimal getBkOthExp() {
		return bkOthExp;
	}

	public void setBkOthInc(BigDecimal bkOthInc) {
		this.bkOthInc = bkOthInc;
	}
	public BigDecimal getBkOthInc() {
		return bkOthInc;
	}

	public void setBkAccno(String bkAccno) {
		this.bkAccno = bkAccno;
	}
	public String getBkAccno() {
		return bkAccno;
	}
	
	public void setBkId(BigDecimal bkId) {
		this.bkId = bkId;
	}
	public BigDecimal getBkId() {
		return bkId;
	}

	public void setBkDataGroupId(BigDecimal bkDataGroupId) {
		this.bkDataGroupId = bkDataGroupId;
	}

	public BigDecimal getBkDataGroupId() {
		return bkDataGroupId;
	}
	/**
	 * The accessors for BK_BANK_CHARGE_M come after the id and data group accessors rather than in
	 * field order, and that placement has no effect on the mapping.
	 */
	public BigDecimal getBkBankChargeM() {
		return bkBankChargeM;
	}
	public void setBkBankChargeM(BigDecimal bkBankChargeM) {
		this.bkBankChargeM = bkBankChargeM;
	}

}
