/*
 * Empty XML type with no fields, so it marshals as an element without content.
 */
package th.co.norvodor.wsclient.osb.download2400;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType
(XmlAccessType.FIELD)
@XmlType(name = "download_to_as400_query_adapterSelect")
public class DownloadToAs400QueryAdapterSelect {
}
