package th.co.norvodor.wsclient.lof4nb.queryPOLIB;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the th.co.norvodor.wsclient.lof4nb.queryPOLIB package. 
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

    private final static QName _DbAdapterPOLIBQueryInput_QNAME = new QName("http://www.example.org", "dbAdapterPOLIBQueryInput");
    private final static QName _DbAdapterPOLIBQueryOutputCollection_QNAME = new QName("http://www.example.org", "dbAdapterPOLIBQueryOutputCollection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.lof4nb.queryPOLIB
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DbAdapterPOLIBQueryInput }
     * 
     */
    public DbAdapterPOLIBQueryInput createDbAdapterPOLIBQueryInput() {
        // A new input starts with POLICY_NUMBER null and is sent as a nil element until the value
        // is set.
        return new DbAdapterPOLIBQueryInput();
    }

    /**
     * Create an instance of {@link DbAdapterPOLIBQueryOutput }
     * 
     */
    public DbAdapterPOLIBQueryOutput createDbAdapterPOLIBQueryOutput() {
        return new DbAdapterPOLIBQueryOutput();
    }

    /**
     * Create an instance of {@link DbAdapterPOLIBQueryOutputCollection }
     * 
     */
    public DbAdapterPOLIBQueryOutputCollection createDbAdapterPOLIBQueryOutputCollection() {
        return new DbAdapterPOLIBQueryOutputCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DbAdapterPOLIBQueryInput }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "dbAdapterPOLIBQueryInput")
    public JAXBElement<DbAdapterPOLIBQueryInput> createDbAdapterPOLIBQueryInput(DbAdapterPOLIBQueryInput value) {
        // None of these types carries @XmlRootElement, so marshalling one on its own needs this
        // wrapper to supply the element name. The null scope marks it as a global declaration, not
        // a locally scoped one.
        return new JAXBElement<DbAdapterPOLIBQueryInput>(_DbAdapterPOLIBQueryInput_QNAME, DbAdapterPOLIBQueryInput.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DbAdapterPOLIBQueryOutputCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "dbAdapterPOLIBQueryOutputCollection")
    public JAXBElement<DbAdapterPOLIBQueryOutputCollection> createDbAdapterPOLIBQueryOutputCollection(DbAdapterPOLIBQueryOutputCollection value) {
        return new JAXBElement<DbAdapterPOLIBQueryOutputCollection>(_DbAdapterPOLIBQueryOutputCollection_QNAME, DbAdapterPOLIBQueryOutputCollection.class, null, value);
    }

}
