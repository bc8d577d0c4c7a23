/*
 * Runs a session-scoped screen that splits one daily transaction detail row into several rows
 * before saving them. Because of @Scope("session"), the split list and the remaining amount in the
 * fields carry over between requests of the same session. A GET with "id" clears both fields and
 * calls search, which sets the remaining amount to the original row's amount. Each "split" POST
 * appends a copy of the original row carrying the requested amount, and sum then sets the
 * remaining amount to the original minus all splits. A GET with "idDel" removes one split row
 * through idDel, and "save" hands the list to the service.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataIeDailyTransDetailBean;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(value = "/financeph3/IEDailyTransDetailSplit")
public class IEDailyTransDetailSplitController extends AbstractMTLRAMController {

	/** The log. */
	private Logger log = Logger.getLogger(IEDailyTransDetailSplitController.class);

	public static final String MY_PAGE = "/financeph3/IEDailyTransDetailSplit";
	public static final String MAIN_PAGE = "/financeph3/IEDailyTransDetail";
	private String urlPage = "IEDailyTransDetailSplit.html";
	/**
	 * The service is created directly by the controller rather than supplied by Spring.
	 */
	private IEDailyTransService ieDailyTransService = new IEDailyTransService();
	private static final String FORM_NAME = "VwDataIeDailyTransForm";
	/**
	 * Working list of split rows for this session; it is cleared only by a GET that carries "id".
	 */
	private List<DataIeDailyTransDetailBean> dataIeDailyTransDetailSplitList = new ArrayList<DataIeDailyTransDetailBean>();
	/**
	 * Remaining unsplit amount; zero doubles as the "not loaded yet" signal that search checks.
	 */
	private BigDecimal amount = BigDecimal.ZERO;

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwDataIeDailyTransForm form, HttpServletRequest request, Map<String, Object> model) {
		// Parameter "s" equal to "1" produces the save-success message after a redirect back here.
		if (request.getParameter("s") != null && request.getParameter("s").equals("1")) {
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		}
		try {
			if (request.getParameter("idDel") != null) {
				String idDel = request.getParameter("idDel");
				idDel(form, idDel, model, request);
			}
			if (request.getParameter("id") != null) {
				form.setReturnPage(request.getParameter("page"));
				dataIeDailyTransDetailSplitList = new ArrayList<DataIeDailyTransDetailBean>();
				// Resetting to zero is what makes search load the original amount, because search
				// only reads it while amount is zero.
				amount = BigDecimal.ZERO;
				search(form, model, request);
			} else {
				// Without "id" the screen keeps the current split state and sends "back" to the
				// main detail page.
				form.setReturnPage(MAIN_PAGE);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "gobackHome")
	public String gobackHome(@ModelAttribute(FORM_NAME) VwDataIeDailyTransForm form, Map<String, Object> model, HttpServletRequest request) {
		// A returnPage that fails isLocalPage is replaced by MAIN_PAGE; a null returnPage passes
		// the check.
		String returnPage = isLocalPage(form.getReturnPage()) ? form.getReturnPage() : MAIN_PAGE;
		if ("/financeph3/SearchReconcileDetailPh3".equals(returnPage)) {
			return "redirect:" + returnPage + ".html?p=" + "1" + "&flag=1";
		}
		return "redirect:" + returnPage + ".html?p=" + "1";
	}

	private static boolean isLocalPage(String page) {
		if (page == null) {
			return true;
		}
		StringBuilder sb = new StringBuilder();
		for (char c : page.toCharArray()) {
			if (c > ' ' && !Character.isWhitespace(c) && !Character.isISOControl(c)) {
				sb.append(c);
			}
		}
		String p = sb.toString();
		return !p.startsWith("//") && !p.startsWith("/\\") && !p.startsWith("\\") && p.indexOf(':') < 0;
	}

	@RequestMapping(method = RequestMethod.POST, params = "split")
	public String methodPOST(@ModelAttribute(FORM_NAME) VwDataIeDailyTransForm form, HttpServletRequest request, Map<String, Object> model) {

		// The original row comes from the "id" parameter when present and otherwise from the id
		// held in the form.
		String transactionID = request.getParameter("id");
		List<DataIeDailyTransDetailBean> dataIeDailyTransDetailBeginList = new ArrayList<DataIeDailyTransDetailBean>();
		DataIeDailyTransDetailBean sBean = new DataIeDailyTransDetailBean();
		try {
			if (transactionID == null) {
				dataIeDailyTransDetailBeginList = ieDailyTransService.findListDataIeDailyTransDetailById(form.getDataIeDailyTransDetailId());
			} else {
				dataIeDailyTransDetailBeginList = ieDailyTransService.findListDataIeDailyTransDetailById(new BigDecimal(transactionID));
			}
			// Example: with 500 remaining, a request for 600 is refused; the early return still
			// runs the finally block, which refills the model and resets amountSplit.
			if (form.getAmountSplit().compareTo(amount) > 0) {
				super.genMessageError("ไม่สามารถแยกเงินมากกว่าเงินที่เหลือได้", model);
				return MY_PAGE;
			}
			// A split is added only when exactly one original row is found; otherwise the list
			// stays unchanged and only the names and totals are refreshed.
			if (dataIeDailyTransDetailBeginList.size() == 1) {
				BeanUtils.copyProperties(dataIeDailyTransDetailBeginList.get(0), sBean);

				// The copy keeps every property of the original row except the amount and the id,
				// which are overwritten here.
				sBean.setAmount(form.getAmountSplit());
				if (dataIeDailyTransDetailSplitList.size() == 0) {
					sBean.setDataIeDailyTransDetailId(BigDecimal.ZERO);

				} else {
					// Ids are temporary keys for this list, one above the last row's id: rows
					// 0,1,2 with 1 deleted give the next row id 3, so ids never repeat within the
					// list.
					sBean.setDataIeDailyTransDetailId(dataIeDailyTransDetailSplitList.get(dataIeDailyTransDetailSplitList.size() - 1).getDataIeDailyTransDetailId()
							.add(BigDecimal.ONE));
				}
				dataIeDailyTransDetailSplitList.add(sBean);
			}
			// Set itemName
			for (int i = 0; i < dataIeDailyTransDetailSplitList.size(); i++) {
				// Each row's name comes from the form field "itemName<id>"; a row with no posted
				// field takes the original row's item name.
				String itemName = request.getParameter("itemName" + dataIeDailyTransDetailSplitList.get(i).getDataIeDailyTransDetailId());
				if(itemName!=null)dataIeDailyTransDetailSplitList.get(i).setItemName(itemName);
				else dataIeDailyTransDetailSplitList.get(i).setItemName(dataIeDailyTransDetailBeginList.get(0).getItemName());
			}
			// Recomputes the remaining amount after the list change; an empty original list makes
			// it throw, and the catch handles that.
			sum(form, model, request, dataIeDailyTransDetailBeginList);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// The split field is prefilled with the new remaining amount, so the next split
			// defaults to "all that is left".
			form.setAmountSplit(amount);
			model.put(FORM_NAME, form);
			model.put("dataIeDailyTransDetailBeginList", dataIeDailyTransDetailBeginList);
			model.put("dataIeDailyTransDetailSplitList", dataIeDailyTransDetailSplitList);
			model.put("amount", amount);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) VwDataIeDailyTransForm form, HttpServletRequest request, Map<String, Object> model) {

		try {
			for (int i = 0; i < dataIeDailyTransDetailSplitList.size(); i++) {
				String itemName = request.getParameter("itemName" + dataIeDailyTransDetailSplitList.get(i).getDataIeDailyTransDetailId());
				// Unlike the split handler, there is no fallback here: a missing "itemName<id>"
				// parameter sets the name to null.
				dataIeDailyTransDetailSplitList.get(i).setItemName(itemName);
			}
			ieDailyTransService.updateIEDailyTransDetailSplit(dataIeDailyTransDetailSplitList, form, super.getUserId(request));
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// The remaining amount is zeroed after both success and failure, but the list stays
			// until the next GET with "id".
			amount = BigDecimal.ZERO;
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	/**
	 * Called from methodGET rather than mapped to a request. It removes the first row whose id
	 * string matches, reloads the original row when "idBegin" is present, and recomputes the
	 * remaining amount.
	 */
	public String idDel(@ModelAttribute(FORM_NAME) VwDataIeDailyTransForm form, String id, Map<String, Object> model, HttpServletRequest request) {
		try {
			List<DataIeDailyTransDetailBean> bean = new ArrayList<DataIeDailyTransDetailBean>();
			for (DataIeDailyTransDetailBean data : dataIeDailyTransDetailSplitList) {
				if (id.equals(data.getDataIeDailyTransDetailId().toString())) {
					dataIeDailyTransDetailSplitList.remove(data);
					// Breaking right after the removal keeps the for-each loop from continuing
					// over the changed list, which would throw ConcurrentModificationException.
					break;
				}
			}
			if (request.getParameter("idBegin") != null) {
				String idBegin = request.getParameter("idBegin");
				bean = ieDailyTransService.findListDataIeDailyTransDetailById(new BigDecimal(idBegin));
				form.setDataIeDailyTransDetailId(bean.get(0).getDataIeDailyTransDetailId());
				model.put("dataIeDailyTransDetailBeginList", bean);
			}
			// Without "idBegin" the list passed in is empty, so sum throws and the catch reports
			// the delete error with the exception message.
			sum(form, model, request, bean);
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			return MY_PAGE;
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ " + ex.getMessage(), model);
			return MY_PAGE;
		} finally {
			form.setAmountSplit(amount);
			model.put(FORM_NAME, form);
			model.put("dataIeDailyTransDetailSplitList", dataIeDailyTransDetailSplitList);
			model.put("amount", amount);
		}
	}

	public void search(@ModelAttribute(FORM_NAME) VwDataIeDailyTransForm form, Map<String, Object> model, HttpServletRequest request) {

		String transactionID = request.getParameter("id");
		// The request id fills the form only while the form has no id yet, so an id already in the
		// form is kept.
		if (transactionID != null && !"".equals(transactionID)
				&& VSMUtil.isEmpty(form.getDataIeDailyTransDetailId())) {
			form.setDataIeDailyTransDetailId(new BigDecimal(transactionID));
		}
		List<DataIeDailyTransDetailBean> dataIeDailyTransDetailBeginList = new ArrayList<DataIeDailyTransDetailBean>();
		try {

			if (VSMUtil.isEmpty(transactionID)) {
				dataIeDailyTransDetailBeginList = ieDailyTransService.findListDataIeDailyTransDetailById(form.getDataIeDailyTransDetailId());
			} else {
				dataIeDailyTransDetailBeginList = ieDailyTransService.findListDataIeDailyTransDetailById(new BigDecimal(transactionID));
			}
			// A nonzero amount is left as it is, so a remaining balance computed earlier survives
			// a reload that did not reset it.
			if (amount.equals(BigDecimal.ZERO)) {
				amount = dataIeDailyTransDetailBeginList.get(0).getAmount();
				model.put("amount", dataIeDailyTransDetailBeginList.get(0).getAmount());
				model.put("amountBegin", dataIeDailyTransDetailBeginList.get(0).getAmount());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return;
		} finally {
			// The form is also stored in the session under the same name, even when loading fails.
			request.getSession().setAttribute("VwDataIeDailyTransForm", form);
			model.put(FORM_NAME, form);
			model.put("dataIeDailyTransDetailBeginList", dataIeDailyTransDetailBeginList);
		}
	}

	/**
	 * Sets amount to the original row's amount minus the sum of the split rows, e.g. 1000 − (300 +
	 * 200) = 500. Any failure, such as an empty original list, is logged and rethrown as
	 * IllegalStateException.
	 */
	public void sum(@ModelAttribute(FORM_NAME) VwDataIeDailyTransForm form, Map<String, Object> model, HttpServletRequest request,
			List<DataIeDailyTransDetailBean> dataIeDailyTransDetailBeginList) {
		try {
			BigDecimal amounts = BigDecimal.ZERO;
			for (DataIeDailyTransDetailBean beanAmount : dataIeDailyTransDetailSplitList) {
				amounts = amounts.add(beanAmount.getAmount());
			}
			amount = dataIeDailyTransDetailBeginList.get(0).getAmount().subtract(amounts);
			model.put("amountBegin", dataIeDailyTransDetailBeginList.get(0).getAmount());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new IllegalStateException(ex);
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
