/*
 * Maps MST_LETTER rows to an entity whose numeric key comes from the database sequence
 * MST_LETTER_SEQ. The other fields hold a letter's name, format, group code, payment mode, title
 * and addressee text, and header and footer detail. Values pass through the accessors unchanged,
 * with no validation or defaults.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @see <code>MST_LETTER</code>
 */
@Entity
@Table(name = "MST_LETTER")
public class MstLetterBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With allocationSize 1 the provider fetches one sequence value per new letter and reserves no
     * blocks in memory, so persisting two letters draws two successive values. Leave letterId
     * unset on new beans so the provider assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_LETTER_SEQ", allocationSize = 1)
    @Column(name = "LETTER_ID")
    private BigDecimal letterId;

    @Column(name = "LETTER_NAME")
    private String letterName;

    @Column(name = "LETTER_FORMAT")
    private String letterFormat;

    /**
     * letterGroupCode is a plain string column and no association mapping ties it to another
     * entity, so finding rows by it needs a separate query.
     */
    @Column(name = "LETTER_GROUP_CODE")
    private String letterGroupCode;

    /**
     * Integer rather than int, so a NULL PAYMENT_MODE reads back as null; unboxing it without a
     * check throws NullPointerException.
     */
    @Column(name = "PAYMENT_MODE")
    private Integer paymentMode;

    @Column(name = "NAME_TITLE")
    private String nameTitle;

    @Column(name = "NAME_TO_NAME")
    private String nameToName;

    @Column(name = "NAME_TO_TITLE")
    private String nameToTitle;

    @Column(name = "HEADER_DETAIL")
    private String headerDetail;

    @Column(name = "FOOTER_DETAIL")
    private String footerDetail;

    public BigDecimal getLetterId() {
        return letterId;
    }

    public void setLetterId(BigDecimal letterId) {
        this.letterId = letterId;
    }

    public String getLetterName() {
        return letterName;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public String getLetterFormat() {
        return letterFormat;
    }

    public void setLetterFormat(String letterFormat) {
        this.letterFormat = letterFormat;
    }

    public String getLetterGroupCode() {
        return letterGroupCode;
    }

    public void setLetterGroupCode(String letterGroupCode) {
        this.letterGroupCode = letterGroupCode;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public String getNameToName() {
        return nameToName;
    }

    public void setNameToName(String nameToName) {
        this.nameToName = nameToName;
    }

    public String getNameToTitle() {
        return nameToTitle;
    }

    public void setNameToTitle(String nameToTitle) {
        this.nameToTitle = nameToTitle;
    }

    public String getHeaderDetail() {
        return headerDetail;
    }

    public void setHeaderDetail(String headerDetail) {
        this.headerDetail = headerDetail;
    }

    public String getFooterDetail() {
        return footerDetail;
    }

    public void setFooterDetail(String footerDetail) {
        this.footerDetail = footerDetail;
    }
}
