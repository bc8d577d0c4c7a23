/**
 * QUALIFIED puts every local element, including body, application and their children, in the
 * ConsolidateMoney namespace. Without it those elements would be unqualified and would not match
 * the schema.
 */
@XmlSchema(namespace = "http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.workflow.consolidateMoney;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * This annotation causes the namespace ("http://mtow.mtl/MTOW/MTOWBPEL/MtlBpmMtramOw/ConsolidateMoney") to be
 * qualified for the whole package, in generated classes and in the Object Factory.
 */
