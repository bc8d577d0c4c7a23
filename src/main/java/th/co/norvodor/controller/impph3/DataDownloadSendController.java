/*
 * Serves the page that lists downloaded payment rows and sends them on to AS400. Every handler
 * returns the same view, and search fills the model with one page of rows, a summary list, the
 * total count and paging links. The search POST keeps its criteria in the session so that GET
 * requests carrying a page parameter p can run the search again. sendAS400 saves only the row ids
 * the user picked and pushes them through MagicWSAbstract. sendAS400All saves every PREPARE row
 * matching the form's filters and pushes them through AS400OSBService, and both send handlers then
 * search the first page again.
 */
package th.co.norvodor.controller.impph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.as400.AdminSmile;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.model.service.ph3.MtlDwlSendService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/impph3/DataDownloadSend")
public class DataDownloadSendController extends AbstractMTLRAMController{

	private Logger log = Logger.getLogger(DataDownloadSendController.class);
	/**
	 * View name returned by every handler in this controller.
	 */
	private static final String MY_PAGE= "/impph3/DataDownloadSend";
	/**
	 * Base URL handed to LinkPage when it builds the paging links.
	 */
	private String urlPage = "DataDownloadSend.html";
	private static final String FORM_NAME = "DataPaymentDlForm";
	/**
	 * Used by processSendAS400 to load the selected rows by id.
	 */
	private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();
	private DataSpecialAggregateService dataSpecialAggregateService  = new DataSpecialAggregateService();
	/**
	 * Rows per page for search; the same value feeds LinkPage and the pageSize model entry.
	 */
	private int pageSize = 100;
	
