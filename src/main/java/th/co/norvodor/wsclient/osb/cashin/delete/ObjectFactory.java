package th.co.norvodor.wsclient.osb.cashin.delete;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.cashin.delete package.
 * <p/>
 * An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both QNames must match the namespace in package-info and in the port interface annotations.
     */
    private final static QName _CashinCollection_QNAME = new QName("http://www.example.org/cashinDelForm", "CashinCollection");
    private final static QName _CashinInputParameterCollection_QNAME = new QName("http://www.example.org/cashinDelForm", "CashinInputParameterCollection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.cashin.delete
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CashinCollection }
     */
    public CashinCollection createCashinCollection() {
        return new CashinCollection();
    }

    /**
     * Create an instance of {@link Cashin }
     */
    public Cashin createCashin() {
        return new Cashin();
    }

    /**
     * Create an instance of {@link CashinInputParameter }
     */
    public CashinInputParameter createCashinInputParameter() {
        return new CashinInputParameter();
    }

    /**
     * Create an instance of {@link CashinInputParameterCollection }
     */
    public CashinInputParameterCollection createCashinInputParameterCollection() {
        return new CashinInputParameterCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashinCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashinDelForm", name = "CashinCollection")
    public JAXBElement<CashinCollection> createCashinCollection(CashinCollection value) {
        // The null scope makes this a global element. Cashin and CashinInputParameter have no root
        // element here, so they appear only inside their collections.
        return new JAXBElement<CashinCollection>(_CashinCollection_QNAME, CashinCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashinInputParameterCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashinDelForm", name = "CashinInputParameterCollection")
    public JAXBElement<CashinInputParameterCollection> createCashinInputParameterCollection(CashinInputParameterCollection value) {
        // This element is the request body passed to cashinDelProcess.
        return new JAXBElement<CashinInputParameterCollection>(_CashinInputParameterCollection_QNAME, CashinInputParameterCollection.class, null, value);
    }

}
