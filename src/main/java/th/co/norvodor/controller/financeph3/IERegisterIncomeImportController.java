/*
 * Spring MVC controller for a page that registers income: a header form plus a table of detail
 * rows carried as JSON. On GET it loads a stored header when an id comes from the "sendHeaderId"
 * parameter, the "id" parameter or the bound form. Otherwise it renders an empty table. A POST
 * with "save" passes the form and the "jsonTableEntry" parameter to the service, then reuses
 * loadPageGet to redisplay the page. search copies the stored header into the form and puts the
 * detail rows as JSON, with their amount and cash totals, into the model.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeRegisterIncHeaderForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IERegisterIncomeService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IERegisterIncomeImport")
public class IERegisterIncomeImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IERegisterIncomeImportController.class);
	private static final String MY_PAGE = "/financeph3/IERegisterIncomeImport";
	private static final String FORM_NAME = "DataIeRegisterIncHeaderForm";
	private String urlPage = "IERegisterIncomeImport.html";

	private static final IERegisterIncomeService service = new IERegisterIncomeService();

	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	private int currentPage = 0;

	public IERegisterIncomeImportController() {
		super();
	}
	
	/**
	 * The bank dropdown is rebuilt on every request from the logged-in user's broker id and broker
	 * type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),
				super.getUserBrokerType(request));
	}
	
	/**
	 * Keys are raw account numbers and values are their formatted display text, kept in service
	 * order by the LinkedHashMap. On any exception the error is logged and the map is returned
	 * with whatever entries were added, possibly none, so the page still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService
					.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataIeRegisterIncHeaderForm form,
							  Map<String, Object> model, 
							  HttpServletRequest request) throws Exception {
		//page reprint from send paper, HeaderId will exist
		String id  = request.getParameter("id");
		// sendHeaderId is checked before id, and each must be numeric, because new BigDecimal
		// throws NumberFormatException for other text and that exception leaves the method.
		String headerId = request.getParameter("sendHeaderId");
		if (headerId != null) {
			form.setDataIeRegisterIncHeaderId(new BigDecimal(headerId));
			search(form, model, request);
			// sendFlag is set only on this branch, so the view can tell a load that came through
			// sendHeaderId from the other loads.
			model.put("sendFlag", "hide");
			return MY_PAGE;
		} else if (request.getParameter("id") != null) {
			form.setDataIeRegisterIncHeaderId(new BigDecimal(id));
			search(form, model, request);
			return MY_PAGE;
		} else if (form.getDataIeRegisterIncHeaderId() != null) {
			search(form, model, request);
			return MY_PAGE;
		}
		
		// With no id anywhere, the empty list serializes to "[]", so the view always receives a
		// resultJson value.
		List<DataIeRegisterIncDetailBean> resultList = new ArrayList<DataIeRegisterIncDetailBean>();
		Gson gson = JsonUtil.getGsonInstance();
		String newJsonTableEntry = gson.toJson(resultList);
		model.put("resultJson", newJsonTableEntry);

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataIeRegisterIncHeaderForm form, 
								 Map<String, Object> model,
								 HttpServletRequest request) throws Exception {
		try {
			// A false result and a thrown exception both produce an error message, the latter
			// including the exception text, and the page is still redisplayed below.
			boolean flag = service.saveIERegisterIncome(form,request.getParameter("jsonTableEntry"),super.getUserId(request));
			if(flag){
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย",model);
			}else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้",model);
			}
		} catch (Exception e) {
			super.genMessageError("พบข้อผิดพลาด : " + e.toString(), model);
		}
		
		// Reloading runs the same branch order as a GET, so a save request that carries
		// sendHeaderId or id shows that header rather than the one bound to the form.
		loadPageGet(form,model, request);
		//set header null if insert new data
		if(request.getParameter("id") == null)
			form.setDataIeRegisterIncHeaderId(null);
		
		return MY_PAGE;
	}

	public String search(DataIeRegisterIncHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		// Without a header id nothing is put into the model, and the form keeps the values it was
		// bound with.
		if(VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {
			List<DataIeRegisterIncHeaderBean> listHeader = service.findDataRegisterIncHeaderById(form.getDataIeRegisterIncHeaderId().toString());
			List<DataIeRegisterIncDetailBean> listDetail = service.findDataRegisterIncDetailByHeaderId(form.getDataIeRegisterIncHeaderId().toString());
			if(listHeader.size() == 1) {
				// The header is copied only when exactly one row matches, and copyProperties
				// overwrites every form field whose name matches a bean property.
				BeanUtils.copyProperties(listHeader.get(0), form);
			}
			BigDecimal sumMoney = BigDecimal.ZERO;
			BigDecimal sumCashMoney = BigDecimal.ZERO;
			if(listDetail != null && listDetail.size() > 0){
				for (DataIeRegisterIncDetailBean dataIeRegisterIncDetailBean : listDetail) {
					// Null amounts are left out of sumMoney; for example, details with amounts
					// 100, null and 50 give 150.
					if (dataIeRegisterIncDetailBean.getAmount() != null) {
						sumMoney = sumMoney.add(dataIeRegisterIncDetailBean.getAmount());
					}
					sumCashMoney = sumCashMoney.add(dataIeRegisterIncDetailBean.getCashAmount());
				}
			}
			Gson gson = JsonUtil.getGsonInstance();
			String newJsonTableEntry = gson.toJson(listDetail);
			model.put("resultJson", newJsonTableEntry);
			model.put("sumMoney", sumMoney);
			model.put("sumCashMoney", sumCashMoney);
		}
		return MY_PAGE;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
