/*
 * Backs the entry page that creates a new daily income/expense summary header. Before every
 * handler, the bank list for the user's broker id and type is put in the model. The GET handler
 * only shows the blank form. The POST handler copies the form into a bean and sets audit fields,
 * status "N" and a sequence number one past the service's current count, then saves it. On success
 * the form is cleared; on any exception the user's input stays and an error message is shown.
 */
package th.co.norvodor.controller.financeph3;

import java.util.Date;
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
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeDailyBalHeaderForm;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataIncExpDailyHeaderService;

@Controller
@RequestMapping(value = { IESummaryHeaderEntryController.MY_PAGE })
public class IESummaryHeaderEntryController extends
		AbstractMTLRAMController {

	static final String MY_PAGE = "/financeph3/IESummaryHeaderEntry";
	private static final String FORM_NAME = "DataIeDailyBalHeaderForm";
	
	// Spring calls this before each handler in this controller and puts the result in the model as
	// "bankList".
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();

		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm dataIeDailyHeaderForm, Map<String, Object> model,
			HttpServletRequest request) {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST)
	public String methodPOSTSave(@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm dataIeDailyHeaderForm, Map<String, Object> model,
			HttpServletRequest request) {
		DataIncExpDailyHeaderService dataIncExpDailyHeaderService = new DataIncExpDailyHeaderService();
		SaleChannelService saleChannelService = new SaleChannelService();
		
		try {
			// Form to bean for save
			DataIeDailyBalHeaderBean dataIeDailyHeaderBean = new DataIeDailyBalHeaderBean();
			// Copies the properties with the same names from the submitted form onto the new bean
			// that is saved.
			BeanUtils.copyProperties(dataIeDailyHeaderForm, dataIeDailyHeaderBean);
			
			MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
			mstSaleChannelBrokerForm.setSaleChannelBrokerId(dataIeDailyHeaderForm.getSaleChannelBrokerId());
			
			saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
			
			// Get last sequence
			Integer countDaily = dataIncExpDailyHeaderService.countDailyHeader(dataIeDailyHeaderForm);
			String userId = super.getUserId(request);
			// The same Date object is used for both the created and the updated timestamps, so
			// both match on a new record.
			Date currentDate = new Date();
			dataIeDailyHeaderBean.setCreatedBy(userId);
			dataIeDailyHeaderBean.setCreatedDate(currentDate);
			dataIeDailyHeaderBean.setUpdateBy(userId);
			dataIeDailyHeaderBean.setUpdatedDate(currentDate);
			// New headers start with status "N", the status the list page's delete and approve
			// checks use.
			dataIeDailyHeaderBean.setStatusCode("N");
			dataIeDailyHeaderBean.setSeqNo(countDaily + 1);
			
			dataIncExpDailyHeaderService.saveDataIncExpDailyHeader(dataIeDailyHeaderBean);
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
			// After a successful save, an empty form replaces the submitted one so the page shows
			// blank fields. On failure this line is skipped and the input stays.
			model.put(FORM_NAME, new DataIeDailyBalHeaderForm());
		} catch (Exception ex) {
			super.addMessagesError("ERROR : " + ex.getMessage(), model);
		}

		return MY_PAGE;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
