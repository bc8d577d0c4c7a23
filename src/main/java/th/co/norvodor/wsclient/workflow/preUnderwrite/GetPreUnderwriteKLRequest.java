/*
 * JAXB binding of the pre-underwrite KL request message, made of a header that identifies the
 * sender, time and unique key and a body that lists application numbers. Field access means JAXB
 * reads and writes the protected fields directly, and each propOrder fixes the element order in
 * the XML. A caller fills a Header, adds ApplicationList entries through the body's list getter,
 * sets both on the request, and passes it to the port method of the service interface.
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
@XmlRootElement(name = "getPreUnderwriteKLRequest")
public class GetPreUnderwriteKLRequest {

	@XmlElement(required = true)
	protected GetPreUnderwriteKLRequest.Header header;
	@XmlElement(required = true)
	protected GetPreUnderwriteKLRequest.Body body;

	public GetPreUnderwriteKLRequest.Header getHeader() {
		return header;
	}

	public void setHeader(GetPreUnderwriteKLRequest.Header value) {
		this.header = value;
	}

	public GetPreUnderwriteKLRequest.Body getBody() {
		return body;
	}

	public void setBody(GetPreUnderwriteKLRequest.Body value) {
		this.body = value;
	}


	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"applicationList"
	})
	public static class Body {

		@XmlElement(name = "ApplicationList", required = true)
		protected List<GetPreUnderwriteKLRequest.Body.ApplicationList> applicationList;

		// There is no setter, so this getter is the only way to fill the list. A null field is
		// replaced with an empty list on first call, and the returned list is the field itself, so
		// entries added to it are what gets marshalled.
		public List<GetPreUnderwriteKLRequest.Body.ApplicationList> getApplicationList() {
			if (applicationList == null) {
				applicationList = new ArrayList<GetPreUnderwriteKLRequest.Body.ApplicationList>();
			}
			return this.applicationList;
		}


		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {
				"applicationNumber"
		})
		public static class ApplicationList {

			// Each ApplicationList element carries exactly one application number, so sending
			// several applications means adding several entries rather than putting several
			// numbers into one.
			@XmlElement(name = "ApplicationNumber", required = true)
			protected String applicationNumber;

			public String getApplicationNumber() {
				return applicationNumber;
			}

			public void setApplicationNumber(String value) {
				this.applicationNumber = value;
			}

		}

	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"sourceName",
			"requestDateTime",
			"uniqueKey"
	})
	public static class Header {

		@XmlElement(required = true)
		protected String sourceName;
		// Marshalled as an xsd:dateTime value, so the calendar's time zone and fractional seconds
		// appear in the XML only if they are set.
		@XmlElement(required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar requestDateTime;
		// The response header declares a field of the same name, which lets a caller pair a reply
		// with the request it sent.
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

		public String getUniqueKey() {
			return uniqueKey;
		}

		public void setUniqueKey(String value) {
			this.uniqueKey = value;
		}

	}

}
