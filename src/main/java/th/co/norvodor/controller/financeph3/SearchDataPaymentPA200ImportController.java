/*
 * Imports PA200 payment data and pages through the result at 100 rows per page. A POST with
 * "impAS400" stores the form in the session, runs the service import under the current user id,
 * and then calls search. A GET with "p" reads the stored criteria and shows that page. Because the
 * bean is session-scoped, currentPage and totalRecordsCount are kept per user between requests,
 * and search reads the page from the field and not from an argument.
 */
package th.co.norvodor.controller.financeph3;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataPaymentPA200Bean;
import th.co.norvodor.model.beanph3.form.DataPaymentPA200Form;
import th.co.norvodor.model.service.ph3.DataPaymentPA200Service;

@Controller
@Scope("session")
@RequestMapping("/financeph3/SearchDataPaymentPA200Import")
public class SearchDataPaymentPA200ImportController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SearchDataPaymentPA200ImportController.class);
	private static final String MY_PAGE = "/financeph3/SearchDataPaymentPA200Import";
	private static final String FORM_NAME = "DataPaymentPA200Form";
	private String urlPage = "SearchDataPaymentPA200Import.html";
	
	private DataPaymentPA200Service service = new DataPaymentPA200Service();
	/**
	 * This is overwritten by each search and keeps its value for the rest of the session.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	/**
	 * This is set only by a GET with a numeric p and then reused by later searches, including the
	 * one after an import.
	 */
	private int currentPage = 1;

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataPaymentPA200Form form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		if (request.getParameter("p") != null) {
			DataPaymentPA200Form criteria = (DataPaymentPA200Form) request.getSession()
					.getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// If p is not a number, the page from the previous request is kept instead of
					// being reset.
					currentPage = Integer.parseInt(request.getParameter("p"));
					
				} catch (Exception e) {
				}

				search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST,params="impAS400")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentPA200Form form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// The criteria are saved before the import, so the paging links still work even if the
			// import fails.
			request.getSession().setAttribute(FORM_NAME, form);
			importAS400(form, model, request);
		} catch (Exception ex) {
			log.error("พบข้อผิดพลาดระหว่างนำเข้า : " + ex.getMessage(), ex);
			super.addMessagesError("พบข้อผิดพลาดระหว่างนำเข้า : " + ex, model);
		}
		return MY_PAGE;
    }
	
	public void importAS400(@ModelAttribute(FORM_NAME) DataPaymentPA200Form form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A false result means a failure or no data. The user gets an error message, but the
			// search below still lists whatever matches the form.
			boolean importFlag = service.importDataPaymentPA200Import(form, super.getUserId(request));
			if(importFlag) {
				super.addMessagesSuccess("นำเข้าข้อมูลจาก AS400 เรียบร้อยแล้ว", model);
				search(form, model, request);
			}else {
				super.addMessagesError("พบปัญหาในการนำเข้า หรือไม่พบข้อมูล ไม่สามารถทำรายการต่อได้", model);
			}
						
			
	        search(form, model, request);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
	}
	
	/**
	 * This uses the field currentPage and the size 100 for both the row query and the paging
	 * links. The first element of the LinkPage result is shown as "linkPage".
	 */
	public void search(DataPaymentPA200Form form, Map<String, Object> model, HttpServletRequest request) {
		totalRecordsCount = service.countDataPaymentPA200(form);
		List<DataPaymentPA200Bean> resultList = service.listDataPaymentPA200Paging(form, currentPage, pageSize);
		List<DataPaymentPA200Form> summaryList = service.listDataPaymentPA200Summary(form);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		//Set Value
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put(FORM_NAME, form);
		model.put(FORM_NAME, form);
	}
}
