/*
 * Searches load-check records of downloaded payment files and shows them 25 to a page with totals.
 * A POST with the "search" parameter fixes the file type list to the single value 4, runs search
 * and keeps the form in the session. A GET with "p" reruns search on that session form for another
 * page, and a plain GET only sets the form's start time to now. search loads the whole result
 * list, sums the amounts over all rows and then cuts out the requested page in memory, and every
 * request also gets a bank list in the model.
 */
package th.co.norvodor.controller.logph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.controller.log.LoadBillPaymentFileLogController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.beanph3.view.VwLoadPaymentDlCheckBean;
import th.co.norvodor.model.beanph3.view.VwLogBillPaymentDlBean;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;

@Controller
@RequestMapping(value = "/logph3/LoadDownloadFileLog")
public class LoadDownloadFileLogController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(LoadBillPaymentFileLogController.class);

	private static final String MY_PAGE = "/logph3/LoadDownloadFileLog";

	private String urlPage = "LoadDownloadFileLog.html";
	private static final String FORM_NAME = "DataTransformForm";
	
   private DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
   
   private Integer totalRecordsCount = 0;
   private int currentPage = 0;
   private int pageSize = 25;
   private List<VwLogBillPaymentDlBean> resultList = new ArrayList<VwLogBillPaymentDlBean>();
	
	/**
	 * Spring runs this before each handler method of this controller, building a new
	 * SaleChannelService each time.
	 */
	@ModelAttribute(value = "bankList")
	public Map<String, String> getBankList(HttpServletRequest request){
		
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listBank(new MstBankBean());
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataLoadFileLogBean, Map<String, Object> model,
			HttpServletRequest request) {

		// search reads the page from the "p" parameter itself, so this field does not decide which
		// rows are shown.
		currentPage = 1;
		if (request.getParameter("p") != null) {

			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					currentPage = 1;
				}
				search(criteria, model, request);
			}
		} else {
			// Only the bound form is changed; no search runs until the form is posted.
			dataLoadFileLogBean.setStartTime(new Date());
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			currentPage = 1;
			List<Integer> listOfFileType = new ArrayList<Integer>();
			// This list replaces any file type list bound from the request.
			listOfFileType.add(new Integer(4));
			form.setListOfFileType(listOfFileType);
			
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} 
		return MY_PAGE;
	}
	
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		
		List<VwLoadPaymentDlCheckBean> resultList = this.dataPaymentDlService.loadPaymentDlCheckBeanList(form);
		int page;
		try {
			// On a POST without "p", parseInt(null) throws NumberFormatException and page becomes
			// 1.
			page = Integer.parseInt(request.getParameter("p"));
		} catch (Exception e) {
			page = 1;
		}
		int total = resultList.size();
		// 25L makes the product a long, so a huge page number cannot overflow before min clamps
		// it. With 60 rows, p=3 gives from 50 and to 60 (10 rows), p=5 gives from 60 and an empty
		// page, and p=0 or less gives from 0.
		int from = (int) Math.min(Math.max(page - 1, 0) * 25L, total);
		int to = Math.min(from + 25, total);
		
		BigDecimal totalCount = BigDecimal.ZERO;
		BigDecimal totalAmount = BigDecimal.ZERO;
		
		// Totals cover all matching rows, not just the page shown, and null amounts are skipped.
		for (VwLoadPaymentDlCheckBean bean : resultList) {
			if (bean.getSuccessAmount() != null) {
				totalCount = totalCount.add(bean.getSuccessAmount());
			}
			if (bean.getTotalAmount() != null) {
				totalAmount = totalAmount.add(bean.getTotalAmount());
			}
		}
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, total);

		// The form is stored here as well as in methodSearchPOST, so later paging requests find
		// the criteria.
		request.getSession().setAttribute(FORM_NAME, form);
		
		// Copying the subList gives the model a list independent of resultList instead of a view
		// into it.
		model.put("resultList", new ArrayList<VwLoadPaymentDlCheckBean>(resultList.subList(from, to)));
		model.put("countTotal", totalCount);
		model.put("sumTotalAmount", totalAmount);
		model.put(FORM_NAME, form);
		model.put("linkPage", linkPage[0]);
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

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public List<VwLogBillPaymentDlBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwLogBillPaymentDlBean> resultList) {
		this.resultList = resultList;
	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	
}
