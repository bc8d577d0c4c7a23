/*
 * Lets a user cancel the check-in of one payment record and lists payments with status CHK_NEW in
 * state 300 for a chosen bank account. A GET with an id parameter loads that record, puts it back
 * to PREPARE, saves it with a CANCEL_CHK log entry, reruns the list for the record's account and,
 * when the workflow flag is on, tells the workflow service. A POST with a search parameter splits
 * the selected "bankCode:accountNo" value and runs the same search. Both paths go through search,
 * which fixes the status and state filters and puts the rows, row count, total amount and form
 * into the model.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/checklist/CheckListNewJob")
public class CheckListNewJobController extends AbstractMTLRAMController
{

	private Logger log = Logger.getLogger(CheckListNewJobController.class);
	public static final String MY_PAGE = "/checklist/CheckListNewJob";
	private String urlPage = "CheckListNewJob.html";
	private static final String FORM_NAME = "DataTransformForm";
	private BigDecimal id;
	private Integer totalRecordsCount = 0;
	private Date formDate;
	private Date nowDate = new Date();

	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
	
	/**
	 * One service instance is held by the controller; Spring controllers are singletons by
	 * default, so every request shares it.
	 */
	DataTransformService service = new DataTransformService();
	
	/**
	 * Runs before each handler in this controller, so the account dropdown is rebuilt from the
	 * session user on every request; the search handler expects the selected value in
	 * "bankCode:accountNo" form.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request)
	{
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request)
	{
		
		// Without an id parameter the GET only renders the page with the bound form and no result
		// list.
		if (request.getParameter("id")!=null) {
			String transactionId = request.getParameter("id");
			
			// A non-numeric id makes the BigDecimal constructor throw NumberFormatException;
			// nothing here catches it.
			DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(transactionId));
			dataPaymentBean.setStatusCode("PREPARE");
			dataPaymentBean.setUpdatedBy(super.getUserId(request));
			dataPaymentBean.setUpdatedDate(new Date());
			// The log bean is built from the record after its status is set to PREPARE, then its
			// own status is overridden, so the record is saved as PREPARE while the log entry says
			// CANCEL_CHK.
			DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(dataPaymentBean); 
			dataPaymentLogBean.setStatusCode("CANCEL_CHK");
			service.update(dataPaymentBean, dataPaymentLogBean);
			
			
			// A fresh form replaces the bound one so the search is narrowed to this record's bank
			// and account; the combined key is rebuilt in the same colon form the dropdown uses.
			form = new DataTransformForm();
			form.setBankIdNAccountNo(dataPaymentBean.getBankCode() + ":" + dataPaymentBean.getBankAccountNo());
			form.setBankCode(dataPaymentBean.getBankCode());
			form.setBankAccountNo(dataPaymentBean.getBankAccountNo());
			search(form, model, request);
			
			// This runs after search, and search put this same form object into the model, so the
			// copied record fields also show on the page and are what the workflow call receives.
			BeanUtils.copyProperties(dataPaymentBean, form);
			// The record update has already been saved at this point; a workflow failure or
			// exception only adds a message to the model and does not undo it.
			if (super.isWorkflowFlag(request))
			{
				try
				{
					form.setUserId(super.getUserSession(request).getUserId());
					// A true result adds a success message; false adds an error message, even
					// though the data was already saved.
					boolean success = WorkflowWS.checkListNew(form);
					
					if (success) 
					{
						super.genMessageSuccess("ยกเลิกการเตรียมเข้างานเรียบร้อยแล้ว ", model);
					}
					else
					{
						super.genMessageError("บันทึกข้อมูลเรียบร้อยแล้ว แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
					}
				}
				catch (Exception ex)
				{
					log.error(ex.toString(), ex);
					super.genMessage(ex, model);
				}
			}
			
		}
		
		return MY_PAGE;
	}

	/*
	 * SEARCH ===================================
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request)
	{
		try
		{	
			if (VSMUtil.isEmpty(form.getBankIdNAccountNo()))
			{
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}
			else
			{
				// Example: "004:1234567890" gives bank code "004" and account "1234567890"; a
				// value with no colon throws ArrayIndexOutOfBoundsException, which the catch below
				// turns into a page message.
				String[] bankNAccout = form.getBankIdNAccountNo().split(":");
				form.setBankCode(bankNAccout[0]);
				form.setBankAccountNo(bankNAccout[1]);
				
				search(form, model, request);

				// Keeps the last search criteria in the HTTP session under the form's name.
				request.getSession().setAttribute("DataTransformForm", form);

			}
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request)
	{
		
		// These filters are overwritten on every call, so any status or state list posted by the
		// client is ignored.
		form.setListOfStatusCode(Arrays.asList(new String[]{"CHK_NEW"}));
		form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_300_READY_FOR_SEND_MATCH}));
		
		// Defaults the matched date to today when the user gave none.
		if (form.getMatchedDate() == null)
		{
			form.setMatchedDate(new Date());
		}

		// The row list and the money total are two separate service queries with the same form,
		// and totalRow is the size of the fetched list.
		List<VwDataPayment> resultList = service.listVwDataTransform(form);

		// count matched record

		Integer totalRecordsCount = resultList.size();
		BigDecimal sum = service.sumDataTransform(form);

		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("totalMoney", sum);
		model.put(FORM_NAME, form);

	}

	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception
	{
		return null;
	}

	public List<VwDataPayment> getResultList()
	{
		return resultList;
	}

	public void setResultList(List<VwDataPayment> resultList)
	{
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount()
	{
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount)
	{
		this.totalRecordsCount = totalRecordsCount;
	}
}
