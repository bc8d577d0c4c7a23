/*
 * Looks up one policy through one of two generated SOAP clients and copies the reply's fields into
 * a PolicyForm. getPolicyDetailAS400 queries the policy-number port, while
 * searchPolicyDetailFormOSB queries the policy-detail port and maps a wider set of fields with
 * dd/MM/yyyy dates. Each call builds its own service and port, so calls share no state except the
 * logger. Both methods turn failures into unchecked RuntimeExceptions.
 */
package th.co.norvodor.model.service.ph31;

import org.apache.log4j.Logger;

import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.policyNo.SearchPolicyNumber;
import th.co.norvodor.wsclient.osb.policyNo.SearchPolicyNumberBindingQSService;
import th.co.norvodor.wsclient.osb.policyNo.SearchPolicynoAdapterInput;
import th.co.norvodor.wsclient.osb.policyNo.SearchPolicynoAdapterOutput;
import th.co.norvodor.wsclient.osb.policyNo.SearchPolicynoAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.Exception_Exception;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterInput;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterOutput;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPtt;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPttSOAP11BindingQSService;

public class PolicyService {
	
	/**
	 * Messages go to the logging category of the policy-number client class, not of this class, so
	 * that class's log settings control this output.
	 */
	Logger log = Logger.getLogger(SearchPolicyNumberBindingQSService.class);
	
	/**
	 * Returns the blank PolicyForm created below when the reply has no rows.
	 */
	public PolicyForm getPolicyDetailAS400(String policyNo) {
		
		PolicyForm form = new PolicyForm();
		try {

			SearchPolicyNumberBindingQSService searchPolicyNumberBindingQSService = new SearchPolicyNumberBindingQSService();
			SearchPolicyNumber searchPolicyNumber = searchPolicyNumberBindingQSService.getSearchPolicyNumberBindingQSPort();	 
			
			
			SearchPolicynoAdapterInput input = new SearchPolicynoAdapterInput(); 
			input.setParamPolicy(policyNo);
			SearchPolicynoAdapterOutputCollection output = searchPolicyNumber.searchPolicyno(input);
			
			
			
			
			if(output.getSearchPolicynoAdapterOutput().size()>0) {
				for(SearchPolicynoAdapterOutput data : output.getSearchPolicynoAdapterOutput()) {
					// A fresh form per row means only the last row's values are returned when the
					// service sends several.
					form = new PolicyForm();
					form.setPolicyNo(data.getPOLNO());
					form.setFaceAmount(data.getFACEAMOUNT());
					form.setApplicationNo(data.getAPPLICATIONNO());
					form.setFpo(data.getFPOAT());
					
					
					form.setLoanAmount(data.getLOANAMT());
					form.setAplAmount(data.getAPLAMT());
					form.setClientCode(data.getCLIENTCODE());
					form.setClientName(data.getCLIENTNAME());
					form.setPolicyStatus(data.getSTCODE());
					
									
					form.setApproveDate(DateUtil.toDate(data.getApproveDate()));
					
					
					form.setModePremiumAmount(data.getMODEPREMIUM());
					form.setPremiumSuspenseAmount(data.getPOPREMSUSPENSE());
					// Both suspense dates arrive as numeric strings; adding 18000000 and turning
					// the sum back into text gives the value parsed as yyyyMMdd, e.g. "1230115"
					// becomes 19230115. A null or non-numeric value makes parseInt throw, and the
					// catch below rethrows it, so one bad row fails the whole lookup.
					String suspenDate = Integer.parseInt(data.getPOPREMSUSPENSEDATE())
							+ 18000000 + "";
					
					String  suspenmisdate = Integer.parseInt(data.getPOMISCSUSPENSEDATE())
							+ 18000000 + "";
					
					form.setPremiumSuspenseDate(DateUtil.toDate(suspenDate,"yyyyMMdd"));
					form.setMiscSuspenseAmount(data.getUNAPPLIEDCASH());
					form.setMiscSuspenseDate(DateUtil.toDate(suspenmisdate,"yyyyMMdd"));
					form.setModx(data.getMODX());
					form.setOwnerName(data.getCaseOwner());
					form.setDep1Pol(data.getDEP1POL());
					form.setDep2Pol(data.getDEP2POL());
					form.setPlanCode(data.getPLANCODE());
					form.setAddress(data.getADDRESS());

				}
			}
			

		} catch (Exception e) {
			// Keeps the original as cause, so NumberFormatException or web-service errors stay in
			// the stack trace.
			throw new RuntimeException(e.toString(), e);
		}
		return form;
	}

