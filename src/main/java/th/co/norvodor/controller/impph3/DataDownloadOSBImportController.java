/*
 * Spring MVC controller for the /impph3/DataDownloadOSBImport page. Its flow matches the AS400
 * import page, but it calls callServiceAS400OSBUpdateMTRAM, which returns a data group id instead
 * of a boolean. That id is set on the form before the search, and the form is then saved in the
 * session. The summary here is grouped by date. The GET handler passes the page number to search
 * in the request attribute "currentPage", which uses the same name as the model key.
 */
package th.co.norvodor.controller.impph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDownloadAS400Service;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping(value = "/impph3/DataDownloadOSBImport")
public class DataDownloadOSBImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(DataDownloadOSBImportController.class);

	private static final String MY_PAGE = "/impph3/DataDownloadOSBImport";
	/**
	 * Base URL that LinkPage uses to build the page links.
	 */
	private String urlPage = "DataDownloadOSBImport.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Instance field, so one service object is shared by every request this controller instance
	 * handles.
	 */
	private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();
	private DataSpecialAggregateService dataSpecialAggregateService = new DataSpecialAggregateService();
	private int pageSize = 25;
	private int currentPage = 0;

	/**
	 * Spring calls this before each handler, so the account list is rebuilt from the session user
	 * on every request.
	 */
	@ModelAttribute(value = "bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	/**
	 * Code-to-name map in the service's order; a repeated code keeps the last name, and on an
	 * exception the map keeps the entries added so far.
	 */
	@ModelAttribute(value = "paymentMethodList")
	public Map<String, String> getPaymentMethodList(){

		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();

			for(MstPaymentMethodBean bean : list){
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}

		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@RequestMapping(method=RequestMethod.GET )
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {

		// This local variable hides the currentPage field; the field is not changed here.
		int currentPage = 1;
		// Without saved criteria in the session, a paging link renders the page without running a
		// search.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A value that is not a number falls back to page 1, e.g. p=abc gives page 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				}catch (Exception e) {
					currentPage = 1;
				}
				// Must be set before search runs, because search reads the page from this
				// attribute.
				request.setAttribute("currentPage", currentPage);
				this.search(criteria, model, request);
			}
		}else {
			// First visit: prefills the start time with the current date and time.
			dataTransformForm.setStartTime(new Date());
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params="impAS400")
	public String sendAS400POST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request){
		try {

			// processUpdateFromAS400 catches its own exceptions, so this catch only sees errors
			// raised outside it.
			processUpdateFromAS400(form, model, request);;

			// Saves the form even when the import failed, so paging has criteria to use.
			request.getSession().setAttribute(FORM_NAME, form);

			return MY_PAGE;
		}catch (Exception ex) {
			super.addMessagesError("[ERROR] : "+ex.getMessage(),model);
		}

		return MY_PAGE;
	}

	public void processUpdateFromAS400(DataTransformForm form, Map<String, Object> model, HttpServletRequest request){
		ImportDownloadAS400Service importDownloadAS400Service = new ImportDownloadAS400Service();
		try {
			// A null id means the import failed or found no data; only a non-null id leads to a
			// search.
			BigDecimal dataGroupId = importDownloadAS400Service.callServiceAS400OSBUpdateMTRAM(form, super.getUserId(request));

			if(dataGroupId != null){
				super.addMessagesSuccess("นำเข้าข้อมูลจาก AS400 เรียบร้อยแล้ว",model);
				// The form is passed to search and saved in the session, so later paging carries
				// this group id.
				form.setDataGroupId(dataGroupId);
				this.search(form, model, request);
			}else {
				super.addMessagesError("พบปัญหาในการนำเข้า หรือไม่พบข้อมูล ไม่สามารถทำรายการต่อได้",model);
			}

		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(),model);
		}
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request){
		Object pageAttr = request.getAttribute("currentPage");
		// Falls back to page 1 when the attribute is missing or is not an Integer, as on every
		// POST.
		int currentPage = pageAttr instanceof Integer ? (Integer) pageAttr : 1;

		// Copies the owner and broker from the session user onto the form before any query uses
		// it.
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

		// Replaces any file-type list on the form with the single value 4.
		List<Integer> listOfFileType = new ArrayList<Integer>();
		listOfFileType.add(new Integer(4));
		form.setListOfFileType(listOfFileType);

		// Summary rows grouped by date, returned as DataPaymentDlForm objects.
		List<DataPaymentDlForm> summaryList = service.searchSummaryDataPaymentDlGroupByDate(form);
		Integer totalRecordsCount = service.countDownload(form);
		List<DataPaymentDlBean> resultList = service.searchVwDataPaymentDl(form, currentPage, pageSize);

		// Only the first element of the returned links array is used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);

		// Keeps the criteria, including any data group id, so GET paging links can repeat this
		// search.
		request.getSession().setAttribute(FORM_NAME, form);

		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put("DataTransformForm", form);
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

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	/**
	 * Fulfils the abstract parent with an empty result.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
