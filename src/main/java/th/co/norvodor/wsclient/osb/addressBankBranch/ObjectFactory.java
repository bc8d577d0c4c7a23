package th.co.norvodor.wsclient.osb.addressBankBranch;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * th.co.norvodor.wsclient.osb.addressBankBranch
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must equal the names and namespace in the WebParam and WebResult of
     * AddressBankBranchPtt. Under BARE style they identify the body elements on the wire.
     */
    private final static QName _ResponseParameter_QNAME = new QName("http://www.example.org/queryAddrBankBranch_form", "ResponseParameter");
    private final static QName _RequestParameter_QNAME = new QName("http://www.example.org/queryAddrBankBranch_form", "RequestParameter");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * th.co.norvodor.wsclient.osb.addressBankBranch
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueryAddrBankBranchAdapterInput }
     *
     */
    public QueryAddrBankBranchAdapterInput createQueryAddrBankBranchAdapterInput() {
        return new QueryAddrBankBranchAdapterInput();
    }

    /**
     * Create an instance of {@link QueryAddrBankBranchAdapterOutput }
     *
     */
    public QueryAddrBankBranchAdapterOutput createQueryAddrBankBranchAdapterOutput() {
        return new QueryAddrBankBranchAdapterOutput();
    }

    /**
     * Create an instance of {@link QueryAddrBankBranchAdapterOutputCollection }
     *
     */
    public QueryAddrBankBranchAdapterOutputCollection createQueryAddrBankBranchAdapterOutputCollection() {
        return new QueryAddrBankBranchAdapterOutputCollection();
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}
     * {@link QueryAddrBankBranchAdapterOutputCollection }
     * {@code >}
     *
     *
     */
    @XmlElementDecl(namespace = "http://www.example.org/queryAddrBankBranch_form", name = "ResponseParameter")
    public JAXBElement<QueryAddrBankBranchAdapterOutputCollection> createResponseParameter(QueryAddrBankBranchAdapterOutputCollection value) {
        // A null scope makes this a global element declaration rather than one local to a type.
        return new JAXBElement<QueryAddrBankBranchAdapterOutputCollection>(_ResponseParameter_QNAME, QueryAddrBankBranchAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}
     * {@link QueryAddrBankBranchAdapterInput }{@code >}
     *
     *
     */
    @XmlElementDecl(namespace = "http://www.example.org/queryAddrBankBranch_form", name = "RequestParameter")
    public JAXBElement<QueryAddrBankBranchAdapterInput> createRequestParameter(QueryAddrBankBranchAdapterInput value) {
        // QueryAddrBankBranchAdapterInput has no XmlRootElement, so marshalling it on its own
        // needs this JAXBElement wrapper to supply the element name.
        return new JAXBElement<QueryAddrBankBranchAdapterInput>(_RequestParameter_QNAME, QueryAddrBankBranchAdapterInput.class, null, value);
    }

}
