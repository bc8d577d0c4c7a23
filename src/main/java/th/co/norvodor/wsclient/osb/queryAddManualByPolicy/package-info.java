/**
 * Qualifies every element in this package with the adapter's schema namespace, which the
 * ObjectFactory element declarations also use.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/queryAddManualByPolicy_adapter", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.queryAddManualByPolicy;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
