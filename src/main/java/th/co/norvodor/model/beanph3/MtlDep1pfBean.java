/*
 * Maps one row of the MTL_DEP1PF table to a JPA entity with a date, a type, an amount, a data
 * group id and a key drawn from the MTL_DEP1PF_SEQ sequence. Because @Id sits on a field, the
 * provider reads and writes the fields directly, and the getters and setters serve only
 * application code.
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
@Table(name="MTL_DEP1PF")
public class MtlDep1pfBean implements Serializable{

	
	/**
	 * This is a primitive int, so a new instance holds 0 until setBk1Date is called, and 0 is what
	 * gets persisted if the setter is never called.
	 */
	@Column(name = "BK1_DATE")
	private int bk1Date;
	
	@Column(name = "BK1_TYPE")
	private String bk1Type;
	
	@Column(name = "BK1_AMT")
	private BigDecimal bk1Amt;
	
	@Column(name = "BK1_DATA_GROUP_ID")
	private BigDecimal bk1DataGroupId;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_DEP1PF_SEQ")	
	@Column(name = "BK1_ID")
	private BigDecimal bk1Id;
	

	public void setBk1Date(int bk1Date) {
		this.bk1Date = bk1Date;
	}
	public int getBk1Date() {
		return bk1Date;
	}

	public void setBk1Type(String bk1Type) {
		this.bk1Type = bk1Type;
	}
	public String getBk1Type() {
		return bk1Type;
	}

	public void setBk1Amt(BigDecimal bk1Amt) {
		this.bk1Amt = bk1Amt;
	}
	public BigDecimal getBk1Amt() {
		return bk1Amt;
	}

	public void setBk1DataGroupId(BigDecimal bk1DataGroupId) {
		this.bk1DataGroupId = bk1DataGroupId;
	}
	public BigDecimal getBk1DataGroupId() {
		return bk1DataGroupId;
	}

	public void setBk1Id(BigDecimal bk1Id) {
		this.bk1Id = bk1Id;
	}
	public BigDecimal getBk1Id() {
		return bk1Id;
	}

	
}
