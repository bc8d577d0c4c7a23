/*
 * Spring MVC controller for one JSP view that lists TypeO credit records for a chosen bank account
 * and payment method, and saves the checked records as a credit letter. Before each handler runs,
 * the @ModelAttribute methods load dropdown data into the model: the user's bank accounts, payment
 * methods, merchant ids and bank account groups. Every handler path that gets past input checks
 * ends by calling search. search fills the form with fixed filter values, runs the query and puts
 * the results and the form into the model. currentPage lives on the controller instance, not the
 * request; the search handler sets it to 1 and search only reports it.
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.DataCreditLetterDetailBean;
import th.co.norvodor.model.beanph3.form.VwDataPaymentDlForm;
import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
* หน้าเพิ่ม/แก้ไขข้อมูลเรียบร้อยแล้ว
*/
@Controller
@RequestMapping("/financeph31/DataCreditLetterPh31Edit")
public class DataCreditLetterPh31EditController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(DataCreditLetterPh31EditController.class);

    /** The Constant MY_PAGE. */
    public static final String MY_PAGE = "/financeph31/DataCreditLetterPh31Edit";
    private String urlPage = "DataCreditLetterPh31Edit.html";

    /** The total records count. */
    private Integer totalRecordsCount = 0;
    
    private static final String FORM_NAME = "VwDataPaymentDlForm";


    
    private int currentPage = 0;

    /**
     * Created once per controller instance. save uses it to load single records by id, and search
     * uses it for the list query.
     */
    private DataTypeoCreditService service = new DataTypeoCreditService();
	
	/**
	 * Although named for DataTypeoCreditService, this holds a MstTypeoCreditTypeService; search
	 * uses it to load the credit type list that it puts on the form.
	 */
	private MstTypeoCreditTypeService dataTypeoCreditService = new MstTypeoCreditTypeService();

    /**
     * BANK_ACCOUNT_NO (bankCode:bankAccountNo by user_id*)
     */

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        // The keys come back for the session user; search later splits the selected key on ':'
        // into bank code and account number.
        return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
    }


    /**
     * paymentMethodList
     * @return
     */
    @ModelAttribute("paymentMethodList")
    public Map<String, String> getPaymentMethodList(){

        // LinkedHashMap keeps the service's order for the dropdown. If an exception occurs, the
        // map is returned with whatever entries were added before it, possibly none.
        Map<String, String> model = new LinkedHashMap<String, String>();

        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();
            // The literal 2 selects the payment method set; the bank account group lookup below
            // passes the same value as a BigDecimal.
            List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);

            for(MstPaymentMethodBean bean : list){
                model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);;
        }
        return model;
    }


    /**
     * merchantIdList
     */
    @ModelAttribute("merchantIdList")
    public Map<String,String> getMerchantIdList(){
        Map<String,String> model = new LinkedHashMap<String, String>();

        try {
            SaleChannelService saleChannelService = new SaleChannelService();

            // Both arguments are null, so nothing from the form narrows the merchant list.
            List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);

            for(int i = 0; i < list.size() ;i++){
                // Each merchant id serves as both key and label, so an id the service returns
                // twice collapses into one entry.
                model.put(list.get(i), list.get(i));
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);;
        }

        return model;
    }

    @ModelAttribute("BankAccountHLits")
    public Map<String,String> getBankAccountH(){
        Map<String,String> model = new LinkedHashMap<String, String>();

        try {
         PaymentMethodService paymentMethodService = new PaymentMethodService();
         List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
         for(MstGroupBankAccountHBean bean : list){
            // The group id's toString becomes the option value. A null id throws inside the try,
            // and the map is returned partly filled.
            model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
         }

     } catch (Exception ex) {
      log.error(ex.toString(), ex);;
   }
   return model;
}


    /**
     * GET
     * @param form
     * @param model
     * @param request
     * @return
     */
    @RequestMapping(method = { RequestMethod.GET})
    public String methodGET(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form, Map<String, Object> model, HttpServletRequest request) {
    	// Search runs straight away with the form as bound from query parameters. Then chk is
    	// overwritten with "false", after search has set it to "true".
    	search(form, model, request);
        model.put("chk", "false");
        return MY_PAGE;
    }

    /**
     * POST
     * @param form
     * @param model
     * @param request
     * @return
     */
    @RequestMapping(method = { RequestMethod.POST})
    public String methodPOST(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form, Map<String, Object> model, HttpServletRequest request) {
    	// Spring picks the save or search mapping when that parameter is present, so this handler
    	// only serves other POSTs, which just redraw the list.
    	search(form, model, request);
        model.put("chk","true");
    	return MY_PAGE;
    }

	/**
	 * AjaxButton "บันทึก"
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
    @RequestMapping(method = { RequestMethod.POST }, params = "save")
    public String save(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form, Map<String, Object> model, HttpServletRequest request) {

       try {
           // The values are record ids. Each is parsed as a BigDecimal, so a non-numeric value
           // throws NumberFormatException and ends in the error branch.
           String[] transArray = request.getParameterValues("transaction");

           // With no row checked, nothing is saved and no message is added; the list is simply
           // redrawn.
           if(transArray == null || transArray.length == 0){
           	search(form, model, request);
           	return MY_PAGE;
           }else{

            List<VwDataTypeoCreditBean> vwDataTypeoCreditBeanList = new ArrayList<VwDataTypeoCreditBean>();
            // This list is passed to saveDataCreditLetter while still empty, along with the
            // looked-up beans, the form, the user id and MY_PAGE.
            List<DataCreditLetterDetailBean> listDataCreditLetterDetailBean = new ArrayList<DataCreditLetterDetailBean>();
            
            VwDataTypeoCreditBean vwDataTypeoCreditBean = null;
            for(String eachArray : transArray){
                // One lookup per id, in submitted order; each result is added as returned.
                vwDataTypeoCreditBean = service.searchDataTypeoCreditById(new BigDecimal(eachArray));
                vwDataTypeoCreditBeanList.add(vwDataTypeoCreditBean);
            }
            
            service.saveDataCreditLetter(vwDataTypeoCreditBeanList, listDataCreditLetterDetailBean, form, super.getUserId(request),MY_PAGE);

           	// This message is added only if saveDataCreditLetter returned without throwing; search
           	// then reloads the list with the same form.
           	super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27", model);
            // ReDraw
            search(form, model, request);
        }
    } catch (Exception ex) {
    	log.error(ex.toString(), ex);
    	// The exception text is appended to the message. search is not re-run on this path, so the
    	// view gets no fresh resultList from this request.
    	super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 : "+ ex.toString(), model);
    }

    return MY_PAGE;
}

	/**
	 * AjaxButton "ค้นหา"
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = { RequestMethod.POST }, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form, Map<String, Object> model, HttpServletRequest request) {
		// Both the account and the payment method must be chosen. If either is missing, only the
		// error goes into the model and search is skipped.
		if(VSMUtil.isEmpty(form.getBankIdNAccountNo())) {
			super.genMessageError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e1a\u0e31\u0e0d\u0e0a\u0e35", model);
			return MY_PAGE;
		}

		if(VSMUtil.isEmpty(form.getPaymentMethodCode())){
			super.genMessageError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e0a\u0e48\u0e2d\u0e07\u0e17\u0e32\u0e07\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19", model);
			return MY_PAGE;
		}

    	try {
    		// Each new search starts at page 1.
    		currentPage = 1;

    		search(form, model, request);
    		// Stores the criteria in the session under FORM_NAME; nothing in this class reads them
    		// back.
    		request.getSession().setAttribute(FORM_NAME, form);

    	} catch (Exception ex) {
    		// Only logged; the user gets no message for this failure.
    		log.error(ex.toString(), ex);
    	}
    	return MY_PAGE;
    }

    /**
     *  - set MODEL to JSP
     */
    @SuppressWarnings("unused")
	public void search(VwDataPaymentDlForm form, Map<String, Object> model, HttpServletRequest request) {
    	
    	String bankCode = "";
    	String bankAcc = "";

		// Example: "B1:0012345" gives bankCode "B1" and bankAcc "0012345". A value with no colon
		// makes index 1 throw ArrayIndexOutOfBoundsException. If the value is empty, the form's
		// bank code and account are left as bound.
		if(VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			bankCode = form.getBankIdNAccountNo().split(":")[0];
			bankAcc = form.getBankIdNAccountNo().split(":")[1];
			form.setBankCode(bankCode);
			form.setBankAccountNo(bankAcc);
		}
    	
        List<MstTypeoCreditTypeBean> listTypeO = dataTypeoCreditService.searchTypeoCreditType();

    	form.setListOfTypeoCreditTypeCode(listTypeO);
    	// These filters are set on every search, whatever was submitted: broker id and type, the
    	// 400 and 500 state constants, matching tasks "O" and "O30", method id 2, and the
    	// NotInDataTypeoCreditDetail flag.
    	form.setOwnerBrokerId(super.getUserBrokerId(request));
    	form.setBrokerType(super.getUserBrokerType(request));
        form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_400_READY_FOR_DROP_DATA, StatusUtil.STATE_500_ALREADY_DROP_DATA}));
        form.setListOfMatchingTask(Arrays.asList(new String[]{"O", "O30"}));
        form.setTypeoMethodId(2);
       form.setNotInDataTypeoCreditDetail(true);

       // Overwrites the owner broker id set above with the id from the session's broker bean.
       form.setOwnerBrokerId(super.getUserSession(request).getBrokerBean().getBrokerId()); //ของเอเยนต์

       // The whole list comes back in one call with no paging, so totalRow is simply its size.
       List<VwDataTypeoCreditBean> resultList = service.listFindVwDataTypeoCreditBeanByApproveFlagId(form);

        model.put("totalRow",resultList.size());

        model.put("currentPage", currentPage);
        model.put("resultList", resultList);
        model.put("chk", "true");

        // Set Form to JSP
        model.put(FORM_NAME, form);
    }

    // GET/SET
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

    /**
     * Returns null and does no work.
     */
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,HttpServletResponse httpServletResponse) throws Exception {
    	return null;
    }

    
}
