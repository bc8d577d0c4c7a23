/*
 * Spring MVC controller for the /impph3/DataDownloadChecklist page. A GET only renders the page
 * together with the bank account and payment method drop-downs. A POST with the "search" parameter
 * reads comparison rows from DataPaymentDlService, filtered by the form and by the selected
 * account number. Unlike the import pages, it saves nothing in the session and does no paging.
 */
package th.co.norvodor.controller.impph3;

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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.VwCompareDlSentReceiveBean;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value="/impph3/DataDownloadChecklist")
public class DataDownloadChecklistController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(DataDownloadChecklistController.class);

	/**
	 * View name returned by both handlers.
	 */
	private static final String MY_PAGE = "/impph3/DataDownloadChecklist";
	private String urlPage = "DataDownloadChecklist.html";
	private static final String FORM_NAME = "DataTransformForm";

	private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();
	private DataSpecialAggregateService dataSpecialAggregateService = new DataSpecialAggregateService();
	private int pageSize = 25;
	private int currentPage = 0;

	/**
	 * Runs before each handler and lists the accounts of the user held in the session.
	 */
	@ModelAttribute(value = "bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	/**
	 * Maps code to name in the service's order; a repeated code keeps the last name, and an
	 * exception is logged and leaves the map partly filled.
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

	/**
	 * No query runs on GET, so results appear only after a search POST.
	 */
	@RequestMapping(method=RequestMethod.GET )
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {
		return MY_PAGE;
	}

	/**
	 * Matches form submits that include a "search" parameter.
	 */
	@RequestMapping(method=RequestMethod.POST, params = "search")
	public String mothodSearch(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request){
		try {
			// search catches its own exceptions, so this catch only sees failures outside it.
			search(form, model, request);

			return MY_PAGE;

		}catch (Exception ex) {
			super.addMessagesError("[ERROR] : "+ex.getMessage(),model);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request){

		DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
		// Starts empty so the view always receives a list, even after a failure.
		List<VwCompareDlSentReceiveBean> resultList = new ArrayList<VwCompareDlSentReceiveBean>();

		try {

			// Stays empty when no account is selected.
			String bankAccountNo = "";
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				// Takes the text between the first and second colon, e.g. "A:123:Z" gives "123"; a
				// value without a colon throws, and the catch below handles it.
				bankAccountNo = form.getBankAccountNo().split(":")[1];
			}

			resultList = dataPaymentDlService.getVwCompareDlSentReceiveList(form, bankAccountNo);

		} catch (Exception e) {
			log.error(e.toString(), e);
			super.addMessagesError("[ERROR] : "+e.getMessage(),model);
		}

		// Put into the model on both success and failure.
		model.put("resultList", resultList);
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
