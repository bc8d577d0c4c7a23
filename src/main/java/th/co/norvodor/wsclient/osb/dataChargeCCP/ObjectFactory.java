package th.co.norvodor.wsclient.osb.dataChargeCCP;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.dataChargeCCP package. 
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
     * These QNames must use the same namespace as package-info and the web service annotations. A
     * mismatch leaves the root elements unrecognised when unmarshalling.
     */
    private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
    private final static QName _DataChargeCCPAdapterOutputCollection_QNAME = new QName("http://www.example.org", "DataChargeCCPAdapterOutputCollection");
    private final static QName _DataChargeCCPAdapterInput_QNAME = new QName("http://www.example.org", "DataChargeCCPAdapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.dataChargeCCP
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataChargeCCPAdapterOutput }
     * 
     */
    public DataChargeCCPAdapterOutput createDataChargeCCPAdapterOutput() {
        // These constructors set no fields, so every property starts null and the output list
        // starts absent.
        return new DataChargeCCPAdapterOutput();
    }

    /**
     * Create an instance of {@link ReturnMessage }
     * 
     */
    public ReturnMessage createReturnMessage() {
        return new ReturnMessage();
    }

    /**
     * Create an instance of {@link DataChargeCCPAdapterInput }
     * 
     */
    public DataChargeCCPAdapterInput createDataChargeCCPAdapterInput() {
        return new DataChargeCCPAdapterInput();
    }

    /**
     * Create an instance of {@link DataChargeCCPAdapterOutputCollection }
     * 
     */
    public DataChargeCCPAdapterOutputCollection createDataChargeCCPAdapterOutputCollection() {
        return new DataChargeCCPAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnMessage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
    public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
        // A null scope declares ReturnMessage as a global element, so it can be marshalled or
        // unmarshalled as a document root on its own.
        return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataChargeCCPAdapterOutputCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataChargeCCPAdapterOutputCollection")
    public JAXBElement<DataChargeCCPAdapterOutputCollection> createDataChargeCCPAdapterOutputCollection(DataChargeCCPAdapterOutputCollection value) {
        // The collection wrapper gets its own root element, so a list of rows can be unmarshalled
        // without an enclosing message.
        return new JAXBElement<DataChargeCCPAdapterOutputCollection>(_DataChargeCCPAdapterOutputCollection_QNAME, DataChargeCCPAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataChargeCCPAdapterInput }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataChargeCCPAdapterInput")
    public JAXBElement<DataChargeCCPAdapterInput> createDataChargeCCPAdapterInput(DataChargeCCPAdapterInput value) {
        // Wrapping the input this way lets it be marshalled standalone under the same element name
        // the operation sends.
        return new JAXBElement<DataChargeCCPAdapterInput>(_DataChargeCCPAdapterInput_QNAME, DataChargeCCPAdapterInput.class, null, value);
    }

}
