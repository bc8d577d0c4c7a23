/*
 * Embeddable composite key made of a bank account number and a channel number, for use inside an
 * entity's id. Both columns are marked non-optional. Equality and hashing are defined over the two
 * values, so keys built separately from the same strings match.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SaleChannelPKBean implements Serializable {
    @Basic(optional = false)
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;
    @Basic(optional = false)
    @Column(name = "CHANNEL_NO")
    private String channelNo;

    /**
     * No-argument constructor required by JPA to instantiate the embeddable when loading.
     */
    public SaleChannelPKBean() {
    }

    public SaleChannelPKBean(String bankAccountNo, String channelNo) {
        this.bankAccountNo = bankAccountNo;
        this.channelNo = channelNo;
    }

	public String getBankAccountNo() {
		return bankAccountNo;
	}



	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}



	public String getChannelNo() {
		return channelNo;
	}



	public void setChannelNo(String channelNo) {
		this.channelNo = channelNo;
	}



	/**
	 * Adds the two field hashes, with a null field contributing 0. Because addition is order-free,
	 * ("A","B") and ("B","A") hash the same, but equals still tells them apart.
	 */
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (bankAccountNo != null ? bankAccountNo.hashCode() : 0);
        hash += (channelNo != null ? channelNo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails the instanceof test, so it returns false rather than throwing.
        if (!(object instanceof SaleChannelPKBean)) {
            return false;
        }
        SaleChannelPKBean other = (SaleChannelPKBean) object;
        // A null field equals only another null field. Otherwise String.equals decides, so
        // matching is exact and case-sensitive.
        if ((this.bankAccountNo == null && other.bankAccountNo != null) || (this.bankAccountNo != null && !this.bankAccountNo.equals(other.bankAccountNo))) {
            return false;
        }
        if ((this.channelNo == null && other.channelNo != null) || (this.channelNo != null && !this.channelNo.equals(other.channelNo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints both key fields inside a fixed text label. It is for logging only and not meant
        // to be parsed.
        return "vsm.exam.entities.mtram.SaleChannelPKBean[ bankAccountNo=" + bankAccountNo + ", channelNo=" + channelNo + " ]";
    }
}
