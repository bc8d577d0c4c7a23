/*
 * Spring MVC controller for a page that lists payment records in the ready-for-drop and
 * already-dropped states and lets the user give each record a new sub sale channel. Before each
 * handler runs, the sub sale channel map is built as a model attribute so the page can fill its
 * dropdowns. A POST with "topup" reads the bank account choice and calls search. A POST with
 * "save" reads the checked transaction ids and their chosen channels, updates them, and redirects
 * to the export page with s=1 on success or e=1 on failure.
 */
package th.co.norvodor.controller.exp;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstSubSaleChannelService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping(ExportDataToExcelEditController.MY_PAGE)
public class ExportDataToExcelEditController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ExportDataToExcelEditController.class);

	public static final String MY_PAGE = "/exp/ExportDataToExcelEdit";
	private static final String FORM_NAME = "DataTransformForm";

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	private DataTransformService dataTransformService = new DataTransformService();

	private MstSubSaleChannelService mstSubSaleChannelService = new MstSubSaleChannelService();

	@ModelAttribute("subSaleChannelList")
	public Map<String, String> getSubSaleChanneltList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstSubSaleChannelService mstSubSaleChannelService = new MstSubSaleChannelService();
			List<MstSubSaleChannelBean> listTypeo = mstSubSaleChannelService.searchMstSubSaleChannel();
			for (MstSubSaleChannelBean bean : listTypeo) {
				// Keys are channel ids as strings and values are channel names; LinkedHashMap
				// keeps the service's order, and a repeated id replaces the earlier name.
				model.put(bean.getSubSaleChannelId().toString(), bean.getSubChannelName());
			}
		} catch (Exception ex) {
			// On failure the page still gets the map, empty or holding the entries added before
			// the error.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "topup")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			if(form.getBankAccountNo() != null){
				// A value of the form "bankCode:accountNo", such as "014:1234567890", gives
				// bankCode "014" and account "1234567890"; with "a:b:c" only "a" and "b" are used.
				String[] accountBank = form.getBankAccountNo().split(":");
				if(accountBank != null && accountBank.length > 1){
					form.setBankCode(accountBank[0]);
					form.setBankAccountNo(accountBank[1]);
					
				}
				else{
				
					// With no colon in the value, the search is narrowed instead to every account
					// number held by the logged-in user's broker.
					SaleChannelService saleChannelService = new SaleChannelService();
					List<MstSaleChannelBrokerBean> listAccountNoByBrokerId = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
					
					List<String> listAccount = new ArrayList<String>();
					for (MstSaleChannelBrokerBean mstSaleChannelBrokerBean : listAccountNoByBrokerId) {
						listAccount.add(mstSaleChannelBrokerBean.getBankAccountNo());
					}
					
					form.setListBackAccountNo(listAccount);
	
				}
			}

			// The search also runs when no bank account was posted.
			search(form, model, request);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// In the finally block, so the form goes back to the page even when the search throws.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodPostSaveAll(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			List<BigDecimal> listSubSale = new ArrayList<BigDecimal>();
			
			// Each checked checkbox carries a transaction id; a non-numeric value throws in the
			// BigDecimal constructor and leads to the error redirect.
			String[] transactionIds = request.getParameterValues("checkbox");
			if (transactionIds != null && transactionIds.length != 0) {

				for (int i = 0; i < transactionIds.length; i++) {
					DataPaymentBean bean = dataTransformService.findDataTransformById(new BigDecimal(transactionIds[i]));
					// Row fields are named "subSale" plus the transaction id, so id 105 reads
					// "subSale105"; a missing field throws and leads to the error redirect.
					String subSale = request.getParameter("subSale" + bean.getTransactionId());
					listSubSale.add(new BigDecimal(subSale));
					
				}

				// listSubSale is index-aligned with transactionIds, so entry i is the new channel
				// for transaction i.
				dataTransformService.updateSubSaleChannel(transactionIds,listSubSale,super.getUserId(request),MY_PAGE);
				return "redirect:/exp/ExportDataToExcel.html?p=1&s=1";
				

			} else {
				// With nothing checked, no update runs and the same page is shown with an error
				// message.
				super.genMessageError("ยังไม่ได้เลือกข้อมูล ", model);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return "redirect:/exp/ExportDataToExcel.html?p=1&e=1";
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// This local list shadows the field, so the field keeps its old value.
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		try {
			//Set list of sub sale channels
			List<MstSubSaleChannelBean> listSubSaleChannel = mstSubSaleChannelService.searchMstSubSaleChannel();

			// The form takes its owner broker from the logged-in user's session.
			StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
			List<Integer> listOfStateId = new ArrayList<Integer>();
			//Set states to include in the export
			listOfStateId.add(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
			listOfStateId.add(StatusUtil.STATE_500_ALREADY_DROP_DATA);
			
			form.setListOfStateId(listOfStateId);
			form.setListOfSubSaleChannelId(listSubSaleChannel);
			form.setOrderExportByAmount(true);
			
			resultList = dataTransformService.listDataTransformForExport(form);

		} catch (Exception ex) {
			// On failure the page gets an empty result list.
			log.error(ex.toString(), ex);
		}
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}
	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		// Requests are served by the annotated handlers; this override returns no view.
		return null;
	}

}
