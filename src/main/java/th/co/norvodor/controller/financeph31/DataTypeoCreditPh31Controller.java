/*
 * Spring MVC controller for the TypeO credit header list page: it searches with paging, approves
 * the checked records, and cancels approval of one record given by id, each through
 * DataTypeoCreditService. Before each handler runs, the @ModelAttribute methods load teams,
 * finance teams, bank account groups, the user's bank accounts, merchant ids and the page size. A
 * successful search, approve or cancel stores the form in the HTTP session under FORM_NAME, and a
 * GET carrying p reuses those criteria to show another page. search writes currentPage,
 * totalRecordsCount and resultList, which are fields on the controller instance. The request
 * handlers are synchronized, so only one runs on this instance at a time. A plain GET shows an
 * empty list.
 */
package th.co.norvodor.controller.financeph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.beanph3.form.VwDataTypeoCreditHeaderForm;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditHeaderBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;

/**
* หน้ารายการข้อมูล TypeO
*/
@Controller
@RequestMapping("/financeph31/DataTypeoCreditPh31")
public class DataTypeoCreditPh31Controller extends AbstractMTLRAMController {

   private Logger log = Logger.getLogger(DataTypeoCreditPh31Controller.class);

    /** The Constant MY_PAGE. */
    public static final String MY_PAGE = "/financeph31/DataTypeoCreditPh31";
    private String urlPage = "DataTypeoCreditPh31.html";
    private static final String FORM_NAME = "VwDataTypeoCreditHeaderForm";
    private static final List<String> STATUS_LIST = Arrays.asList("VERIFYING_CHEQUE", "VERIFIED_CHEQUE_PASS", "VERIFIED_CHEQUE_NOTPASS");
    /**
     * Created once per controller instance and used for counting, listing and approval.
     */
    private DataTypeoCreditService service = new DataTypeoCreditService();

    /** The total records count. */
    private Integer totalRecordsCount = 0;
    /**
     * Passed to the list query and exposed to the view; the LinkPage call in search uses its own
     * literal 25.
     */
    private int pageSize = 25; //จำนวนแถว
    private int currentPage = 0;

    /** The result list. */
    private List<VwDataTypeoCreditHeaderBean> resultList = new ArrayList<VwDataTypeoCreditHeaderBean>();
    
    /**
     * ชื่อทีม
     */
    @ModelAttribute("teamModel")
    public Map<BigDecimal, String> getTeamModel(){

        // Teams are keyed by id in service order. On an exception it is logged and the map is
        // returned as filled so far.
        Map<BigDecimal,String> map = new LinkedHashMap<BigDecimal, String>();

        List<MstTeamBean> resultList  = new ArrayList<MstTeamBean>();

        try {
            MstTeamService teamService = new MstTeamService();

            MstTeamBean bean = new MstTeamBean();
            // An empty criteria bean is passed, so no filter is set; each returned bean becomes
            // one entry.
            resultList = teamService.countMstTeamBeanForm(bean);

            for(MstTeamBean beansTeam : resultList){
                map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);;
        }
        return map;
    }
    
    /**
     * ชื่อทีม
     */
    @ModelAttribute("teamModel2")
    public Map<BigDecimal, String> getTeamModel2(){

        Map<BigDecimal,String> map = new LinkedHashMap<BigDecimal, String>();

        List<MstTeamBean> resultList  = new ArrayList<MstTeamBean>();

        try {
            MstTeamService teamService = new MstTeamService();

            MstTeamBean bean = new MstTeamBean();
            // This is the only difference from teamModel: finance flag 1 is set on the criteria
            // bean.
            bean.setFinanceFlag(1); //Check Form finance
            resultList = teamService.countMstTeamBeanForm(bean);

            for(MstTeamBean beansTeam : resultList){
                map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);;
        }
        return map;
    }

