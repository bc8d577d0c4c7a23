package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.batracking.DataTrackingPtt;
import th.co.norvodor.wsclient.osb.batracking.DataTrackingPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ChkeckProcessUpdateRtn;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ChkeckProcessUpdateRtnSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.chkupdatertn6.ResponseParamType;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPtt;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.DataMHRPTTYPPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.MtlMhrpttyp;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.MtlMhrpttypCollection;
import th.co.norvodor.wsclient.osb.dataMHRPTTYP.QueryMHRPTTYPAdapterSelectPRPTTYP;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterInput;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterOutput;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterPtt;
import th.co.norvodor.wsclient.osb.dataOrduha.DataOrduhaAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.dsa.DataDSAPtt;
import th.co.norvodor.wsclient.osb.dsa.DataDSAPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dsa.Dsadtl01;
import th.co.norvodor.wsclient.osb.dsa.InputDSA;
import th.co.norvodor.wsclient.osb.dsa.InputKBN;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterInput;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterPtt;
import th.co.norvodor.wsclient.osb.pendingRemark2.Pending2QueryAdapterPttBindingQSService;
import th.co.norvodor.wsclient.osb.pendingremark.PendingRemarkPtt;
import th.co.norvodor.wsclient.osb.pendingremark.PendingRemarkPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLRequest;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLResponse;
import th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult;
import th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult_Service;

/**
 * Calls the remote AS400 and OSB web services to read and write MHRPTTYP
 * report types, look up DSA and RC code details, fetch pending remarks,
 * import tracking data, check process status and retrieve Orduha entry
 * amounts.
 */
public class AS400OSBService {

	private static Logger log = Logger.getLogger(AS400OSBService.class);

	public DataTransformForm getPreUnderwriteKLFullStatus(DataTransformForm bean) {
		try {
			log.info("[BEGIN getPreUnderwriteKLFullStatus] start...");
			MtlBpmMtramOwGetPreUnderwriteKLResult_Service service = new MtlBpmMtramOwGetPreUnderwriteKLResult_Service();
			MtlBpmMtramOwGetPreUnderwriteKLResult ptt = service.getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP();

			GetPreUnderwriteKLRequest request = new GetPreUnderwriteKLRequest();

			GetPreUnderwriteKLRequest.Body bodyRequest = new GetPreUnderwriteKLRequest.Body();

			GetPreUnderwriteKLRequest.Body.ApplicationList applicationList = new GetPreUnderwriteKLRequest.Body.ApplicationList();

			applicationList.setApplicationNumber(bean.getApplicationNo());

			bodyRequest.getApplicationList().add(applicationList);

			request.setBody(bodyRequest);

			GetPreUnderwriteKLResponse response = ptt
					.mtlBpmMtramOwGetPreUnderwriteKLResult(request);

			List<GetPreUnderwriteKLResponse.Body.ApplicationList> appl = response.getBody().getApplicationList();

			response.getBody().getReturnCode();
			response.getBody().getReturnDescription();

			log.info("getReturnCode >> " + response.getBody().getReturnCode());
			log.info("getReturnDescription >> " + response.getBody().getReturnDescription());
			
			// Only one application number is sent, but the loop still walks every returned entry.
			// Each entry with a non-empty application number overwrites the two status fields, so
			// the last such entry wins. If none qualifies, the bean keeps its earlier values.
			if (appl.size() != 0) {
				for (GetPreUnderwriteKLResponse.Body.ApplicationList appChk : appl) {
					log.info("getApplicationNumber >> " + appChk.getApplicationNumber());
					log.info("getUnderWrite >> " + appChk.getUnderWrite());
					if (VSMUtil.isNotEmpty(appChk.getApplicationNumber())) {
						bean.setPreUwPreApprove(appChk.getPreApprove());
						bean.setPreUwStatusCode(appChk.getUnderWrite());
						
					}
				}
			}

			log.info("[END getPreUnderwriteKLFullStatus] finish... ");
			return bean;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Only the exception text is kept here, not the exception as cause, so the remote
			// stack trace reaches only standard error.
			throw new RuntimeException(ex.toString());
		}
	}

