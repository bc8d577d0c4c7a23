/*
 * Carries a reply: the request fields sourceName, requestDateTime and uniqueKey, plus
 * responseDateTime, url, accessStatusCode and accessDescription. propOrder writes them in the
 * listed order, with responseDateTime placed right after requestDateTime. The three response
 * wrapper types embed this one type as their single child, so a change here alters all three
 * replies. Every field is flagged required, yet each setter accepts null, so the flag governs the
 * mapped schema rather than checks made in this class.
 */
package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "urlServiceResponse", propOrder = {
    "sourceName",
    "requestDateTime",
    "responseDateTime",
    "uniqueKey",
    "url",
    "accessStatusCode",
    "accessDescription"
})
public class UrlServiceResponse {

    @XmlElement(required = true)
    protected String sourceName;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar requestDateTime;
    // Also an xs:dateTime. It is kept apart from requestDateTime, so a reply holds both times side
    // by side.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar responseDateTime;
    @XmlElement(required = true)
    protected String uniqueKey;
    // Held as a plain String rather than java.net.URI, so no URL syntax is checked when it is set
    // or unmarshalled.
    @XmlElement(required = true)
    protected String url;
    // The status code is text, not a number, so compare it with equals rather than parsing or
    // comparing it numerically.
    @XmlElement(required = true)
    protected String accessStatusCode;
    @XmlElement(required = true)
    protected String accessDescription;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String value) {
        this.sourceName = value;
    }

    public XMLGregorianCalendar getRequestDateTime() {
        return requestDateTime;
    }

    public void setRequestDateTime(XMLGregorianCalendar value) {
        this.requestDateTime = value;
    }

    public XMLGregorianCalendar getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(XMLGregorianCalendar value) {
        this.responseDateTime = value;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String value) {
        this.uniqueKey = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getAccessStatusCode() {
        return accessStatusCode;
    }

    public void setAccessStatusCode(String value) {
        this.accessStatusCode = value;
    }

    public String getAccessDescription() {
        return accessDescription;
    }

    public void setAccessDescription(String value) {
        this.accessDescription = value;
    }

}
