package th.co.norvodor.wsclient.workflow31.inqiryMedical;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this package's classes through this registry. Each method only returns a new empty
 * instance, so all fields start null and must be filled before sending. A new nested class also
 * needs a method here.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * th.co.norvodor.wsclient.workflow31.inqiryMedical
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InqiryMedicalResponse.Body }
     *
     */
    public InqiryMedicalResponse.Body createInqiryMedicalResponseBody() {
        return new InqiryMedicalResponse.Body();
    }

    /**
     * Create an instance of {@link InqiryMedicalRequest }
     *
     */
    public InqiryMedicalRequest createInqiryMedicalRequest() {
        return new InqiryMedicalRequest();
    }

    /**
     * Create an instance of {@link InqiryMedicalRequest.Body }
     *
     */
    public InqiryMedicalRequest.Body createInqiryMedicalRequestBody() {
        return new InqiryMedicalRequest.Body();
    }

    /**
     * Create an instance of {@link InqiryMedicalResponse.Header }
     *
     */
    public InqiryMedicalResponse.Header createInqiryMedicalResponseHeader() {
        return new InqiryMedicalResponse.Header();
    }

    /**
     * Create an instance of {@link InqiryMedicalRequest.Header }
     *
     */
    public InqiryMedicalRequest.Header createInqiryMedicalRequestHeader() {
        return new InqiryMedicalRequest.Header();
    }

    /**
     * Create an instance of {@link InqiryMedicalResponse }
     *
     */
    public InqiryMedicalResponse createInqiryMedicalResponse() {
        return new InqiryMedicalResponse();
    }

}
