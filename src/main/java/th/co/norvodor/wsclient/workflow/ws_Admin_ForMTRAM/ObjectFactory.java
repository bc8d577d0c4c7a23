package th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM package. 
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

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow.ws_Admin_ForMTRAM
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetAgentDetail }
     * 
     */
    public GetAgentDetail createGetAgentDetail() {
        // @XmlRegistry lets JAXB find this factory when a context is built from this package or
        // class. The return types of the create methods tell JAXB which classes to bind, so a
        // class removed from here may be unknown to such a context.
        return new GetAgentDetail();
    }

    /**
     * Create an instance of {@link CPINQ02PolicyRiderList }
     * 
     */
    public CPINQ02PolicyRiderList createCPINQ02PolicyRiderList() {
        return new CPINQ02PolicyRiderList();
    }

    /**
     * Create an instance of {@link GetPolicyNumberByApplicationNumber }
     * 
     */
    public GetPolicyNumberByApplicationNumber createGetPolicyNumberByApplicationNumber() {
        return new GetPolicyNumberByApplicationNumber();
    }

    /**
     * Create an instance of {@link CPINQ02CF6PolicyList }
     * 
     */
    public CPINQ02CF6PolicyList createCPINQ02CF6PolicyList() {
        return new CPINQ02CF6PolicyList();
    }

    /**
     * Create an instance of {@link GetPolicyDetail2Response }
     * 
     */
    public GetPolicyDetail2Response createGetPolicyDetail2Response() {
        return new GetPolicyDetail2Response();
    }

    /**
     * Create an instance of {@link GetPolicyDetail2 }
     * 
     */
    public GetPolicyDetail2 createGetPolicyDetail2() {
        return new GetPolicyDetail2();
    }

    /**
     * Create an instance of {@link GetPolicyNumberByApplicationNumberResponse }
     * 
     */
    public GetPolicyNumberByApplicationNumberResponse createGetPolicyNumberByApplicationNumberResponse() {
        return new GetPolicyNumberByApplicationNumberResponse();
    }

    /**
     * Create an instance of {@link GetAgentDetailResponse }
     * 
     */
    public GetAgentDetailResponse createGetAgentDetailResponse() {
        // Each create method only returns a new instance with every field null. It sets no
        // defaults, so unset fields are left out when marshalled.
        return new GetAgentDetailResponse();
    }

}
