/*
 * Asks the generated processDataReprtn12 SOAP port to insert REPRTN12 data for a whole process,
 * identified by process id, user and flag, and returns the service's ResponseParameter. Unlike the
 * delete request, no policy number or row list is sent.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

import th.co.norvodor.wsclient.osb.processDataReprtn12.ProcessDataReprtn12Ptt;
import th.co.norvodor.wsclient.osb.processDataReprtn12.ProcessDataReprtn12PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.processDataReprtn12.RequestParameter;
import th.co.norvodor.wsclient.osb.processDataReprtn12.ResponseParameter;

public class Reprtn12Service {
	Logger log = Logger.getLogger(ProcessDataReprtn12PttSOAP11BindingQSService.class);
	
	/**
	 * A new service and port are built on every call; any failure is rethrown as a
	 * RuntimeException that keeps the original as cause, so callers never receive the empty
	 * placeholder response on error.
	 */
	public ResponseParameter insertReprtn12ByProcessId(BigDecimal processId, String userId, String flag) {
		
		ResponseParameter responseParameter = new ResponseParameter();
        
		try {
			
			//1. create service
			//-- call OSB service
			ProcessDataReprtn12PttSOAP11BindingQSService processDataReprtn12PttSOAP11BindingQSService = new ProcessDataReprtn12PttSOAP11BindingQSService();
			ProcessDataReprtn12Ptt processDataReprtn12Ptt = processDataReprtn12PttSOAP11BindingQSService.getProcessDataReprtn12PttSOAP11BindingQSPort();
			
			//2. build request
			RequestParameter requestParameter = new RequestParameter();
	        
			requestParameter.setPPROCESSID(processId);
			requestParameter.setPUSERID(userId);
			requestParameter.setPFLAG(flag);
			
			
			//3. call service
			responseParameter = processDataReprtn12Ptt.processDataReprtn12(requestParameter);
		}catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return responseParameter;
		
	}
	
	/**
	 * Sends one live insert request for a fixed process id with flag "ins" and prints the return
	 * code.
	 */
	public static void main(String[] args) {
		Reprtn12Service reprtn12Service = new Reprtn12Service();
		ResponseParameter responseParameter = new ResponseParameter();
		responseParameter = reprtn12Service.insertReprtn12ByProcessId(new BigDecimal("1143"), "testuser2", "ins");
		System.out.println("---------------------> returnCode : " + responseParameter.getReturnCode());
    }

}
