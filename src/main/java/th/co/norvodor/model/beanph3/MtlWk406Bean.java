package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @name MtlWk406Bean
 * @description  ข้อมูลการรับเงิน
 * 
 */
@Entity
@Table(name = "mtl_wk406")
public class MtlWk406Bean implements Serializable {

	/**
	 * @type String 
	 * @description รหัสบริษัท PK<br>
	 * @column(CODE_COMPANY)
	 */
	@Id
	@Column(name = "CODE_COMPANY")
	private String codeCompany;
	
	/**
	 * @type String 
	 * @description วันที่การับเงิน                	 PK        <br>
	 * @column(CREATE_DATE)
	 */
	@Id
	@Column(name = "CREATE_DATE")
	private String createDate;
	
		
	/**
	 * @type String 
	 * @description วันที่บันทึกข้อมูล                     PK   <br>
	 * @column(RECEIVE_DATE)
	 */
	@Id
	@Column(name = "RECEIVE_DATE")
	private String receiveDate;
	
	/**
	 * @type String 
	 * @description เลขที่รายการ                    PK   <br>
	 * @column(LOG_NO)
	 */
	@Id
	@Column(name = "LOG_NO")
	private String logNo;
	
	/**
	 * @type String 
	 * @description รหัสบัญชี                        PK      <br>
	 * @column(ACCT_NO)
	 */
	@Id
	@Column(name = "ACCT_NO")
	private String acctNo;
	
	/**
	 * @type BigDecimal 
	 * @description จำนวนเงิน                <br>
	 * @column(LOG_AMT)
	 */
	@Column(name = "LOG_AMT")
	private BigDecimal logAmt;
	
	/**
	 * @type String 
	 * @description ประเภทรายการ    <br>
	 * @column(LOG_TYPE)
	 */
	@Column(name = "LOG_TYPE")
	private String logType;
	
	/**
	 * @type String 
	 * @description ประเภทเงิน    <br>
	 * @column(MONEY_TYPE)
	 */
	@Column(name = "MONEY_TYPE")
	private String moneyType;
	
	/**
	 * @type String 
	 * @description วันที่ในเช็ค             <br>
	 * @column(CHQ_DATE)
	 */
	@Column(name = "CHQ_DATE")
	private String chqDate;
	
	
	/**
	 * @type String 
	 * @description ธนาคารในเช็ค             <br>
	 * @column(FROM_BANK)
	 */
	@Column(name = "FROM_BANK")
	private String fromBank;
	
	
	/**
	 * @type String 
	 * @description สาขาในเช็ค          <br>
	 * @column(FROM_BRN)
	 */
	@Column(name = "FROM_BRN")
	private String fromBrn;
	
	
	/**
	 * @type String 
	 * @description เลขที่ของเช็ค             <br>
	 * @column(CHQ_NO)
	 */
	@Column(name = "CHQ_NO")
	private String chqNo;
	
	
	/**
	 * @type BigDecimal 
	 * @description  จำนวนเงินในเช็ค            <br>
	 * @column(CHQ_AMT)
	 */
	@Column(name = "CHQ_AMT")
	private BigDecimal chqAmt;
	
	/**
	 * @type String 
	 * @description รายละเอียด             <br>
	 * @column(DESCS)
	 */
	@Column(name = "DESCS")
	private String descs;
	
	/**
	 * @type String 
	 * @description เลขที่ใบเสร็จ             <br>
	 * @column(RCV_NO)
	 */
	@Column(name = "RCV_NO")
	private String rcvNo;
	
	/**
	 * @type String 
	 * @description เลขแอคเคาให้บัญชี            <br>
	 * @column(HA_ACCT_NO)
	 */
	@Column(name = "HA_ACCT_NO")
	private String haAcctNo;
	
	/**
	 * @type BigDecimal 
	 * @description จำนวนเงินให้บัญชี            <br>
	 * @column(HA_AMT)
	 */
	@Column(name = "HA_AMT")
	private BigDecimal haAmt;
	

	/**
	 * @type String 
	 * @description ชื่อบัญชี            <br>
	 * @column(HA_DESC)
	 */
	@Column(name = "HA_DESC")
	private String haDesc;
	
	
	/**
	 * @type String 
	 * @description วันที่ให้บัญชี             <br>
	 * @column(HA_DATE)
	 */
	@Column(name = "HA_DATE")
	private String haDate;
	
	/**
	 * @type String 
	 * @description ชื่อลูกค้า                   <br>
	 * @column(DTCTNM)
	 */
	@Column(name = "DTCTNM")
	private String dtctnm;
	
