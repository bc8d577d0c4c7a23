/*
 * Lists external bank statement rows for a chosen account, one page of pageSize rows at a time,
 * with credit and debit counts and sums. It lets the user pick rows and turns each picked row into
 * income or expense header beans, then saves them through the import service. The search criteria
 * form lives in the session under FORM_NAME, so a GET with p can page over it. The built-up
 * selection lives under "formData" for the save POST to read. The expected order is search, then
 * choose (which stores formData), then save, which clears the selection and searches again; a GET
 * with del and id deletes one row after an access check.
 */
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
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.service.DataIERegisterExtImportService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IERegisterExtStatement")
public class IERegisterExtStatementController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/financeph3/IERegisterExtStatement";
	private static final String FORM_NAME = "DataStatementForm";
	/**
	 * Static, so setUrlPage changes the paging link target for every instance.
	 */
	private static String urlPage = "IERegisterExtStatement.html";
	/**
	 * Rows per page, used both for the listing query and for building page links.
	 */
	private int pageSize = 100;
	private int currentPage = 1;
	private Logger log = Logger.getLogger(IERegisterExtStatementController.class);

	/**
	 * Spring calls this before every handler, so the account map is always in the model; its keys
	 * are also matched against a statement's account number in the delete check.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// paging with the criteria kept in session, otherwise first access
		if (null != request.getParameter("p")) {
			// A non-numeric p throws before the session form is read, so the catch sets page 1 and
			// the search below runs on the request-bound form.
			try {
				request.setAttribute("statementPage", Integer.parseInt(request.getParameter("p")));
				form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
				if (null == form) {
					form = new DataStatementForm();
				}
				model.put(FORM_NAME, form);
			} catch (Exception e) {
				request.setAttribute("statementPage", 1);
			}
			search(form, model, request);
		} else {
			// First access without p starts with empty criteria and drops any pending selection
			// kept for saving.
			form = new DataStatementForm();
			model.put(FORM_NAME, form);
			request.getSession().setAttribute("formData", null);
		}
		// action del
		if (request.getParameter("del") != null) {
			String id = request.getParameter("id");
			// a normal broker deletes only the statements of its own accounts; finance and admin brokers, any
			DataStatementBean statement = VSMUtil.isNotEmpty(id) ? new DataStatementService().get(id) : null;
			String brokerType = super.getUserBrokerType(request);
			// A null broker type is refused. A non-normal type passes for any row; a normal type
			// passes only if the row's account is among the user's accounts, e.g. row account in
			// the map passes, any other account fails.
			if (statement != null && brokerType != null && (!StatusUtil.BROKER_TYPE_NORMAL.equals(brokerType)
					|| getBankAccountList(request).containsKey(statement.getAccountNo()))) {
				del(new BigDecimal(id));
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			} else {
				super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
			}
			// Reloads the session criteria so the list shown after a delete uses the same search.
			form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			if (null == form) {
				form = new DataStatementForm();
			}
			model.put(FORM_NAME, form);
			search(form, model, request);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Copies the selected bank account into accountNo before the search reads the form.
			form.setAccountNo(form.getBankAccountNo());
			form.setEffectiveDate(form.getEffectiveDate());
			// A new search always starts from page 1.
			request.setAttribute("statementPage", 1);
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return null;
	}

	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		// count and list result
		int currentPage = null != request.getAttribute("statementPage") ? (Integer) request.getAttribute("statementPage") : 1;
		DataStatementService service = new DataStatementService();
		Integer totalRecordsCount = service.countVwDataStatementExtStatment(form);
		List<VwDataStatementBean> resultList = service.listVwDataStatementExtStatementPaging(form, currentPage,
				pageSize);

		// Aggregates are computed only when a bank account is chosen; otherwise total, counts and
		// sums keep whatever the form already held.
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			// aggrigation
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
		// set choose statement to form
		chooseStatement(form, model, request);

		// pagging
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
		// Keeps these criteria so a later GET with p pages the same search.
		request.getSession().setAttribute(FORM_NAME, form);
	}

	public void del(BigDecimal dataStatementId) {
		DataStatementService service = new DataStatementService();
		service.deleteDataStatementByDataStatementId(dataStatementId);
	}

	@RequestMapping(method = RequestMethod.POST, params = { "chooseStatement" })
	public String chooseStatementPost(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Picked ids are appended to any already kept on the form, so selections accumulate
			// across posts; picking the same id twice yields two beans for it.
			String statementsChoose[] = request.getParameterValues("statement");
			if (null == statementsChoose || statementsChoose.length == 0) {
				super.addMessagesError("พบข้อผิดพลาด : ไม่พบรายการที่เลือก ", model);
				return MY_PAGE;
			}
			if (null == form.getDataStatementStringIdList()) {
				form.setDataStatementStringIdList(new ArrayList<String>());
			}
			for (String statement : statementsChoose) {
				form.getDataStatementStringIdList().add(statement);
			}
			form.setAccountNo(form.getBankAccountNo());

			chooseStatement(form, model, request);
			// search calls chooseStatement again on the same id list, so the header lists come out
			// the same.
			search(form, model, request);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String saveStatementPost(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A null formData, as after a first-access GET with no choose since, makes
			// saveStatement throw, and the catch below turns that into an error message.
			DataStatementForm dataStatementForm = (DataStatementForm) request.getSession().getAttribute("formData");
			saveStatement(form, model, request, dataStatementForm);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	public String chooseStatement(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		try {
			// Each id is read from the statement view; a row with a credit amount gives one income
			// bean and a row with a debit amount gives one expense bean, so three ids with two
			// credits and one debit give sizes 2 and 1.
			if (null != form.getDataStatementStringIdList() && form.getDataStatementStringIdList().size() > 0) {
				form.setDataIeRegisterIncHeaderBeanList(new ArrayList<DataIeRegisterIncHeaderBean>());
				form.setDataIeRegisterExpHeaderBeanList(new ArrayList<DataIeRegisterExpHeaderBean>());
				// statment
				for (String dataStatement : form.getDataStatementStringIdList()) {
					VwDataStatementBean vwDataStatementBean = dataStatementService.getVwDataStatement(dataStatement);
					if (VSMUtil.isNotEmpty(vwDataStatementBean.getCreditAmount())) {
						// gen bean
						DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
						dataIeRegisterIncHeaderBean.setBankAccountNo(vwDataStatementBean.getAccountNo());
						dataIeRegisterIncHeaderBean.setEffectiveDate(vwDataStatementBean.getEffectiveDate());
						dataIeRegisterIncHeaderBean.setTitleName(vwDataStatementBean.getRecordingName());
						dataIeRegisterIncHeaderBean.setTotalAmount(vwDataStatementBean.getCreditAmount());

						form.getDataIeRegisterIncHeaderBeanList().add(dataIeRegisterIncHeaderBean);
					}
					if (VSMUtil.isNotEmpty(vwDataStatementBean.getDebitAmount())) {
						// gen bean
						DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
						dataIeRegisterExpHeaderBean.setBankAccountNo(vwDataStatementBean.getAccountNo());
						dataIeRegisterExpHeaderBean.setEffectiveDate(vwDataStatementBean.getEffectiveDate());
						dataIeRegisterExpHeaderBean.setTitleName(vwDataStatementBean.getRecordingName());
						dataIeRegisterExpHeaderBean.setTotalAmount(vwDataStatementBean.getDebitAmount());

						form.getDataIeRegisterExpHeaderBeanList().add(dataIeRegisterExpHeaderBean);
					}
				}
			} else {
				// With no selection both lists are set empty, so the sizes shown are 0.
				form.setDataIeRegisterIncHeaderBeanList(new ArrayList<DataIeRegisterIncHeaderBean>());
				form.setDataIeRegisterExpHeaderBeanList(new ArrayList<DataIeRegisterExpHeaderBean>());
			}
			model.put("incDetailAccountSize", form.getDataIeRegisterIncHeaderBeanList().size());
			model.put("expDetailAccountSize", form.getDataIeRegisterExpHeaderBeanList().size());
			// Stored even when both lists are empty, so the save POST always finds the latest
			// selection here.
			request.getSession().setAttribute("formData", form);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
		}
		return MY_PAGE;
	}

	public String saveStatement(DataStatementForm form, Map<String, Object> model, HttpServletRequest request,
			DataStatementForm dataStatementForm) {
		String userId = super.getUserId(request);
		DataIERegisterExtImportService dataIERegisterExtImportService = new DataIERegisterExtImportService();
		try {
			// chooseStatement always sets both lists to non-null lists, so empty lists pass this
			// check and reach save.
			if (null == dataStatementForm.getDataIeRegisterIncHeaderBeanList()
					&& null == dataStatementForm.getDataIeRegisterExpHeaderBeanList()) {
				super.addMessagesError("ไม่พบข้อมูลที่จะบันทึก ", model);
				return MY_PAGE;
			}
			// save
			dataIERegisterExtImportService.save(form, userId, dataStatementForm);

			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
			// clear and search
			request.getSession().setAttribute("formData", null);
			form.setDataIeRegisterExpHeaderBeanList(new ArrayList<DataIeRegisterExpHeaderBean>());
			form.setDataIeRegisterIncHeaderBeanList(new ArrayList<DataIeRegisterIncHeaderBean>());
			// Clearing the ids makes the following search rebuild empty header lists.
			dataStatementForm.setDataStatementStringIdList(new ArrayList<String>());
			search(dataStatementForm, model, request);
		} catch (Exception ex) {
			ex.printStackTrace();
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		IERegisterExtStatementController.urlPage = urlPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * search reads its page from the request attribute, not from this field.
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Requests are handled by the mapped methods; this returns no view.
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
