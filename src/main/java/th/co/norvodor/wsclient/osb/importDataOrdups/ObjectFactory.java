package th.co.norvodor.wsclient.osb.importDataOrdups;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.importDataOrdups package. 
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
     * These element names and their namespace must match the XmlSchema namespace in package-info
     * and the WebParam and WebResult namespaces on DataOrdupsPtt; otherwise message bodies will
     * not bind.
     */
    private final static QName _DataOrdupsAdapterOutputCollection_QNAME = new QName("http://www.example.org", "DataOrdupsAdapterOutputCollection");
    private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
    private final static QName _DataOrdupsAdapterInput_QNAME = new QName("http://www.example.org", "DataOrdupsAdapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.importDataOrdups
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReturnMessage }
     * 
     */
    public ReturnMessage createReturnMessage() {
        // The no-argument factories return empty objects. Every field starts null, and the list in
        // DataOrdupsAdapterOutputCollection is only created on first access.
        return new ReturnMessage();
    }

    /**
     * Create an instance of {@link DataOrdupsAdapterOutputCollection }
     * 
     */
    public DataOrdupsAdapterOutputCollection createDataOrdupsAdapterOutputCollection() {
        return new DataOrdupsAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link DataOrdupsAdapterOutput }
     * 
     */
    public DataOrdupsAdapterOutput createDataOrdupsAdapterOutput() {
        return new DataOrdupsAdapterOutput();
    }

    /**
     * Create an instance of {@link DataOrdupsAdapterInput }
     * 
     */
    public DataOrdupsAdapterInput createDataOrdupsAdapterInput() {
        return new DataOrdupsAdapterInput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataOrdupsAdapterOutputCollection }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataOrdupsAdapterOutputCollection")
    public JAXBElement<DataOrdupsAdapterOutputCollection> createDataOrdupsAdapterOutputCollection(DataOrdupsAdapterOutputCollection value) {
        // A null scope declares a global element, so the wrapped value can be marshalled as a
        // document or body root. The value itself may be null.
        return new JAXBElement<DataOrdupsAdapterOutputCollection>(_DataOrdupsAdapterOutputCollection_QNAME, DataOrdupsAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnMessage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
    public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
        return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataOrdupsAdapterInput }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataOrdupsAdapterInput")
    public JAXBElement<DataOrdupsAdapterInput> createDataOrdupsAdapterInput(DataOrdupsAdapterInput value) {
        // This is the element the BARE request body uses, so its name must stay
        // DataOrdupsAdapterInput.
        return new JAXBElement<DataOrdupsAdapterInput>(_DataOrdupsAdapterInput_QNAME, DataOrdupsAdapterInput.class, null, value);
    }

}
