/*
 * Searches payments for cheque clearing page by page and confirms cheques in bulk. Search criteria
 * are kept in the session under the form name, and the current page under its own key, so GET with
 * "p", a new search and confirm all work from the same state. search applies the user's owner
 * broker to the form, counts matches, fetches one page of 25, and builds page links. Confirm
 * re-reads the session criteria, looks up payments in VERIFYING_CHEQUE, and moves those with no
 * cheque type to PREPARE with a VERIFIED_CHEQUE_PASS log entry. It relies on an earlier search
 * having stored the criteria.
 */
package th.co.norvodor.controller.prematching;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/prematching/ClearingCheque")
public class ClearingChequeController extends AbstractMTLRAMController {
    
    private static final String FORM_NAME = "DataTransformForm";
    /**
     * Session key for the page number that search reads.
     */
    private static final String PAGE_NAME = "ClearingChequeCurrentPage";
    
    public static final String MY_PAGE = "/prematching/ClearingCheque";
    private String urlPage = "ClearingCheque.html";

    private DataTransformService service = new DataTransformService();

    private Integer totalRecordsCount = 0;
    private int pageSize = 25;
    private int currentPage = 0;
    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
    private Logger log = Logger.getLogger(ClearingChequeController.class);

    /**
     * Drop-down of the current user's bank accounts, added to the model on every request to this
     * controller.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
	SaleChannelService saleChannelService = new SaleChannelService();
	return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
    }

    /**
     * Drop-down of banks for the user's broker.
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
	SaleChannelService saleChannelService = new SaleChannelService();
	return saleChannelService.listUserBankDDL(super.getUserBrokerId(request));
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
	    HttpServletRequest request) {
	// With "p", the last search criteria come from the session. An unparsable page number keeps
	// the previous page stored in the session.
	if (request.getParameter("p") != null) {
	    form = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
	    if (form != null) {
		try {
		    request.getSession().setAttribute(PAGE_NAME, Integer.parseInt(request.getParameter("p")));
		} catch (Exception e) {
		}
		search(form, model, request);
	    }
	} else {
	    // A fresh page starts with bank code 004 selected.
	    form.setBankCode("004");
	}
	return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
	    HttpServletRequest request) {
	try {
	   // A new search always restarts at page 1.
	   request.getSession().setAttribute(PAGE_NAME, 1);
	    form.setStatusCode(form.getStatusCode());
	    search(form, model, request);
	} catch (Exception ex) {
	    super.genMessageError(ex.toString(), model);
	    log.error(ex.toString(), ex);
	}

	return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "confirmCheque")
    public String methodPOSTConfirm(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
	    HttpServletRequest request) {
	try {
	    // The posted form is replaced by the criteria saved by the last search; with none saved,
	    // copyProperties rejects the null source and the error is shown.
	    form = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);

	    // A copy is used so forcing the status to VERIFYING_CHEQUE does not change the stored
	    // criteria used by the search afterwards.
	    DataTransformForm crit = new DataTransformForm();
	    BeanUtils.copyProperties(form, crit);
	    crit.setStatusCode("VERIFYING_CHEQUE"); 
	    List<DataPaymentBean> listDataPayment = service.findDataTransformCheque(crit);
	    String userId = super.getUserId(request);
	    Date now = new Date();
	    if (listDataPayment != null && listDataPayment.size() > 0) {
		for (DataPaymentBean bean : listDataPayment) {
		    // Only payments with an empty cheque type are moved on; the rest are left as found,
		    // and an empty value is stored as null.
		    if (VSMUtil.isEmpty(bean.getChequeTypeId())) {

			bean.setChequeTypeId(null);
			bean.setStatusCode("PREPARE");
			bean.setUpdatedBy(userId); 
			bean.setUpdatedDate(now);
			
			// The log bean is built after the status change, and its page, transaction, time,
			// status and user are then set explicitly.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setTransactionId(bean.getTransactionId());
			
			logBean.setActionTime(new Date());
			logBean.setStatusCode("VERIFIED_CHEQUE_PASS");
			logBean.setUserId(userId);
			log.info("VERIFIED_CHEQUE_PASS : ["+VSMUtil.nvl(bean.getApplicationNo(),"") +" : "+bean.getAmount()+"]");
			// Each payment is saved with its log entry in a separate call.
			service.update(bean, logBean);
			
		    }
		}
	    }

	    // Success is shown, and then the list is reloaded with the session criteria and page.
	    super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแแล้ว ", model);
	    this.search(form, model, request);
	} catch (Exception ex) {
	    super.genMessageError("ไม่สามารถบันทึกข้อมูลได้  " + ex.getMessage(), model);
	    log.error(ex.toString(), ex);
	}

	return MY_PAGE;
    }

    public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
	StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
	Integer page = (Integer) request.getSession().getAttribute(PAGE_NAME);
	// A missing page number in the session means page 1.
	int currentPage = page != null ? page : 1;
	Integer totalRecordsCount = service.countDataTransform(form);
	List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
	// Links are built from the total count and current page; only the first returned string is
	// used.
	String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
	model.put("totalRow", totalRecordsCount);
	model.put("currentPage", currentPage);
	model.put("linkPage", linkPage[0]);
	model.put("resultList", resultList);

	// Stored so a later GET with "p" and confirm reuse these criteria.
	request.getSession().setAttribute(FORM_NAME, form);
	model.put(FORM_NAME, form);
    }

    @ModelAttribute("pageSize")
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

    public List<DataPaymentBean> getResultList() {
	return resultList;
    }

    public void setResultList(List<DataPaymentBean> resultList) {
	this.resultList = resultList;
    }

    public Integer getTotalRecordsCount() {
	return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
	this.totalRecordsCount = totalRecordsCount;
    }

    /**
     * Returns null; the annotated methods handle the requests.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
	    HttpServletResponse httpServletResponse) throws Exception {
	return null;
    }

}
