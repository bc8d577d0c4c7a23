package th.co.norvodor.wsclient.osb.cashin.sent;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.cashin.sent package. 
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

    private final static QName _CashinInsertQueryAdapterOutputCollection_QNAME = new QName("http://www.example.org/cashinInsertForm", "cashinInsert_query_adapterOutputCollection");
    private final static QName _CashinInsertQueryAdapterInput_QNAME = new QName("http://www.example.org/cashinInsertForm", "cashinInsert_query_adapterInput");
    private final static QName _CashinCollection_QNAME = new QName("http://www.example.org/cashinInsertForm", "CashinCollection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.cashin.sent
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CashinInsertQueryAdapterOutput }
     * 
     */
    public CashinInsertQueryAdapterOutput createCashinInsertQueryAdapterOutput() {
        // Plain creators return empty beans. JAXB reads this registry to learn which classes
        // belong to the package.
        return new CashinInsertQueryAdapterOutput();
    }

    /**
     * Create an instance of {@link CashinCollection }
     * 
     */
    public CashinCollection createCashinCollection() {
        return new CashinCollection();
    }

    /**
     * Create an instance of {@link Cashin }
     * 
     */
    public Cashin createCashin() {
        return new Cashin();
    }

    /**
     * Create an instance of {@link CashinInsertQueryAdapterOutputCollection }
     * 
     */
    public CashinInsertQueryAdapterOutputCollection createCashinInsertQueryAdapterOutputCollection() {
        // The no-argument overload builds the bean. The overload taking a value wraps an existing
        // bean as a root element.
        return new CashinInsertQueryAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link CashinInsertQueryAdapterInput }
     * 
     */
    public CashinInsertQueryAdapterInput createCashinInsertQueryAdapterInput() {
        return new CashinInsertQueryAdapterInput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashinInsertQueryAdapterOutputCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashinInsertForm", name = "cashinInsert_query_adapterOutputCollection")
    public JAXBElement<CashinInsertQueryAdapterOutputCollection> createCashinInsertQueryAdapterOutputCollection(CashinInsertQueryAdapterOutputCollection value) {
        // Wraps the bean with its element name so it can be marshalled as a root. A null scope
        // makes JAXBElement treat it as a global element.
        return new JAXBElement<CashinInsertQueryAdapterOutputCollection>(_CashinInsertQueryAdapterOutputCollection_QNAME, CashinInsertQueryAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashinInsertQueryAdapterInput }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashinInsertForm", name = "cashinInsert_query_adapterInput")
    public JAXBElement<CashinInsertQueryAdapterInput> createCashinInsertQueryAdapterInput(CashinInsertQueryAdapterInput value) {
        // Same wrapping for the input bean, under the cashinInsert_query_adapterInput name.
        return new JAXBElement<CashinInsertQueryAdapterInput>(_CashinInsertQueryAdapterInput_QNAME, CashinInsertQueryAdapterInput.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashinCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashinInsertForm", name = "CashinCollection")
    public JAXBElement<CashinCollection> createCashinCollection(CashinCollection value) {
        // Same wrapping, under the CashinCollection name.
        return new JAXBElement<CashinCollection>(_CashinCollection_QNAME, CashinCollection.class, null, value);
    }

}
