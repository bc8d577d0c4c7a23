/*
 * JPA entity for COSTING_PRICE rows, each giving a price for one transaction and one costing item
 * under a sequence-generated id. TRANSACTION_ID and COSTING_ID are mapped twice: as plain writable
 * BigDecimal fields and as eager read-only associations to DataPaymentBean and MstCostingBean. The
 * plain fields are what get stored, and the associations reflect them after loading. Without an
 * equals or hashCode override, instances compare by reference.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import th.co.norvodor.model.bean.master.MstCostingBean;

@Entity
@Table(name = "COSTING_PRICE")
public class CostingPriceBean implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * The id comes from COSTING_PRICE_SEQ when the entity is persisted. The generator name SEQ is
     * global to the persistence unit. With no allocationSize, the JPA default of 50 applies, so
     * the provider expects the sequence to advance in matching steps.
     */
    @Id    
    @GeneratedValue(strategy= GenerationType.SEQUENCE, generator="SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "COSTING_PRICE_SEQ")
    @Column(name = "COSTING_PRICE_ID")
    private BigDecimal costingPriceId;
    @Column(name = "TRANSACTION_ID")
    private java.math.BigDecimal transactionId;
    @Column(name = "COSTING_ID")
    private java.math.BigDecimal costingId;
    @Column(name = "COSTING_PRICE")
    private java.math.BigDecimal costingPrice;
    @Column(name = "CREATED_BY")
    private String createBy;
    /**
     * TemporalType.DATE keeps only the date part, and the time of day is dropped on save;
     * updateDate behaves the same.
     */
    @Column(name = "CREATED_DATE")
    @Temporal(TemporalType.DATE)
    private Date createDate;
    @Column(name = "UPDATED_BY")
    private String updateBy;
    @Column(name = "UPDATED_DATE")
    @Temporal(TemporalType.DATE)
    private Date updateDate;
    /**
     * Loaded eagerly with the row. It is read-only, so setDataPayment does not change
     * TRANSACTION_ID; set transactionId instead. The association reflects a new value only after a
     * reload.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "TRANSACTION_ID", insertable = false, updatable = false)
    private DataPaymentBean dataPayment;
    /**
     * Same pattern for COSTING_ID: write costingId, and read mstCostingBean after loading.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "COSTING_ID", insertable = false, updatable = false)
    private MstCostingBean mstCostingBean;

    public BigDecimal getCostingPriceId() {
        return costingPriceId;
    }

    public void setCostingPriceId(BigDecimal costingPriceId) {
        this.costingPriceId = costingPriceId;
    }

    public MstCostingBean getMstCostingBean() {
        return mstCostingBean;
    }

    public void setMstCostingBean(MstCostingBean mstCostingBean) {
        this.mstCostingBean = mstCostingBean;
    }
    
    

    public BigDecimal getCostingId() {
        return costingId;
    }

    public void setCostingId(BigDecimal costingId) {
        this.costingId = costingId;
    }
    
    

    public CostingPriceBean() {
    }  
    
    /**
     * Sets only the costing id; costingPriceId is left for the sequence to fill on persist.
     */
    public CostingPriceBean(BigDecimal costingId) {
        this.costingId = costingId;
    }   

    public java.math.BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(java.math.BigDecimal transactionId) {
        this.transactionId = transactionId;
    }   

    /**
     * JPA reads the annotated fields, so the accessor names such as getCreatedBy need not match
     * the field names such as createBy.
     */
    public String getCreatedBy() {
        return createBy;
    }

    public void setCreatedBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreatedDate() {
        return createDate;
    }

    public void setCreatedDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdatedBy() {
        return updateBy;
    }

    public void setUpdatedBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdatedDate() {
        return updateDate;
    }

    public void setUpdatedDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public java.math.BigDecimal getCostingPrice() {
        return costingPrice;
    }

    public void setCostingPrice(java.math.BigDecimal costingPrice) {
        this.costingPrice = costingPrice;
    }

    public DataPaymentBean getDataPayment() {
        return dataPayment;
    }

    public void setDataPayment(DataPaymentBean dataPayment) {
        this.dataPayment = dataPayment;
    }
    
}
