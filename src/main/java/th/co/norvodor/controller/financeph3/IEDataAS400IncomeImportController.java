/*
 * Drives the AS400 income import page. A GET only renders the view. A save POST passes the
 * "jsonTableEntry" request parameter and the user id to the service and shows a success or error
 * message based on the boolean it returns or the exception it throws. On each request, three model
 * attributes give the view a bank drop-down for the user's broker, an account-number map with
 * formatted labels, and a comma-separated string of quoted account numbers for autocomplete.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.form.DataAs400IncomeForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IEDataAS400IncomeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/IEDataAS400IncomeImport")
public class IEDataAS400IncomeImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataAS400IncomeImportController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400IncomeImport";
	private static final String FORM_NAME = "DataAs400IncomeForm";
	private String urlPage = "IEDataAS400IncomeImport.html";
	/**
	 * Static, so one service instance is shared by all instances of this controller.
	 */
	private static final IEDataAS400IncomeService service = new IEDataAS400IncomeService();

	private Integer totalRecordsCount = 0;
	private int pageSize = 100;

	private int currentPage = 0;
    
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
    	SaleChannelService saleChannelService = new SaleChannelService();	
    	return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
    
    
	/**
	 * Keys are raw account numbers and values are only the formatted number, without the bank name
	 * used on the listing page.
	 */
	@ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
    	Map<String, String> model = new LinkedHashMap<String, String>();
    	BankAccountService bankAccountService = new BankAccountService();
    	try {
    		List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
    		for(MstBankAccountBean beanData : bankAccountBeans){
    			model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
    		}
    	} catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    	return model;
	}
    
    // Comma-separated, quoted bank account numbers for the autocomplete widget
    @ModelAttribute("bankAccountNoAutoComplete")
    public String getBankAccountList(HttpServletRequest request) {
    	BankAccountService bankAccountService = new BankAccountService();	
    	Map<String, String> model = new LinkedHashMap<String, String>();
    	try {
    		List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
    		dataList = bankAccountService.search(new MstBankAccountBean());
    		// Accounts 123 and 456 yield "123","456". An empty account list yields an empty
    		// string, as does a failure in the search.
    		String list= "";
            boolean first = true;
            for (MstBankAccountBean bean : dataList) {
                // The first flag puts commas only between entries, never before the first one or
                // after the last.
                if (!first) {
                    list += ",";
                }
                first = false;
                list += "\"" + bean.getBankAccountNo() + "\"";
            }
    		return list;
    	} catch (Exception ex) {
            log.error(ex.toString(), ex);
            return "";
        }
	}
	
    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception {
    	
        return MY_PAGE;
    }
    

    @RequestMapping(params = "save", method = RequestMethod.POST)
    public String submitPostSave(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception {
    	try {
    		// A false result and a thrown exception both end in an error message, and the
    		// exception text is shown when there is one.
    		boolean flag = service.saveIEDataAS400Income(request.getParameter("jsonTableEntry"),super.getUserId(request));
    		if(flag){
    			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย",model);
    		}else{
    			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้",model);
    		}
    	}catch (Exception e) {
			log.error(e.toString(),e);
			super.genMessageError("พบข้อผิดพลาด : " + e.toString(),model);
		}
    	// Renders through the same path as a GET, so the page shows the save message together with
    	// the list attributes.
    	loadPageGet(form, model, request);
		// Without an "id" request parameter the record id is cleared, so the re-rendered form does
		// not carry it forward.
		if (request.getParameter("id") == null) {
			form.setDataAs400IncomeId(null);
		}
        return MY_PAGE;
    }
    	            
	public String search(DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		
		return MY_PAGE;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
	
}
