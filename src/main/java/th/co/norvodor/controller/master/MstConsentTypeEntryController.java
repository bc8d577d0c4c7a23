/*
 * Serves the entry page for one consent type: a GET with an id loads that code's record, a save
 * POST inserts or updates it, and a search POST lists records for the code in the id parameter.
 * methodGET puts a "flag" value in the model, "true" when a record was loaded. save reads "flag"
 * from the request to choose between insert and update. A successful save redirects to the consent
 * type list, where c=1 shows the saved message.
 */
package th.co.norvodor.controller.master;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstConsentTyeBean;
import th.co.norvodor.model.service.MstConsentTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = { "/master/MstConsentTypeEntry" })
public class MstConsentTypeEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstConsentTypeEntryController.class);
	private static final String MY_PAGE = "/master/MstConsentTypeEntry";
	private String urlPage = "MstConsentTypeEntry.html";
	private static final String FORM_NAME = "MstConsentTyeBean";
	private String id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstConsentTyeBean> resultList = new ArrayList<MstConsentTyeBean>();
	private String flag  = "false";
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	
	public String methodGET(@ModelAttribute(FORM_NAME) MstConsentTyeBean form, Map<String, Object> model,HttpServletRequest request) {
		String flag  = "false";
		try {
			// A present id marks the page as editing an existing code, even if the lookup then
			// returns nothing.
			if(request.getParameter("id")!=null){
				flag = "true";
				search(model, request.getParameter("id"));
			}
			String bankCode = request.getParameter("id");
			if(VSMUtil.isEmpty(bankCode)){
				model.put(FORM_NAME, new MstConsentTyeBean());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// A failed lookup resets the mode to new, and the error text is shown on the page.
			flag = "false";
			super.genMessageError(ex.toString(), model);
		} finally {
			model.put("flag", flag);
		}		
		return MY_PAGE;
	}
	public void search(Map<String, Object> model) {
		search(model, id);
	}

	private void search(Map<String, Object> model, String id) {
		MstConsentTypeService service = new MstConsentTypeService();
		// Each matching bean's four fields overwrite the form's, so with several matches the last
		// one wins. With none, the form stays empty.
		List<MstConsentTyeBean> consentTypeBeans = service.searchConsentTypeByCode(id);
		MstConsentTyeBean form = new MstConsentTyeBean();
		for(int i = 0; consentTypeBeans.size() > i; i++){
			form.setConsentTypeCode(consentTypeBeans.get(i).getConsentTypeCode());
			form.setConsentName(consentTypeBeans.get(i).getConsentName());
			form.setConsentDesc(consentTypeBeans.get(i).getConsentDesc());
			form.setStatusFlag(consentTypeBeans.get(i).getStatusFlag());
		}
		BeanUtils.copyProperties(consentTypeBeans, form);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstConsentTyeBean form, Map<String, Object> model, HttpServletRequest request) {
		// Only the value "false" leads to an insert. A missing flag or any other value leads to an
		// update.
		String flag = request.getParameter("flag");
		MstConsentTyeBean bean = new MstConsentTyeBean();
		try {
			Date now = new Date();
			MstConsentTypeService service = new MstConsentTypeService();
			service.searchConsentTypeByCode(id);
			bean.setConsentTypeCode(form.getConsentTypeCode());
			bean.setConsentName(form.getConsentName());
			bean.setConsentDesc(form.getConsentDesc());
			bean.setStatusFlag(form.getStatusFlag());
			// Creation and update audit fields both take the current user and time on every save,
			// for inserts and updates alike.
			bean.setCreatedBy(super.getUserId(request));
			bean.setUpdatedBy(super.getUserId(request));
			bean.setCreatedDate(now);
			bean.setUpdatedDate(now);
			if("false".equals(flag)){
			service.insertMethod(bean);

			}else {
			service.updateMethod(bean);
			}
			// The list page reads p=1 as page 1 of the stored criteria, and c=1 as the cue for its
			// success message.
			return "redirect:/master/MstConsentType.html?p=1&c=1";
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		}
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstConsentTyeBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Reset Pagging Form
			currentPage = 1;
			// Search By Criteria Pagging
			search(form, model, request);

			// Set Search condition To Session
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			
			// search already put the form under FORM_NAME, so this adds it to the model a second
			// time under the key "MstBankBean".
			model.put("MstBankBean", form);
		}
		return MY_PAGE;
	}
	
	public void search(MstConsentTyeBean form, Map<String, Object> model, HttpServletRequest request) {	
		// The code comes from the request's id parameter, not from the posted form.
		String consentTypeCode = request.getParameter("id");
		MstConsentTypeService service = new MstConsentTypeService();
		List<MstConsentTyeBean> consentTyeBeans = service.searchConsentTypeByCode(consentTypeCode);
		// The total is the number of records the code lookup returns, not the size of the paged
		// list.
		totalRecordsCount = consentTyeBeans.size(); 
		// Overwrites the posted code, so the paged list uses the id parameter as its code
		// criterion.
		form.setConsentTypeCode(consentTypeCode);
		resultList = service.listMstConsentType(form, currentPage, pageSize);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}

	// These accessors expose the controller's instance fields, which methodSearchPOST and the
	// search overloads also read and write.
	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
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

	public List<MstConsentTyeBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstConsentTyeBean> resultList) {
		this.resultList = resultList;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

}
