/**
 * Puts every JAXB element of this package in the adapter namespace, qualifying nested elements
 * too.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryOrduco_adapter", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.queryDataExpensePolicy;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
