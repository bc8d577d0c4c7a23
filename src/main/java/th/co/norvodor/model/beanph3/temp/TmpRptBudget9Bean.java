/*
 * Maps rows of table TMP_RPT_BUDGET9 to a serializable JPA entity in which every mapped field
 * except processId carries @Id. Almost the whole row, meaning its text, date, amounts and count,
 * therefore serves as its identity. With @Id on fields the provider accesses fields directly,
 * which is why dataType, processId and countData are mapped like the fields above them even though
 * they are declared between the accessors. The accessors only copy references and do no checking.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_RPT_BUDGET9")
public class TmpRptBudget9Bean implements Serializable{

	/**
	 * The Date is held by reference: the setter and getter hand out the same mutable object, so
	 * changing that object after setting it alters this entity's key.
	 */
	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "TITLE_NAME")
	private String titleName;

	@Id
	@Column(name = "ITEM_NAME")
	private String itemName;

	/**
	 * The amount field and the other BigDecimal key parts compare with equals, which weighs scale
	 * as well as value, so 10.0 and 10.00 count as different identities.
	 */
	@Id
	@Column(name = "AMOUNT")
	private BigDecimal amount;
	
	@Id
	@Column(name = "TOTAL_DIRECT")
	private BigDecimal totalDirect;
	
	@Id
	@Column(name = "TOTAL_SMART")
	private BigDecimal totalSmart;
	
	@Id
	@Column(name = "EXP_TYPE")
	private String expType;
	
	@Id
	@Column(name = "name1")
	private String name1;
	
	@Id
	@Column(name = "name2")
	private String name2;
	
	@Id
    @Column(name = "department_Name")
	private String departmentName ; 
	
	@Id
    @Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount ; 
	
	@Id
    @Column(name = "TOTAL_FEE")
	private BigDecimal totalFee ; 

	public BigDecimal getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(BigDecimal totalFee) {
		this.totalFee = totalFee;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Id
	@Column(name = "DATA_TYPE")
	private String dataType;
	
	@Column(name = "PROCESS_ID")
	private String processId;
	
	/**
	 * A wrapper Integer, so a NULL count loads as null rather than failing, and it still counts
	 * toward the identity.
	 */
	@Id
   @Column(name = "COUNT_DATA")
	private Integer countData ;
	
	public BigDecimal getTotalDirect() {
		return totalDirect;
	}

	public void setTotalDirect(BigDecimal totalDirect) {
		this.totalDirect = totalDirect;
	}

	public BigDecimal getTotalSmart() {
		return totalSmart;
	}

	public void setTotalSmart(BigDecimal totalSmart) {
		this.totalSmart = totalSmart;
	}

	public String getName1() {
		return name1;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setExpType(String expType) {
		this.expType = expType;
	}

	public String getExpType() {
		return expType;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public Integer getCountData() {
		return countData;
	}

	public void setCountData(Integer countData) {
		this.countData = countData;
	}

}
