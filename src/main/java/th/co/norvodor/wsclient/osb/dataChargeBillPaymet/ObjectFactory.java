package th.co.norvodor.wsclient.osb.dataChargeBillPaymet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * These local names and the namespace must match the element declarations in the schema, or
     * JAXB will not pair each element with its class.
     */
    private final static QName _DataChargeBillPaymetAdapterOutputCollection_QNAME = new QName("http://www.example.org", "DataChargeBillPaymetAdapterOutputCollection");
    private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
    private final static QName _DataChargeBillPaymetAdapterInput_QNAME = new QName("http://www.example.org", "DataChargeBillPaymetAdapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.dataChargeBillPaymet
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataChargeBillPaymetAdapterOutput }
     * 
     */
    public DataChargeBillPaymetAdapterOutput createDataChargeBillPaymetAdapterOutput() {
        return new DataChargeBillPaymetAdapterOutput();
    }

    /**
     * Create an instance of {@link ReturnMessage }
     * 
     */
    public ReturnMessage createReturnMessage() {
        return new ReturnMessage();
    }

    /**
     * Create an instance of {@link DataChargeBillPaymetAdapterInput }
     * 
     */
    public DataChargeBillPaymetAdapterInput createDataChargeBillPaymetAdapterInput() {
        return new DataChargeBillPaymetAdapterInput();
    }

    /**
     * Create an instance of {@link DataChargeBillPaymetAdapterOutputCollection }
     * 
     */
    public DataChargeBillPaymetAdapterOutputCollection createDataChargeBillPaymetAdapterOutputCollection() {
        return new DataChargeBillPaymetAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataChargeBillPaymetAdapterOutputCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataChargeBillPaymetAdapterOutputCollection")
    public JAXBElement<DataChargeBillPaymetAdapterOutputCollection> createDataChargeBillPaymetAdapterOutputCollection(DataChargeBillPaymetAdapterOutputCollection value) {
        // The scope is null, so the element is global rather than local to a type. Use these
        // wrappers where a root element is needed, because the classes carry no @XmlRootElement.
        return new JAXBElement<DataChargeBillPaymetAdapterOutputCollection>(_DataChargeBillPaymetAdapterOutputCollection_QNAME, DataChargeBillPaymetAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnMessage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
    public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
        return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataChargeBillPaymetAdapterInput }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataChargeBillPaymetAdapterInput")
    public JAXBElement<DataChargeBillPaymetAdapterInput> createDataChargeBillPaymetAdapterInput(DataChargeBillPaymetAdapterInput value) {
        return new JAXBElement<DataChargeBillPaymetAdapterInput>(_DataChargeBillPaymetAdapterInput_QNAME, DataChargeBillPaymetAdapterInput.class, null, value);
    }

}
