/*
 * Drives the add/edit form for one transaction code. A GET carrying "id" loads the matching rows
 * with searchTransactionByCode into a fresh bean and sends the view flag "true". Without an id it
 * shows a blank bean with flag "false". The view posts that flag back: save builds a new bean from
 * the four editable fields plus the audit user and time, inserts when the flag is "false" and
 * updates otherwise. It then redirects to the list page with p=1&c=1, which repeats the stored
 * search and shows the saved message. A search POST lists codes filtered by the "id" parameter,
 * using this controller's own paging fields.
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
import th.co.norvodor.model.bean.master.MstTransactionCodeBean;
import th.co.norvodor.model.service.MstTransactionCodeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstTransactionCodeEntry")
public class MstTransactionCodeEntryController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstTransactionCodeEntryController.class);
	
	private static final String MY_PAGE = "/master/MstTransactionCodeEntry";
	private String urlPage = "MstTransactionCodeEntry.html";
	private static final String FORM_NAME = "MstTransactionCodeBean";
	/**
	 * Code looked up by the public search(Map) overload.
	 */
	private String id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0 ;
	private List<MstTransactionCodeBean> resultList = new ArrayList<MstTransactionCodeBean>();
	/**
	 * Exposed only through getFlag/setFlag; methodGET sends its own local flag to the view.
	 */
	private String flag ="false";
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME)MstTransactionCodeBean form ,Map<String, Object> model,HttpServletRequest request) {
		
		String flag ="false";
		try {
			if (request.getParameter("id") != null) {
				// Set before the lookup, so the view still gets "true" if search throws.
				flag ="true";
			    search(model, request.getParameter("id"));
			}
			 String bankCode = request.getParameter("id");
			    // A non-empty id returns the loaded bean; the finally block still adds the flag.
			    // An id that is present but empty to VSMUtil.isEmpty gets flag "true" with a blank
			    // bean.
			    if (!VSMUtil.isEmpty(bankCode)) {
			    	return MY_PAGE;
			    } else {
					model.put(FORM_NAME, new MstTransactionCodeBean());		    	
			    }
		} catch (Exception ex) {
				log.error(ex.toString(), ex);
		} finally {
				model.put("flag", flag);
		}
				return MY_PAGE;
	}
	public void search(Map<String, Object> model) {
		search(model, id);
	}
	private void search(Map<String, Object> model, String id) {
		MstTransactionCodeService service = new MstTransactionCodeService();
		List<MstTransactionCodeBean> transactionCodeBeans = service.searchTransactionByCode(id);
		MstTransactionCodeBean form = new MstTransactionCodeBean();
	    // Every row overwrites the same bean, so the last row wins: with two matches, the form
	    // shows the values of index 1. An empty list leaves the bean blank.
	    for(int i = 0 ; transactionCodeBeans.size() > i ; i ++ ) {
	    			form.setTransactionCode(transactionCodeBeans.get(i).getTransactionCode());
				    form.setTransactionName(transactionCodeBeans.get(i).getTransactionName());
				    form.setPaymentType(transactionCodeBeans.get(i).getPaymentType());
				    form.setStatusFlag(transactionCodeBeans.get(i).getStatusFlag());
	    }
		BeanUtils.copyProperties(transactionCodeBeans, form);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME)MstTransactionCodeBean form,Map<String, Object> model,HttpServletRequest request) {
		// The hidden flag from methodGET; a missing flag (null) does not equal "false", so update
		// is chosen.
		String flag = request.getParameter("flag");
			try {
					Date now = new Date();
					String user = super.getUserId(request);
					MstTransactionCodeService service = new MstTransactionCodeService();
					MstTransactionCodeBean bean = new MstTransactionCodeBean();
					bean.setTransactionCode(form.getTransactionCode());
					bean.setTransactionName(form.getTransactionName());
					bean.setPaymentType(form.getPaymentType());
					bean.setStatusFlag(form.getStatusFlag());
					// Creator and updater, and both dates, are set to the current user and time on
					// every save, updates included.
					bean.setCreatedBy(user);
					bean.setUpdatedBy(user);
					bean.setCreatedDate(now);
					bean.setUpdatedDate(now);
						// Example: flag "false" from a blank GET inserts; "true" from a GET with
						// id=X updates.
						if ("false".equals(flag)) {
							service.insertMethod(bean);
						} else {
							service.updateMethod(bean);
						}
						
			} catch (Exception ex) {
					log.error(ex.toString(), ex);
					// Re-renders the entry page with the error; the posted form stays bound as the
					// model attribute.
					super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
					return MY_PAGE;
		    }
			// Matches the list controller's paging GET, which reruns the session criteria and
			// shows the saved message.
			return "redirect:/master/MstTransactionCode.html?p=1&c=1";
	}
	
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME)MstTransactionCodeBean form, Map<String, Object> model,HttpServletRequest request){		
		try {
				// Sets a controller field rather than the session, so later calls to search on
				// this instance also use page 1.
				currentPage = 1 ;
				// start search 
				this.search(form, model, request);
				request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return MY_PAGE;
		} finally {
			model.put("MstBankBean", form);
		}		
		return MY_PAGE;
  }
	
	public void search(MstTransactionCodeBean form, Map<String, Object> model, HttpServletRequest request) {
 		   // logic search data 
 				String transactionCode = request.getParameter("id");
 				MstTransactionCodeService service = new MstTransactionCodeService();
 				// Filters by the "id" request parameter, overwriting any code typed into the form
 				// (null when absent).
 				form.setTransactionCode(transactionCode);
     			resultList = service.listMstTransactionCode(form, currentPage, pageSize);
 		        // Paging is built from the totalRecordsCount field, which this method does not
 		        // refresh.
 		        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
 				model.put("totalRow", totalRecordsCount);
 				model.put("currentPage", currentPage);
 				model.put("linkPage",linkPage[0]);
 				model.put("pageSize", pageSize);
 				model.put("resultList", resultList);	
 				model.put("MstTransactionCodeBean", form);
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

	/**
	 * Changes the page that later calls to search request.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<MstTransactionCodeBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstTransactionCodeBean> resultList) {
		this.resultList = resultList;
	}
	 public String getFlag() {
			return flag;
		}

		public void setFlag(String flag) {
			this.flag = flag;
		}
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Requests are handled by the annotated methods, so this always returns null.
		return null;
	}	
}
