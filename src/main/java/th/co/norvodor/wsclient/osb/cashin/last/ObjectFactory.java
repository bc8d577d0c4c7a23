package th.co.norvodor.wsclient.osb.cashin.last;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.cashin.last package.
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
     * All four QNames share the namespace declared in package-info. They must stay in step with
     * the port interface annotations.
     */
    private final static QName _MtlCashunCollection_QNAME = new QName("http://www.example.org/cashunInsertAS400Form", "MtlCashunCollection");
    private final static QName _CashunCollection_QNAME = new QName("http://www.example.org/cashunInsertAS400Form", "CashunCollection");
    /**
     * The element name differs from the name of the type it wraps,
     * cashunInsert_query_mtl_adapterSelect.
     */
    private final static QName _CashunInsertQueryMtlAdapterSelectInputParameters_QNAME = new QName("http://www.example.org/cashunInsertAS400Form", "cashunInsert_query_mtl_adapterSelectInputParameters");
    private final static QName _CashunInsertDeleteAs400AdapterInput_QNAME = new QName("http://www.example.org/cashunInsertAS400Form", "cashunInsert_delete_as400_adapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.cashin.last
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MtlCashun }
     */
    public MtlCashun createMtlCashun() {
        return new MtlCashun();
    }

    /**
     * Create an instance of {@link Cashun }
     */
    public Cashun createCashun() {
        return new Cashun();
    }

    /**
     * Create an instance of {@link CashunInsertDeleteAs400AdapterInput }
     */
    public CashunInsertDeleteAs400AdapterInput createCashunInsertDeleteAs400AdapterInput() {
        // This type has no fields. An instance marshals as an empty element and is the request for
        // updateAS400Cashun.
        return new CashunInsertDeleteAs400AdapterInput();
    }

    /**
     * Create an instance of {@link CashunInsertQueryMtlAdapterSelect }
     */
    public CashunInsertQueryMtlAdapterSelect createCashunInsertQueryMtlAdapterSelect() {
        return new CashunInsertQueryMtlAdapterSelect();
    }

    /**
     * Create an instance of {@link MtlCashunCollection }
     */
    public MtlCashunCollection createMtlCashunCollection() {
        // Each no-argument create method builds a bare bean. The overload that takes a value wraps
        // it as a root element.
        return new MtlCashunCollection();
    }

    /**
     * Create an instance of {@link CashunCollection }
     */
    public CashunCollection createCashunCollection() {
        return new CashunCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MtlCashunCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunInsertAS400Form", name = "MtlCashunCollection")
    public JAXBElement<MtlCashunCollection> createMtlCashunCollection(MtlCashunCollection value) {
        return new JAXBElement<MtlCashunCollection>(_MtlCashunCollection_QNAME, MtlCashunCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunInsertAS400Form", name = "CashunCollection")
    public JAXBElement<CashunCollection> createCashunCollection(CashunCollection value) {
        return new JAXBElement<CashunCollection>(_CashunCollection_QNAME, CashunCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunInsertQueryMtlAdapterSelect }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunInsertAS400Form", name = "cashunInsert_query_mtl_adapterSelectInputParameters")
    public JAXBElement<CashunInsertQueryMtlAdapterSelect> createCashunInsertQueryMtlAdapterSelectInputParameters(CashunInsertQueryMtlAdapterSelect value) {
        // The null scope makes this a global element. Its name ends in InputParameters, unlike the
        // type name.
        return new JAXBElement<CashunInsertQueryMtlAdapterSelect>(_CashunInsertQueryMtlAdapterSelectInputParameters_QNAME, CashunInsertQueryMtlAdapterSelect.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunInsertDeleteAs400AdapterInput }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunInsertAS400Form", name = "cashunInsert_delete_as400_adapterInput")
    public JAXBElement<CashunInsertDeleteAs400AdapterInput> createCashunInsertDeleteAs400AdapterInput(CashunInsertDeleteAs400AdapterInput value) {
        // Wraps the request body for updateAS400Cashun. The wrapped type has no fields, so this
        // element is always empty.
        return new JAXBElement<CashunInsertDeleteAs400AdapterInput>(_CashunInsertDeleteAs400AdapterInput_QNAME, CashunInsertDeleteAs400AdapterInput.class, null, value);
    }

}
