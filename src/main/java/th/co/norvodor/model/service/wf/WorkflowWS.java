/*
 * Wraps each BPM workflow operation in a static method that builds a JAX-WS port, points it at an
 * endpoint from configuration, fills a header and a body, sends the request and turns the reply
 * into a boolean. Headers carry the fixed source name, the current time and a new random key,
 * except in sendNewJobToFinance and sendDropDataNewJob, which take the key from the caller. A
 * method returns true only when each reply body's return code, trimmed, equals "0". A null reply
 * or null body gives false, while transport and marshalling exceptions pass to the caller. The
 * cancel-policy methods read matching header and detail views through Hibernate to build their
 * requests, and class loading computes every WSDL location once from the deployment settings.
 */
package th.co.norvodor.model.service.wf;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.workflow.addMoney.AddMoneyRequest;
import th.co.norvodor.wsclient.workflow.addMoney.AddMoneyResponse;
import th.co.norvodor.wsclient.workflow.addMoney.MtlBpmMtramOwAddMoney;
import th.co.norvodor.wsclient.workflow.addMoney.MtlBpmMtramOwAddMoneyPtt;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ApproveAddMoneyLeaderRequest;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ApproveAddMoneyLeaderResponse;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.MtlBpmMtramOwApproveAddMoneyLeader;
import th.co.norvodor.wsclient.workflow.approvAddMoneyHead.MtlBpmMtramOwApproveAddMoneyLeaderPtt;
import th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.ApproveAddMoneyFinanceRequest;
import th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.ApproveAddMoneyFinanceResponse;
import th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.MtlBpmMtramOwApproveAddMoneyFinance;
import th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.MtlBpmMtramOwApproveAddMoneyFinancePtt;
import th.co.norvodor.wsclient.workflow.approveConsolidateMoney.ApproveConsolidateMoneyRequest;
import th.co.norvodor.wsclient.workflow.approveConsolidateMoney.ApproveConsolidateMoneyResponse;
import th.co.norvodor.wsclient.workflow.approveConsolidateMoney.MtlBpmMtramOwApproveConsolidateMoney;
import th.co.norvodor.wsclient.workflow.approveConsolidateMoney.MtlBpmMtramOwApproveConsolidateMoneyPtt;
import th.co.norvodor.wsclient.workflow.approveSplitMoney.ApproveSplitMoneyRequest;
import th.co.norvodor.wsclient.workflow.approveSplitMoney.ApproveSplitMoneyResponse;
import th.co.norvodor.wsclient.workflow.approveSplitMoney.MtlBpmMtramOwApproveSplitMoney;
import th.co.norvodor.wsclient.workflow.approveSplitMoney.MtlBpmMtramOwApproveSplitMoneyPtt;
import th.co.norvodor.wsclient.workflow.checkApplicationNo.CheckApplicationNumberRequest;
import th.co.norvodor.wsclient.workflow.checkApplicationNo.CheckApplicationNumberResponse;
import th.co.norvodor.wsclient.workflow.checkApplicationNo.MtlBpmMtramOwCheckApplicationNumber;
import th.co.norvodor.wsclient.workflow.checkApplicationNo.MtlBpmMtramOwCheckApplicationNumberPtt;
import th.co.norvodor.wsclient.workflow.checkListNew.CheckListRequest;
import th.co.norvodor.wsclient.workflow.checkListNew.CheckListResponse;
import th.co.norvodor.wsclient.workflow.checkListNew.MtlBpmMtramOwCheckList;
import th.co.norvodor.wsclient.workflow.checkListNew.MtlBpmMtramOwCheckListPtt;
import th.co.norvodor.wsclient.workflow.consolidateMoney.ConsolidateMoneyRequest;
import th.co.norvodor.wsclient.workflow.consolidateMoney.ConsolidateMoneyResponse;
import th.co.norvodor.wsclient.workflow.consolidateMoney.MtlBpmMtramOwConsolidateMoney;
import th.co.norvodor.wsclient.workflow.consolidateMoney.MtlBpmMtramOwConsolidateMoneyPtt;
import th.co.norvodor.wsclient.workflow.match.MatchRequest;
import th.co.norvodor.wsclient.workflow.match.MatchResponse;
import th.co.norvodor.wsclient.workflow.match.MtlBpmMtramOwMatch;
import th.co.norvodor.wsclient.workflow.match.MtlBpmMtramOwMatchPtt;
import th.co.norvodor.wsclient.workflow.notFoundMoney.MtlBpmMtramOwNotFoundRecord;
import th.co.norvodor.wsclient.workflow.notFoundMoney.MtlBpmMtramOwNotFoundRecordPtt;
import th.co.norvodor.wsclient.workflow.notFoundMoney.NotFoundRecordRequest;
import th.co.norvodor.wsclient.workflow.notFoundMoney.NotFoundRecordResponse;
import th.co.norvodor.wsclient.workflow.sendDropDataNewJob.FinanceApproveRequest;
import th.co.norvodor.wsclient.workflow.sendDropDataNewJob.FinanceApproveResponse;
import th.co.norvodor.wsclient.workflow.sendDropDataNewJob.MtlBpmMtramOwFinanceApprove;
import th.co.norvodor.wsclient.workflow.sendDropDataNewJob.MtlBpmMtramOwFinanceApprovePtt;
import th.co.norvodor.wsclient.workflow.sendNewJobToFinance.ApproveRequest;
import th.co.norvodor.wsclient.workflow.sendNewJobToFinance.ApproveResponse;
import th.co.norvodor.wsclient.workflow.sendNewJobToFinance.MtlBpmMtramOwApprove;
import th.co.norvodor.wsclient.workflow.sendNewJobToFinance.MtlBpmMtramOwApprovePtt;
import th.co.norvodor.wsclient.workflow.transferAccount.CancelWrongAccountFundsTransferRequest;
import th.co.norvodor.wsclient.workflow.transferAccount.CancelWrongAccountFundsTransferResponse;
import th.co.norvodor.wsclient.workflow.transferAccount.MtlBpmMtramOwCancelWrongAccountFundsTransfer;
import th.co.norvodor.wsclient.workflow.transferAccount.MtlBpmMtramOwCancelWrongAccountFundsTransferPtt;
import th.co.norvodor.wsclient.workflow31.cancelProcessCompete.CancelProcessCompleteRequest;
import th.co.norvodor.wsclient.workflow31.cancelProcessCompete.CancelProcessCompleteResponse;
import th.co.norvodor.wsclient.workflow31.cancelProcessCompete.MtlBpmMtramOwCancelProcessCompete;
import th.co.norvodor.wsclient.workflow31.cancelProcessCompete.MtlBpmMtramOwCancelProcessCompetePtt;
import th.co.norvodor.wsclient.workflow31.cancelpolicylist.CancelPolicyListRequest;
import th.co.norvodor.wsclient.workflow31.cancelpolicylist.CancelPolicyListResponse;
import th.co.norvodor.wsclient.workflow31.cancelpolicylist.MtlBpmMtramOwCancelPolicyList;
import th.co.norvodor.wsclient.workflow31.cancelpolicylist.MtlBpmMtramOwCancelPolicyListPtt;
import th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.FinanceApproveCancelPolicyRequest;
import th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.FinanceApproveCancelPolicyResponse;
import th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.MtlBpmMtramOwFinanceApproveCancelPolicy;
import th.co.norvodor.wsclient.workflow31.financeapprovecancelpolicy.MtlBpmMtramOwFinanceApproveCancelPolicyPtt;
import th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.FpoCancelPolicyProcessCompleteRequest;
import th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.FpoCancelPolicyProcessCompleteResponse;
import th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.MtlBpmMtramOwFPOCancelPolicyProcessComplete;
import th.co.norvodor.wsclient.workflow31.fpocancelpolicyprocesscomplete.MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt;
import th.co.norvodor.wsclient.workflow31.inqiryMedical.InqiryMedicalRequest;
import th.co.norvodor.wsclient.workflow31.inqiryMedical.InqiryMedicalResponse;
import th.co.norvodor.wsclient.workflow31.inqiryMedical.MtlBpmMtramOwInqiryMedical;
import th.co.norvodor.wsclient.workflow31.inqiryMedical.MtlBpmMtramOwInqiryMedicalPtt;
import th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.MtlBpmMtramOwPolicyPaymentOrderPrinted;
import th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.MtlBpmMtramOwPolicyPaymentOrderPrintedPtt;
import th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.PolicyPaymentOrderPrintedRequest;
import th.co.norvodor.wsclient.workflow31.policypaymentorderprinted.PolicyPaymentOrderPrintedResponse;
import th.co.norvodor.wsclient.workflow31.policyretractbyfinance.MtlBpmMtramOwPolicyRetractByFinance;
import th.co.norvodor.wsclient.workflow31.policyretractbyfinance.MtlBpmMtramOwPolicyRetractByFinancePtt;
import th.co.norvodor.wsclient.workflow31.policyretractbyfinance.PolicyRetractByFinanceRequest;
import th.co.norvodor.wsclient.workflow31.policyretractbyfinance.PolicyRetractByFinanceResponse;

