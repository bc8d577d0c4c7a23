package th.co.norvodor.wsclient.osb.batracking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in this package.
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

    private final static QName _InputParameter_QNAME = new QName("http://www.dataTrackingForm.org/dataTrackingForm", "inputParameter");
    private final static QName _OutputParameter_QNAME = new QName("http://www.dataTrackingForm.org/dataTrackingForm", "outputParameter");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InputParameters }
     *
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link OutputParameters }
     *
     */
    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InputParameters }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.dataTrackingForm.org/dataTrackingForm", name = "inputParameter")
    public JAXBElement<InputParameters> createInputParameter(InputParameters value) {
        // A null scope makes this a global element declaration. The value is marshalled as an
        // inputParameter element in the package namespace.
        return new JAXBElement<InputParameters>(_InputParameter_QNAME, InputParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OutputParameters }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.dataTrackingForm.org/dataTrackingForm", name = "outputParameter")
    public JAXBElement<OutputParameters> createOutputParameter(OutputParameters value) {
        // This does the same for the response: an incoming outputParameter element is read into
        // OutputParameters.
        return new JAXBElement<OutputParameters>(_OutputParameter_QNAME, OutputParameters.class, null, value);
    }

}
