/*
 * Add-or-edit form for one sale channel, with two lookup maps for its drop-down lists. Spring runs
 * the two @ModelAttribute methods before each handler here, filling bankAccountList and brokerList
 * from their services. GET loads the channel by its numeric id or opens a blank one in add mode.
 * The save POST inserts or updates by the posted flag and stamps audit fields from the session
 * user. Errors are logged, and on save they are also shown through messageShow.
 */
package th.co.norvodor.controller.unknow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(SaleChannel01Controller.MY_PAGE)
public class SaleChannel01Controller {
    private static Logger log = Logger.getLogger(SaleChannel01Controller.class);
    public static final String MY_PAGE = "/saleChannel01";
    
    private SaleChannelService service = new SaleChannelService();
    private BankAccountService bankAccountService = new BankAccountService();
    private BrokerService brokerService = new BrokerService();
    
    /**
     * Spring calls this before every request handler in the controller, so each request here runs
     * one bank account search.
     */
    @ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		// LinkedHashMap keeps the order the service returns. A repeated account number keeps its
		// first position but takes the later name.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			// This empty list is replaced at once by the search result.
			List<MstBankAccountBean> bankAccount = new ArrayList<MstBankAccountBean>();
			
			bankAccount = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean bean : bankAccount) {
				model.put(bean.getBankAccountNo(), bean.getBankAccountName());
			}		
		} catch (Exception ex) {
			// On failure the map holds whatever was added before the error, possibly nothing, and
			// is still returned so the page can render.
			log.error(ex.toString(), ex);
		}
		
		return model;	
	}
    
    /**
     * Runs before every handler, like the bank account list, and fills brokerList.
     */
    @ModelAttribute("brokerList")
	public Map<String, String> getBrokerList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			List<MstBrokerBean> brokerList = new ArrayList<MstBrokerBean>();
			
			brokerList = brokerService.search(new MstBrokerBean());
			for (MstBrokerBean bean : brokerList) {
				// Keyed by broker code, with the broker name as the value; a repeated code keeps
				// its first position but takes the later name.
				model.put(bean.getBrokerCode(), bean.getBrokerName());
			}		
		} catch (Exception ex) {
			// Logged only; a partial or empty broker map is returned.
			log.error(ex.toString(), ex);
		}
		
		return model;	
	}

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {
    	String saleChannelCode = request.getParameter("saleChannelCode");
    	MstSaleChannelBean bean = new MstSaleChannelBean();
    	String flagUpd = "add";
    	
    	try {    		
    		// Code "1" is treated like no code and opens a blank add form.
    		if(VSMUtil.isNotEmpty(saleChannelCode) && !"1".equals(saleChannelCode)) {
    			// The code must parse as an integer. For example, "12a" throws
    			// NumberFormatException, and the catch then leaves a blank bean in add mode.
    			bean = service.get(new Integer(saleChannelCode));
    			flagUpd = "update";
    		}    		
    	} catch(Exception ex) {
            log.error(ex.toString(), ex);
            // finally still places the bean and flag before this return.
            return MY_PAGE;
        } finally {
            model.put("saleChannelBean", bean);
            model.put("flag", flagUpd);
        }
        return MY_PAGE;
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodPost(@ModelAttribute(value = "saleChannelBean") MstSaleChannelBean bean, HttpServletRequest request) {    	
    	String flag = request.getParameter("flag");
    	// Session attribute userLogin, cast to String; null if absent.
    	String userInd = (String) request.getSession().getAttribute("userLogin");    	
    	
        try {    			      
        	// A trimmed "add" inserts; anything else, including a missing flag, updates.
        	if(VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
        		bean.setCreateBy(userInd);
        		bean.setCreateDate(new Date());
        		service.insertMethod(bean);        		
        	} else{
        		// Fetches the stored row by the posted id so the creation fields keep their saved
        		// values. If get returns null, the next line throws into the catch.
        		MstSaleChannelBean oldData = service.get(bean.getSaleChannelId()); 
        		bean.setCreateBy(oldData.getCreateBy());
        		bean.setCreateDate(oldData.getCreateDate());
        		bean.setUpdateBy(userInd);
        		bean.setUpdateDate(new Date());
            	
        		// The results of insertMethod and updateMethod are not looked at here, so only an
        		// exception sets messageShow in this method.
        		service.updateMethod(bean);        		
        	}
        } catch (Exception ex) {
        	log.error(ex.toString(), ex);        	
        	// Shows the exception text to the user.
        	request.setAttribute("messageShow", ex.toString());
        }
    	return MY_PAGE;
    }
}
