/*
 * Lets a user pick daily IE transaction rows into a working list kept in the HTTP session, page
 * through the other rows, and submit that list to the service in one update. A GET with idc seeds
 * the list from comma-separated ids. add and delId requests grow or shrink the list, and save
 * passes it to the service with the form and the user id. Most paths end in search, which queries
 * with the form and the current list and puts rows, paging links and the list into the model, and
 * sum, which rebuilds the form's total and header fields from the list. The session holds the
 * form, the list and the current page between requests.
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/IEDailyTransDetailConsolidate")
public class IEDailyTransDetailConsolidateController extends AbstractMTLRAMController{
	
	/**
	 * View name returned by every handler here; MAIN_PAGE is where gobackHome redirects when the
	 * return page is rejected.
	 */
	private static final String MY_PAGE = "/financeph3/IEDailyTransDetailConsolidate";
	public static final String MAIN_PAGE ="/financeph3/IEDailyTransDetail";
	private static final String FORM_NAME = "VwDataIeDailyTransForm";
	/**
	 * Session keys for the working list and the current page number, so each user keeps one list
	 * across add, delete and paging requests.
	 */
	private static final String BEGIN_LIST = "IEDailyTransConsolidateBeginList";
	private static final String CURRENT_PAGE = "IEDailyTransConsolidateCurrentPage";
	/**
	 * Static, so setUrlPage changes the paging link base for every instance and request.
	 */
	private static String urlPage = "IEDailyTransDetailConsolidate.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	private int currentPage = 1;
	private List<VwDataIeDailyTransBean> resultList = new ArrayList<VwDataIeDailyTransBean>();
	private List<VwDataIeDailyTransBean> beginList = new ArrayList<VwDataIeDailyTransBean>();
	
	private Logger log = Logger.getLogger(IEDailyTransDetailConsolidateController.class);
	private IEDailyTransService service = new IEDailyTransService();
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }
	
	/**
	 * Brokers matching the logged-in user's broker id, keyed by id; the LinkedHashMap keeps the
	 * order the search returns.
	 */
	@ModelAttribute("brokerList")
	public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request){
		Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
		BrokerService brokerService = new BrokerService();
		MstBrokerBean crit = new MstBrokerBean();
		UserLoginBean userLoginBean = super.getUserSession(request);
		crit.setBrokerId(userLoginBean.getBrokerId());
		List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
		for (MstBrokerBean bean : brokerBeanList) {
			model.put(bean.getBrokerId(), bean.getBrokerName());
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME)VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
		// idc starts a new consolidation: searchFirst must run before search because it replaces
		// the session list that search then reads, and the page parameter is kept as the form's
		// return page for gobackHome.
		if(request.getParameter("idc") != null){
			form.setReturnPage(request.getParameter("page"));
			searchFirst(form, model, request);
			search(form, model, request);
			return MY_PAGE;
		}else if(request.getParameter("p") != null){
    		// The page number is stored first; if p is not an integer, the catch resets to page 1
    		// before the session form is read, so the bound form is searched instead.
    		try{
    			request.getSession().setAttribute(CURRENT_PAGE, Integer.parseInt(request.getParameter("p")));
    			form = (VwDataIeDailyTransForm)request.getSession().getAttribute("VwDataIeDailyTransForm");
        		model.put("VwDataIeDailyTransForm", form);
    		}catch(Exception e){
    			request.getSession().setAttribute(CURRENT_PAGE, 1);
    		}
    		search(form, model, request);
    		return MY_PAGE;
    	}else{
    		return MY_PAGE;
    	}
    }
	
	@RequestMapping(method = RequestMethod.POST,params="search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME)VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
    	try{
    		// A new search always restarts paging at page 1.
    		request.getSession().setAttribute(CURRENT_PAGE, 1);
    		search(form, model, request);
    		request.getSession().setAttribute(FORM_NAME,form);
    	}catch(Exception ex){
    		log.error(ex.toString(), ex);
    	}
    	return MY_PAGE;
    }
	
	@RequestMapping(method = RequestMethod.POST,params="gobackHome")
	public String gobackHome(@ModelAttribute(FORM_NAME)VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request){
		// Anything isLocalPage rejects falls back to the main list page; a return page of
		// "/financeph3/Foo" yields "redirect:/financeph3/Foo.html?p=1".
		if(!isLocalPage(form.getReturnPage())){
			return "redirect:"+MAIN_PAGE+".html?p=1";
		}
		// The reconcile page gets an extra flag=1 parameter on return.
		if("/financeph3/SearchReconcileDetailPh3".equals(form.getReturnPage())){
			return "redirect:"+form.getReturnPage()+".html?p=1&flag=1";
		}else{
			return "redirect:"+form.getReturnPage()+".html?p=1";
		}
	}
	
	@SuppressWarnings("unchecked")
	private List<VwDataIeDailyTransBean> getBeginList(HttpServletRequest request){
		List<VwDataIeDailyTransBean> list = (List<VwDataIeDailyTransBean>)request.getSession().getAttribute(BEGIN_LIST);
		if(list == null){
			list = new ArrayList<VwDataIeDailyTransBean>();
			request.getSession().setAttribute(BEGIN_LIST, list);
		}
		return list;
	}
	
	/**
	 * Falls back to page 1 when no page is stored or the stored value is not an Integer.
	 */
	private int getSessionPage(HttpServletRequest request){
		Object page = request.getSession().getAttribute(CURRENT_PAGE);
		return page instanceof Integer ? (Integer)page : 1;
	}
	
	private boolean isLocalPage(String page){
		if(page == null || page.isEmpty()){
			return false;
		}
		if(page.startsWith("//") || page.startsWith("/\\") || page.startsWith("\\")){
			return false;
		}
		for(int i = 0; i < page.length(); i++){
			char c = page.charAt(i);
			if(c == ':' || c == '?' || c == '#' || Character.isISOControl(c)){
				return false;
			}
		}
		return true;
	}
	
	@RequestMapping(method = RequestMethod.POST,params="add")
    public String addTo(@ModelAttribute(FORM_NAME)VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
		try{
			List<VwDataIeDailyTransBean> beginList = getBeginList(request);
			// Each checked addId is fetched from the service and appended unless a row with the
			// same detail id is already listed, so adding a row twice leaves it in the list once.
			String[] transArray = request.getParameterValues("addId");
			if(transArray != null && transArray.length != 0){
				for (String eachArray : transArray) {
					VwDataIeDailyTransBean data = service.getVwDataIeDailyTrans(eachArray);
					boolean checkDupData = false;
					for(int i=0;i<beginList.size();i++){
						VwDataIeDailyTransBean vwDataStatementBean = beginList.get(i);
						if(vwDataStatementBean.getDataIeDailyTransDetailId().equals(data.getDataIeDailyTransDetailId())){
							checkDupData = true;
							break;
						}
					}
					if(!checkDupData){
						beginList.add(data);
					}
				}
			}else{
				super.genMessageError("กรุณาเลือกข้อมูลก่อน", model);
			}
			// search refreshes the rows and paging against the grown list, then sum recomputes the
			// total and header fields; both also run after the no-selection error.
			search(form, model, request);
			sum(form, model, request);
		}catch(Exception ex){
			super.genMessage(ex, model);
		}
    	return MY_PAGE;
    }
	
	@RequestMapping(method = RequestMethod.GET,params="delId")
	public String methodGETID(@RequestParam("delId") String id, HttpServletRequest request,Map<String,Object> model){
		try{
			List<VwDataIeDailyTransBean> beginList = getBeginList(request);
			// Removes the first row whose detail id matches as a string; the break right after the
			// removal stops the for-each iterator from continuing over the modified list, which
			// would throw ConcurrentModificationException.
			for (VwDataIeDailyTransBean data : beginList) {
				if(id.equals(data.getDataIeDailyTransDetailId().toString())){
					beginList.remove(data);
					break;
				}
			}
			// The form comes from the session, because this GET carries no form fields.
			VwDataIeDailyTransForm form = (VwDataIeDailyTransForm)request.getSession().getAttribute("VwDataIeDailyTransForm");
			search(form, model, request);
			sum(form, model, request);
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
		}catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ "+ex.getMessage(), model);
		}
		return MY_PAGE;
	}
	

	@RequestMapping(method = RequestMethod.POST,params="save")
    public String sendToFinance(@ModelAttribute(FORM_NAME)VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
		List<VwDataIeDailyTransBean> beginList = getBeginList(request);
		// An empty list is not sent; the user gets an error and the page is searched again.
		if(beginList.size() != 0){
			try{
				service.updateIEDailyTransDetailConsolidate(beginList, form, super.getUserId(request));
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		    }catch(Exception ex){
		    	log.error(ex.toString(), ex);
		    	super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
		    }
		}else{
			super.genMessageError("กรุณาเพิ่มข้อมูลก่อนจึงจะสามารถบันทึกข้อมูลได้", model);
			search(form, model, request);
		}
    	return MY_PAGE;
    }
	
	public void search(VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
		List<VwDataIeDailyTransBean> beginList = getBeginList(request);
		// Paging state comes from the session page, and both the count and the page query receive
		// the working list along with the form.
		int currentPage = getSessionPage(request);
		Integer totalRecordsCount = service.countVwDataIeDailyTransForListVwDataIeDailyTrans(form, beginList);
		List<VwDataIeDailyTransBean> resultList = service.listVwDataIeDailyTransPagingForListVwDataIeDailyTrans(form, currentPage, pageSize, beginList);
		String[] linkPage = LinkPage(request,urlPage,null,10,currentPage,pageSize,1,totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage",currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("beginList", beginList);
		model.put("VwDataIeDailyTransForm",form);
		// Storing the form lets later GET requests with p or delId, which carry no form fields,
		// repeat this search.
		request.getSession().setAttribute("VwDataIeDailyTransForm",form);
	}
	
	public void searchFirst(VwDataIeDailyTransForm form, Map<String, Object> model, HttpServletRequest request) {
		// Replaces any earlier working list in the session with a fresh one before loading the
		// chosen ids.
		List<VwDataIeDailyTransBean> beginList = new ArrayList<VwDataIeDailyTransBean>();
		request.getSession().setAttribute(BEGIN_LIST, beginList);
		String[] idc = request.getParameter("idc").split(",");
		if(idc != null && idc.length != 0){
			for (int i = 0; i < idc.length; i++) {
				VwDataIeDailyTransBean data = service.getVwDataIeDailyTrans(idc[i]);
				// The total starts at zero when the form has none and then adds each row's amount;
				// ids "5,7" with amounts 100 and 50 give 150.
				if(VSMUtil.isEmpty(form.getAmountBegin())){
					form.setAmountBegin(BigDecimal.ZERO);
				}
				form.setAmountBegin(form.getAmountBegin().add(data.getAmount()));
				beginList.add(data);
			}
			// Account number, effective date and item name are taken from the first chosen row.
			form.setAccountNoBegin(beginList.get(0).getBankAccountNo());
			form.setEffectiveDateBegin(beginList.get(0).getEffectiveDate());
			form.setItemNameBegin(beginList.get(0).getItemName());
			model.put("beginList", beginList);
			model.put("VwDataIeDailyTransForm",form);
		}else{
			super.genMessageError("กรุณาเลือกข้อมูลก่อน", model);
		}
	}
	
	public void sum(VwDataIeDailyTransForm form,Map<String,Object> model,HttpServletRequest request) {
		
		List<VwDataIeDailyTransBean> beginList = getBeginList(request);
		// restart the total before summing the selected items
		form.setAmountBegin(BigDecimal.ZERO);
		
		for (int i = 0; i < beginList.size(); i++) {
			VwDataIeDailyTransBean vwDataStatementBean = beginList.get(i);
			form.setAmountBegin(form.getAmountBegin().add(vwDataStatementBean.getAmount()));
		}
		// An empty list leaves the total at zero and keeps the previous account, date and item
		// fields.
		if(beginList.isEmpty()){
			return;
		}
		
		form.setAccountNoBegin(beginList.get(0).getBankAccountNo());
		form.setEffectiveDateBegin(beginList.get(0).getEffectiveDate());
		form.setItemNameBegin(beginList.get(0).getItemName());
		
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
		IEDailyTransDetailConsolidateController.urlPage = urlPage;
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
	
	
	
}
