/*
 * Drives a reconcile page where the user pairs transactions from two tables into a manual mapping,
 * or cancels such a mapping. Before each handler, Spring fills the "bankAccountList" and
 * "bankList" dropdown attributes. GET copies search criteria from the session form and resets the
 * page flags. A POST carrying submitSave parses two hidden comma-separated lists of
 * "transactionId:reconcileName:reconcileId" tokens, rejects any token found in both lists, and
 * saves the pairing. A POST carrying submitCancel loads the mapping rows of one transaction and
 * cancels them. submitSave and submitCancel rethrow their failures, so the model flags
 * (flagSearch, flagShowDetail) and the session flags (flagSave, flagCancel) are set only after an
 * action succeeds.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataReconcileMappingManualBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataReconcileMappingService;
import th.co.norvodor.util.VSMUtil;


@Controller
@RequestMapping(value = "/financeph3/SearchReconcileDetailPh3New")
public class SearchReconcileDetailPh3NewController extends AbstractMTLRAMController{
	private static final String MY_PAGE = "/financeph3/SearchReconcileDetailPh3New";
	/*
	 * สำหรับหน้าจอ reconcile ตัวใหม่
	 */
	private Logger log = Logger.getLogger(SearchReconcileDetailPh3NewController.class);
	private static final String FORM_NAME = "DataStatementForm";
	/**
	 * One instance is shared across requests and used by submitSave. submitCancel declares a local
	 * variable of the same name that shadows it.
	 */
	private DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();
	
	/**
	 * The key is the raw account number and the label is the formatted number plus the bank name.
	 * LinkedHashMap keeps the order the service returns. On any exception, including a bean with
	 * no bank, the error is logged and the entries built so far are returned.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		MstBankAccountBean bean;
		BankAccountService bankAccountService = new BankAccountService();
		try {
			bean = new MstBankAccountBean();
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(bean);

			//render to select dropdown

			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));

	}
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		DataStatementForm criteriaCenter = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
		// The reconcile name is forced to "data_statement" on the copied criteria. The model entry
		// then replaces the form bound from the request.
		DataStatementForm criteriaNew = DataReconcileService.setFormFromSession(criteriaCenter);
		criteriaNew.setReconcileName("data_statement");
		model.put(FORM_NAME, criteriaNew);
		try {
			// "0" resets the page to its initial state and clears any save or cancel flag left in
			// the session by an earlier request.
			model.put("flagSearch", "0");
			model.put("flagShowDetail", "0");
			request.getSession().setAttribute("flagSave", "0");
			request.getSession().setAttribute("flagCancel", "0");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาดในการแสดงข้อมูล", model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "submitSave")
	public String submitMethodSave(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		try {

			// Flags below are set only when the save succeeds, because submitSave rethrows on
			// failure.
			submitSave(form, model, request);

			model.put("flagSearch", "1");
			model.put("flagShowDetail", "0");
			request.getSession().setAttribute("flagSave", "1");
			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาดในการแสดงข้อมูล", model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "submitCancel")
	public String submitMethodCancel(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		try {

			submitCancel(form, model, request);

			model.put("flagSearch", "1");
			model.put("flagShowDetail", "0");
			request.getSession().setAttribute("flagCancel", "1");
			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาดในการแสดงข้อมูล", model);
		}
		return MY_PAGE;
	}
	
	public void submitSave(DataStatementForm form,Map<String, Object> model, HttpServletRequest request){
		String transactionHiddenList1 = request.getParameter("transactionHiddenList1");
		String transactionHiddenList2 = request.getParameter("transactionHiddenList2");
		DataStatementForm critValue = new DataStatementForm();
		
		try{
			List<BigDecimal> transactionTable1 = new ArrayList<BigDecimal>();
			List<BigDecimal> transactionTable2 = new ArrayList<BigDecimal>();
			
			List<String> reconcileNameList1 = new ArrayList<String>();
			List<String> reconcileIdList1 = new ArrayList<String>();
			List<String> reconcileNameList2 = new ArrayList<String>();
			List<String> reconcileIdList2 = new ArrayList<String>();
			List<String> reconcileList1 = new ArrayList<String>();
			List<String> reconcileList2 = new ArrayList<String>();
			
			// A missing hidden parameter makes split throw a NullPointerException, which is
			// handled by the catch below. An example value is
			// "10:data_statement:A1,11:data_statement:A2".
			String[] trans1 = transactionHiddenList1.split(",");
			String[] trans2 = transactionHiddenList2.split(",");
			reconcileList1 = Arrays.asList(trans1);
			reconcileList2 = Arrays.asList(trans2);
			// Compares whole tokens across the two lists, so the same transaction may not be
			// placed on both sides. Empty tokens also match each other: if both parameters are
			// empty strings, split yields [""] for each and the save is rejected.
			boolean flagCheck = false;
			for(String dataA:reconcileList1){
				for(String dataB : reconcileList2){
					if(dataA.equals(dataB)){
						flagCheck = true;
						break;
					}
				}
				if(flagCheck){
					break;
				}
			}
			
			if(flagCheck){
				throw new RuntimeException("กรุณาระบุข้อมูลที่แตกต่าง");
			}
			// Empty tokens are skipped. Each token must have at least three colon-separated parts,
			// and the first must be numeric, or an exception is thrown. For example,
			// "10:data_statement:A1" adds 10, "data_statement" and "A1" at the same index of the
			// three parallel lists.
			for(String tran : trans1){
				if(VSMUtil.isNotEmpty(tran)){
					String[] data = tran.split(":");
					transactionTable1.add(new BigDecimal(data[0]));
					reconcileNameList1.add(data[1]);
					reconcileIdList1.add(data[2]);
				}
			}
			
			for(String tran : trans2){
				if(VSMUtil.isNotEmpty(tran)){
					String[] data = tran.split(":");
					transactionTable2.add(new BigDecimal(data[0]));
					reconcileNameList2.add(data[1]);
					reconcileIdList2.add(data[2]);
				}
			}
			
			critValue.setTransactionTable1List(transactionTable1);
			critValue.setTransactionTable2List(transactionTable2);
			critValue.setReconcileIdList1(reconcileIdList1);
			critValue.setReconcileIdList2(reconcileIdList2);
			critValue.setReconcileNameList1(reconcileNameList1);
			critValue.setReconcileNameList2(reconcileNameList2);
			
			// The user id from the base controller is passed along with the two tables of parsed
			// criteria.
			dataReconcileMappingService.saveDataReconcileMapping(critValue, super.getUserId(request));
			super.addMessagesSuccess("ทำการบันทึกข้อมูลเรียบร้อยแล้ว ดูรายการที่บันทึกตามกลุ่มและหรือยกเลิก ให้คลิกที่ข้อมูลสีจาง", model);
		} catch(Exception ex){
			log.error(ex.toString(),ex);
			// The exception is rethrown after the message is added, so submitMethodSave skips
			// setting its success flags.
			super.addMessagesError("พบข้อผิดพลาด : "+ex, model);
			throw new RuntimeException(ex.toString(),ex);
		}
	}
	
	@SuppressWarnings("unused")
	public void submitCancel(DataStatementForm form,Map<String, Object> model, HttpServletRequest request){
		DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();
		
		try{
			String reconcileName = request.getParameter("reconcileNameHidden");
			String reconcileId = request.getParameter("reconcileIdHidden");
			// The transaction id must be present and numeric, or the cancel fails with an error
			// message.
			BigDecimal transactionId = new BigDecimal(request.getParameter("transactionIdHidden"));
			
			List<DataReconcileMappingManualBean> dataReconcileMappingManualBeanList =  dataReconcileMappingService.getDataReconcileMappingManualByMappingId(reconcileName, reconcileId, transactionId,null);
			dataReconcileMappingService.cancelReconcileManual(dataReconcileMappingManualBeanList, super.getUserId(request));
			super.addMessagesSuccess("ทำการยกเลิกข้อมูลเรียบร้อยแล้ว ", model);
			
		} catch(Exception ex){
			// This catch does not log. Because it adds its own message and then rethrows,
			// submitMethodCancel logs the error and also adds its generic error message.
			super.addMessagesError("ไม่สามารถทำการยกเลิกข้อมูลได้ "+ex.getMessage(), model);
			throw new RuntimeException(ex.toString(),ex);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Returns null, so no view is produced through this method.
		return null;
	}

}
