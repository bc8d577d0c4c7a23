/*
 * JAXB model of the reply from the not-found-record operation, filled in by unmarshalling. It
 * holds an optional header with request and response timestamps, a source name and a unique key.
 * It also holds a body whose return code and description report the outcome. Callers read
 * getBody() for the result and should treat the header and each header field as possibly absent.
 */
package th.co.norvodor.wsclient.workflow.notFoundMoney;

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
@XmlRootElement(name = "notFoundRecordResponse")
public class NotFoundRecordResponse {

    // Not annotated as required, so getHeader() returns null when the reply has no header element.
    protected NotFoundRecordResponse.Header header;
    // Declared required in the schema, but unmarshalling does not enforce that, so a reply that
    // lacks a body leaves this null.
    @XmlElement(required = true)
    protected NotFoundRecordResponse.Body body;
    

    public NotFoundRecordResponse.Header getHeader() {
        return header;
    }
    

    public void setHeader(NotFoundRecordResponse.Header value) {
        this.header = value;
    }
    

    public NotFoundRecordResponse.Body getBody() {
        return body;
    }
    

    public void setBody(NotFoundRecordResponse.Body value) {
        this.body = value;
    }
    

    // Outcome of the call; both values are nillable, so either may be null after unmarshalling.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "returnCode",
        "returnDescription"
    })
    public static class Body {

        // Both an xsi:nil element and a missing element come back as a null String here.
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

    // Unlike the request header, this one adds responseDateTime. Each field is a JAXBElement, so
    // check the wrapper for null before calling getValue().
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceName",
        "requestDateTime",
        "responseDateTime",
        "uniqueKey"
    })
    public static class Header {

        @XmlElementRef(name = "sourceName", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", type = JAXBElement.class)
        protected JAXBElement<String> sourceName;
        @XmlElementRef(name = "requestDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> requestDateTime;
        // Present only in the response header; ObjectFactory declares it only with this class as
        // scope.
        @XmlElementRef(name = "responseDateTime", namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", type = JAXBElement.class)
        protected JAXBElement<XMLGregorianCalendar> responseDateTime;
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
