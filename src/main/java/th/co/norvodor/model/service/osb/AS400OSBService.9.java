package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryInput;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryOutput;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryOutputCollection;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.POLIBQueryPpt;
import th.co.norvodor.wsclient.lof4nb.queryPOLIB.POLIBQueryPptSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.addressBankBranch.AddressBankBranchPtt;
import th.co.norvodor.wsclient.osb.addressBankBranch.AddressBankBranchPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterInput;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.download.ObjectFactory;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterInput;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterOutput;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterPtt;
import th.co.norvodor.wsclient.osb.queryAddManualByPolicy.QueryAddManualByPolicyAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterInput;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterOutput;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterPtt;
import th.co.norvodor.wsclient.osb.queryDataExpensePolicy.QueryOrducoAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterInput;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterOutput;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPtt;
import th.co.norvodor.wsclient.osb.searchPolicyDetail.SearchPolicyDetailPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterInput;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterOutput;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppPtt;
import th.co.norvodor.wsclient.osb.searchPolicyDetailByApp.SearchPolicyDetailByAppPttSOAP11BindingQSService;

public class AS400OSBService {
	private static Logger log = Logger.getLogger(AS400OSBService.class);
	
	public VwDataPayment searchPolicyByApplicationNumber(String applicationNo) {
		log.info("[BEGIN AS400OSBService.searchPolicyByApplicationNumber] applicationNo : "+applicationNo);

		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			SearchPolicyDetailByAppPttSOAP11BindingQSService searchPolicyDetailByAppPttSOAP11BindingQSService = new SearchPolicyDetailByAppPttSOAP11BindingQSService();
			SearchPolicyDetailByAppPtt searchPolicyDetailByAppPtt = searchPolicyDetailByAppPttSOAP11BindingQSService
					.getSearchPolicyDetailByAppPttSOAP11BindingQSPort();
			
			SearchPolicyDetailByAppAdapterInput searchPolicyDetailAdapterInput = new SearchPolicyDetailByAppAdapterInput();
			
			searchPolicyDetailAdapterInput.setPApplicationNo(applicationNo);
			
			SearchPolicyDetailByAppAdapterOutputCollection outputCollection = searchPolicyDetailByAppPtt
					.searchPolicyDetailByAppProcess(searchPolicyDetailAdapterInput);
			// Every row writes into the same object, so each field ends with the last row's value.
			// The policy date is set only when a row has an issue date, so a later row without one
			// keeps an earlier row's date.
			if (null != outputCollection && null != outputCollection.getSearchPolicyDetailByAppAdapterOutput()) {
				
				for (SearchPolicyDetailByAppAdapterOutput data : outputCollection
						.getSearchPolicyDetailByAppAdapterOutput()) {
					vwDataPayment.setPolicyNo(data.getPOLICYNUMBER());
					vwDataPayment.setApplicationNo(data.getAPPLICATIONNO());
					// Status is stored as "STATUSCODE:POLICYSTATUS". For example, code "1" with an
					// empty policy status gives "1:".
					vwDataPayment.setPolicyStatus(data.getSTATUSCODE() + ":"
							+ (VSMUtil.isNotEmpty(data.getPOLICYSTATUS()) ? data.getPOLICYSTATUS() : ""));
					vwDataPayment.setFpo(data.getISSUESTATE());
					vwDataPayment.setPolicyInsuredName(data.getINSURE()); 
					vwDataPayment.setPolicyAmount(data.getMODEPREMIUM());
					
					
					if (VSMUtil.isNotEmpty(data.getISSUEDATE())) {
						// Issue dates come as dd/MM/yyyy. A blank date leaves policyDate unset
						// rather than failing the parse.
						vwDataPayment.setPolicyDate(DateUtil.toDate(data.getISSUEDATE(), "dd/MM/yyyy"));
					}
				}
			}
			
		} catch (Exception ex) {
			// Any failure, including a web service fault, surfaces as an unchecked exception with
			// the cause attached. The finally block still logs END.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			log.info("[END AS400OSBService.searchPolicyByApplicationNumber] applicationNo : "+applicationNo);

		}
		return vwDataPayment;
	}
	
	/**
	 * Unlike searchPolicyByApplicationNumber, this builds one view per qualifying row and returns
	 * the one with the latest policy date. If no row qualifies, the blank VwDataPayment created
	 * below is returned, never null.
	 */
	public VwDataPayment searchPolicyByApplicationOne(String applicationNo) {
		log.info("[BEGIN AS400OSBService.searchPolicyByApplicationNumber] applicationNo : "+applicationNo);

		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			SearchPolicyDetailByAppPttSOAP11BindingQSService searchPolicyDetailByAppPttSOAP11BindingQSService = new SearchPolicyDetailByAppPttSOAP11BindingQSService();
			SearchPolicyDetailByAppPtt searchPolicyDetailByAppPtt = searchPolicyDetailByAppPttSOAP11BindingQSService
					.getSearchPolicyDetailByAppPttSOAP11BindingQSPort();
			
			SearchPolicyDetailByAppAdapterInput searchPolicyDetailAdapterInput = new SearchPolicyDetailByAppAdapterInput();
			
			searchPolicyDetailAdapterInput.setPApplicationNo(applicationNo);
			
			SearchPolicyDetailByAppAdapterOutputCollection outputCollection = searchPolicyDetailByAppPtt
					.searchPolicyDetailByAppProcess(searchPolicyDetailAdapterInput);
			
			if (null != outputCollection && null != outputCollection.getSearchPolicyDetailByAppAdapterOutput()) {
				List<VwDataPayment> vwDataPaymentList = new ArrayList<VwDataPayment>();
				for (SearchPolicyDetailByAppAdapterOutput data : outputCollection
						.getSearchPolicyDetailByAppAdapterOutput()) {
					
					log.info("[xxxxxxxxxsearchPolicyByApplicationNumber] getPolicyNo : "+data.getPOLICYNUMBER());
					log.info("[xxxxxxxxxsearchPolicyByApplicationNumber] getPolicyStatus : "+data.getSTATUSCODE() + ":" + (VSMUtil.isNotEmpty(data.getPOLICYSTATUS()) ? data.getPOLICYSTATUS() : ""));
					log.info("[xxxxxxxxxsearchPolicyByApplicationNumber] getFpo : "+data.getISSUESTATE());
					log.info("[xxxxxxxxxsearchPolicyByApplicationNumber] getPolicyInsuredName : "+data.getINSURE());
					log.info("[xxxxxxxxxsearchPolicyByApplicationNumber] getPolicyAmount : "+data.getMODEPREMIUM());
					log.info("[xxxxxxxxxsearchPolicyByApplicationNumber] getPolicyDate : "+data.getISSUEDATE());
					log.info("[xxxxxxxxxsearchPolicyByApplicationNumber] --------------------------------------------------------");
					
					// Rows whose status code is empty, "A" or "5" are dropped before any view is
					// built, so they can never be returned, even when they are the only rows.
					if(VSMUtil.isEmpty(data.getSTATUSCODE()) || "A".equals(data.getSTATUSCODE()) || "5".equals(data.getSTATUSCODE())){
						continue;
					}
					
					VwDataPayment view = new VwDataPayment();
					view.setPolicyNo(data.getPOLICYNUMBER());
					view.setApplicationNo(data.getAPPLICATIONNO());
					view.setPolicyStatus(data.getSTATUSCODE() + ":"
							+ (VSMUtil.isNotEmpty(data.getPOLICYSTATUS()) ? data.getPOLICYSTATUS() : ""));
					view.setFpo(data.getISSUESTATE());
					view.setPolicyInsuredName(data.getINSURE()); 
					view.setPolicyAmount(data.getMODEPREMIUM());
					
					
					if (VSMUtil.isNotEmpty(data.getISSUEDATE())) {
						view.setPolicyDate(DateUtil.toDate(data.getISSUEDATE(), "dd/MM/yyyy"));
					}
					
					vwDataPaymentList.add(view);
				}
				
				//Sort Policy Date, newest first
				Collections.sort(vwDataPaymentList, new Comparator<VwDataPayment>() {
					@Override
				    public int compare(VwDataPayment o1, VwDataPayment o2) {
				        return o2.getPolicyDate().compareTo(o1.getPolicyDate());
				    }
				});
				
				//Show Log Debug
				if(vwDataPaymentList.size()>0) {
					for (VwDataPayment data : vwDataPaymentList) {
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] applicationNo : "+applicationNo+" ----------------------------");
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] getPolicyNo : "+data.getPolicyNo());
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] getPolicyStatus : "+data.getPolicyStatus());
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] getFpo : "+data.getFpo());
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] getPolicyInsuredName : "+data.getPolicyInsuredName());
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] getPolicyAmount : "+data.getPolicyAmount());
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] getPolicyDate : "+data.getPolicyDate());
						log.info("[AS400OSBService.searchPolicyByApplicationNumber] --------------------------------------------------------");
					}	
				}
				
				//Return the newest policy
				if (vwDataPaymentList.size() > 0) {
					// When every row was filtered out, the list is empty and the blank object from
					// the start of the method stays the result.
					vwDataPayment = vwDataPaymentList.get(0);
				}
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			log.info("[END AS400OSBService.searchPolicyByApplicationNumber] applicationNo : "+applicationNo);

		}
		return vwDataPayment;
	}
	
	public VwDataPayment searchPolicyDetailByPolicyNo(String policyNo) {

		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			SearchPolicyDetailPttSOAP11BindingQSService searchPolicyDetailPttSOAP11BindingQSService = new SearchPolicyDetailPttSOAP11BindingQSService();
			SearchPolicyDetailPtt port = searchPolicyDetailPttSOAP11BindingQSService
					.getSearchPolicyDetailPttSOAP11BindingQSPort();
			SearchPolicyDetailAdapterInput input = new SearchPolicyDetailAdapterInput();
			input.setPPolicyNo(policyNo);
			SearchPolicyDetailAdapterOutputCollection outputCollection = port.searchPolicyDetailProcess(input);
			if (null != outputCollection && null != outputCollection.getSearchPolicyDetailAdapterOutput()
					&& outputCollection.getSearchPolicyDetailAdapterOutput().size() > 0) {
				// A new object is made per row, so the result is entirely the last row's data. No
				// rows means the blank object from the start of the method is returned.
				for (SearchPolicyDetailAdapterOutput output : outputCollection.getSearchPolicyDetailAdapterOutput()) {
					vwDataPayment = new VwDataPayment();
					vwDataPayment.setPolicyNo(output.getPOLICYNUMBER());
					vwDataPayment.setApplicationNo(output.getAPPLICATIONNO());
					vwDataPayment.setPolicyStatus(output.getSTATUSCODE() + ":" + (VSMUtil.isNotEmpty(output.getPOLICYSTATUS()) ? output.getPOLICYSTATUS() : ""));
					vwDataPayment.setFpo(output.getISSUESTATE());
					vwDataPayment.setPolicyInsuredName(output.getINSURE()); 
					vwDataPayment.setPolicyAmount(output.getMODEPREMIUM());
					if (VSMUtil.isNotEmpty(output.getISSUEDATE())) {
						vwDataPayment.setPolicyDate(DateUtil.toDate(output.getISSUEDATE(), "dd/MM/yyyy"));
					}
				}
			}
			return vwDataPayment;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Returns {List<VwPaymentAppForm>, "found" | "notfound"}; callers read these by position. On
	 * "notfound" the list is empty, not null.
	 */
	public Object[] queryAddManualByPolicyFromAs400(String policyNo){
		try {
			log.info("[BEGIN AS400OSBService.queryAddManualByPolicyFromAs400] policyNo : "+policyNo);
			String textMsg="";
			MerchantMappingService serviceMerchantMapping = new MerchantMappingService();
			MstMerchantMappingForm mstMerchantMappingForm = new MstMerchantMappingForm();
			
			th.co.norvodor.wsclient.osb.queryAddManualByPolicy.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.queryAddManualByPolicy.ObjectFactory();
			
			QueryAddManualByPolicyAdapterPttBindingQSService qsService = new QueryAddManualByPolicyAdapterPttBindingQSService();
			QueryAddManualByPolicyAdapterPtt ptt =qsService.getQueryAddManualByPolicyAdapterPttBindingQSPort();
			
			QueryAddManualByPolicyAdapterInput input = objectFactory.createQueryAddManualByPolicyAdapterInput();
			QueryAddManualByPolicyAdapterOutputCollection pttData = objectFactory.createQueryAddManualByPolicyAdapterOutputCollection();
			
			input.setPPolicyNumber(policyNo);
			pttData = ptt.queryAddManualByPolicyAdapter(input);
			
			List<VwPaymentAppForm> dataReturn = new ArrayList<VwPaymentAppForm>();
			
			if(pttData.getQueryAddManualByPolicyAdapterOutput().size()>0){
				textMsg="found";
				for(QueryAddManualByPolicyAdapterOutput data : pttData.getQueryAddManualByPolicyAdapterOutput()){
					VwPaymentAppForm dataSet = new VwPaymentAppForm();
					dataSet.setPolicyNo(data.getHKPOLICY());
					// Hyphens are stripped, so "123-4-56789-0" becomes "1234567890". The merchant
					// lookup below uses this stripped form, because it reads the value back from
					// dataSet.
					dataSet.setBankAccountNo(data.getHKFILLER().replace("-", ""));
					// Debit dates have no separators (ddMMyyyy, e.g. "05032020"), unlike the
					// dd/MM/yyyy issue dates above.
					dataSet.setPaymentDate(DateUtil.toDate(data.getHKDEBITDATE(),"ddMMyyyy"));
					dataSet.setBillAmount(data.getHKAMOUNT());
					dataSet.setCreditCardNo(data.getHKNO());
					dataSet.setCreditCardHolder(data.getHKACCNAME());
					dataSet.setPaymentMethodCode(data.getHKRECORDCODE());
					// One form is reused across rows. All three lookup fields are reset on each
					// pass, so no criteria carry over from the previous row.
					mstMerchantMappingForm.setBankAccountNo(dataSet.getBankAccountNo());
					mstMerchantMappingForm.setPaymentMethodCode(dataSet.getPaymentMethodCode());
					mstMerchantMappingForm.setInstrMerchantId(data.getHKMERCHANT());
					List<MstMerchantMappingBean> list = serviceMerchantMapping.listMstMerchantMapping(mstMerchantMappingForm);
					// A merchant ID is assigned only on an exact single match. Zero or several
					// mappings leave merchantId unset, and the row is still returned.
					if(list.size()==1){
						dataSet.setMerchantId(list.get(0).getMerchantId());
					}
					dataReturn.add(dataSet);
				}
				log.info("Data Return : " + dataReturn.size());
			}else{
				textMsg="notfound";
			}
			return new Object[] { dataReturn, textMsg};
		} catch (Exception ex) {
			ex.printStackTrace();
			// Only the message text goes into the RuntimeException. The original stack trace goes
			// to standard error via printStackTrace, not as the cause.
			throw new RuntimeException(ex.toString());
		} finally {
			log.info("[END AS400OSBService.queryAddManualByPolicyFromAs400] policyNo : "+policyNo);
		}
	}
	
	/**
	 * Returns {VwPaymentAppForm, "found" | "notfound"}. On "notfound" the form is returned with no
	 * amounts set.
	 */
	public Object[] queryDataExpensePolicyFromAS400(String policyNo){
		try {
			log.info("[BEGIN AS400OSBService.queryDataExpensePolicyFromAS400] policyNo : "+policyNo);
			String textMsg="";
			VwPaymentAppForm dataReturn = new VwPaymentAppForm();
			
			th.co.norvodor.wsclient.osb.queryDataExpensePolicy.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.queryDataExpensePolicy.ObjectFactory();
			
			QueryOrducoAdapterPttBindingQSService qsService = new QueryOrducoAdapterPttBindingQSService();
			QueryOrducoAdapterPtt ptt = qsService.getQueryOrducoAdapterPttBindingQSPort();
			
			
			QueryOrducoAdapterInput input = objectFactory.createQueryOrducoAdapterInput();
			QueryOrducoAdapterOutput output = objectFactory.createQueryOrducoAdapterOutput();
			
			
			input.setPPolicyNumber(policyNo);
			output = ptt.queryOrducoAdapter(input);
			if (VSMUtil.isNotEmpty(output)) {
				textMsg = "found";
				// Absent amounts become BigDecimal.ZERO, so on "found" all three amounts are
				// non-null.
				dataReturn.setTotalAnticAmount(VSMUtil.isEmpty(output.getCONEXTANTICAMT()) ? BigDecimal.ZERO : output.getCONEXTANTICAMT());
				dataReturn.setClaimPolicyAmount(VSMUtil.isEmpty(output.getCLAIMSPOLICYLIFE()) ? BigDecimal.ZERO : output.getCLAIMSPOLICYLIFE());
				dataReturn.setPremiumOverAmount(VSMUtil.isEmpty(output.getHAENTRYAMOUNT()) ? BigDecimal.ZERO : output.getHAENTRYAMOUNT());
			} else {
				textMsg = "notfound";
			}
			return new Object[] { dataReturn, textMsg };
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		} finally {
			log.info("[END AS400OSBService.queryDataExpensePolicyFromAS400] policyNo : "+policyNo);
		}
	}
	
	/**
	 * Returns {VwPaymentAppForm, textMsg}, where textMsg is "found" for exactly one row,
	 * "notfound" for none, and "over" for more than one. Only the single-row case fills the form.
	 */
	public Object[] getMediaAccountNoFormQueryPOLIB(String policyNo){
		try {
			log.info("[BEGIN AS400OSBService.getMediaAccountNoFormQueryPOLIB] policyNo : "+policyNo);
			String textMsg="";
			VwPaymentAppForm dataReturn = new VwPaymentAppForm();
			
			 th.co.norvodor.wsclient.lof4nb.queryPOLIB.ObjectFactory objectFactory = new  th.co.norvodor.wsclient.lof4nb.queryPOLIB.ObjectFactory();
			
			 POLIBQueryPptSOAP11BindingQSService qsService = new POLIBQueryPptSOAP11BindingQSService();
			 POLIBQueryPpt ptt = qsService.getPOLIBQueryPptSOAP11BindingQSPort();
			 
			 DbAdapterPOLIBQueryInput input = objectFactory.createDbAdapterPOLIBQueryInput();
			
			 input.setPOLICYNUMBER(policyNo);
			 DbAdapterPOLIBQueryOutputCollection outputCollection = ptt.queryPOLIBCollection(input);
			 
			 if(outputCollection.getDbAdapterPOLIBQueryOutput().size()==1){
				 textMsg="found";
				 for(DbAdapterPOLIBQueryOutput data : outputCollection.getDbAdapterPOLIBQueryOutput()){
					 // Each media field is trimmed and copied only when non-empty, so a blank
					 // field stays unset instead of becoming an empty string.
					 if(VSMUtil.isNotEmpty(data.getMEDIAACCOUNTNO())) {
						 dataReturn.setMediaAccountNo(data.getMEDIAACCOUNTNO().trim());
					 }
					 if(VSMUtil.isNotEmpty(data.getMEDIABANKCODE())) {
						 dataReturn.setMediaBankCode(data.getMEDIABANKCODE().trim());
					 }
					 if(VSMUtil.isNotEmpty(data.getMEDIAACCOUNTNAME())) {
						 dataReturn.setMediaAccountName(data.getMEDIAACCOUNTNAME().trim());
					 }
				 }
				// A single row with no media account number is reported as "notfound" even though
				// a row was found. The bank code and account name may still be filled.
				if(VSMUtil.isEmpty(dataReturn.getMediaAccountNo())) {
					 textMsg="notfound";
				}
			 }else if(outputCollection.getDbAdapterPOLIBQueryOutput().size()==0){
				 textMsg="notfound";
			 }else if(outputCollection.getDbAdapterPOLIBQueryOutput().size()>1){
				 textMsg="over";
			 }
			 log.info("Data Return : " + dataReturn);
			 log.info("Data textMsg : " + textMsg);
			 return new Object[] { dataReturn , textMsg};
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		} finally {
			log.info("[END AS400OSBService.getMediaAccountNoFormQueryPOLIB] policyNo : "+policyNo);
		}
	}	
	
	public QueryAddrBankBranchAdapterOutputCollection queryAddressBankBranch(String branchCode) {
		// This empty collection is returned only if the call is never made. Otherwise the port's
		// result replaces it, and any failure is rethrown instead of returning it.
		QueryAddrBankBranchAdapterOutputCollection output = new QueryAddrBankBranchAdapterOutputCollection();
		try {
			AddressBankBranchPttSOAP11BindingQSService addressBankBranchPttSOAP11BindingQSService = new AddressBankBranchPttSOAP11BindingQSService();
			AddressBankBranchPtt port = addressBankBranchPttSOAP11BindingQSService.getAddressBankBranchPttSOAP11BindingQSPort();
			
			QueryAddrBankBranchAdapterInput input = new QueryAddrBankBranchAdapterInput();
			input.setPBRANCHCODE(branchCode);
			output = port.addressBankBranch(input);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return output;
	}
	
	public static void main(String[] args) {
        String tmpChq = VSMUtil.isEmpty("QREL290.594") ? "0" : "QREL290.594";
        // Removes every character that is not a digit or a dot. For example, "QREL290.594" becomes
        // "290.594".
        tmpChq = tmpChq.replaceAll("[^\\d.]", "");
        System.out.println(tmpChq);
	}
}
