/*
 * Serves the income and expense register list page. Before every request it fills the bank
 * account, team and user bank dropdowns, then it runs paged searches or deletes selected income
 * and expense headers. A search POST stores the form in the session, and a GET carrying a "p" page
 * number re-runs those stored criteria, so paging needs an earlier search. A GET carrying a
 * datagroup or header id shows only that record, with a message. Every query goes through search,
 * which limits rows to the current user unless the user is "adminuser", and deletion checks
 * ownership the same way.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.Date;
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
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IERegisterService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IERegister")
public class IERegisterController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IERegisterController.class);
	private static final String MY_PAGE = "/financeph3/IERegister";
	private static final String FORM_NAME = "VwIeDataRegisterForm";
	private String urlPage = "IERegister.html";
	private static final IERegisterService service = new IERegisterService();
	private int pageSize = 25;

	/**
	 * Maps each account number to a label made of the formatted number, " - " and the bank name.
	 * The LinkedHashMap keeps the service's order for the dropdown. If the service throws, the
	 * error is logged and an empty or partly filled map is returned, so the page still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService
					.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo())
								+ " - "
								+ beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Maps team id to full team name, using an empty criteria bean. A failure is logged and leaves
	 * the map partly filled, as above.
	 */
	@ModelAttribute("mstTeamList")
	public Map<BigDecimal, String> getMstTeamSelectList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		MstTeamService mstTeamService = new MstTeamService();
		try {
			List<MstTeamBean> mstTeamBeanList = mstTeamService
					.countMstTeamBeanForm(new MstTeamBean());
			for (MstTeamBean beanData : mstTeamBeanList) {
				model.put(beanData.getTeamId(), beanData.getTeamFullName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Has no exception handling, so a failure in the bank lookup for the user's broker id and type
	 * propagates out of the request.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(
				super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	/**
	 * Handles a POST without "search" or "del". It shows page 1 for the bound form, and the form
	 * is not stored in the session.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public String methodPOST(
			@ModelAttribute("VwIeDataRegisterForm") VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request)
			throws InterruptedException {
		request.getSession().getAttribute("VwIeDataRegisterForm");
		search(form, model, request, 1);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(
			@ModelAttribute("VwIeDataRegisterForm") VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request)
			throws Exception {
		try {
			// Paging link. It re-runs the criteria stored by the last search POST. If nothing is
			// stored, no search runs and the page renders without results.
			if (request.getParameter("p") != null) {
				VwIeDataRegisterForm criteria = (VwIeDataRegisterForm) request
						.getSession().getAttribute("VwIeDataRegisterForm");
				if (criteria != null) {
					// Falls back to page 1 when "p" is not a number, for example "p=abc".
					int currentPage = 1;
					try {
						currentPage = Integer
								.parseInt(request.getParameter("p"));
					} catch (Exception ex) {
					}
					search(criteria, model, request, currentPage);
				}
			} else {
				log.info("/financeph3/IERegister: User : " + super.getUserId(request) + " Page Loaded.");			
				// On a first plain load, both ends of the effective date range default to today.
				form.setEffectiveDateFrom(new Date());
				form.setEffectiveDateTo(new Date());
			}

			// Each id parameter below is checked on its own, so several can apply in one request.
			// Each replaces the form with fresh criteria that filter on that id alone, then shows
			// page 1. search puts that same form object into the model, so setting the id back to
			// null afterwards blanks it on the rendered form while keeping the results already
			// fetched.
			if (request.getParameter("datagroupId") != null) {
				String datagroupIdStr = request.getParameter("datagroupId");
				// A value that is not a number makes BigDecimal throw NumberFormatException. It is
				// caught below and shown as an error message.
				BigDecimal datagroupId = new BigDecimal(datagroupIdStr);
				form = new VwIeDataRegisterForm();
				form.setDatagroupId(datagroupId);
				search(form, model, request, 1);
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
				form.setDatagroupId(null);
			}

			if (request.getParameter("dataIeRegisterIncHeaderId") != null) {
				String id = request.getParameter("dataIeRegisterIncHeaderId");
				form = new VwIeDataRegisterForm();
				form.setDataIeRegisterIncHeaderId(new BigDecimal(id));
				search(form, model, request, 1);
				super.genMessageSuccess("แก้ไขข้อมูลเรียบร้อย", model);
				form.setDataIeRegisterIncHeaderId(null);
			}

			if (request.getParameter("dataIeRegisterExpHeaderId") != null) {
				String id = request.getParameter("dataIeRegisterExpHeaderId");
				form = new VwIeDataRegisterForm();
				form.setDataIeRegisterExpHeaderId(new BigDecimal(id));
				search(form, model, request, 1);
				super.genMessageSuccess("แก้ไขข้อมูลเรียบร้อย", model);
				form.setDataIeRegisterExpHeaderId(null);
			}

			if (request.getParameter("datagroupIdCancel") != null) {
				String datagroupIdStr = request
						.getParameter("datagroupIdCancel");
				BigDecimal datagroupId = new BigDecimal(datagroupIdStr);
				form = new VwIeDataRegisterForm();
				form.setDatagroupId(datagroupId);
				search(form, model, request, 1);
				super.genMessageSuccess("ยกเลิกข้อมูลเรียบร้อย", model);
				form.setDatagroupId(null);
			}
		} catch (Exception e) {
			// Any failure becomes an error message on the same page instead of an error page.
			super.genMessageError(e.toString(), model);
			log.error(e.toString(), e);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute("VwIeDataRegisterForm") VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request) {
		log.info("/financeph3/IERegister: User : " + super.getUserId(request) + " Action Search.");		
		try {
			int currentPage = 1;
			// Stores the criteria so later GET requests with "p" can page through the same search.
			request.getSession().setAttribute("VwIeDataRegisterForm", form);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String deleteMethod(
			@ModelAttribute("VwIeDataRegisterForm") VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request) {
		log.info("/financeph3/IERegister: User : " + super.getUserId(request) + " Action Delete.");
		try {
			// getParameterValues returns null when no value of that name was posted, which is why
			// the null checks below mean "none of this kind selected".
			String[] dataIeRegisterIncId = request
					.getParameterValues("dataIeRegisterIncId");
			String[] dataIeRegisterExpId = request
					.getParameterValues("dataIeRegisterExpId");
			log.info(super.getUserId(request) + " deleting IE Register.");
			if (dataIeRegisterIncId == null && dataIeRegisterExpId == null) {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			} else if (!"adminuser".equals(super.getUserId(request))
					&& (!isOwnRecords(dataIeRegisterIncId, true, super.getUserId(request))
					|| !isOwnRecords(dataIeRegisterExpId, false, super.getUserId(request)))) {
				super.genMessageError("ไม่สามารถลบข้อมูลได้ !! ", model);
			} else {
				service.deleteManualByHeaderIncAndHeaderExp(dataIeRegisterIncId, dataIeRegisterExpId);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception ex) {
			}
			search(form, model, request, currentPage);
			return MY_PAGE;
		}
	}

	/**
	 * Checks each id by counting view rows that have that header id and are presented by userId,
	 * and returns false at the first zero count. Example: for ids ["5","9"] where header 9 was
	 * presented by another user, the count for 9 is 0 and the result is false. A null array
	 * returns true, so only the kind that was submitted is checked. An id that is not a number
	 * throws, and deleteMethod reports that as a failure.
	 */
	private boolean isOwnRecords(String[] ids, boolean income, String userId) {
		if (ids == null) {
			return true;
		}
		for (String id : ids) {
			VwIeDataRegisterForm criteria = new VwIeDataRegisterForm();
			if (income) {
				criteria.setDataIeRegisterIncHeaderId(new BigDecimal(id));
			} else {
				criteria.setDataIeRegisterExpHeaderId(new BigDecimal(id));
			}
			criteria.setPresentedBy(userId);
			if (service.countVwDataRegister(criteria) == 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Changes the given form, fetches the total count and one page of pageSize rows for
	 * currentPage, builds the paging links from the total, and puts the form back into the model
	 * so the page shows the criteria as adjusted.
	 */
	public void search(VwIeDataRegisterForm form, Map<String, Object> model,
			HttpServletRequest request, int currentPage) {
		// A title name equal to this fixed value is cleared to null before the queries run.
		if ("MTz".equals(form.getTitleName())) {
			form.setTitleName(null);
		}
		// Overwrites any submitted presenter with the current user, so non-admin searches never
		// show other users' rows.
		if (!"adminuser".equals(super.getUserId(request))) {
			form.setPresentedBy(super.getUserId(request));
		}

		int totalRecordsCount = service.countVwDataRegister(form);
		List<VwIeDataRegisterBean> resultList = service
				.listVwDataRegisterPaging(form, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,
				25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("myPage", MY_PAGE);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
