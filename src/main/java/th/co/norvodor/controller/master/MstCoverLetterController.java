/*
 * Serves the cover letter list: a POST search stores the criteria and page in the session, a GET
 * with "p" replays that search at the given page, and a POST delete removes the ticked letters and
 * refreshes the list. The criteria live under "MstCoverLetterForm" and the page under
 * "MstCoverLetterForm.currentPage". Search reads the page from the session and turns the combined
 * bank drop-down value into separate filter fields. It then queries MstCoverLetterService for a
 * count and one page of rows.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.form.MstCoverLetterForm;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.service.MstCoverLetterService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstCoverLetter")
public class MstCoverLetterController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstCoverLetterController.class);
	private static final String MY_PAGE = "/master/MstCoverLetter";

	private static final String FORM_NAME = "MstCoverLetterForm";

	/**
	 * Session key for the page number, kept apart from the criteria key.
	 */
	private static final String PAGE_NAME = FORM_NAME + ".currentPage";

	private String urlPage = "MstCoverLetter.html";

	private String bankAcc;
	private String bankCo;
	private String sealId;
	private String chName;
	// Pagination

	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstCoverLetterBean> resultList = new ArrayList<MstCoverLetterBean>();

	private MstCoverLetterService service = new MstCoverLetterService();

	/**
	 * Fills the bank account drop-down from the user session before each handler runs.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL3(super.getUserSession(request));

	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstCoverLetterForm") MstCoverLetterForm Form,
			Map<String, Object> model, HttpServletRequest request) {

		if (request.getParameter("p") != null) {

			MstCoverLetterForm criteria = (MstCoverLetterForm) request.getSession().getAttribute(FORM_NAME);

			// The page is stored only when criteria exist, so a "p" with no earlier search changes
			// nothing and shows no results.
			if (criteria != null) {

				try {
					// A non-numeric "p" is ignored and the earlier page stays; p=4 stores 4 for
					// search to read.
					request.getSession().setAttribute(PAGE_NAME, Integer.valueOf(Integer.parseInt(request.getParameter("p"))));
				} catch (Exception e) {
					/* NOP */}

				search(criteria, model, request);

			}

			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}

		// Replaces the criteria that search put under the same key, so the search form renders
		// empty above the results.
		model.put(FORM_NAME, new MstCoverLetterForm());

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("MstCoverLetterForm") MstCoverLetterForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			request.getSession().setAttribute(PAGE_NAME, Integer.valueOf(1));
			search(form, model, request);
			// Criteria are saved only when the search succeeds, and only after search has
			// rewritten their bank fields.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute("MstCoverLetterForm") MstCoverLetterForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			String[] coverLetterIdList = request.getParameterValues("id");

			if (coverLetterIdList != null && coverLetterIdList.length >= 1) {

				for (String coverLetterKey : coverLetterIdList) {
					// Each value is "coverId:matchingTaskCode", so "12:M" deletes cover 12 with
					// code M. A value without a colon, or with a non-numeric id, throws and stops
					// the loop.
					String[] coverIdParts = coverLetterKey.split(":");
					String coverId = coverIdParts[0];
					String mtc = coverIdParts[1];
					service.deleteCoverLetter(new BigDecimal(coverId),mtc);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// Runs after both success and failure, so the list is refreshed with the posted
			// criteria and the stored page.
			search(form, model, request);
		}
		return MY_PAGE;
	}

	public void search(MstCoverLetterForm form, Map<String, Object> model, HttpServletRequest request) {

		// With no stored page, the query uses page 0.
		Integer page = (Integer) request.getSession().getAttribute(PAGE_NAME);
		int currentPage = page != null ? page.intValue() : 0;

		// Splits "bank:account:channel" into three filter fields. When the drop-down is empty, all
		// three are cleared so filters from an earlier search on this form object do not linger. A
		// form taken from the session is changed in place.
		if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			String bankCo = bankNAccout[0];
			String bankAcc = bankNAccout[1];
			String sealId = bankNAccout[2];

			form.setBankCode(bankCo);
			form.setBankAccountNo(bankAcc);
			form.setSaleChannelId(new BigDecimal(sealId));
		}else{
			form.setBankCode(null);
			form.setBankAccountNo(null);
			form.setSaleChannelId(null);
		}

		Integer totalRecordsCount = service.countMstCoverLetterForm(form);
		List<MstCoverLetterBean> resultList = service.listMstCoverLetterForm(form, currentPage, pageSize);

		// Only the first string returned is used, as the pager markup; the query itself pages by
		// pageSize rows.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
