package th.co.norvodor.wsclient.osb.cashin.present;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Has no fields, so it marshals as an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashun_queryAS400_adapterSelect")
public class CashunQueryAS400AdapterSelect {


}
