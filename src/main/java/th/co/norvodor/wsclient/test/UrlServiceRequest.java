/*
 * Carries the three values every request element sends: a source name, the request time and a
 * unique key. propOrder fixes the children to that sequence when marshalling. ObjectFactory reuses
 * this one type for four differently named request elements, so the type itself says nothing about
 * which operation it is for.
 */
package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "urlServiceRequest", propOrder = {
    "sourceName",
    "requestDateTime",
    "uniqueKey"
})
public class UrlServiceRequest {

    // required=true marks the element as mandatory in the mapped schema, but the setter still
    // accepts null, so filling it is the caller's job.
    @XmlElement(required = true)
    protected String sourceName;
    // Mapped to xs:dateTime, so the output text is whatever the calendar holds, including any
    // timezone or fractional seconds set on it.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar requestDateTime;
    @XmlElement(required = true)
    protected String uniqueKey;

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

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String value) {
        this.uniqueKey = value;
    }

}
