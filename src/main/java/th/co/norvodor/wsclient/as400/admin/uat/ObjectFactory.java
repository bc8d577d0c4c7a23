/*
 * Registry that JAXB reaches through the port interface's @XmlSeeAlso to create the request and
 * response wrapper beans for both operations; each factory method just returns a new, empty
 * instance.
 */
package th.co.norvodor.wsclient.as400.admin.uat;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	public ObjectFactory() {
	}

	public SetDownloadAS4002MTRAMWKDWL00 createSetDownloadAS4002MTRAMWKDWL00() {
		return new SetDownloadAS4002MTRAMWKDWL00();
	}

	public SetUploadMTRAM2AS400MIDAT createSetUploadMTRAM2AS400MIDAT() {
		return new SetUploadMTRAM2AS400MIDAT();
	}

	public SetDownloadAS4002MTRAMWKDWL00Response createSetDownloadAS4002MTRAMWKDWL00Response() {
		return new SetDownloadAS4002MTRAMWKDWL00Response();
	}

	public SetUploadMTRAM2AS400MIDATResponse createSetUploadMTRAM2AS400MIDATResponse() {
		return new SetUploadMTRAM2AS400MIDATResponse();
	}
}
