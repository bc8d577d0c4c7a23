/**
 * Puts every JAXB element in this package into the given namespace, qualifying unannotated fields
 * such as amount.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/NotFoundRecord", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.notFoundMoney;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
