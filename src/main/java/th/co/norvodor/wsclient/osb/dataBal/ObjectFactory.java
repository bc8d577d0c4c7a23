package th.co.norvodor.wsclient.osb.dataBal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.dataBal package. 
 * <p>An ObjectFactory allows you to programmatically 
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

    private final static QName _DataBalAdapterInput_QNAME = new QName("http://www.example.org", "DataBalAdapterInput");
    private final static QName _DataBalAdapterOutputCollection_QNAME = new QName("http://www.example.org", "DataBalAdapterOutputCollection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.dataBal
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataBalAdapterOutputCollection }
     * 
     */
    public DataBalAdapterOutputCollection createDataBalAdapterOutputCollection() {
        // JAXB reaches this factory through @XmlSeeAlso on DataBalPtt.
        return new DataBalAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link DataBalAdapterInput }
     * 
     */
    public DataBalAdapterInput createDataBalAdapterInput() {
        // The no-argument overload builds the empty input type; the one-argument overload below
        // wraps an input as a root element.
        return new DataBalAdapterInput();
    }

    /**
     * Create an instance of {@link DataBalAdapterOutput }
     * 
     */
    public DataBalAdapterOutput createDataBalAdapterOutput() {
        return new DataBalAdapterOutput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataBalAdapterInput }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DataBalAdapterInput }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataBalAdapterInput")
    public JAXBElement<DataBalAdapterInput> createDataBalAdapterInput(DataBalAdapterInput value) {
        // The null scope makes the element global. The wrapper is needed because
        // DataBalAdapterInput has no @XmlRootElement.
        return new JAXBElement<DataBalAdapterInput>(_DataBalAdapterInput_QNAME, DataBalAdapterInput.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataBalAdapterOutputCollection }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DataBalAdapterOutputCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "DataBalAdapterOutputCollection")
    public JAXBElement<DataBalAdapterOutputCollection> createDataBalAdapterOutputCollection(DataBalAdapterOutputCollection value) {
        // Wraps a collection as a root element so it can be marshalled or unmarshalled on its own.
        return new JAXBElement<DataBalAdapterOutputCollection>(_DataBalAdapterOutputCollection_QNAME, DataBalAdapterOutputCollection.class, null, value);
    }

}
