/*
 * Shows daily IE transactions matching the form as a paged list plus a summary list, and deletes
 * single rows by id. A POST search always starts at page 1 and stores the form in the session. GET
 * requests with p, c or del reload that stored form and search again, so a search must come first
 * for them to keep the user's filters. search makes three service calls with the same form: a
 * count for paging, the current page of rows, and the summary.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/IEDailyTransDetail")
public class IEDailyTransDetailController extends AbstractMTLRAMController{
	
	private static final String MY_PAGE = "/financeph3/IEDailyTransDetail";
	private static final String FORM_NAME = "VwDataIeDailyTransForm";
	/**
	 * Static, so setUrlPage changes the paging link base for all instances.
	 */
	private static String urlPage = "IEDailyTransDetail.html";
	private int pageSize = 100;
	private Logger log = Logger.getLogger(IEDailyTransDetailController.class);
	private IEDailyTransService service = new IEDailyTransService();
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }
	
	/**
	 * Lists every bank account, since the criteria bean is empty, keyed by account number and
	 * labelled with the formatted number and bank name; on an exception it logs and returns
	 * whatever entries were already built.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		Map<String, String> model =  new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try{
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
		}
		return model;
    }
	
	/**
	 * Recording types keyed by id and labelled "code - name", in the order the service returns
	 * them.
	 */
	@ModelAttribute("recordingTypeList")
	public Map<Integer, String> getRecordingTypeList(HttpServletRequest request){
		RecordingTypeTypeService service = new RecordingTypeTypeService();
		MstRecordingTypeBean crit = new MstRecordingTypeBean();
		Map<Integer, String> map = new LinkedHashMap<Integer, String>();
		List<MstRecordingTypeBean> list = service.search3(crit);
		for (MstRecordingTypeBean bean : list) {
			map.put(bean.getRecordingTypeId(), bean.getRecordingCode() + " - " + bean.getRecordingName());
		}
		return map;
	}
	
	@RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME)VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
		
		// The p, c and del checks are separate ifs, so one request can run several searches;
		// ?p=2&c=1 searches page 2 twice.
		if(request.getParameter("p") != null){
    		int currentPage = 1;
    		
    		// If p is not an integer, the catch resets to page 1 before the session form is read,
    		// so the bound form is searched instead.
    		try{
    			currentPage = Integer.parseInt(request.getParameter("p"));
    			form = (VwDataIeDailyTransForm)request.getSession().getAttribute("VwDataIeDailyTransForm");
        		model.put("VwDataIeDailyTransForm", form);
    		}catch(Exception e){
    			currentPage = 1;
    		}
    		
    		search(form, model, request, currentPage);
    	}
		if(request.getParameter("c") != null){
    		int currentPage = 1;
    		
    		try{
    			if(request.getParameter("p") != null){
    				currentPage = Integer.parseInt(request.getParameter("p"));
    			}
    			// Unlike the p branch, c keeps the bound form when the session holds none.
    			if(request.getSession().getAttribute("VwDataIeDailyTransForm") != null){
    				form = (VwDataIeDailyTransForm)request.getSession().getAttribute("VwDataIeDailyTransForm");
    			}
        		model.put("VwDataIeDailyTransForm", form);
    		}catch(Exception e){
    			currentPage = 1;
    		}
    		
    		search(form, model, request, currentPage);
    	}
		if(request.getParameter("del") != null){
			String id = request.getParameter("id");
			// The id is parsed as a BigDecimal before deletion; after either message the session
			// form is searched again from page 1.
			if(VSMUtil.isNotEmpty(id)){
				del(new BigDecimal(id));
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			}else{
				super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
			}
			form = (VwDataIeDailyTransForm)request.getSession().getAttribute("VwDataIeDailyTransForm");
    		model.put("VwDataIeDailyTransForm", form);	
    		search(form, model, request, 1);
		}
    	return MY_PAGE;
    }
	
	@RequestMapping(method = RequestMethod.POST,params="search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME)VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
    	try{
    		int currentPage = 1;
    		
    		search(form, model, request, currentPage);
    		
    		request.getSession().setAttribute(FORM_NAME,form);
    	}catch(Exception ex){
    		log.error(ex.toString(), ex);
    	}
    	return MY_PAGE;
    }
	
	public void search(VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request,int currentPage) {
		
		// The count and the page query use the same form, so totalRow matches the rows paged
		// through; the summary call gets no page arguments.
		int totalRecordsCount = service.countVwDataIeDailyTrans(form);
		List<VwDataIeDailyTransBean> resultList = service.listVwDataIeDailyTransPaging(form, currentPage, pageSize);
		List<VwDataIeDailyTransBean> resultSummaryList = service.listSummaryVwDataIeDailyTrans(form);
		
		String[] linkPage = LinkPage(request,urlPage,null,10,currentPage,pageSize,1,totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage",currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("resultSummaryList", resultSummaryList);
		model.put("VwDataIeDailyTransForm",form);
		
		// Stored so later GET requests, which carry no form fields, can repeat this search.
		request.getSession().setAttribute("VwDataIeDailyTransForm",form);
		
	}
	
	/**
	 * Passes the id straight to the service delete; the caller refreshes the list afterwards.
	 */
	public void del(BigDecimal dataStatementId){
		service.deleteDataById(dataStatementId);
	}
	

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		IEDailyTransDetailController.urlPage = urlPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	
	
}
