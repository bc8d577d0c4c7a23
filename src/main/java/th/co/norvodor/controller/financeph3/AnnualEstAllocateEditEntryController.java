package th.co.norvodor.controller.financeph3;

import java.util.List;

import th.co.norvodor.model.beanph3.form.DataRptAnnualEstAllocateForm;

/**
 * The pivot and total helpers the annual estimate search uses; they are the allocation screen's,
 * so a search result looks like the screen it was saved from.
 */
public class AnnualEstAllocateEditEntryController {

	private AnnualEstAllocateController allocateController = new AnnualEstAllocateController();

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
}