	/**
	 * @type String 
	 * @description เพิ่มเติม                 <br>
	 * @column(DTREF1)
	 */
	@Column(name = "DTREF1")
	private String dtref1;
	
	
	/**
	 * @type String 
	 * @description เพิ่มเติม                     <br>
	 * @column(DTREF2)
	 */
	@Column(name = "DTREF2")
	private String dtref2;
	
	/**
	 * @type String 
	 * @description เลขสาขา                      <br>
	 * @column(DTBRNO)
	 */
	@Column(name = "DTBRNO")
	private String dtbrno;
	
	/**
	 * @type String 
	 * @description ชื่อลูกค้า                <br>
	 * @column(DTCSNM)
	 */
	@Column(name = "DTCSNM")
	private String dtcsnm;
	
	
	/**
	 * @type String 
	 * @description ชื่อเครื่อง                    <br>
	 * @column(DTMCHN)
	 */
	@Column(name = "DTMCHN")
	private String dtmchn;
	
	/**
	 * @type String 
	 * @description ระบบคอมพิวเตอร์                 <br>
	 * @column(DTCPAC)
	 */
	@Column(name = "DTCPAC")
	private String dtcpac;
	
	/**
	 * @type String 
	 * @description ชื่อผู้สร้าง                           <br>
	 * @column(CRT_USERID)
	 */

	@Column(name = "CRT_USERID")
	private String crtUserid;
	
	/**
	 * @type BigDecimal 
	 * @description วันที่สร้าง                         <br>
	 * @column(CRT_DATE)
	 */

	@Column(name = "CRT_DATE")
	private BigDecimal crtDate;
	
	/**
	 * @type BigDecimal 
	 * @description เวลาที่สร้าง                        <br>
	 * @column(CRT_TIME)
	 */
	
	@Column(name = "CRT_TIME")
	private BigDecimal crtTime;
	
	
	/**
	 * @type String 
	 * @description ชื่อผู้ปรับปรุง      <br>
	 * @column(UPD_USERID)
	 */

	@Column(name = "UPD_USERID")
	private String updUserid;
	
	/**
	 * @type BigDecimal 
	 * @description วันที่ปรับปรุง        <br>
	 * @column(UPD_DATE)
	 */
	
	@Column(name = "UPD_DATE")
	private BigDecimal updDate;
	
	/**
	 * @type BigDecimal 
	 * @description เวลาที่ปรับปรุง      <br>
	 * @column(UPD_TIME)
	 */
	
	@Column(name = "UPD_TIME")
	private BigDecimal updTime;

	/**
	 * @type String 
	 * @description FILLER        <br>
	 * @column(W40_FILLER)
	 */
	@Column(name = "W40_FILLER")
	private String w40Filler;
	
	/**
	 * @type String 
	 * @description RSV      <br>
	 * @column(W40_RSV)
	 */
	@Column(name = "W40_RSV")
	private String w40Rsv;
	
	/**
	 * @type BigDecimal 
	 * @description dataGroupId      <br>
	 * @column(DATA_GROUP_ID)
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * @return the codeCompany
	 */
	public String getCodeCompany() {
		// Five fields carry @Id, so a row is identified only by codeCompany, createDate,
		// receiveDate, logNo and acctNo taken together. Two instances that share all five stand
		// for the same row.
		return codeCompany;
	}

	/**
	 * @param codeCompany the codeCompany to set
	 */
	public void setCodeCompany(String codeCompany) {
		// JPA leaves it undefined what happens when the key of a managed entity is changed. Set
		// all five key fields before the instance is first persisted and treat them as fixed
		// afterwards.
		this.codeCompany = codeCompany;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		// createDate and receiveDate are plain strings, and their format is whatever the caller
		// passes. As key parts they compare as text, so the same date written with and without
		// leading zeros, or with trailing spaces, gives a different key.
		return createDate;
	}

	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * @return the receiveDate
	 */
	public String getReceiveDate() {
		return receiveDate;
	}

	/**
	 * @param receiveDate the receiveDate to set
	 */
	public void setReceiveDate(String receiveDate) {
		this.receiveDate = receiveDate;
	}

	/**
	 * @return the logNo
	 */
	public String getLogNo() {
		return logNo;
	}

	/**
	 * @param logNo the logNo to set
	 */
	public void setLogNo(String logNo) {
		// logNo is text and part of the key. Leading zeros count, so "007" and "7" identify
		// different rows.
		this.logNo = logNo;
	}

