/*
 * Serves a finance page that lists the logs of loaded statement files, with searching, paging and
 * deletion of a whole file group. The one search method counts the matches, loads one page, builds
 * the paging links and fills the model. It also stores the criteria in the session under
 * FORM_NAME. A GET with a p parameter re-runs those stored criteria for another page. A delete
 * re-runs them afterwards so the list reflects the change. Before each handler runs, the two
 * @ModelAttribute methods fill the bank-account and bank drop-down lists.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.hibernate.QueryTimeoutException;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/finance/LoadFilesStatementLog")
public class LoadFilesStatementLogController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(LoadFilesStatementLogController.class);

	private static final String MY_PAGE = "/finance/LoadFilesStatementLog";

	/**
	 * Page address passed to LinkPage, so the generated paging links point back to this page.
	 */
	private String urlPage = "LoadFilesStatementLog.html";
	
	/**
	 * As a default-scoped Spring controller, this instance and its fields are shared by every
	 * request.
	 */
	private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Used both as the page query's row limit and in the LinkPage arithmetic, so the rows shown
	 * and the link count agree.
	 */
	private int pageSize = 100;
	private String bankCodeAcc;
	private List<DataLoadFileLogBean> resultList = new ArrayList<DataLoadFileLogBean>();

	/**
	 * Runs before every handler of this controller, so each request queries all bank accounts
	 * again with an empty search bean.
	 */
	@ModelAttribute(value="bankAccountList")
	public Map<String, String> getBankAccountNo() {
		// LinkedHashMap keeps the accounts in the order the service returned them.
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The key is the raw account number, which is what the form submits. The value is
				// the formatted number followed by the bank name, for display.
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) +" - "+beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			// A failure is logged and the map built so far is returned, so the page still renders
			// with a partial or empty list.
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute(value="bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
        // The bank list depends on the logged-in user's broker id and broker type.
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataLoadFileLogBean,
			Map<String, Object> model, HttpServletRequest request) {
		
		// A p parameter marks a paging request that reuses the criteria from the last search.
		if (request.getParameter("p") != null)
		{			
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			int currentPage = 1;
			if (criteria != null) {
				try {
					// A non-numeric p leaves the page at 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					
				}
				// With no stored criteria, nothing is searched and the page shows no list.
				search(criteria, model, request, currentPage);
				
			}
		}else{
			// default search period
			dataLoadFileLogBean.setStartTime(new Date());
	        return MY_PAGE;
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = {"search"})
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
				int currentPage = 1;
				// File type 2 is set on the form before search, so the count and the page query
				// share that filter. The delete handler sets the same value before it re-searches.
				form.setFileType(2);
				search(form, model, request, currentPage);
				request.getSession().setAttribute(FORM_NAME, form);
						
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้", model);
		}

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = {"dataGroupId"})
	public String methodSearchPOSTDel(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
				String dataGroupId = request.getParameter("dataGroupId");
				
				LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
				if(null != dataGroupId && VSMUtil.isNotEmpty(dataGroupId)) {
					// a normal broker deletes only the files of its own accounts; finance and admin brokers, any file
					DataLoadFileLogBean fileLog = loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
					String brokerType = super.getUserBrokerType(request);
					// Deletion is refused when the log row is missing or the broker type is
					// unknown. It is also refused for a normal broker whose own account list lacks
					// the file's account. The early return still passes through the finally block,
					// so the list is refreshed.
					if (fileLog == null || brokerType == null || (StatusUtil.BROKER_TYPE_NORMAL.equals(brokerType)
							&& !new SaleChannelService().listUserAccountNoDDL(super.getUserSession(request)).containsKey(fileLog.getBankAccountNo()))) {
						super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
						return MY_PAGE;
					}
					loadBillPaymentFilesLogService.delFileDataStatement(dataGroupId);
				}
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);

		} catch (QueryTimeoutException ex) {
			// Error code 20001 gets its own message and is not logged. Any other timeout is logged
			// and gets the generic delete error.
			if (ex.getErrorCode() == 20001) {
				super.genMessageError("ไม่สามารถลบข้อมูลได้เนื่องจากมีการตรวจสอบข้อมูลแล้ว", model);
			} else {
				log.error(ex.toString(), ex);
				super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
		}finally {
			// The bound form is replaced by the criteria last stored in the session, so the
			// refreshed list matches the previous search. If no search was ever made in this
			// session, no list is shown.
			form= (DataTransformForm)request.getSession().getAttribute(FORM_NAME);
			if (form != null) {
				form.setFileType(2);
				search(form, model, request, 1);
			}
		}

		return MY_PAGE;
	}

	/**
	 * Counts and pages are both computed from the same form, so the total row count matches the
	 * rows being paged.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {
		Integer totalRecordsCount = service.countBillPaymentLoadFileLog(form);
		List<DataLoadFileLogBean> resultList = service.search(form, currentPage, pageSize);
		// Only the first element of the LinkPage result, the link markup, goes into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);		
		model.put("resultList", resultList);		
		model.put("pageSize", pageSize);
		model.put(FORM_NAME, form);
		// Saving the form here makes every search the criteria for later p requests and for the
		// refresh after a delete.
		request.getSession().setAttribute(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<DataLoadFileLogBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataLoadFileLogBean> resultList) {
		this.resultList = resultList;
	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}
	
}
