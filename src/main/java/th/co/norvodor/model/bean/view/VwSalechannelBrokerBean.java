/*
 * Maps each row of VW_SALECHANNEL_BROKER to a JPA entity identified by SALE_CHANNEL_BROKER_ID. It
 * combines a sale channel id and name, a broker id, a bank code and name, an account number and a
 * status flag. Unlike the two bank account payment entities, its sale channel id is BigDecimal
 * rather than Integer. The accessors only store and return the fields.
 */
package th.co.norvodor.model.bean.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>VW_SALECHANNEL_BROKER</code>
 *
 */
@Entity
@Table(name = "VW_SALECHANNEL_BROKER")
public class VwSalechannelBrokerBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "SALE_CHANNEL_BROKER_ID")
    private BigDecimal saleChannelBrokerId;

    /**
     * When matching this id against the Integer SALE_CHANNEL_ID of the bank account payment
     * entities, convert with intValueExact, which throws ArithmeticException on a fraction or
     * overflow, or compare with compareTo, since BigDecimal.equals also checks scale.
     */
    @Column(name = "SALE_CHANNEL_ID")
    private BigDecimal saleChannelId;

    @Column(name = "CHANNEL_NAME")
    private String channelName;

    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_NAME")
    private String bankName;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * The status flag is numeric and unchecked; test it with compareTo, as in
     * getStatusFlag().compareTo(BigDecimal.ONE) == 0, which is also true for 1.0, and guard
     * against null first.
     */
    @Column(name = "STATUS_FLAG")
    private BigDecimal statusFlag;

    public BigDecimal getSaleChannelBrokerId() {
        return saleChannelBrokerId;
    }

    public void setSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
        this.saleChannelBrokerId = saleChannelBrokerId;
    }

    public BigDecimal getSaleChannelId() {
        return saleChannelId;
    }

    public void setSaleChannelId(BigDecimal saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public BigDecimal getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(BigDecimal brokerId) {
        this.brokerId = brokerId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public BigDecimal getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(BigDecimal statusFlag) {
        this.statusFlag = statusFlag;
    }
}
