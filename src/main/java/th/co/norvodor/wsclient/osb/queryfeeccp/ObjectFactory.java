/*
 * Registry that JAXB uses to create empty InputParameter and OutputParameter objects for the CCP
 * fee messages.
 */
package th.co.norvodor.wsclient.osb.queryfeeccp;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public InputParameter createInputParameter() {
        return new InputParameter();
    }

    public OutputParameter createOutputParameter() {
        return new OutputParameter();
    }

}
