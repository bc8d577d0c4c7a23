/*
 * Lists bank branches with paging, search and multi-delete. A search POST runs page 1 and stores
 * the criteria bean in the session under FORM_NAME. A GET carrying "p" reruns those stored
 * criteria on the requested page, and a delete reruns the posted form on the page last saved in
 * the session under FORM_NAME + "Page". Each search also overwrites the totalRecordsCount,
 * currentPage and resultList fields exposed by the getters, while the view receives the same
 * values through the model.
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
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.BankNameService;

@Controller
@RequestMapping("/master/MstBankBranch")
public class MstBankBranchController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstBankBranchController.class);

	private static final String MY_PAGE = "/master/MstBankBranch";

	private static final String FORM_NAME = "MstBankBranchBean";
	private String urlPage = "MstBankBranch.html";
	/**
	 * These fields mirror the last search and are shared by every request this controller instance
	 * handles.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstBankBranchBean> resultList = new ArrayList<MstBankBranchBean>();

	private BankBranchService service = new BankBranchService();

	@ModelAttribute(value = "bankNameList")
	public Map<String, String> getListOfBankName() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			BankNameService bankNameService = new BankNameService();
			MstBankBean bean = new MstBankBean();
			// Only banks whose status flag equals 1 are listed.
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBean> list = bankNameService.search(bean);
			for (MstBankBean data : list) {
				model.put(data.getBankCode(), data.getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBankBranchBean bean, Map<String, Object> model, HttpServletRequest request) {
		// A GET without "p" runs no search and shows only an empty form; with "p" but no stored
		// criteria, no search runs either.
		if (request.getParameter("p") != null) {
			MstBankBranchBean criteria = (MstBankBranchBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// The session page is the fallback when "p" is not a number: "p=abc" with a saved
				// page 3 searches page 3, and with no saved page it searches page 0.
				int page = getSessionPage(request);
				try {
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				currentPage = page;
				search(criteria, model, request, page);
			}
			String message = request.getParameter("c");
			// "c=1" is added by the entry controllers' redirect after a successful save and
			// triggers the success message.
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		// This runs after search, so it replaces the criteria that search put in the model and the
		// search inputs render blank.
		model.put(FORM_NAME, new MstBankBranchBean());
		return MY_PAGE;

	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstBankBranchBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			currentPage = 1;
			search(form, model, request, 1);
			// Criteria are stored only after the search succeeds, so a failed search leaves the
			// previous criteria in the session.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstBankBranchBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					// Each checked id is "bankCode:branchCode"; the loop stops at the first
					// exception, and ids handled before it have already gone to deleteManual.
					String[] babranch = id.split(":");
					service.deleteManual(service.findMstBankBranchBeanByIdBRANCHBANK(babranch[0], babranch[1]));
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The list is rebuilt from the posted form fields on the session's saved page, whether
			// or not the delete succeeded.
			search(form, model, request);
			return MY_PAGE;
		}
	}

	public void search(MstBankBranchBean form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, getSessionPage(request));
	}

	private int getSessionPage(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(FORM_NAME + "Page");
		// Returns 0 when no page was saved or the attribute is not an Integer.
		return page instanceof Integer ? (Integer) page : 0;
	}

	private void search(MstBankBranchBean form, Map<String, Object> model, HttpServletRequest request, int page) {
		Integer total = BankBranchService.countBackBranch(form);
		List<MstBankBranchBean> list = BankBranchService.searchMstBankBranch(form, page, pageSize);
		totalRecordsCount = total;
		resultList = list;
		// The page is saved here so that a later delete or a GET with a bad "p" returns to it.
		request.getSession().setAttribute(FORM_NAME + "Page", page);
		// manage page
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, total);
		model.put("totalRow", total);
		model.put("currentPage", page);
		model.put("pageSize", pageSize);
		// Only the first element of the LinkPage result reaches the view.
		model.put("linkPage", linkPage[0]);
		model.put("resultList", list);
		model.put(FORM_NAME, form);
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

	public List<MstBankBranchBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstBankBranchBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