	/**
	 * @return the acctNo
	 */
	public String getAcctNo() {
		// acctNo is a key part. haAcctNo is a separate column, and nothing here keeps the two
		// equal.
		return acctNo;
	}

	/**
	 * @param acctNo the acctNo to set
	 */
	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	/**
	 * @return the logAmt
	 */
	public BigDecimal getLogAmt() {
		// logAmt, chqAmt and haAmt are independent columns. The bean never checks that they agree
		// or that any of them is non-null.
		return logAmt;
	}

	/**
	 * @param logAmt the logAmt to set
	 */
	public void setLogAmt(BigDecimal logAmt) {
		this.logAmt = logAmt;
	}

	/**
	 * @return the logType
	 */
	public String getLogType() {
		return logType;
	}

	/**
	 * @param logType the logType to set
	 */
	public void setLogType(String logType) {
		this.logType = logType;
	}

	/**
	 * @return the moneyType
	 */
	public String getMoneyType() {
		return moneyType;
	}

	/**
	 * @param moneyType the moneyType to set
	 */
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	/**
	 * @return the chqDate
	 */
	public String getChqDate() {
		// chqDate and haDate are strings while crtDate and updDate are BigDecimal. Moving a value
		// between the two kinds needs explicit formatting, which this bean does not do.
		return chqDate;
	}

	/**
	 * @param chqDate the chqDate to set
	 */
	public void setChqDate(String chqDate) {
		this.chqDate = chqDate;
	}

	/**
	 * @return the fromBank
	 */
	public String getFromBank() {
		return fromBank;
	}

	/**
	 * @param fromBank the fromBank to set
	 */
	public void setFromBank(String fromBank) {
		this.fromBank = fromBank;
	}

	/**
	 * @return the fromBrn
	 */
	public String getFromBrn() {
		return fromBrn;
	}

	/**
	 * @param fromBrn the fromBrn to set
	 */
	public void setFromBrn(String fromBrn) {
		this.fromBrn = fromBrn;
	}

	/**
	 * @return the chqNo
	 */
	public String getChqNo() {
		return chqNo;
	}

	/**
	 * @param chqNo the chqNo to set
	 */
	public void setChqNo(String chqNo) {
		this.chqNo = chqNo;
	}

	/**
	 * @return the chqAmt
	 */
	public BigDecimal getChqAmt() {
		// BigDecimal.equals also compares scale, so 100.0 and 100.00 are not equal. Use compareTo
		// when matching amounts read from this bean.
		return chqAmt;
	}

	/**
	 * @param chqAmt the chqAmt to set
	 */
	public void setChqAmt(BigDecimal chqAmt) {
		this.chqAmt = chqAmt;
	}

	/**
	 * @return the descs
	 */
	public String getDescs() {
		return descs;
	}

	/**
	 * @param descs the descs to set
	 */
	public void setDescs(String descs) {
		this.descs = descs;
	}

	/**
	 * @return the rcvNo
	 */
	public String getRcvNo() {
		return rcvNo;
	}

	/**
	 * @param rcvNo the rcvNo to set
	 */
	public void setRcvNo(String rcvNo) {
		this.rcvNo = rcvNo;
	}

	/**
	 * @return the haAcctNo
	 */
	public String getHaAcctNo() {
		return haAcctNo;
	}

	/**
	 * @param haAcctNo the haAcctNo to set
	 */
	public void setHaAcctNo(String haAcctNo) {
		this.haAcctNo = haAcctNo;
	}

	/**
	 * @return the haAmt
	 */
	public BigDecimal getHaAmt() {
		return haAmt;
	}

	/**
	 * @param haAmt the haAmt to set
	 */
	public void setHaAmt(BigDecimal haAmt) {
		this.haAmt = haAmt;
	}

	/**
	 * @return the haDesc
	 */
	public String getHaDesc() {
		return haDesc;
	}

	/**
	 * @param haDesc the haDesc to set
	 */
	public void setHaDesc(String haDesc) {
		this.haDesc = haDesc;
	}

	/**
	 * @return the haDate
	 */
	public String getHaDate() {
		return haDate;
	}

	/**
	 * @param haDate the haDate to set
	 */
	public void setHaDate(String haDate) {
		this.haDate = haDate;
	}

	/**
	 * @return the dtctnm
	 */
	public String getDtctnm() {
		return dtctnm;
	}

