/**
 * Makes every element of this package qualified in the pending2_queryAdapter namespace.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/pending2_queryAdapter", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.pendingRemark2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
