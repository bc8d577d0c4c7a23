/**
 * Sets the namespace for this package's types and global elements.
 */
@XmlSchema(namespace = "http://www.norvodor.co.th/MTRAM/service")
package th.co.norvodor.wsclient.test;

import javax.xml.bind.annotation.XmlSchema;
