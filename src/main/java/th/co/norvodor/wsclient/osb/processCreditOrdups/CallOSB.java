/*
 * Runs the credit process call by hand: builds the service, takes its port, sends a form input
 * with process id 658 and receives a ReturnMessage.
 */
package th.co.norvodor.wsclient.osb.processCreditOrdups;

import java.math.BigDecimal;

public class CallOSB {
	public static void main(String[] args) {
		
		ProcessCreditOrdupsPttSOAP11BindingQSService service = new ProcessCreditOrdupsPttSOAP11BindingQSService();
		ProcessCreditOrdupsPtt soapPort = service.getProcessCreditOrdupsPttSOAP11BindingQSPort();
		ProcessCreditOrdupsFormInput lFormInput = new ProcessCreditOrdupsFormInput();
		lFormInput.setPPROCESSID(new BigDecimal("658"));
		ReturnMessage returnm = soapPort.processCreditOrdupsProcess(lFormInput);
	}

}
