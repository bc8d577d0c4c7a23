/**
 * Places every element of this package, nested ones like returnCode included, in one namespace.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter", elementFormDefault = XmlNsForm.QUALIFIED)
package th.co.norvodor.wsclient.osb.dataOrduha;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
