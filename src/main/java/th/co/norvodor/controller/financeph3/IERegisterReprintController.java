/*
 * Spring MVC controller for reprinting registered income entries. It lists only entries that have
 * a document number and, for most users, only those of the user's team. A "search" POST stores the
 * criteria form in the session and starts at page 1. A GET with "p" replays those session criteria
 * for another page, and a GET with "date" and "bankAcc" searches directly from those parameters.
 * Every path ends in search, which takes the page number from a request attribute under PAGE_ATTR.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterForm;
import th.co.norvodor.model.beanph3.view.VwUserTeamBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.ph3.IERegisterService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IERegisterReprint")
public class IERegisterReprintController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IERegisterReprintController.class);
	private static final String MY_PAGE = "/financeph3/IERegisterReprint";
	private static final String FORM_NAME = "VwIeDataRegisterForm";
	private static final String PAGE_ATTR = "IERegisterReprint.currentPage";
	private String urlPage = "IERegisterReprint.html";

	private static final IERegisterService service = new IERegisterService();

	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;

	public IERegisterReprintController() {
		super();
	}
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService
					.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// Each label is the formatted account number followed by the bank name. An
				// exception anywhere in the loop is logged and the partly filled map is returned.
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo())
						+ " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),
				super.getUserBrokerType(request));
	}
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
							  Map<String, Object> model, 
								HttpServletRequest request
							) throws Exception {
		//back from page paging
		if (request.getParameter("p") != null) {
			VwIeDataRegisterForm criteria = (VwIeDataRegisterForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is ignored, leaving PAGE_ATTR unset, so search falls back to
					// page 1. Without criteria in the session, nothing is searched.
					request.setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
		}
		
		//page re print from home page
		if(request.getParameter("date") != null && request.getParameter("bankAcc") != null) {
			String date = request.getParameter("date");
			String bankAcc = request.getParameter("bankAcc");
			// The date must be in dd/MM/yyyy form to be parsed by DateUtil.toDate.
			form.setEffectiveDate(DateUtil.toDate(date, "dd/MM/yyyy"));
			form.setBankAccountNo(bankAcc);
			search(form, model, request);
		}
		
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
								   Map<String, Object> model,
								   HttpServletRequest request) {
		try {
			// A new search always restarts at page 1, and the session copy of the form is what
			// later paging links replay.
			request.setAttribute(PAGE_ATTR, 1);
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "rePrint" })
	public String rePrint(@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
			 Map<String, Object> model,
			 HttpServletRequest request) throws Exception {
		// No PAGE_ATTR is set and the session criteria are not updated, so this shows page 1 of
		// the submitted form only.
		search(form, model, request);
		return MY_PAGE;
	}

	public void search(VwIeDataRegisterForm form, Map<String, Object> model, HttpServletRequest request) {
		UserService userService = new UserService();
		VwUserTeamBean vwUserTeamBean = new VwUserTeamBean();
		// The user id "sampleuser" skips the team filter; every other user's form gets the team id
		// looked up for that user.
		if (!"sampleuser".equals(super.getUserId(request))) {
			vwUserTeamBean = userService.getTeamId(super.getUserId(request));
			form.setTeamId(vwUserTeamBean.getTeamId());
		}
		form.setDocNoIsNotNull(true);
		// The local currentPage and totalRecordsCount shadow the fields of the same names, so a
		// search leaves those fields unchanged.
		Integer pageAttr = (Integer) request.getAttribute(PAGE_ATTR);
		int currentPage = pageAttr != null ? pageAttr : 1;
		Integer totalRecordsCount = service.countVwDataRegister(form);
		List<VwIeDataRegisterBean> resultList = service.listVwDataRegisterPaging(form, currentPage, pageSize);
		
		// Only the first element of the array returned by LinkPage goes into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("myPage", MY_PAGE);
		// The form is put back under FORM_NAME so the view shows the criteria, including the team
		// id and document-number filter set here.
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
