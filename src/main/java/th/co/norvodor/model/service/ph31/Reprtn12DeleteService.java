/*
 * Builds a REPRTN12 delete request for one policy within one process and sends it to the generated
 * processDataReprtn12Delete port, returning the service's OutputParameter unchanged. main calls it
 * with fixed values and prints the return code.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.InputParameter;
import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.OutputParameter;
import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.ProcessDataReprtn12DeletePtt;
import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.ProcessDataReprtn12DeletePttSOAP11BindingQSService;

public class Reprtn12DeleteService {
	Logger log = Logger.getLogger(ProcessDataReprtn12DeletePttSOAP11BindingQSService.class);
	
	/**
	 * The empty OutputParameter is only a placeholder replaced by the reply; any failure,
	 * including port creation, is rethrown as a RuntimeException with the original as cause.
	 */
	public OutputParameter deleteReprtn12(BigDecimal processId, String userId, String policyNo, String flag) {//to delete data in REPRTN12
		
		OutputParameter outputParameter = new OutputParameter();
        
		try {
			
			//1. create service
			//-- call OSB service
			ProcessDataReprtn12DeletePttSOAP11BindingQSService processDataReprtn12DeletePttSOAP11BindingQSService = new ProcessDataReprtn12DeletePttSOAP11BindingQSService();
			ProcessDataReprtn12DeletePtt processDataReprtn12DeletePtt = processDataReprtn12DeletePttSOAP11BindingQSService.getProcessDataReprtn12DeletePttSOAP11BindingQSPort();
			
			//2. build request
			InputParameter inputParameter = new InputParameter();
			// The ids go out twice: processId fills the single Reprtn12 entry's rtnFiller and also
			// PPROCESSID, and policyNo fills rtnPolicy and also PPOLICY, so each argument sets
			// both places at once.
			InputParameter.Reprtn12 reprtn12 = new InputParameter.Reprtn12();
			reprtn12.setRtnFiller(processId);
			reprtn12.setRtnPolicy(policyNo);
			inputParameter.getReprtn12().add(reprtn12);
			inputParameter.setPPROCESSID(processId);
			inputParameter.setPUSERID(userId);
			inputParameter.setPFLAG(flag);
			inputParameter.setPPOLICY(policyNo);
	        
			//3. call service
			outputParameter = processDataReprtn12DeletePtt.processReprtn12Delete(inputParameter);
		
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return outputParameter;
		
	}
	
	public static void main(String[] args) {
		Reprtn12DeleteService reprtn12DeleteService = new Reprtn12DeleteService();
		OutputParameter outputParameter = new OutputParameter();
		outputParameter = reprtn12DeleteService.deleteReprtn12(new BigDecimal("1160"), "testuser1", "5078080074", "del");
		System.out.println("---------------------> returnCode : " + outputParameter.getReturnCode());
    }

}
