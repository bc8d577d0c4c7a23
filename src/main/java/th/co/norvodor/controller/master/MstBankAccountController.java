/*
 * Serves the bank account list page, with search, paging and multi-delete. Three @ModelAttribute
 * methods run before each handler and build dropdown maps: bank code to name and branch id to
 * name, both limited to status flag 1, and account type id to name with no filter. Each uses a
 * LinkedHashMap so the service's order is kept, and a failure is logged while the entries added so
 * far are returned. Search criteria are kept in the session under FORM_NAME and the page under
 * FORM_NAME + ".currentPage". search reads both back when a GET arrives with p.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.BankNameService;

@Controller
@RequestMapping("/master/MstBankAccount")
public class MstBankAccountController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstBankAccountController.class);
	private static final String MY_PAGE = "/master/MstBankAccount";
	private static final String FORM_NAME = "MstBankAccountBean";
	private String urlPage = "MstBankAccount.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstBankAccountBean> resultList = new ArrayList<MstBankAccountBean>();
	private BankAccountService service = new BankAccountService();

	@ModelAttribute("bankNameList")
	public Map<String, String> getListOfBankName() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			BankNameService bankNameService = new BankNameService();
			MstBankBean bean = new MstBankBean();
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBean> list = bankNameService.search(bean);
			for (MstBankBean data : list) {
				// If two banks share a code, the later one overwrites the earlier name.
				model.put(data.getBankCode(), data.getBankName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("bankBranchList")
	public Map<BigDecimal, String> getStringStringMap() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			BankBranchService bankNameService = new BankBranchService();
			MstBankBranchBean bean = new MstBankBranchBean();
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBranchBean> list = bankNameService.search(bean);
			for (MstBankBranchBean data : list) {
				model.put(data.getBranchId(), data.getBranchName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("bankAccountType")
	public Map<String, String> getBigDecimalStringMap() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			AccountTypeService AccountService = new AccountTypeService();
			MstAccountTypeBean bean = new MstAccountTypeBean();
			List<MstAccountTypeBean> list = AccountService.search(bean);
			for (MstAccountTypeBean data : list) {
				// The id is turned into a String key; a null id throws, which is logged, and the
				// map keeps the entries added before it.
				model.put(data.getAccountTypeId().toString(), data.getAccountTypeName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBankAccountBean form, Map<String, Object> model,
			HttpServletRequest request) {

		if (request.getParameter("p") != null) {
			// Criteria were saved by methodSearchPOST, whose getSimpleName key equals FORM_NAME.
			MstBankAccountBean criteria = (MstBankAccountBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is swallowed, leaving the previously stored page in place.
					request.getSession().setAttribute(FORM_NAME + ".currentPage",
							Integer.valueOf(Integer.parseInt(request.getParameter("p"))));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}

			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}

		// Without p, no search runs and the view gets only the bound form and the dropdown maps.
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("MstBankAccountBean") MstBankAccountBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// The page is reset before search because search reads it from the session.
			request.getSession().setAttribute(FORM_NAME + ".currentPage", Integer.valueOf(1));
			search(form, model, request);
			request.getSession().setAttribute(MstBankAccountBean.class.getSimpleName(), form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(MstBankAccountBean.class.getSimpleName(), form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstBankAccountBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					// each id has the form "<part1>:<part2>"
					String[] bankNAccount = id.split(":");
					// An id without a colon makes index 1 throw, which jumps to the error message;
					// accounts deleted earlier in the loop are not restored here.
					MstBankAccountBean mstBankAccountBean = service.findMstBankAccountBeanById(bankNAccount[0], bankNAccount[1]);
					service.deleteManual(mstBankAccountBean);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The list is refreshed with the posted form whether or not deletion succeeded.
			search(form, model, request);
		}

		return MY_PAGE;
	}

	public void search(MstBankAccountBean form, Map<String, Object> model, HttpServletRequest request) {

		Object page = request.getSession().getAttribute(FORM_NAME + ".currentPage");
		// The instanceof check turns a missing or non-Integer value into page 0.
		int currentPage = page instanceof Integer ? ((Integer) page).intValue() : 0;
		Integer totalRecordsCount = service.countBankAccount(form);
		List<MstBankAccountBean> resultList = service.searchMstBankAccount(form, currentPage, pageSize);

		// Only the first element of the LinkPage result reaches the model, as linkPage.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(MstBankAccountBean.class.getSimpleName(), form);
	}

	/**
	 * Overrides the base-class hook with null; the annotated handlers serve the mapped requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