   @ModelAttribute("BankAccountHLits")
   public Map<String,String> getBankAccountH(){
       Map<String,String> model = new LinkedHashMap<String, String>();

       try {
          PaymentMethodService paymentMethodService = new PaymentMethodService();
          // The same group lookup with 2 as in the credit letter edit controller.
          List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
          for(MstGroupBankAccountHBean bean : list){
            model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}

        } catch (Exception ex) {
            log.error(ex.toString(), ex);;
        }
        return model;
    }

    /**
     * BANK_ACCOUNT_NO (bankCode:bankAccountNo by user_id*)
     */

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        // Uses listUserAccountNoDDL1, whereas the credit letter edit page uses
        // listUserAccountNoDDL2.
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

    /**
     * merchantMappingList
     */
    @ModelAttribute("merchantMappingList")
    public Map<String, String> getMerChantMappingList(){
        MerchantMappingService merchantMappingService = new MerchantMappingService();
        Map<String,String> merchant = new LinkedHashMap<String, String>();
        // There is no try/catch here, so a service exception propagates out of this model
        // attribute method and fails the whole request.
        List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(new MstMerchantMappingBean());

        for(MstMerchantMappingBean bean : list){
            // The merchant id is both key and label, so duplicates collapse into one entry.
            merchant.put(bean.getMerchantId(),bean.getMerchantId());
        }
        return merchant;
    }

    /**
     * GET
     * @param form
     * @param model
     * @param request
     * @return
     */
    @RequestMapping(method = {RequestMethod.GET})
    public synchronized String methodGET(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {

        // Paging with the criteria kept in session
        if (request.getParameter("p") != null) {
            // With p present, the criteria saved in the session are used and the submitted form is
            // ignored. If the session holds none, the request falls through to the empty list.
            VwDataTypeoCreditHeaderForm criteria = (VwDataTypeoCreditHeaderForm) request.getSession().getAttribute(FORM_NAME);
            if (criteria != null) {
                try {
                    // A non-numeric p is swallowed and currentPage keeps its last value. Example:
                    // p=abc after viewing page 3 shows page 3 again.
                    currentPage = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                }
                search(criteria, model, request);
                return MY_PAGE;
            }
        }
        // Only an empty list is put in the model; totalRow and linkPage are not set.
        model.put("resultList", new ArrayList<VwDataTypeoCreditHeaderBean>());
        return MY_PAGE;
    }

    /**
     * GET -> unapproveMethod
     * @param form
     * @param model
     * @param request
     * @return
     */
    @RequestMapping(method = {RequestMethod.GET}, params = {"id"})
    public synchronized String methodUnApproveGET(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
        	// Cancels approval first, then redraws page 1 with the bound form and saves that form
        	// to the session. A failure rethrown by unapproveMethod lands in the catch below.
        	unapproveMethod(form, model, request);

            // Page 1
            currentPage = 1;
            search(form, model, request);
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14" + ex, model);
            log.error(ex.toString(), ex);
        }

        return MY_PAGE;
    }

    /**
     * unapproveMethod
     * @param form
     * @param model
     * @param request
     */
    public void unapproveMethod(VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
    	// The id is parsed as a BigDecimal, so a non-numeric value throws NumberFormatException,
    	// which is wrapped below.
    	String id = request.getParameter("id");

    	try {
    		List<BigDecimal> typeoIdList = new ArrayList<BigDecimal>();
    		typeoIdList.add(new BigDecimal(id));

    		// The same service call as approval, but with second argument 0 where the approve
    		// handler passes 1.
    		service.manageApprove(typeoIdList, 0, super.getUserId(request));
    		super.addMessagesSuccess("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22", model);
    	} catch (Exception ex) {
    		// Only the exception's text is kept; the original is not attached as the cause.
    		throw new RuntimeException(ex.toString());
    	}
    }

