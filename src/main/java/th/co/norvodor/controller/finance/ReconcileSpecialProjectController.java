/*
 * Spring MVC controller for a page that lists rows from
 * DataSpecialAggregateService.searchVwDataReconcileKKBean and lets the user set or clear a matched
 * state on checked data groups. A plain GET only fills default criteria. A GET with p reruns
 * search from criteria found in the session, and a search post runs it from the posted form. The
 * confirmJob, confirmJob2 and confirmJob3 posts share one routine that differs only in the status
 * text it writes. cancelJob resets groups whose matching flag is 1. Every update post ends by
 * searching again.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataReconcileKKBean;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/finance/ReconcileSpecialProject")
public class ReconcileSpecialProjectController extends AbstractMTLRAMController {

	private static Logger log = Logger.getLogger(ReconcileSpecialProjectController.class);
	/**
	 * View name returned by every handler and the path this class maps.
	 */
	private static final String MY_PAGE = "/finance/ReconcileSpecialProject";
	private String urlPage = "ReconcileSpecialProject.html";
	/**
	 * Key of the criteria form in the model and in the session.
	 */
	private static final String FORM_NAME = "DataTransformForm";

	/**
	 * search keeps its results in a local list, so these fields keep their initial values unless
	 * the setters are called; only currentPage is written, by methodGET.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Held on the controller instance rather than per user.
	 */
	private int currentPage = 0;
	private List<VwDataReconcileKKBean> resultList = new ArrayList<VwDataReconcileKKBean>();

	/**
	 * Created once per controller instance and used for every search and update.
	 */
	private DataSpecialAggregateService dataSpecialAggregateService = new DataSpecialAggregateService();

	/**
	 * Account choices for the user held in the request's session; Spring adds them to the model
	 * before each handler runs.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	/**
	 * Payment method code mapped to name in service order; a failure is logged, and the entries
	 * added up to that point are returned.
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
			this.log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataLoadFileLogBean, 
							 Map<String, Object> model, HttpServletRequest request) {
		// Reset on every GET; a p that does not parse falls back to 1.
		this.currentPage = 1;
		if (request.getParameter("p") != null) {
			// Criteria read back from the session under the form key; when none are there, nothing
			// is searched.
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					this.currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					this.currentPage = 1;
				}
				search(criteria, model, request);
			}
		} else {
			// ค่าเริ่มต้น
			dataLoadFileLogBean.setBankAccountNo("069:00011300000079");
			dataLoadFileLogBean.setStartTime(new Date());
		}
		return MY_PAGE;
	}

	/*******************************************
	 * SEARCH
	 *******************************************/
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Anything search throws is logged, and the page is still returned.
		try {
			search(form, model, request);
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * Splits the combined account value into its parts. For example, ABC:123 gives bank code ABC
	 * and account 123. The form is changed in place, so the form put back in the model holds only
	 * the account part. A service failure becomes an error message, and an empty list is shown.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		List<VwDataReconcileKKBean> resultList = new ArrayList<VwDataReconcileKKBean>();
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			String[] acc = form.getBankAccountNo().split(":");
			form.setBankCode(acc[0]);
			form.setBankAccountNo(acc[1]);
		}
		try {
			resultList = this.dataSpecialAggregateService.searchVwDataReconcileKKBean(form);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
		}
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Shared by the three confirm posts, which differ only in status. Both checks run before
	 * returning, so a request with no selection and no matched date gets both messages. Returning
	 * from try still runs finally, so the list is searched again.
	 */
	public String methodConfirmJobPost(DataTransformForm form, Map<String, Object> model, HttpServletRequest request,
			String status) {

		boolean validateUpdate = false;
		try {
			if (null == request.getParameterValues("chkList") || request.getParameterValues("chkList").length < 1) {
				super.addMessagesError("- กรุณาเลือกรายการที่ต้องการยืนยันการเข้างาน อย่างน้อยหนึ่งรายการ !!", model);
				validateUpdate = true;
			}
			if (VSMUtil.isEmpty(form.getMatchedDate())) {
				super.addMessagesError("- กรุณาระบุวันที่เข้างานก่อนทำการยืนยันการเข้างาน !!", model);
				validateUpdate = true;
			}
			if (validateUpdate) {
				return MY_PAGE;
			}
			String[] dataGroupIdStrArr = request.getParameterValues("chkList");
			if (null != dataGroupIdStrArr && dataGroupIdStrArr.length > 0) {
				try {
					// Each checked value is parsed as a data group id and updated with the user
					// id, the matched date, flag 1 and the given status. The first exception ends
					// the loop: groups before it stay updated, its message is shown and the
					// success message is skipped.
					for (String dataIdStr : dataGroupIdStrArr) {
						BigDecimal dataGroupId = new BigDecimal(dataIdStr);

						DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = new DataSpecialProjectAggregateBean();
						try {
							dataSpecialProjectAggregateBean = this.dataSpecialAggregateService
									.getDataSpecialByDataGroupId(dataGroupId);
						} catch (Exception ex) {
							super.addMessagesError(ex.getMessage(), model);
						}
						this.dataSpecialAggregateService.updateDataReconcileKK(dataGroupId,
								super.getUserId(request), form.getMatchedDate(), BigDecimal.ONE, status);
					}
					super.addMessagesSuccess("บันทึกรายการข้อมูลเรียบร้อยแล้ว !!", model);
				} catch (Exception et) {
					super.addMessagesError(et.getMessage(), model);
				}
			}

		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		} finally {
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Confirms with status a; the routine's returned view is not used, since MY_PAGE is returned
	 * here as well.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "confirmJob")
	public String methodConfirmJobPost(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		this.methodConfirmJobPost(form, model, request, "a");
		return MY_PAGE;
	}

	/**
	 * Same routine with status b.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "confirmJob2")
	public String methodConfirmJobPost2(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		this.methodConfirmJobPost(form, model, request, "b");
		return MY_PAGE;
	}

	/**
	 * Same routine with status c.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "confirmJob3")
	public String methodConfirmJobPost3(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		this.methodConfirmJobPost(form, model, request, "c");
		return MY_PAGE;
	}

	/**
	 * Clears the matched state of checked groups. Unlike confirm, it needs no matched date, and
	 * each group is looked up first.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "cancelJob")
	public String methodCancelJobPost(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		boolean validateUpdate = false;
		try {
			if (null == request.getParameterValues("chkList") || request.getParameterValues("chkList").length < 1) {
				super.addMessagesError("- กรุณาเลือกรายการที่ต้องการยกเลิกการเข้างาน อย่างน้อยหนึ่งรายการ !!", model);
				validateUpdate = true;
			}
			if (validateUpdate) {
				return MY_PAGE;
			}
			String[] dataGroupIdStrArr = request.getParameterValues("chkList");
			if (null != dataGroupIdStrArr && dataGroupIdStrArr.length > 0) {
				try {
					for (String dataIdStr : dataGroupIdStrArr) {
						// A value that is not a number throws and ends the loop, leaving the
						// groups before it already reset.
						BigDecimal dataGroupId = new BigDecimal(dataIdStr);

						DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = new DataSpecialProjectAggregateBean();
						try {
							dataSpecialProjectAggregateBean = this.dataSpecialAggregateService
									.getDataSpecialByDataGroupId(dataGroupId);
						} catch (Exception ex) {
							super.addMessagesError(ex.getMessage(), model);
						}
						// Only a group whose stored matching flag is 1 is reset, to no date, flag
						// 0 and no status. For example, checking groups 10 and 11 where only 10
						// has flag 1 resets 10 and reports 11. The success message below is still
						// added, so both messages appear.
						if (null != dataSpecialProjectAggregateBean
								&& VSMUtil.isNotEmpty(dataSpecialProjectAggregateBean.getMatchingFlag())
								&& dataSpecialProjectAggregateBean.getMatchingFlag().intValue() == 1) {
							this.dataSpecialAggregateService.updateDataReconcileKK(dataGroupId,
									super.getUserId(request), null, BigDecimal.ZERO, null);
						} else {
							super.addMessagesError("- กลุ่มของข้อมูลที่ " + dataIdStr + " ไม่ได้อยู่ในสถานะที่เข้างานอยู่ ยกเลิกไม่ได้ ", model);
						}

					}
					super.addMessagesSuccess("บันทึกรายการข้อมูลเรียบร้อยแล้ว !!", model);
				} catch (Exception et) {
					super.addMessagesError(et.getMessage(), model);
				}
			}

		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		} finally {
			// Runs on every exit, including the early return for an empty selection, so the list
			// is refreshed.
			search(form, model, request);
		}
		return MY_PAGE;
	}

	public Integer getTotalRecordsCount() {
		return this.totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public String getUrlPage() {
		return this.urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	/**
	 * Overrides the base class hook with a null result; requests to this path are served by the
	 * annotated methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
