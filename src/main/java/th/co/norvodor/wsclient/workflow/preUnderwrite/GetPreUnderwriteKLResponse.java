/*
 * JAXB binding of the pre-underwrite KL response message that the port method returns. The header
 * echoes the source name, request time and unique key, and adds the response time between the
 * request time and the key. The body holds an overall return code and description, followed by one
 * ApplicationList entry for each application, with its PreApprove and UnderWrite outcomes kept as
 * plain strings. Every field is read through getters only after JAXB has unmarshalled the reply;
 * nothing in these classes interprets the codes.
 */
package th.co.norvodor.wsclient.workflow.preUnderwrite;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"header",
		"body"
})
@XmlRootElement(name = "getPreUnderwriteKLResponse")
public class GetPreUnderwriteKLResponse {

	@XmlElement(required = true)
	protected GetPreUnderwriteKLResponse.Header header;
	@XmlElement(required = true)
	protected GetPreUnderwriteKLResponse.Body body;

	public GetPreUnderwriteKLResponse.Header getHeader() {
		return header;
	}

	public void setHeader(GetPreUnderwriteKLResponse.Header value) {
		this.header = value;
	}

	public GetPreUnderwriteKLResponse.Body getBody() {
		return body;
	}

	public void setBody(GetPreUnderwriteKLResponse.Body value) {
		this.body = value;
	}


	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"returnCode",
			"returnDescription",
			"applicationList"
	})
	public static class Body {

		// Kept as the raw string from the reply; the class attaches no meaning to any code value,
		// so callers must compare it against the codes they expect.
		@XmlElement(required = true)
		protected String returnCode;
		@XmlElement(required = true)
		protected String returnDescription;
		// No wrapper element is declared, so each repeated ApplicationList element directly under
		// the body becomes one entry of this list, in document order.
		@XmlElement(name = "ApplicationList", required = true)
		protected List<GetPreUnderwriteKLResponse.Body.ApplicationList> applicationList;

		public String getReturnCode() {
			return returnCode;
		}

		public void setReturnCode(String value) {
			this.returnCode = value;
		}

		public String getReturnDescription() {
			return returnDescription;
		}

		public void setReturnDescription(String value) {
			this.returnDescription = value;
		}

		// When the reply has no ApplicationList elements, the field may stay null after
		// unmarshalling. This getter then returns a new empty list instead, so callers can iterate
		// without a null check.
		public List<GetPreUnderwriteKLResponse.Body.ApplicationList> getApplicationList() {
			if (applicationList == null) {
				applicationList = new ArrayList<GetPreUnderwriteKLResponse.Body.ApplicationList>();
			}
			return this.applicationList;
		}


		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"applicationNumber",
				"preApprove",
				"underWrite"
		})
		public static class ApplicationList {

			@XmlElement(name = "ApplicationNumber", required = true)
			protected String applicationNumber;
			// Like UnderWrite below, this is the result for the application number in the same
			// entry, left as text exactly as received.
			@XmlElement(name = "PreApprove", required = true)
			protected String preApprove;
			@XmlElement(name = "UnderWrite", required = true)
			protected String underWrite;

			public String getApplicationNumber() {
				return applicationNumber;
			}

			public void setApplicationNumber(String value) {
				this.applicationNumber = value;
			}

			public String getPreApprove() {
				return preApprove;
			}

			public void setPreApprove(String value) {
				this.preApprove = value;
			}

			public String getUnderWrite() {
				return underWrite;
			}

			public void setUnderWrite(String value) {
				this.underWrite = value;
			}

		}

	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"sourceName",
			"requestDateTime",
			"responseDateTime",
			"uniqueKey"
	})
	public static class Header {

		@XmlElement(required = true)
		protected String sourceName;
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar requestDateTime;
		// This is the only field the response header has beyond the request header, and propOrder
		// expects it between requestDateTime and uniqueKey.
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar responseDateTime;
		@XmlElement(required = true)
		protected String uniqueKey;

		public String getSourceName() {
			return sourceName;
		}

		public void setSourceName(String value) {
			this.sourceName = value;
		}

		public XMLGregorianCalendar getRequestDateTime() {
			return requestDateTime;
		}

		public void setRequestDateTime(XMLGregorianCalendar value) {
			this.requestDateTime = value;
		}

		public XMLGregorianCalendar getResponseDateTime() {
			return responseDateTime;
		}

		public void setResponseDateTime(XMLGregorianCalendar value) {
			this.responseDateTime = value;
		}

		public String getUniqueKey() {
			return uniqueKey;
		}

		public void setUniqueKey(String value) {
			this.uniqueKey = value;
		}

	}

}