    /**
     * AjaxButton: ค้นหา -> search
     * @param form
     * @param model
     * @param request
     * @return
     */
    @RequestMapping(method = {RequestMethod.POST}, params = "search")
    public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            // A new search restarts at page 1 and replaces the criteria stored in the session.
            currentPage = 1; //Page 1
            search(form, model, request);
            request.getSession().setAttribute(FORM_NAME, form);

        } catch (Exception ex) {
            super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14" + ex, model);
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    /**
     * AjaxButton:  อนุมัติ -> approve
     * @param form
     * @param model
     * @param request
     * @return
     */
    @RequestMapping(method = {RequestMethod.POST}, params = "approve")
    public synchronized String methodApprovePOST(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
        // Holds the ids of the checked rows.
        String[] ids = request.getParameterValues("typeoId");

        try {
          // With nothing checked, only the error is added; search is skipped, so the model gets no
          // resultList.
          if(ids == null || ids.length == 0){
              super.addMessagesError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 1 \u0e23\u0e32\u0e22\u0e01\u0e32\u0e23", model);
              return MY_PAGE;
          }

          List<BigDecimal> typeoIdList = new ArrayList<BigDecimal>();
          for (String id : ids) {
            // Any non-numeric id throws here, before manageApprove runs, so none of the records is
            // approved.
            typeoIdList.add(new BigDecimal(id));
        }

        // All ids go to the service in one call, with flag 1.
        service.manageApprove(typeoIdList, 1, super.getUserId(request));
        super.addMessagesSuccess("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22", model);
            // Page 1
        currentPage = 1;
        // After approval, page 1 is redrawn with the bound form, and that form is saved as the
        // session criteria.
        search(form, model, request);
        request.getSession().setAttribute(FORM_NAME, form);
    } catch (Exception ex) {
        super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14" + ex, model);
        log.error(ex.toString(), ex);
    }

    return MY_PAGE;
}

/**
 *  - Pagination
 *  - set MODEL to JSP
 */
public void search(VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
    // Looks up the sale channel from the form's bank code and account plus the user's broker id.
    // Only the first match is used, null when there is none, and it goes only into the model, not
    // into the query.
    BigDecimal brokerId = super.getUserBrokerId(request);
    BrokerService brokerService = new BrokerService();
    List<MstSaleChannelBrokerBean> saleChannelBrokers = brokerService.FindingSaleChannel(form.getBankCode(), form.getBankAccountNo(),brokerId);
    Integer saleChannelId =  saleChannelBrokers.isEmpty() ? null : saleChannelBrokers.get(0).getSaleChannelId();
       // COUNT
    totalRecordsCount = service.countVwDataTypeoCreditHeader(form);

    // SELECT
    resultList = service.listVwDataTypeoCreditHeader(form, currentPage, pageSize);

        // Other Results
    String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

    model.put("totalRow",totalRecordsCount);
    model.put("currentPage", currentPage);
    // Only the first element of the array returned by LinkPage is used.
    model.put("linkPage", linkPage[0]);
    model.put("resultList", resultList);
    model.put("saleChannelId", saleChannelId);

        // Set Form to JSP
    model.put(FORM_NAME, form);
}



    /**
     * Exposes pageSize to every view rendered by this controller.
     */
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

    public List<VwDataTypeoCreditHeaderBean> getResultList() {
    	return resultList;
    }

    public void setResultList(List<VwDataTypeoCreditHeaderBean> resultList) {
    	this.resultList = resultList;
    }

    /**
     * @return the totalRecordsCount
     */
    public Integer getTotalRecordsCount() {
    	return totalRecordsCount;
    }

    /**
     * @param totalRecordsCount the totalRecordsCount to set
     */
    public void setTotalRecordsCount(Integer totalRecordsCount) {
    	this.totalRecordsCount = totalRecordsCount;
    }

    /**
     * Returns null and does no work.
     */
    @Override
    protected ModelAndView handleRequestInternal(
    	HttpServletRequest httpServletRequest,
    	HttpServletResponse httpServletResponse) throws Exception {
    	return null;
    }

}
