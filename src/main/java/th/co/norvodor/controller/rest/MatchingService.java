/*
 * Spring controller serving JSON endpoints under /rest/MatchingService for payment matching. Each
 * POST endpoint reads its input as JSON text from request parameters, chiefly form, parses it with
 * the controller's one VSMObjectMapper, calls a service, and returns an array whose first element
 * is a RestMessageResult marked success or error. The listing and resend endpoints delegate to
 * public overloads that take the parsed beans plus the request and the Spring model map; the
 * listing overload writes its results into that map and the endpoint reads them back. The resend
 * path ends by starting a background ReSendErrorThreadService and keeping it in the HTTP session.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.ReSendErrorThreadService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class MatchingService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MatchingService.class);
	/**
	 * One mapper instance shared by all calls on this controller; setFailOnUnknownProperties
	 * changes it for every later parse, including those in the resend endpoint.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();

	/**
	 * The services are created directly here rather than injected, one instance of each per
	 * controller.
	 */
	private PaymentMethodService paymentMethodService = new PaymentMethodService();
	private MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
	private MatchingDetailService matchingDetailService = new MatchingDetailService();
	/**
	 * Prefix of the session attribute that holds the running resend thread; the session id is
	 * appended to it.
	 */
	private static final String PROCESS_THREAD = "PROCESS_THREAD_RESEND_ERROR";

	public MatchingService() {
		super();
	}

	@RequestMapping(value = "/rest/MatchingService/getPaymentMethodList", method = RequestMethod.GET)
	public @ResponseBody
	List<MstGroupBankAccountHBean> getPaymentMethodList(
			HttpServletRequest request) {
		// Unlike the POST endpoints, a failure here is rethrown instead of being reported in a
		// RestMessageResult.
		try {

			return paymentMethodService
					.getGroupBankAccountH(new BigDecimal(2));

		} catch (Exception ex) {
			log.error("[getPaymentMethodList] : " + ex.toString(), ex);
			throw new RuntimeException("[getPaymentMethodList] : "
					+ ex.toString(), ex);

		}

	}
	
	/**
	 * Returns [result, list]. A missing or empty form parameter searches with a default
	 * MatchingHeaderForm, and on error the list is still sent as the empty list created below.
	 */
	@RequestMapping(value = "/rest/MatchingService/SearchSeqNoList", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchSeqNoList(HttpServletRequest request,
			Map<String, Object> model) {

		log.info("Starting.. SearchSeqNoList");

		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();
		RestMessageResult restResult = new RestMessageResult();

		MatchingHeaderForm matchingHeaderForm = new MatchingHeaderForm();

		String statusCode = null;

		try {
			String formJson = request.getParameter("form");

			// Lets JSON fields unknown to the form class be ignored instead of failing the parse.
			mapper.setFailOnUnknownProperties(false);
			if (VSMUtil.isNotEmpty(formJson)) {
				matchingHeaderForm = mapper.readValue(formJson,
						MatchingHeaderForm.class);
			}

			list = matchingHeaderService
					.listSeqNoForGenDropDown(matchingHeaderForm);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		

		}
		log.info("End.. SearchSeqNoList");
		return new Object[] { restResult, list };
	}
	
	/**
	 * Returns [result, list, count], read from the model map that the overload fills; flagSend is
	 * forced to W before the search, whatever the form carried.
	 */
	@RequestMapping(value = "/rest/MatchingService/SearchMatchingDetailWaitForSendMatch", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchMatchingDetailWaitForSendMatch(HttpServletRequest request,
			Map<String, Object> model) {

		log.info("Starting.. SearchMatchingDetailWaitForSendMatch");

		MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();
		RestMessageResult restResult = new RestMessageResult();

		try {
			String formJson = request.getParameter("form");

			mapper.setFailOnUnknownProperties(false);
			if (VSMUtil.isNotEmpty(formJson)) {
				matchingHeaderBean = mapper.readValue(formJson,
						MatchingHeaderBean.class);
			}
			
			matchingHeaderBean.setFlagSend("W");
			searchMatchingDetailWaitForSendMatch(matchingHeaderBean,request,model);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		

		}
		log.info("End.. SearchMatchingDetailWaitForSendMatch");
		// If the overload failed before storing the count, the third element is null, while the
		// list is whatever its finally block stored.
		return new Object[] { restResult, (List<DataPaymentBean>) model.get("listDataPayment"), model.get("listDataPaymentCount") };
	}
	
	/**
	 * Writes listDataPayment and listDataPaymentCount into model. The list is stored in finally,
	 * so it is present even when the service throws, but the count is stored only on success.
	 */
	public void searchMatchingDetailWaitForSendMatch(MatchingHeaderBean bean, HttpServletRequest request, Map<String, Object> model) {

		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
		Integer rowCount = 0;

		try {

			dataPaymentBeanList = matchingDetailService.getMatchingDetailWaitForSendMatch(bean);

			if (VSMUtil.isNotEmpty(dataPaymentBeanList)) {
				for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
					// Clears both nested lists on each bean, so they go out as null in the JSON
					// response.
					dataPaymentBean.setListCostingPrice(null);
					dataPaymentBean.setListPaymentReceiveDoc(null);
				}

				// The count stays 0 when the service returns nothing, e.g. an empty result gives
				// count 0 and an empty listDataPayment.
				rowCount = dataPaymentBeanList.size();
			}

			model.put("listDataPaymentCount", rowCount);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataPayment", dataPaymentBeanList);
		}

	}
	
	/**
	 * Reads three JSON parameters: form for the header filter, sendFileList as a string-to-string
	 * map, and sendDataList as DataPaymentBean entries. Each missing one keeps its empty default.
	 * Only [result] is returned, while the work itself continues in a background thread.
	 */
	@RequestMapping(value = "/rest/MatchingService/ResendErrorStatusWaitForSend", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] resendErrorStatusWaitForSend(HttpServletRequest request,
			Map<String, Object> model) {

		log.info("Starting.. ResendErrorStatusWaitForSend");
		
		MatchingHeaderForm matchingHeaderForm = new MatchingHeaderForm();
		Map<String, String> mapSendFile = new HashMap<String, String>();
		RestMessageResult restResult = new RestMessageResult();
		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
		
		try {
			String formJson = request.getParameter("form");
			String sendFileList = request.getParameter("sendFileList");
			String sendDataList = request.getParameter("sendDataList");
			
			if (VSMUtil.isNotEmpty(sendFileList)) {
				mapSendFile = mapper.readValue(sendFileList,
						new TypeReference<Map<String, String>>() {
						});
			}

			if (VSMUtil.isNotEmpty(formJson)) {
				matchingHeaderForm = mapper.readValue(formJson,
						MatchingHeaderForm.class);
				// flagSend is set to W only when a form was sent; the default form keeps its own
				// value.
				matchingHeaderForm.setFlagSend("W");
			}
			
			if (VSMUtil.isNotEmpty(sendDataList)) {
				dataPaymentBeanList = mapper.readValue(sendDataList,
						new TypeReference<List<DataPaymentBean>>() {
						});
			}
			
			resendErrorStatusWaitForSend(matchingHeaderForm,dataPaymentBeanList,mapSendFile,request, model);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		

		}
		log.info("End.. ResendErrorStatusWaitForSend");
		return new Object[] { restResult };
	}
	
	
	/**
	 * Errors are logged, written into the model through genMessage and thrown again, so the REST
	 * caller above reports the failure.
	 */
	public void resendErrorStatusWaitForSend(MatchingHeaderForm matchingHeaderForm,List<DataPaymentBean> sendList,Map<String, String> mapSendFile, HttpServletRequest request, Map<String, Object> model) {

		// Built fresh on each call and filled with the status, task code and updater below before
		// it is handed to the thread.
		DataTransformForm dataTransformForm = new DataTransformForm();
		MstSaleChannelBrokerBean mstSaleChannelBrokerBean = null;
		try {

			SaleChannelService saleChannelService = new SaleChannelService();
			if (VSMUtil.isNotEmpty(dataTransformForm.getSaleChannelBrokerId())) {
				mstSaleChannelBrokerBean = saleChannelService
						.getBankAccountNoFromSaleChannelBrokerId(dataTransformForm.getSaleChannelBrokerId());
				dataTransformForm.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				dataTransformForm.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
			}
			dataTransformForm.setStatusCode("SENT_FINANCE_NEW");
			dataTransformForm.setMatchingTaskCode("NBD");
			// The updater is the user id that the base controller takes from the request.
			dataTransformForm.setUpdatedBy(super.getUserId(request));
			Set<DataPaymentBean> sendSet = new HashSet<DataPaymentBean>();

			// An empty sendList starts nothing and still counts as success; a null one throws and
			// goes through the catch below.
			if (sendList.size() > 0) {
				List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
				// Collects transaction ids in list order. bankAccountNoInit is overwritten for
				// each bean, so the last bean's value is passed on, e.g. beans with A then B leave
				// B.
				for (DataPaymentBean bean : sendList) {
					transactionIdList.add(bean.getTransactionId());
					dataTransformForm.setBankAccountNoInit(bean.getBankAccountNoInit());
				}
				// Session values are turned into text with toString; a missing attribute gives
				// null.
				String workflowUniqueKey = request.getSession().getAttribute("workflowUniqueKey") != null
						? request.getSession().getAttribute("workflowUniqueKey").toString() : null;
				String tmpWorkFlowUniqueKey = request.getSession().getAttribute("tmpWorkFlowUniqueKey") != null
						? request.getSession().getAttribute("tmpWorkFlowUniqueKey").toString() : null;
				// Copies the current workflow key into tmpWorkFlowUniqueKey only when one exists;
				// the thread receives the current key, not the copy.
				if (VSMUtil.isNotEmpty(workflowUniqueKey)) {
					request.getSession().setAttribute("tmpWorkFlowUniqueKey", workflowUniqueKey);
				}

				log.info("--------------------------");
				ReSendErrorThreadService reSendErrorThreadService = new ReSendErrorThreadService(
						super.getUserId(request), dataTransformForm, transactionIdList, isWorkflowFlag(request),
						workflowUniqueKey,matchingHeaderForm,mapSendFile);
				// start runs the resend asynchronously, so this method returns before the work
				// ends and the caller does not learn its outcome.
				reSendErrorThreadService.start();
				// Storing the thread under the prefix plus the session id lets later requests in
				// the same session find it; a new resend replaces the earlier reference.
				request.getSession().setAttribute(PROCESS_THREAD + request.getSession().getId(),
						reSendErrorThreadService);
			}

		} catch (Exception ex) {
			log.error(null, ex);

			super.genMessage(ex, model);
			throw new RuntimeException(ex.toString(), ex);
		}

	}

	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