/**
 * Calls the BPM workflow SOAP services (wsclient.workflow and wsclient.workflow31).
 * <p>
 * The WSDL locations below are read by the generated service classes when they load. They point
 * at the WSDL copies published under the application host, built from VSMUtil settings as the OSB
 * clients do. The endpoint of each call is taken from the CONFIGURATION rows WORKFLOW_HOST
 * (workflow services) and WORKFLOW31_HOST (workflow31 services): configValue1 + service name.
 * When a row is missing the address written in the WSDL is used.
 */
public class WorkflowWS {

	private static Logger log = Logger.getLogger(WorkflowWS.class);

	/**
	 * These keys name the CONFIGURATION rows whose configValue1 holds the base address for the
	 * workflow ports and the workflow31 ports.
	 */
	public static final String CONFIG_WORKFLOW_HOST = "WORKFLOW_HOST";
	public static final String CONFIG_WORKFLOW31_HOST = "WORKFLOW31_HOST";

	/**
	 * Sent as the source name in the header of every request.
	 */
	public static final String SOURCE_NAME = "MTRAM";
	/**
	 * The return code is trimmed before it is compared, so " 0 " also counts as success.
	 */
	public static final String RETURN_CODE_SUCCESS = "0";
	/** status sent with the first installment of a new job sent to finance */
	public static final String STATUS_SEND_NEW_JOB_TO_FINANCE = "10";
	/** status sent when the money of an application is moved off a wrong account */
	public static final String STATUS_TRANSFER_BANK_ACCOUNT = "Y";

	/**
	 * This field must stay above the location fields. Static initializers run in text order, so a
	 * later declaration would leave WSDL_BASE null when getWsdlLocation runs, and every location
	 * would then start with the text null.
	 */
	private static final String WSDL_BASE = getWsdlBase();

	/**
	 * Each location is WSDL_BASE + service name + .wsdl. With deploy name MTRAM_PROD outside
	 * production mode, for example, this becomes UAT_HOST + MTRAM/wsdl/MtlBpmMtramOwAddMoney.wsdl.
	 * The fields are public and not final, so other classes can read them and can also reassign
	 * them.
	 */
	public static String MtlBpmMtramOwAddMoneys = getWsdlLocation("MtlBpmMtramOwAddMoney");
	public static String MtlBpmMtramOwApprove = getWsdlLocation("MtlBpmMtramOwApprove");
	public static String MtlBpmMtramOwApproveAddMoneyFinance = getWsdlLocation("MtlBpmMtramOwApproveAddMoneyFinance");
	public static String MtlBpmMtramOwApproveAddMoneyLeaders = getWsdlLocation("MtlBpmMtramOwApproveAddMoneyLeader");
	public static String MtlBpmMtramOwApproveConsolidateMoneys = getWsdlLocation("MtlBpmMtramOwApproveConsolidateMoney");
	public static String MtlBpmMtramOwApproveSplitMoneys = getWsdlLocation("MtlBpmMtramOwApproveSplitMoney");
	public static String MtlBpmMtramOwBatchApproveAddMoneyFinances = getWsdlLocation("MtlBpmMtramOwBatchApproveAddMoneyFinance");
	public static String MtlBpmMtramOwBatchApproveAddMoneyLeaders = getWsdlLocation("MtlBpmMtramOwBatchApproveAddMoneyLeader");
	public static String MtlBpmMtramOwBatchApproveConsolidateMoneys = getWsdlLocation("MtlBpmMtramOwBatchApproveConsolidateMoney");
	public static String MtlBpmMtramOwBatchApproveSplitMoneys = getWsdlLocation("MtlBpmMtramOwBatchApproveSplitMoney");
	public static String MtlBpmMtramOwCancelWrongAccountFundsTransfers = getWsdlLocation("MtlBpmMtramOwCancelWrongAccountFundsTransfer");
	public static String MtlBpmMtramOwCheckApplicationNumbers = getWsdlLocation("MtlBpmMtramOwCheckApplicationNumber");
	public static String MtlBpmMtramOwCheckList = getWsdlLocation("MtlBpmMtramOwCheckList");
	public static String MtlBpmMtramOwConsolidateMoneys = getWsdlLocation("MtlBpmMtramOwConsolidateMoney");
	public static String MtlBpmMtramOwFinanceApproves = getWsdlLocation("MtlBpmMtramOwFinanceApprove");
	public static String MtlBpmMtramOwMatch = getWsdlLocation("MtlBpmMtramOwMatch");
	public static String MtlBpmMtramOwNotFoundRecords = getWsdlLocation("MtlBpmMtramOwNotFoundRecord");
	/**
	 * The field name differs from the service name. The file used is
	 * MtlBpmMtramOwNewApplicationFormImage.wsdl.
	 */
	public static String MtlBpmNbNewApplicationFormImages = getWsdlLocation("MtlBpmMtramOwNewApplicationFormImage");
	public static String MtlBpmMtramOwCancelPolicyList = getWsdlLocation("MtlBpmMtramOwCancelPolicyList");
	public static String MtlBpmMtramOwCancelProcessCompete = getWsdlLocation("MtlBpmMtramOwCancelProcessCompete");
	public static String MtlBpmMtramOwFPOCancelPolicyProcessComplete = getWsdlLocation("MtlBpmMtramOwFPOCancelPolicyProcessComplete");
	public static String MtlBpmMtramOwFinanceApproveCancelPolicy = getWsdlLocation("MtlBpmMtramOwFinanceApproveCancelPolicy");
	public static String MtlBpmMtramOwInqiryMedical = getWsdlLocation("MtlBpmMtramOwInqiryMedical");
	public static String MtlBpmMtramOwPolicyPaymentOrderPrinted = getWsdlLocation("MtlBpmMtramOwPolicyPaymentOrderPrinted");
	public static String MtlBpmMtramOwPolicyRetractByFinance = getWsdlLocation("MtlBpmMtramOwPolicyRetractByFinance");

	/**
	 * Folder of the WSDL copies published under the application host, as for the OSB clients.
	 */
	private static String getWsdlBase() {
		// MTRAM_PROD is shortened to MTRAM before the mode is checked, so both modes use MTRAM as
		// the folder prefix for that deploy name.
		String deployName = VSMUtil.DEPLOY_NAME;
		if ("MTRAM_PROD".equals(deployName)) {
			deployName = "MTRAM";
		}
		// Production mode reads wsdl_prod under PRODUCTION_HOST, and any other mode reads wsdl
		// under UAT_HOST. The host is joined to the rest without a separator, so the host value
		// has to end with a slash for the path to be valid.
		if (VSMUtil.isProductionMode()) {
			return VSMUtil.PRODUCTION_HOST + deployName + "/wsdl_prod/";
		}
		return VSMUtil.UAT_HOST + deployName + "/wsdl/";
	}

	private static String getWsdlLocation(String serviceName) {
		return WSDL_BASE + serviceName + ".wsdl";
	}

