/*
 * Lets a user pick bank transactions that are ready for match checking and mark them as
 * miscellaneous. A search POST checks five required criteria in order and stops at the first empty
 * one. search then splits the "bank:account" key into separate fields, adds the user's broker,
 * state 200, status PREPARE and the detail exclusions, and puts the whole unpaged list in the
 * model. A save POST parses the checked "transaction" ids, stamps the user and status MARK_MISC,
 * calls saveMisc and re-runs search to refresh the list. Failures in either POST are logged and
 * shown as an error message.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MiscDetail")
public class MiscDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MiscDetailController.class);

	public static final String MY_PAGE = "/matching/MiscDetail";
	private String urlPage = "MiscDetail.html";
	/**
	 * search does not update this field; it reports its count through the model instead.
	 */
	private Integer totalRecordsCount = 0;
	private static final String FORM_NAME = "DataTransformForm";

	/**
	 * Starts at 0 and is set to 1 by each search POST, then sent to the view as both currentPage
	 * and pageSize. The re-search after a save reuses whatever value it holds.
	 */
	private int currentPage = 0;

	private List<DataPaymentBean> resultList = new ArrayList<>();

	/**
	 * Runs before each handler in this controller, so every view gets the user's account dropdown.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	/* Initial page */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Splits the dropdown key on ':', so "014:123" gives bank code 014 and account 123. A
			// key without ':' fails at index 1, and a null key fails on split. Both cases land in
			// the catch below before anything is saved.
			String[] bankNAccount = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccount[0]);
			form.setBankAccountNo(bankNAccount[1]);
			form.setCreatedBy(super.getUserId(request));
			form.setStatusCode("MARK_MISC");
			form.setUpdatedBy(super.getUserId(request));
			form.setPageUrl(MY_PAGE);
			// Holds one value per checked row. A non-numeric value fails in the BigDecimal
			// constructor and is caught before saveMisc runs.
			String[] transArray = request.getParameterValues("transaction");
			if (transArray != null && transArray.length != 0) {
				List<BigDecimal> transactionIdList = new ArrayList<>();
				for (String eachArray : transArray) {
					transactionIdList.add(new BigDecimal(eachArray));
				}
				DataTransformService service = new DataTransformService();
				service.saveMisc(transactionIdList, form);
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
				// Re-runs the query with the same form so the page shows the refreshed list after
				// saving.
				search(form, model, request);
			} else {
				// With nothing checked, nothing is saved and no search runs, yet the same success
				// message is shown.
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// The checks run in this order and only the first missing field is reported. search is not
		// reached until all five are present.
		if (VSMUtil.isEmpty(form.getBankIdNAccountNo())) {
			super.genMessageError("กรุณาเลือกบัญชี", model);
			return MY_PAGE;
		}
		if (VSMUtil.isEmpty(form.getPaymentDateBegin())) {
			super.genMessageError("กรุณาเลือกวันที่เริ่มโอนเงิน", model);
			return MY_PAGE;
		}
		if (VSMUtil.isEmpty(form.getPaymentDateEnd())) {
			super.genMessageError("กรุณาเลือกวันที่สิ้นสุดของการโอนเงิน", model);
			return MY_PAGE;
		}
		if (VSMUtil.isEmpty(form.getAmountBegin())) {
			super.genMessageError("กรุณาเลือกจำนวนเงินขั้นต้น", model);
			return MY_PAGE;
		}
		if (VSMUtil.isEmpty(form.getAmountEnd())) {
			super.genMessageError("กรุณาเลือกจำนวนเงินสิ้นสุด", model);
			return MY_PAGE;
		}
		try {
			// Reset to 1 before search reads it. The form is kept in the session only if search
			// completes without throwing.
			currentPage = 1;
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		String[] bankNAccount = form.getBankIdNAccountNo().split(":");
		form.setBankCode(bankNAccount[0]);
		form.setBankAccountNo(bankNAccount[1]);
		DataTransformService service = new DataTransformService();
		form.setOwnerBrokerId(super.getUserBrokerId(request));
		form.setBrokerType(super.getUserBrokerType(request));
		// Sets the criteria handed to listDataTransform: state 200, status PREPARE, and flags to
		// leave out rows found in misc detail or payment-30 detail.
		form.setListOfStateId(Arrays.asList(new Integer[] { StatusUtil.STATE_200_READY_FOR_MATCH_CHECK }));
		form.setListOfStatusCode(Arrays.asList(new String[] { "PREPARE" }));
		form.setNotInMiscDetail(true);
		form.setNotInPayment30Detail(true);
		List<DataPaymentBean> searchResultList = service.listDataTransform(form);
		// The whole result comes back at once, so totalRow is just the list size.
		Integer searchTotalRecordsCount = searchResultList.size();
		model.put("totalRow", searchTotalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("resultList", searchResultList);
		// Rebuilds the key from its first two parts so the dropdown keeps its selection; "A:B:C"
		// comes back as "A:B".
		form.setBankIdNAccountNo(bankNAccount[0] + ":" + bankNAccount[1]);
		model.put(FORM_NAME, form);
	}

	/**
	 * Adds currentPage to every model under the name pageSize.
	 */
	@ModelAttribute("pageSize")
	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse)
			throws Exception {
		return null;
	}
}
