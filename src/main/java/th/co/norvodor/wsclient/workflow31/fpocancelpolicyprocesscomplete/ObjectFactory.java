package th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete package.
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete
     *
     */
    public ObjectFactory() {
    }


    /**
     * Create a new FpoCancelPolicyProcessCompleteResponse object.
     */
    public FpoCancelPolicyProcessCompleteResponse createFpoCancelPolicyProcessCompleteResponse() {
        // The port interface lists this factory in @XmlSeeAlso, so its JAXB context includes every
        // class created here. Each method only calls the constructor, so all fields start null,
        // including required ones the caller must fill before sending.
        return new FpoCancelPolicyProcessCompleteResponse();
    }

    /**
     * Create a new FpoCancelPolicyProcessCompleteRequest.Header object.
     */
    public FpoCancelPolicyProcessCompleteRequest.Header createFpoCancelPolicyProcessCompleteRequestHeader() {
        // Header and Body are separate objects, and a new request has neither attached, so both
        // must be set on it explicitly.
        return new FpoCancelPolicyProcessCompleteRequest.Header();
    }

    /**
     * Create a new FpoCancelPolicyProcessCompleteResponse.Body object.
     */
    public FpoCancelPolicyProcessCompleteResponse.Body createFpoCancelPolicyProcessCompleteResponseBody() {
        return new FpoCancelPolicyProcessCompleteResponse.Body();
    }

    /**
     * Create a new FpoCancelPolicyProcessCompleteRequest.Body object.
     */
    public FpoCancelPolicyProcessCompleteRequest.Body createFpoCancelPolicyProcessCompleteRequestBody() {
        return new FpoCancelPolicyProcessCompleteRequest.Body();
    }

    /**
     * Create a new FpoCancelPolicyProcessCompleteRequest object.
     */
    public FpoCancelPolicyProcessCompleteRequest createFpoCancelPolicyProcessCompleteRequest() {
        return new FpoCancelPolicyProcessCompleteRequest();
    }

    /**
     * Create a new FpoCancelPolicyProcessCompleteResponse.Header object.
     */
    public FpoCancelPolicyProcessCompleteResponse.Header createFpoCancelPolicyProcessCompleteResponseHeader() {
        return new FpoCancelPolicyProcessCompleteResponse.Header();
    }

}
