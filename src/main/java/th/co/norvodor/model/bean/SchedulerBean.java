/*
 * JPA entity for table SCHEDULER. Each row records a scheduled run: its name, bank code and
 * account, a sequence number, a total record count, a next-fire value, a status flag, a matching
 * header id and a send date. The id comes from a database sequence, so callers persist new
 * instances without setting it. The class only holds state, and its equality is inherited from
 * Object.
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

@Entity
@Table(name = "SCHEDULER")
public class SchedulerBean implements Serializable {
	/**
	 * AUTO strategy with the generator named "SEQ", backed by the SCHEDULER_ID_SEQ sequence.
	 * BigDecimal holds the numeric id without overflow.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "SCHEDULER_ID_SEQ")
	@Column(name = "SCHEDULER_ID")
	private BigDecimal schedulerId;

	@Column(name = "SCHEDULER_NAME")
	private String schedulerName;

	@Column(name = "BANK_CODE")
	private String bankCode;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	/**
	 * Both this field and totalRecord are Integer, so NULL columns load as null and need a check
	 * before unboxing.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	
	@Column(name = "TOTAL_RECORD")
	private Integer totalRecord;
	
	/**
	 * Stored as text. Nothing here parses it into a time or checks its format.
	 */
	@Column(name = "NEXT_FIRE")
	private String nextFire;
	
	/**
	 * A String here, unlike the Integer status flag in MtlMhrpttypBean. Code comparing flags
	 * across the two entities must convert one side.
	 */
	@Column(name = "STATUS_FLAG")
	private String statusFlag;
	
	/**
	 * The column name is given in lower case, unlike the other columns. Whether case matters
	 * depends on the database's identifier rules.
	 */
	@Column(name = "matching_header_id")
	private BigDecimal matchingHeaderId;
	
	@Column(name = "send_date")
	private Date sendDate;
	
	
	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	public BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}

	public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		this.matchingHeaderId = matchingHeaderId;
	}

	public String getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	public String getSchedulerName() {
		return schedulerName;
	}

	public void setSchedulerName(String schedulerName) {
		this.schedulerName = schedulerName;
	}

	public BigDecimal getSchedulerId() {
		return schedulerId;
	}

	public void setSchedulerId(BigDecimal schedulerId) {
		this.schedulerId = schedulerId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Integer getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord = totalRecord;
	}

	public String getNextFire() {
		return nextFire;
	}

	public void setNextFire(String nextFire) {
		this.nextFire = nextFire;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

}