	/**
	 * Returns null when VSMUtil.isEmpty reports the number empty, a blank PolicyForm when no rows
	 * come back, and otherwise the last row's mapped values.
	 */
	public PolicyForm searchPolicyDetailFormOSB(String policyNo) {
		PolicyForm form = new PolicyForm();
		try {
			
			log.info("Begin searchPolicyDetailFormOSB..");

			if (VSMUtil.isEmpty(policyNo)) {
				log.info("Can't process searchPolicyDetail because of policy is null.");
				// The finally block still logs the end message on this early return.
				return null;
			}

			SearchPolicyDetailPttSOAP11BindingQSService searchPolicyDetailPttSOAP11BindingQSService = new SearchPolicyDetailPttSOAP11BindingQSService();
			SearchPolicyDetailPtt searchPolicyDetailPtt = searchPolicyDetailPttSOAP11BindingQSService
					.getSearchPolicyDetailPttSOAP11BindingQSPort();

			SearchPolicyDetailAdapterInput input = new SearchPolicyDetailAdapterInput();
			SearchPolicyDetailAdapterOutputCollection output = new SearchPolicyDetailAdapterOutputCollection();
			input.setPPolicyNo(policyNo);
			log.info("Calling service searchPolicyDetail : " + policyNo);
			output = searchPolicyDetailPtt.searchPolicyDetailProcess(input);
			log.info("End Calling searchPolicyDetail : " + policyNo
					+ " result will show on next step.");

			if (output.getSearchPolicyDetailAdapterOutput().size() > 0) {
				
				log.info("Result searchPolicyDetail[" + policyNo + "] : found.");
				
				for (SearchPolicyDetailAdapterOutput data : output
						.getSearchPolicyDetailAdapterOutput()) {
					
					form = new PolicyForm();
					form.setPolicyNo(data.getPOLICYNUMBER());
					form.setApplicationNo(data.getAPPLICATIONNO());
					form.setStatusCode(data.getSTATUSCODE());
					// Status is kept twice: the bare code in statusCode and "code:text" in
					// policyStatus.
					form.setPolicyStatus(data.getSTATUSCODE() + ":"
							+ data.getPOLICYSTATUS());
					form.setFpo(data.getISSUESTATE());
					form.setIssueState(data.getISSUESTATE());
					form.setChannel(data.getCHANNEL());
					form.setChannelName(data.getCHANNELNAME());
					form.setIssueDate(DateUtil.toDate(data.getISSUEDATE(),"dd/MM/yyyy"));
					form.setPaidToDate(DateUtil.toDate(data.getPAIDTODATE(),"dd/MM/yyyy"));
					form.setModePremiumStr(data.getMODEPREMIUMSTR());
					form.setM2PAYT(data.getM2PAYT());
					form.setModePremiumAmount(data.getMODEPREMIUM());
					
					form.setAplAmount(data.getAPLAMOUNT());
					form.setSubCode(data.getSUBCODE());
					form.setCardHolder(data.getCARDHOLDER());
					form.setBrncod(data.getBRNCOD());
					form.setBrnh3(data.getBRNH3());
					form.setRef1(data.getREF1());
					form.setBranch(data.getBRANCH());
					form.setSegment(data.getSEGMENT());
					
					form.setApproveDate(DateUtil.toDate(data.getAPPROVEDATE(), "dd/MM/yyyy"));
					
					form.setPremiumSuspenseAmount(data.getPREMIUMSUSPENSE());
					form.setPremiumSuspenseDate(DateUtil.toDate(data.getPREMSUSPENSEDATE(), "dd/MM/yyyy"));
					
					// The same premium suspense date is set on two properties, premiumSuspenseDate
					// and premSuspenseDate.
					form.setPremSuspenseDate(DateUtil.toDate(data.getPREMSUSPENSEDATE(), "dd/MM/yyyy"));
					
					form.setMiscSuspenseAmount(data.getMISCSUSPENSE());
					form.setMiscSuspenseDate(DateUtil.toDate(data.getMISCSUSPENSEDATE(),"dd/MM/yyyy"));
					form.setBasicPlanCode(data.getBASICPLANCODE());
					// Plan and planCode both get "code : name", while basicPlanCode keeps the bare
					// code.
					form.setPlan(data.getBASICPLANCODE() + " : " + data.getPLAN());
					form.setPlanCode(data.getBASICPLANCODE() + " : " + data.getPLAN());
					form.setClientNumber(data.getCLIENTNUMBER());
					form.setAddress(data.getADDRESS());
					form.setOwnerName(data.getOWNER());
					form.setInsure(data.getINSURE());
					form.setCreditCardHolder(data.getCARDHOLDER()); 
					// clientName takes the insured's name, and the card holder value fills both
					// cardHolder and creditCardHolder.
					form.setClientName(data.getINSURE());
					form.setFaceAmount(data.getFACEAMOUNT());	

				}
			}else {
				log.info("Result searchPolicyDetail[" + policyNo + "] : not found.");
			}

		} catch (Exception_Exception e) {
			// A declared SOAP fault is unwrapped so the RuntimeException carries the fault's own
			// message; neither this branch nor the one below keeps the original exception as
			// cause.
			th.co.norvodor.wsclient.osb.searchPolicyDetail.Exception ex = e.getFaultInfo();
			throw new RuntimeException(ex.getMessage());
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		} finally{
			log.info("End searchPolicyDetailFormOSB..");
		}
		return form;
	}

	/**
	 * Runs one live detail lookup for a fixed policy number and prints a marker without inspecting
	 * the result.
	 */
	public static void main(String[] args) {
		
		PolicyService policyService = new PolicyService();
		
		PolicyForm resultOSB = new PolicyForm();
		
		resultOSB = policyService.searchPolicyDetailFormOSB("5078668852");
	
		System.out.println("xxxxx");
	}

}
