/*
 * Maps MATCHING_DETAIL_TMP, which has the same columns as MATCHING_DETAIL but no payment
 * association and its own key sequence. Rows link to a header and a transaction by stored ids
 * only, so loading one loads nothing else.
 */
package th.co.norvodor.model.bean;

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

/**
 * @see <code>MATCHING_DETAIL_TMP</code>
 */
@Entity
@Table(name = "MATCHING_DETAIL_TMP")
public class MatchingDetailTmpBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from MATCHING_DETAIL_TMP_SEQ, separate from MATCHING_DETAIL_SEQ, so ids in the
	 * two tables are drawn independently. allocationSize 1 takes one value per insert, and the id
	 * stays null until persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MATCHING_DETAIL_TMP_SEQ", allocationSize = 1)
	@Column(name = "MATCHING_DETAIL_ID")
	private BigDecimal matchingDetailId;

	/**
	 * The field is named matchingHeaderId but maps MATCHED_HEADER_ID, and JPQL must use the field
	 * name.
	 */
	@Column(name = "MATCHED_HEADER_ID")
	private BigDecimal matchingHeaderId;

	/**
	 * Plain value only. Unlike MatchingDetailBean, no DataPaymentBean is joined, so reading the
	 * payment needs a separate lookup by this id.
	 */
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	/**
	 * The cancel flag is a free string, and the class defines no allowed values for it.
	 */
	@Column(name = "CANCEL_FLAG")
	private String cancelFlag;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getMatchingDetailId() {
		return matchingDetailId;
	}

	public void setMatchingDetailId(BigDecimal matchingDetailId) {
		this.matchingDetailId = matchingDetailId;
	}

	public BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}

	public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		this.matchingHeaderId = matchingHeaderId;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(String cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}
