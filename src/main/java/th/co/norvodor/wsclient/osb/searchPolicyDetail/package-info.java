/**
 * Binds this package's types and elements to the adapter namespace, with local elements
 * namespace-qualified in XML.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailAdapter", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.searchPolicyDetail;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
