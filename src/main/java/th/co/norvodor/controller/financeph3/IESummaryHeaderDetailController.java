/*
 * Shows one daily income/expense summary header with its detail, chosen by the "id" request
 * parameter. The GET handler parses the id and calls search, which loads the header into the form
 * and then runs the title, detail and account-title queries for the same id. Each result goes into
 * the model under its own key, and the "flag" parameter is echoed back unchanged. Failures become
 * error messages on the same view instead of exceptions.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeDailyBalHeaderForm;
import th.co.norvodor.model.beanph3.form.DataIeDailyTransHeaderForm;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyBalDetailForm;
import th.co.norvodor.model.beanph3.view.VwAccountIeSummaryTitleBean;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyBalDetailBean;
import th.co.norvodor.model.beanph3.view.VwIeSummaryTitleBean;
import th.co.norvodor.model.service.ph3.DataIeDetailService;

@Controller
@RequestMapping(value = { "/financeph3/IESummaryHeaderDetail" })
public class IESummaryHeaderDetailController extends
		AbstractMTLRAMController {

	private static String MY_PAGE = "/financeph3/IESummaryHeaderDetail";
	private static final String FORM_NAME = "DataIeDailyBalHeaderForm";

	// Static, so one service object is shared by every instance of this controller and every
	// request.
	private static  DataIeDetailService dataIeDetailService = new DataIeDetailService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {

		// A missing or non-numeric id makes new BigDecimal throw; the catch turns it into an error
		// message, and the finally still puts "flag" in the model.
		String dataIeDailyBalHeaderId = request.getParameter("id");
		String flag = request.getParameter("flag");

		try {

			search(dataTransformForm, model, request,
					new BigDecimal(dataIeDailyBalHeaderId));

		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาดจากการค้นหาข้อมูล "
					+ ex.getMessage(), model);
		} finally {
			model.put("flag", flag);
		}

		return MY_PAGE;
	}
	
	// Fills the form and four lists for one header id. Any exception stops the remaining queries,
	// adds an error message, and leaves the later lists empty.
	public void search(DataIeDailyBalHeaderForm dataIeDailyHeaderForm, Map<String, Object> model, HttpServletRequest request,BigDecimal dataIeDailyBalHeaderId) {
		
		// Header
		List<VwIeSummaryTitleBean> listVwIeSummaryTitle0 = new ArrayList<VwIeSummaryTitleBean>();
		List<VwIeSummaryTitleBean> listVwIeSummaryTitle1 = new ArrayList<VwIeSummaryTitleBean>();
		
		// Detail
		List<VwDataIeDailyBalDetailBean> listDataIeDailyBalDetail = new ArrayList<VwDataIeDailyBalDetailBean>();
		
		List<VwAccountIeSummaryTitleBean> vwAccountIeSummaryTitleBeanList = new ArrayList<VwAccountIeSummaryTitleBean>();

		try {
			// The id is set before the lookup so the form still carries it if the lookup throws.
			dataIeDailyHeaderForm.setDataIeDailyBalHeaderId(dataIeDailyBalHeaderId);					
			DataIeDailyBalHeaderBean dataIeDailyHeaderBean = dataIeDetailService.searchDataIeDailyBalHeaderById(dataIeDailyBalHeaderId);
			// Model Bean => Model Form
			BeanUtils.copyProperties(dataIeDailyHeaderBean, dataIeDailyHeaderForm);
			
			DataIeDailyTransHeaderForm form = new DataIeDailyTransHeaderForm();
			form.setDataIeDailyBalHeaderId(dataIeDailyBalHeaderId);
			
			// The two title queries use the same form and differ only in the int argument, 0 or 1,
			// and their results go under separate model keys.
			listVwIeSummaryTitle0 = dataIeDetailService.searchVwIeSummaryTitleBean(form, 0);
			listVwIeSummaryTitle1 = dataIeDetailService.searchVwIeSummaryTitleBean(form, 1);
			
			VwDataIeDailyBalDetailForm formDetail = new VwDataIeDailyBalDetailForm();
			formDetail.setDataIeDailyBalHeaderId(dataIeDailyBalHeaderId);
			
			listDataIeDailyBalDetail = dataIeDetailService.searchVwDataIeDailyBalDetail2(formDetail);
			
			// Account titles are looked up from the whole header bean loaded above, not just the
			// id.
			vwAccountIeSummaryTitleBeanList = dataIeDetailService.getVwAccountIeSummaryTitle(dataIeDailyHeaderBean);
			
		} catch (Exception ex) {
			
			super.addMessagesError("พบข้อผิดพลาดจากการค้นหาข้อมูล "
					+ ex.getMessage(), model);
			
		} finally {
			// The form is put in the model in finally, so the page gets it even after an error.
			model.put("DataIeDailyBalHeaderForm", dataIeDailyHeaderForm);
		}

		model.put("listVwIeSummaryTitle0", listVwIeSummaryTitle0);
		model.put("listVwIeSummaryTitle1", listVwIeSummaryTitle1);
		model.put("listDataIeDailyBalDetail", listDataIeDailyBalDetail);
		model.put("vwAccountIeSummaryTitleBeanList", vwAccountIeSummaryTitleBeanList);
		
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
