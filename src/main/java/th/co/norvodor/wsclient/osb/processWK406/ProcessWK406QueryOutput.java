/*
 * Represents one result row from the ProcessWK406 query, mapping thirty-five XML elements onto
 * text or decimal fields. Field access means JAXB reads and writes the fields directly, and the
 * getters and setters serve only Java callers, so renaming a getter leaves the XML unchanged.
 * Every element is required and nillable, so a marshalled row always holds all elements, with null
 * fields written as nil. Nothing here checks or converts values: they keep the text and precision
 * they had in the XML.
 */
package th.co.norvodor.wsclient.osb.processWK406;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists field names, not element names, and fixes the order of the child elements. Each
 * mapped field must appear in it, so adding or renaming a field without updating this list makes
 * JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWK406QueryOutput", propOrder = { "codecompany", "createdate", "receivedate", "logno", "acctno",
		"logamt", "logtype", "moneytype", "chqdate", "frombank", "frombrn", "chqno", "chqamt", "desc", "rcvno", "haacctno",
		"haamt", "hadesc", "hadate", "dtctnm", "dtref1", "dtref2", "dtbrno", "dtcsnm", "dtmchn", "dtcpac", "crtuserid", "crtdate", "crttime", "upduserid", "upddate", "updtime", "w40FILLER", "w40RSV", "datagroupid"})
public class ProcessWK406QueryOutput {

	// The element names differ from the field names, so the name attribute is what ties each field
	// to its XML element; the getters follow the element names with the underscores removed.
	@XmlElement(name = "CODE_COMPANY", required = true, nillable = true)
	protected String codecompany;
	@XmlElement(name = "CREATE_DATE", required = true, nillable = true)
	protected String createdate;
	// Dates such as CREATE_DATE and RECEIVE_DATE are kept as raw text, so their format is whatever
	// the service sends and nothing here parses it.
	@XmlElement(name = "RECEIVE_DATE", required = true, nillable = true)
	protected String receivedate;
	@XmlElement(name = "LOG_NO", required = true, nillable = true)
	protected String logno;
	@XmlElement(name = "ACCT_NO", required = true, nillable = true)
	protected String acctno;
	// Amounts use BigDecimal so decimal values keep their exact digits and scale; for example,
	// 1500.50 stays 1500.50 rather than becoming a binary floating-point value.
	@XmlElement(name = "LOG_AMT", required = true, nillable = true)
	protected BigDecimal logamt;
	@XmlElement(name = "LOG_TYPE", required = true, nillable = true)
	protected String logtype;
	@XmlElement(name = "MONEY_TYPE", required = true, nillable = true)
	protected String moneytype;
	@XmlElement(name = "CHQ_DATE", required = true, nillable = true)
	protected String chqdate;
	@XmlElement(name = "FROM_BANK", required = true, nillable = true)
	protected String frombank;
	@XmlElement(name = "FROM_BRN", required = true, nillable = true)
	protected String frombrn;
	@XmlElement(name = "CHQ_NO", required = true, nillable = true)
	protected String chqno;
	@XmlElement(name = "CHQ_AMT", required = true, nillable = true)
	protected BigDecimal chqamt;
	@XmlElement(name = "DESC", required = true, nillable = true)
	protected String desc;
	@XmlElement(name = "RCV_NO", required = true, nillable = true)
	protected String rcvno;
	@XmlElement(name = "HA_ACCT_NO", required = true, nillable = true)
	protected String haacctno;
	@XmlElement(name = "HA_AMT", required = true, nillable = true)
	protected BigDecimal haamt;
	@XmlElement(name = "HA_DESC", required = true, nillable = true)
	protected String hadesc;
	@XmlElement(name = "HA_DATE", required = true, nillable = true)
	protected String hadate;
	@XmlElement(name = "DTCTNM", required = true, nillable = true)
	protected String dtctnm;
	@XmlElement(name = "DTREF1", required = true, nillable = true)
	protected String dtref1;
	@XmlElement(name = "DTREF2", required = true, nillable = true)
	protected String dtref2;
	@XmlElement(name = "DTBRNO", required = true, nillable = true)
	protected String dtbrno;
	@XmlElement(name = "DTCSNM", required = true, nillable = true)
	protected String dtcsnm;
	@XmlElement(name = "DTMCHN", required = true, nillable = true)
	protected String dtmchn;
	@XmlElement(name = "DTCPAC", required = true, nillable = true)
	protected String dtcpac;
	@XmlElement(name = "CRT_USERID", required = true, nillable = true)
	protected String crtuserid;
	// CRT_DATE, CRT_TIME, UPD_DATE and UPD_TIME are numbers, unlike the text dates above, so a
	// caller must convert them itself to get a date or a time.
	@XmlElement(name = "CRT_DATE", required = true, nillable = true)
	protected BigDecimal crtdate;
	@XmlElement(name = "CRT_TIME", required = true, nillable = true)
	protected BigDecimal crttime;
	@XmlElement(name = "UPD_USERID", required = true, nillable = true)
	protected String upduserid;
	@XmlElement(name = "UPD_DATE", required = true, nillable = true)
	protected BigDecimal upddate;
	@XmlElement(name = "UPD_TIME", required = true, nillable = true)
	protected BigDecimal updtime;
	// propOrder must spell these fields in the same mixed case, w40FILLER and w40RSV, or the names
	// will not match.
	@XmlElement(name = "W40_FILLER", required = true, nillable = true)
	protected String w40FILLER;
	@XmlElement(name = "W40_RSV", required = true, nillable = true)
	protected String w40RSV;
	// This field is last in propOrder, so it is the final child element of each row.
	@XmlElement(name = "DATA_GROUP_ID", required = true, nillable = true)
	protected BigDecimal datagroupid;

