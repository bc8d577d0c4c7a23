/*
 * Maps the empty request element type that cashPresent sends; with no fields, it carries no data.
 */
package th.co.norvodor.wsclient.osb.cashin.present;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashun_deleteMTL_adapterInput")
public class CashunDeleteMTLAdapterInput {


}
