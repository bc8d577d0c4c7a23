/*
 * Serves the writing-agent entry page: a GET with an "id" parameter loads one record into the
 * form, a GET without one shows a blank form, and a POST with "save" inserts a new record built
 * from the submitted form. Before every handler runs, Spring calls the @ModelAttribute methods,
 * which fill dropdown maps for banks, brokers, sale channels, payment methods, insurance codes and
 * group codes. The id and checkupdate taken from the last GET are kept in instance fields. The
 * one-argument search reuses them, and save clears checkupdate. Every handler returns the same
 * view, MY_PAGE.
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
import th.co.norvodor.model.bean.MtlMhgrprptBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.master.MstWritingAgentBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MstWritingAgentService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstWritingAgentEntry")
public class MstWritingAgentEntryController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(MstWritingAgentEntryController.class);
    private static final String MY_PAGE = "/master/MstWritingAgentEntry";
    private String urlPage = "MstWritingAgentEntry.html";
    private static final String FORM_NAME = "MstWritingAgentBean";
    private BigDecimal id;
    private String checkupdate;

    /**
     * The bank choices depend on the logged-in user, since the broker id and broker type come from
     * the base controller's session helpers.
     */
    @ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	/**
	 * Entries are keyed by the broker id as a string and keep the service's order because the map
	 * is a LinkedHashMap. A repeated id keeps its first position but takes the later name. Unlike
	 * the payment and insurance lists, there is no catch here, so a service failure propagates out
	 * of the request.
	 */
	@ModelAttribute("brokerList")
	public Map<String, String> getBokerList() {
		Map<String, String> brokerList = new LinkedHashMap<String, String>();
		BrokerService brokerService = new BrokerService();
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId().toString(), bean.getBrokerName());
		}
		return brokerList;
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
	/**
	 * Any exception is logged and swallowed. The page then gets whatever entries were added before
	 * the failure, which may be none.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("listInsuranceCode")
	public Map<String, String> getListInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhrpttypBean> list = insuranceTypeService.searchMtlInsurance();
			for (MtlMhrpttypBean bean : list) {
				// The label joins code and description, so an rpttyp of "A1" with an rptdes of
				// "Life" is shown as "A1 : Life".
				model.put(bean.getRpttyp(), bean.getRpttyp()+" : "+bean.getRptdes());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
    
    @ModelAttribute("listGInsuranceCode")
  	public Map<String, String> getListGInsuranceCode() {
  		Map<String, String> model = new LinkedHashMap<String, String>();
  		try {
  			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
  			List<MtlMhgrprptBean> list = insuranceTypeService.searchMtlMhgrprpt();
  			for (MtlMhgrprptBean bean : list) {
  				// This uses the same "code : description" label format as the insurance list,
  				// built from grprpt and grpdes.
  				model.put(bean.getGrprpt(), bean.getGrprpt()+" : "+bean.getGrpdes());
  			}
  		} catch (Exception ex) {
  			log.error(ex.toString(), ex);
  		}
  		return model;
  	}
    
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstWritingAgentBean form, Map<String, Object> model, HttpServletRequest request) {
		if (request.getParameter("id") != null) {
			// A non-numeric id makes the BigDecimal constructor throw NumberFormatException, and
			// this method does not catch it.
			BigDecimal recordId = new BigDecimal(request.getParameter("id"));
			String update = request.getParameter("checkupdate");
			// These are stored so that the one-argument search(model) can repeat this lookup
			// later.
			id = recordId;
			checkupdate = update;
			search(model, recordId, update);
		}
		String bankId = request.getParameter("id");
		// This tests the same "id" parameter checked above. Both branches return MY_PAGE, and they
		// differ only in that this one puts a blank form in the model.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstWritingAgentBean());
			return MY_PAGE;
		}
		return MY_PAGE;
	}
	
	/**
	 * This reuses the id and checkupdate from the most recent GET that carried an id. If no such
	 * GET has run, the service is called with a null id.
	 */
	public void search(Map<String, Object> model) {
		search(model, id, checkupdate);
	}

	private void search(Map<String, Object> model, BigDecimal recordId, String update) {
		MstWritingAgentService service = new MstWritingAgentService();
		MstWritingAgentBean bean = service.getMstWritingAgentById(recordId);
		MstWritingAgentBean form = new MstWritingAgentBean();
		// Copies into a new bean so the model holds its own form object. Spring's copy rejects a
		// null source, so an id with no record leaves the form empty.
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		// checkupdate is passed to the view as received, and it may be null.
		model.put("checkupdate", update);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstWritingAgentBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			MstWritingAgentService service = new MstWritingAgentService();
			// A fresh bean is used, so only the fields copied below reach insertMethod. Any other
			// value bound on the form is dropped.
			MstWritingAgentBean bean = new MstWritingAgentBean();
			Date now = new Date();

			bean.setBrokerId(form.getBrokerId());
			bean.setSaleChannelId(form.getSaleChannelId());
			bean.setBankCode(form.getBankCode());
			bean.setBankAccountNo(form.getBankAccountNo());
			
			bean.setPaymentMethodCode(form.getPaymentMethodCode());
			
			bean.setInsuranceTypeCode(form.getInsuranceTypeCode());
			bean.setGrpNumber1(form.getGrpNumber1());
			bean.setGrpNumber4(form.getGrpNumber4());
			
			bean.setWritingAgentCode(form.getWritingAgentCode());
			bean.setGrprpt(form.getGrprpt());
			
			
			// The created stamps share the same timestamp as the updated stamps set below.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			} 

			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			// Clearing this means a later search(model) will put a null checkupdate into the
			// model.
			checkupdate = null;
			// Saving always goes through insertMethod. The boolean it returns chooses between the
			// success message and the failure message.
			boolean flagSave = service.insertMethod(bean);
			if (flagSave) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The exception's toString text is appended to the fixed error message shown on the
			// page.
			super.genMessageError("พบข้อผิดพลาด : " + ex.toString(), model);
		}

		return MY_PAGE;
	}

	/**
	 * This returns null, and requests to this path are served by the annotated handler methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse reponse)
			throws Exception {
		return null;
	}	

}
