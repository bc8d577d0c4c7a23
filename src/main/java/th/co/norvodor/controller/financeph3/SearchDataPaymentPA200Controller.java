/*
 * Backs a search page over PA200 payment data. Before every handler runs, the @ModelAttribute
 * methods fill drop-down maps for status groups, matching tasks, bank accounts, payment methods
 * and add-new types. A POST with "search" runs search on page 1 and stores the form in the
 * session, and a GET with "p" later reruns that stored criteria for the requested page. A POST
 * with "del" deletes the checked rows and then searches again from the posted form. All three
 * paths go through search, which puts the row count, paging links, page rows and summaries into
 * the model.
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
import th.co.norvodor.model.bean.DataStatusGroupBean;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.DataPaymentPA200Bean;
import th.co.norvodor.model.beanph3.form.DataPaymentPA200Form;
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.ph3.DataPaymentPA200Service;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/SearchDataPaymentPA200")
public class SearchDataPaymentPA200Controller extends AbstractMTLRAMController{

    private Logger log = Logger.getLogger(SearchDataPaymentPA200Controller.class);

    public static final String MY_PAGE = "/financeph3/SearchDataPaymentPA200";
    private String urlPage = "SearchDataPaymentPA200.html";
    private static final String FORM_NAME="DataPaymentPA200Form";
    private int pageSize=25; // จำนวนข้อมูลต่อหน้า
    private List<DataPaymentPA200Bean> resultList = new ArrayList<DataPaymentPA200Bean>();
    private DataPaymentPA200Service service = new DataPaymentPA200Service();
    
    @ModelAttribute("statusGroupList")
	public Map<String,String> getStatusGroupList(){
		Map<String, String> model = new LinkedHashMap<String,String>();
		DataStatusService service = new DataStatusService();
		try {
			List<DataStatusGroupBean> beans = service.listAllDataStatusGroup();
			for (DataStatusGroupBean beanData : beans) {
				model.put(beanData.getStatuGroupsCode(), beanData.getStatusGroupName());
			}			
			
		}catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}
	
	@ModelAttribute("matchingTaskCodeList")
	public Map<String,String> getTaskCodeList(){
		Map<String, String> model = new LinkedHashMap<String,String>();
		MatchingTaskService service = new MatchingTaskService();
		try {
			// An empty bean is passed as the criteria, so the listing is not narrowed by any field
			// set here.
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for (MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(),beanData.getTaskName());
			}			
			
		}catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
		
	}
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			VwBankAccountForm crit = new VwBankAccountForm();
			// Only accounts that match the notInvestFlag criteria are listed.
			crit.setNotInvestFlag(true);
			List<VwBankAccountBean> dataList = bankAccountService.searchVwBankAccount(crit);
			for (VwBankAccountBean beanData : dataList) {
				// The key is the raw account number and the label is the formatted number followed
				// by " - " and the bank name.
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		// Unlike the other lists, the keys here are BigDecimal ids, so the view compares them as
		// numbers and not as strings.
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstCancelService cancelService = new MstCancelService();
			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
	    HttpServletResponse httpServletResponse) throws Exception {
	return null;
    }
    
    @RequestMapping(method=RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataPaymentPA200Form") DataPaymentPA200Form form,Map<String, Object> model ,HttpServletRequest request) {
	// A plain GET only shows the empty form. A link such as ?p=3 reruns the last search at page 3,
	// while ?p=abc falls back to page 1 through the empty catch.
	if(request.getParameter("p")!=null){
	    DataPaymentPA200Form criteria = (DataPaymentPA200Form)request.getSession().getAttribute(FORM_NAME);
	    // The criteria exist only after a successful search POST in this session. Without them the
	    // GET shows the page without results.
	    if(criteria!=null){
	        int currentPage = 1;
	    	try{
	    	    currentPage = Integer.parseInt(request.getParameter("p"));
	    	}catch(Exception e){
	    		
	    	}
		    search(criteria, model,request,currentPage);
		}
	}
	    
	return MY_PAGE;		
    }

    @RequestMapping(method=RequestMethod.POST, params="search")
    public String methodSearchPOST(@ModelAttribute("DataPaymentPA200Form") DataPaymentPA200Form form, Map<String, Object> model, HttpServletRequest request) {
    	try {
			int currentPage = 1;
			search(form, model, request, currentPage);
			// The form is stored only after search returns. If search throws, the session keeps
			// the earlier criteria and later paging links use those.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			log.error(ex.toString(), ex);
		}
    return MY_PAGE;
    }
    
    @RequestMapping(method=RequestMethod.POST, params="del")
    public String methodSearchPOSTDEL(@ModelAttribute("DataPaymentPA200Form") DataPaymentPA200Form form, Map<String, Object> model, HttpServletRequest request) {
	log.info("/financeph3/SearchDataPaymentPA200: User : "+super.getUserId(request)+" Action Delete.");
	try{
		// The checkDel values are the keys handed to delManual. If none are checked, only an error
		// message is added and the search below still runs.
		String[] key = request.getParameterValues("checkDel");
		if(VSMUtil.isNotEmpty(key)){
			service.delManual(key);
		    super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);	
		}else{
		    super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);	
		}

		// The page stays at the current p after a delete, or at page 1 when p is missing or not a
		// number.
		int currentPage = 1;
		try{
			currentPage = Integer.parseInt(request.getParameter("p"));
		}catch(Exception e){
			
		}
		search(form, model, request, currentPage);

	}catch(Exception ex){
	    super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);	
	    log.error(ex.toString(),ex);
	    return MY_PAGE;
	}finally{
		// This runs on both the success path and the failure path, so the view always gets the
		// posted form back.
		model.put(FORM_NAME, form);
	}
	return MY_PAGE;
    }

    /**
     * The count and the summary cover the whole criteria, while the rows are only the requested
     * slice of pageSize rows. The first element returned by LinkPage goes into the model as
     * "linkPage". The local resultList hides the field of the same name.
     */
    public void search(DataPaymentPA200Form form, Map<String, Object> model, HttpServletRequest request, int currentPage){
		
	//Genarate Paging
	int totalRecordsCount = service.countDataPaymentPA200(form);
	List<DataPaymentPA200Bean> resultList = service.listDataPaymentPA200Paging(form, currentPage, pageSize);
	List<DataPaymentPA200Form> summaryList = service.listDataPaymentPA200Summary(form);
	String[] linkPage = LinkPage(request, urlPage, null,10, currentPage, 25, 1, totalRecordsCount);
	//Set Value
	model.put("totalRow", totalRecordsCount);
	model.put("currentPage",currentPage);
	model.put("pageSize", pageSize);
	model.put("linkPage", linkPage[0]);
	model.put("resultList",resultList);
	model.put("summaryList", summaryList);
	model.put(FORM_NAME, form);
    }
    
	/**
	 * This value is exposed to the view on every request.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Controllers are singletons by default, so changing this value affects every later request
	 * from every user.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<DataPaymentPA200Bean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentPA200Bean> resultList) {
		this.resultList = resultList;
	}
}
