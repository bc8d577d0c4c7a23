/*
 * Spring MVC controller for a page that imports MPOS payment data from AS400 and then lists the
 * imported data. A GET only renders the page. A POST carrying "impAS400" saves the form in the
 * session and calls importAS400(). importAS400() passes the form and the current user id to the
 * service, adds a success or an error message, and calls search(). search() always lists page 1
 * with up to 100 rows, because currentPage and pageSize are fields this class never reassigns.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.DataPaymentMPOSBean;
import th.co.norvodor.model.beanph3.form.DataPaymentMPOSForm;
import th.co.norvodor.model.service.ph3.DataPaymentMPOSService;

@Controller
@RequestMapping("/financeph3/SearchDataPaymentMPOSImport")
public class SearchDataPaymentMPOSImportController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SearchDataPaymentMPOSImportController.class);
	private static final String MY_PAGE = "/financeph3/SearchDataPaymentMPOSImport";
	private static final String FORM_NAME = "DataPaymentPA200Form";
	private String urlPage = "SearchDataPaymentMPOSImport.html";
	private DataPaymentMPOSService dataPaymentMPOSService = new DataPaymentMPOSService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	/**
	 * Never changed, so every listing on this page requests page 1 with up to 100 rows.
	 */
	private int currentPage = 1;

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		return MY_PAGE;
	}

	/**
	 * The form is stored in the session before the import runs, so it is kept even when the import
	 * fails.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "impAS400")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			request.getSession().setAttribute(FORM_NAME, form);
			importAS400(form, model, request);
		} catch (Exception ex) {
			log.error("พบข้อผิดพลาดระหว่างนำเข้า : " + ex.getMessage(), ex);
			super.addMessagesError("พบข้อผิดพลาดระหว่างนำเข้า : " + ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Exceptions from the import or from search() are caught here and shown as a message, so the
	 * caller's catch block is reached only by failures outside this method. When the service
	 * returns false, an error message is added, and search() still runs to show the data currently
	 * held.
	 */
	public void importAS400(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			boolean importFlag = dataPaymentMPOSService.importDataPaymentMPOSImport(form,
					super.getUserId(request));
			if (importFlag) {
				super.addMessagesSuccess("นำเข้าข้อมูลจาก AS400 เรียบร้อยแล้ว", model);
				search(form, model, request);
			} else {
				super.addMessagesError("พบปัญหาในการนำเข้า หรือไม่พบข้อมูล ไม่สามารถทำรายการต่อได้", model);
			}
			search(form, model, request);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
	}

	/**
	 * Uses a local count rather than the totalRecordsCount field. The count and the fixed pageSize
	 * of 100 drive the page links. Unlike the sibling search controller, this method does not put
	 * pageSize into the model.
	 */
	public void search(DataPaymentMPOSForm form, Map<String, Object> model, HttpServletRequest request) {
		Integer totalRecordsCount = dataPaymentMPOSService.countDataPaymentMPOS(form);
		List<DataPaymentMPOSBean> resultList = dataPaymentMPOSService.listDataPaymentMPOSPaging(form, currentPage, pageSize);
		List<DataPaymentMPOSForm> summaryList = dataPaymentMPOSService.listDataPaymentMPOSSummary(form);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
