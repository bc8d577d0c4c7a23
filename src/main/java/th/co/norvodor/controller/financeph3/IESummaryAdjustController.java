/*
 * Serves a page that, on a "search" POST, loads the current user's manually entered IE detail rows
 * and the bank-account rows from DataIeDetailService and puts both lists in the model for the
 * view. The GET and "add" POST handlers only return the view name, so search is the only path that
 * fills the model. One static service instance serves every request.
 */
package th.co.norvodor.controller.financeph3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailBean;
import th.co.norvodor.model.service.ph3.DataIeDetailService;

@Controller
@RequestMapping("/financeph3/IESummaryAdjust")
public class IESummaryAdjustController extends AbstractMTLRAMController{
	
	/**
	 * View name that every handler returns, so each action redisplays the same page.
	 */
	private static String MY_PAGE = "/financeph3/IESummaryAdjust";
	private static final String FORM_NAME = "DataTransformForm";
	private static DataIeDetailService dataIeDetailService = new DataIeDetailService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodPOSTSearch(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {
		// search already turns service failures into a page message. Anything else that escapes is
		// dropped here, and the page renders with whatever the model holds.
		try {
			search(dataTransformForm, model, request);
		} catch (Exception ex) {
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "add")
	public String methodPOSTAdd(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpservletrequest,
			HttpServletResponse httpservletresponse) throws Exception {
		return null;
	}
	
	public void search(DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) {
		// Both lists start empty so their model keys are always set. If the second query fails
		// after the first succeeds, the first result is still shown next to an empty bank-account
		// list.
		List<VwDataIeDetailBean> vwDataIeDetailBeans = new ArrayList<VwDataIeDetailBean>();
		List<VwDataIeDetailBankAccountBean> vwDataIeDetailBankAccountBeans = new ArrayList<VwDataIeDetailBankAccountBean>();
		try {
			// Only the detail query is narrowed by the logged-in user's id; the bank-account query
			// uses the form alone.
			vwDataIeDetailBeans = dataIeDetailService.searchVwDataIeDetailManual(dataTransformForm, super.getUserId(request));
			vwDataIeDetailBankAccountBeans = dataIeDetailService.searchVwDataIeDetailBankAccountManual(dataTransformForm);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาดจากการค้นหาข้อมูล " + ex.getMessage(), model);
		} finally {
			// Runs in finally so the bound form goes back into the model, and the inputs are
			// redisplayed even when a query fails.
			model.put(FORM_NAME, dataTransformForm);
		}
		model.put("vwDataIeDetailBeans", vwDataIeDetailBeans);
		model.put("vwDataIeDetailBankAccountBeans", vwDataIeDetailBankAccountBeans);
	}

}
