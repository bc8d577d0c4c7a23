package th.co.norvodor.controller.financeph3;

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

/**
 * The Class SplitStatementController.
 */
@Controller
@RequestMapping(value = "/financeph3/SplitStatement")
public class SplitStatementController extends AbstractMTLRAMController {

	/** The Constant MY_PAGE. */
	private static final String MY_PAGE = "/financeph3/SplitStatement";
	
	/** The Constant FORM_NAME. */
	private static final String FORM_NAME = "DataStatementForm";
	
	/** The url page. */
	private static String urlPage = "SplitStatement.html";
	
	/** The total records count. */
	private Integer totalRecordsCount = 0;
	
	/** The page size. */
	private int pageSize = 100;
	
	/** The current page. */
	private int currentPage = 1;
	
	/** The result list. */
	private List<VwDataStatementBean> resultList = new ArrayList<VwDataStatementBean>();
	
	/** The log. */
	private Logger log = Logger.getLogger(SplitStatementController.class);

	/**
	 * Gets the bank account list.
	 *
	 * @param request the request
	 * @return the bank account list
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	/**
	 * Method get.
	 *
	 * @param form the form
	 * @param model the model
	 * @param request the request
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		if (request.getParameter("p") != null) {
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
				DataStatementForm sessionForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
				if (sessionForm == null) {
					return MY_PAGE;
				}
				form = sessionForm;
				model.put(FORM_NAME, form);
			} catch (Exception e) {
				currentPage = 1;
			}
			search(form, model, request);
		}
		if (request.getParameter("del") != null) {
			String id = request.getParameter("id");
			// a normal broker deletes only the statements of its own accounts; finance and admin brokers, any
			DataStatementBean statement = VSMUtil.isNotEmpty(id) ? new DataStatementService().get(id) : null;
			String brokerType = super.getUserBrokerType(request);
			if (statement != null && brokerType != null && (!StatusUtil.BROKER_TYPE_NORMAL.equals(brokerType)
					|| getBankAccountList(request).containsKey(statement.getAccountNo()))) {
				del(new BigDecimal(id));
				genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			} else {
				genMessageError("ไม่สามารถลบข้อมูลได้", model);
			}
			DataStatementForm sessionForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			if (sessionForm == null) {
				return MY_PAGE;
			}
			form = sessionForm;
			model.put(FORM_NAME, form);
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Method search POST.
	 *
	 * @param form the form
	 * @param model the model
	 * @param request the request
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			form.setAccountNo(form.getBankAccountNo());
			form.setEffectiveDate(form.getEffectiveDate());
			currentPage = 1;
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Change acc reconcile date.
	 *
	 * @param form the form
	 * @param model the model
	 * @param request the request
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.POST, params = "changeAccReconcileDate")
	public synchronized String changeAccReconcileDate(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		DataStatementService service = new DataStatementService();
		try {
			if (VSMUtil.isEmpty(form.getBankAccountNo())) {
				genMessageError("กรุณาเลือก \"หมายเลขบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}
			if (VSMUtil.isEmpty(form.getEffectiveDateFrom())) {
				genMessageError("กรุณาเลือก \"วันที่โอน (Effective Date)\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}
			if (VSMUtil.isEmpty(form.getEffectiveDateTo())) {
				genMessageError("กรุณาเลือก \"ถึงวันที่โอน\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}
			if (VSMUtil.isEmpty(form.getChangeAllDate())) {
				genMessageError("กรุณาใส่ \"วันที่ลงบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}
			form.setAccountNo(form.getBankAccountNo());
			form.setEffectiveDate(form.getEffectiveDate());
			List<VwDataStatementBean> resultUpdate = service.listVwDataStatement(form);
			service.updateStatementAccountDate(super.getUserId(request), resultUpdate, form.getChangeAllDate());
			genMessageSuccess("เปลี่ยนแปลงวันที่ลงบัญชีเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			genMessageError(ex.toString(), model);
			return MY_PAGE;
		} finally {
			form.setAccountNo(form.getBankAccountNo());
			form.setEffectiveDate(form.getEffectiveDate());
			currentPage = 1;
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	/**
	 * Search.
	 *
	 * @param form the form
	 * @param model the model
	 * @param request the request
	 */
	public synchronized void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		DataStatementService service = new DataStatementService();
		totalRecordsCount = service.countVwDataStatement(form);
		resultList = service.listVwDataStatementPaging(form, currentPage, pageSize);
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			Integer countCr = service.countCrAmountVwDataStatement(form);
			Integer countDr = service.countDrAmountVwDataStatement(form);
			BigDecimal sumCr = service.sumCrAmountVwDataStatement(form);
			BigDecimal sumDr = service.sumDrAmountVwDataStatement(form);
			form.setTotal(totalRecordsCount);
			form.setCount_cr(new BigDecimal(countCr));
			form.setCount_dr(new BigDecimal(countDr));
			form.setSum_credit_amount(sumCr);
			form.setSum_debit_amount(sumDr);
		}
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
		request.getSession().setAttribute(FORM_NAME, form);
	}

	/**
	 * Del.
	 *
	 * @param dataStatementId the data statement id
	 */
	public void del(BigDecimal dataStatementId) {
		DataStatementService service = new DataStatementService();
		service.deleteDataStatementByDataStatementId(dataStatementId);
	}

	/**
	 * Gets the url page.
	 *
	 * @return the url page
	 */
	public static String getUrlPage() {
		return urlPage;
	}

	/**
	 * Sets the url page.
	 *
	 * @param urlPage the new url page
	 */
	public static void setUrlPage(String urlPage) {
		SplitStatementController.urlPage = urlPage;
	}

	/**
	 * Gets the total records count.
	 *
	 * @return the total records count
	 */
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	/**
	 * Sets the total records count.
	 *
	 * @param totalRecordsCount the new total records count
	 */
	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Gets the page size.
	 *
	 * @return the page size
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Sets the page size.
	 *
	 * @param pageSize the new page size
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Gets the current page.
	 *
	 * @return the current page
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Sets the current page.
	 *
	 * @param currentPage the new current page
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/* (non-Javadoc)
	 * @see th.co.norvodor.controller.AbstractMTLRAMController#handleRequestInternal(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
