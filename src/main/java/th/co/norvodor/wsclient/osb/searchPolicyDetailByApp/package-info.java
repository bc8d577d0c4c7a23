/**
 * Makes elements of this package's bound types namespace-qualified in the adapter namespace by
 * default.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailByAppAdapter", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.searchPolicyDetailByApp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
