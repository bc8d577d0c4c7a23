/**
 * Puts this package's JAXB types and global elements in the service namespace.
 */
@XmlSchema(namespace = "http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/")
package th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId;

import javax.xml.bind.annotation.XmlSchema;
