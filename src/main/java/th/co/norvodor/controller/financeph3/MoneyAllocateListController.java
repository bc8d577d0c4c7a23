/*
 * Serves the money allocation header list page with search, paging and bulk delete. A search POST
 * stores the criteria in the session, under the same key the approve page uses, and shows page 1.
 * A GET with p re-runs the stored criteria for that page. A delete POST removes the ticked rows
 * through the service, then redraws the list from the posted form at the page given by p, or page
 * 1.
 */
package th.co.norvodor.controller.financeph3;

import java.util.Arrays;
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
import th.co.norvodor.model.beanph3.DataAllocateHeaderBean;
import th.co.norvodor.model.beanph3.form.DataAllocateHeaderForm;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/MoneyAllocateList")
public class MoneyAllocateListController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MoneyAllocateListController.class);
	private static final String MY_PAGE = "/financeph3/MoneyAllocateList";
	private static final String FORM_NAME = "DataAllocateHeaderForm";
	private String urlPage = "MoneyAllocateList.html";

	private VwAllocateMstService service = new VwAllocateMstService();

	/**
	 * Rows per page, used for both the service query and the pager links.
	 */
	private int pageSize = 100;

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Page Loaded.");

		try {
			// Pager link: criteria come from the session, so without an earlier search in this
			// session nothing is listed.
			if (request.getParameter("p") != null) {
				DataAllocateHeaderForm criteria = (DataAllocateHeaderForm) request.getSession()
						.getAttribute(FORM_NAME);
				if (criteria != null) {
					int currentPage = 1;
					try {
						// A missing or non-numeric page number leaves currentPage at 1.
						currentPage = Integer.parseInt(request.getParameter("p"));
					} catch (Exception e) {
						e.getMessage();
					}
					search(criteria, model, request, currentPage);
					model.put(FORM_NAME, criteria);
				}

			} else {
				model.put(FORM_NAME, form);
			}
		} catch (Exception ex) {
			log.error(null, ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Search.");
		try {
			int currentPage = 1;
			// Stored so that GET paging requests can reuse these criteria.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "del" })
	public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) {
		log.info(MY_PAGE + " : User : " + super.getUserId(request) + " Action Delete.");
		try {
			// The ids of the ticked rows go to the service as raw strings; they are not parsed
			// here.
			String[] key = request.getParameterValues("checkDel");
			log.info("Delete key : " + Arrays.toString(key));
			if (VSMUtil.isNotEmpty(key)) {
				service.deleteMoneyAllocateHeader(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}
			int currentPage = 1;
			// Keeps the user on the posted page: p=2 redraws page 2 after the delete, and a
			// missing or non-numeric p gives page 1.
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ " + ex.toString(), model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put("DataAs400IncomeForm", form);
		}
		return MY_PAGE;
	}

	public void search(DataAllocateHeaderForm form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {

		// The count comes from countMoneyAllocateHeader, and the first element of LinkPage's
		// result is the pager put in the model.
		int totalRecordsCount = service.countMoneyAllocateHeader(form);
		List<DataAllocateHeaderBean> resultList = service.listMoneyAllocateHeader(form, currentPage, pageSize);
		String[] linkPage = this.LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);

		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
