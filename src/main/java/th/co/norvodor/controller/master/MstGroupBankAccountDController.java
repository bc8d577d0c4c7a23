/*
 * Lists group bank account detail records, with search, paging and multi-row delete. A search POST
 * stores its criteria bean in the HTTP session and shows page 1. Later GETs with a p parameter
 * rerun that stored search at the requested page, and c=1 adds the success message that the entry
 * form's save redirect asks for. search saves the shown page in the session, so a delete, or any
 * call without a page, returns to where the user was. Two model attributes fill the bank account
 * and group dropdowns on every request.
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountDBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.service.MstGroupBankAccountDService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstGroupBankAccountD")
public class MstGroupBankAccountDController extends AbstractMTLRAMController {

	private static Logger log = Logger.getLogger(MstGroupBankAccountDController.class);

	private static final String MY_PAGE = "/master/MstGroupBankAccountD";
	private static final String FORM_NAME = "MstGroupBankAccountDBean";
	private static String urlPage = "MstGroupBankAccountD.html";
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page, used for the list query and for the pageSize model value.
	 */
	private int pageSize = 25;
	private int currentPage = 1;
	private List<MstGroupBankAccountDBean> resultList = new ArrayList<MstGroupBankAccountDBean>();
	private MstGroupBankAccountDService service = new MstGroupBankAccountDService();

	/**
	 * Dropdown entries for the current user's bank accounts; Spring calls this before each handler
	 * and adds the map to the model.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2AllAccount(super.getUserSession(request));
	}

	/**
	 * Maps each header group id, as a string, to its group name, in the order the service returns
	 * them. On failure it logs and returns the entries gathered so far, possibly none, so the page
	 * still renders.
	 */
	@ModelAttribute("groupBankAccountHList")
	public Map<String, String> getGroupBankAccountHList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		MstGroupBankAccountDService mstGroupBankAccountDService;
		try {
			mstGroupBankAccountDService = new MstGroupBankAccountDService();
			List<MstGroupBankAccountHBean> list = mstGroupBankAccountDService.getMstGroupBankAccountHAll();

			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	// for GET method .
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstGroupBankAccountDBean bean, Map<String, Object> model,
			HttpServletRequest request) {

		// Only a GET with p redisplays results; a plain GET shows the empty search form.
		if (request.getParameter("p") != null) {
			// Criteria saved by the last successful search POST. Without them no search runs,
			// though a c message can still show.
			MstGroupBankAccountDBean criteria = (MstGroupBankAccountDBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// Starts from the page saved in the session and lets a numeric p override it. For
				// example, p=3 gives 3, while p=x keeps the saved page, or 1 if none is saved.
				int page = pageOf(request);
				try {
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception ex) {
				}
				search(criteria, model, request, page);
			}
			String message = request.getParameter("c");
			if (message != null) {
				if (message.equals("1")) {
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
				}
			}
		}
		return MY_PAGE;
	}

	// for SEARCH method.
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstGroupBankAccountDBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search always starts at page 1, and the criteria are stored in the session
			// only if the search returned without throwing.
			search(form, model, request, 1);
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
		} finally {
			// The bound form goes back to the view whether or not the search worked.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstGroupBankAccountDBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Each checked row posts its detail id, and each id is looked up and its record
			// deleted. A non-numeric id throws into the catch after the ids before it were already
			// processed.
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					service.deleteMstGroupBankAccountD(service.findMstGroupBankAccountHById(new Integer(id)));
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Every delete attempt, successful or not, is followed by a refresh of the list at the
			// saved page.
			search(form, model, request);
		}
		return MY_PAGE;
	}

	public void search(MstGroupBankAccountDBean form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, pageOf(request));
	}

	/**
	 * Page last shown by search, or 1 when the session holds no Integer for it.
	 */
	private int pageOf(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(FORM_NAME + "Page");
		return page instanceof Integer ? (Integer) page : 1;
	}

	private void search(MstGroupBankAccountDBean form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {
		// The raw dropdown value is kept so it can be put back after the query.
		String bankAccountNo = form.getBankAccountNo();
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			// selected value has the form "bankCode:accountNo"
			String[] bankNAccout = form.getBankAccountNo().split(":");
			// For example, "014:123456" sets bank code "014" and account "123456" for the queries.
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}

		// Count and rows come from the same criteria, and the count also drives the page links.
		Integer totalRecordsCount = service.countMstGroupBankAccountHForm(form);
		List<MstGroupBankAccountDBean> resultList = service.listMstGrouopBankAccountHForm(form, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		// Remembered so that a delete, or a request without p, returns to this page.
		request.getSession().setAttribute(FORM_NAME + "Page", currentPage);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);

		// Restoring the combined value keeps the dropdown selection. It also lets a later search
		// of the same session-stored bean split it again; an already split account number has no
		// colon, and taking its second part would fail.
		form.setBankAccountNo(bankAccountNo);
		model.put(FORM_NAME, form);
	}

	/**
	 * Static, so a change made through setUrlPage affects every instance.
	 */
	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		MstGroupBankAccountDController.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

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

	public List<MstGroupBankAccountDBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstGroupBankAccountDBean> resultList) {
		this.resultList = resultList;
	}

	public MstGroupBankAccountDService getService() {
		return service;
	}

	public void setService(MstGroupBankAccountDService service) {
		this.service = service;
	}

	/**
	 * Returns null; requests reach this class through the annotated handler methods instead.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
