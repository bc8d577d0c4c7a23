/*
 * Maps MST_SALE_CHANNEL rows to a JPA entity carrying a channel number, a channel name and audit
 * columns; it is the target of the sale-channel association in the broker-channel entity.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 *
 * @see <code>MST_SALE_CHANNEL</code>
 *
 */
@Entity
@Table(name = "MST_SALE_CHANNEL")
public class MstSaleChannelBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the application assigns the id, and a new channel needs
     * saleChannelId set before it is persisted. It is Integer, matching the saleChannelId fields
     * of the broker entities that refer to it.
     */
    @Id
    @Column(name = "SALE_CHANNEL_ID")
    private Integer saleChannelId;

    @Column(name = "CHANNEL_NO")
    private String channelNo;

    @Column(name = "CHANNEL_NAME")
    private String channelName;

    /**
     * The audit columns of this table are CREATE_BY, CREATE_DATE, UPDATE_BY and UPDATE_DATE, not
     * the CREATED_/UPDATED_ form used by several other tables here, so the accessor names differ
     * as well.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "UPDATE_BY")
    private String updateBy;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public Integer getSaleChannelId() {
        return saleChannelId;
    }

    public void setSaleChannelId(Integer saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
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
