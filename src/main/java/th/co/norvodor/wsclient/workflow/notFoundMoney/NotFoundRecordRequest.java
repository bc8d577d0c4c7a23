/*
 * JAXB model of the request element sent to the not-found-record operation: an optional header and
 * a required body, marshalled in that order. The body carries the payment details: application,
 * status, bank, account, agency, branch, insured name, payment date, amount and user. The header's
 * fields are JAXBElements, so they must be built through ObjectFactory so that each gets its
 * qualified name and scope.
 */
package th.co.norvodor.wsclient.workflow.notFoundMoney;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder fixes the XML sequence as header then body; swapping the entries changes what goes
 * over the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "notFoundRecordRequest")
public class NotFoundRecordRequest {

    // Held as a JAXBElement so the element name comes from ObjectFactory's "header" declaration; a
    // null field leaves the header out of the message.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", type = JAXBElement.class)
    protected JAXBElement<Header> header;
    // required only marks the schema; JAXB does not stop a null body from being marshalled, so
    // callers must set it.
    @XmlElement(required = true)
    protected NotFoundRecordRequest.Body body;
    

    public JAXBElement<Header> getHeader() {
        return header;
    }
    

    // Build the argument with ObjectFactory.createNotFoundRecordRequestHeader(Header) so that its
    // QName and scope match the @XmlElementRef declaration.
    public void setHeader(JAXBElement<Header> value) {
        this.header = value;
    }
    

    public NotFoundRecordRequest.Body getBody() {
        return body;
    }
    

    public void setBody(NotFoundRecordRequest.Body value) {
        this.body = value;
    }

    // The propOrder list below is the exact element sequence inside body; keep it in step with the
    // fields when adding or moving one.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "applicationNumber",
        "statusCode",
        "bankCode",
        "accountNo",
        "agencyCode",
        "memberBranchNo",
        "insuredName",
        "bankBranch",
        "paymentDate",
        "amount",
        "userId"
    })
    public static class Body {

        // nillable means a null value is written as an element marked xsi:nil instead of being
        // left out.
        @XmlElement(required = true, nillable = true)
        protected String applicationNumber;
        // This and the following String fields are not nillable, so JAXB leaves an element out
        // entirely when its value is null.
        @XmlElement(required = true)
        protected String statusCode;
        @XmlElement(required = true)
        protected String bankCode;
        @XmlElement(required = true)
        protected String accountNo;
        @XmlElement(required = true)
        protected String agencyCode;
        @XmlElement(required = true)
        protected String memberBranchNo;
        @XmlElement(required = true)
        protected String insuredName;
        @XmlElement(required = true)
        protected String bankBranch;
        // Marshalled in xsd:dateTime form, so the calendar's time zone field, if set, appears in
        // the text.
        @XmlElement(required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar paymentDate;
        // A primitive double is always written, even if never set, which gives 0.0; the element
        // name comes from the field name, and the package's qualified form puts it in the target
        // namespace.
        protected double amount;
        // Like applicationNumber, a null value is sent as an explicit nil element.
        @XmlElement(required = true, nillable = true)
        protected String userId;
        

        public String getApplicationNumber() {
            return applicationNumber;
        }
        

        public void setApplicationNumber(String value) {
            this.applicationNumber = value;
        }
        

        public String getStatusCode() {
            return statusCode;
        }
        

        public void setStatusCode(String value) {
            this.statusCode = value;
        }
        

        public String getBankCode() {
            return bankCode;
        }
        

        public void setBankCode(String value) {
            this.bankCode = value;
        }
        

        public String getAccountNo() {
            return accountNo;
        }
        

        public void setAccountNo(String value) {
            this.accountNo = value;
        }
        

        public String getAgencyCode() {
            return agencyCode;
        }
        

        public void setAgencyCode(String value) {
            this.agencyCode = value;
        }
        

        public String getMemberBranchNo() {
            return memberBranchNo;
        }
        

        public void setMemberBranchNo(String value) {
            this.memberBranchNo = value;
        }
        

        public String getInsuredName() {
            return insuredName;
        }
        

        public void setInsuredName(String value) {
            this.insuredName = value;
        }
        

        public String getBankBranch() {
            return bankBranch;
        }
        

        public void setBankBranch(String value) {
            this.bankBranch = value;
        }
        

        public XMLGregorianCalendar getPaymentDate() {
            return paymentDate;
        }
        

        public void setPaymentDate(XMLGregorianCalendar value) {
            this.paymentDate = value;
        }
        

        public double getAmount() {
            return amount;
        }
        

        public void setAmount(double value) {
            this.amount = value;
        }
        

        public String getUserId() {
            return userId;
        }
        

        public void setUserId(String value) {
            this.userId = value;
        }
        
    }

    // Each field is a JAXBElement built through ObjectFactory's NotFoundRecordRequest.Header
    // factories. A null field omits that element from the header.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceName",
        "requestDateTime",
        "uniqueKey"
    })
    public static class Header {

        // Create this with ObjectFactory.createNotFoundRecordRequestHeaderSourceName; a wrapper
        // with a null value is marshalled as nil, not omitted.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        // Use createNotFoundRecordRequestHeaderRequestDateTime so the wrapper's scope is this
        // Header class.
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Use createNotFoundRecordRequestHeaderUniqueKey to build this wrapper.
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", type = JAXBElement.class)
        protected JAXBElement<String> uniqueKey;
        

        public JAXBElement<String> getSourceName() {
            return sourceName;
        }
        

        public void setSourceName(JAXBElement<String> value) {
            this.sourceName = value;
        }
        

        public JAXBElement<XMLGregorianCalendar> getRequestDateTime() {
            return requestDateTime;
        }
        

        public void setRequestDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.requestDateTime = value;
        }
        

        public JAXBElement<String> getUniqueKey() {
            return uniqueKey;
        }
        

        public void setUniqueKey(JAXBElement<String> value) {
            this.uniqueKey = value;
        }
        
    }

}
