/*
 * Serves the statement search page: it lists bank statement rows a page at a time, deletes one
 * row, and moves the accounting date of every row matching a search. The last search criteria are
 * stored in the HTTP session under FORM_NAME, so GET links carrying p (page) or del (delete) can
 * rerun that search. The current page, the total count and the result list live in instance fields
 * that search() reads and writes. The request handlers are synchronized, so they update these
 * fields one request at a time on this instance.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/finance/SearchStatement")
public class SearchStatementController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/finance/SearchStatement";
	private static final String FORM_NAME = "DataStatementForm";

	/**
	 * Static, so setUrlPage changes the base link that search() passes to LinkPage for every
	 * instance.
	 */
	private static String urlPage = "SearchStatement.html";
	private Integer totalRecordsCount = 0;// จำนวนข้อมูลทั้งหมด
	/**
	 * Used as the page size for the paging query; the page-link call in search() passes its own
	 * literal 25 instead of reading this field.
	 */
	private int pageSize = 25;			  // จำนวนแถวต่อหน้า
	private int currentPage = 1;		  // เลขหน้าที่กำลังเปิดอยู่

	private List<VwDataStatementBean> resultList = new ArrayList<>();

	private Logger log = Logger.getLogger(SearchStatementController.class);

	/**
	 * Runs before each handler in this controller to build the account-number map for the user in
	 * session. The delete branch also calls it and checks the row's account number against the
	 * map's keys.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
							HttpServletRequest request) {

		// ********************** Paging ************************
		if (request.getParameter("p") != null) {
			// A non-numeric p lands in the catch and resets to page 1, which skips the session
			// lookup, so search() then runs with the request-bound form.
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
				// The session form replaces the bound one, so moving to page 3 keeps the criteria
				// of the last search POST and only changes currentPage.
				DataStatementForm sessionForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
				if (sessionForm != null) {
					form = sessionForm;
				}
				model.put(FORM_NAME, form);
			} catch (Exception e) {
				currentPage = 1;
			}
			search(form, model, request);
		}

		// ********************** Delete ************************
		if (request.getParameter("del") != null) {
			String id = request.getParameter("id");
			// a normal broker deletes only the statements of its own accounts; finance and admin brokers, any
			DataStatementBean statement = VSMUtil.isNotEmpty(id) ? new DataStatementService().get(id) : null;
			String brokerType = super.getUserBrokerType(request);
			// Refused when the row is not found or the broker type is null. A normal broker whose
			// account map lacks the row's account number is also refused.
			if (statement != null && brokerType != null && (!StatusUtil.BROKER_TYPE_NORMAL.equals(brokerType)
					|| getBankAccountList(request).containsKey(statement.getAccountNo()))) {
				del(new BigDecimal(id));
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว",model);
			} else {
				super.genMessageError("ไม่สามารถลบข้อมูลได้",model);
			}

			// Reruns the stored search at the current page so the list reflects the result of the
			// delete.
			form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			model.put(FORM_NAME, form);
			search(form, model, request);
		}

		return  MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form,
								   Map<String, Object> model, HttpServletRequest request) {
		try {
			// The chosen bank account is copied into accountNo, the field the service queries
			// filter on.
			form.setAccountNo(form.getBankAccountNo());
			form.setEffectiveDate(form.getEffectiveDate());
			currentPage = 1;								// ตั้งค่าให้เปิดมาเริ่มที่ records แรก
			search(form, model, request);			// input form search
			// Stored only after search() returns, so a failing search leaves the previous criteria
			// in the session.
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "changeAccReconcileDate")
	public synchronized String changeAccReconcileDate(@ModelAttribute(FORM_NAME) DataStatementForm form,
										 Map<String, Object> model, HttpServletRequest request) {
		DataStatementService service = new DataStatementService();
		try {
			// The four fields are checked in order, and the first empty one ends the request with
			// no update. Each early return still passes through the finally block, so the list is
			// searched again and the form stored even when validation fails.
			if(VSMUtil.isEmpty( form.getBankAccountNo())){
				super.genMessageError("กรุณาเลือก \"หมายเลขบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}
			if(VSMUtil.isEmpty(form.getEffectiveDateFrom())){
				super.genMessageError("กรุณาเลือก \"วันที่โอน (Effective Date)\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}
			if(VSMUtil.isEmpty(form.getEffectiveDateTo())){
				super.genMessageError("กรุณาเลือก \"ถึงวันที่โอน\" เพื่อทำการปรับปรุงวันลงบัญชี",model);
				return MY_PAGE;
			}
			if(VSMUtil.isEmpty(form.getChangeAllDate())){
				super.genMessageError("กรุณาใส่ \"วันที่ลงบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}

			form.setAccountNo(form.getBankAccountNo());
			form.setEffectiveDate(form.getEffectiveDate());

			// The unpaged list is used, so the new date applies to every row matching the
			// criteria, not only the rows on the shown page.
			List<VwDataStatementBean> resultUpdate = service.listVwDataStatement(form);
			service.updateStatementAccountDate(super.getUserId(request), resultUpdate, form.getChangeAllDate());
			super.genMessageSuccess("เปลี่ยนแปลงวันที่ลงบัญชีเรียบร้อยแล้ว", model);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
			return MY_PAGE;

		} finally {
			// Runs after success, validation failure and exception alike, always showing page 1 of
			// the current criteria.
			form.setAccountNo(form.getBankAccountNo());
			form.setEffectiveDate(form.getEffectiveDate());
			currentPage = 1;
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	/**
	 * Counts the matching rows, loads the page at currentPage, builds the page links, and puts
	 * everything into the model. It also stores the form in the session so later paging and delete
	 * GETs can reuse it.
	 */
	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		DataStatementService service = new DataStatementService();

		// *********** get value ************
		// ? จำนวนข้อมูลทั้งหมด
		totalRecordsCount = service.countVwDataStatement(form);
		// ? list ข้อมูลโดยมีการแบ่งหน้า
		resultList = service.listVwDataStatementPaging(form, currentPage, pageSize);

		// The CR/DR counts and sums are only computed when an account is chosen. Otherwise the
		// form keeps whatever total fields it already had.
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			// ? จำนวนยอด CR
			Integer countCr = service.countCrAmountVwDataStatement(form);
			// ? จำนวนยอด DR
			Integer countDr = service.countDrAmountVwDataStatement(form);
			// ? ผลรวมยอด CR
			BigDecimal sumCr = service.sumCrAmountVwDataStatement(form);
			// ? ผลรวมยอด DR
			BigDecimal sumDr = service.sumDrAmountVwDataStatement(form);

			// ** จำนวน resultList
			form.setTotal(totalRecordsCount);
			// The Integer counts are unboxed for the BigDecimal constructor, so a null count from
			// the service would throw NullPointerException.
			form.setCount_cr( new BigDecimal(countCr));
			form.setCount_dr( new BigDecimal(countDr));
			form.setSum_credit_amount(sumCr);
			form.setSum_debit_amount(sumDr);
		}

		//? number of pages
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		// ********** put value to model ************
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		// Only the first element of the LinkPage result is given to the view.
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

		request.getSession().setAttribute(FORM_NAME, form);
	}

	/**
	 * Deletes by id with no permission check of its own; methodGET performs the ownership check
	 * before calling it.
	 */
	public void del(BigDecimal dataStatementId) {
		DataStatementService service = new DataStatementService();
		service.deleteDataStatementByDataStatementId(dataStatementId);
	}

	public static String getUrlPage() {
		return urlPage;
	}
	public static void setUrlPage(String urlPage) {
		SearchStatementController.urlPage = urlPage;
	}
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}
	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
