/*
 * A session-scoped controller that divides the amount of one statement row into several part rows,
 * held in memory until they are saved. A GET with id loads the original row through search, which
 * sets the remaining amount to the row's debit or credit amount. A "split" POST copies the
 * original into a new part row carrying the entered amount, and a GET with idDel removes a part
 * row; both then call sum to recompute the remaining amount. A "save" POST hands the list to the
 * service and clears it. Because the list and the remaining amount are instance fields of a
 * session-scoped bean, each user session keeps its own split in progress across requests.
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(value = SplitStatementDetailController.MY_PAGE)
public class SplitStatementDetailController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SplitStatementDetailController.class);
	public static final String MY_PAGE = "/financeph3/SplitStatementDetail";
	public static final String MAIN_PAGE = "/financeph3/SplitStatement";
	private String urlPage = "SplitStatementDetail.html";
	private DataStatementService dataStatementService = new DataStatementService();

	private static final String FORM_NAME = "DataStatementForm";
	/**
	 * Pending part rows. Their ids are temporary sequence numbers assigned in methodPOST, not
	 * stored ids.
	 */
	private List<DataStatementBean> dataStatementSplitList = new ArrayList<DataStatementBean>();
	/**
	 * The amount of the original row not yet split off. Zero means "not loaded", which search
	 * checks before filling it.
	 */
	private BigDecimal amount = BigDecimal.ZERO;

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request,
			Map<String, Object> model) {
		// s=1 only shows the saved message; the rest of the request is handled as usual.
		if (request.getParameter("s") != null && request.getParameter("s").equals("1")) {
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		}

		try {
			// The deletion runs first. If the same request also carries id, the branch below then
			// clears the list and the amount, and the split starts over from the original row.
			if (request.getParameter("idDel") != null) {
				String idDel = request.getParameter("idDel");
				idDel(form, idDel, model, request);

			}

			if (request.getParameter("id") != null) {
				// These resets start a fresh split. Clearing amount to zero is what lets search
				// refill it from the original row.
				dataStatementSplitList = new ArrayList<DataStatementBean>();
				amount = BigDecimal.ZERO;
				// The page parameter becomes the target of gobackHome, which checks it through
				// localReturnPage.
				form.setReturnPage(request.getParameter("page"));
				search(form, model, request);

			} else {
				form.setReturnPage(MAIN_PAGE);

			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "split" })
	public String methodPOST(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request,
			Map<String, Object> model) {
		// An id request parameter takes precedence over the id bound into the form.
		String transactionID = request.getParameter("id");
		List<DataStatementBean> dataStatementBeginList = new ArrayList<DataStatementBean>();

		try {
			if (transactionID == null) {
				dataStatementBeginList = dataStatementService.findDataStatementById(form.getDataStatementId());

			} else {
				dataStatementBeginList = dataStatementService.findDataStatementById(new BigDecimal(transactionID));
			}

			// signum rejects both zero and negative amounts. The early return still runs the
			// finally block, so the view receives the lists and the current remaining amount.
			if (form.getAmountSplit().signum() <= 0) {
				super.genMessageError("จำนวนเงินที่แยกต้องมากกว่าศูนย์", model);
				return MY_PAGE;
			}

			// The split may equal the remaining amount but not exceed it. For example, with 1000
			// remaining, 1000 is accepted and leaves 0, while 1200 is rejected.
			if (form.getAmountSplit().compareTo(amount) > 0) {
				super.genMessageError("ไม่สามารถแยกเงินมากกว่าเงินที่เหลือได้", model);
				return MY_PAGE;
			}

			// A new part row is built only when the lookup finds exactly one row. Otherwise
			// nothing is appended, but sum still runs.
			if (dataStatementBeginList.size() == 1) {
				DataStatementBean sBean = new DataStatementBean();

				// This is a shallow property copy of the original row. Only the amount on the side
				// named by the debit/credit flag is replaced below; the other side keeps the
				// copied value.
				BeanUtils.copyProperties(dataStatementBeginList.get(0), sBean);

				if (sBean.getDebitCredit().equals("D")) {
					sBean.setDebitAmount(form.getAmountSplit());

				}

				if (sBean.getDebitCredit().equals("C")) {
					sBean.setCreditAmount(form.getAmountSplit());

				}

				// These fields are cleared so that the part row does not inherit the original's
				// group, balance, reconcile state or attached beans.
				sBean.setDataGroupId(null);
				sBean.setBalance(null);
				sBean.setReconcileFlag(null);
				sBean.setDataStatementAddInfoBean(null);
				sBean.setDataStatementInitBean(null);
				sBean.setMstBankBean(null);

				// The first part row gets id 0, and each later one gets the last row's id plus
				// one. With ids 0,1,2, deleting 1 leaves 0,2, and the next row gets 3. Deleting 2
				// instead means the next row reuses 2.
				if (dataStatementSplitList.size() == 0) {
					sBean.setDataStatementId(BigDecimal.ZERO);

				} else {
					sBean.setDataStatementId(dataStatementSplitList.get(dataStatementSplitList.size() - 1)
							.getDataStatementId().add(BigDecimal.ONE));
				}
				sBean.setReconcileDate(form.getDateSplit());
				dataStatementSplitList.add(sBean);
			}

			sum(form, model, request, dataStatementBeginList);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;

		} finally {
			// The amount field on the page is prefilled with the remaining amount, whichever path
			// led here.
			form.setAmountSplit(amount);
			model.put(FORM_NAME, form);
			model.put("dataStatementBeginList", dataStatementBeginList);
			model.put("dataStatementSplitList", dataStatementSplitList);
			model.put("amount", amount);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String save(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request,
			Map<String, Object> model) {
		try {
			// The list is cleared only after the service call returns, so a failed save keeps the
			// pending rows. The remaining amount is reset in finally either way.
			dataStatementService.updateSplitStatement(dataStatementSplitList, form, super.getUserId(request));
			dataStatementSplitList = new ArrayList<DataStatementBean>();
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;

		} finally {
			amount = BigDecimal.ZERO;
			model.put(FORM_NAME, form);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "gobackHome" })
	public String gobackHome(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request,
			Map<String, Object> model) {
		// A stored return page is passed through localReturnPage before it is used in the
		// redirect. The reconcile detail page also receives flag=1.
		String returnPage = localReturnPage(form.getReturnPage());
		if ("/financeph3/SearchReconcileDetailPh3".equals(returnPage)) {
			return "redirect:" + returnPage + ".html?p=1&flag=1";

		} else {
			return "redirect:" + returnPage + ".html?p=1";

		}
	}

	private String localReturnPage(String page) {
		if (page == null) {
			return MAIN_PAGE;
		}
		String trimmed = page.trim();
		if (trimmed.startsWith("//") || trimmed.indexOf('\\') >= 0 || trimmed.indexOf(':') >= 0) {
			return MAIN_PAGE;
		}
		return page;
	}

	public String idDel(@ModelAttribute(FORM_NAME) DataStatementForm form, String id, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			List<DataStatementBean> bean = new ArrayList<DataStatementBean>();

			// Only the first part row whose id text matches is removed. The break leaves the loop
			// straight after the removal, so the for-each iterator is never advanced over the
			// changed list.
			for (DataStatementBean data : dataStatementSplitList) {
				if (id.equals(data.getDataStatementId().toString())) {
					dataStatementSplitList.remove(data);
					break;
				}
			}

			// Without idBegin, bean stays empty. sum then fails on get(0) inside its own catch and
			// leaves the remaining amount unchanged.
			if (request.getParameter("idBegin") != null) {
				String idBegin = request.getParameter("idBegin");
				bean = dataStatementService.findDataStatementById(new BigDecimal(idBegin));
				// Storing the original's id in the form lets a later split POST without id find
				// the same row.
				form.setDataStatementId(bean.get(0).getDataStatementId());
				model.put("dataStatementBeginList", bean);
			}

			sum(form, model, request, bean);
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);

			return MY_PAGE;

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ " + ex.getMessage(), model);
			return MY_PAGE;

		} finally {
			// The delete result, whether success or error, is rendered with the current list and
			// remaining amount.
			form.setAmountSplit(amount);
			model.put(FORM_NAME, form);
			model.put("dataStatementSplitList", dataStatementSplitList);
			model.put("amount", amount);
		}
	}

	public void search(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		String transactionID = request.getParameter("id");

		// The id parameter fills the form only when the form has no id yet, so an id already bound
		// to the form is kept.
		if (transactionID != null && !transactionID.equals("") && VSMUtil.isEmpty(form.getDataStatementId())) {
			form.setDataStatementId(new BigDecimal(transactionID));
		}

		List<DataStatementBean> dataStatementBeginList = new ArrayList<DataStatementBean>();

		try {
			if (VSMUtil.isEmpty(transactionID)) {
				dataStatementBeginList = dataStatementService.findDataStatementById(form.getDataStatementId());

			} else {
				dataStatementBeginList = dataStatementService.findDataStatementById(new BigDecimal(transactionID));
			}

			// BigDecimal.equals also compares scale, so only a remaining amount equal in value and
			// scale to BigDecimal.ZERO triggers the reload here.
			if (amount.equals(BigDecimal.ZERO)) {
				// Any flag other than "D" takes the credit amount here, whereas sum checks "D" and
				// "C" separately.
				if (dataStatementBeginList.get(0).getDebitCredit().equals("D")) {
					amount = dataStatementBeginList.get(0).getDebitAmount();
					model.put("amount", dataStatementBeginList.get(0).getDebitAmount());
					model.put("amountBegin", dataStatementBeginList.get(0).getDebitAmount());

				} else {
					amount = dataStatementBeginList.get(0).getCreditAmount();
					model.put("amount", dataStatementBeginList.get(0).getCreditAmount());
					model.put("amountBegin", dataStatementBeginList.get(0).getCreditAmount());
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return;

		} finally {
			// The form is also stored in the session under the form name, including when the
			// lookup fails.
			request.getSession().setAttribute(FORM_NAME, form);
			model.put(FORM_NAME, form);
			model.put("dataStatementBeginList", dataStatementBeginList);
		}
	}

	/**
	 * Adds up the part rows by their own flag and subtracts the total from the original's matching
	 * amount. For example, a debit of 1000 with parts of 300 and 200 leaves 500. Parts flagged
	 * neither "D" nor "C" are not counted, and on any exception the remaining amount is left as it
	 * was.
	 */
	public void sum(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request, List<DataStatementBean> dataStatementBeginList) {

		try {
			BigDecimal amounts = BigDecimal.ZERO;

			for (DataStatementBean beanAmount : dataStatementSplitList) {
				if (beanAmount.getDebitCredit().equals("D")) {
					amounts = amounts.add(beanAmount.getDebitAmount());
				}

				if (beanAmount.getDebitCredit().equals("C")) {
					amounts = amounts.add(beanAmount.getCreditAmount());
				}
			}

			if (dataStatementBeginList.get(0).getDebitCredit().equals("D")) {
				amount = dataStatementBeginList.get(0).getDebitAmount().subtract(amounts);
				model.put("amountBegin", dataStatementBeginList.get(0).getDebitAmount());
			}

			if (dataStatementBeginList.get(0).getDebitCredit().equals("C")) {
				amount = dataStatementBeginList.get(0).getCreditAmount().subtract(amounts);
				model.put("amountBegin", dataStatementBeginList.get(0).getCreditAmount());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Returns null; the annotated handler methods serve the requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
