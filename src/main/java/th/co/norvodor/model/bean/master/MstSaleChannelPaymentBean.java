/*
 * Maps MST_SALE_CHANNEL_PAYMENT, which links a sale channel bank account id to a payment method
 * code and a file format id, with a sequence key and audit columns. These links are plain values
 * with no associations, so callers load the bank account, method and format themselves.
 */
package th.co.norvodor.model.bean.master;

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
 *
 * @see <code>MST_SALE_CHANNEL_PAYMENT</code>
 *
 */
@Entity
@Table(name = "MST_SALE_CHANNEL_PAYMENT")
public class MstSaleChannelPaymentBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Drawn from MST_SALE_CHANNEL_PAYMENT_SEQ when the row is persisted, one value per row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MST_SALE_CHANNEL_PAYMENT_SEQ")
    @SequenceGenerator(name = "MST_SALE_CHANNEL_PAYMENT_SEQ", sequenceName = "MST_SALE_CHANNEL_PAYMENT_SEQ", allocationSize = 1)
    @Column(name = "SALE_CHANNEL_PAYMENT_ID")
    private BigDecimal saleChannelPaymentId;

    /**
     * The field and its accessors are spelled saleChannelBankAccoutId, while the column is
     * SALE_CHANNEL_BANK_ACCOUNT_ID. Queries written against entity properties must use the field
     * spelling, not the column's.
     */
    @Column(name = "SALE_CHANNEL_BANK_ACCOUNT_ID")
    private BigDecimal saleChannelBankAccoutId;

    /**
     * Stored as a code string; no association checks it against any other table.
     */
    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    /** The bill-payment file layout of this payment method (FILE_FORMAT_HEADER). */
    @Column(name = "FILE_FORMAT_ID")
    private Integer fileFormatId;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    /**
     * Null on a new instance until persistence assigns the sequence value.
     */
    public BigDecimal getSaleChannelPaymentId() {
        return saleChannelPaymentId;
    }

    public void setSaleChannelPaymentId(BigDecimal saleChannelPaymentId) {
        this.saleChannelPaymentId = saleChannelPaymentId;
    }

    public BigDecimal getSaleChannelBankAccoutId() {
        return saleChannelBankAccoutId;
    }

    public void setSaleChannelBankAccoutId(BigDecimal saleChannelBankAccoutId) {
        this.saleChannelBankAccoutId = saleChannelBankAccoutId;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    /**
     * Returns the format id as stored; null means the column is empty, and nothing here loads the
     * format itself.
     */
    public Integer getFileFormatId() {
        return fileFormatId;
    }

    public void setFileFormatId(Integer fileFormatId) {
        this.fileFormatId = fileFormatId;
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
