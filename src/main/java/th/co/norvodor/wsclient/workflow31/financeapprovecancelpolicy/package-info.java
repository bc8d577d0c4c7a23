/**
 * Binds this package's XML elements to the schema namespace given here, with local elements
 * qualified as well.
 */
@XmlSchema(namespace = "http://www.example.org", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
