/*
 * Serves the top-up loan edit page. A GET only shows the page. A POST with "topup" narrows the
 * search by bank account and then lists payment records. A POST with "update" saves the agency
 * code, application number and insured name of each ticked record and then lists them again. Both
 * POST handlers end in search, which fills the form with config lists, owner broker, state ids and
 * ordering before querying through the shared DataTransformService, and puts the result and the
 * form into the model.
 */
package th.co.norvodor.controller.prematching;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.TopUpLoanBranchBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTopUpLoanService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/prematching/TopUpLoanEdit")
public class TopUpLoanEditController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TopUpLoanEditController.class);
	/**
	 * Serves as the view name returned by each annotated handler and as the page code written into
	 * every save log.
	 */
	public static final String MY_PAGE = "/prematching/TopUpLoanEdit";
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	/**
	 * Created once with the controller and shared by the save loop and by search.
	 */
	private DataTransformService dataTransformService = new DataTransformService();

	/**
	 * Does not call search, so the first view gets no result list in the model.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(value = "DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "topup")
	public String methodSearchPOST(@ModelAttribute(value = "DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			if (null != form.getBankAccountNo()) {
				// Value is "bankCode:accountNo"; otherwise list all accounts of the user's broker
				String[] accountBank =  form.getBankAccountNo().split(":");
					// For example "014:1234567" sets bank code "014" and account "1234567". A
					// value with no colon gives one part, so the else branch runs and keeps the
					// raw value in bankAccountNo.
					if(null!=accountBank&& accountBank.length>1){
						form.setBankCode(accountBank[0]);
						form.setBankAccountNo(accountBank[1]);
					}else{
						SaleChannelService saleChannelService = new SaleChannelService();
						// The broker id comes from the user's session through the parent
						// controller.
						List<MstSaleChannelBrokerBean> listAccountNoByBrokerId = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
						List<String> listAccount = new ArrayList<String>();
						for (MstSaleChannelBrokerBean mstSaleChannelBrokerBean : listAccountNoByBrokerId) {
							listAccount.add(mstSaleChannelBrokerBean.getBankAccountNo());
						}
						form.setListBackAccountNo(listAccount);
					}
				}
			
			
			// Runs even when no account was sent, in which case no account filter is set here.
			search(form, model, request);
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}finally {
			// Puts the form back even if splitting or the account lookup threw before search could
			// store it.
			model.put("DataTransformForm", form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "update")
	public String methodPostSave(@ModelAttribute(value = "DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			
			// Each ticked checkbox holds a transaction id, and that row's fields are read from
			// parameters named with the id as suffix, so id 57 reads "agencyCode57",
			// "applicationNo57" and "insuredName57".
			String[] transactionIds = request.getParameterValues("checkbox");
			Date currentDate = new Date();
			for (int i = 0; i < transactionIds.length; i++) {
				String agencyCode = request.getParameter("agencyCode" + transactionIds[i]);
				String application = request.getParameter("applicationNo" + transactionIds[i]);
				String insuredName = request.getParameter("insuredName" + transactionIds[i]);

				DataPaymentBean bean = dataTransformService.findDataTransformById(new BigDecimal(transactionIds[i]));
				DataPaymentInitBean paymentInitBean = dataTransformService.findDataPaymentInitById(new BigDecimal(transactionIds[i]));

				// Keeps an existing creator and creation date, and stamps both only when either
				// one is empty.
				if (VSMUtil.isEmpty(bean.getCreatedBy()) || VSMUtil.isEmpty(bean.getCreatedDate())) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(currentDate);
				}
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(currentDate);

				bean.setApplicationNo(application);
				bean.setAgencyCode(agencyCode);
				bean.setInsuredName(insuredName);
				// The init record is instead passed to updateInit on its own as the second
				// argument.
				bean.setDataPaymentInitBean(null);

				paymentInitBean.setUpdatedBy(super.getUserId(request));
				paymentInitBean.setUpdatedDate(currentDate);
				paymentInitBean.setApplicationNo(application);
				paymentInitBean.setAgencyCode(agencyCode);
				paymentInitBean.setInsuredName(insuredName);

				// Built after the edits above, so the log carries the new values.
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setPageCode(MY_PAGE);
				String desc = "บันทึกข้อมูลที่หน้าจอ Top up loan";
				logBean.setAdditionalInfo(desc);
				dataTransformService.updateInit(bean, paymentInitBean, logBean);
				// Called inside the loop, so it runs once for each saved row.
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
			}
		} catch (Exception ex) {
			// Returning here still runs the finally block, so the list is refreshed after a failed
			// save as well.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
			return MY_PAGE;
		} finally {
			search(form, model, request);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		MstTopUpLoanService mstTopUpLoanService = new MstTopUpLoanService();
		// Starts empty, so a failed query still puts an empty list into the model.
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		try {
			List<TopUpLoanBranchBean> listOfBetweenTopupLoan = mstTopUpLoanService.getTopupLoanConfigList(new Integer(1));
			List<TopUpLoanBranchBean> listOfNotBetweenTopupLoan = mstTopUpLoanService.getTopupLoanConfigList(new Integer(0));
			
			// Set owner broker
			StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
			
			form.setListOfBetweenTopupLoan(listOfBetweenTopupLoan);
			form.setListOfNotBetweenTopupLoan(listOfNotBetweenTopupLoan);

			// Set state ids
			List<Integer> listOfStateId = new ArrayList<Integer>();
			// Only records in state 100 or 200 are listed.
			listOfStateId.add(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			listOfStateId.add(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
			form.setListOfStateId(listOfStateId);
			
			form.setOrderExportByAmount(true);
			resultList = dataTransformService.findDataTransformByCri(form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		model.put("resultList", resultList);
		model.put("DataTransformForm", form);
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
