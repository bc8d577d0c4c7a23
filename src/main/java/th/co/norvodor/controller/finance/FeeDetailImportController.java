/*
 * Shows and edits fee lines for a parent record held in one of three tables, which feeTable
 * chooses: DATA_PAYMENT_TAIL, DATA_PAYMENT_DL_TAIL or DATA_PAYMENT_EXT_TAIL. A GET with an id sets
 * feeTable and calls search, which loads the summary rows and sub-fee rows for that table, totals
 * them, and hands the rows to the page as JSON. A delete removes one line from the chosen table
 * and rewrites the parent's card-type count. A POST with save reads the edited lines as JSON,
 * saves them through the service, then runs methodGET to reload the page. feeTable must travel
 * with every request and redirect, because each step branches on it.
 */
package th.co.norvodor.controller.finance;

import com.google.gson.Gson;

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
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.form.DataPaymentTailForm;
import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTailBean;
import th.co.norvodor.model.beanph3.DataPaymentExtTailBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlTailForm;
import th.co.norvodor.model.beanph3.form.DataPaymentExtTailForm;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/finance/FeeDetailImport")
public class FeeDetailImportController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(FeeDetailImportController.class);
	private static final String MY_PAGE = "/finance/FeeDetailImport";
	public static final String MAIN_PAGE = "/finance/Fee";
	private String urlPage = "FeeDetailImport.html";
	private static final String FORM_NAME = "DataPaymentTailForm";

	private DataPaymentTailService service = new DataPaymentTailService();
	
	// comma separated, quoted list of bank card types for the page script
	@ModelAttribute("creditCardList")
	public String getCreditCardList () {
		// Spring runs this before every handler in this controller, so each view gets
		// "creditCardList" even when the record load fails.
		try {
			MstCreditCardTypeService mstCreditCardTypeService = new MstCreditCardTypeService();
			List<MstCreditCardTypeBean> list = mstCreditCardTypeService.search(new MstCreditCardTypeBean());
			String newList = "";
			// Each type is wrapped in double quotes and the types are joined by commas: types A
			// and B give "A","B" (quotes included), and an empty list gives an empty string.
			boolean first = true;
			for (MstCreditCardTypeBean bean : list) {
				if (!first) {
					newList += ',';
				}
				first = false;
				newList += '"' + bean.getBankCardType() + '"';
			}
			
			return newList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// A failed lookup leaves the page with an empty list instead of an error.
			return "";
		}		
	}

	/**
	 * Runs on the first view and again after a save; with an id it fixes which table to read
	 * before it calls search.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			if (request.getParameter("id") != null) {
				String id = request.getParameter("id");
				request.getSession().setAttribute("DataPaymentTailForm", form);
				// With no feeTable parameter, the page falls back to DATA_PAYMENT_TAIL, so old
				// links that carry only an id still work.
				if (request.getParameter("feeTable") != null) {
					String feeTable = request.getParameter("feeTable");
					form.setFeeTable(feeTable);
				} else {
					form.setFeeTable("DATA_PAYMENT_TAIL");
				}
				form.setTransactionTailId(new BigDecimal(id));
				search(form, model, request);
			}
			if (request.getParameter("delMsg") != null) {
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			}

			if (request.getParameter("saveMsg") != null) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			}

			if (request.getParameter("updateMsg") != null) {
				super.genMessageSuccess("แก้ไขข้อมูลเรียบร้อยแล้ว", model);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * A GET with delId is routed here; form.feeTable comes from the bound request and selects the
	 * table to delete from.
	 */
	@RequestMapping(method = RequestMethod.GET, params = "delId")
	public String methodSearchPOSTDel(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {

			if (request.getParameter("delId") != null && request.getParameter("mId") != null) {
				String delId = request.getParameter("delId");
				String mId = request.getParameter("mId");
				String chk = request.getParameter("chk");
				// Any feeTable other than the DL or EXT names, including none, deletes from the
				// default table through deleteDataFeeById.
				if ("DATA_PAYMENT_DL_TAIL".equals(form.getFeeTable())) {
					service.deleteDataPaymentDlTailById(new BigDecimal(delId));
				} else if ("DATA_PAYMENT_EXT_TAIL".equals(form.getFeeTable())) {
					service.deleteDataPaymentExtTailById(new BigDecimal(delId));
				} else {
					service.deleteDataFeeById(new BigDecimal(delId));
				}
				List<DataPaymentTailBean> resultListDel = new ArrayList<>();
				// An empty chk keeps the user on this page; each branch recounts the parent's
				// remaining sub-fee rows in its own table and stores the count in cardTypeFee.
				if (VSMUtil.isEmpty(chk)) {

					if ("DATA_PAYMENT_DL_TAIL".equals(form.getFeeTable())) {
						DataPaymentDlTailBean dataPaymentDlTailBean = service
								.findDataPaymentDlTailBeanById(new BigDecimal(mId));

						// card type count left after the delete
						Integer size = service.findSubFeeDataPaymentDlTail(dataPaymentDlTailBean).size();
						// With three rows left, cardTypeFee becomes "3"; with none, it is set to
						// null.
						if (size > 0) {
							dataPaymentDlTailBean.setCardTypeFee(size.toString());
						} else {
							dataPaymentDlTailBean.setCardTypeFee(null);
						}
						service.updateDlMethod(dataPaymentDlTailBean);
					} else if ("DATA_PAYMENT_EXT_TAIL".equals(form.getFeeTable())) {
						DataPaymentExtTailBean dataPaymentExtTailBean = service
								.findDataPaymentExtTailBeanById(new BigDecimal(mId));

						// card type count left after the delete
						Integer size = service.findSubFeeDataPaymentExtTail(dataPaymentExtTailBean).size();
						if (size > 0) {
							dataPaymentExtTailBean.setCardTypeFee(size.toString());
						} else {
							dataPaymentExtTailBean.setCardTypeFee(null);
						}
						service.updateExtMethod(dataPaymentExtTailBean);
					} else {
						DataPaymentTailBean dataPaymentTailBean = service
								.findDataPaymentTailBeanById(new BigDecimal(mId));

						// card type count left after the delete
						resultListDel = service.findListDataCardTypeByBean(dataPaymentTailBean);
						Integer size = resultListDel.size();
						if (size > 0) {
							dataPaymentTailBean.setCardTypeFee(size.toString());
						} else {
							dataPaymentTailBean.setCardTypeFee(null);
						}
						service.updateMethod(dataPaymentTailBean);
					}
					// feeTable is added to the redirect so that methodGET reloads the same table
					// instead of falling back to DATA_PAYMENT_TAIL.
					return "redirect:" + MY_PAGE + ".html?id=" + mId + "&delMsg=y" + "&feeTable="
							+ form.getFeeTable();
				} else {
					return "redirect:" + MAIN_PAGE + ".html?delMsg=y";
				}

			} else {
				super.genMessageError("ไม่พบข้อมูล", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * The three table checks are separate ifs that test the same value, so at most one runs; with
	 * an unknown feeTable only the form is put in the model, and no rows or totals are added.
	 */
	public void search(final DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {
		BigDecimal sumTotalAmount = BigDecimal.ZERO;
		BigDecimal sumTotalFeeAmount = BigDecimal.ZERO;
		BigDecimal sumTotalVatAmount = BigDecimal.ZERO;
		BigDecimal sumTotalNetAmount = BigDecimal.ZERO;
		BigDecimal sumTotalLine = BigDecimal.ZERO;

		Gson gson = new Gson();
		

		if ("DATA_PAYMENT_TAIL".equals(form.getFeeTable())) {
			List<DataPaymentTailBean> summaryList = new ArrayList<>();
			List<DataPaymentTailBean> resultList = new ArrayList<>();
			summaryList = service.findListDataPaymentTailBeanById(form.getTransactionTailId());
			// The sub-fee rows come from the first summary row; an empty summary list throws
			// IndexOutOfBoundsException, which the caller's catch handles.
			resultList = service.findListDataCardTypeByBean(summaryList.get(0));

			// Null amounts are added as zero; totals of 10, null and 5 give 15.
			for (DataPaymentTailBean data : resultList) {
				sumTotalAmount = sumTotalAmount
						.add(data.getTotalAmount() == null ? BigDecimal.ZERO : data.getTotalAmount());
				sumTotalFeeAmount = sumTotalFeeAmount
						.add(data.getTotalFeeAmount() == null ? BigDecimal.ZERO : data.getTotalFeeAmount());
				sumTotalVatAmount = sumTotalVatAmount
						.add(data.getTotalVatAmount() == null ? BigDecimal.ZERO : data.getTotalVatAmount());
				sumTotalNetAmount = sumTotalNetAmount
						.add(data.getTotalNetAmount() == null ? BigDecimal.ZERO : data.getTotalNetAmount());
				sumTotalLine = sumTotalLine.add(data.getTotalLine() == null ? BigDecimal.ZERO : data.getTotalLine());
			}

			model.put("mId", summaryList.get(0).getTransactionTailId());
			model.put("sumTotalLine", sumTotalLine);
			model.put("sumTotalAmount", sumTotalAmount);
			model.put("sumTotalFeeAmount", sumTotalFeeAmount);
			model.put("sumTotalVatAmount", sumTotalVatAmount);
			model.put("sumTotalNetAmount", sumTotalNetAmount);
			// The rows go to the page as a JSON string under "resultJson" for the page script, not
			// as a list.
			String newJsonTableEntry = gson.toJson(resultList);
			model.put("resultJson", newJsonTableEntry);
			model.put("summaryList", summaryList);
			// The session list holds beans of whichever type this branch loaded, so code that
			// reads "sessionResultList" must expect any of the three types.
			request.getSession().setAttribute("sessionResultList", resultList);
		}

		if ("DATA_PAYMENT_DL_TAIL".equals(form.getFeeTable())) {
			List<DataPaymentDlTailBean> summaryList = new ArrayList<>();
			List<DataPaymentDlTailBean> resultList = new ArrayList<>();
			summaryList = service.findListDataPaymentDlTailBeanById(form.getTransactionTailId());
			resultList = service.findSubFeeDataPaymentDlTail(summaryList.get(0));

			for (DataPaymentDlTailBean data : resultList) {
				sumTotalAmount = sumTotalAmount
						.add(data.getTotalAmount() == null ? BigDecimal.ZERO : data.getTotalAmount());
				sumTotalFeeAmount = sumTotalFeeAmount
						.add(data.getTotalFeeAmount() == null ? BigDecimal.ZERO : data.getTotalFeeAmount());
				sumTotalVatAmount = sumTotalVatAmount
						.add(data.getTotalVatAmount() == null ? BigDecimal.ZERO : data.getTotalVatAmount());
				sumTotalNetAmount = sumTotalNetAmount
						.add(data.getTotalNetAmount() == null ? BigDecimal.ZERO : data.getTotalNetAmount());
				sumTotalLine = sumTotalLine.add(data.getTotalLine() == null ? BigDecimal.ZERO : data.getTotalLine());
			}

			model.put("mId", summaryList.get(0).getTransactionTailId());
			model.put("sumTotalLine", sumTotalLine);
			model.put("sumTotalAmount", sumTotalAmount);
			model.put("sumTotalFeeAmount", sumTotalFeeAmount);
			model.put("sumTotalVatAmount", sumTotalVatAmount);
			model.put("sumTotalNetAmount", sumTotalNetAmount);
			String newJsonTableEntry = gson.toJson(resultList);
			model.put("resultJson", newJsonTableEntry);
			model.put("summaryList", summaryList);
			request.getSession().setAttribute("sessionResultList", resultList);
		}

		if ("DATA_PAYMENT_EXT_TAIL".equals(form.getFeeTable())) {
			List<DataPaymentExtTailBean> summaryList = new ArrayList<>();
			List<DataPaymentExtTailBean> resultList = new ArrayList<>();
			summaryList = service.findListDataPaymentExtTailBeanById(form.getTransactionTailId());
			resultList = service.findSubFeeDataPaymentExtTail(summaryList.get(0));

			for (DataPaymentExtTailBean data : resultList) {
				sumTotalAmount = sumTotalAmount
						.add(data.getTotalAmount() == null ? BigDecimal.ZERO : data.getTotalAmount());
				sumTotalFeeAmount = sumTotalFeeAmount
						.add(data.getTotalFeeAmount() == null ? BigDecimal.ZERO : data.getTotalFeeAmount());
				sumTotalVatAmount = sumTotalVatAmount
						.add(data.getTotalVatAmount() == null ? BigDecimal.ZERO : data.getTotalVatAmount());
				sumTotalNetAmount = sumTotalNetAmount
						.add(data.getTotalNetAmount() == null ? BigDecimal.ZERO : data.getTotalNetAmount());
				sumTotalLine = sumTotalLine.add(data.getTotalLine() == null ? BigDecimal.ZERO : data.getTotalLine());
			}

			// For the EXT table the page's mId is taken from getDataPaymentExtTailId, not from
			// getTransactionTailId as in the other two branches.
			model.put("mId", summaryList.get(0).getDataPaymentExtTailId());
			model.put("sumTotalLine", sumTotalLine);
			model.put("sumTotalAmount", sumTotalAmount);
			model.put("sumTotalFeeAmount", sumTotalFeeAmount);
			model.put("sumTotalVatAmount", sumTotalVatAmount);
			model.put("sumTotalNetAmount", sumTotalNetAmount);
			String newJsonTableEntry = gson.toJson(resultList);
			model.put("resultJson", newJsonTableEntry);
			model.put("summaryList", summaryList);
			request.getSession().setAttribute("sessionResultList", resultList);
		}

		model.put(FORM_NAME, form);
		
	}

	/**
	 * Save handler: the page posts the parent id, feeTable and the edited lines as the JSON
	 * parameter jsonTableEntry.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {

		// The JSON must be an array of rows in the form type of the selected table; Gson maps it
		// onto that type below.
		String jsonTableEntry = request.getParameter("jsonTableEntry");
		Gson gson = JsonUtil.getGsonInstance();
		Date date = new Date();
		try {
			String mId = request.getParameter("id");
			// Without an id nothing is saved and only an error message is shown.
			if (VSMUtil.isNotEmpty(mId)) {
				log.info("jsonTableEntry " + jsonTableEntry);

				if ("DATA_PAYMENT_TAIL".equals(form.getFeeTable())) {
					// Exactly one of the three branches matches a known feeTable; an unknown value
					// saves nothing but still reports success.
					DataPaymentTailForm[] table = gson.fromJson(jsonTableEntry, DataPaymentTailForm[].class);
					service.saveTransactionDataPaymentTails(form, table, super.getUserId(request), mId);
				}

				if ("DATA_PAYMENT_DL_TAIL".equals(form.getFeeTable())) {
					DataPaymentDlTailForm[] table = gson.fromJson(jsonTableEntry, DataPaymentDlTailForm[].class);
					service.saveTransactionDataPaymentDlTails(form, table, super.getUserId(request), mId);
				}

				if ("DATA_PAYMENT_EXT_TAIL".equals(form.getFeeTable())) {
					DataPaymentExtTailForm[] table = gson.fromJson(jsonTableEntry, DataPaymentExtTailForm[].class);
					service.saveTransactionDataPaymentExtTails(form, table, super.getUserId(request), mId);
				}

				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อย", model);

				// The page is reloaded on the same request, so methodGET reads the posted id and
				// feeTable and shows the saved rows. If no feeTable parameter was posted, the
				// reload uses DATA_PAYMENT_TAIL.
				methodGET(form, model, request);

			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : ไม่มีรหัสไอดี", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The exception text is added to the error message shown on the page.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}

		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