	/**
	 * Points the port at configValue1 of the given CONFIGURATION row followed by the service name.
	 */
	private static void setEndpoint(Object port, String configKey, String serviceName) {
		// A missing row, or a blank configValue1, leaves the port on the address written in its
		// WSDL.
		ConfigurationBean configurationBean = ConfigurationService.get(configKey);
		if (configurationBean != null && VSMUtil.isNotEmpty(configurationBean.getConfigValue1())) {
			// Only configValue1 is trimmed, and the service name is appended directly. A value
			// ending in /wf/, for example, gives .../wf/MtlBpmMtramOwMatch, while a value without
			// the trailing slash would run the two parts together.
			String address = configurationBean.getConfigValue1().trim() + serviceName;
			((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
			log.info("[WorkflowWS] endpoint : " + address);
		} else {
			log.info("[WorkflowWS] no " + configKey + " configuration, endpoint of the WSDL is used for " + serviceName);
		}
	}

	private static XMLGregorianCalendar toXmlDate(Date date) throws DatatypeConfigurationException {
		// A null date stays null, so optional dates such as a missing payment date are left empty
		// in the request.
		if (date == null) {
			return null;
		}
		// The calendar takes the JVM default time zone, so the XML value carries that zone's
		// offset.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// DatatypeFactory.newInstance() looks up the factory on every conversion. Its
		// DatatypeConfigurationException is the reason the public methods declare that exception.
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
	}

	private static String newUniqueKey() {
		// The result is a 32-character upper-case hex string: the random UUID with its four dashes
		// removed.
		return UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}

	private static String uniqueNumber(String dataSource, String transactionId) {
		// Source WEB and transaction id 123 give WEB-123. A null part is written as the text null.
		return dataSource + "-" + transactionId;
	}

	private static double toDouble(BigDecimal value) {
		// A null amount is sent as 0.0. Converting to double can lose digits on very large amounts
		// or amounts with long fractions.
		return value == null ? 0d : value.doubleValue();
	}

	private static String toAmount(BigDecimal value) {
		// toPlainString avoids exponent notation, so 1E+3 is sent as 1000 and 12.50 keeps its
		// trailing zero.
		return value == null ? null : value.toPlainString();
	}

	private static boolean isSuccess(String method, String returnCode, String returnDescription) {
		// Every reply is logged with its code and description before it is judged, including
		// successful ones.
		log.info("[WorkflowWS] " + method + " returnCode : " + returnCode + " returnDescription : " + returnDescription);
		return returnCode != null && RETURN_CODE_SUCCESS.equals(returnCode.trim());
	}

	/**
	 * true when the workflow knows the application number.
	 */
	public static boolean checkApplicationNo(String applicationNo) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] checkApplicationNo applicationNo : " + applicationNo);
		try {
			// A new service object and port are built on each call. Creating the service reads the
			// WSDL at its configured location, so that WSDL has to be reachable even when
			// setEndpoint later redirects the port.
			MtlBpmMtramOwCheckApplicationNumberPtt port = new MtlBpmMtramOwCheckApplicationNumber().getMtlBpmMtramOwCheckApplicationNumberPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwCheckApplicationNumber");

			// In the workflow packages the header fields are JAXBElement wrappers, so they are
			// made with that package's ObjectFactory. The workflow31 methods further down set
			// plain values instead.
			th.co.norvodor.wsclient.workflow.checkApplicationNo.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.checkApplicationNo.ObjectFactory();
			CheckApplicationNumberRequest.Header header = new CheckApplicationNumberRequest.Header();
			header.setSourceName(factory.createCheckApplicationNumberRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createCheckApplicationNumberRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createCheckApplicationNumberRequestHeaderUniqueKey(newUniqueKey()));

			CheckApplicationNumberRequest.Body body = new CheckApplicationNumberRequest.Body();
			body.setApplicationNumber(applicationNo);

			CheckApplicationNumberRequest request = new CheckApplicationNumberRequest();
			request.setHeader(factory.createCheckApplicationNumberRequestHeader(header));
			request.setBody(body);

			// SOAP faults and connection errors are not caught here. They pass through the
			// finally, which still logs the end, and reach the caller.
			CheckApplicationNumberResponse response = port.mtlBpmMtramOwCheckApplicationNumber(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] checkApplicationNo not return value");
				return false;
			}
			return isSuccess("checkApplicationNo", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] checkApplicationNo applicationNo : " + applicationNo);
		}
	}

	/**
	 * Tells the workflow that the payment of the application is matched.
	 */
	public static boolean match(DataTransformForm form) throws DatatypeConfigurationException {
		// The form is dereferenced here before the try, so a null form throws before any port is
		// built.
		log.info("[BEGIN WorkflowWS] match applicationNo : " + form.getApplicationNo() + " user : " + form.getUserId());
		try {
			MtlBpmMtramOwMatchPtt port = new MtlBpmMtramOwMatch().getMtlBpmMtramOwMatchPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwMatch");

			th.co.norvodor.wsclient.workflow.match.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.match.ObjectFactory();
			MatchRequest.Header header = new MatchRequest.Header();
			header.setSourceName(factory.createMatchRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createMatchRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createMatchRequestHeaderUniqueKey(newUniqueKey()));

			MatchRequest.Body body = new MatchRequest.Body();
			// Status code, bank code and user come from the form. Both memberBranchNo and
			// bankBranch receive getBankBranchNo, and accountNo receives getBankAccountNo.
			body.setStatusCode(form.getStatusCode());
			body.setBankCode(form.getBankCode());
			body.setAccountNo(form.getBankAccountNo());
			body.setAgencyCode(form.getAgencyCode());
			body.setApplicationNumber(form.getApplicationNo());
			body.setMemberBranchNo(form.getBankBranchNo());
			body.setInsuredName(form.getInsuredName());
			body.setBankBranch(form.getBankBranchNo());
			body.setPaymentDate(toXmlDate(form.getPaymentDate()));
			// The amount is sent as a double here and in checkListNew and notFoundMoney. addMoney
			// and consolidateMoney send it as a plain decimal string instead.
			body.setAmount(toDouble(form.getAmount()));
			body.setUserId(form.getUserId());

			MatchRequest request = new MatchRequest();
			request.setHeader(factory.createMatchRequestHeader(header));
			request.setBody(body);

			MatchResponse response = port.mtlBpmMtramOwMatch(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] match not return value");
				return false;
			}
			return isSuccess("match", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] match applicationNo : " + form.getApplicationNo());
		}
	}

	/**
	 * Sends the payment of the application back to the check list step.
	 */
	public static boolean checkListNew(DataTransformForm form) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] checkListNew applicationNo : " + form.getApplicationNo() + " user : " + form.getUserId());
		try {
			MtlBpmMtramOwCheckListPtt port = new MtlBpmMtramOwCheckList().getMtlBpmMtramOwCheckListPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwCheckList");

			th.co.norvodor.wsclient.workflow.checkListNew.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.checkListNew.ObjectFactory();
			CheckListRequest.Header header = new CheckListRequest.Header();
			header.setSourceName(factory.createCheckListRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createCheckListRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createCheckListRequestHeaderUniqueKey(newUniqueKey()));

			CheckListRequest.Body body = new CheckListRequest.Body();
			// The fields are mapped as in match, with the same branch number used for both branch
			// elements, and the request goes to the check list service.
			body.setStatusCode(form.getStatusCode());
			body.setBankCode(form.getBankCode());
			body.setAccountNo(form.getBankAccountNo());
			body.setAgencyCode(form.getAgencyCode());
			body.setApplicationNumber(form.getApplicationNo());
			body.setMemberBranchNo(form.getBankBranchNo());
			body.setInsuredName(form.getInsuredName());
			body.setBankBranch(form.getBankBranchNo());
			body.setPaymentDate(toXmlDate(form.getPaymentDate()));
			body.setAmount(toDouble(form.getAmount()));
			body.setUserId(form.getUserId());

			CheckListRequest request = new CheckListRequest();
			request.setHeader(factory.createCheckListRequestHeader(header));
			request.setBody(body);

			CheckListResponse response = port.mtlBpmMtramOwCheckList(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] checkListNew not return value");
				return false;
			}
			return isSuccess("checkListNew", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] checkListNew applicationNo : " + form.getApplicationNo());
		}
	}

	/**
	 * Reports a payment whose application was not found.
	 */
	public static boolean notFoundMoney(DataTransformForm bean) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] notFoundMoney applicationNo : " + bean.getApplicationNo() + " user : " + bean.getUserId());
		try {
			MtlBpmMtramOwNotFoundRecordPtt port = new MtlBpmMtramOwNotFoundRecord().getMtlBpmMtramOwNotFoundRecordPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwNotFoundRecord");

			th.co.norvodor.wsclient.workflow.notFoundMoney.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.notFoundMoney.ObjectFactory();
			NotFoundRecordRequest.Header header = new NotFoundRecordRequest.Header();
			header.setSourceName(factory.createNotFoundRecordRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createNotFoundRecordRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createNotFoundRecordRequestHeaderUniqueKey(newUniqueKey()));

			NotFoundRecordRequest.Body body = new NotFoundRecordRequest.Body();
			// The fields are mapped as in match, with the application number set first. Nothing in
			// the body tells this apart from match except the port it is sent to.
			body.setApplicationNumber(bean.getApplicationNo());
			body.setStatusCode(bean.getStatusCode());
			body.setBankCode(bean.getBankCode());
			body.setAccountNo(bean.getBankAccountNo());
			body.setAgencyCode(bean.getAgencyCode());
			body.setMemberBranchNo(bean.getBankBranchNo());
			body.setInsuredName(bean.getInsuredName());
			body.setBankBranch(bean.getBankBranchNo());
			body.setPaymentDate(toXmlDate(bean.getPaymentDate()));
			body.setAmount(toDouble(bean.getAmount()));
			body.setUserId(bean.getUserId());

			NotFoundRecordRequest request = new NotFoundRecordRequest();
			request.setHeader(factory.createNotFoundRecordRequestHeader(header));
			request.setBody(body);

			NotFoundRecordResponse response = port.mtlBpmMtramOwNotFoundRecord(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] notFoundMoney not return value");
				return false;
			}
			return isSuccess("notFoundMoney", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] notFoundMoney applicationNo : " + bean.getApplicationNo());
		}
	}

	/**
	 * Adds a payment to the application with the given workflow status.
	 */
	public static boolean addMoney(DataTransformForm form, String statusCode) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] addMoney applicationNo : " + form.getApplicationNo() + " status : " + statusCode + " user : " + form.getUserId());
		try {
			MtlBpmMtramOwAddMoneyPtt port = new MtlBpmMtramOwAddMoney().getMtlBpmMtramOwAddMoneyPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwAddMoney");

			th.co.norvodor.wsclient.workflow.addMoney.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.addMoney.ObjectFactory();
			AddMoneyRequest.Header header = new AddMoneyRequest.Header();
			header.setSourceName(factory.createAddMoneyRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createAddMoneyRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createAddMoneyRequestHeaderUniqueKey(newUniqueKey()));

			// The payment fields sit in an application element, while userId sits beside it in the
			// body.
			AddMoneyRequest.Body.Application application = new AddMoneyRequest.Body.Application();
			application.setApplicationNumber(form.getApplicationNo());
			application.setBankCode(form.getBankCode());
			application.setAccountNo(form.getBankAccountNo());
			application.setAgencyCode(form.getAgencyCode());
			application.setMemberBranchNo(form.getBankBranchNo());
			application.setInsuredName(form.getInsuredName());
			application.setBankBranch(form.getBankBranchNo());
			application.setPaymentDate(toXmlDate(form.getPaymentDate()));
			// A null amount stays null, so the element is left empty rather than sent as zero.
			application.setAmount(toAmount(form.getAmount()));
			// The status comes from the statusCode parameter, not from form.getStatusCode().
			application.setStatusCode(statusCode);

			AddMoneyRequest.Body body = new AddMoneyRequest.Body();
			body.setApplication(application);
			body.setUserId(form.getUserId());

			AddMoneyRequest request = new AddMoneyRequest();
			request.setHeader(factory.createAddMoneyRequestHeader(header));
			request.setBody(body);

			AddMoneyResponse response = port.mtlBpmMtramOwAddMoney(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] addMoney not return value");
				return false;
			}
			return isSuccess("addMoney", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] addMoney applicationNo : " + form.getApplicationNo());
		}
	}

	/**
	 * Head's decision on an added payment.
	 */
	public static boolean approveAddMoneyHead(DataTransformForm form, String statusCode) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] approveAddMoneyHead applicationNo : " + form.getApplicationNo() + " status : " + statusCode + " user : " + form.getUserId());
		try {
			MtlBpmMtramOwApproveAddMoneyLeaderPtt port = new MtlBpmMtramOwApproveAddMoneyLeader().getMtlBpmMtramOwApproveAddMoneyLeaderPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwApproveAddMoneyLeader");

			th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.approvAddMoneyHead.ObjectFactory();
			ApproveAddMoneyLeaderRequest.Header header = new ApproveAddMoneyLeaderRequest.Header();
			header.setSourceName(factory.createApproveAddMoneyLeaderRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createApproveAddMoneyLeaderRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createApproveAddMoneyLeaderRequestHeaderUniqueKey(newUniqueKey()));

			ApproveAddMoneyLeaderRequest.Body.Application application = new ApproveAddMoneyLeaderRequest.Body.Application();
			application.setApplicationNumber(form.getApplicationNo());
			// Only the application number, the caller's status and the form's remark are sent. No
			// payment fields are included.
			application.setStatusCode(statusCode);
			application.setRemark(form.getRemark());

			ApproveAddMoneyLeaderRequest.Body body = new ApproveAddMoneyLeaderRequest.Body();
			body.setApplication(application);
			body.setUserId(form.getUserId());

			ApproveAddMoneyLeaderRequest request = new ApproveAddMoneyLeaderRequest();
			request.setHeader(factory.createApproveAddMoneyLeaderRequestHeader(header));
			request.setBody(body);

			ApproveAddMoneyLeaderResponse response = port.mtlBpmMtramOwApproveAddMoneyLeader(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] approveAddMoneyHead not return value");
				return false;
			}
			return isSuccess("approveAddMoneyHead", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] approveAddMoneyHead applicationNo : " + form.getApplicationNo());
		}
	}

	/**
	 * Finance's decision on an added payment.
	 */
	public static boolean approveAddMoneyFinance(DataTransformForm form, String userId, String statusCode) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] approveAddMoneyFinance applicationNo : " + form.getApplicationNo() + " status : " + statusCode + " user : " + userId);
		try {
			MtlBpmMtramOwApproveAddMoneyFinancePtt port = new MtlBpmMtramOwApproveAddMoneyFinance().getMtlBpmMtramOwApproveAddMoneyFinancePt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwApproveAddMoneyFinance");

			th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.approveAddMoneyFinance.ObjectFactory();
			ApproveAddMoneyFinanceRequest.Header header = new ApproveAddMoneyFinanceRequest.Header();
			header.setSourceName(factory.createApproveAddMoneyFinanceRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createApproveAddMoneyFinanceRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createApproveAddMoneyFinanceRequestHeaderUniqueKey(newUniqueKey()));

			ApproveAddMoneyFinanceRequest.Body.Application application = new ApproveAddMoneyFinanceRequest.Body.Application();
			application.setApplicationNumber(form.getApplicationNo());
			application.setStatusCode(statusCode);
			application.setRemark(form.getRemark());

			ApproveAddMoneyFinanceRequest.Body body = new ApproveAddMoneyFinanceRequest.Body();
			body.setApplication(application);
			// The user comes from the userId parameter. form.getUserId() is not used in this
			// method.
			body.setUserId(userId);

			ApproveAddMoneyFinanceRequest request = new ApproveAddMoneyFinanceRequest();
			request.setHeader(factory.createApproveAddMoneyFinanceRequestHeader(header));
			request.setBody(body);

			ApproveAddMoneyFinanceResponse response = port.mtlBpmMtramOwApproveAddMoneyFinance(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] approveAddMoneyFinance not return value");
				return false;
			}
			return isSuccess("approveAddMoneyFinance", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] approveAddMoneyFinance applicationNo : " + form.getApplicationNo());
		}
	}

	/**
	 * Starts the consolidation of payments into the application.
	 */
	public static boolean consolidateMoney(DataTransformForm bean) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] consolidateMoney applicationNo : " + bean.getApplicationNo() + " user : " + bean.getUserId());
		try {
			MtlBpmMtramOwConsolidateMoneyPtt port = new MtlBpmMtramOwConsolidateMoney().getMtlBpmMtramOwConsolidateMoneyPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwConsolidateMoney");

			th.co.norvodor.wsclient.workflow.consolidateMoney.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.consolidateMoney.ObjectFactory();
			ConsolidateMoneyRequest.Header header = new ConsolidateMoneyRequest.Header();
			header.setSourceName(factory.createConsolidateMoneyRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createConsolidateMoneyRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createConsolidateMoneyRequestHeaderUniqueKey(newUniqueKey()));

			ConsolidateMoneyRequest.Body.Application application = new ConsolidateMoneyRequest.Body.Application();
			application.setApplicationNumber(bean.getApplicationNo());
			application.setBankCode(bean.getBankCode());
			application.setAccountNo(bean.getBankAccountNo());
			application.setAgencyCode(bean.getAgencyCode());
			application.setMemberBranchNo(bean.getBankBranchNo());
			application.setInsuredName(bean.getInsuredName());
			application.setBankBranch(bean.getBankBranchNo());
			application.setPaymentDate(toXmlDate(bean.getPaymentDate()));
			application.setAmount(toAmount(bean.getAmount()));
			// The status comes from the form, since this method has no status parameter, unlike
			// addMoney.
			application.setStatusCode(bean.getStatusCode());

			ConsolidateMoneyRequest.Body body = new ConsolidateMoneyRequest.Body();
			body.setApplication(application);
			body.setUserId(bean.getUserId());

			ConsolidateMoneyRequest request = new ConsolidateMoneyRequest();
			request.setHeader(factory.createConsolidateMoneyRequestHeader(header));
			request.setBody(body);

			ConsolidateMoneyResponse response = port.mtlBpmMtramOwConsolidateMoney(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] consolidateMoney not return value");
				return false;
			}
			return isSuccess("consolidateMoney", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] consolidateMoney applicationNo : " + bean.getApplicationNo());
		}
	}

	/**
	 * Decision on a consolidation; flag is the workflow status.
	 */
	public static boolean approveConsolidateMoney(DataTransformForm form, String flag) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] approveConsolidateMoney applicationNo : " + form.getApplicationNo() + " status : " + flag + " user : " + form.getUserId());
		try {
			MtlBpmMtramOwApproveConsolidateMoneyPtt port = new MtlBpmMtramOwApproveConsolidateMoney().getMtlBpmMtramOwApproveConsolidateMoneyPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwApproveConsolidateMoney");

			th.co.norvodor.wsclient.workflow.approveConsolidateMoney.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.approveConsolidateMoney.ObjectFactory();
			ApproveConsolidateMoneyRequest.Header header = new ApproveConsolidateMoneyRequest.Header();
			header.setSourceName(factory.createApproveConsolidateMoneyRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createApproveConsolidateMoneyRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createApproveConsolidateMoneyRequestHeaderUniqueKey(newUniqueKey()));

			ApproveConsolidateMoneyRequest.Body.Application application = new ApproveConsolidateMoneyRequest.Body.Application();
			application.setApplicationNumber(form.getApplicationNo());
			// flag is sent unchanged as the status code, and the remark is taken from the form.
			application.setStatusCode(flag);
			application.setRemark(form.getRemark());

			ApproveConsolidateMoneyRequest.Body body = new ApproveConsolidateMoneyRequest.Body();
			body.setApplication(application);
			body.setUserId(form.getUserId());

			ApproveConsolidateMoneyRequest request = new ApproveConsolidateMoneyRequest();
			request.setHeader(factory.createApproveConsolidateMoneyRequestHeader(header));
			request.setBody(body);

			ApproveConsolidateMoneyResponse response = port.mtlBpmMtramOwApproveConsolidateMoney(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] approveConsolidateMoney not return value");
				return false;
			}
			return isSuccess("approveConsolidateMoney", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] approveConsolidateMoney applicationNo : " + form.getApplicationNo());
		}
	}

	/**
	 * Decision on a split; flag is the workflow status.
	 */
	public static boolean approveSplitMoney(DataTransformForm bean, String flag, String remark) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] approveSplitMoney applicationNo : " + bean.getApplicationNo() + " status : " + flag + " user : " + bean.getUserId());
		try {
			MtlBpmMtramOwApproveSplitMoneyPtt port = new MtlBpmMtramOwApproveSplitMoney().getMtlBpmMtramOwApproveSplitMoneyPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwApproveSplitMoney");

			th.co.norvodor.wsclient.workflow.approveSplitMoney.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.approveSplitMoney.ObjectFactory();
			ApproveSplitMoneyRequest.Header header = new ApproveSplitMoneyRequest.Header();
			header.setSourceName(factory.createApproveSplitMoneyRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createApproveSplitMoneyRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createApproveSplitMoneyRequestHeaderUniqueKey(newUniqueKey()));

			ApproveSplitMoneyRequest.Body.Application application = new ApproveSplitMoneyRequest.Body.Application();
			application.setApplicationNumber(bean.getApplicationNo());
			application.setStatusCode(flag);
			// The remark comes from the parameter, not from bean.getRemark().
			application.setRemark(remark);

			ApproveSplitMoneyRequest.Body body = new ApproveSplitMoneyRequest.Body();
			body.setApplication(application);
			body.setUserId(bean.getUserId());

			ApproveSplitMoneyRequest request = new ApproveSplitMoneyRequest();
			request.setHeader(factory.createApproveSplitMoneyRequestHeader(header));
			request.setBody(body);

			ApproveSplitMoneyResponse response = port.mtlBpmMtramOwApproveSplitMoney(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] approveSplitMoney not return value");
				return false;
			}
			return isSuccess("approveSplitMoney", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] approveSplitMoney applicationNo : " + bean.getApplicationNo());
		}
	}

	/**
	 * Reports that the money of the application was moved off a wrong account.
	 */
	public static boolean transferBankAccountNo(String applicationNo) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] transferBankAccountNo applicationNo : " + applicationNo);
		try {
			MtlBpmMtramOwCancelWrongAccountFundsTransferPtt port = new MtlBpmMtramOwCancelWrongAccountFundsTransfer().getMtlBpmMtramOwCancelWrongAccountFundsTransferPt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwCancelWrongAccountFundsTransfer");

			th.co.norvodor.wsclient.workflow.transferAccount.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.transferAccount.ObjectFactory();
			CancelWrongAccountFundsTransferRequest.Header header = new CancelWrongAccountFundsTransferRequest.Header();
			header.setSourceName(factory.createCancelWrongAccountFundsTransferRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createCancelWrongAccountFundsTransferRequestHeaderRequestDateTime(toXmlDate(new Date())));
			header.setUniqueKey(factory.createCancelWrongAccountFundsTransferRequestHeaderUniqueKey(newUniqueKey()));

			CancelWrongAccountFundsTransferRequest.Body body = new CancelWrongAccountFundsTransferRequest.Body();
			body.setApplicationNumber(applicationNo);
			// The status is always the fixed value Y, and no user id is sent.
			body.setStatus(STATUS_TRANSFER_BANK_ACCOUNT);

			CancelWrongAccountFundsTransferRequest request = new CancelWrongAccountFundsTransferRequest();
			request.setHeader(factory.createCancelWrongAccountFundsTransferRequestHeader(header));
			request.setBody(body);

			CancelWrongAccountFundsTransferResponse response = port.mtlBpmMtramOwCancelWrongAccountFundsTransfer(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] transferBankAccountNo not return value");
				return false;
			}
			return isSuccess("transferBankAccountNo", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] transferBankAccountNo applicationNo : " + applicationNo);
		}
	}

	/**
	 * Sends the applications of a matching round (first installment) to finance.
	 */
	public static boolean sendNewJobToFinance(DataTransformForm form, List<VwDataPayment> dataPaymentList, String workflowUniqueKey) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] sendNewJobToFinance seq : " + form.getMatchingSeqOfDay() + " unique key : " + workflowUniqueKey + " user : " + form.getUserId());
		try {
			MtlBpmMtramOwApprovePtt port = new MtlBpmMtramOwApprove().getMtlBpmMtramOwApprovePt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwApprove");

			th.co.norvodor.wsclient.workflow.sendNewJobToFinance.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.sendNewJobToFinance.ObjectFactory();
			ApproveRequest.Header header = new ApproveRequest.Header();
			header.setSourceName(factory.createApproveRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createApproveRequestHeaderRequestDateTime(toXmlDate(new Date())));
			// The header key is the caller's workflowUniqueKey rather than a new random key, so
			// two calls with the same key send the same header key.
			header.setUniqueKey(factory.createApproveRequestHeaderUniqueKey(workflowUniqueKey));

			ApproveRequest.Body body = new ApproveRequest.Body();
			BigDecimal summary = BigDecimal.ZERO;
			// Application numbers are added in list order, and duplicates are kept. summary adds
			// VSMUtil.getDec of each amount, so amounts 100.50 and 200.25 give 300.75, which is
			// sent as a double. An empty list sends no numbers and a summary of 0.
			for (VwDataPayment vw : dataPaymentList) {
				body.getApplicationNumber().add(vw.getApplicationNo());
				summary = summary.add(VSMUtil.getDec(vw.getAmount()));
			}
			body.setStatusCode(STATUS_SEND_NEW_JOB_TO_FINANCE);
			body.setUserId(form.getUserId());
			// The batch id is the matching sequence of the day as text, or null when there is
			// none.
			body.setBatchId(form.getMatchingSeqOfDay() == null ? null : form.getMatchingSeqOfDay().toString());
			body.setBankCode(form.getBankCode());
			// The send date is matchedDate, or the current time when that is null.
			body.setSendDate(toXmlDate(form.getMatchedDate() != null ? form.getMatchedDate() : new Date()));
			// bankAccountNoInit is used when it is not empty; otherwise bankAccountNo is the
			// fallback.
			body.setAccountNo(VSMUtil.isNotEmpty(form.getBankAccountNoInit()) ? form.getBankAccountNoInit() : form.getBankAccountNo());
			body.setSummary(summary.doubleValue());

			ApproveRequest request = new ApproveRequest();
			request.setHeader(factory.createApproveRequestHeader(header));
			request.setBody(body);

			ApproveResponse response = port.mtlBpmMtramOwApprove(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] sendNewJobToFinance not return value");
				return false;
			}
			return isSuccess("sendNewJobToFinance", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] sendNewJobToFinance unique key : " + workflowUniqueKey);
		}
	}

	/**
	 * Sends dropped (or matched back) payments of a matching round to the workflow with the given
	 * status.
	 */
	public static boolean sendDropDataNewJob(DataTransformForm form, List<DataPaymentBean> dataPaymentList, String workflowUniqueKey, String statusCode) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] sendDropDataNewJob seq : " + form.getMatchingSeqOfDay() + " status : " + statusCode + " unique key : " + workflowUniqueKey + " user : " + form.getUserId());
		try {
			MtlBpmMtramOwFinanceApprovePtt port = new MtlBpmMtramOwFinanceApprove().getMtlBpmMtramOwFinanceApprovePt();
			setEndpoint(port, CONFIG_WORKFLOW_HOST, "MtlBpmMtramOwFinanceApprove");

			th.co.norvodor.wsclient.workflow.sendDropDataNewJob.ObjectFactory factory = new th.co.norvodor.wsclient.workflow.sendDropDataNewJob.ObjectFactory();
			FinanceApproveRequest.Header header = new FinanceApproveRequest.Header();
			header.setSourceName(factory.createFinanceApproveRequestHeaderSourceName(SOURCE_NAME));
			header.setRequestDateTime(factory.createFinanceApproveRequestHeaderRequestDateTime(toXmlDate(new Date())));
			// Like sendNewJobToFinance, this keeps the caller's key in the header.
			header.setUniqueKey(factory.createFinanceApproveRequestHeaderUniqueKey(workflowUniqueKey));

			FinanceApproveRequest.Body body = new FinanceApproveRequest.Body();
			BigDecimal summary = BigDecimal.ZERO;
			// The summary is built as in sendNewJobToFinance, but from DataPaymentBean rows.
			for (DataPaymentBean bean : dataPaymentList) {
				body.getApplicationNumber().add(bean.getApplicationNo());
				summary = summary.add(VSMUtil.getDec(bean.getAmount()));
			}
			// The status is the caller's, not the fixed status used by sendNewJobToFinance.
			body.setStatusCode(statusCode);
			body.setUserId(form.getUserId());
			body.setBatchId(form.getMatchingSeqOfDay() == null ? null : form.getMatchingSeqOfDay().toString());
			body.setBankCode(form.getBankCode());
			// The send date here comes from matchingDate, not matchedDate, with the current time
			// as fallback.
			body.setSendDate(toXmlDate(form.getMatchingDate() != null ? form.getMatchingDate() : new Date()));
			// The account always comes from bankAccountNo. There is no fallback to
			// bankAccountNoInit here.
			body.setAccountNo(form.getBankAccountNo());
			body.setSummary(summary.doubleValue());

			FinanceApproveRequest request = new FinanceApproveRequest();
			request.setHeader(factory.createFinanceApproveRequestHeader(header));
			request.setBody(body);

			FinanceApproveResponse response = port.mtlBpmMtramOwFinanceApprove(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] sendDropDataNewJob not return value");
				return false;
			}
			return isSuccess("sendDropDataNewJob", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] sendDropDataNewJob unique key : " + workflowUniqueKey);
		}
	}

	private static List<VwTypeoMatchingHBean> listTypeoMatchingH(BigDecimal processId) {
		// Each call opens its own session and closes it in the finally after criteria.list() has
		// returned the rows. A process with N headers therefore opens 1 + N sessions in the
		// cancel-policy methods.
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwTypeoMatchingHBean.class);
			criteria.add(Restrictions.eq("processId", processId));
			return criteria.list();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Details are selected by the id of their header. Callers run this once for each header.
	 */
	private static List<VwTypeoMatchingDBean> listTypeoMatchingD(BigDecimal dataTypeoMatchingHId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwTypeoMatchingDBean.class);
			criteria.add(Restrictions.eq("dataTypeoMatchingHId", dataTypeoMatchingHId));
			return criteria.list();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Creates the medical inquiry task of a saved policy.
	 */
	public static boolean mtlBpmMtramOwInqiryMedical(DataTypeoAppBean bean) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] mtlBpmMtramOwInqiryMedical policyNo : " + bean.getPolicyNo() + " transactionId : " + bean.getTransactionId());
		try {
			MtlBpmMtramOwInqiryMedicalPtt port = new MtlBpmMtramOwInqiryMedical().getMtlBpmMtramOwInqiryMedicalPt();
			// This and the other policy methods take their endpoint from the WORKFLOW31_HOST row
			// rather than WORKFLOW_HOST.
			setEndpoint(port, CONFIG_WORKFLOW31_HOST, "MtlBpmMtramOwInqiryMedical");

			InqiryMedicalRequest.Header header = new InqiryMedicalRequest.Header();
			header.setSourceName(SOURCE_NAME);
			header.setRequestDateTime(toXmlDate(new Date()));
			header.setUniqueKey(newUniqueKey());

			InqiryMedicalRequest.Body body = new InqiryMedicalRequest.Body();
			body.setPolicyNumber(bean.getPolicyNo());
			// The unique number joins the bean's data source and transaction id with a dash.
			body.setUniqueNumber(uniqueNumber(bean.getDataSource(), bean.getTransactionId()));

			InqiryMedicalRequest request = new InqiryMedicalRequest();
			request.setHeader(header);
			request.setBody(body);

			InqiryMedicalResponse response = port.mtlBpmMtramOwInqiryMedical(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwInqiryMedical not return value");
				return false;
			}
			return isSuccess("mtlBpmMtramOwInqiryMedical", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] mtlBpmMtramOwInqiryMedical policyNo : " + bean.getPolicyNo());
		}
	}

	/**
	 * Closes the workflow task of a policy whose data was un-approved.
	 */
	public static boolean mtlBpmMtramOwCancelProcessCompete(DataTypeoAppBean bean, String userId) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] mtlBpmMtramOwCancelProcessCompete policyNo : " + bean.getPolicyNo() + " transactionId : " + bean.getTransactionId() + " user : " + userId);
		try {
			MtlBpmMtramOwCancelProcessCompetePtt port = new MtlBpmMtramOwCancelProcessCompete().getMtlBpmMtramOwCancelProcessCompetePt();
			setEndpoint(port, CONFIG_WORKFLOW31_HOST, "MtlBpmMtramOwCancelProcessCompete");

			CancelProcessCompleteRequest.Header header = new CancelProcessCompleteRequest.Header();
			header.setSourceName(SOURCE_NAME);
			header.setRequestDateTime(toXmlDate(new Date()));
			header.setUniqueKey(newUniqueKey());

			CancelProcessCompleteRequest.Body body = new CancelProcessCompleteRequest.Body();
			// Only the policy number and the unique number are sent. No user goes into the
			// request, and userId appears only in the log.
			body.setPolicyNumber(bean.getPolicyNo());
			body.setUniqueNumber(uniqueNumber(bean.getDataSource(), bean.getTransactionId()));

			CancelProcessCompleteRequest request = new CancelProcessCompleteRequest();
			request.setHeader(header);
			request.setBody(body);

			CancelProcessCompleteResponse response = port.mtlBpmMtramOwCancelProcessCompete(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwCancelProcessCompete not return value");
				return false;
			}
			return isSuccess("mtlBpmMtramOwCancelProcessCompete", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] mtlBpmMtramOwCancelProcessCompete policyNo : " + bean.getPolicyNo());
		}
	}

	/**
	 * Reports that the FPO finished the cancel policy process of a saved policy.
	 */
	public static boolean mtlBpmMtramOwFPOCancelPolicyProcess(String userId, DataTypeoAppBean bean) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] mtlBpmMtramOwFPOCancelPolicyProcess policyNo : " + bean.getPolicyNo() + " transactionId : " + bean.getTransactionId() + " user : " + userId);
		try {
			MtlBpmMtramOwFPOCancelPolicyProcessCompletePtt port = new MtlBpmMtramOwFPOCancelPolicyProcessComplete().getMtlBpmMtramOwFPOCancelPolicyProcessCompletePt();
			setEndpoint(port, CONFIG_WORKFLOW31_HOST, "MtlBpmMtramOwFPOCancelPolicyProcessComplete");

			FpoCancelPolicyProcessCompleteRequest.Header header = new FpoCancelPolicyProcessCompleteRequest.Header();
			header.setSourceName(SOURCE_NAME);
			header.setRequestDateTime(toXmlDate(new Date()));
			header.setUniqueKey(newUniqueKey());

			FpoCancelPolicyProcessCompleteRequest.Body body = new FpoCancelPolicyProcessCompleteRequest.Body();
			body.setPolicyNumber(bean.getPolicyNo());
			// Unlike the other policy calls, this one also sends the bean's policy status.
			body.setPolicyStatus(bean.getPolicyStatus());
			body.setUniqueNumber(uniqueNumber(bean.getDataSource(), bean.getTransactionId()));

			FpoCancelPolicyProcessCompleteRequest request = new FpoCancelPolicyProcessCompleteRequest();
			request.setHeader(header);
			request.setBody(body);

			FpoCancelPolicyProcessCompleteResponse response = port.mtlBpmMtramOwFPOCancelPolicyProcessComplete(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwFPOCancelPolicyProcess not return value");
				return false;
			}
			return isSuccess("mtlBpmMtramOwFPOCancelPolicyProcess", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] mtlBpmMtramOwFPOCancelPolicyProcess policyNo : " + bean.getPolicyNo());
		}
	}

	/**
	 * Sends the cancel policy lists of a process (one request per matching header) to the FPO.
	 */
	public static boolean mtlBpmMtramOwCancelPolicyList(String userId, BigDecimal processId) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] mtlBpmMtramOwCancelPolicyList processId : " + processId + " user : " + userId);
		try {
			// The headers are read first. When there are none, false is returned before a port is
			// built, so no WSDL is read.
			List<VwTypeoMatchingHBean> listH = listTypeoMatchingH(processId);
			if (listH == null || listH.isEmpty()) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwCancelPolicyList no matching header of processId : " + processId);
				return false;
			}
			// One port serves every header of the process.
			MtlBpmMtramOwCancelPolicyListPtt port = new MtlBpmMtramOwCancelPolicyList().getMtlBpmMtramOwCancelPolicyListPt();
			setEndpoint(port, CONFIG_WORKFLOW31_HOST, "MtlBpmMtramOwCancelPolicyList");

			// success starts true and turns false on any failed header, but the loop carries on.
			// With three headers where the second fails, all three are sent and false is returned.
			boolean success = true;
			for (VwTypeoMatchingHBean beanH : listH) {
				// The details are queried separately for each header, inside the loop.
				List<VwTypeoMatchingDBean> listD = listTypeoMatchingD(beanH.getDataTypeoMatchingHId());

				CancelPolicyListRequest.Header header = new CancelPolicyListRequest.Header();
				header.setSourceName(SOURCE_NAME);
				header.setRequestDateTime(toXmlDate(new Date()));
				header.setUniqueKey(newUniqueKey());

				CancelPolicyListRequest.Body body = new CancelPolicyListRequest.Body();
				// The round number is the header's sequence number as text, or null when that is
				// missing.
				body.setRoundNo(beanH.getSeqNo() == null ? null : beanH.getSeqNo().toString());
				// The record count is the number of detail rows, so five details give 5.
				body.setNumberOfRecode(BigInteger.valueOf(listD.size()));
				body.setMtlAccountNo(beanH.getBankAccountNo());
				// The total premium is the header's total net amount, sent as 0.0 when that is
				// null.
				body.setTotalPremium(toDouble(beanH.getTotalTypeoNetAmount()));
				body.setMatchingDate(toXmlDate(beanH.getMatchedDate()));
				body.setMatchingUser(userId);
				body.setSendToFPO(beanH.getFpo());
				// Each detail becomes one policy entry, sending its bill amount as premium and its
				// net amount as net premium.
				for (VwTypeoMatchingDBean beanD : listD) {
					CancelPolicyListRequest.Body.Policies policies = new CancelPolicyListRequest.Body.Policies();
					policies.setAccountNo(beanD.getBankAccountNo());
					policies.setPolicyNumber(beanD.getPolicyNo());
					policies.setApplicationNumber(beanD.getApplicationNo());
					policies.setInsuredName(beanD.getInsuredName());
					policies.setPayment(beanD.getPaymentMethodCode());
					policies.setBranchTransfer(beanD.getBankBranchNo());
					policies.setDateTransfer(toXmlDate(beanD.getPaymentDate()));
					policies.setPremium(toDouble(beanD.getBillAmount()));
					policies.setNetPremium(toDouble(beanD.getTypeoNetAmount()));
					// The refund type comes from the header, so every policy in a request gets the
					// same value.
					policies.setTypeRefunds(beanH.getTypeoMoneyCode());
					policies.setMerchantId(beanD.getMerchantId());
					policies.setUniqueNumber(uniqueNumber(beanD.getDataSource(), beanD.getTransactionId()));
					body.getPolicies().add(policies);
				}

				CancelPolicyListRequest request = new CancelPolicyListRequest();
				request.setHeader(header);
				request.setBody(body);

				// An exception for one header leaves the loop and skips the later headers, whereas
				// a bad return code only marks failure and moves on.
				CancelPolicyListResponse response = port.mtlBpmMtramOwCancelPolicyList(request);
				if (response == null || response.getBody() == null) {
					log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwCancelPolicyList not return value : header " + beanH.getDataTypeoMatchingHId());
					success = false;
				} else if (!isSuccess("mtlBpmMtramOwCancelPolicyList", response.getBody().getReturnCode(), response.getBody().getReturnDescription())) {
					success = false;
				}
			}
			return success;
		} finally {
			log.info("[END WorkflowWS] mtlBpmMtramOwCancelPolicyList processId : " + processId);
		}
	}

	/**
	 * Reports the policies of a process approved by finance.
	 */
	public static boolean mtlBpmMtramOwFinanceApproveCancelPolicy(BigDecimal processId, String userId) throws DatatypeConfigurationException {
		log.info("[BEGIN WorkflowWS] mtlBpmMtramOwFinanceApproveCancelPolicy processId : " + processId + " user : " + userId);
		try {
			// All details of all headers go into a single request. Headers with 2 and 3 details,
			// for example, give one request with 5 policies, unlike mtlBpmMtramOwCancelPolicyList,
			// which sends one request per header.
			List<VwTypeoMatchingHBean> listH = listTypeoMatchingH(processId);
			if (listH == null || listH.isEmpty()) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwFinanceApproveCancelPolicy no matching header of processId : " + processId);
				return false;
			}

			FinanceApproveCancelPolicyRequest.Header header = new FinanceApproveCancelPolicyRequest.Header();
			header.setSourceName(SOURCE_NAME);
			header.setRequestDateTime(toXmlDate(new Date()));
			header.setUniqueKey(newUniqueKey());

			FinanceApproveCancelPolicyRequest.Body body = new FinanceApproveCancelPolicyRequest.Body();
			// The finance user is set once for the whole request, and each policy carries only its
			// number and its unique number.
			body.setFinanceUser(userId);
			for (VwTypeoMatchingHBean beanH : listH) {
				for (VwTypeoMatchingDBean beanD : listTypeoMatchingD(beanH.getDataTypeoMatchingHId())) {
					FinanceApproveCancelPolicyRequest.Body.Policies policies = new FinanceApproveCancelPolicyRequest.Body.Policies();
					policies.setPolicyNumber(beanD.getPolicyNo());
					policies.setUniqueNumber(uniqueNumber(beanD.getDataSource(), beanD.getTransactionId()));
					body.getPolicies().add(policies);
				}
			}

			FinanceApproveCancelPolicyRequest request = new FinanceApproveCancelPolicyRequest();
			request.setHeader(header);
			request.setBody(body);

			// The port is built only after the database reads, so a failed query ends the call
			// before any WSDL is read.
			MtlBpmMtramOwFinanceApproveCancelPolicyPtt port = new MtlBpmMtramOwFinanceApproveCancelPolicy().getMtlBpmMtramOwFinanceApproveCancelPolicyPt();
			setEndpoint(port, CONFIG_WORKFLOW31_HOST, "MtlBpmMtramOwFinanceApproveCancelPolicy");

			FinanceApproveCancelPolicyResponse response = port.mtlBpmMtramOwFinanceApproveCancelPolicy(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwFinanceApproveCancelPolicy not return value");
				return false;
			}
			return isSuccess("mtlBpmMtramOwFinanceApproveCancelPolicy", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] mtlBpmMtramOwFinanceApproveCancelPolicy processId : " + processId);
		}
	}

	/**
	 * Reports the policies of a header whose payment order was printed.
	 */
	public static boolean mtlBpmMtramOwPolicyPaymentOrderPrinted(String userId, VwTypeoMatchingHBean beanH, List<VwTypeoMatchingDBean> listD) throws DatatypeConfigurationException {
		// beanH is dereferenced in this log line, so a null header throws at once. A null listD
		// throws at the loop below, before any send.
		log.info("[BEGIN WorkflowWS] mtlBpmMtramOwPolicyPaymentOrderPrinted header : " + beanH.getDataTypeoMatchingHId() + " paymentNo : " + beanH.getPaymentNo() + " user : " + userId);
		try {
			MtlBpmMtramOwPolicyPaymentOrderPrintedPtt port = new MtlBpmMtramOwPolicyPaymentOrderPrinted().getMtlBpmMtramOwPolicyPaymentOrderPrintedPt();
			setEndpoint(port, CONFIG_WORKFLOW31_HOST, "MtlBpmMtramOwPolicyPaymentOrderPrinted");

			PolicyPaymentOrderPrintedRequest.Header header = new PolicyPaymentOrderPrintedRequest.Header();
			header.setSourceName(SOURCE_NAME);
			header.setRequestDateTime(toXmlDate(new Date()));
			header.setUniqueKey(newUniqueKey());

			PolicyPaymentOrderPrintedRequest.Body body = new PolicyPaymentOrderPrintedRequest.Body();
			// The payment order number comes from the header, and each detail adds one policy.
			body.setPaymentOrderNo(beanH.getPaymentNo());
			for (VwTypeoMatchingDBean beanD : listD) {
				PolicyPaymentOrderPrintedRequest.Body.Policies policies = new PolicyPaymentOrderPrintedRequest.Body.Policies();
				policies.setPolicyNumber(beanD.getPolicyNo());
				policies.setUniqueNumber(uniqueNumber(beanD.getDataSource(), beanD.getTransactionId()));
				body.getPolicies().add(policies);
			}

			PolicyPaymentOrderPrintedRequest request = new PolicyPaymentOrderPrintedRequest();
			request.setHeader(header);
			request.setBody(body);

			PolicyPaymentOrderPrintedResponse response = port.mtlBpmMtramOwPolicyPaymentOrderPrinted(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwPolicyPaymentOrderPrinted not return value");
				return false;
			}
			return isSuccess("mtlBpmMtramOwPolicyPaymentOrderPrinted", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] mtlBpmMtramOwPolicyPaymentOrderPrinted header : " + beanH.getDataTypeoMatchingHId());
		}
	}

	/**
	 * Reports policies retracted by finance, each with the given status.
	 */
	public static boolean mtlBpmMtramOwPolicyRetractByFinance(String userId, List<VwTypeoMatchingDBean> listD, String status) throws DatatypeConfigurationException {
		// A null list is logged as count 0.
		log.info("[BEGIN WorkflowWS] mtlBpmMtramOwPolicyRetractByFinance count : " + (listD == null ? 0 : listD.size()) + " status : " + status + " user : " + userId);
		try {
			MtlBpmMtramOwPolicyRetractByFinancePtt port = new MtlBpmMtramOwPolicyRetractByFinance().getMtlBpmMtramOwPolicyRetractByFinancePt();
			setEndpoint(port, CONFIG_WORKFLOW31_HOST, "MtlBpmMtramOwPolicyRetractByFinance");

			PolicyRetractByFinanceRequest.Header header = new PolicyRetractByFinanceRequest.Header();
			header.setSourceName(SOURCE_NAME);
			header.setRequestDateTime(toXmlDate(new Date()));
			header.setUniqueKey(newUniqueKey());

			PolicyRetractByFinanceRequest.Body body = new PolicyRetractByFinanceRequest.Body();
			body.setFinanceUser(userId);
			// A null list is replaced by an empty one, so a request with no policies is still
			// sent.
			List<VwTypeoMatchingDBean> list = listD == null ? new ArrayList<VwTypeoMatchingDBean>() : listD;
			for (VwTypeoMatchingDBean beanD : list) {
				PolicyRetractByFinanceRequest.Body.Policies policies = new PolicyRetractByFinanceRequest.Body.Policies();
				policies.setPolicyNumber(beanD.getPolicyNo());
				// The same status is given to every policy in the request.
				policies.setStatus(status);
				policies.setUniqueNumber(uniqueNumber(beanD.getDataSource(), beanD.getTransactionId()));
				body.getPolicies().add(policies);
			}

			PolicyRetractByFinanceRequest request = new PolicyRetractByFinanceRequest();
			request.setHeader(header);
			request.setBody(body);

			PolicyRetractByFinanceResponse response = port.mtlBpmMtramOwPolicyRetractByFinance(request);
			if (response == null || response.getBody() == null) {
				log.error("[PROBLEM WorkflowWS] mtlBpmMtramOwPolicyRetractByFinance not return value");
				return false;
			}
			return isSuccess("mtlBpmMtramOwPolicyRetractByFinance", response.getBody().getReturnCode(), response.getBody().getReturnDescription());
		} finally {
			log.info("[END WorkflowWS] mtlBpmMtramOwPolicyRetractByFinance status : " + status);
		}
	}
}