	/**
	 * Spring runs this before each handler of this controller, so every view rendered here gets
	 * the bank account choices for the logged-in user.
	 */
	@ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {

        SaleChannelService saleChannelService = new SaleChannelService();
        
        return saleChannelService.listUserAccountNoDDL2(getUserSession(request));
    }
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentDlForm dataPaymentDlForm,
			Map<String, Object> model,
			HttpServletRequest request){
		int currentPage = 1;
		if (null == dataPaymentDlForm){
			dataPaymentDlForm = new DataPaymentDlForm();
		}
		// A fresh form defaults to the PREPARE status filter.
		dataPaymentDlForm.setStatusCode("PREPARE");

		// A p parameter means a paging request: criteria come from the session copy saved by the
		// search POST rather than from the bound form, and search then replaces the form in the
		// model with that copy. If the session holds no criteria, nothing is searched. A p that is
		// not a number, such as p=abc, falls back to page 1.
		if (request.getParameter("p") != null) {
			DataPaymentDlForm criteria = (DataPaymentDlForm) request
					.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					currentPage = Integer.parseInt(request
							.getParameter("p"));
				} catch (Exception e) {
					currentPage = 1;
				}
				search(criteria, model,request,currentPage);
			}
		} else {
			// A first visit without p runs no search and presets the import-date filter to now.
			dataPaymentDlForm.setCreatedDateFrom(new Date());

		}

		return MY_PAGE;
	}
	@RequestMapping(method = RequestMethod.POST, params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentDlForm form,
			Map<String, Object> model,
			HttpServletRequest request){
		log.info("/impph3/DataDownloadSend: User : "+super.getUserId(request)+" Action Search.");
		int currentPage = 1;
		try {
			search(form, model,request,currentPage);
			// Stored only when search did not throw; later GET requests with p read it back.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.addMessagesError("[ERROR] : " + ex.getMessage(), model);
		} 
		
		return MY_PAGE;
	}
	@RequestMapping(method = RequestMethod.POST, params="sendAS400")
	public String sendAS400POST(@ModelAttribute(FORM_NAME) DataPaymentDlForm form,
			Map<String, Object> model,
			HttpServletRequest request){
		log.info("/impph3/DataDownloadSend: User : "+super.getUserId(request)+" Action SendAS400.");
		int currentPage = 1;
		// Ids of the selected rows, one request value per row.
		String[] dataPaymentDlId = request.getParameterValues("dataPaymentDlId");
		if (null != dataPaymentDlId && dataPaymentDlId.length > 0){
			log.info("/impph3/DataDownloadSend: Data Size : " + dataPaymentDlId.length);
			try {
				processSendAS400(form, model, request, dataPaymentDlId);
			} catch (Exception ex) {
				super.addMessagesError("[ERROR] : " + ex.getMessage(), model);
				// Only an exception escaping processSendAS400 skips the refresh search below;
				// errors it catches itself still lead to that search.
				return MY_PAGE;
			}
		}else{
			// No row was selected, so the user is asked to choose at least one before the list is
			// searched again.
			super.addMessagesError("กรุณาเลือกข้อมูลรายการอย่างน้อยหนึ่งรายการ", model);
		}
		search(form, model,request,currentPage);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params="sendAS400All")
	public String sendAS400AllPOST(@ModelAttribute(FORM_NAME) DataPaymentDlForm form,
			Map<String, Object> model,
			HttpServletRequest request){
		log.info("/impph3/DataDownloadSend: User : "+super.getUserId(request)+" Action SendAS400.");
		int currentPage = 1;

		// Send-all needs an import date; without one the handler returns before any save or
		// search.
		if (VSMUtil.isEmpty(form.getCreatedDateFrom())) {
			super.genMessageError("กรุณาระบุวันที่นำเข้าไฟล์ที่ต้องการจะส่งข้อมูล", model);
			return MY_PAGE;
		}
		
		
		try {
			processSendAS400All(form, model, request);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.addMessagesError("[ERROR] : " + ex, model);
			return MY_PAGE;
		}

		return MY_PAGE;
	}

	public void processSendAS400(DataPaymentDlForm form,
			Map<String, Object> model,
			HttpServletRequest request, String[] dataPaymentDlId){
		MtlDwlSendService mtlDwlSendService = new MtlDwlSendService();
		MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
		AdminSmile adminSmile = new AdminSmile();
		try {
			List<DataPaymentDlTmpBean> dataPaymentDlTmpBeanList = new ArrayList<DataPaymentDlTmpBean>();
			log.info("/impph3/DataDownloadSend: Loading Data.");
			// Each id string becomes a BigDecimal; a non-numeric id throws NumberFormatException,
			// which the outer catch turns into an error message before anything is saved.
			BigDecimal[] ids = new BigDecimal[dataPaymentDlId.length];
			int i=0;
			for(String id : dataPaymentDlId){
				ids[i] = new BigDecimal(id);
				i++;
			}
			dataPaymentDlTmpBeanList = service.getDataPaymentDlByIdList(ids);
			log.info("/impph3/DataDownloadSend: Loaded Completely.");

			if(null != dataPaymentDlTmpBeanList && dataPaymentDlTmpBeanList.size() > 0){
				// Rows are saved before the AS400 call, so a failed call leaves them saved, with
				// the save message followed by an error.
				mtlDwlSendService.saveFromDataPaymentDlTmpCallPackage(form, dataPaymentDlTmpBeanList, super.getUserId(request));
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อย ", model);
				try {
					boolean flag = magicWSAbstract.imDWLSENDToAs400();
					// Only a true result runs setUploadMTRAM2AS400_MIDAT and delMtlDwlsend and
					// adds the second success message; false ends the method with only the save
					// message.
					if(flag){
						adminSmile.setUploadMTRAM2AS400_MIDAT();
						mtlDwlSendService.delMtlDwlsend();
						super.addMessagesSuccess("และส่งข้อมูลให้ AS400 เรียบร้อยแล้ว ", model);
					}
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					super.addMessagesError("[ERROR] : " + ex.getMessage(), model);
					return;
				}
			}else{
				super.addMessagesError("ไม่พบข้อมูลสำหรับบันทึก", model);
				return;
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.addMessagesError(ex.getMessage(), model);
		} 
	}

	public void processSendAS400All(DataPaymentDlForm form,
			Map<String, Object> model,
			HttpServletRequest request){
		MtlDwlSendService mtlDwlSendService = new MtlDwlSendService();
		DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
		try {
			// bank account value arrives as "bankCode:accountNo"
			String[] lengthAccount = form.getBankAccountNo().split(":");
			
			// For example "014:12345" becomes bankCode 014 and bankAccountNo 12345 for the query,
			// while a value with no colon is left unchanged.
			if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && lengthAccount.length > 1) {
				form.setBankCode(form.getBankAccountNo().split(":")[0]);
				form.setBankAccountNo(form.getBankAccountNo().split(":")[1]);
			}
			
			// The status filter is forced to PREPARE whatever the form held, so only rows in that
			// state are listed and sent.
			form.setStatusCode("PREPARE");
			List<DataPaymentDlTmpBean> dataPaymentDlTmpBeanList = dataPaymentDlService.listDataPaymentDlTmpStatus(form);
			log.info("/impph3/DataDownloadSend: Loaded Completely.");

			if(null != dataPaymentDlTmpBeanList && dataPaymentDlTmpBeanList.size() > 0){
				mtlDwlSendService.saveFromDataPaymentDlTmpCallPackage(form, dataPaymentDlTmpBeanList, super.getUserId(request));
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อย ", model);
				try {
					AS400OSBService as400OSBService = new AS400OSBService();

					// Unlike processSendAS400, this send goes through AS400OSBService and no
					// delMtlDwlsend follows; a failure is reported, the saved rows stay saved, and
					// the restore below still runs.
					as400OSBService.processDownloadFromMtramToAS400();
					
					super.addMessagesSuccess("และส่งข้อมูลให้ AS400 เรียบร้อยแล้ว ", model);
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					super.addMessagesError("[ERROR SEND AS400] : " + ex.toString(), model);
				}
			}else{
				super.addMessagesError("ไม่พบข้อมูล หรือสถานะของข้อมูลไม่สามารถทำการส่งได้",model);
			}
			
			// restore the combined value for the view
			if (lengthAccount.length > 1) {
				// Rejoins code and account so the form again holds the combined value; with
				// "A:B:C" only "A:B" comes back, because only the first two split parts were kept.
				form.setBankAccountNo(form.getBankCode()+":"+form.getBankAccountNo());
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError(ex.getMessage(), model);
		} 
	}
	
	public void search(DataPaymentDlForm form,
			Map<String, Object> model,
			HttpServletRequest request,
			int currentPage){
		DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
		// bank account value arrives as "bankCode:accountNo"
		String[] lengthAccount = form.getBankAccountNo().split(":");
		
		if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && lengthAccount.length > 1) {
			form.setBankCode(form.getBankAccountNo().split(":")[0]);
			form.setBankAccountNo(form.getBankAccountNo().split(":")[1]);
		}
		
		// All three queries run with the split bankCode and account number, which is why the
		// restore below must come after them.
		List<DataPaymentDlTmpBean> resultList = dataPaymentDlService.listDataPaymentDlTmpPage(form,currentPage,pageSize);
		Integer totalRecordsCount = dataPaymentDlService.countDataPaymentDlTmp(form);
		List<DataPaymentDlTmpBean> summaryList = dataPaymentDlService.listDataPaymentDlTmpSummary(form);
		// LinkPage receives the total count and the current page; only the first element of its
		// result goes into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		
		// restore the combined value for the view
		if (lengthAccount.length > 1) {
			form.setBankAccountNo(form.getBankCode()+":"+form.getBankAccountNo());
		}
		form.setStatusCode(form.getStatusCode());
		// These model keys are the names the view reads for the rows, summary, form and paging.
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put(FORM_NAME, form);		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
	}
	
	
 public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	/**
	 * The annotated mappings above handle the requests; this base-class override returns no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}	

}
