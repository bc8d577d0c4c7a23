/*
 * Serves a paged search list of MtlMhrpttyp records, with bulk delete and an AS400 update on the
 * checked rows. A search POST stores its criteria bean and page 1 in the session. A GET with "p"
 * later reruns that stored search at the requested page and saves the new page. Delete and
 * updateAs400 act on the submitted "id" values and then refresh the list at the page stored in the
 * session. One MtlMhrpttypService instance held by the controller serves all handlers. Two
 * @ModelAttribute methods supply the group-code and sale-channel dropdowns.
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
import th.co.norvodor.model.bean.MtlMhgrprptBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MtlMhrpttypService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping("/master/MtlMhrpttyp")
public class MtlMhrpttypController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MtlMhrpttypController.class);
	private static final String MY_PAGE = "/master/MtlMhrpttyp";
	private static final String FORM_NAME = "MtlMhrpttypBean";
	private String urlPage = "MtlMhrpttyp.html";
	private Integer totalRecordsCount = 0;
	/**
	 * This size is passed to the service's paging query and is also published to the view.
	 */
	private int pageSize = 25;
	/**
	 * Default page when none is stored in the session. The page last shown is kept per session;
	 * delete and update refresh at it, and search POST resets it to 1.
	 */
	private int currentPage = 0;
	private List<MtlMhrpttypBean> resultList = new ArrayList<MtlMhrpttypBean>();
	private MtlMhrpttypService service = new MtlMhrpttypService();
	
	@ModelAttribute("listGInsuranceCode")
	public Map<String, String> getListGInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhgrprptBean> list = insuranceTypeService.searchMtlMhgrprpt();
			for (MtlMhgrprptBean bean : list) {
				model.put(bean.getGrprpt(), bean.getGrprpt()+" : "+bean.getGrpdes());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
		Map<String, String> list = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBean> mstSaleChannelBeanList = saleChannelService.listMstSaleChannelAll();
		for (MstSaleChannelBean bean : mstSaleChannelBeanList) {
			list.put(bean.getSaleChannelId().toString(), bean.getChannelName());
		}
		return list;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MtlMhrpttypBean bean, Map<String, Object> model,HttpServletRequest request) {
		
		// Without "p", no search runs and the page shows only an empty form.
		if (request.getParameter("p") != null) {
			// The criteria exist only after a search POST in this session. Without them, paging
			// links produce no result list.
			MtlMhrpttypBean criteria = (MtlMhrpttypBean) request.getSession().getAttribute("MtlMhrpttypBean");
			if (criteria != null) {
				// The stored page is the fallback when "p" is not an integer. For example, p=3
				// searches page 3 and stores it, while p=abc keeps the stored page, or 0 if none
				// is stored.
				int page = this.storedPage(request);
				try {
					page = Integer.parseInt(request.getParameter("p"));
					request.getSession().setAttribute("MtlMhrpttypPage", page);
				} catch (Exception ex) {
				}//end try..catch
				
				this.search(criteria, model, request, page);
			}//end if
			
			String message = request.getParameter("c");
			// A "c" value of "1" adds the fixed success message.
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}//end if
			
		} //end if
		// This replaces the form that search put in the model, so the view gets empty criteria
		// even after a paged search.
		model.put(FORM_NAME, new MtlMhrpttypBean());
		return MY_PAGE;
	}//end methodGET
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MtlMhrpttypBean form, Map<String, Object> model,HttpServletRequest request) {
		try {
			// The page is reset before the search runs, but the criteria are stored only after the
			// search succeeds. If the search throws, the session keeps the old criteria with page
			// 1, and the finally block still returns the submitted form.
			request.getSession().setAttribute("MtlMhrpttypPage", 1);
			this.search(form, model, request, 1);
			request.getSession().setAttribute("MtlMhrpttypBean", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		}finally {
			model.put(FORM_NAME, form);
		}//end try..catch..finally
		return MY_PAGE;
	}//end methodSearchPOST
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MtlMhrpttypBean form, Map<String, Object> model,HttpServletRequest request) {
		try {
			// At least one checked "id" value is required. Otherwise the error message is added
			// and no service call is made.
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				boolean flag = service.deleteMtlMhrpttyp(ids);
				if (flag) {
					super.genMessageSuccess("รายการข้อมูลเปลี่ยนสถานะเป็นไม่ใช้งาน ", model);
				} else {
					super.genMessageError("ไม่สามารถเปลี่ยนสถาณะข้อมูลได้ !! ", model);
				}//end else..if
				
			} else {
				super.genMessageError("กรุณาเลือกข้อมูล !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("พบข้อผิดพลาด !! " +ex, model);
			log.error(ex.toString(), ex);
		}finally {
			// The refresh runs even after an error. It uses the submitted form, not the session
			// criteria, together with the stored page.
			this.search(form, model, request);
		}//end try..catch..finally
		return MY_PAGE;
	}//end deleteMethod
	
	
	@RequestMapping(method = RequestMethod.POST, params = "updateAs400")
	public String updateAs400Method(@ModelAttribute(FORM_NAME) MtlMhrpttypBean form, Map<String, Object> model,HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				// Whatever string the service returns is shown through genMessageSuccess.
				String flag = service.updateDataToAS400(ids);
				super.genMessageSuccess(flag, model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการส่ง !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("พบข้อผิดพลาด !! " +ex, model);
			log.error(ex.toString(), ex);
		}finally {
			this.search(form, model, request);
		}//end try..catch..finally
		return MY_PAGE;
	}//end updateAs400Method
	
	
	
	public void search(MtlMhrpttypBean form,Map<String, Object> model,HttpServletRequest request) {
		this.search(form, model, request, this.storedPage(request));
	}//end search
	
	private int storedPage(HttpServletRequest request) {
		Object page = request.getSession().getAttribute("MtlMhrpttypPage");
		// The page stored in the session is used when it is an Integer; otherwise the default is
		// used. For example, after a search POST this returns 1.
		return page instanceof Integer ? (Integer) page : this.currentPage;
	}
	
	private void search(MtlMhrpttypBean form, Map<String, Object> model, HttpServletRequest request, int page) {
		// The count and the page rows come from two separate service calls. Only the first element
		// of the LinkPage result is passed to the view.
		Integer recordsCount = service.countMtlMhrpttyp(form);
		List<MtlMhrpttypBean> records = service.listMtlMhrpttypPageing(form, page, pageSize);
		String[] linkPage = super.LinkPage(request, this.urlPage, null, 10, page, 25, 1, recordsCount);
		model.put("totalRow", recordsCount); 
		model.put("currentPage", page); 
		model.put("linkPage", linkPage[0]); 
		model.put("pageSize", pageSize); 
		model.put("resultList", records); 
		model.put(FORM_NAME, form);
	}
	
	
	/**
	 * This returns null, and requests to this path are served by the annotated handler methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}//end handleRequestInternal

}//end MtlMhrpttypController
