/*
 * Maps one row of MTL_DWLSEND to a JPA entity that records a file id, a payment date kept as text,
 * a round number, a text body, and the creating user and creation time. The row is keyed by a
 * value from the MTL_DWL_SEQ sequence.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_DWLSEND")
public class MtlDwlsendBean implements Serializable{

	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_DWL_SEQ")
	@Id
	@Column(name = "MTL_DWL_ID")
	private BigDecimal mtlDwlId;
	
	@Column(name = "FILE_ID")
	private String fileId;

	@Column(name = "PAYMENT_DATE")
	private String paymentDate;
	
	/**
	 * This is an Integer rather than an int, so the round number can be null both on a new
	 * instance and when it is read from a NULL column.
	 */
	@Column(name = "ROUND_NO")
	private Integer roundNo;
	
	@Column(name = "TEXT")
	private String text;
	
	@Column(name = "CREATED_BY")	
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;

	public BigDecimal getMtlDwlId() {
		return mtlDwlId;
	}

	public void setMtlDwlId(BigDecimal mtlDwlId) {
		this.mtlDwlId = mtlDwlId;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Integer getRoundNo() {
		return roundNo;
	}

	public void setRoundNo(Integer roundNo) {
		this.roundNo = roundNo;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * The getter returns the stored Date object itself and the setter keeps the caller's object,
	 * and because Date is mutable, changing either instance later also changes this entity's
	 * value.
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	
	
}
