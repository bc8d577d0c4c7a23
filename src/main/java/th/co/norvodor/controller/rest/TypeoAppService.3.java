package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwPremiumOverBean;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.service.ph3.DataImportDataOrdupsService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * REST endpoints for sending matched data to finance, cancelling and receiving FPO, and paging the
 * matching-header searches. Each endpoint catches every exception and reports it as an error
 * result instead of an HTTP failure.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	/**
	 * This mapper and service are created once per controller instance, so with Spring's default
	 * singleton scope they are shared by all requests.
	 */
	private Logger log = Logger.getLogger(TypeoAppService.class);
	private VSMObjectMapper mapper = new VSMObjectMapper();
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();

	@RequestMapping(value = "/rest/TypeoAppService/SendFinance", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] sendFinance(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendFinance");
		List<VwTypeoAppForm> list = new ArrayList<VwTypeoAppForm>();
		List<VwTypeoAppBean> listCheck = new ArrayList<VwTypeoAppBean>();
		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm formParam = new VwTypeoAppForm();

		try {

			String teamId = request.getParameter("teamId");
			String premiumTypeStr = request.getParameter("premiumType");
			log.info("TeamId : " + teamId);
			log.info("premiumType : " + premiumTypeStr);

			// A missing premium type is treated as type 0. A non-numeric value makes parseInt
			// throw, and the catch block turns that into an error result.
			if (VSMUtil.isEmpty(premiumTypeStr)) {
				premiumTypeStr = "0";
				log.info("premiumType default to '0'");
			}
			Integer premiumType = Integer.parseInt(premiumTypeStr);

			log.info("TeamId : " + teamId);
			log.info("premiumType : " + premiumType);

			// The oper ID check comes before the team check, so a type 2 request without an oper
			// ID reports that even when the team is also missing.
			if (premiumType == 2 && VSMUtil.isEmpty(super.getOperId(request))) {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถส่งข้อมูลเบี้ยเกินได้ เนื่องจากผู้ใช้งานยังไม่ถูกตั้งค่า Oper ID กรุณาติดต่อผู้ดูแลระบบ");

				return new Object[] { restResult,
						model.get("listDataTypeoMatchingHResult"),
						model.get("listDataTypeoMatchingHResultCount") };
			}

			if (VSMUtil.isEmpty(teamId)) {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่พบข้อมูลทีมที่จะส่งข้อมูล");

				return new Object[] { restResult,
						model.get("listDataTypeoMatchingHResult"),
						model.get("listDataTypeoMatchingHResultCount") };
			}

			// CheckDuplication
			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);

			TypeReference<List<VwTypeoAppForm>> types = new TypeReference<List<VwTypeoAppForm>>() {
			};

			list = (List<VwTypeoAppForm>) mapper.readValue(dataList, types);

			// The loop stops at the first form that already has refund records. listCheck keeps
			// that form's result, so the message below names its first policy number.
			boolean beHasDuplication = false;
			for (VwTypeoAppForm temp : list) {
				listCheck = dataTypeoAppService.checkSendFinaceDuplication(temp);
				if (listCheck.size() > 0) {
					beHasDuplication = true;
					break;
				}
			}

			if (beHasDuplication) {
				String msg = "ไม่สามารถส่งข้อมูลได้ เนื่องจากพบข้อมูลกรมธรรม์ที่ทำคืนเงินไปแล้ว ";
				msg += " หมายเลขกรมธรรม์ : " + listCheck.get(0).getPolicyNo();
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(msg);
				return new Object[] {
						restResult,
						model.get("listDataTypeoMatchingHResult"),
						model.get("listDataTypeoMatchingHResultCount") };
			}

			// Runs only after the duplicate check passes. No data is sent if any single form is a
			// duplicate.
			processId = dataTypeoAppService.sendFinanceProcessNew(teamId,
					premiumType, list, super.getUserId(request),
					super.getOperId(request));

			if (VSMUtil.isNotEmpty(processId)) {

				// The workflow status is updated only when the workflow flag is on and the premium
				// type is 0.
				if (VSMUtil.workflow31Flag() && premiumType == 0) {
					/*
					 * Update workflow status
					 */
					dataTypeoAppService.updateStatusWFMenu6SendData(processId,
							super.getUserId(request));
				}
				searchTypeOMatchingHByProcessId(request, model, processId);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

				// For type 2, the reply counts the premium-over rows whose AS400 flag is 1. For
				// example, 3 of 5 gives "3/5" with the partial-failure text. 0 of 4 gives the
				// failure text. With no rows at all, 0 equals 0 and the full-success "0/0" text is
				// used.
				if (processId != null && premiumType == 2) {

					DataImportDataOrdupsService dataImportDataOrdupsService = new DataImportDataOrdupsService();
					List<VwPremiumOverBean> vwPremiumOverList = dataImportDataOrdupsService
							.listVwPremiumOverByProcessId(processId);

					Integer total = vwPremiumOverList.size();
					Integer success = 0;
					for (VwPremiumOverBean vwPremiumOverBean : vwPremiumOverList) {

						if (vwPremiumOverBean.getProcessAs400Flag().intValue() == 1) {
							success++;
						}
					}

					log.info("Premium Over Process AS400 Flag [Success : "
							+ success + "][Total : " + total + "]");

					if (success.equals(total)) {
						restResult.setMessageDescription("ส่งข้อมูลเรียบร้อยแล้ว กลับขาบัญชีสำเร็จจำนวน "
								+ success + "/" + total);
					} else if (success == 0) {
						restResult.setMessageDescription("ส่งข้อมูลเรียบร้อยแล้ว แต่ไม่สามารถกลับขาบัญชีได้ กรุณาติดต่อผู้ดูแลระบบ ");
					} else {
						restResult.setMessageDescription("ส่งข้อมูลเรียบร้อยแล้ว กลับขาบัญชีสำเร็จจำนวน "
								+ success
								+ "/"
								+ total
								+ " พบมีข้อมูลบางส่วนไม่สามารถกลับขาบัญชีได้ กรุณาติดต่อผู้ดูแลระบบ");
					}

				}

			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถส่งข้อมูลได้!");
			}

		} catch (Exception e) {
			// The exception text becomes the message shown to the caller. The model entries are
			// still returned below.
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}
		log.info("End.. SendFinance");
		return new Object[] { restResult,
				model.get("listDataTypeoMatchingHResult"),
				model.get("listDataTypeoMatchingHResultCount") };
	}

	@RequestMapping(value = "/rest/TypeoAppService/CancelFPO", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] cancelFPO(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. CancelFPO");
		int flag = 0;
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String dataLog = request.getParameter("dataLog");
			String dataList = request.getParameter("dataList");
			log.debug(dataList);
			TypeReference<List<VwTypeoMatchingDForm>> types = new TypeReference<List<VwTypeoMatchingDForm>>() {
			};

			list = (List<VwTypeoMatchingDForm>) mapper.readValue(dataList,
					types);

			// dataLog is optional. Without it, an empty log bean is passed on.
			if (VSMUtil.isNotEmpty(dataLog)) {
				dataTypeoAppLogBean = (DataTypeoAppLogBean) mapper.readValue(
						dataLog, DataTypeoAppLogBean.class);

			}

			// The first element is cast to Integer as the flag, and the second to String as the
			// message. A different shape throws here and ends up as an error result.
			Object[] result = cancelMatchingFPO(request, list,
					dataTypeoAppLogBean);
			flag = (Integer) result[0];
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			restResult.setMessageDescription((String) result[1]);

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}
		log.info("End.. CancelFPO");
		return new Object[] { restResult, flag };
	}

	@RequestMapping(value = "/rest/TypeoAppService/ReceiveFPO", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] receiveFPO(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. ReceiveFPO");
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);
			TypeReference<List<VwTypeoMatchingDForm>> types = new TypeReference<List<VwTypeoMatchingDForm>>() {
			};

			list = (List<VwTypeoMatchingDForm>) mapper.readValue(dataList,
					types);

			dataTypeoMatchingHId = dataTypeoAppService.receiveFPO(list,
					super.getUserId(request));

			// updateReceiveFPO runs only when receiveFPO returned a header id. Otherwise the flag
			// stays 0.
			if (VSMUtil.isNotEmpty(dataTypeoMatchingHId)) {
				flag = dataTypeoAppService.updateReceiveFPO(
						dataTypeoMatchingHId, super.getUserId(request));
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถรับงานได้!");
			}

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}
		log.info("End.. ReceiveFPO");
		return new Object[] { restResult, flag };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchSendFinance", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] SearchSendFinance(HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. SearchSendFinance");

		VwTypeoMatchingHForm dataStatementForm = new VwTypeoMatchingHForm();
		RestMessageResult restResult = new RestMessageResult();

		try {
			String formJson = request.getParameter("form");
			// currentPage is required. A missing or non-numeric value throws
			// NumberFormatException, and the catch block reports it as an error.
			int currentPage = Integer.parseInt(request
					.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataStatementForm = (VwTypeoMatchingHForm) mapper.readValue(
						formJson, VwTypeoMatchingHForm.class);
			}
			searchSendFinance(dataStatementForm, request, model, currentPage);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}

		log.info("End.. SearchSendFinance");
		return new Object[] { model.get("listDataTypeoMatchingH"),
				model.get("listDataTypeoMatchingHCount") };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeaderForTypeOPolicySendMatched2", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchTypeOMatchingHeaderForTypeOPolicySendMatched2(
			HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. SearchTypeOMatchingHeaderForTypeOPolicySendMatched2");

		VwTypeoMatchingHForm dataStatementForm = new VwTypeoMatchingHForm();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request
					.getParameter("currentPage"));

			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				dataStatementForm = (VwTypeoMatchingHForm) mapper.readValue(
						formJson, VwTypeoMatchingHForm.class);
			}

			searchTypeOMatchingHForTypeOPolicySendMatched2(dataStatementForm,
					request, model, currentPage);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}

		log.info("End.. SearchTypeOMatchingHeader");
		return new Object[] { restResult,
				model.get("listDataTypeoMatchingH"),
				model.get("listDataTypeoMatchingHCount") };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeaderForTypeOPolicySendFinance", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchTypeOMatchingHeaderForTypeOPolicySendFinance(
			HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. SearchTypeOMatchingHeaderForTypeOPolicySendFinance");

		VwTypeoMatchingHForm dataStatementForm = new VwTypeoMatchingHForm();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String formJson = request.getParameter("form");
			String premiumType = request.getParameter("premiumType");
			int currentPage = Integer.parseInt(request
					.getParameter("currentPage"));

			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				dataStatementForm = (VwTypeoMatchingHForm) mapper.readValue(
						formJson, VwTypeoMatchingHForm.class);
			}

			// A premiumType request parameter overrides any premium type inside the form JSON.
			if (VSMUtil.isNotEmpty(premiumType)) {
				dataStatementForm.setPremiumType(Integer.parseInt(premiumType));
			}

			searchTypeOMatchingHForTypeOPolicySenFinance(dataStatementForm,
					request, model, currentPage);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}

		log.info("End.. SearchTypeOMatchingHeader");
		return new Object[] { restResult,
				model.get("listDataTypeoMatchingH"),
				model.get("listDataTypeoMatchingHCount") };
	}

	/**
	 * Fills the model with one page of 10 headers and the total count, and keeps the form in the
	 * session. Any failure is rethrown as a RuntimeException for the calling endpoint to catch.
	 */
	public void searchSendFinance(VwTypeoMatchingHForm form,
			HttpServletRequest request, Map<String, Object> model,
			int currentPage) {

		Integer rowCount = 0;
		List<VwTypeoMatchingHForm> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHForm>();

		try {

			// The count and the page come from separate queries, so the count is the full total,
			// not the size of this page.
			rowCount = dataTypeoAppService
					.countVwTypeOMatchingHForSearchSendFinance(form);
			listDataTypeoMatchingH = dataTypeoAppService
					.listVwTypeOMatchingHPagingForSearchSendFinance(form,
							currentPage, 10);

			request.getSession().setAttribute("VwTypeoMatchingHForm", form);

			// The count is only put when both queries succeed. After a failure, the caller reads
			// no count.
			model.put("listDataTypeoMatchingHCount", rowCount);

		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e.toString(), e);
		} finally {
			// Done in finally, so the model always has a list. If either query throws, that list
			// is the empty one created above.
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}

}
