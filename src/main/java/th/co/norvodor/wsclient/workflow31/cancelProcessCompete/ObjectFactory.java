package th.co.norvodor.wsclient.workflow31.cancelProcessCompete;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.workflow31.cancelProcessCompete package.
 * <p>An ObjectFactory allows you to programatically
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.workflow31.cancelProcessCompete
     */
    public ObjectFactory() {
    }


    /**
     * Create an instance of {@link CancelProcessCompleteRequest}
     */
    public CancelProcessCompleteRequest createCancelProcessCompleteRequest() {
        // All six classes get a plain creator. Both top-level types carry @XmlRootElement, so no
        // JAXBElement wrapper methods are needed.
        return new CancelProcessCompleteRequest();
    }

    /**
     * Create an instance of {@link CancelProcessCompleteResponse.Header}
     */
    public CancelProcessCompleteResponse.Header createCancelProcessCompleteResponseHeader() {
        // Each method returns a fresh, empty instance. Every field, required ones included, is
        // null until set.
        return new CancelProcessCompleteResponse.Header();
    }

    /**
     * Create an instance of {@link CancelProcessCompleteRequest.Body}
     */
    public CancelProcessCompleteRequest.Body createCancelProcessCompleteRequestBody() {
        return new CancelProcessCompleteRequest.Body();
    }

    /**
     * Create an instance of {@link CancelProcessCompleteResponse.Body}
     */
    public CancelProcessCompleteResponse.Body createCancelProcessCompleteResponseBody() {
        return new CancelProcessCompleteResponse.Body();
    }

    /**
     * Create an instance of {@link CancelProcessCompleteResponse}
     */
    public CancelProcessCompleteResponse createCancelProcessCompleteResponse() {
        return new CancelProcessCompleteResponse();
    }

    /**
     * Create an instance of {@link CancelProcessCompleteRequest.Header}
     */
    public CancelProcessCompleteRequest.Header createCancelProcessCompleteRequestHeader() {
        // Header and Body are static nested classes, so they can be built without an enclosing
        // request or response.
        return new CancelProcessCompleteRequest.Header();
    }

}
