/*
 * Spring MVC controller for the detail page of one credit-type header. On GET it loads the header,
 * its detail rows and the list of credit types, and it can also delete one detail row. POST
 * requests carrying "approve" or "unapprove" hand posted edits and the linked payment records to
 * DataTypeoCreditService. search is the shared loader, and it stores the form in the HTTP session;
 * the delete path reads that session copy back, so a delete succeeds only after a search in the
 * same session. Each handler returns MY_PAGE as its view name.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.text.ParseException;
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditHeaderBean;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditForm;
import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/DataTypeoCreditDetail")
public class DataTypeoCreditDetailController extends AbstractMTLRAMController {
	/**
	 * View name returned by every handler; it is also passed to the approve and unapprove service
	 * calls.
	 */
	private static final String MY_PAGE = "/financeph3/DataTypeoCreditDetail";
	public static final String MAIN_PAGE = "/financeph3/DataTypeoCredit";
	private static String urlPage = "DataTypeoCreditDetail.html";
	private static final String FORM_NAME = "VwDataTypeOCreditForm";
	
	/**
	 * Services are built with new rather than injected, so each controller instance holds one
	 * copy, shared by all requests it serves.
	 */
	private DataTypeoCreditService dataTypeoCreditService = new DataTypeoCreditService();
	private DataTransformService dataTransformService = new DataTransformService();
	private DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
	private MstTypeoCreditTypeService typeoCreditTypeService = new MstTypeoCreditTypeService();
	
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	
	/**
	 * Spring runs this before each handler in this controller and puts the current user's account
	 * map into the model under bankAccountList.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	
	@SuppressWarnings("unchecked")
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model, HttpServletRequest request) throws ParseException {
		// An "id" parameter means a header is being opened; search reads the same parameter.
		if(request.getParameter("id")!=null){
			search(form, model, request);
		}
		if(request.getParameter("idDel")!=null){
			String id = request.getParameter("idDel");
			// The delete request carries only idDel, so the bound form is replaced by the copy
			// search saved in the session; that copy holds the header id. Without it the delete is
			// refused.
			VwDataTypeOCreditForm sessionForm = (VwDataTypeOCreditForm) request.getSession().getAttribute(FORM_NAME);
			if(sessionForm == null) {
				super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
				return MY_PAGE;
			}
			 form = sessionForm;
			// An empty idDel gives an error message, and a non-numeric value makes new BigDecimal
			// throw NumberFormatException.
			if(VSMUtil.isNotEmpty(id)) {
				del(new BigDecimal(id), form, request);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			} else {
				super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
			}

			model.put(FORM_NAME,form);
			// Reloads the rows after the delete. With no "id" parameter, search falls back to the
			// header id in the session form.
			search(form, model, request);
		}
		return MY_PAGE;
	}
	// approve
	@RequestMapping(method = RequestMethod.POST, params= "approve")
	public String approve(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
			try{
				// Detail rows come from the header id in the posted form. A null or empty list
				// saves nothing, adds no message and skips the reload.
				List<DataTypeoCreditDetailBean> list = dataTypeoCreditService.listfindDataTypeoCreditDetailByHeaderId(form.getDataTypeOCreditHeaderId());
				if(list == null || list.size() == 0){
				} else {
					List<DataPaymentBean> listDataPaymentBean = new ArrayList<DataPaymentBean>();
					List<DataPaymentDlBean> listDataPaymentDlBean = new ArrayList<DataPaymentDlBean>();
					List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean = new ArrayList<DataTypeoCreditDetailBean>();
					
					for(int i=0 ;i<list.size(); i++ ){
						// Type code and remark parameters are keyed by transaction id, while the
						// payback date is keyed by detail id. For example, transaction 501 with
						// detail 12 reads typeoCredit501, typeoCreditRemark501 and paybackDate12.
						String typeoCreditCode = request.getParameter("typeoCredit" + list.get(i).getTransactionId());
						String typeoCreditRemark = request.getParameter("typeoCreditRemark" + list.get(i).getTransactionId());
						String paybackDate = request.getParameter("paybackDate" + list.get(i).getDataTypeoCreditDetailId());
						
						// Each row is fetched again by id before the posted values are applied,
						// and every fetched bean goes to the service whatever its transaction
						// type.
						DataTypeoCreditDetailBean dataTypeoCreditDetailBean = dataTypeoCreditService.findDataTypeoCreditDetailById(list.get(i).getDataTypeoCreditDetailId());
						// A blank date leaves the stored stDate alone. A date that is present must
						// match dd/MM/yyyy.
						if(VSMUtil.isNotEmpty(paybackDate)) {
							dataTypeoCreditDetailBean.setStDate(DateUtil.toDate(paybackDate, "dd/MM/yyyy"));
						}
						// Remark and code are always set, so a missing parameter stores null.
						dataTypeoCreditDetailBean.setTypeoCreditRemark(typeoCreditRemark);
						dataTypeoCreditDetailBean.setTypeoCreditCode(typeoCreditCode);
						
						listDataTypeoCreditDetailBean.add(dataTypeoCreditDetailBean);
						
						// BP rows add their DataTransformService record and DL rows add their
						// DataPaymentDlService record. Any other type adds only its detail bean.
						if(list.get(i).getTransactionType().equals("BP")) {
							DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(list.get(i).getTransactionId());
							listDataPaymentBean.add(dataPaymentBean);
						} else if(list.get(i).getTransactionType().equals("DL")) {
							DataPaymentDlBean dataPaymentDlBean = dataPaymentDlService.findDataPaymentDlById(list.get(i).getTransactionId());
							listDataPaymentDlBean.add(dataPaymentDlBean);
						}
					}
					// All three lists and the user id go to the service in a single call.
					dataTypeoCreditService.approveDataTypeoCredit(listDataPaymentBean, listDataPaymentDlBean, listDataTypeoCreditDetailBean, super.getUserId(request), MY_PAGE);
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
					search(form, model, request);
				}
				return MY_PAGE;
			}
			catch (Exception e) {
				// Any failure, including a bad date, is rethrown unchecked, so no success message
				// is shown.
				throw new RuntimeException(e);
			}
	}
	// unapprove
	@RequestMapping(method = RequestMethod.POST, params= "unapprove")
	public String unapprove(@ModelAttribute(FORM_NAME) VwDataTypeOCreditForm form, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		// Unapprove reads no per-row parameters. It gathers only the linked payment records and
		// passes the whole form to the service.
		List<DataTypeoCreditDetailBean> list = dataTypeoCreditService.listfindDataTypeoCreditDetailByHeaderId(form.getDataTypeOCreditHeaderId());
		if(list == null || list.size() == 0){
		} else {
			List<DataPaymentBean> listDataPaymentBean = new ArrayList<DataPaymentBean>();
			List<DataPaymentDlBean> listDataPaymentDlBean = new ArrayList<DataPaymentDlBean>();
			
			for(int i=0 ;i<list.size(); i++ ){
				// Rows with a null or empty transaction type fail both checks and are skipped.
				if(VSMUtil.isNotEmpty(list.get(i).getTransactionType()) && list.get(i).getTransactionType().equals("BP")) {
					DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(list.get(i).getTransactionId());
					listDataPaymentBean.add(dataPaymentBean);
				} else if(VSMUtil.isNotEmpty(list.get(i).getTransactionType()) && list.get(i).getTransactionType().equals("DL")) {
					DataPaymentDlBean dataPaymentDlBean = dataPaymentDlService.findDataPaymentDlById(list.get(i).getTransactionId());
					listDataPaymentDlBean.add(dataPaymentDlBean);
				}
			}
			
			dataTypeoCreditService.unApproveDataTypeoCredit(listDataPaymentBean, listDataPaymentDlBean, form, super.getUserId(request), MY_PAGE);
			super.genMessageSuccess("บันทึกการยกเลิกข้อมูลเรียบร้อยแล้ว  ", model);
		}
		// Unlike approve, this path does not call search, so the detail list is not reloaded into
		// the model.
		return MY_PAGE;
	}
	
	public void search(VwDataTypeOCreditForm form, Map<String, Object> model, HttpServletRequest request) {
		try{
			BigDecimal id = BigDecimal.ZERO;
			// An "id" request parameter takes priority over the header id held in the form.
			if(request.getParameter("id")!=null) {
				id = new BigDecimal(request.getParameter("id"));
			} else {
				id = form.getDataTypeOCreditHeaderId();
			}
			DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = dataTypeoCreditService.findDataTypeoCreditHeaderById(id);
			List<VwDataTypeoCreditBean> listDataTypeoCreditDetail = dataTypeoCreditService.listFindVwDataTypeoCreditBeanByHeaderId(id);
			List<MstTypeoCreditTypeBean> listTypeO = typeoCreditTypeService.searchTypeoCreditType();
			
			// Loads the credit-type list on every search, giving the page its full set of choices
			// for each row.
			form.setListOfTypeoCreditTypeCode(listTypeO);
			
			// Header fields are copied onto the form so that later posts and the session copy
			// carry the header id.
			form.setDataTypeOCreditHeaderId(dataTypeoCreditHeaderBean.getDataTypeoCreditHeaderId());
			form.setBankAccountNo(dataTypeoCreditHeaderBean.getBankAccountNo());
			form.setPaymentMethodCode(dataTypeoCreditHeaderBean.getPaymentMethodCode());
			form.setTotalAmount(dataTypeoCreditHeaderBean.getTotalAmount());
			form.setTotalLine(dataTypeoCreditHeaderBean.getTotalLine());
			form.setCreatedDate(dataTypeoCreditHeaderBean.getCreatedDate());
			form.setDataIeRegisterExpHeaderId(dataTypeoCreditHeaderBean.getDataIeRegisterExpHeaderId());
			
			// The view gets the row count as well as the rows.
			model.put("detailListSize", listDataTypeoCreditDetail.size());
			model.put("detailList", listDataTypeoCreditDetail);
			model.put(FORM_NAME, form);
			
			// The delete branch of the GET handler reads back this stored form.
			request.getSession().setAttribute(FORM_NAME, form);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * dataStatementId is the numeric idDel value. The service also receives the session form,
	 * which carries the header id, and the user id.
	 */
	public void del(BigDecimal dataStatementId, VwDataTypeOCreditForm form, HttpServletRequest request) {
		dataTypeoCreditService.delDetail(form, dataStatementId, super.getUserId(request));
	}
	///////////////////////////////////////////////////////////////////////////////////////////
	public static String getUrlPage() {
		return urlPage;
	}
	
	public static void setUrlPage(String urlPage) {
		DataTypeoCreditDetailController.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Returns no view; requests are served by the annotated methods above.
		return null;
	}
	
}
