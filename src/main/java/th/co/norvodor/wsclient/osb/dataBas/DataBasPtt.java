/*
 * Declares the SOAP operation for DataBas lookups: a DataBasAdapterInput holding an account string
 * and a decimal goes in, and a collection of DataBasAdapterOutput rows comes back.
 */
package th.co.norvodor.wsclient.osb.dataBas;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:DataBasForm", name = "DataBas_ptt")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataBasPtt {

	// BARE style makes the input object the body element itself; the Java method name differs from
	// operationName.
	@WebMethod(operationName = "DataBasCollection", action = "urn:DataBasForm/DataBasCollection")
	@WebResult(name = "DataBasAdapterOutputCollection", targetNamespace = "http://www.example.org", partName = "outputMsg")
	public DataBasAdapterOutputCollection dataBasCollection(
			@WebParam(partName = "inputMsg", name = "DataBasAdapterInput", targetNamespace = "http://www.example.org") DataBasAdapterInput dataBasAdapterInput);
}
