/**
 * Places this package's elements in the dsaform namespace, namespace-qualified.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/dsaform", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dsa;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
