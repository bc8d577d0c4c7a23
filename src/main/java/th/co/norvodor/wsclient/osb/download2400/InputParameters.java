/*
 * Root element InputParameters with no fields; it always marshals as an empty element.
 */
package th.co.norvodor.wsclient.osb.download2400;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "InputParameters")
public class InputParameters {

}
