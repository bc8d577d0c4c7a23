/*
 * Lists daily receive-income headers with paging and deletes the ones the user selects. A search
 * POST starts at page 1. A GET with "p" or "c" restores the last search form from the session and
 * reruns it for the requested page. A delete removes the ticked ids and reruns the search. search
 * always forces the "effectiveDate" flag, counts all matches, fetches one page of up to pageSize
 * rows and builds pager links. It then stores the form in the model and the session, so later
 * paging requests can reuse it.
 */
package th.co.norvodor.controller.financeph3;

import java.util.ArrayList;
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
import th.co.norvodor.model.beanph3.DataIeReceiveIncHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeReceiveForm;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDailyReceiveIncomeManualHeader")
public class IEDailyReceiveIncomeManualHeaderController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/financeph3/IEDailyReceiveIncomeManualHeader";
	private static final String FORM_NAME = "DataIeReceiveForm";
	private static String urlPage = "IEDailyReceiveIncomeManualHeader.html";
	private int pageSize = 100;
	private List<DataIeReceiveIncHeaderBean> resultList = new ArrayList<DataIeReceiveIncHeaderBean>();
	private Logger log = Logger.getLogger(IEDailyReceiveIncomeManualHeaderController.class);
	/**
	 * One service instance, shared by every handler call on this controller.
	 */
	private DataStatementService service = new DataStatementService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataIeReceiveForm") DataIeReceiveForm form,
			Map<String, Object> model, HttpServletRequest request) {

		// paging: restore the last search form from the session
		if (request.getParameter("p") != null) {
			// A non-numeric p hits the empty catch before the session lookup, so the search runs
			// on page 1 with the freshly bound form. For example, p=abc shows page 1.
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
				if (request.getSession().getAttribute("DataIeReceiveForm") != null) {
					form = (DataIeReceiveForm) request.getSession().getAttribute("DataIeReceiveForm");
				}
				model.put("DataIeReceiveForm", form);
			} catch (Exception e) {
			}
			 search(form, model, request, currentPage);
		}

		if (request.getParameter("c") != null) {
			int currentPage = 1;
			try {
				// This branch also reads the page from p. With c alone, parseInt(null) throws,
				// skipping the session lookup, so page 1 is searched with the bound form.
				currentPage = Integer.parseInt(request.getParameter("p"));
				if (request.getSession().getAttribute("DataIeReceiveForm") != null) {
					form = (DataIeReceiveForm) request.getSession().getAttribute("DataIeReceiveForm");
				}
				model.put("DataIeReceiveForm", form);
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		}
		return MY_PAGE;


	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("DataIeReceiveForm") DataIeReceiveForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			int currentPage = 1;
			search(form, model, request, currentPage);
			request.getSession().setAttribute("DataIeReceiveForm", form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	public void search(DataIeReceiveForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {

		// Forced here so the count and the page query both use "effectiveDate" mode, whatever flag
		// the request bound.
		form.setFlag("effectiveDate");

		int totalRecordsCount = service.countDataIeReceiveIncHeaderBean(form);

		// With pageSize 100 and 250 matches, pages 1 to 3 exist, and page 3 returns 50 rows.
		List<DataIeReceiveIncHeaderBean> resultList = service.listDataIeReceiveIncHeaderBean(form, currentPage, pageSize);

		// Only the first element of the returned array is put into the model, as linkPage.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

		request.getSession().setAttribute(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String actionDel(@ModelAttribute("DataIeReceiveForm") DataIeReceiveForm form,
			Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE + " : User : " + super.getUserId(request) + " Action Delete.");

		try {

			// Holds the ids of the ticked rows. When nothing is ticked it is null or empty, and
			// the error message is added instead of a delete.
			String[] key = request.getParameterValues("checkDel");
			log.info("Delete key : " + Arrays.toString(key));
			if (VSMUtil.isNotEmpty(key)) {
				service.deleteDataIeReceiveIncHeader(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}


			 // The page is kept from p, defaulting to 1, so after a delete the list redisplays on
			 // the page the user was viewing.
			 int currentPage = 1;
			 try {
			 currentPage = Integer.parseInt(request.getParameter("p"));
			 } catch (Exception e) { }

			 if (VSMUtil.isNotEmpty(key)) {
			 super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			 }

			 search(form, model, request, currentPage);

		} catch (Exception ex) {
			// The exception text is appended, so the user sees why the delete or the refresh
			// failed.
			super.genMessageError("ไม่สามารถลบข้อมูลได้ " + ex.toString(), model);
			log.error(ex.toString(), ex);
		} finally {
			model.put("DataAs400IncomeForm", form);
		}

		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		IEDailyReceiveIncomeManualHeaderController.urlPage = urlPage;
	}

}
