/*
 * Serves as the JAXB registry for this package: it creates the four bound classes and wraps values
 * in JAXBElement under fixed XML element names. Three declarations are global elements: the
 * collection, the return message and the request parameters. The other fourteen are scoped to
 * MtlMhrpttyp, one for each of its JAXBElement fields; rpttyp, a plain String, has none. To fill
 * such a field, wrap the value first, for example
 * setRptdes(factory.createMtlMhrpttypRptdes("text")). A field left null is simply omitted when the
 * object is marshalled.
 */
package th.co.norvodor.wsclient.osb.dataMHRPTTYP;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName is built once and shared by every element this factory creates. Its namespace and
     * local part must match the schema exactly, or the element will not bind to the intended
     * field.
     */
    private final static QName _MtlMhrpttypCollection_QNAME = new QName("http://www.example.org", "MtlMhrpttypCollection");
    private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
    private final static QName _QueryMHRPTTYPAdapterSelectPRPTTYPInputParameters_QNAME = new QName("http://www.example.org", "QueryMHRPTTYPAdapterSelect_P_RPTTYPInputParameters");
    /**
     * From here on, the names are the child elements of MtlMhrpttyp. They use the same namespace
     * as the global elements but apply only inside MtlMhrpttyp, through the scope in their
     * declarations.
     */
    private final static QName _MtlMhrpttypStatusFlag_QNAME = new QName("http://www.example.org", "statusFlag");
    private final static QName _MtlMhrpttypFinins_QNAME = new QName("http://www.example.org", "finins");
    private final static QName _MtlMhrpttypCrtdd_QNAME = new QName("http://www.example.org", "crtdd");
    private final static QName _MtlMhrpttypRptdes_QNAME = new QName("http://www.example.org", "rptdes");
    private final static QName _MtlMhrpttypWrtagt_QNAME = new QName("http://www.example.org", "wrtagt");
    private final static QName _MtlMhrpttypGrprpt_QNAME = new QName("http://www.example.org", "grprpt");
    private final static QName _MtlMhrpttypUpddd_QNAME = new QName("http://www.example.org", "upddd");
    private final static QName _MtlMhrpttypCrtyy_QNAME = new QName("http://www.example.org", "crtyy");
    private final static QName _MtlMhrpttypUpdyy_QNAME = new QName("http://www.example.org", "updyy");
    private final static QName _MtlMhrpttypChanal_QNAME = new QName("http://www.example.org", "chanal");
    private final static QName _MtlMhrpttypCrtmm_QNAME = new QName("http://www.example.org", "crtmm");
    private final static QName _MtlMhrpttypIsslct_QNAME = new QName("http://www.example.org", "isslct");
    private final static QName _MtlMhrpttypUpdmm_QNAME = new QName("http://www.example.org", "updmm");
    private final static QName _MtlMhrpttypUserId_QNAME = new QName("http://www.example.org", "userId");

    /**
     * JAXB needs a public no-argument constructor so it can instantiate the registry itself.
     */
    public ObjectFactory() {
    }

    /**
     * These no-argument creators return empty instances, and JAXB can call them while
     * unmarshalling.
     */
    public MtlMhrpttyp createMtlMhrpttyp() {
        return new MtlMhrpttyp();
    }

    public QueryMHRPTTYPAdapterSelectPRPTTYP createQueryMHRPTTYPAdapterSelectPRPTTYP() {
        return new QueryMHRPTTYPAdapterSelectPRPTTYP();
    }

    public ReturnMessage createReturnMessage() {
        return new ReturnMessage();
    }

    /**
     * This overload creates an empty collection, while the overload below wraps an existing one as
     * a named element.
     */
    public MtlMhrpttypCollection createMtlMhrpttypCollection() {
        return new MtlMhrpttypCollection();
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "MtlMhrpttypCollection")
    public JAXBElement<MtlMhrpttypCollection> createMtlMhrpttypCollection(MtlMhrpttypCollection value) {
        // A null scope makes this a global element, so the object can be marshalled as a document
        // root or as a SOAP body part.
        return new JAXBElement<MtlMhrpttypCollection>(_MtlMhrpttypCollection_QNAME, MtlMhrpttypCollection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
    public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
        return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "QueryMHRPTTYPAdapterSelect_P_RPTTYPInputParameters")
    public JAXBElement<QueryMHRPTTYPAdapterSelectPRPTTYP> createQueryMHRPTTYPAdapterSelectPRPTTYPInputParameters(QueryMHRPTTYPAdapterSelectPRPTTYP value) {
        return new JAXBElement<QueryMHRPTTYPAdapterSelectPRPTTYP>(_QueryMHRPTTYPAdapterSelectPRPTTYPInputParameters_QNAME, QueryMHRPTTYPAdapterSelectPRPTTYP.class, null, value);
    }

    /**
     * The scope restricts this declaration to elements found directly inside MtlMhrpttyp, so a
     * statusFlag element anywhere else does not map to this method.
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "statusFlag", scope = MtlMhrpttyp.class)
    public JAXBElement<Integer> createMtlMhrpttypStatusFlag(Integer value) {
        // statusFlag is the only element here that carries an Integer; all the others carry
        // String. For example, createMtlMhrpttypStatusFlag(1) produces a statusFlag element
        // holding 1, ready for setStatusFlag.
        return new JAXBElement<Integer>(_MtlMhrpttypStatusFlag_QNAME, Integer.class, MtlMhrpttyp.class, value);
    }

    /**
     * Each remaining method follows the same pattern: a shared QName, the declared type String and
     * the scope MtlMhrpttyp, so they differ only in the element name.
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "finins", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypFinins(String value) {
        return new JAXBElement<String>(_MtlMhrpttypFinins_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "crtdd", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypCrtdd(String value) {
        return new JAXBElement<String>(_MtlMhrpttypCrtdd_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "rptdes", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypRptdes(String value) {
        return new JAXBElement<String>(_MtlMhrpttypRptdes_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "wrtagt", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypWrtagt(String value) {
        return new JAXBElement<String>(_MtlMhrpttypWrtagt_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "grprpt", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypGrprpt(String value) {
        return new JAXBElement<String>(_MtlMhrpttypGrprpt_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "upddd", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypUpddd(String value) {
        return new JAXBElement<String>(_MtlMhrpttypUpddd_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "crtyy", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypCrtyy(String value) {
        return new JAXBElement<String>(_MtlMhrpttypCrtyy_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "updyy", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypUpdyy(String value) {
        return new JAXBElement<String>(_MtlMhrpttypUpdyy_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "chanal", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypChanal(String value) {
        return new JAXBElement<String>(_MtlMhrpttypChanal_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "crtmm", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypCrtmm(String value) {
        return new JAXBElement<String>(_MtlMhrpttypCrtmm_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "isslct", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypIsslct(String value) {
        return new JAXBElement<String>(_MtlMhrpttypIsslct_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "updmm", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypUpdmm(String value) {
        return new JAXBElement<String>(_MtlMhrpttypUpdmm_QNAME, String.class, MtlMhrpttyp.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "userId", scope = MtlMhrpttyp.class)
    public JAXBElement<String> createMtlMhrpttypUserId(String value) {
        // userId is wrapped like the other strings, so callers that set it must go through this
        // method rather than assigning a bare String.
        return new JAXBElement<String>(_MtlMhrpttypUserId_QNAME, String.class, MtlMhrpttyp.class, value);
    }

}
