/**
 * Makes elements of classes in this package qualified in the nonaCallprogramAdapter namespace by
 * default.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.processcreditnona;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
