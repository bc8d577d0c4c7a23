package th.co.norvodor.wsclient.workflow.summaryDropData;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.workflow.summaryDropData package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames all use the package namespace. Each must equal the name and namespace in the
     * XmlElementRef of the field it fills. The XmlElementDecl methods below are what let those
     * references resolve, and the port interface's XmlSeeAlso brings this registry into the
     * binding.
     */
    private final static QName _NewApplicationRequestBodyDocumentPaymentType_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "paymentType");
    private final static QName _NewApplicationRequestBodyDocumentDocumentFax_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "documentFax");
    private final static QName _NewApplicationRequestBodyDocumentIndexDate_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "indexDate");
    private final static QName _NewApplicationRequestBodyDocumentDocumentType_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "documentType");
    private final static QName _NewApplicationRequestBodyDocumentDocumentId_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "documentId");
    private final static QName _NewApplicationRequestBodyDocumentSaleChanel_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "saleChanel");
    private final static QName _NewApplicationRequestBodyDocumentDocumentVersion_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "documentVersion");
    private final static QName _NewApplicationRequestBodyDocumentScanDocumentDate_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "scanDocumentDate");
    private final static QName _NewApplicationRequestBodyDocumentFormNumber_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "formNumber");
    /**
     * policyNumber belongs to Body. Every other name here belongs to Document.
     */
    private final static QName _NewApplicationRequestBodyPolicyNumber_QNAME = new QName("http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", "policyNumber");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.summaryDropData
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NewApplicationRequest.Header }
     * 
     */
    public NewApplicationRequest.Header createNewApplicationRequestHeader() {
        // Plain constructors. JAXB also reaches the bound classes through this registry.
        return new NewApplicationRequest.Header();
    }

    /**
     * Create an instance of {@link NewApplicationResponse }
     * 
     */
    public NewApplicationResponse createNewApplicationResponse() {
        return new NewApplicationResponse();
    }

    /**
     * Create an instance of {@link NewApplicationRequest.Body.Document }
     * 
     */
    public NewApplicationRequest.Body.Document createNewApplicationRequestBodyDocument() {
        return new NewApplicationRequest.Body.Document();
    }

    /**
     * Create an instance of {@link NewApplicationRequest.Body }
     * 
     */
    public NewApplicationRequest.Body createNewApplicationRequestBody() {
        return new NewApplicationRequest.Body();
    }

    /**
     * Create an instance of {@link NewApplicationResponse.Body }
     *
     */
    public NewApplicationResponse.Body createNewApplicationResponseBody() {
        return new NewApplicationResponse.Body();
    }


    /**
     * Create an instance of {@link NewApplicationResponse.Header }
     *
     */
    public NewApplicationResponse.Header createNewApplicationResponseHeader() {
        return new NewApplicationResponse.Header();
    }


    /**
     * Create an instance of {@link NewApplicationRequest }
     * 
     */
    public NewApplicationRequest createNewApplicationRequest() {
        return new NewApplicationRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "paymentType", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<String> createNewApplicationRequestBodyDocumentPaymentType(String value) {
        // The third argument is the scope: this declaration applies only to paymentType inside
        // Document. Passing null gives an element sent as xsi:nil="true". To omit the element
        // instead, leave the field null.
        return new JAXBElement<String>(_NewApplicationRequestBodyDocumentPaymentType_QNAME, String.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "documentFax", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<Integer> createNewApplicationRequestBodyDocumentDocumentFax(Integer value) {
        // Only null means nil. A value of 0 is sent as <documentFax>0</documentFax>.
        return new JAXBElement<Integer>(_NewApplicationRequestBodyDocumentDocumentFax_QNAME, Integer.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "indexDate", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<XMLGregorianCalendar> createNewApplicationRequestBodyDocumentIndexDate(XMLGregorianCalendar value) {
        // The text follows the fields the calendar has set, as for scanDocumentDate.
        return new JAXBElement<XMLGregorianCalendar>(_NewApplicationRequestBodyDocumentIndexDate_QNAME, XMLGregorianCalendar.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "documentType", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<Integer> createNewApplicationRequestBodyDocumentDocumentType(Integer value) {
        // Only null means nil. A value of 0 is sent as written, not dropped.
        return new JAXBElement<Integer>(_NewApplicationRequestBodyDocumentDocumentType_QNAME, Integer.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "documentId", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<String> createNewApplicationRequestBodyDocumentDocumentId(String value) {
        return new JAXBElement<String>(_NewApplicationRequestBodyDocumentDocumentId_QNAME, String.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "saleChanel", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<String> createNewApplicationRequestBodyDocumentSaleChanel(String value) {
        return new JAXBElement<String>(_NewApplicationRequestBodyDocumentSaleChanel_QNAME, String.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "documentVersion", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<String> createNewApplicationRequestBodyDocumentDocumentVersion(String value) {
        return new JAXBElement<String>(_NewApplicationRequestBodyDocumentDocumentVersion_QNAME, String.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "scanDocumentDate", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<XMLGregorianCalendar> createNewApplicationRequestBodyDocumentScanDocumentDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_NewApplicationRequestBodyDocumentScanDocumentDate_QNAME, XMLGregorianCalendar.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "formNumber", scope = NewApplicationRequest.Body.Document.class)
    public JAXBElement<String> createNewApplicationRequestBodyDocumentFormNumber(String value) {
        return new JAXBElement<String>(_NewApplicationRequestBodyDocumentFormNumber_QNAME, String.class, NewApplicationRequest.Body.Document.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/MTOW/MtlBpmMtramOw/NewApplicationFormImage", name = "policyNumber", scope = NewApplicationRequest.Body.class)
    public JAXBElement<String> createNewApplicationRequestBodyPolicyNumber(String value) {
        // Scoped to Body, so this declaration is used only for Body's policyNumber. A null value
        // gives an element sent as nil, not an omitted one.
        return new JAXBElement<String>(_NewApplicationRequestBodyPolicyNumber_QNAME, String.class, NewApplicationRequest.Body.class, value);
    }

}
