/*
 * Lists merchant-by-team records with search, paging and multi-row delete. A search POST runs the
 * query on page 1 and keeps the criteria bean in the session. Later GETs with a p parameter rerun
 * that saved search on the requested page, and delete refreshes the list on the page last stored
 * in the session. The private four-argument search is where counting, fetching a page, building
 * page links and filling the model all happen. Two model-attribute methods fill the
 * bank-account-group and merchant dropdowns before each handler runs.
 */
package th.co.norvodor.controller.masterph3;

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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.beanph3.master.MstMerchantByTeamBean;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.ph3.MstMerchantByTeamService;

@Controller
@RequestMapping("/masterph3/MstMerchantByTeam")
public class MstMerchantByTeamController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstMerchantByTeamController.class);
	private static final String MY_PAGE = "/masterph3/MstMerchantByTeam";
	private static final String FORM_NAME = "MstMerchantByTeamBean";
	private String urlPage = "MstMerchantByTeam.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Fallback page when the session holds none; each user's current page is kept in the session,
	 * not here.
	 */
	private int currentPage = 0;
	private List<MstMerchantByTeamBean> resultList = new ArrayList<MstMerchantByTeamBean>();
	private MstMerchantByTeamService service = new MstMerchantByTeamService();

	/**
	 * *** ดึงค่า BankAccountH
	 * 
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {

		Map<String, String> model = new LinkedHashMap<String, String>();

		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			// Keys are group ids as strings and values are group names, kept in service order by
			// the LinkedHashMap. If the call or the loop throws, the error is logged and whatever
			// entries were already added are returned, possibly none.
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));

			for (MstGroupBankAccountHBean bean : list) {

				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());

			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * *** หน้า ดึง MerchantMappingBean
	 * 
	 */
	@ModelAttribute("merchantMappingList")
	public Map<String, String> getMerChantMappingList() {

		MerchantMappingService merchantMappingService = new MerchantMappingService();
		Map<String, String> merchant = new LinkedHashMap<String, String>();

		// Unlike the method above, a failure here is not caught. The merchant id is both key and
		// label, so repeated ids collapse into one option.
		List<MstMerchantMappingBean> list = merchantMappingService
				.listMstMerchantMapping(new MstMerchantMappingBean());

		for (MstMerchantMappingBean bean : list) {

			merchant.put(bean.getMerchantId(), bean.getMerchantId());

		}

		return merchant;

	}

	/**
	 * *** หน้าแรกของหน้า MstMerchantByTeam
	 */

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstMerchantByTeamBean") MstMerchantByTeamBean bean,
			Map<String, Object> model, HttpServletRequest request) {
		// Only a GET carrying p reruns a search, and only when a search POST has already stored
		// criteria in the session; otherwise no results are shown.
		if (request.getParameter("p") != null) {
			MstMerchantByTeamBean criteria = (MstMerchantByTeamBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// The session page is the fallback; e.g. p=3 loads page 3, while p=abc keeps the
				// stored page.
				int page = sessionPage(request);
				try {
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception ex) {
					// invalid page number: keep the current page
				}
				search(criteria, model, request, page);
			}
			String message = request.getParameter("c");
			// c=1 is what the entry page's redirect sends after a save, so the success message
			// appears above the refreshed list.
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		// This replaces the criteria bean that search put in the model, so the search fields
		// render blank while the results stay.
		model.put(FORM_NAME, new MstMerchantByTeamBean());
		return MY_PAGE;
	}

	/**
	 * *** search การค้นหา
	 * 
	 */
	@RequestMapping(params = "search", method = RequestMethod.POST)
	public String methodSearchPOST(@ModelAttribute("MstMerchantByTeamBean") MstMerchantByTeamBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Criteria are saved only after the search succeeds, so paging keeps using the last
			// search that worked. On failure the error is logged and the posted form is shown with
			// no message.
			search(form, model, request, 1);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	/**
	 * *** delete ลบ
	 * 
	 */
	@RequestMapping(params = "delete", method = RequestMethod.POST)
	public String deleteMethod(@ModelAttribute("MstMerchantByTeamBean") MstMerchantByTeamBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Checked rows arrive as repeated id parameters; with none selected only an error
			// message is shown.
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				service.deleteManual(ids);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Runs after success or failure, refreshing the list with the posted form on the page
			// held in the session.
			search(form, model, request);
			return MY_PAGE;
		}
	}

	/**
	 * *** Search การค้นหา
	 * 
	 */
	public void search(MstMerchantByTeamBean form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, sessionPage(request));
	}

	private int sessionPage(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(FORM_NAME + ".currentPage");
		// Anything other than an Integer, including null, yields the currentPage field, which is
		// 0.
		return page instanceof Integer ? (Integer) page : currentPage;
	}

	private void search(MstMerchantByTeamBean form, Map<String, Object> model, HttpServletRequest request, int page) {
		// The page is stored first so that a later delete or an unparsable p reuses it. The count
		// and the page of rows use the same form, so totalRow matches resultList. LinkPage returns
		// an array, and only its first element reaches the view.
		request.getSession().setAttribute(FORM_NAME + ".currentPage", page);
		Integer totalRecordsCount = service.countMstMerchantByTeam(form);
		List<MstMerchantByTeamBean> resultList = service.listMstMerchantByTeam(form, page, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", page);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", this.pageSize);
		model.put("resultList", resultList);

		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
