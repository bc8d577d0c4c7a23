/*
 * Serves the consent type list page: it searches with criteria kept in the session, pages through
 * the matches, and deletes the selected codes. Before each request, Spring fills three lookup maps
 * of banks, branches and account types for the page's drop-downs. methodSearchPOST stores the
 * criteria and resets the session page to 1. A later GET with a p parameter reuses those criteria
 * for the requested page. The page number lives in the session under FORM_NAME + "Page", and every
 * search reads it through pageOf.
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
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.bean.master.MstConsentTyeBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.MstConsentTypeService;

@Controller
@RequestMapping(value = { "/master/MstConsentType" })
public class MstConsentTypeController extends AbstractMTLRAMController{
	
	private Logger log = Logger.getLogger(MstConsentTypeController.class);
	private static final String MY_PAGE = "/master/MstConsentType";
	private static final String FORM_NAME = "MstConsentTyeBean";
	private String urlPage = "MstConsentType.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstConsentTyeBean> resultList = new ArrayList<MstConsentTyeBean>();
	// One service instance is used by deleteMethod and search on every request.
	private  MstConsentTypeService service = new MstConsentTypeService();
	
	// Spring calls this before each handler in this controller. Only banks with status flag 1 are
	// listed, keyed by bank code in the order the service returns them. If the lookup fails, the
	// error is logged and the rows read so far are returned.
	@ModelAttribute("bankNameList")
	public Map<String, String> getListOfBankName() {
		Map<String,String> model = new LinkedHashMap<String,String>();
		try {
			BankNameService bankNameService = new BankNameService();
			MstBankBean bean = new MstBankBean();
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBean> list= bankNameService.search(bean);
			for (MstBankBean data: list ) {
				model.put(data.getBankCode(), data.getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	
	// Lists branches with status flag 1, keyed by branch id. If the lookup fails, the entries
	// collected so far are still returned.
	@ModelAttribute("bankBranchList")
	public Map<BigDecimal, String> getStringStringMap() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			BankBranchService bankNameService = new BankBranchService();
			MstBankBranchBean bean = new MstBankBranchBean();
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBranchBean> list= bankNameService.search(bean);
			for (MstBankBranchBean data: list ) {
				model.put(data.getBranchId(),data.getBranchName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	// Uses an empty criteria bean, so no status filter is set. Keys are the account type ids as
	// strings.
	@ModelAttribute("bankAccountType")
    public Map<String, String> getBigDecimalStringMap() {
            Map<String,String> model = new LinkedHashMap<String,String>();
            try {
                    AccountTypeService AccountService = new AccountTypeService();
                    MstAccountTypeBean bean = new MstAccountTypeBean();
                    List<MstAccountTypeBean> list  = AccountService.search(bean);
                    for (MstAccountTypeBean data: list) {
                            model.put(data.getAccountTypeId().toString(),data.getAccountTypeName());
                    }
            } catch (Exception ex) {
                    log.error(ex.toString(), ex);
            }
            return model;
    } 

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstConsentTyeBean form, Map<String, Object> model,HttpServletRequest request) {		
		// Without p, the page shows only the empty form and no results.
		if(request.getParameter("p")!=null){
			MstConsentTyeBean criteria = (MstConsentTyeBean) request.getSession().getAttribute(FORM_NAME);	
			if(criteria!=null){
				// Starts from the stored page. For example, p=abc fails to parse and leaves the
				// stored page, while p=3 selects page 3.
				int currentPage = pageOf(request);
				try{
					currentPage = Integer.parseInt(request.getParameter("p"));
				}catch(Exception ex){};
				// Stores the chosen page first, because search reads the page from the session
				// through pageOf.
				request.getSession().setAttribute(FORM_NAME + "Page", currentPage);
				search(criteria, model, request);				
			}
			String message = request.getParameter("c");
			// c=1 comes from the redirect after a save on the entry page and shows the saved
			// message.
			if(message!=null&&message.equals("1")){
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}	
		}
		//default
		model.put(FORM_NAME, new MstConsentTyeBean ());
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstConsentTyeBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Reset Pagging Form
			request.getSession().setAttribute(FORM_NAME + "Page", 1);
			// Search By Criteria Pagging
			search(form, model, request);

			// Set Search condition To Session
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstConsentTyeBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Holds every checked code. An exception from deleteManual stops the loop, and the
			// remaining codes are not attempted.
			String id[] = request.getParameterValues("id");
			if (id != null && id.length >=1) {
				for (String code : id) {
					service.deleteManual(code);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Runs whether or not the deletes succeeded, so the list always reflects the current
			// data with the posted criteria.
			search(form, model, request);
			return MY_PAGE;
		}
	}
	
	public void search(MstConsentTyeBean form, Map<String, Object> model, HttpServletRequest request) {
		// The total counts every row that matches the criteria, the page rows only the current page.
		int currentPage = pageOf(request);
		// A single page as large as Integer.MAX_VALUE returns every match, and its size gives the
		// total row count.
		List<MstConsentTyeBean> listTotal = service.listMstConsentType(form, 1, Integer.MAX_VALUE);
		Integer totalRecordsCount = listTotal.size(); 
		List<MstConsentTyeBean> resultList = service.listMstConsentType(form, currentPage, pageSize);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}

	private int pageOf(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(FORM_NAME + "Page");
		// Gives 0 when no page has been stored yet or the stored value is not an Integer.
		return page instanceof Integer ? (Integer) page : 0;
	}
	
}
