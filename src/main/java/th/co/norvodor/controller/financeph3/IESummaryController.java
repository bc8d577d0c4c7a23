/*
 * Builds a daily income/expense summary for the effective date and bank account chosen on the
 * form. search runs six IEDailyTransService summary queries and then four DataIeDetailService
 * queries plus an approval check, putting each result under its own model key for the view. The
 * save and unapprove actions change data through DataIeDetailService and then call search, so the
 * page reflects the new state. The bank-account drop-down comes from getBankAccountList, and one
 * static DataIeDetailService instance is shared by all requests.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.form.VwIeDailyTransHeaderForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailFlagBean;
import th.co.norvodor.model.beanph3.view.VwIeDailyMdcBean;
import th.co.norvodor.model.beanph3.view.VwIeDailyTransHeaderBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ph3.DataIeDetailService;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.model.service.ph3.VwAllocateExpenseSetGroupService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IESummary")
public class IESummaryController extends AbstractMTLRAMController {

	private static String MY_PAGE = "/financeph3/IESummary";
	private static final String FORM_NAME = "DataTransformForm";
	private static DataIeDetailService dataIeDetailService = new DataIeDetailService();
	private Logger log = Logger.getLogger(IESummaryController.class);

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// If two rows share an account number, the later row replaces the earlier entry.
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model,
			HttpServletRequest request) {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodPOSTSearch(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {		
		try {
			// Exceptions from the six summary queries in search are not caught inside it, so they
			// arrive here and are logged and shown as an error.
			search(dataTransformForm, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodPOSTAdd(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// save catches its own service errors, so this catch sees only failures outside that
			// block, such as resolving the user id.
			save(dataTransformForm, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		} finally {					
			// Search runs after save whether or not save succeeded, so the page shows current
			// totals. The summary queries in search sit outside its try block, so their exceptions
			// are caught and reported here.
			try {
				search(dataTransformForm, model, request);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.addMessagesError(ex.toString(), model);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "unapproveChequeMDC")
	public String unapproveChequeMDC(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {			
			// The value of the submitted unapproveChequeMDC button identifies what to unapprove.
			// The reload happens only after that call returns. The success message is added only
			// if both the unapprove and the reload finish, so a reload error shows as a failure
			// even though the unapprove call already completed.
			dataIeDetailService.unapproveDataIeDaily(request.getParameter("unapproveChequeMDC"), dataTransformForm);									
			search(dataTransformForm, model, request);
			super.genMessageSuccess("ยกเลิกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpservletrequest,
			HttpServletResponse httpservletresponse) throws Exception {
		return null;
	}

	/**
	 * The six summary queries below run outside any try. The first one that throws stops the
	 * method, and its later model keys, the detail lists and the form are never set; the caller
	 * reports the error.
	 */
	public void search(DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {
		
		// Transaction ของเช็คเรียบร้อยแล้ว
		IEDailyTransService ieDailyTransService = new IEDailyTransService();
		VwDataIeDailyTransForm vwDataIeDailyTransForm = new VwDataIeDailyTransForm();
		// The MDC cheque summary matches the effective date against cheque date, not effective
		// date.
		vwDataIeDailyTransForm.setChequeDate(dataTransformForm.getEffectiveDate());
		vwDataIeDailyTransForm.setBankAccountNo(dataTransformForm.getBankAccountNo());
		List<VwIeDailyMdcBean> listDataIeDailyMdcHeader = ieDailyTransService.sumDataIeDailyMDCByType(vwDataIeDailyTransForm);
		model.put("listDataIeDailyMdcHeader", listDataIeDailyMdcHeader);
		
		// ข้อมูล AS400 Cheque
		VwIeDailyTransHeaderForm headerForm = new VwIeDailyTransHeaderForm();
		headerForm.setEffectiveDate(dataTransformForm.getEffectiveDate());
		headerForm.setDataSource("data_as400_expense");
		// Restricts this summary to the AS400 expense source with group flag zero. The next query,
		// on the AS400 income source, sets no group flag.
		headerForm.setIeGroupFlag(BigDecimal.ZERO);
		headerForm.setBankAccountNo(dataTransformForm.getBankAccountNo());
		List<VwIeDailyTransHeaderBean> listVwIeDailyTransAS400ExpCheque = ieDailyTransService.sumDataIeDailyTransByType(headerForm);
		model.put("listVwIeDailyTransAS400ExpCheque", listVwIeDailyTransAS400ExpCheque);
		
		// รายรับ AS400
		headerForm = new VwIeDailyTransHeaderForm();
		headerForm.setEffectiveDate(dataTransformForm.getEffectiveDate());
		headerForm.setDataSource("data_as400_income");	
		headerForm.setBankAccountNo(dataTransformForm.getBankAccountNo());
		// Only this AS400 income query sets the bank-account-not-null flag alongside the account
		// number filter.
		headerForm.setBankAccountNoNotNull(Boolean.TRUE);
		List<VwIeDailyTransHeaderBean> listVwIeDailyTransAS400Income = ieDailyTransService.sumDataIeDailyTransByType(headerForm);
		model.put("listVwIeDailyTransAS400Income", listVwIeDailyTransAS400Income);
		
		// ใบเสร็จรับเงิน 
		headerForm = new VwIeDailyTransHeaderForm();
		headerForm.setEffectiveDate(dataTransformForm.getEffectiveDate());
		headerForm.setBankAccountNo(dataTransformForm.getBankAccountNo());
		headerForm.setDataSource("data_ie_receive_inc_detail");
		List<VwIeDailyTransHeaderBean> listVwIeDailyTransReceiveInc = ieDailyTransService.sumDataIeDailyTransByType(headerForm);
		model.put("listVwIeDailyTransReceiveInc", listVwIeDailyTransReceiveInc);
		
		// รายรับ MTL AS
		headerForm = new VwIeDailyTransHeaderForm(); 
		headerForm.setEffectiveDate(dataTransformForm.getEffectiveDate());
		headerForm.setBankAccountNo(dataTransformForm.getBankAccountNo());
		// The income and expense group lists are built the same way and differ only in ieFlag, "I"
		// here and "E" below, both requiring a group number.
		headerForm.setIeFlag("I");
		headerForm.setGroupNoNotNull(Boolean.TRUE);
		List<VwIeDailyTransHeaderBean> listVwIeDailyTransGroupIncome = ieDailyTransService.listVwIeDailyTransHeaderOrderGroupNo(headerForm);
		model.put("listVwIeDailyTransGroupIncome", listVwIeDailyTransGroupIncome);
		
		// รายจ่าย MTL AS
		headerForm = new VwIeDailyTransHeaderForm();
		headerForm.setEffectiveDate(dataTransformForm.getEffectiveDate());
		headerForm.setIeFlag("E");
		headerForm.setGroupNoNotNull(Boolean.TRUE);
		headerForm.setBankAccountNo(dataTransformForm.getBankAccountNo());
		List<VwIeDailyTransHeaderBean> listVwIeDailyTransGroupExpense = ieDailyTransService.listVwIeDailyTransHeaderOrderGroupNo(headerForm);
		model.put("listVwIeDailyTransGroupExpense", listVwIeDailyTransGroupExpense);
		
		// Empty defaults keep all four model keys present. A failure part way through keeps the
		// results already fetched and leaves the rest empty.
		List<VwDataIeDetailFlagBean> vwDataIeDetailFlag0Beans = new ArrayList<VwDataIeDetailFlagBean>();
		List<VwDataIeDetailFlagBean> vwDataIeDetailFlag1Beans = new ArrayList<VwDataIeDetailFlagBean>();
		List<VwDataIeDetailBankAccountBean> vwDataIeDetailBankAccountBeans = new ArrayList<VwDataIeDetailBankAccountBean>();		
		List<VwDataIeDailyTransHeaderBean> bankAccountMoneyFlagEQ0s = new ArrayList<VwDataIeDailyTransHeaderBean>();
		try {
			// Two calls with flag "0" and "1", each narrowed by the logged-in user's id, fill
			// separate lists so the view can show them apart.
			vwDataIeDetailFlag0Beans = dataIeDetailService.searchVwDataIeDetailManualFlag(dataTransformForm, super.getUserId(request), "0");
			vwDataIeDetailFlag1Beans = dataIeDetailService.searchVwDataIeDetailManualFlag(dataTransformForm, super.getUserId(request), "1");
			vwDataIeDetailBankAccountBeans = dataIeDetailService.searchVwDataIeDetailBankAccountManual(dataTransformForm);
			bankAccountMoneyFlagEQ0s = dataIeDetailService.searchBankAccountMoneyFlagEQ0(dataTransformForm);
			
			// Allocate
            VwAllocateExpenseSetGroupService vwAllocateExpenseSetGroupService = new VwAllocateExpenseSetGroupService();
            // When the date's allocation is already approved, an error message is added and chkApp
            // is set to "Y" for the view. Otherwise chkApp is not put in the model at all.
            boolean chkApp = vwAllocateExpenseSetGroupService.checkApproved(dataTransformForm.getEffectiveDate());
            if (chkApp) {                       
                super.genMessageError("ไม่สามารถปรับปรุงข้อมูลได้เนื่องจากข้อมูลสรุปรับจ่ายได้ถูกอนุมัติแล้ว", model);
                model.put("chkApp", "Y");
            }
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาดจากการค้นหาข้อมูล " + ex.getMessage(), model);
		} finally {
			// In finally so the form is always returned to the view, even after a failed query.
			model.put(FORM_NAME, dataTransformForm);
		}
		model.put("vwDataIeDetailFlag0Beans", vwDataIeDetailFlag0Beans);
		model.put("vwDataIeDetailFlag1Beans", vwDataIeDetailFlag1Beans);
		model.put("vwDataIeDetailBankAccountBeans", vwDataIeDetailBankAccountBeans);
		model.put("bankAccountMoneyFlagEQ0s", bankAccountMoneyFlagEQ0s);
	}

	/**
	 * Records the session user as creator before saving. The four empty lists put in the model are
	 * placeholders; methodPOSTAdd always runs search afterwards, which replaces them under the
	 * same keys.
	 */
	private void save(DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {
		List<VwDataIeDetailFlagBean> vwDataIeDetailFlag0Beans = new ArrayList<VwDataIeDetailFlagBean>();
		List<VwDataIeDetailFlagBean> vwDataIeDetailFlag1Beans = new ArrayList<VwDataIeDetailFlagBean>();
		List<VwDataIeDetailBankAccountBean> vwDataIeDetailBankAccountBeans = new ArrayList<VwDataIeDetailBankAccountBean>();
		List<String> bankAccountMoneyFlagEQ0s = new ArrayList<String>();
		try {
			dataTransformForm.setCreatedBy(super.getUserId(request));			
			dataIeDetailService.saveDataIeDaily(dataTransformForm);			
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			// A save failure becomes a page message here instead of propagating, so the follow-up
			// search in methodPOSTAdd still runs.
			super.addMessagesError("พบข้อผิดพลาดจากการค้นหาข้อมูล " + ex.getMessage(), model);
		} finally {
			model.put(FORM_NAME, dataTransformForm);
		}			
		model.put("vwDataIeDetailFlag0Beans", vwDataIeDetailFlag0Beans);
		model.put("vwDataIeDetailFlag1Beans", vwDataIeDetailFlag1Beans);
		model.put("vwDataIeDetailBankAccountBeans", vwDataIeDetailBankAccountBeans);
		model.put("bankAccountMoneyFlagEQ0s", bankAccountMoneyFlagEQ0s);
	}
}