	public List<MtlMhrpttypBean> queryDataMhrpttypFromAs400(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			MtlMhrpttypCollection pttData = ptt.dataMHRPTTYPCollection(queryMHRPTTYPAdapterSelectPRPTTYP);

			List<MtlMhrpttypBean> dataReturn = new ArrayList<>();

			// Every field except rpttyp is unwrapped with getValue(). If the service leaves any of
			// these elements out, the call throws NullPointerException, which is rethrown as a
			// RuntimeException and drops the whole list.
			for (MtlMhrpttyp data : pttData.getMtlMhrpttyp()) {
				MtlMhrpttypBean dataSet = new MtlMhrpttypBean();
				dataSet.setRpttyp(data.getRpttyp());
				dataSet.setRptdes(data.getRptdes().getValue());
				dataSet.setGrprpt(data.getGrprpt().getValue());
				dataSet.setFinins(data.getFinins().getValue());
				dataSet.setWrtagt(data.getWrtagt().getValue());
				dataSet.setChanal(data.getChanal().getValue());
				dataSet.setIsslct(data.getIsslct().getValue());
				dataSet.setUpdyy(data.getUpdyy().getValue());
				dataSet.setUpdmm(data.getUpdmm().getValue());
				dataSet.setUpddd(data.getUpddd().getValue());
				dataSet.setCrtyy(data.getCrtyy().getValue());
				dataSet.setCrtmm(data.getCrtmm().getValue());
				dataSet.setCrtdd(data.getCrtdd().getValue());
				dataReturn.add(dataSet);
			}
			return dataReturn;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	public String insertMHRPTTYP(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			returnMessage = ptt.dataMHRPTTYPInsert(queryMHRPTTYPAdapterSelectPRPTTYP);

			log.info("[insertMHRPTTYP] id : " + rpttyp + " ReturnDescription : " + returnMessage.getReturnDescription());
			// Only the return code goes back to the caller. The description is written to the log
			// and nowhere else.
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	public String updateMHRPTTYP(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			returnMessage = ptt.dataMHRPTTYPUpdate(queryMHRPTTYPAdapterSelectPRPTTYP);

			log.info("[updateMHRPTTYP] id : " + rpttyp + " ReturnDescription : " + returnMessage.getReturnDescription());
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	public String mergeMHRPTTYP(String rpttyp) {
		try {
			DataMHRPTTYPPttSOAP11BindingQSService dataMHRPTTYPPttSOAP11BindingQSService = new DataMHRPTTYPPttSOAP11BindingQSService();
			DataMHRPTTYPPtt ptt = dataMHRPTTYPPttSOAP11BindingQSService.getDataMHRPTTYPPttSOAP11BindingQSPort();
			QueryMHRPTTYPAdapterSelectPRPTTYP queryMHRPTTYPAdapterSelectPRPTTYP = new QueryMHRPTTYPAdapterSelectPRPTTYP();
			th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataMHRPTTYP.ReturnMessage();
			queryMHRPTTYPAdapterSelectPRPTTYP.setPRPTTYP(rpttyp);
			returnMessage = ptt.dataMHRPTTYPMerge(queryMHRPTTYPAdapterSelectPRPTTYP);

			log.info("[mergeMHRPTTYP] id : " + rpttyp + " ReturnDescription : " + returnMessage.getReturnDescription());
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}

	public void searchDSADetailByRef1(DataTransformForm dataTransformForm) {
		String tmpRCCode = "0.000.000000000";
		try {
			// An empty agency code is rejected before any call. The exception is caught below and
			// rethrown wrapped, so callers see a RuntimeException either way.
			if (VSMUtil.isEmpty(dataTransformForm.getAgencyCode())) {
				throw new RuntimeException("please re-check your input for REF1");
			}

			// Placeholders are written before any remote call so that every early return below
			// leaves the form with the default RC code and the not-found label, not with stale
			// values.
			dataTransformForm.setRcCode(tmpRCCode);
			dataTransformForm.setRcCodeDept(tmpRCCode);
			dataTransformForm.setRcCodeLabel("ไม่พบข้อมูล RC_CODE");

			// call AS400
			DataDSAPttSOAP11BindingQSService dataDSAPttSOAP11BindingQSService = new DataDSAPttSOAP11BindingQSService();
			DataDSAPtt dataDSAPtt = dataDSAPttSOAP11BindingQSService.getDataDSAPttSOAP11BindingQSPort();
			InputDSA inputDSA = new InputDSA();
			inputDSA.setCode(dataTransformForm.getAgencyCode());
			inputDSA.setStatus("A");
			Dsadtl01 dsadtl01 = dataDSAPtt.queryDSADetail(inputDSA);

			if (null == dsadtl01 || VSMUtil.isEmpty(dsadtl01.getDetail())) {
				return;
			}

			// build the RC code from the first four characters of the detail
			tmpRCCode = "0.0" + dsadtl01.getDetail().substring(0, 2) + ".0000000" + dsadtl01.getDetail().substring(2, 4);
			dataTransformForm.setRcCode(tmpRCCode);
			dataTransformForm.setRcCodeDept(tmpRCCode);

			InputKBN inputKBN = new InputKBN();
			// The label lookup is keyed on the RC code just built, so it runs only after the
			// detail query returned usable data. If it returns nothing, the RC code stays set and
			// the label keeps its placeholder.
			inputKBN.setAreb13(tmpRCCode);
			th.co.norvodor.wsclient.osb.dsa.Kbnkb13 kbnkb13 = dataDSAPtt.queryDSAKBNKB13(inputKBN);

			if (null == kbnkb13 || VSMUtil.isEmpty(kbnkb13.getNams13())) {
				return;
			}
			dataTransformForm.setRcCodeLabel(kbnkb13.getNams13().trim());

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	public void xxx() {
		Object a = 0;
		a = null;
		
	}
	/**
	 * If the call throws, the error is logged and an empty OutputParameter is returned. A caller
	 * cannot tell a failed call from a policy with no remarks.
	 */
	public th.co.norvodor.wsclient.osb.pendingremark.OutputParameter getPendingRemarkCollection(String policyNo) {
		th.co.norvodor.wsclient.osb.pendingremark.OutputParameter outputParameter = new th.co.norvodor.wsclient.osb.pendingremark.OutputParameter();
		try {
			// select pendingremark
			PendingRemarkPttSOAP11BindingQSService pendingRemarkPttSOAP11BindingQSService = new PendingRemarkPttSOAP11BindingQSService();
			PendingRemarkPtt pendingRemarkPtt = pendingRemarkPttSOAP11BindingQSService
					.getPendingRemarkPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.pendingremark.InputParameter inputParameter = new th.co.norvodor.wsclient.osb.pendingremark.InputParameter();
			th.co.norvodor.wsclient.osb.pendingremark.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.pendingremark.InputParameters();
			inputParameters.setParamPolicy(policyNo);
			inputParameter.setInputParam(inputParameters);
			outputParameter = pendingRemarkPtt.findPendingRemarkBPolicyNo(inputParameter);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return outputParameter;
	}
	
	/**
	 * If the call throws, the error is logged and an empty collection is returned, so failure
	 * looks the same as finding no remarks.
	 */
	public Pending2QueryAdapterOutputCollection getPendingRemarkByPolicy(String policyNo) {
		Pending2QueryAdapterOutputCollection outputCollection = new Pending2QueryAdapterOutputCollection();
		try {
			Pending2QueryAdapterPttBindingQSService pending2QueryAdapterPttBindingQSService = new Pending2QueryAdapterPttBindingQSService();
			Pending2QueryAdapterPtt port = pending2QueryAdapterPttBindingQSService.getPending2QueryAdapterPttBindingQSPort();
			Pending2QueryAdapterInput pending2QueryAdapterInput = new Pending2QueryAdapterInput();
			pending2QueryAdapterInput.setParamPolicy(policyNo);
			outputCollection = port.pending2QueryAdapter(pending2QueryAdapterInput);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		return outputCollection;
	}
	

	/**
	 * Both dates go over as numbers in yyyyMMdd form, that is year * 10000 + month * 100 + day.
	 * Failures are only logged, so the caller gets no sign that the import did not run.
	 */
	public void importDataBaTracking(Date dateFrom, Date dateTo, BigDecimal dataGroupId) {
		try {
			DataTrackingPttSOAP11BindingQSService dataTrackingPttSOAP11BindingQSService = new DataTrackingPttSOAP11BindingQSService();
			DataTrackingPtt dataTrackingPtt = dataTrackingPttSOAP11BindingQSService.getDataTrackingPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.batracking.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.batracking.InputParameters();
			inputParameters.setFromDate(new BigDecimal(DateUtil.toFormatString(dateFrom, "yyyyMMdd")));
			inputParameters.setToDate(new BigDecimal(DateUtil.toFormatString(dateTo, "yyyyMMdd")));
			inputParameters.setDataGroupId(dataGroupId);
			dataTrackingPtt.importDataTracking(inputParameters);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same request as importDataBaTracking but sent through the batrackingdatagroupid client.
	 * Failures are likewise only logged and swallowed.
	 */
	public void importDataBaTrackingDataId(Date dateFrom, Date dateTo, BigDecimal dataGroupId) {
		try {
			th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPttSOAP11BindingQSService dataTrackingPttSOAP11BindingQSService = new th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPttSOAP11BindingQSService();
			th.co.norvodor.wsclient.osb.batrackingdatagroupid.DataTrackingPtt dataTrackingPtt = dataTrackingPttSOAP11BindingQSService.getDataTrackingPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.batrackingdatagroupid.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.batrackingdatagroupid.InputParameters();
			inputParameters.setFromDate(new BigDecimal(DateUtil.toFormatString(dateFrom, "yyyyMMdd")));
			inputParameters.setToDate(new BigDecimal(DateUtil.toFormatString(dateTo, "yyyyMMdd")));
			inputParameters.setDataGroupId(dataGroupId);
			dataTrackingPtt.importDataTracking(inputParameters);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Returns the remote status code, or "" when the service returns no response. Unlike the
	 * pending-remark lookups, failures are logged and then rethrown.
	 */
	public String chkDataNonaReprtn6(String processId) {
		log.info("Begin call chkDataNonaReprtn6 [ProcessId : " + processId + "]");
		String returnMessage = "";
		try {
			ChkeckProcessUpdateRtnSOAP11BindingQSService chkeckProcessUpdateRtnSOAP11BindingQSService = new ChkeckProcessUpdateRtnSOAP11BindingQSService();
			ChkeckProcessUpdateRtn port = chkeckProcessUpdateRtnSOAP11BindingQSService.getChkeckProcessUpdateRtnSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.chkupdatertn6.RequestParamType requestParamType = new th.co.norvodor.wsclient.osb.chkupdatertn6.RequestParamType();
			requestParamType.setProcessId(processId);
			ResponseParamType responseParamType = port.chkeckProcessUpdateRtn(requestParamType);
			if (null != responseParamType) {
				returnMessage = responseParamType.getStatusCode();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		log.info("End call chkDataNonaReprtn6 [ProcessId : " + processId + "][returnMessage : " + returnMessage + "]");
		return returnMessage;
	}
	
	/**
	 * Returns a two-element array: the summed amount as a BigDecimal, then "found" or "notfound".
	 * "found" means at least one row came back, even if every amount was empty and the total is
	 * still zero.
	 */
	public Object[] getDataOrduha(String policyNo) {
		try {
			log.info("Start... getDataOrduha policyNo : "+ policyNo);
			BigDecimal dataReturn = BigDecimal.ZERO;
			String textMsg = "";
			

			DataOrduhaAdapterPttBindingQSService dataOrduhaAdapterPttBindingQSService = new DataOrduhaAdapterPttBindingQSService();
			DataOrduhaAdapterPtt ptt = dataOrduhaAdapterPttBindingQSService.getDataOrduhaAdapterPttBindingQSPort();
			DataOrduhaAdapterInput dataOrduhaAdapterInput = new DataOrduhaAdapterInput();
			// Account and transaction name are fixed filters. Only the policy number varies
			// between calls.
			dataOrduhaAdapterInput.setPHAENTRYACCOUNT("897000");
			dataOrduhaAdapterInput.setPHATRANSNAME("SPPT");
			dataOrduhaAdapterInput.setPHAENTRYPOLICY(policyNo);

			DataOrduhaAdapterOutputCollection dataOrduhaAdapterOutputCollection = ptt.dataOrduhaAdapter(dataOrduhaAdapterInput);

			log.info("Data Size : "+ dataOrduhaAdapterOutputCollection.getDataOrduhaAdapterOutput().size());
			if (dataOrduhaAdapterOutputCollection.getDataOrduhaAdapterOutput().size() > 0) {
				textMsg = "found";
				for (DataOrduhaAdapterOutput data : dataOrduhaAdapterOutputCollection.getDataOrduhaAdapterOutput()) {
					// Rows with an empty amount are skipped instead of failing the sum.
					if (VSMUtil.isNotEmpty(data.getHAENTRYAMOUNT())) {
						dataReturn = dataReturn.add(data.getHAENTRYAMOUNT());
					}
				}
				log.info("Data Return : "+ dataReturn);
			} else {
				textMsg = "notfound";
			}
			log.info("End... getDataOrduha");
			return new Object[] { dataReturn, textMsg };
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
}
