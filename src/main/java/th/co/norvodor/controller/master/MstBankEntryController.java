/*
 * Serves the bank entry page. A GET with an id loads that bank into the form. A POST with save
 * inserts or updates the bank and redirects to the bank list. A POST with search counts and lists
 * matching banks for one page. Each call creates its own BankNameService, while the page number,
 * the last results and the save flag sit in instance fields of the controller.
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
import th.co.norvodor.model.bean.form.MstBankForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value={"/master/MstBankEntry"})
public class MstBankEntryController extends AbstractMTLRAMController { 
	private Logger log = Logger.getLogger(MstBankEntryController.class); 
	private static final String MY_PAGE = "/master/MstBankEntry";
	private String urlPage = "MstBankEntry.html";
	private static final String FORM_NAME = "MstBankForm";
	private String id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstBankBean> resultList = new ArrayList<MstBankBean>();
	private String flag = "false";
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		// This local flag shadows the field. It reaches the view as "true" only when an id
		// parameter is present, and the finally block puts it into the model even if loading
		// throws.
		String flag = "false";
		try {
			flag = "false";
			if(request.getParameter("id")!=null) {
				flag = "true";
				String id = request.getParameter("id").toString();
				searchById(id, model);
			}
			
			// When VSMUtil.isEmpty judges the id missing or empty, the page gets a blank form so
			// it opens for a new bank.
			String bankCode = request.getParameter("id");
			if(VSMUtil.isEmpty(bankCode)) {
				model.put(FORM_NAME, new MstBankForm());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("flag", flag);
		}
		return MY_PAGE;
	}
	
	public void search(Map<String, Object> model) {
		searchById(id, model);
	}
	
	// Every same-named property of the stored bank is copied into a fresh form, and that form is
	// what the view receives.
	private void searchById(String id, Map<String, Object> model) {
		BankNameService service = new BankNameService();
		MstBankBean bean = service.findMstBankBeanById(id);
		MstBankForm form = new MstBankForm();
		BeanUtils.copyProperties(bean, form);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST,params="save")
	public String save(@ModelAttribute(FORM_NAME) MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		// The submitted flag parameter is kept in the controller field exposed by getFlag.
		this.flag = request.getParameter("flag");
		try {
			Date now = new Date();
			BankNameService service = new BankNameService();
			// The bank code from the form is the lookup key. With no stored bank, a new bean
			// filled from all same-named form properties is inserted. Otherwise only name, full
			// name, status flag and the update stamps change.
			MstBankBean bean = service.findMstBankBeanById(form.getBankCode());
			if(bean==null) {
				bean = new MstBankBean();
				BeanUtils.copyProperties(form, bean);
				// Creation user and date are filled only when the record has no creator yet, so an
				// existing creator is kept.
				if(VSMUtil.isEmpty(bean.getCreateBy())) {
					bean.setCreateBy(super.getUserId(request));
					bean.setCreateDate(now);
				}
				service.insertMethod(bean);
			} else {
				if(VSMUtil.isEmpty(bean.getCreateBy())) {
					bean.setCreateBy(super.getUserId(request));
					bean.setCreateDate(now);
				}
				bean.setBankName(form.getBankName());
				bean.setBankNameFull(form.getBankNameFull());
				bean.setStatusFlag(form.getStatusFlag());
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);
				service.updateMethod(bean);
			}
			// On success the browser is redirected to the bank list with p=1 and c=1 instead of
			// rendering this page, so a refresh does not post the form again.
			return "redirect:/master/MstBank.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Any failure keeps the user on the entry page with an error message that includes the
			// exception text.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
			return MY_PAGE;
		}
	}
	
	
	@RequestMapping(method = RequestMethod.POST,params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			//Set Start Page
	    	currentPage = 1;
			search(form, model, request);
			
			// Session
			request.getSession().setAttribute("MstBankBean", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("MstBankBean", form);
		}
		return MY_PAGE;
	}
	
	// The matches are counted first so the page links can be built from the total. Then pageSize
	// rows for currentPage are loaded. Count and rows are kept in the fields and also placed in
	// the model with the links, size and form.
	public void search(MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		BankNameService service = new BankNameService();
		//Count
		totalRecordsCount = service.countMstBankForm(form);
		//Search
		resultList = service.listMstBankform(form, currentPage, pageSize);
		//Link Page
		String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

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

	public List<MstBankBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstBankBean> resultList) {
		this.resultList = resultList;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	
}
