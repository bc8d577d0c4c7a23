/*
 * Lists, pages and deletes account types. A search POST sets the page to 1, runs the query and
 * keeps the criteria in the session. A GET with a p parameter reuses those session criteria with
 * the requested page, so paging depends on an earlier search in the same session. search reads the
 * page from the session and puts the count, page, links and rows into the model; delete reruns it
 * afterwards.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.service.AccountTypeService;

@Controller
@RequestMapping("/master/MstAccountType")
public class MstAccountTypeController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstAccountTypeController.class);
	private static final String MY_PAGE = "/master/MstAccountType";
	private static final String FORM_NAME = "MstAccountTypeBean";
	private String urlPage = "MstAccountType.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstAccountTypeBean> resultList = new ArrayList<MstAccountTypeBean>();
	private AccountTypeService service = new AccountTypeService();
	
	/**
	 * Builds an id-to-name map from a search with a new bean as criteria, kept in the service's
	 * order; on an exception the error is logged and the map built so far, possibly empty, is
	 * returned.
	 */
	@ModelAttribute("accountTypeList")
    public Map<BigDecimal, String> getListOfBankName() {
        Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
        try {
            AccountTypeService bankNameService = new AccountTypeService();
            MstAccountTypeBean bean = new MstAccountTypeBean();
            List<MstAccountTypeBean> list = bankNameService.search(bean);
            for (MstAccountTypeBean data : list) {
                model.put(data.getAccountTypeId(), data.getAccountTypeName());
            }
        } catch (Exception ex) {
        	log.error(ex.toString(), ex);
        }
        
        return model;
    }
	
	/**
	 * p sets the page and reruns the session's last search, and c equal to "1" adds the saved
	 * message.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstAccountTypeBean bean, Map<String, Object> model, HttpServletRequest request) {
		if (request.getParameter("p") != null)
        {
            MstAccountTypeBean criteria = (MstAccountTypeBean)request.getSession().getAttribute(FORM_NAME);
            if (criteria != null){
                try
                {
                    // A p that is not a number is ignored, so the page stored earlier is kept.
                    request.getSession().setAttribute(FORM_NAME + ".currentPage", Integer.parseInt(request.getParameter("p")));
                }catch (Exception e){}       
                this.search(criteria, model, request);
            }  
            String message = request.getParameter("c");
            if (message != null && message.equals("1")){
            	super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
            }
        }
		// Replaces the form that search put into the model with an empty bean, so the criteria
		// fields render blank while the results stay.
		model.put(FORM_NAME, new MstAccountTypeBean());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstAccountTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		HttpSession session = null;
		try {
			request.getSession().setAttribute(FORM_NAME + ".currentPage", 1);
			this.search(form, model, request); 
			session= request.getSession();
			// Kept in the session so later GETs with p can repeat this search.
			session.setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "delete" })
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstAccountTypeBean form, Map<String, Object> model, HttpServletRequest request) {
	   try {
	       // Each id is loaded through service.get and passed to deleteMethod; an exception shows
	       // the error with its text appended.
	       String[] ids = request.getParameterValues("id");
	        if (ids == null || ids.length < 1) {
	            super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! "  , model);
	        } else {
	            for (String id : ids) {
	                service.deleteMethod(service.get(id));
	            }
	            super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! "  , model);
	        }
		} catch (Exception ex) {
			 super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "  + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Runs whether or not the delete succeeded, refreshing the list with the posted
			// criteria and the page stored in the session.
			this.search(form, model, request); 
		}
	    	return MY_PAGE;
	    }
	    
	public void search(MstAccountTypeBean form, Map<String, Object> model, HttpServletRequest request) {  

		// Defaults to page 0 when no page is in the session; the search POST stores 1 before
		// calling.
		Integer sessionPage = (Integer) request.getSession().getAttribute(FORM_NAME + ".currentPage");
		int currentPage = sessionPage != null ? sessionPage : 0;
		Integer totalRecordsCount = service.countMstBankAccountForm(form);
		// pageSize is the field's 25, and the same value goes into the model for the view.
		List<MstAccountTypeBean> resultList = service.listMstAccountTypeForm(form, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);	
		model.put(FORM_NAME, form);
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
