/*
 * One download row for the service: file id, payment date text, round number, free text, creator,
 * creation time and a numeric id. Each field is written in propOrder sequence. A null field is
 * sent as an explicit nil element, not dropped.
 */
package th.co.norvodor.wsclient.osb.download2400;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtlDwlsend", propOrder = {
    "fileId",
    "paymentDate",
    "roundNo",
    "text",
    "createdBy",
    "createdDate",
    "mtlDwlId"
})
public class MtlDwlsend {

    // With required and nillable both true, null marshals as an element carrying xsi:nil="true",
    // so each element appears even when empty.
    @XmlElement(required = true, nillable = true)
    protected String fileId;
    // Kept as plain text, so the service receives whatever format the caller puts here; no date
    // parsing takes place.
    @XmlElement(required = true, nillable = true)
    protected String paymentDate;
    // Integer rather than int so the round number can be sent as nil.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer roundNo;
    @XmlElement(required = true, nillable = true)
    protected String text;
    @XmlElement(required = true, nillable = true)
    protected String createdBy;
    // Mapped to xs:dateTime; build it through a DatatypeFactory so it carries the date, time and
    // optional zone.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    // BigDecimal keeps the full numeric id without the range limits of long.
    @XmlElement(required = true, nillable = true)
    protected BigDecimal mtlDwlId;


    public String getFileId() {
        return fileId;
    }

    public void setFileId(String value) {
        this.fileId = value;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String value) {
        this.paymentDate = value;
    }

    public Integer getRoundNo() {
        return roundNo;
    }

    public void setRoundNo(Integer value) {
        this.roundNo = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public XMLGregorianCalendar getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

    public BigDecimal getMtlDwlId() {
        return mtlDwlId;
    }

    public void setMtlDwlId(BigDecimal value) {
        this.mtlDwlId = value;
    }

}
