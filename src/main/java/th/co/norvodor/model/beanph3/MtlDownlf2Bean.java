/*
 * Maps one row of mtl_DOWNLF2 to a JPA entity keyed by a value drawn from DOWNLF2_ID_SEQ. The
 * columns are text and numbers: dwdatx, dwbank and the amount, fee and counter columns, the SQ_
 * batch and sequence columns, a log sheet number, two reserved text columns, a filler, a data
 * group id and a bank account number. The fields carry the mapping through field access, and each
 * getter and setter just reads or writes its field with no checks or conversion.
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
@Table(name="mtl_DOWNLF2")
public class MtlDownlf2Bean implements Serializable{

	/**
	 * This is null on a new instance until the provider assigns the next DOWNLF2_ID_SEQ value when
	 * the entity is persisted.
	 */
	@Id
	@Column(name = "DOWNLF2_ID")
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
	@SequenceGenerator(name="SEQ",sequenceName="DOWNLF2_ID_SEQ")
	private BigDecimal downlf2Id;

	/**
	 * This value is kept as a String exactly as the column holds it, so comparing or sorting these
	 * values works on characters, not on numeric or calendar order.
	 */
	@Column(name = "DWDATX")
	private String dwdatx;

	@Column(name = "DWBANK")
	private String dwbank;

	@Column(name = "DWMTBK")
	private BigDecimal dwmtbk;

	/**
	 * The amount, fee and counter columns are BigDecimal, which keeps the exact decimal value read
	 * from the column with no floating-point rounding.
	 */
	@Column(name = "DWAMTR")
	private BigDecimal dwamtr;

	@Column(name = "DWNO")
	private BigDecimal dwno;

	@Column(name = "DWEFBK")
	private BigDecimal dwefbk;

	/**
	 * Unlike the key, the SQ_ batch and sequence columns have no generator, so they hold only what
	 * the caller sets and are null otherwise.
	 */
	@Column(name = "SQ_BATCH_NUMBER")
	private BigDecimal sqBatchNumber;

	@Column(name = "SQ_BATCH_SEQ_NUM")
	private BigDecimal sqBatchSeqNum;

	@Column(name = "SQ_PAY_SEQ")
	private BigDecimal sqPaySeq;

	@Column(name = "SX_LOGSHEET_NO")
	private String sxLogsheetNo;

	@Column(name = "RSV1")
	private String rsv1;

	@Column(name = "RSV2")
	private String rsv2;

	@Column(name = "DWFEE")
	private BigDecimal dwfee;

	@Column(name = "DWNAMT")
	private BigDecimal dwnamt;

	@Column(name = "DWFILL")
	private String dwfill;
	
	@Column(name = "DW_DATAGROUP_ID")
	private BigDecimal dwDatagroupId;

	
	/**
	 * This field is declared after the others while its accessors come first, and neither order
	 * matters to the mapping, which follows the annotations.
	 */
	@Column(name = "DW_BANK_ACCOUNT_NO")
	private String dwBankAccountNo;
	
	public String getDwBankAccountNo() {
		return dwBankAccountNo;
	}
	public void setDwBankAccountNo(String dwBankAccountNo) {
		this.dwBankAccountNo = dwBankAccountNo;
	}

	public void setDownlf2Id(BigDecimal downlf2Id) {
		this.downlf2Id = downlf2Id;
	}

	public BigDecimal getDownlf2Id() {
		return downlf2Id;
	}

	public void setDwdatx(String dwdatx) {
		this.dwdatx = dwdatx;
	}

	public String getDwdatx() {
		return dwdatx;
	}

	public void setDwbank(String dwbank) {
		this.dwbank = dwbank;
	}

	public String getDwbank() {
		return dwbank;
	}

	public void setDwmtbk(BigDecimal dwmtbk) {
		this.dwmtbk = dwmtbk;
	}

	public BigDecimal getDwmtbk() {
		return dwmtbk;
	}

	public void setDwamtr(BigDecimal dwamtr) {
		this.dwamtr = dwamtr;
	}

	public BigDecimal getDwamtr() {
		return dwamtr;
	}

	public void setDwno(BigDecimal dwno) {
		this.dwno = dwno;
	}

	public BigDecimal getDwno() {
		return dwno;
	}

	public void setDwefbk(BigDecimal dwefbk) {
		this.dwefbk = dwefbk;
	}

	public BigDecimal getDwefbk() {
		return dwefbk;
	}

	public void setSqBatchNumber(BigDecimal sqBatchNumber) {
		this.sqBatchNumber = sqBatchNumber;
	}

	public BigDecimal getSqBatchNumber() {
		return sqBatchNumber;
	}

	public void setSqBatchSeqNum(BigDecimal sqBatchSeqNum) {
		this.sqBatchSeqNum = sqBatchSeqNum;
	}

	public BigDecimal getSqBatchSeqNum() {
		return sqBatchSeqNum;
	}

	public void setSqPaySeq(BigDecimal sqPaySeq) {
		this.sqPaySeq = sqPaySeq;
	}

	public BigDecimal getSqPaySeq() {
		return sqPaySeq;
	}

	public void setSxLogsheetNo(String sxLogsheetNo) {
		this.sxLogsheetNo = sxLogsheetNo;
	}

	public String getSxLogsheetNo() {
		return sxLogsheetNo;
	}

	public void setRsv1(String rsv1) {
		this.rsv1 = rsv1;
	}

	public String getRsv1() {
		return rsv1;
	}

	public void setRsv2(String rsv2) {
		this.rsv2 = rsv2;
	}

	public String getRsv2() {
		return rsv2;
	}

	public void setDwfee(BigDecimal dwfee) {
		this.dwfee = dwfee;
	}

	public BigDecimal getDwfee() {
		return dwfee;
	}

	public void setDwnamt(BigDecimal dwnamt) {
		this.dwnamt = dwnamt;
	}

	public BigDecimal getDwnamt() {
		return dwnamt;
	}

	public void setDwfill(String dwfill) {
		this.dwfill = dwfill;
	}

	public String getDwfill() {
		return dwfill;
	}

	public void setDwDatagroupId(BigDecimal dwDatagroupId) {
		this.dwDatagroupId = dwDatagroupId;
	}

	public BigDecimal getDwDatagroupId() {
		return dwDatagroupId;
	}
	
}
