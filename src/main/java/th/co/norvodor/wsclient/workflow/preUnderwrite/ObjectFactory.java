/*
 * JAXB registry with one factory method for each message class and nested class, each returning a
 * new empty instance. The port interface lists it in XmlSeeAlso, so the JAXB context learns every
 * type in the package. No JAXBElement creators are needed, because both messages are declared root
 * elements.
 */
package th.co.norvodor.wsclient.workflow.preUnderwrite;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


	public ObjectFactory() {
	}

	public GetPreUnderwriteKLResponse createGetPreUnderwriteKLResponse() {
		return new GetPreUnderwriteKLResponse();
	}

	public GetPreUnderwriteKLResponse.Body createGetPreUnderwriteKLResponseBody() {
		return new GetPreUnderwriteKLResponse.Body();
	}

	public GetPreUnderwriteKLRequest.Body.ApplicationList createGetPreUnderwriteKLRequestBodyApplicationList() {
		return new GetPreUnderwriteKLRequest.Body.ApplicationList();
	}

	public GetPreUnderwriteKLRequest.Body createGetPreUnderwriteKLRequestBody() {
		return new GetPreUnderwriteKLRequest.Body();
	}

	public GetPreUnderwriteKLResponse.Body.ApplicationList createGetPreUnderwriteKLResponseBodyApplicationList() {
		return new GetPreUnderwriteKLResponse.Body.ApplicationList();
	}

	public GetPreUnderwriteKLRequest.Header createGetPreUnderwriteKLRequestHeader() {
		return new GetPreUnderwriteKLRequest.Header();
	}

	public GetPreUnderwriteKLRequest createGetPreUnderwriteKLRequest() {
		return new GetPreUnderwriteKLRequest();
	}

	public GetPreUnderwriteKLResponse.Header createGetPreUnderwriteKLResponseHeader() {
		return new GetPreUnderwriteKLResponse.Header();
	}

}
