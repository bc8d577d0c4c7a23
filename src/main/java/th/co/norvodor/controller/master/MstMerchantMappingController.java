/*
 * Searches, pages and deletes merchant mappings on one list page. The two @ModelAttribute methods
 * fill the bank account and payment method dropdowns before each handler runs. A search POST
 * resets the session page to 1, runs search() and stores the criteria in the session. A GET with a
 * p parameter stores that page number and re-runs the stored criteria. A delete POST removes each
 * checked id and then re-runs search() with the posted form. search() reads the current page from
 * the session, splits the combined bank account value for the service call and puts the counts,
 * results and page links into the model.
 */
package th.co.norvodor.controller.master;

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
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.MstMerchantMappingService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstMerchantMapping")
public class MstMerchantMappingController extends AbstractMTLRAMController{

	private Logger log = Logger.getLogger(MstMerchantMappingController.class);
	
	private static final String MY_PAGE 			= "/master/MstMerchantMapping";
	private static final String FORM_NAME 			= "MstMerchantMappingBean";
	private String urlPage = "MstMerchantMapping.html";
	private static final String PAGE_NAME = "MstMerchantMappingCurrentPage";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstMerchantMappingBean> resultList = new ArrayList<MstMerchantMappingBean>();
	
	private MstMerchantMappingService service = new MstMerchantMappingService();
	
	/**
	 * Spring calls this before each handler, so the map is reloaded on every request.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String,String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	
	@ModelAttribute("paymentMethodList")
	public Map<String,String> getPaymentMethodList(){
		// LinkedHashMap keeps the list's order for the dropdown; a repeated payment code
		// overwrites the earlier name.
		Map<String,String> model = new LinkedHashMap<String, String>();
		try{

			PaymentMethodService paymentMethodService = new PaymentMethodService();
			
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			
			for(MstPaymentMethodBean bean : list){
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
			
		}catch (Exception ex) {
			// On failure the entries added so far, possibly none, are still returned.
			log.error(ex.toString(),ex);
		}
		return model ;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstMerchantMappingBean") MstMerchantMappingBean bean, Map<String, Object> model, HttpServletRequest request) {
		
		// Paging links send p. Example: p=3 with stored criteria sets the session page to 3 and
		// searches again. p=abc fails parseInt silently and the old page is kept. Without stored
		// criteria no search runs.
		if(request.getParameter("p") != null){
			MstMerchantMappingBean criteria = (MstMerchantMappingBean)request.getSession().getAttribute(FORM_NAME);
			if(criteria != null){
				try { 
					request.getSession().setAttribute(PAGE_NAME, Integer.parseInt(request.getParameter("p")));
			    } catch (Exception e) {
			    }
				search(criteria, model,request);
			}
			String message = request.getParameter("c");
			if(message != null && message.equals("1"))
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
		}
		

		// Replaces the form put by search(), so the criteria fields show empty while the results
		// stay.
		model.put(FORM_NAME, new MstMerchantMappingBean());
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("MstMerchantMappingBean") MstMerchantMappingBean form ,Map<String, Object> model , HttpServletRequest request){
		try {
			// A new search always starts at page 1.
			request.getSession().setAttribute(PAGE_NAME, 1);
			search(form, model, request) ;
			// Criteria are stored only after search() succeeds, so a failed search leaves the
			// earlier criteria for paging.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			return MY_PAGE ;
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE ;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute("MstMerchantMappingBean") MstMerchantMappingBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			try {
				// The checked rows arrive as repeated id parameters; each is fetched and then
				// deleted in turn, and an exception stops the loop at that id.
				String[] ids = request.getParameterValues("id");
				if(ids == null || ids.length < 1)
					super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
				else{
					for(String id : ids){
						service.deleteMethod(service.getMstMerchantMappingById(id));
					}
					super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
				}
			} catch (Exception ex) {
				super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
				log.error(ex.toString(),ex);
			}
		} finally{
			// Runs on success and on failure so the list always reflects the current data; an
			// exception thrown here is not caught.
			search(form ,model, request) ;
		}
		return MY_PAGE;
	}
	
	public void search(MstMerchantMappingBean form, Map<String, Object> model, HttpServletRequest request){
		String bankAccountNo = form.getBankAccountNo();
		
		// selected value has the form "bankCode:accountNo"
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
			// Example: "001:1234567890" gives bankCode "001" and account "1234567890". A value
			// without ':' gives a one-element array, and index 1 throws
			// ArrayIndexOutOfBoundsException.
			String[] bankNAccout = form.getBankAccountNo().split(":");
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}
		
		// 0 when no page was ever stored in the session.
		int currentPage = sessionPage(request);
		Integer totalRecordsCount = service.countMstMerchantMappingForm(form);
		List<MstMerchantMappingBean> resultList = service.listMstMerchantMappingForm(form, currentPage, pageSize);
		
		// Only the first element of the returned array is used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount) ;
		model.put("currentPage", currentPage) ;
		model.put("linkPage", linkPage[0]) ;
		model.put("pageSize", pageSize) ;
		model.put("resultList", resultList) ;
		// Restores the combined value so the dropdown keeps its selection and the stored criteria
		// split correctly when the next page is requested.
		form.setBankAccountNo(bankAccountNo);
		model.put(FORM_NAME, form) ;
	}
	
	private int sessionPage(HttpServletRequest request){
		Object page = request.getSession().getAttribute(PAGE_NAME);
		// A missing or non-Integer attribute gives 0.
		return page instanceof Integer ? (Integer) page : 0;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request , HttpServletResponse response) throws Exception {
		return null;
	}
}
