package th.co.norvodor.wsclient.osb.queryAddManualByPolicy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _QueryAddManualByPolicyAdapterOutputCollection_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/queryAddManualByPolicy_adapter", "queryAddManualByPolicy_adapterOutputCollection");
    private final static QName _QueryAddManualByPolicyAdapterInput_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/queryAddManualByPolicy_adapter", "queryAddManualByPolicy_adapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.queryAddManualByPolicy
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueryAddManualByPolicyAdapterInput }
     */
    public QueryAddManualByPolicyAdapterInput createQueryAddManualByPolicyAdapterInput() {
        return new QueryAddManualByPolicyAdapterInput();
    }

    /**
     * Create an instance of {@link QueryAddManualByPolicyAdapterOutputCollection
     * }
     */
    public QueryAddManualByPolicyAdapterOutputCollection createQueryAddManualByPolicyAdapterOutputCollection() {
        return new QueryAddManualByPolicyAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link QueryAddManualByPolicyAdapterOutput }
     */
    public QueryAddManualByPolicyAdapterOutput createQueryAddManualByPolicyAdapterOutput() {
        return new QueryAddManualByPolicyAdapterOutput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryAddManualByPolicyAdapterOutputCollection }{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryAddManualByPolicy_adapter", name = "queryAddManualByPolicy_adapterOutputCollection")
    public JAXBElement<QueryAddManualByPolicyAdapterOutputCollection> createQueryAddManualByPolicyAdapterOutputCollection(QueryAddManualByPolicyAdapterOutputCollection value) {
        // A null scope makes this a global element declaration. The wrapped value may be any
        // collection, including an empty one.
        return new JAXBElement<QueryAddManualByPolicyAdapterOutputCollection>(_QueryAddManualByPolicyAdapterOutputCollection_QNAME, QueryAddManualByPolicyAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryAddManualByPolicyAdapterInput }{@code >}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryAddManualByPolicy_adapter", name = "queryAddManualByPolicy_adapterInput")
    public JAXBElement<QueryAddManualByPolicyAdapterInput> createQueryAddManualByPolicyAdapterInput(QueryAddManualByPolicyAdapterInput value) {
        return new JAXBElement<QueryAddManualByPolicyAdapterInput>(_QueryAddManualByPolicyAdapterInput_QNAME, QueryAddManualByPolicyAdapterInput.class, null, value);
    }

}
