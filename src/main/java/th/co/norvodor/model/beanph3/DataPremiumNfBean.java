/*
 * Maps one row of DATA_PREMIUM_NF, a wide record that the persistence provider fills field by
 * field from columns of matching names. Money amounts are BigDecimal and several dates are
 * java.util.Date. The CRT_ and UPD_ date and time columns are plain numbers and HA_DATE is text,
 * so each timestamp's form depends on which column holds it. DATA_GROUP_ID has the same column
 * name and type as the key of DataPaymentDlHeaderPlusBean, but no relationship is mapped. Getters
 * and setters pass values through unchanged, with no checks on null, range or format.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_PREMIUM_NF</code>
 */
@Entity
@Table(name = "DATA_PREMIUM_NF")
public class DataPremiumNfBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The string key is assigned by the caller because no generator is declared. Two beans with
     * the same id map to one row.
     */
    @Id
    @Column(name = "DATA_PREMIUM_NF_ID")
    private String dataPremiumNfId;

    /**
     * Plain BigDecimal column. JPA does not join it to, or check it against, any other entity.
     */
    @Column(name = "DATA_GROUP_ID")
    private BigDecimal dataGroupId;

    @Column(name = "CODE_COMPANY")
    private String codeCompany;

    /**
     * NF_CREATE_DATE and RECEIVE_DATE are java.util.Date, so the time of day travels with them.
     * Two values on the same day but at different times are not equal.
     */
    @Column(name = "NF_CREATE_DATE")
    private Date nfCreateDate;

    @Column(name = "RECEIVE_DATE")
    private Date receiveDate;

    @Column(name = "LOG_NO")
    private String logNo;

    /**
     * ACCT_NO and BANK_ACCOUNT_NO are separate columns, and nothing in the bean copies one into
     * the other.
     */
    @Column(name = "ACCT_NO")
    private String acctNo;

    /**
     * BigDecimal keeps LOG_AMT, CHQ_AMT and HA_AMT exact, so their sums pick up no binary
     * rounding. Compare them with compareTo, because equals also compares scale: 10.0 and 10.00
     * are not equal under equals.
     */
    @Column(name = "LOG_AMT")
    private BigDecimal logAmt;

    @Column(name = "LOG_TYPE")
    private String logType;

    @Column(name = "MONEY_TYPE")
    private String moneyType;

    /**
     * CHQ_DATE through CHQ_AMT are independent columns, and nothing here requires them to be set
     * together.
     */
    @Column(name = "CHQ_DATE")
    private Date chqDate;

    @Column(name = "FROM_BANK")
    private String fromBank;

    @Column(name = "FROM_BRN")
    private String fromBrn;

    @Column(name = "CHQ_NO")
    private String chqNo;

    @Column(name = "CHQ_AMT")
    private BigDecimal chqAmt;

    @Column(name = "DESCS")
    private String descs;

    @Column(name = "RCV_NO")
    private String rcvNo;

    @Column(name = "HA_ACCT_NO")
    private String haAcctNo;

    @Column(name = "HA_AMT")
    private BigDecimal haAmt;

    @Column(name = "HA_DESC")
    private String haDesc;

    /**
     * Unlike the other dates in this bean, HA_DATE is a String. Its format is whatever the writer
     * supplied, and it cannot be compared as a date without parsing.
     */
    @Column(name = "HA_DATE")
    private String haDate;

    /**
     * DTCTNM through DTCPAC are mapped one-to-one as Strings with no trimming or conversion.
     * Values are stored and returned exactly as set.
     */
    @Column(name = "DTCTNM")
    private String dtctnm;

    @Column(name = "DTREF1")
    private String dtref1;

    @Column(name = "DTREF2")
    private String dtref2;

    @Column(name = "DTBRNO")
    private String dtbrno;

    @Column(name = "DTCSNM")
    private String dtcsnm;

    @Column(name = "DTMCHN")
    private String dtmchn;

    @Column(name = "DTCPAC")
    private String dtcpac;

    @Column(name = "CRT_USERID")
    private String crtUserid;

    /**
     * CRT_DATE and CRT_TIME, like UPD_DATE and UPD_TIME below, hold date and time as separate
     * numbers rather than a Date. Combining or formatting them is up to callers, and the two
     * halves are not kept in step here.
     */
    @Column(name = "CRT_DATE")
    private BigDecimal crtDate;

    @Column(name = "CRT_TIME")
    private BigDecimal crtTime;

    @Column(name = "UPD_USERID")
    private String updUserid;

    @Column(name = "UPD_DATE")
    private BigDecimal updDate;

    @Column(name = "UPD_TIME")
    private BigDecimal updTime;

    @Column(name = "W40_FILLER")
    private String w40Filler;

    @Column(name = "W40_RSV")
    private String w40Rsv;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * POLICY_NO is plain text. DataPremiumOverBean has a column of the same name, but no
     * relationship between the two is mapped.
     */
    @Column(name = "POLICY_NO")
    private String policyNo;

    /**
     * Integer rather than int, so a NULL column reads back as null instead of 0. Callers that
     * unbox it must check for null first.
     */
    @Column(name = "MATCHED_FLAG")
    private Integer matchedFlag;

    @Column(name = "MISC_STATUS_CODE")
    private String miscStatusCode;

    @Column(name = "PREMIUM_NF_REMARK")
    private String premiumNfRemark;

    /**
     * A second set of audit columns, typed as String and Date and separate from CRT_ and UPD_.
     * Setting one set does not update the other.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public String getDataPremiumNfId() {
        return dataPremiumNfId;
    }

    /**
     * JPA does not support changing the key of a bean already managed by a persistence context, so
     * set this only on new beans.
     */
    public void setDataPremiumNfId(String dataPremiumNfId) {
        this.dataPremiumNfId = dataPremiumNfId;
    }

    public BigDecimal getDataGroupId() {
        return dataGroupId;
    }

    public void setDataGroupId(BigDecimal dataGroupId) {
        this.dataGroupId = dataGroupId;
    }

    public String getCodeCompany() {
        return codeCompany;
    }

    public void setCodeCompany(String codeCompany) {
        this.codeCompany = codeCompany;
    }

    public Date getNfCreateDate() {
        return nfCreateDate;
    }

    public void setNfCreateDate(Date nfCreateDate) {
        this.nfCreateDate = nfCreateDate;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getLogNo() {
        return logNo;
    }

    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public BigDecimal getLogAmt() {
        return logAmt;
    }

    /**
     * No scale or sign check is made. Negative amounts and any number of decimals are accepted as
     * given.
     */
    public void setLogAmt(BigDecimal logAmt) {
        this.logAmt = logAmt;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public Date getChqDate() {
        return chqDate;
    }

    public void setChqDate(Date chqDate) {
        this.chqDate = chqDate;
    }

    public String getFromBank() {
        return fromBank;
    }

    public void setFromBank(String fromBank) {
        this.fromBank = fromBank;
    }

    public String getFromBrn() {
        return fromBrn;
    }

    public void setFromBrn(String fromBrn) {
        this.fromBrn = fromBrn;
    }

    public String getChqNo() {
        return chqNo;
    }

    public void setChqNo(String chqNo) {
        this.chqNo = chqNo;
    }

    public BigDecimal getChqAmt() {
        return chqAmt;
    }

    public void setChqAmt(BigDecimal chqAmt) {
        this.chqAmt = chqAmt;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getRcvNo() {
        return rcvNo;
    }

    public void setRcvNo(String rcvNo) {
        this.rcvNo = rcvNo;
    }

    public String getHaAcctNo() {
        return haAcctNo;
    }

    public void setHaAcctNo(String haAcctNo) {
        this.haAcctNo = haAcctNo;
    }

    public BigDecimal getHaAmt() {
        return haAmt;
    }

    public void setHaAmt(BigDecimal haAmt) {
        this.haAmt = haAmt;
    }

    public String getHaDesc() {
        return haDesc;
    }

    public void setHaDesc(String haDesc) {
        this.haDesc = haDesc;
    }

    public String getHaDate() {
        return haDate;
    }

    public void setHaDate(String haDate) {
        this.haDate = haDate;
    }

    public String getDtctnm() {
        return dtctnm;
    }

    public void setDtctnm(String dtctnm) {
        this.dtctnm = dtctnm;
    }

    public String getDtref1() {
        return dtref1;
    }

    public void setDtref1(String dtref1) {
        this.dtref1 = dtref1;
    }

    public String getDtref2() {
        return dtref2;
    }

    public void setDtref2(String dtref2) {
        this.dtref2 = dtref2;
    }

    public String getDtbrno() {
        return dtbrno;
    }

    public void setDtbrno(String dtbrno) {
        this.dtbrno = dtbrno;
    }

    public String getDtcsnm() {
        return dtcsnm;
    }

    public void setDtcsnm(String dtcsnm) {
        this.dtcsnm = dtcsnm;
    }

    public String getDtmchn() {
        return dtmchn;
    }

    public void setDtmchn(String dtmchn) {
        this.dtmchn = dtmchn;
    }

    public String getDtcpac() {
        return dtcpac;
    }

    public void setDtcpac(String dtcpac) {
        this.dtcpac = dtcpac;
    }

    public String getCrtUserid() {
        return crtUserid;
    }

    public void setCrtUserid(String crtUserid) {
        this.crtUserid = crtUserid;
    }

    public BigDecimal getCrtDate() {
        return crtDate;
    }

    public void setCrtDate(BigDecimal crtDate) {
        this.crtDate = crtDate;
    }

    public BigDecimal getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(BigDecimal crtTime) {
        this.crtTime = crtTime;
    }

    public String getUpdUserid() {
        return updUserid;
    }

    public void setUpdUserid(String updUserid) {
        this.updUserid = updUserid;
    }

    public BigDecimal getUpdDate() {
        return updDate;
    }

    public void setUpdDate(BigDecimal updDate) {
        this.updDate = updDate;
    }

    public BigDecimal getUpdTime() {
        return updTime;
    }

    public void setUpdTime(BigDecimal updTime) {
        this.updTime = updTime;
    }

    public String getW40Filler() {
        return w40Filler;
    }

    public void setW40Filler(String w40Filler) {
        this.w40Filler = w40Filler;
    }

    public String getW40Rsv() {
        return w40Rsv;
    }

    public void setW40Rsv(String w40Rsv) {
        this.w40Rsv = w40Rsv;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public Integer getMatchedFlag() {
        return matchedFlag;
    }

    /**
     * Accepts any Integer, including null. The allowed flag values are not enforced here.
     */
    public void setMatchedFlag(Integer matchedFlag) {
        this.matchedFlag = matchedFlag;
    }

    public String getMiscStatusCode() {
        return miscStatusCode;
    }

    public void setMiscStatusCode(String miscStatusCode) {
        this.miscStatusCode = miscStatusCode;
    }

    public String getPremiumNfRemark() {
        return premiumNfRemark;
    }

    public void setPremiumNfRemark(String premiumNfRemark) {
        this.premiumNfRemark = premiumNfRemark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
