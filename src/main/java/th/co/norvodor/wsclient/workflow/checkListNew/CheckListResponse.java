/*
 * Binds the check-list reply returned by the port's mtlBpmMtramOwCheckList method. It has a root
 * checkListResponse with an optional header that repeats request identifiers and adds a response
 * time, and a body carrying a return code and description. JAXB fills the fields directly when
 * unmarshalling, and callers read them through the getters.
 */
package th.co.norvodor.wsclient.workflow.checkListNew;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "body"
})
@XmlRootElement(name = "checkListResponse")
public class CheckListResponse {

    // Unannotated but still mapped as element header under field access. If the reply has no
    // header this stays null, so check it before reading.
    protected CheckListResponse.Header header;
    // Required in the mapping, but unmarshalling does not enforce it, so a reply without a body
    // leaves this null.
    @XmlElement(required = true)
    protected CheckListResponse.Body body;

    public CheckListResponse.Header getHeader() {
        return header;
    }

    public void setHeader(CheckListResponse.Header value) {
        this.header = value;
    }

    public CheckListResponse.Body getBody() {
        return body;
    }

    public void setBody(CheckListResponse.Body value) {
        this.body = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "returnCode",
        "returnDescription"
    })
    public static class Body {

        // nillable: an element sent with xsi:nil and an absent element both unmarshal to null, so
        // a null return code alone does not tell which happened.
        @XmlElement(required = true, nillable = true)
        protected String returnCode;
        @XmlElement(required = true, nillable = true)
        protected String returnDescription;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String value) {
            this.returnCode = value;
        }

        public String getReturnDescription() {
            return returnDescription;
        }

        public void setReturnDescription(String value) {
            this.returnDescription = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceName",
        "requestDateTime",
        "responseDateTime",
        "uniqueKey"
    })
    public static class Header {

        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Only the response header has responseDateTime, placed between requestDateTime and
        // uniqueKey by propOrder. The other three reuse the request header's element names, and
        // ObjectFactory has separate methods scoped to this class for them.
        @XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/CheckList", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> responseDateTime;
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

        public JAXBElement<XMLGregorianCalendar> getResponseDateTime() {
            return responseDateTime;
        }

        public void setResponseDateTime(JAXBElement<XMLGregorianCalendar> value) {
            this.responseDateTime = value;
        }

        public JAXBElement<String> getUniqueKey() {
            return uniqueKey;
        }

        public void setUniqueKey(JAXBElement<String> value) {
            this.uniqueKey = value;
        }

    }

}
