package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.form.DataRptAnnualEstAllocateForm;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.util.VSMUtil;

/**
 * Shows one saved annual estimated allocation (request parameter "id" is its header id) as the
 * income (report type "7"), expense ("8") and actual ("9") blocks with their total rows. The
 * pivot and total helpers are the ones of the allocation screen, so a saved entry looks like the
 * screen it was saved from.
 */
@Controller
@RequestMapping("/financeph3/AnnualEstAllocateEditEntry")
public class AnnualEstAllocateEditEntryController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/financeph3/AnnualEstAllocateEditEntry";
	private static final String FORM_NAME = "DataStatementForm";
	private Logger log = Logger.getLogger(AnnualEstAllocateEditEntryController.class);

	private AnnualEstAllocateController allocateController = new AnnualEstAllocateController();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		String headerId = request.getParameter("id");
		List<DataRptAnnualEstAllocateForm> listIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listActual = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListActual = new ArrayList<DataRptAnnualEstAllocateForm>();
		try {
			if (VSMUtil.isNotEmpty(headerId)) {
				form.setDataGroupId(new BigDecimal(headerId));
				List<DataRptAnnualEstAllocateForm> listData = new DataStatementService().listDataRptAnnualEstDetail(form);
				if (listData != null && listData.size() > 0) {
					listIncome = resourcePivot(listData, "7");
					sumListIncome = sumListByMonth(listIncome, "7");
					listExpense = resourcePivot(listData, "8");
					sumListExpense = sumListByMonth(listExpense, "8");
					listActual = subTractAmountByGroupAccountH9(resourcePivot(listData, "9"));
					sumListActual = ratioRow(listActual);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
		model.put("monthly", Arrays.asList("ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.", "ก.ค.", "ส.ค.", "ก.ย.",
				"ต.ค.", "พ.ย.", "ธ.ค."));
		model.put("resultListIncome", listIncome);
		model.put("sumListIncome", sumListIncome);
		model.put("resultListExpense", listExpense);
		model.put("sumListExpense", sumListExpense);
		model.put("resultListActual", listActual);
		model.put("sumListActual", sumListActual);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/**
	 * One row per account group of the given report type, with the amounts spread over the months.
	 */
	public List<DataRptAnnualEstAllocateForm> resourcePivot(List<DataRptAnnualEstAllocateForm> list, String reportType) {
		return allocateController.resourcePivot(list, reportType);
	}

	/**
	 * The single total row of a block.
	 */
	public List<DataRptAnnualEstAllocateForm> sumListByMonth(List<DataRptAnnualEstAllocateForm> list, String reportType) {
		return allocateController.sumListByMonth(list, reportType);
	}

	/**
	 * The actual block: groups 70 to 73 with the derived rows 98 (71 minus 72) and 99 (98 minus 73).
	 */
	public List<DataRptAnnualEstAllocateForm> subTractAmountByGroupAccountH9(List<DataRptAnnualEstAllocateForm> list) {
		return allocateController.subTractAmountByGroupAccountH9(list);
	}

	/**
	 * The percent row of the actual block: group 73 divided by group 71, per month and in total, to
	 * five places. A month where either side is missing or 71 is zero gives 0.
	 */
	private List<DataRptAnnualEstAllocateForm> ratioRow(List<DataRptAnnualEstAllocateForm> listActual) {
		List<DataRptAnnualEstAllocateForm> result = new ArrayList<DataRptAnnualEstAllocateForm>();
		for (DataRptAnnualEstAllocateForm a : listActual) {
			if (!"71".equals(a.getGroupBankAccountH())) {
				continue;
			}
			for (DataRptAnnualEstAllocateForm b : listActual) {
				if (!"73".equals(b.getGroupBankAccountH())) {
					continue;
				}
				DataRptAnnualEstAllocateForm row = new DataRptAnnualEstAllocateForm();
				row.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
				row.setAmountJan(ratio(b.getAmountJan(), a.getAmountJan()));
				row.setAmountFeb(ratio(b.getAmountFeb(), a.getAmountFeb()));
				row.setAmountMar(ratio(b.getAmountMar(), a.getAmountMar()));
				row.setAmountApr(ratio(b.getAmountApr(), a.getAmountApr()));
				row.setAmountMay(ratio(b.getAmountMay(), a.getAmountMay()));
				row.setAmountJun(ratio(b.getAmountJun(), a.getAmountJun()));
				row.setAmountJul(ratio(b.getAmountJul(), a.getAmountJul()));
				row.setAmountAug(ratio(b.getAmountAug(), a.getAmountAug()));
				row.setAmountSep(ratio(b.getAmountSep(), a.getAmountSep()));
				row.setAmountOct(ratio(b.getAmountOct(), a.getAmountOct()));
				row.setAmountNov(ratio(b.getAmountNov(), a.getAmountNov()));
				row.setAmountDec(ratio(b.getAmountDec(), a.getAmountDec()));
				row.setSumAmount(ratio(b.getSumAmount(), a.getSumAmount()));
				result.add(row);
			}
		}
		return result;
	}

	private BigDecimal ratio(BigDecimal dividend, BigDecimal divisor) {
		if (VSMUtil.isEmpty(dividend) || VSMUtil.isEmpty(divisor) || divisor.signum() == 0) {
			return BigDecimal.ZERO;
		}
		return dividend.divide(divisor, 5, RoundingMode.HALF_EVEN);
	}

	/**
	 * Requests go to the annotated handlers, and this override returns no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
