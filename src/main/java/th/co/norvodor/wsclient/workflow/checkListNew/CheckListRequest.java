/*
 * Binds the SOAP request for the check-list call to XML through JAXB: a root checkListRequest
 * element holding an optional header and a body, in that order. Callers fill a Body with payment
 * and account data and wrap a Header in a JAXBElement made by ObjectFactory. They then pass the
 * whole object to the port's mtlBpmMtramOwCheckList method, which marshals it. JAXB reads and
 * writes the fields directly, so the getters and setters are plain accessors with no checks or
 * conversion.
 */
package th.co.norvodor.wsclient.workflow.checkListNew;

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
 * Field access means JAXB ignores the accessors. propOrder puts header before body in the output,
 * and a field renamed without updating propOrder makes creation of the JAXB context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "checkListRequest")
public class CheckListRequest {

    // The header is held as a JAXBElement, and a null field leaves the header element out of the
    // message. Build it with ObjectFactory.createCheckListRequestHeader(Header) so its name,
    // namespace and scope match the declaration this reference looks up.
    @XmlElementRef(name = "header", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", type = JAXBElement.class)
    protected JAXBElement<CheckListRequest.Header> header;
    // Marked required in the mapping, but a null body is simply left out when marshalling, since
    // JAXB does not validate unless a schema is set on the marshaller.
    @XmlElement(required = true)
    protected CheckListRequest.Body body;

    public JAXBElement<CheckListRequest.Header> getHeader() {
        return header;
    }

    public void setHeader(JAXBElement<CheckListRequest.Header> value) {
        this.header = value;
    }

    public CheckListRequest.Body getBody() {
        return body;
    }

    public void setBody(CheckListRequest.Body value) {
        this.body = value;
    }

    // Body elements are written in this propOrder sequence whatever order the setters are called
    // in.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "statusCode",
        "bankCode",
        "accountNo",
        "agencyCode",
        "applicationNumber",
        "memberBranchNo",
        "insuredName",
        "bankBranch",
        "paymentDate",
        "amount",
        "userId"
    })
    public static class Body {

        // nillable: a null statusCode is sent as an empty element carrying xsi:nil="true" instead
        // of being dropped; the same holds for applicationNumber and userId.
        @XmlElement(required = true, nillable = true)
        protected String statusCode;
        // Most XML names here are capitalised (BankCode, AccountNo and so on) and differ from the
        // Java field names. These required, non-nillable strings are omitted from the message when
        // null.
        @XmlElement(name = "BankCode", required = true)
        protected String bankCode;
        @XmlElement(name = "AccountNo", required = true)
        protected String accountNo;
        @XmlElement(name = "AgencyCode", required = true)
        protected String agencyCode;
        @XmlElement(required = true, nillable = true)
        protected String applicationNumber;
        @XmlElement(name = "MemberBranchNo", required = true)
        protected String memberBranchNo;
        @XmlElement(name = "InsuredName", required = true)
        protected String insuredName;
        @XmlElement(name = "BankBranch", required = true)
        protected String bankBranch;
        // Written in xs:dateTime lexical form, so the date, time and timezone fields set on the
        // calendar are what the service receives.
        @XmlElement(name = "PaymentDate", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar paymentDate;
        // A primitive double can never be null, so Amount is always written, and an object whose
        // setter was never called sends 0.0.
        @XmlElement(name = "Amount")
        protected double amount;
        @XmlElement(required = true, nillable = true)
        protected String userId;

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

        public String getApplicationNumber() {
            return applicationNumber;
        }

        public void setApplicationNumber(String value) {
            this.applicationNumber = value;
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

    // Header elements are written in the order sourceName, requestDateTime, uniqueKey.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceName",
        "requestDateTime",
        "uniqueKey"
    })
    public static class Header {

        // Each header value is a JAXBElement. Create them with ObjectFactory's
        // createCheckListRequestHeader methods, whose scope is this class, and leave a field null
        // to omit that element.
        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        @XmlElementRef(name = "uniqueKey", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", type = JAXBElement.class)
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
