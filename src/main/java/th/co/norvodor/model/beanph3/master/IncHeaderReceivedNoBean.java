/*
 * Maps one INC_HEADER_RECEIVED_NO row as a JPA entity, keyed by the pair of received year and
 * received type through IncHeaderReceivedNoBeanPk. Besides the key, it holds two Integer sequence
 * columns, RECEIVED_NO_INC_SEQ and RECEIVED_NO_EXP_SEQ, plus who last updated the row and when.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>INC_HEADER_RECEIVED_NO</code>
 */
@Entity
@Table(name = "INC_HEADER_RECEIVED_NO")
@IdClass(IncHeaderReceivedNoBeanPk.class)
public class IncHeaderReceivedNoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "RECEIVED_YEAR")
    private Integer receivedYear;

    @Id
    @Column(name = "RECEIVED_TYPE")
    private Integer receivedType;

    /**
     * This is an Integer, so an empty column reads as null, not zero. Unboxing it to int without a
     * check throws NullPointerException.
     */
    @Column(name = "RECEIVED_NO_INC_SEQ")
    private Integer receivedNoIncSeq;

    @Column(name = "RECEIVED_NO_EXP_SEQ")
    private Integer receivedNoExpSeq;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public Integer getReceivedYear() {
        return receivedYear;
    }

    public void setReceivedYear(Integer receivedYear) {
        this.receivedYear = receivedYear;
    }

    public Integer getReceivedType() {
        return receivedType;
    }

    public void setReceivedType(Integer receivedType) {
        this.receivedType = receivedType;
    }

    public Integer getReceivedNoIncSeq() {
        return receivedNoIncSeq;
    }

    public void setReceivedNoIncSeq(Integer receivedNoIncSeq) {
        this.receivedNoIncSeq = receivedNoIncSeq;
    }

    public Integer getReceivedNoExpSeq() {
        return receivedNoExpSeq;
    }

    public void setReceivedNoExpSeq(Integer receivedNoExpSeq) {
        this.receivedNoExpSeq = receivedNoExpSeq;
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
