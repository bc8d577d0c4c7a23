/*
 * Serves the detail page for one mapping record, both for viewing and for saving edits. A GET with
 * "id" loads the record into a fresh form bean and sets flagShow "1", while a GET without it shows
 * a blank form with flagShow "0". A save loads the stored record by the form's id, overwrites the
 * editable fields, stamps audit fields and persists it. It then redirects to the list page with
 * p=1&c=1, so the list re-runs its stored search at page 1 and shows a success message. On failure
 * it stays on this page with an error.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerRpttypBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MstSaleChannelBrokerRpttypService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstSaleChannelBrokerRpttypDetail")
public class MstSaleChannelBrokerRpttypDetailController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstSaleChannelBrokerRpttypDetailController.class);
	private static final String MY_PAGE = "/master/MstSaleChannelBrokerRpttypDetail";
	private String urlPage = "MstSaleChannelBrokerRpttypDetail.html";
	private static final String FORM_NAME = "MstSaleChannelBrokerRpttypBean";
	/**
	 * Read only by the public search(model) overload; the GET handler passes its own locals
	 * instead, and save only clears checkupdate.
	 */
	private BigDecimal id;
	private String checkupdate;
	private String flagShow ="false";
	
	@ModelAttribute("brokerList")
	public Map<String, String> getBokerList() {
		Map<String, String> brokerList = new LinkedHashMap<String, String>();
		BrokerService brokerService = new BrokerService();
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId().toString(),
					bean.getBrokerName());
		}
		return brokerList;
	}
	
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
		Map<String, String> list = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBean> mstSaleChannelBeanList = saleChannelService.listMstSaleChannelAll();
		
		for (MstSaleChannelBean bean : mstSaleChannelBeanList) {
			list.put(bean.getSaleChannelId().toString(),
					bean.getChannelName());
		}
		return list;
	}
	
	@ModelAttribute("listInsuranceCode")
	public Map<String, String> getListInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhrpttypBean> list = insuranceTypeService.searchMtlInsurance();
			for (MtlMhrpttypBean bean : list) {
				model.put(bean.getRpttyp(), bean.getRpttyp()+" : "+bean.getRptdes());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstSaleChannelBrokerRpttypBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// Tells the view whether an existing record was loaded ("1") or a new entry is shown
		// ("0").
		String flagShow ="0";
		if (request.getParameter("id") != null) {
			flagShow ="1";
			// A non-numeric id throws NumberFormatException out of the handler.
			BigDecimal id = new BigDecimal(request.getParameter("id"));
			String checkupdate = request.getParameter("checkupdate");
			search(model, id, checkupdate);
		}
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// When an id was given, search() has already put the form; otherwise a blank form is added
		// here. Both branches return the same view.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstSaleChannelBrokerRpttypBean());
			return MY_PAGE;
		} else {
			return MY_PAGE;
		}
	}

	public void search(Map<String, Object> model) {
		search(model, id, checkupdate);
	}

	/**
	 * Copies the loaded record into a new bean; when no record matches, the view gets an empty
	 * bean rather than null.
	 */
	private void search(Map<String, Object> model, BigDecimal id, String checkupdate) {
		MstSaleChannelBrokerRpttypService service = new MstSaleChannelBrokerRpttypService();
		MstSaleChannelBrokerRpttypBean bean = service.getMstSaleChannelBrokerRpttypById(id);
		MstSaleChannelBrokerRpttypBean form = new MstSaleChannelBrokerRpttypBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);

	}
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstSaleChannelBrokerRpttypBean form,
			Map<String, Object> model, HttpServletRequest request) {
		// Derived from whether the posted form carries an id, and used only on the error path to
		// keep the view's mode.
		String flagShow = form.getSaleChannelBrokerRpttypId() != null ? "1" : "0";
		try {
			MstSaleChannelBrokerRpttypService service = new MstSaleChannelBrokerRpttypService();

			MstSaleChannelBrokerRpttypBean bean = new  MstSaleChannelBrokerRpttypBean();
			Date now = new Date();
			// Replaces the new bean with the stored record, so only the five fields copied below
			// come from the form and the rest keep their stored values.
			bean = service.getMstSaleChannelBrokerRpttypById(form.getSaleChannelBrokerRpttypId());
				bean.setBankCode(form.getBankCode());
				bean.setBankAccountNo(form.getBankAccountNo());
				bean.setSaleChannelId(form.getSaleChannelId());
				bean.setBrokerId(form.getBrokerId());
				bean.setRpttyp(form.getRpttyp());
			
			// Creator fields are set only when no creator is recorded, so the first save stamps
			// creation and later saves keep it. The update stamps are set every time, with the
			// same "now".
			if(VSMUtil.isEmpty(bean.getCreateBy())){
				bean.setCreateBy(super.getUserId(request));
				bean.setCreateDate(now);
			} 
			bean.setUpdateBy(super.getUserId(request));
			bean.setUpdateDate(now);
			checkupdate = null;
			service.updateMethod(bean);
			flagShow ="1";
			// p=1 makes the list controller re-run its session search at page 1, and c=1 shows its
			// success message.
			return "redirect:/master/MstSaleChannelBrokerRpttyp.html?p=1&c=1";
		} catch (Exception e) {
			log.error(e.toString(), e);
			// Appends the exception text to the error and re-renders this page instead of
			// redirecting.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + e.toString(), model);
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}

	}

	/**
	 * Returns null; the annotated handler methods serve this controller's mapping.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
