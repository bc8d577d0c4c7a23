/*
 * Lists the bill payment file load log for the user's brokers and bank accounts, and lets the user
 * delete a loaded file or start a background import for it. Every handler sets the shared
 * currentPage, then calls search. search runs the summary, count, page and total queries on the
 * form, puts the results in the model, and stores the form in the session under FORM_NAME. Later
 * paging requests and the delete and import handlers read that stored form back, so the criteria
 * from the last search carry across requests. Deletion first checks file ownership with
 * isUserFile, then removes the file's payment rows and the matching AS400 records.
 */
package th.co.norvodor.controller.log;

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
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwBillpaymentSummaryTotal;
import th.co.norvodor.model.bean.view.VwLoadFileLogBilPaymentBean;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.ImportBillPaymentThreadService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/log/LoadBillPaymentFilesLog")
public class LoadBillPaymentFileLogController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(LoadBillPaymentFileLogController.class);
	private static final String MY_PAGE = "/log/LoadBillPaymentFilesLog";
	private static final String FORM_NAME = "DataTransformForm";
	private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();
	private DataSpecialAggregateService dataSpecialAggregateService = new DataSpecialAggregateService();

	/**
	 * These paging and result fields belong to the controller instance, so all requests share
	 * them. Each handler sets currentPage before calling search, and the handlers are synchronized
	 * so that one request's page number and result list are not mixed with another's.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String urlPage = "LoadBillPaymentFilesLog.html";
	private List<VwLoadFileLogBilPaymentBean> resultList = new ArrayList<VwLoadFileLogBilPaymentBean>();
	private DataTransformService dataTransformService = new DataTransformService();
	private AS400OSBService as400OSBService = new AS400OSBService();

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// A LinkedHashMap keeps the service's order in the dropdown. A repeated payment method
		// code keeps the name of its last bean. If the lookup fails, the error is only logged and
		// the map filled so far is returned, so the page still renders.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataLoadFileLogBean,
			Map<String, Object> model, HttpServletRequest request) {
		this.currentPage = 1;
		// A "p" parameter means a paging link. It reruns the search stored in the session with
		// that page number. If the session holds no form, nothing is searched and the page shows
		// no results.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric value such as "abc" throws, and the page falls back to 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					currentPage = 1;
				}
				search(criteria, model, request);
			}
		} else {
			// A first visit with no "p" runs no search and only defaults the start time on the
			// bound form to now.
			dataLoadFileLogBean.setStartTime(new Date());
		}
		return MY_PAGE;
	}

	/*
	 * For mapping POST method that has param name = search
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {

			this.currentPage = 1;

			// The search button always limits the search to file types 1 and 3, whatever the bound
			// form carried.
			List<Integer> listOfFileType = new ArrayList<Integer>();
			listOfFileType.add(new Integer(1));
			listOfFileType.add(new Integer(3));
			form.setListOfFileType(listOfFileType);
			search(form, model, request);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ERROR : " + ex, model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "dataGroupId")
	public synchronized String methodSearchPOSTDel(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			String dataGroupId = request.getParameter("dataGroupId");
			String forceDelete = request.getParameter("forceDelete");

			// A blank or missing dataGroupId skips deletion but still refreshes the list below.
			if (null != dataGroupId && VSMUtil.isNotEmpty(dataGroupId)) {
				if (isUserFile(dataGroupId, request)) {
					deleteBillPaymentUnused(dataGroupId, forceDelete, model);
				} else {
					super.addMessagesError("ไม่สามารถลบข้อมูลทั้งไฟล์ได้ DataGroupId : " + dataGroupId, model);
				}
			}

			this.currentPage = 1;
			// This fileType reaches search only when the session holds no form, because a stored
			// form replaces the bound one on the next lines.
			form.setFileType(1);
			if (request.getSession().getAttribute(FORM_NAME) != null) {
				form = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			}

			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("ERROR : " + ex, model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "dataGroupUpdate")
	public synchronized void methodUpdatePolicy(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		String dataGroupId = request.getParameter("dataGroupUpdate");
		try {
			if (isUserFile(dataGroupId, request)) {
				// The import runs on its own thread. The search below can show the file before the
				// import has finished. A non-numeric dataGroupId throws in isUserFile, which is
				// caught below, so neither the import nor the search runs.
				ImportBillPaymentThreadService importBillPaymentThreadService = new ImportBillPaymentThreadService(
						new BigDecimal(dataGroupId), getUserId(request));
				importBillPaymentThreadService.start();
			} else {
				super.genMessageError("ไม่สามารถทำรายการได้ DataGroupId : " + dataGroupId, model);
			}

			this.currentPage = 1;
			form.setFileType(1);
			if (request.getSession().getAttribute(FORM_NAME) != null) {
				form = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			}

			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ERROR : " + ex, model);
		}
	}

	// a normal broker changes only the files of its broker's sale channels, which its list shows; finance and admin brokers, any file
	private boolean isUserFile(String dataGroupId, HttpServletRequest request) {
		// A null log for the id means the user may not change the file.
		DataLoadFileLogBean fileLog = service.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
		String brokerType = super.getUserBrokerType(request);
		return fileLog != null && brokerType != null
				&& mayUseSaleChannel(request, fileLog.getSaleChannelId() == null ? null : fileLog.getSaleChannelId().intValue());
	}

	/**
	 * Returns MY_PAGE on every path and reports the outcome only through model messages; the
	 * caller ignores the return value.
	 */
	public String deleteBillPaymentUnused(String dataGroupId, String forceDelete, Map<String, Object> model) {

		try {
			// The transaction ids are read before any deletion, because the payment rows they come
			// from are removed below and the AS400 delete still needs them. If reading fails, the
			// RuntimeException is caught by the outer catch, so nothing is deleted.
			List<BigDecimal> transactionIdList = getTransactionIdList(new BigDecimal(dataGroupId));
			// forceDelete "yes" skips the usage check and removes the payment rows and the AS400
			// records at once.
			if ("yes".equals(forceDelete)) {
				service.deleteDataPaymentByDataGroupId(dataGroupId);
				as400OSBService.deleteDataCashal(transactionIdList);
				super.addMessagesSuccess("ลบข้อมูลทั้งไฟล์เรียบร้อยแล้ว DataGroupId : " + dataGroupId, model);
				return MY_PAGE;

			}
			// A positive count blocks deletion of the whole file.
			int count = service.countBillPaymentUnused(dataGroupId);
			if (count > 0) {
				super.addMessagesError(
						"มีการใช้ข้อมูลไปแล้ว " + count + " รายการ ไม่สามารถลบข้อมูลทั้งไฟล์นำเข้าได้", model);
				return MY_PAGE;
			}

			try {
				// "500" is the default result. If deleting the log below fails, the value stays
				// "500", so the generic failure message is added after the specific error.
				String deleteFileUnuse = "500";

				// When the service counts zero, the file's log entry and its special project
				// aggregate record are deleted instead of the file's rows.
				if (service.countBillPaymentNoData(dataGroupId).intValue() == 0) {
					try {
						DataLoadFileLogBean dataLoadFileLogBean = service
								.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
						DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = 
								dataSpecialAggregateService.getDataSpecialByDataGroupId(new BigDecimal(dataGroupId));
						service.deleteBillPaymentLogNDataSpecial(dataLoadFileLogBean,dataSpecialProjectAggregateBean);
						as400OSBService.deleteDataCashal(transactionIdList);
						super.addMessagesSuccess(
								"ระบบทำการลบข้อมูลประวัติ เนื่องจากไม่พบข้อมูลเงินโอนในระบบ !!    ", model);
						return MY_PAGE;
					} catch (Exception excep) {
						super.addMessagesError("ไม่สามารถลบประวัติข้อมูลเงินโอนได้ " + excep, model);
					}
				} else {
					// deleteFileUnuse returns a status string, and only "200" counts as success
					// below.
					deleteFileUnuse = service.deleteFileUnuse(dataGroupId);
				}

				if (VSMUtil.isNotEmpty(deleteFileUnuse) && "200".equals(deleteFileUnuse)) {
					as400OSBService.deleteDataCashal(transactionIdList);
					super.addMessagesSuccess("ลบข้อมูลทั้งไฟล์เรียบร้อยแล้ว DataGroupId : " + dataGroupId, model);
					return MY_PAGE;
				}

				super.addMessagesError("ไม่สามารถลบข้อมูลทั้งไฟล์ได้ DataGroupId : " + dataGroupId, model);
				return MY_PAGE;
			} catch (Exception exp) {
				super.addMessagesError("เกิดข้อผิดพลาด " + exp, model);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			super.addMessagesError("เกิดข้อผิดพลาด : " + ex, model);
			return MY_PAGE;
		}

	};

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// The raw value is kept so that it can be put back after the split below. The queries then
		// see the bare account number, while the view gets the combined value back.
		String bankCodeAcc = form.getBankAccountNo();

		// The owner broker is set on the form before any query, so every count and list below is
		// limited to it.
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

		// the session's form may come from another screen (same session key) holding a bare account number
		if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && form.getBankAccountNo().contains(":")) {
			String[] bankNAccout = form.getBankAccountNo().split(":");
			form.setBankCodeInit(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}

		List<VwBillpaymentSummaryTotal> summaryList = service.listSummaryBillPayment(form,
				super.getUserBrokerId(request));

		// The total row count and the page rows use the same form. pageSize and the literal 25
		// given to LinkPage hold the same value.
		totalRecordsCount = service.countBillPaymentLoadFileLog(form);
		resultList = service.searchVw(form, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);

		BigDecimal sumAmount = service.sumVwLoadFileLogBillPaymentAmount(form);
		Integer sumRecord = service.sumVwLoadFileLogBillPaymentRecord(form);

		// For example, "002:1234567" leaves bankIdNAccountNo as "1234567" and restores
		// bankAccountNo to "002:1234567".
		form.setBankIdNAccountNo(form.getBankAccountNo());
		form.setBankAccountNo(bankCodeAcc);
		form.setSumAmount(sumAmount);
		form.setTotal(sumRecord);

		// The session copy is what paging requests and the delete and import handlers read back as
		// their criteria.
		request.getSession().setAttribute(FORM_NAME, form);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put(FORM_NAME, form);
	}

	public List<BigDecimal> getTransactionIdList(BigDecimal dataGroupId) {
		// A file with no payment rows yields an empty list.
		List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
		try {
			List<DataPaymentBean> dataPaymentBeanList = dataTransformService.getDataPaymentByDataGroupId(dataGroupId);
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				transactionIdList.add(dataPaymentBean.getTransactionId());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return transactionIdList;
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

	public List<VwLoadFileLogBilPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwLoadFileLogBilPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