	// JAXB needs this no-argument constructor to create an empty row before it fills the fields
	// during unmarshalling.
	public ProcessWK406QueryOutput() {
	}

	// Getters return the stored reference, and setters store the argument as given, with no copy
	// or validation; String and BigDecimal are immutable, so one holder cannot change another's
	// value through the shared object.
	public String getCODECOMPANY() {
		return codecompany;
	}

	// Passing null clears the field, and the element is then marshalled as nil instead of being
	// left out.
	public void setCODECOMPANY(String value) {
		this.codecompany = value;
	}

	public String getCREATEDATE() {
		return createdate;
	}

	public void setCREATEDATE(String value) {
		this.createdate = value;
	}

	public String getRECEIVEDATE() {
		return receivedate;
	}

	public void setRECEIVEDATE(String value) {
		this.receivedate = value;
	}

	public String getLOGNO() {
		return logno;
	}

	public void setLOGNO(String value) {
		this.logno = value;
	}

	public String getACCTNO() {
		return acctno;
	}

	public void setACCTNO(String value) {
		this.acctno = value;
	}

	public BigDecimal getLOGAMT() {
		return logamt;
	}

	public void setLOGAMT(BigDecimal value) {
		this.logamt = value;
	}

	public String getLOGTYPE() {
		return logtype;
	}

	public void setLOGTYPE(String value) {
		this.logtype = value;
	}

	public String getMONEYTYPE() {
		return moneytype;
	}

	public void setMONEYTYPE(String value) {
		this.moneytype = value;
	}
	
	public String getCHQDATE() {
		return chqdate;
	}

	public void setCHQDATE(String value) {
		this.chqdate = value;
	}

	public String getFROMBANK() {
		return frombank;
	}

	public void setFROMBANK(String value) {
		this.frombank = value;
	}

	public String getFROMBRN() {
		return frombrn;
	}

	public void setFROMBRN(String value) {
		this.frombrn = value;
	}

	public String getCHQNO() {
		return chqno;
	}

	public void setCHQNO(String value) {
		this.chqno = value;
	}

	// The setters never check one field against another, so an amount can be set with no account
	// number, and the reverse.
	public BigDecimal getCHQAMT() {
		return chqamt;
	}

	public void setCHQAMT(BigDecimal value) {
		this.chqamt = value;
	}

	public String getDESC() {
		return desc;
	}

	public void setDESC(String value) {
		this.desc = value;
	}

	public String getRCVNO() {
		return rcvno;
	}

	public void setRCVNO(String value) {
		this.rcvno = value;
	}

	public String getHAACCTNO() {
		return haacctno;
	}

	public void setHAACCTNO(String value) {
		this.haacctno = value;
	}

	public BigDecimal getHAAMT() {
		return haamt;
	}

	public void setHAAMT(BigDecimal value) {
		this.haamt = value;
	}

	public String getHADESC() {
		return hadesc;
	}

	public void setHADESC(String value) {
		this.hadesc = value;
	}

	public String getHADATE() {
		return hadate;
	}

	public void setHADATE(String value) {
		this.hadate = value;	}
	
	public String getDTCTNM() {
		return dtctnm;
	}

	public void setDTCTNM(String value) {
		this.dtctnm = value;	}

	public String getDTREF1() {
		return dtref1;
	}

	public void setDTREF1(String value) {
		this.dtref1 = value;	}

	public String getDTREF2() {
		return dtref2;
	}

	public void setDTREF2(String value) {
		this.dtref2 = value;
	}

	public String getDTBRNO() {
		return dtbrno;
	}

	public void setDTBRNO(String value) {
		this.dtbrno = value;
	}

	public String getDTCSNM() {
		return dtcsnm;
	}

	public void setDTCSNM(String value) {
		this.dtcsnm = value;
	}

	public String getDTMCHN() {
		return dtmchn;
	}

	public void setDTMCHN(String value) {
		this.dtmchn = value;
	}

	public String getDTCPAC() {
		return dtcpac;
	}

	public void setDTCPAC(String value) {
		this.dtcpac = value;
	}

	public String getCRTUSERID() {
		return crtuserid;
	}

	public void setCRTUSERID(String value) {
		this.crtuserid = value;
	}

	public BigDecimal getCRTDATE() {
		return crtdate;
	}

	public void setCRTDATE(BigDecimal value) {
		this.crtdate = value;
	}

	public BigDecimal getCRTTIME() {
		return crttime;
	}

	public void setCRTTIME(BigDecimal value) {
		this.crttime = value;
	}

	public String getUPDUSERID() {
		return upduserid;
	}

	public void setUPDUSERID(String value) {
		this.upduserid = value;
	}
	public BigDecimal getUPDDATE() {
		return upddate;
	}

	public void setUPDDATE(BigDecimal value) {
		this.upddate = value;
	}
	public BigDecimal getUPDTIME() {
		return updtime;
	}

	public void setUPDTIME(BigDecimal value) {
		this.updtime = value;
	}
	public String getW40FILLER() {
		return w40FILLER;
	}

	public void setW40FILLER(String value) {
		this.w40FILLER = value;
	}
	public String getW40RSV() {
		return w40RSV;
	}

	public void setW40RSV(String value) {
		this.w40RSV = value;
	}	
	public BigDecimal getDATAGROUPID() {
		return datagroupid;
	}

	public void setDATAGROUPID(BigDecimal value) {
		this.datagroupid = value;
	}
}
