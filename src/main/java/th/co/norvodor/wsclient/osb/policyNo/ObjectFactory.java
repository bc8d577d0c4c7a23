package th.co.norvodor.wsclient.osb.policyNo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry for the policy-number search types, listed in the port's XmlSeeAlso.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must match the element names and namespace in SearchPolicyNumber's WebParam and
     * WebResult, or requests and responses will not bind.
     */
    private final static QName _SearchPolicynoAdapterOutputCollection_QNAME = new QName("http://www.example.org/searchPolicynoform", "searchPolicyno_adapterOutputCollection");
    private final static QName _SearchPolicynoAdapterInput_QNAME = new QName("http://www.example.org/searchPolicynoform", "searchPolicyno_adapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.policyNo
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SearchPolicynoAdapterOutput }
     * 
     */
    public SearchPolicynoAdapterOutput createSearchPolicynoAdapterOutput() {
        return new SearchPolicynoAdapterOutput();
    }

    /**
     * Create an instance of {@link SearchPolicynoAdapterOutputCollection }
     * 
     */
    public SearchPolicynoAdapterOutputCollection createSearchPolicynoAdapterOutputCollection() {
        return new SearchPolicynoAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link SearchPolicynoAdapterInput }
     * 
     */
    public SearchPolicynoAdapterInput createSearchPolicynoAdapterInput() {
        return new SearchPolicynoAdapterInput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchPolicynoAdapterOutputCollection }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SearchPolicynoAdapterOutputCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/searchPolicynoform", name = "searchPolicyno_adapterOutputCollection")
    public JAXBElement<SearchPolicynoAdapterOutputCollection> createSearchPolicynoAdapterOutputCollection(SearchPolicynoAdapterOutputCollection value) {
        // Wraps the value as the global searchPolicyno_adapterOutputCollection element; the null
        // scope marks it as a global declaration.
        return new JAXBElement<SearchPolicynoAdapterOutputCollection>(_SearchPolicynoAdapterOutputCollection_QNAME, SearchPolicynoAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchPolicynoAdapterInput }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SearchPolicynoAdapterInput }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/searchPolicynoform", name = "searchPolicyno_adapterInput")
    public JAXBElement<SearchPolicynoAdapterInput> createSearchPolicynoAdapterInput(SearchPolicynoAdapterInput value) {
        // SearchPolicynoAdapterInput has no XmlRootElement, so marshalling it on its own needs
        // this wrapper to supply the element name.
        return new JAXBElement<SearchPolicynoAdapterInput>(_SearchPolicynoAdapterInput_QNAME, SearchPolicynoAdapterInput.class, null, value);
    }

}
