package th.co.norvodor.wsclient.osb.cashin.present;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods for the JAXB types and elements of this package.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /** _CashunDeleteMTLAdapterInput_QNAME. */
    private final static QName _CashunDeleteMTLAdapterInput_QNAME = new QName(
        "http://www.example.org/cashunStep1Form",
        "cashun_deleteMTL_adapterInput");
    /** _CashunQueryAS400AdapterSelectInputParameters_QNAME. */
    private final static QName _CashunQueryAS400AdapterSelectInputParameters_QNAME = new QName(
        "http://www.example.org/cashunStep1Form",
        "cashun_queryAS400_adapterSelectInputParameters");
    /** _MtlCashunCollection_QNAME. */
    private final static QName _MtlCashunCollection_QNAME = new QName(
        "http://www.example.org/cashunStep1Form",
        "MtlCashunCollection");
    /** _CashunCollection_QNAME. */
    private final static QName _CashunCollection_QNAME = new QName(
        "http://www.example.org/cashunStep1Form",
        "CashunCollection");

    /**
     * Default no-arg constructor.
     *
     */
    public ObjectFactory() {
        // do nothing
    }

    /**
     * Create a new {@link Cashun} instance.
     *
     * @return
     *     the new instance of {@link Cashun }
     */
    public Cashun createCashun() {
        return new Cashun();
    }

    /**
     * Create a new {@link MtlCashun} instance.
     *
     * @return
     *     the new instance of {@link MtlCashun }
     */
    public MtlCashun createMtlCashun() {
        return new MtlCashun();
    }

    /**
     * Create a new {@link MtlCashunCollection} instance.
     *
     * @return
     *     the new instance of {@link MtlCashunCollection }
     */
    public MtlCashunCollection createMtlCashunCollection() {
        return new MtlCashunCollection();
    }

    /**
     * Create a new {@link CashunCollection} instance.
     *
     * @return
     *     the new instance of {@link CashunCollection }
     */
    public CashunCollection createCashunCollection() {
        return new CashunCollection();
    }

    /**
     * Create a new {@link CashunDeleteMTLAdapterInput} instance.
     *
     * @return
     *     the new instance of {@link CashunDeleteMTLAdapterInput }
     */
    public CashunDeleteMTLAdapterInput createCashunDeleteMTLAdapterInput() {
        return new CashunDeleteMTLAdapterInput();
    }

    /**
     * Create a new {@link CashunQueryAS400AdapterSelect} instance.
     *
     * @return
     *     the new instance of {@link CashunQueryAS400AdapterSelect }
     */
    public CashunQueryAS400AdapterSelect createCashunQueryAS400AdapterSelect() {
        return new CashunQueryAS400AdapterSelect();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunDeleteMTLAdapterInput }{@code >}}.
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CashunDeleteMTLAdapterInput }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunStep1Form", name = "cashun_deleteMTL_adapterInput")
    public JAXBElement<CashunDeleteMTLAdapterInput> createCashunDeleteMTLAdapterInput(
        CashunDeleteMTLAdapterInput value) {
        // These types carry no XmlRootElement, so a JAXBElement supplies the element name when one
        // is marshaled at top level. The QName must match the XmlElementDecl namespace and name
        // above, or the element written will differ from the one declared. The null scope makes it
        // a global element rather than one local to another type.
        return new JAXBElement<CashunDeleteMTLAdapterInput>(
            _CashunDeleteMTLAdapterInput_QNAME, CashunDeleteMTLAdapterInput.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunQueryAS400AdapterSelect }{@code >}}.
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CashunQueryAS400AdapterSelect }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunStep1Form", name = "cashun_queryAS400_adapterSelectInputParameters")
    public JAXBElement<CashunQueryAS400AdapterSelect> createCashunQueryAS400AdapterSelectInputParameters(
        CashunQueryAS400AdapterSelect value) {
        // The element name ends in InputParameters while the type name does not; only the QName
        // appears in the XML, so the two names can change independently.
        return new JAXBElement<CashunQueryAS400AdapterSelect>(
            _CashunQueryAS400AdapterSelectInputParameters_QNAME,
            CashunQueryAS400AdapterSelect.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MtlCashunCollection }{@code >}}.
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link MtlCashunCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunStep1Form", name = "MtlCashunCollection")
    public JAXBElement<MtlCashunCollection> createMtlCashunCollection(
        MtlCashunCollection value) {
        // This name and namespace must match the WebResult declared on CashunPreSentPtt, or the
        // response body will not bind to MtlCashunCollection.
        return new JAXBElement<MtlCashunCollection>(_MtlCashunCollection_QNAME,
            MtlCashunCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunCollection }{@code >}}.
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CashunCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/cashunStep1Form", name = "CashunCollection")
    public JAXBElement<CashunCollection> createCashunCollection(
        CashunCollection value) {
        // Follows the same pattern: a global element whose QName mirrors the declaration above.
        return new JAXBElement<CashunCollection>(_CashunCollection_QNAME,
            CashunCollection.class, null, value);
    }

}
