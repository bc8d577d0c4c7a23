/*
 * Serves the list page for group bank account S records, with dropdowns for header groups, bank
 * accounts and sys codes. It uses the same session pattern as the header list: a search POST
 * stores its criteria and resets the page to 1, a GET with p reruns those criteria for that page,
 * and a delete POST removes the checked rows and reloads the list. Bank account options carry a
 * combined bankCode:accountNo value, which search splits into two criteria before querying and
 * then restores so the view still shows the selected option. The session keys are prefixed with
 * MstGroupBankAccountSBean, so they are separate from the header list's keys.
 */
package th.co.norvodor.controller.master;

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
import th.co.norvodor.model.bean.master.MstGroupBankAccountDBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.beanph3.master.MstGroupBankAccountSBean;
import th.co.norvodor.model.service.MstGroupBankAccountHService;
import th.co.norvodor.model.service.MstGroupBankAccountSService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstGroupBankAccountS")
public class MstGroupBankAccountSController extends AbstractMTLRAMController {
	private static Logger log = Logger.getLogger(MstGroupBankAccountSController.class);
	private static final String MY_PAGE = "/master/MstGroupBankAccountS";
	private static final String FORM_NAME = "MstGroupBankAccountSBean";
	/**
	 * Base URL for LinkPage; it is static, so setUrlPage affects every instance.
	 */
	private static String urlPage = "MstGroupBankAccountS.html";
	/**
	 * Only read and written through the accessors; search uses locals of the same names.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private List<MstGroupBankAccountSBean> resultList = new ArrayList<MstGroupBankAccountSBean>();
	private MstGroupBankAccountSService service = new MstGroupBankAccountSService();
	
	/**
	 * Maps each header's key, as a string, to its group name for the group dropdown. A row with a
	 * null key throws, which ends the loop and leaves the map as built so far.
	 */
	@ModelAttribute("groupBankAccountHList")
	public Map<String, String> getGroupBankAccountHList(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
			MstGroupBankAccountHService mstGroupBankAccountHService = new MstGroupBankAccountHService();
			List<MstGroupBankAccountHBean> list = mstGroupBankAccountHService.getMstGroupBankAccountHAll();
			for(MstGroupBankAccountHBean bean : list){
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Each option value joins bank code and account number with a colon, e.g. X01 and 12345 give
	 * "X01:12345", which search splits again. The label is the account number as
	 * VSMUtil.formatBankAccount renders it, then the bank name. A row whose bank bean is null
	 * throws, and the map keeps only the rows added before it.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
			MstGroupBankAccountSService mstGroupBankAccountSService = new MstGroupBankAccountSService();
			List<MstGroupBankAccountDBean> list = mstGroupBankAccountSService.getMstGroupBankAccountDAll();
			for(MstGroupBankAccountDBean bean : list){
				model.put(bean.getBankCode() +":"+ bean.getBankAccountNo(), VSMUtil.formatBankAccount(bean.getBankAccountNo())+" - "+bean.getMstBankBean().getBankName());
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Sys codes serve as both value and label, so repeated codes collapse into one entry.
	 */
	@ModelAttribute("sysCodeList")
	public Map<String, String> getSysCodeList(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
			MstGroupBankAccountSService mstGroupBankAccountSService = new MstGroupBankAccountSService();
			List<MstSaleChannelBankAccountBean> list = mstGroupBankAccountSService.getMstSaleChannelBankAccount();
			for(MstSaleChannelBankAccountBean bean : list){
				model.put(bean.getSysCode(), bean.getSysCode());
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstGroupBankAccountSBean bean, Map<String, Object> model, HttpServletRequest request){
		
		// Without p the page opens with no results.
		if(request.getParameter("p") != null) {
			// Criteria come from the session; the search POST stored them with bankAccountNo still
			// in combined form, so search can split it again.
			MstGroupBankAccountSBean criteria = (MstGroupBankAccountSBean) request.getSession().getAttribute(FORM_NAME);
			if(criteria != null) {
				try{
					// An unparsable p is ignored and the previously stored page stays in effect.
					request.getSession().setAttribute(FORM_NAME + ".currentPage", Integer.parseInt(request.getParameter("p")));
				}catch (Exception e) {
					
				}
				search(criteria, model, request);
			}
						
			String message = request.getParameter("c");
			// c=1 adds a success message whether or not stored criteria existed.
			if(message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params={"search"})
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstGroupBankAccountSBean form, Map<String, Object> model,HttpServletRequest request)
	{
		try{
			// Page 1 is stored first so each new search starts at the first page.
			request.getSession().setAttribute(FORM_NAME + ".currentPage", 1);
			search(form, model, request);
			// Saved only after search returns normally; by then search has restored the combined
			// bankAccountNo, so the stored criteria match the dropdown value.
			request.getSession().setAttribute(FORM_NAME,form);
		}catch (Exception ex) {
			// Failures here are only logged, so the page renders without an error message.
			log.error(ex.toString(),ex);
		}finally{
			model.put(FORM_NAME,form);
		} 
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params={"delete"})
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstGroupBankAccountSBean form, Map<String, Object> model,HttpServletRequest request){
		try{
			// Each checked id is parsed, loaded and deleted in turn; a bad value or a service
			// error stops the loop at that id and puts the exception text in the error message.
			String[] row_pointers = request.getParameterValues("id");
			if(row_pointers != null && row_pointers.length >= 1){
				for(String point : row_pointers){
					
					MstGroupBankAccountSBean groupBankAccountHBean = service.findMstGroupBankAccountHById(new BigDecimal(point));
					service.deleteMstGroupBankAccountS(groupBankAccountHBean);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			}else{
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		}catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+ex, model);
			log.error(ex.toString(), ex);
		}finally{
			// always reload the list and show the page, whatever happened above
			search(form, model, request);
			return MY_PAGE;
		}
	}
	
	/**
	 * Queries with the bound form as criteria and the page from the session, using 1 when that
	 * attribute is missing or not an Integer. It puts the count, page, page size, results and the
	 * first LinkPage element in the model. The form is changed in place, so it keeps the split
	 * bankCode after the call.
	 */
	public void search(MstGroupBankAccountSBean form, Map<String, Object> model,HttpServletRequest request){
		// Kept so the combined value can be put back after the query.
		String bankAccountNo = form.getBankAccountNo();
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
			String[] bankAccount = form.getBankAccountNo().split(":");
			// Only a value containing a colon is split: "X01:12345" gives bankCode X01 and
			// bankAccountNo 12345. A plain "12345" stays as it is, and so does "X01:", because
			// split drops the trailing empty part and leaves one element.
			if(bankAccount.length > 1){
				form.setBankCode(bankAccount[0]);
				form.setBankAccountNo(bankAccount[1]);
			}
		}
		if(VSMUtil.isNotEmpty(form.getSysCode())){
			form.setSysCode(form.getSysCode());
		}
		Object sessionPage = request.getSession().getAttribute(FORM_NAME + ".currentPage");
		int currentPage = sessionPage instanceof Integer ? (Integer) sessionPage : 1;
		Integer totalRecordsCount = service.countMstGroupBankAccountHForm(form);
		List<MstGroupBankAccountSBean> resultList = service.listMstGroupBankAccountHForm(form,currentPage,pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage",currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		// Restores the combined value for the dropdown, while bankCode keeps the split value.
		form.setBankAccountNo(bankAccountNo);
		model.put(FORM_NAME, form);
	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		MstGroupBankAccountSController.urlPage = urlPage;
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

	public List<MstGroupBankAccountSBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstGroupBankAccountSBean> resultList) {
		this.resultList = resultList;
	}

	public MstGroupBankAccountSService getService() {
		return service;
	}

	public void setService(MstGroupBankAccountSService service) {
		this.service = service;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
