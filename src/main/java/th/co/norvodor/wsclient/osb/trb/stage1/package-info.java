/**
 * Binds the elements of every stage1 class to one namespace and qualifies local elements too.
 */
@XmlSchema(namespace = "http://www.example.org/gen_form", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.trb.stage1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
