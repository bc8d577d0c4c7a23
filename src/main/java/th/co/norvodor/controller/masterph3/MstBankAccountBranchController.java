/*
 * Lists bank account branch records one page at a time. The search POST runs a count and a page
 * query through MstBankAccountBranchService, then stores the criteria in the session. A later GET
 * carrying p reruns those stored criteria for that page, and c=1 adds a saved message; the entry
 * controller redirects here with p=1&c=1. Every request also gets a bankAccountList map for the
 * account dropdown. The paging fields and the service live on the controller instance, so every
 * request shares them.
 */
package th.co.norvodor.controller.masterph3;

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
import th.co.norvodor.model.beanph3.master.MstBankAccountBranchBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ph3.MstBankAccountBranchService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstBankAccountBranch")
public class MstBankAccountBranchController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstBankAccountBranchController.class);
	private static final String MY_PAGE = "/masterph3/MstBankAccountBranch";
	private static final String FORM_NAME = "MstBankAccountBranchBean";
	private String urlPage = "MstBankAccountBranch.html";

	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page, passed to the list query and exposed to the view.
	 */
	private int pageSize = 25;
	/**
	 * Fallback page when p is not a number, and the page the public search overload uses.
	 */
	private int currentPage = 0;
	private List<MstBankAccountBranchBean> resultList = new ArrayList<MstBankAccountBranchBean>();
	private MstBankAccountBranchService service = new MstBankAccountBranchService();
	
	/**
	 * Runs before each handler here and maps the raw account number to the formatted number plus "
	 * - " and the bank name, in service order. If the lookup fails, the error is logged and
	 * whatever entries were built so far are returned, possibly none.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		
		Map<String, String> model = new LinkedHashMap<>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData: bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBankAccountBranchBean bean, Map<String, Object> model,
			HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			// Criteria exist only after a successful search POST in this session; without them no
			// search runs.
			MstBankAccountBranchBean criteria = (MstBankAccountBranchBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int page = this.currentPage;
				try {
					// For example, p=abc leaves page at currentPage, which is 0.
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {

				}
				this.search(criteria, model, request, page);
			}
			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		// Replaces the criteria that search put in the model, so the search fields render empty
		// above the results.
		model.put(FORM_NAME, new MstBankAccountBranchBean());
		return MY_PAGE;
	}
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstBankAccountBranchBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A new search starts at page 1. The criteria go into the session only when the search
			// does not throw, so paging reuses the last criteria that worked.
			search(form, model, request, 1);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			// Runs even on failure, so the entered criteria are shown again.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstBankAccountBranchBean form, Map<String, Object> model, HttpServletRequest request) {
		return MY_PAGE;
	}
	
	public void search(MstBankAccountBranchBean form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, this.currentPage);
	}

	private void search(MstBankAccountBranchBean form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		Integer totalRecordsCount = service.countMstBankAccountBranchBean(form);
		List<MstBankAccountBranchBean> resultList = service.listMstBankAccountBranchBean(form, currentPage, this.pageSize);
		// The page links come from the base class's LinkPage using the total count and the
		// requested page; only the first returned entry is used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", this.pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Returns no ModelAndView; the annotated handlers above render the page.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
