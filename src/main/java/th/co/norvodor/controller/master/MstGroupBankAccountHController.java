/*
 * Serves the list page for group bank account header records. A POST with search runs a paged
 * query and stores the criteria in the session. A GET with p reruns those stored criteria for the
 * requested page, and a POST with delete removes the checked rows and then reloads the list. The
 * criteria bean and the current page live in the HTTP session under FORM_NAME and PAGE_ATTR, so a
 * page link only shows results after a search has stored criteria. After a save, the entry
 * controller redirects to MstGroupBankAccountH.html with p=1&c=1, which this GET handler treats as
 * page 1 plus a success message.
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
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.MstGroupBankAccountHService;

@Controller
@RequestMapping("/master/MstGroupBankAccountH")
public class MstGroupBankAccountHController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstGroupBankAccountHController.class);
	private static final String MY_PAGE = "/master/MstGroupBankAccountH";
	private static final String FORM_NAME = "MstGroupBankAccountHBean";
	/**
	 * Session key for the page number: GET sets it from p, the search POST resets it to 1, and
	 * search reads it, using 1 when it is absent.
	 */
	private static final String PAGE_ATTR = FORM_NAME + ".currentPage";
	/**
	 * Base URL handed to LinkPage for building page links; it is static, so setUrlPage changes it
	 * for every instance.
	 */
	private static String urlPage = "MstGroupBankAccountH.html";
	/**
	 * These instance values are only read and written through the accessors below; search keeps
	 * its count, page and results in locals of the same names.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private List<MstGroupBankAccountHBean> resultList = new ArrayList<MstGroupBankAccountHBean>();
	private MstGroupBankAccountHService service = new MstGroupBankAccountHService();
	
	/**
	 * Runs before each handler so the view gets the report type choices, keyed by configValue1
	 * with configDesc as the label, in the order the service returns them; a repeated key keeps
	 * its first position but takes the later label. If the lookup throws, the error is logged and
	 * the map built so far, possibly empty, is returned instead of failing the request.
	 */
	@ModelAttribute("reportTypeList") 
	public Map<String, String> getreportTypeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
			ConfigurationService configurationService = new ConfigurationService();
			List<ConfigurationBean> list = configurationService.getReportType("REPORT_TYPE");
			for(ConfigurationBean bean:list) {
				model.put(bean.getConfigValue1(), bean.getConfigDesc());
			}
			
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstGroupBankAccountHBean bean
			, Map<String, Object> model,HttpServletRequest request)
	{
		// Without p nothing is searched, so the page opens with an empty result area.
		if(request.getParameter("p") != null) {
			// Criteria come from the session rather than the bound bean, so a page link repeats
			// the last posted search; if none was stored, no search runs.
			MstGroupBankAccountHBean criteria = (MstGroupBankAccountHBean) request.getSession().getAttribute(FORM_NAME);
			if(criteria != null) {
				// A non-numeric p is ignored and the stored page is kept, e.g. p=abc after viewing
				// page 3 shows page 3 again.
				try{ request.getSession().setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
					
				}catch (Exception e) {
				}
				search(criteria, model, request);
			}
						
			String message = request.getParameter("c");
			// The entry controller's redirect after a save sends c=1; the message shows even when
			// no criteria were stored.
			if(message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params={"search"})
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstGroupBankAccountHBean form, Map<String, Object> model,HttpServletRequest request)
	{
		try{
			// Storing page 1 before search makes every new search start from the first page.
			request.getSession().setAttribute(PAGE_ATTR, 1);
			search(form, model, request);
			// Criteria are saved only after search returns normally, so a failing search leaves
			// the previous criteria in the session.
			request.getSession().setAttribute(FORM_NAME,form);
		}catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(),ex);
		}finally{
			// Puts the posted form back in the model even on failure so the fields keep their
			// values.
			model.put(FORM_NAME,form);
		} 
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params={"delete"})
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstGroupBankAccountHBean form, Map<String, Object> model,HttpServletRequest request){
		try{
			// Each checked row posts its key as an id value; each is parsed as BigDecimal, loaded
			// and deleted in turn, and a non-numeric value or a service error stops the loop at
			// that id and puts the exception text in the error message.
			String[] row_pointers = request.getParameterValues("id");
			if(row_pointers != null && row_pointers.length >= 1){
				for(String point : row_pointers){
					
					
					MstGroupBankAccountHBean groupBankAccountHBean = service.findMstGroupBankAccountHById(new BigDecimal(point));
					service.deleteMstGroupBankAccountH(groupBankAccountHBean);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			}else{
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		}catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+ex, model);
			log.error(ex.toString(), ex);
		}finally{
			// always reload the list and show the page, whatever happened above
			search(form, model, request);
			return MY_PAGE;
		}
	}
	
	/**
	 * Runs the count and the page query with the same criteria, taking currentPage from the
	 * session (1 when absent), e.g. after a search POST it passes page 1 and pageSize 25 to the
	 * list query. Only the first element of the LinkPage result reaches the model, as linkPage.
	 */
	public void search(MstGroupBankAccountHBean form, Map<String, Object> model,HttpServletRequest request){
		Integer page = (Integer) request.getSession().getAttribute(PAGE_ATTR);
		int currentPage = page != null ? page : 1;
		Integer totalRecordsCount = service.countMstGroupBankAccountHForm(form);
		List<MstGroupBankAccountHBean> resultList = service.listMstGrouopBankAccountHForm(form,currentPage,pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage",currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		MstGroupBankAccountHController.urlPage = urlPage;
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

	public List<MstGroupBankAccountHBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstGroupBankAccountHBean> resultList) {
		this.resultList = resultList;
	}

	public MstGroupBankAccountHService getService() {
		return service;
	}

	public void setService(MstGroupBankAccountHService service) {
		this.service = service;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	

}