	/**
	 * @param dtctnm the dtctnm to set
	 */
	public void setDtctnm(String dtctnm) {
		this.dtctnm = dtctnm;
	}

	/**
	 * @return the dtref1
	 */
	public String getDtref1() {
		return dtref1;
	}

	/**
	 * @param dtref1 the dtref1 to set
	 */
	public void setDtref1(String dtref1) {
		this.dtref1 = dtref1;
	}

	/**
	 * @return the dtref2
	 */
	public String getDtref2() {
		return dtref2;
	}

	/**
	 * @param dtref2 the dtref2 to set
	 */
	public void setDtref2(String dtref2) {
		this.dtref2 = dtref2;
	}

	/**
	 * @return the dtbrno
	 */
	public String getDtbrno() {
		return dtbrno;
	}

	/**
	 * @param dtbrno the dtbrno to set
	 */
	public void setDtbrno(String dtbrno) {
		this.dtbrno = dtbrno;
	}

	/**
	 * @return the dtcsnm
	 */
	public String getDtcsnm() {
		return dtcsnm;
	}

	/**
	 * @param dtcsnm the dtcsnm to set
	 */
	public void setDtcsnm(String dtcsnm) {
		this.dtcsnm = dtcsnm;
	}

	/**
	 * @return the dtmchn
	 */
	public String getDtmchn() {
		return dtmchn;
	}

	/**
	 * @param dtmchn the dtmchn to set
	 */
	public void setDtmchn(String dtmchn) {
		this.dtmchn = dtmchn;
	}

	/**
	 * @return the dtcpac
	 */
	public String getDtcpac() {
		return dtcpac;
	}

	/**
	 * @param dtcpac the dtcpac to set
	 */
	public void setDtcpac(String dtcpac) {
		this.dtcpac = dtcpac;
	}

	/**
	 * @return the crtUserid
	 */
	public String getCrtUserid() {
		return crtUserid;
	}

	/**
	 * @param crtUserid the crtUserid to set
	 */
	public void setCrtUserid(String crtUserid) {
		this.crtUserid = crtUserid;
	}

	/**
	 * @return the crtDate
	 */
	public BigDecimal getCrtDate() {
		// crtDate, crtTime, updDate and updTime hold whatever the caller sets. No lifecycle
		// callback fills them on insert or update.
		return crtDate;
	}

	/**
	 * @param crtDate the crtDate to set
	 */
	public void setCrtDate(BigDecimal crtDate) {
		this.crtDate = crtDate;
	}

	/**
	 * @return the crtTime
	 */
	public BigDecimal getCrtTime() {
		return crtTime;
	}

	/**
	 * @param crtTime the crtTime to set
	 */
	public void setCrtTime(BigDecimal crtTime) {
		this.crtTime = crtTime;
	}

	/**
	 * @return the updUserid
	 */
	public String getUpdUserid() {
		return updUserid;
	}

	/**
	 * @param updUserid the updUserid to set
	 */
	public void setUpdUserid(String updUserid) {
		this.updUserid = updUserid;
	}

	/**
	 * @return the updDate
	 */
	public BigDecimal getUpdDate() {
		return updDate;
	}

	/**
	 * @param updDate the updDate to set
	 */
	public void setUpdDate(BigDecimal updDate) {
		this.updDate = updDate;
	}

	/**
	 * @return the updTime
	 */
	public BigDecimal getUpdTime() {
		return updTime;
	}

	/**
	 * @param updTime the updTime to set
	 */
	public void setUpdTime(BigDecimal updTime) {
		this.updTime = updTime;
	}

	/**
	 * @return the w40Filler
	 */
	public String getW40Filler() {
		// w40Filler and w40Rsv are mapped like any other column, so whatever is set here is
		// written on save.
		return w40Filler;
	}

	/**
	 * @param w40Filler the w40Filler to set
	 */
	public void setW40Filler(String w40Filler) {
		this.w40Filler = w40Filler;
	}

	/**
	 * @return the w40Rsv
	 */
	public String getW40Rsv() {
		return w40Rsv;
	}

	/**
	 * @param w40Rsv the w40Rsv to set
	 */
	public void setW40Rsv(String w40Rsv) {
		this.w40Rsv = w40Rsv;
	}

	/**
	 * @return the dataGroupId
	 */
	public BigDecimal getDataGroupId() {
		// dataGroupId is not part of the key. Two rows that differ only in dataGroupId therefore
		// have the same identity.
		return dataGroupId;
	}

	/**
	 * @param dataGroupId the dataGroupId to set
	 */
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	
}
