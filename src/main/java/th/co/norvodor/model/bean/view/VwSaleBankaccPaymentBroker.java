/*
 * Maps each row of VW_SALE_BANKACC_PAYMENT_BROKER to a JPA entity identified by
 * SALE_CHANNEL_BANK_ACCOUNT_ID. It holds the same sale channel and bank account columns as the
 * plain payment entity, plus a selected flag, a broker id and a broker name. The accessors store
 * and return values unchanged, with no validation.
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
 * @see <code>VW_SALE_BANKACC_PAYMENT_BROKER</code>
 *
 */
@Entity
@Table(name = "VW_SALE_BANKACC_PAYMENT_BROKER")
public class VwSaleBankaccPaymentBroker implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sole key, so if the view yields several rows sharing one SALE_CHANNEL_BANK_ACCOUNT_ID, they
     * resolve to a single instance within a persistence context.
     */
    @Id
    @Column(name = "SALE_CHANNEL_BANK_ACCOUNT_ID")
    private BigDecimal saleChannelBankAccountId;

    /**
     * Integer flag with no range check; a NULL column reads as null, so unboxing it, as in if
     * (getSelectedFlag() == 1), throws NullPointerException.
     */
    @Column(name = "SELECTED_FLAG")
    private Integer selectedFlag;

    /**
     * The broker id is BigDecimal, so compare it with compareTo rather than equals.
     */
    @Column(name = "BROKER_ID")
    private BigDecimal brokerId;

    @Column(name = "BROKER_NAME")
    private String brokerName;

    @Column(name = "SALE_CHANNEL_ID")
    private Integer saleChannelId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    public BigDecimal getSaleChannelBankAccountId() {
        return saleChannelBankAccountId;
    }

    public void setSaleChannelBankAccountId(BigDecimal saleChannelBankAccountId) {
        this.saleChannelBankAccountId = saleChannelBankAccountId;
    }

    public Integer getSelectedFlag() {
        return selectedFlag;
    }

    public void setSelectedFlag(Integer selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public BigDecimal getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(BigDecimal brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public Integer getSaleChannelId() {
        return saleChannelId;
    }

    public void setSaleChannelId(Integer saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }
}
