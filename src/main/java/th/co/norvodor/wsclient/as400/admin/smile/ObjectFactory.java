/*
 * JAXB registry for the Smile download client. Its four create methods each return a new, empty
 * request or response wrapper for one of the two SetDownload operations in
 * WSAdminForMTRAMPortType.
 */
package th.co.norvodor.wsclient.as400.admin.smile;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public SetDownloadAS4002MTRAMMTPA201RResponse createSetDownloadAS4002MTRAMMTPA201RResponse() {
        return new SetDownloadAS4002MTRAMMTPA201RResponse();
    }

    public SetDownloadAS4002MTRAMMTMPS01R createSetDownloadAS4002MTRAMMTMPS01R() {
        return new SetDownloadAS4002MTRAMMTMPS01R();
    }

    public SetDownloadAS4002MTRAMMTMPS01RResponse createSetDownloadAS4002MTRAMMTMPS01RResponse() {
        return new SetDownloadAS4002MTRAMMTMPS01RResponse();
    }

    public SetDownloadAS4002MTRAMMTPA201R createSetDownloadAS4002MTRAMMTPA201R() {
        return new SetDownloadAS4002MTRAMMTPA201R();
    }

}
