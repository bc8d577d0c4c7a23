/*
 * Builds BA tracking spreadsheets in the legacy Excel format and exposes REST endpoints around
 * them. The export endpoint parses a payment date range, puts it on a form with the current user,
 * and hands it to a BaTrackingThreadService. genExcelBaTracking turns a list of tracking rows into
 * one workbook per region, or a single workbook when chk is 0, with one sheet per year and month.
 * Each workbook's bytes are stored in a map keyed by region. generateReportHeader and the
 * getStyle* helpers lay out each sheet and cache body styles per workbook. Two further endpoints
 * page through stored report jobs and delete jobs by id.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.DVConstraint;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataValidation;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.RpBaTrackingJobForm;
import th.co.norvodor.model.beanph3.form.VwBaTrackingForm;
import th.co.norvodor.model.beanph3.view.VwBaTrackingBean;
import th.co.norvodor.model.beanph3.view.VwRpBaTrackingBean;
import th.co.norvodor.model.service.job.BaTrackingThreadService;
import th.co.norvodor.model.service.report.ExcelReportService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class BATrackingExcelReport extends AbstractMTLRAMController {

	private Logger log = Logger
			.getLogger(th.co.norvodor.controller.rest.BATrackingExcelReport.class);
	/**
	 * A single mapper instance, reused by both JSON-reading endpoints to parse request parameters.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();

	/**
	 * Created directly rather than injected, so every request handled by this controller instance
	 * uses this same service object.
	 */
	private ExcelReportService excelReportService = new ExcelReportService();

	/**
	 * Only prepares and starts the background service; no spreadsheet bytes are written to this
	 * response. On success the status stays at its default, and any parsing or start-up exception
	 * changes it to 500.
	 */
	@RequestMapping(value = "/rest/BATrackingExcelReport/BATrackingExcelReport", method = RequestMethod.POST)
	@ResponseBody
	public void generateBaTrackingExcelReport(
			@RequestParam(value = "paymentDateFrom") String pam_paymentDateFrom,
			@RequestParam(value = "paymentDateTo") String pam_paymentDateTo,
			HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters) {
		// The form carries the parsed date range and the caller's user id into the service.
		VwBaTrackingForm form = new VwBaTrackingForm();
		try {
			log.info("Start...BATrackingExcelReport");
			Date paymentDateFrom = DateUtil.toDate(pam_paymentDateFrom);
			Date paymentDateTo = DateUtil.toDate(pam_paymentDateTo);
			form.setPaymentDateFrom(paymentDateFrom);
			form.setPaymentDateTo(paymentDateTo);
			form.setUserId(super.getUserId(request));
			// The second argument is passed as 0 as it stands; the service then has start() called
			// on it, and the handler logs its end without reading any result.
			BaTrackingThreadService baTrackingThreadService = new BaTrackingThreadService(
					form, 0);
			baTrackingThreadService.start();
		} catch (Exception ex) {
			// The exception is logged with its stack trace and not rethrown, so the client sees
			// only the status code.
			log.error(ex.toString(), ex);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		log.info("End...BATrackingExcelReport");

	}

	/**
	 * Returns region name to workbook bytes. With chk 0, every row goes into one workbook keyed
	 * "baTracking". Otherwise, rows are grouped by regionA, with empty regions treated as
	 * "notFoundBranch". Within a workbook, a new sheet starts whenever the year and month change
	 * from the previous row. Data rows begin at row 10, under the ten header rows. Any failure is
	 * logged and rethrown as a RuntimeException.
	 */
	public Map<String, byte[]> genExcelBaTracking(
			List<VwBaTrackingBean> list, int chk) {
		// Reassigned once per region, so this first instance only matters if region setup fails
		// before the loop.
		ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
		// Stays null only if the method throws, since the map is created before any other work.
		Map<String, byte[]> filesByRegion = null;
		try {
			int rownum = 0;
			// Tracks the region of the last row actually written, and later serves as the key for
			// the final re-write after the loop.
			String lastFilledRegion = "";
			filesByRegion = new HashMap<String, byte[]>();
			List<HSSFWorkbook> workbooks = new ArrayList<HSSFWorkbook>();
			try {
				// Used as the sentinel region for rows with an empty regionA, and as the starting
				// value when scanning region runs.
				String lastRegion = "notFoundBranch";
				boolean firstRow = true;
				List<String> regions = new ArrayList<String>();
				// With chk 0, the single "baTracking" entry accepts every row, because the match
				// test below short-circuits on chk == 0.
				if (chk == 0){
					regions = new ArrayList<String>();
					regions.add("baTracking");
					workbooks.add(new HSSFWorkbook());
				} else {
					// Each change of regionA between consecutive rows closes the previous run, so
					// regions and workbooks grow in step. For example, regions N,N,S,N give the
					// entries [N, S, N] and three workbooks. An empty list adds nothing here,
					// leaving only the "notFoundBranch" entry added after the loop.
					for (VwBaTrackingBean vwBaTrackingBean : list) {
						String regionA = VSMUtil.isNotEmpty(vwBaTrackingBean
								.getRegionA()) ? vwBaTrackingBean.getRegionA()
								: "notFoundBranch";
						// firstRow prevents recording the initial sentinel value as a region
						// before any row has been read.
						if (!firstRow && !lastRegion.equals(regionA)) {
							regions.add(lastRegion);
							workbooks.add(new HSSFWorkbook());
						}
						lastRegion = regionA;
						firstRow = false;
					}
					// The final run never triggers a change inside the loop, so it is added here.
					// This keeps regions.size() equal to workbooks.size().
					regions.add(lastRegion);
					workbooks.add(new HSSFWorkbook());
				}

				// Index 0 ("-") is used when monthA is empty, and indexes 1 to 12 are month
				// abbreviations. monthA must therefore parse to 0 through 12, or the sheet name
				// lookup throws.
				String[] monthName = { "-", "ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.",
						"พ.ค.", "มิ.ย.", "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.",
						"พ.ย.", "ธ.ค." };

				// One slot per workbook, because an HSSF cell style belongs to the workbook that
				// created it and cannot be shared across workbooks.
				HSSFCellStyle[] hssfCellStylesHeader = new HSSFCellStyle[regions
						.size()];
				HSSFCellStyle[] hssfCellStylesTitle = new HSSFCellStyle[regions
						.size()];
				HSSFCellStyle[] hssfCellStylesCenter = new HSSFCellStyle[regions
						.size()];
				HSSFCellStyle[] hssfCellStylesLeft = new HSSFCellStyle[regions
						.size()];
				HSSFCellStyle[] hssfCellStylesRight = new HSSFCellStyle[regions
						.size()];

				HSSFSheet hssfSheet = null;
				HSSFRow hssfRow = null;
				
				// After the loop finishes, this equals regions.size() - 1, the last workbook's
				// index.
				int maxIndex = 0 ;

				// Every region pass scans the whole list and keeps only rows whose region matches
				// this entry. The total work is therefore regions × rows.
				for (int re = 0; re < regions.size(); re++) {
					String monthIndexStr = "";
					maxIndex = re;
					// Cached styles are cleared for each workbook, so a style from another
					// workbook is never applied here.
					hssfCellStylesHeader[re] = null;
					hssfCellStylesTitle[re] = null;
					hssfCellStylesCenter[re] = null;
					hssfCellStylesLeft[re] = null;
					hssfCellStylesRight[re] = null;
					// A fresh stream per region ensures that toByteArray holds only this region's
					// workbook.
					xlsReport = new ByteArrayOutputStream();

					if (list.size() > 0) {
						for (int i = 0; i < list.size(); i++) {

							VwBaTrackingBean data = list.get(i);
							String textCheckRegion = regions.get(re);
							String dataCheckRegion = VSMUtil.isNotEmpty(data
									.getRegionA()) ? data.getRegionA()
									: "notFoundBranch";

							// Matching rows reset the month tracking only per region pass, because
							// monthIndexStr is declared inside the region loop.
							if (textCheckRegion.equals(dataCheckRegion)
									|| chk == 0) {
								lastFilledRegion = regions.get(re);
								// The key is "year month", e.g. "2566 3". A change starts a new
								// sheet. Rows sharing a month must be adjacent within a region,
								// because the workbook rejects a second sheet with the same name.
								if (!monthIndexStr.equals(data.getYearA() + " "
										+ data.getMonthA())) {
									log.info("monthIndexStr : "
											+ monthIndexStr + " /yymm : "
											+ data.getYearA() + " "
											+ data.getMonthA());
									// Both branches build the sheet name the same way. For
									// example, monthA "3" and yearA "2566" give the third
									// abbreviation followed by "2566".
									if (VSMUtil.isNotEmpty(monthIndexStr)) {
										hssfSheet = workbooks
												.get(re)
												.createSheet(
														monthName[Integer
																.parseInt(VSMUtil
																		.isNotEmpty(data
																				.getMonthA()) ? data
																				.getMonthA()
																				: "0")]
																+ data.getYearA());
									} else {
										hssfSheet = workbooks
												.get(re)
												.createSheet(
														monthName[Integer
																.parseInt(VSMUtil
																		.isNotEmpty(data
																				.getMonthA()) ? data
																				.getMonthA()
																				: "0")]
																+ data.getYearA());
									}

									// The header fills rows 0 to 9 of the new sheet, so data rows
									// continue at 10.
									hssfSheet = this.generateReportHeader(
											workbooks.get(re), hssfSheet);
									// Reset only when a new sheet begins; otherwise rownum keeps
									// counting down the current sheet.
									rownum = 10;
								}
	
								monthIndexStr = data.getYearA() + " "
										+ data.getMonthA();
	
								// rownum is post-incremented, so the row just created sits at
								// rownum - 1. The validation range below relies on this.
								hssfRow = hssfSheet.createRow(rownum++);
	
								HSSFCell hssfCell = null;
	
								// All 25 cells are created first, so the getCell calls below never
								// return null.
								for (int ii = 0; ii < 25; ii++) {
									hssfCell = hssfRow.createCell(ii);
								}
	
								// A ข้อมูลส่วนต้น
	
								hssfRow.getCell(0).setCellValue(
										VSMUtil.isNotEmpty(data.getRegionA()) ? data
												.getRegionA() : "");
								hssfRow.getCell(1).setCellValue(
										VSMUtil.isNotEmpty(data.getCountryA()) ? data
												.getCountryA() : "");
								hssfRow.getCell(2).setCellValue(
										VSMUtil.isNotEmpty(data.getRcCodeA()) ? data
												.getRcCodeA() : "");
								hssfRow.getCell(3).setCellValue(
										data.getBankBranchName());
								hssfRow.getCell(4).setCellValue(data.getDayA());
								hssfRow.getCell(5).setCellValue(
										data.getMonthA());
								hssfRow.getCell(6).setCellValue(data.getYearA());
	
								
								// Null amounts are written as 0 so the cell stays numeric and
								// picks up the right-aligned number format.
								BigDecimal amount = data.getAmount() != null ? data.getAmount() : BigDecimal.ZERO;
								hssfRow.getCell(7).setCellValue(amount.doubleValue());
								
								hssfRow.getCell(8).setCellValue(data.getRef1());
								hssfRow.getCell(9).setCellValue(data.getRef2());
	
								hssfRow.getCell(10).setCellValue(
										data.getInsuredName());
								hssfRow.getCell(11).setCellValue(
										data.getRegionB());
								hssfRow.getCell(12).setCellValue(
										data.getCountryB());
								hssfRow.getCell(13).setCellValue(
										data.getRcCodeB());
								hssfRow.getCell(14).setCellValue(
										data.getJobSectionB());
								hssfRow.getCell(15).setCellValue(
										data.getBasicPlanCode());
	
								
								BigDecimal policyAmount = data.getPolicyAmount() != null ? data.getPolicyAmount() : BigDecimal.ZERO;
								hssfRow.getCell(16).setCellValue(policyAmount.doubleValue());
								
								BigDecimal feeAmount = data.getFeeAmount() != null ? data.getFeeAmount() : BigDecimal.ZERO;
								hssfRow.getCell(17).setCellValue( feeAmount.doubleValue() );      
											
								hssfRow.getCell(18).setCellValue(
										data.getAppInDate());
								hssfRow.getCell(19).setCellValue(
										data.getApproveDate());
								hssfRow.getCell(20).setCellValue(
										data.getPolicyNo());
								hssfRow.getCell(21).setCellValue(
										data.getStatusCode());
	
								// สถานะไม่ app in เพิ่มAddValidation
								String[] noAppRemark2 = { "โปรดเลือกเหตุผล",
										"ขาดใบยินยอมหักบัญชี / โอนเงิน",
										"ยกเลิกก่อนงานเข้าระบบ" };
								// The drop-down list covers only column 22 of this single row.
								CellRangeAddressList addressList = new CellRangeAddressList(
										rownum - 1, rownum - 1, 22, 22);
								DVConstraint dvConstraint = DVConstraint
										.createExplicitListConstraint(noAppRemark2);
	
								HSSFDataValidation dataValidation = new HSSFDataValidation(
										addressList, dvConstraint);
								// Passing false keeps the drop-down arrow visible in the
								// spreadsheet.
								dataValidation.setSuppressDropDownArrow(false);
								hssfSheet.addValidationData(dataValidation);
								// The cell is pre-filled with the first list entry, the
								// placeholder prompt.
								hssfRow.getCell(22).setCellValue(
										noAppRemark2[0]);
	
								hssfRow.getCell(23).setCellValue(
										data.getNotede());
	
								// Each remark is normalised to "" when empty, so the cases below
								// only need emptiness tests.
								String valueRemark0 = VSMUtil
										.isNotEmpty(data.getRemark0()) ? data
										.getRemark0() : "";
								String valueRemark1 = VSMUtil
										.isNotEmpty(data.getRemark()) ? data
										.getRemark() : "";
								String valueRemark2 = VSMUtil
										.isNotEmpty(data.getRemark2()) ? data
										.getRemark2() : "";
	
								String valueRemark = "";
	
								// The seven branches join the non-empty remarks in the order
								// remark0, remark, remark2, separated by " / ". For example,
								// empty, "B", "C" gives "B / C". When all three are empty, no
								// branch matches and the value stays "".
								if (VSMUtil.isNotEmpty(valueRemark0)
										&& VSMUtil.isNotEmpty(valueRemark1)
										&& VSMUtil.isNotEmpty(valueRemark2)) {
									valueRemark = valueRemark0 + " / "
											+ valueRemark1 + " / "
											+ valueRemark2;
								} else if (VSMUtil.isNotEmpty(valueRemark0)
										&& VSMUtil.isEmpty(valueRemark1)
										&& VSMUtil.isEmpty(valueRemark2)) {
									valueRemark = valueRemark0;
								} else if (VSMUtil.isEmpty(valueRemark0)
										&& VSMUtil.isNotEmpty(valueRemark1)
										&& VSMUtil.isEmpty(valueRemark2)) {
									valueRemark = valueRemark1;
								} else if (VSMUtil.isEmpty(valueRemark0)
										&& VSMUtil.isEmpty(valueRemark1)
										&& VSMUtil.isNotEmpty(valueRemark2)) {
									valueRemark = valueRemark2;
								} else if (VSMUtil.isEmpty(valueRemark0)
										&& VSMUtil.isNotEmpty(valueRemark1)
										&& VSMUtil.isNotEmpty(valueRemark2)) {
									valueRemark = valueRemark1 + " / "
											+ valueRemark2;
								} else if (VSMUtil.isNotEmpty(valueRemark0)
										&& VSMUtil.isEmpty(valueRemark1)
										&& VSMUtil.isNotEmpty(valueRemark2)) {
									valueRemark = valueRemark0 + " / "
											+ valueRemark2;
								} else if (VSMUtil.isNotEmpty(valueRemark0)
										&& VSMUtil.isNotEmpty(valueRemark1)
										&& VSMUtil.isEmpty(valueRemark2)) {
									valueRemark = valueRemark0 + " / "
											+ valueRemark1;
								}
	
								hssfRow.getCell(24).setCellValue(valueRemark);
	
								// Numeric columns 7, 16 and 17 get the right-aligned number style.
								// Text-heavy columns get left alignment, and the rest are centred.
								// Each style is built once per workbook and then reused from the
								// array.
								for (int c = 0; c < 25; c++) {
	
									hssfCell = hssfRow.getCell(c);
									if (null == hssfCell) {
										hssfCell = hssfRow.createCell(c);
									}
									// getStyleBodyRight returns the cached style when it is
									// non-null, so only the first numeric cell of a workbook
									// creates a style.
									if (c == 7 || c == 16 || c == 17) {
										hssfCellStylesRight[re] = this
												.getStyleBodyRight(
														workbooks.get(re),
														hssfCellStylesRight[re]);
										hssfCell.setCellStyle(hssfCellStylesRight[re]);
									} else if (c == 3 || c == 10 || c == 14
											|| c == 15 || c == 22 || c == 23
											|| c == 24) {
										hssfCellStylesLeft[re] = this
												.getStyleBodyLeft(
														workbooks.get(re),
														hssfCellStylesLeft[re]);
										hssfCell.setCellStyle(hssfCellStylesLeft[re]);
									} else {
										hssfCellStylesCenter[re] = this
												.getStyleBodyCenter(
														workbooks.get(re),
														hssfCellStylesCenter[re]);
										hssfCell.setCellStyle(hssfCellStylesCenter[re]);
									}
								}
							}
						}
					} else {
						// With an empty list, each workbook gets a single "no data" sheet instead
						// of month sheets.
						hssfSheet = workbooks.get(re).createSheet(
								"ไม่พบข้อมูล");
	
						hssfSheet = this.generateReportHeader(
								workbooks.get(re), hssfSheet);
	
						// Row 10 is the first row below the header, matching where data rows would
						// start.
						hssfRow = hssfSheet.createRow(10);
	
						HSSFCell hssfCell = null;
						for (int ii = 0; ii < 24; ii++) {
							hssfCell = hssfRow.createCell(ii);
							hssfCellStylesCenter[re] = this.getStyleBodyCenter(
									workbooks.get(re), hssfCellStylesCenter[re]);
							hssfCell.setCellStyle(hssfCellStylesCenter[re]);
						}
	
						hssfRow.getCell(0).setCellValue("ไม่พบข้อมูล");
	
						// Columns 0 to 23 are merged so the single message spans the table width.
						CellRangeAddress cellRangeAddress8 = new CellRangeAddress(
								10, 10, 0, 23);
						hssfSheet.addMergedRegion(cellRangeAddress8);
					}
					// Serialises this workbook into the fresh stream created for this region.
					workbooks.get(re).write(xlsReport);
					// An empty region name is stored as "notFoundBranch". A region appearing in
					// two runs reuses the same key, so the later workbook replaces the earlier
					// one.
					filesByRegion.put(VSMUtil.isNotEmpty(regions.get(re)) ? regions
							.get(re) : "notFoundBranch",xlsReport.toByteArray());
				}
				// Reuses the last region's stream after reset, re-writes the workbook at maxIndex,
				// and stores it under lastFilledRegion.
				if (list.size() > 0) {
					xlsReport.reset();
					workbooks.get(maxIndex).write(xlsReport);
					filesByRegion.put(lastFilledRegion,xlsReport.toByteArray());
				}
			} catch (Exception jrex) {
				log.error("[BA ERROR01] " + jrex.toString());
				// The inner handler keeps the cause chained; the outer handler then wraps it
				// again.
				throw new RuntimeException(jrex.toString(), jrex);
			}
		} catch (Exception ex) {
			log.error("[BA ERROR02] " + ex.toString());
			// The new exception carries only the message text, without the cause.
			throw new RuntimeException(ex.toString());
		} finally {
			try {
				// Closes the stream that was last assigned to xlsReport.
				xlsReport.close();
			} catch (IOException e) {
				log.error("[BA ERROR03] " + e.toString());
			}
		}

		return filesByRegion;
	}

	/**
	 * Writes the fixed title block, the conditions, the notices and a two-row column header into
	 * the sheet, then returns that same sheet. Row 8 holds merged group captions and row 9 the 25
	 * column captions. Data rows are therefore expected from row 10. Every failure is logged and
	 * rethrown as a RuntimeException.
	 */
	public HSSFSheet generateReportHeader(HSSFWorkbook workbook,
			HSSFSheet hssfSheet) {
		log.info("[BA] generate Header generateReportHeader");

		// Column widths are in 1/256 of a character width, so 2500 is roughly ten characters wide.
		// Each width matches the data column with the same index.
		try {

			// Header
			hssfSheet.setColumnWidth(0, 2500); // A ภาค
			hssfSheet.setColumnWidth(1, 2500); // เขต
			hssfSheet.setColumnWidth(2, 4500); // RC Code
			hssfSheet.setColumnWidth(3, 8000); // สาขา
			hssfSheet.setColumnWidth(4, 2500); // วัน
			hssfSheet.setColumnWidth(5, 2500); // เดือน
			hssfSheet.setColumnWidth(6, 2500); // ปี
			hssfSheet.setColumnWidth(7, 4500); // จำนวนเงินโอน

			hssfSheet.setColumnWidth(8, 3500); // Ref1 รหัสคนขาย
			hssfSheet.setColumnWidth(9, 4500); // Ref2 เลขที่ใบคำขอเอาประกัน

			hssfSheet.setColumnWidth(10, 8000); // ชื่อลูกค้า
			hssfSheet.setColumnWidth(11, 2500); // B ภาค
			hssfSheet.setColumnWidth(12, 2500); // เขต
			hssfSheet.setColumnWidth(13, 4500); // RC Code
			hssfSheet.setColumnWidth(14, 8000); // สาขา
			hssfSheet.setColumnWidth(15, 8200); // แบบ

			hssfSheet.setColumnWidth(16, 3000); // เบี้ยตามกรมธรรม์
			hssfSheet.setColumnWidth(17, 3000); // Fee

			hssfSheet.setColumnWidth(18, 3500); // App In date
			hssfSheet.setColumnWidth(19, 3500); // Approve date

			hssfSheet.setColumnWidth(20, 4500); // เลขที่กรมธรรม์
			hssfSheet.setColumnWidth(21, 3000); // สถานะกรมธรรม์

			hssfSheet.setColumnWidth(22, 6000); // สาเหตุ App in
			hssfSheet.setColumnWidth(23, 9000); // สาเหตุ pending
			hssfSheet.setColumnWidth(24, 9000); // หมายเหตุ

			int rownum = 0;

			// Rows 3, 4 and 7 are left uncreated as blank spacing.
			HSSFRow hssfRow = hssfSheet.createRow(0);
			hssfRow.setHeight((short) 550);

			HSSFCell hssfCell = null;

			hssfCell = hssfRow.createCell(0);

			// A new title style and font are created on each call, so every header cell gets its
			// own style object.
			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 13,
					(short) 1));

			hssfRow.getCell(0)
					.setCellValue(
							"BA Tracking (Life) ติดตามผลการขายประกัน (ยอดที่รายงานต้องเป็นผลงานขายของสาขาที่มีการ Pay เงินจริงเท่านั้น!!)");
			// The title spans columns 0 to 12, and so do the notice rows below.
			CellRangeAddress cellRangeTitle1 = new CellRangeAddress(0, 0, 0, 12);
			hssfSheet.addMergedRegion(cellRangeTitle1);

			hssfRow = hssfSheet.createRow(1);
			hssfRow.setHeight((short) 450);

			hssfCell = hssfRow.createCell(0);
			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 11,
					(short) 1));
			hssfRow.getCell(0).setCellValue("เงื่อนไข");

			hssfCell = hssfRow.createCell(1);

			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 11,
					(short) 1));
			hssfRow.getCell(1).setCellValue(
					"1. ผลงานขาย Retail ที่เป็นเงินโอนเข้าบัญชี 089-1-09456-6 และ 089-1-10988-1");
			CellRangeAddress cellRangeTitle2 = new CellRangeAddress(1, 1, 1, 12);
			hssfSheet.addMergedRegion(cellRangeTitle2);

			hssfRow = hssfSheet.createRow(2);
			hssfRow.setHeight((short) 450);

			hssfCell = hssfRow.createCell(1);
			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 11,
					(short) 1));
			hssfRow.getCell(1)
					.setCellValue(
							"2. รายการเงินโอนที่ยังเป็น No-app (ยังไม่ได้เข้างาน app-in) สาขาที่โอนเงินจะเป็น 3 หลัก ซึ่งไม่สามารถระบุได้ว่าเป็นสาขาหลัก หรือสาขาย่อย");
			CellRangeAddress cellRangeTitle3 = new CellRangeAddress(2, 2, 1, 12);
			hssfSheet.addMergedRegion(cellRangeTitle3);

			hssfRow = hssfSheet.createRow(5);
			hssfRow.setHeight((short) 450);
			hssfCell = hssfRow.createCell(0);
			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 11,
					(short) 1));
			hssfRow.getCell(0)
					.setCellValue(
							"**ขอความร่วมมือผู้รับผิดชอบทำรายงานกรอกข้อมูลให้ครบและถูกต้อง!! และอัพเดทสถานะของแอปในช่องหมายเหตุก่อนส่งทุกเย็น");
			CellRangeAddress cellRangeTitle5 = new CellRangeAddress(5, 5, 0, 12);
			hssfSheet.addMergedRegion(cellRangeTitle5);

			hssfRow = hssfSheet.createRow(6);
			hssfRow.setHeight((short) 450);

			hssfCell = hssfRow.createCell(0);
			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 11,
					(short) 1));
			hssfRow.getCell(0)
					.setCellValue(
							"**เคสที่ยกเลิกให้ลบเฉพาะตัวเลขในช่องค่า Fee ออก");
			CellRangeAddress cellRangeTitle6 = new CellRangeAddress(6, 6, 0, 12);
			hssfSheet.addMergedRegion(cellRangeTitle6);

			// Row 6 also carries, at its far right, the generation date label in column 23 and the
			// date in column 24.
			hssfCell = hssfRow.createCell(23);
			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 10,
					(short) 2));
			hssfRow.getCell(23).setCellValue("จัดทำเอกสารชุดนี้ ณ วันที่");

			hssfCell = hssfRow.createCell(24);
			hssfCell.setCellStyle(this.getStyleTitle(workbook, (short) 10,
					(short) 2));
			// The date is the date the sheet was generated, formatted as dd/MM/yyyy.
			hssfRow.getCell(24).setCellValue(
					DateUtil.toFormatString(new Date(), "dd/MM/yyyy"));

			// Row 8 is the group caption row, and the next createRow lands on row 9.
			rownum = 8;

			hssfRow = hssfSheet.createRow(rownum++);
			hssfRow.setHeight((short) 450);
			// Only columns 0 to 19 are created in this row, which cover the five merged groups
			// below.
			for (int ii = 0; ii <= 19; ii++) {
				hssfCell = hssfRow.createCell(ii);
				hssfCell.setCellStyle(this.getStyleHeader(workbook));
			}
			hssfRow.getCell(0).setCellValue("สาขาตามเงินที่โอน");
			hssfRow.getCell(4).setCellValue("ข้อมูลตามเงินที่โอน");
			hssfRow.getCell(11).setCellValue("สาขาเจ้าของผลงาน (สาขาส่งงาน)");
			hssfRow.getCell(15).setCellValue("ผลิตภัณฑ์");
			hssfRow.getCell(18).setCellValue("ผลการติดตาม");

			// The groups span columns 0–3, 4–10, 11–14, 15–17 and 18–19. Each caption was written
			// into the first cell of its span.
			CellRangeAddress cellRangeAddress1 = new CellRangeAddress(8, 8, 0,
					3); // New headerRow
			CellRangeAddress cellRangeAddress2 = new CellRangeAddress(8, 8, 4,
					10);
			CellRangeAddress cellRangeAddress3 = new CellRangeAddress(8, 8, 11,
					14);
			CellRangeAddress cellRangeAddress4 = new CellRangeAddress(8, 8, 15,
					17);
			CellRangeAddress cellRangeAddress5 = new CellRangeAddress(8, 8, 18,
					19);

			hssfSheet.addMergedRegion(cellRangeAddress1);
			hssfSheet.addMergedRegion(cellRangeAddress2);
			hssfSheet.addMergedRegion(cellRangeAddress3);
			hssfSheet.addMergedRegion(cellRangeAddress4);
			hssfSheet.addMergedRegion(cellRangeAddress5);

			hssfRow = hssfSheet.createRow(rownum++);
			hssfRow.setHeight((short) 800);

			// All 25 columns get a caption, one per data column written by genExcelBaTracking.
			for (int ii = 0; ii < 25; ii++) {
				hssfCell = hssfRow.createCell(ii);
				hssfCell.setCellStyle(this.getStyleHeader(workbook));
			}
			hssfRow.getCell(0).setCellValue("ภาค");
			hssfRow.getCell(1).setCellValue("เขต");
			hssfRow.getCell(2).setCellValue("RC Code");
			hssfRow.getCell(3).setCellValue("สาขา");

			hssfRow.getCell(4).setCellValue("วัน");
			hssfRow.getCell(5).setCellValue("เดือน");
			hssfRow.getCell(6).setCellValue("ปี");
			hssfRow.getCell(7).setCellValue("จำนวนเงินโอน");

			hssfRow.getCell(8).setCellValue("Ref1 (รหัสคนขาย)");
			hssfRow.getCell(9).setCellValue("Ref2 (เลขที่ใบคำขอเอาประกัน)");
			hssfRow.getCell(10).setCellValue("ชื่อลูกค้า");

			hssfRow.getCell(11).setCellValue("ภาค");
			hssfRow.getCell(12).setCellValue("เขต");
			hssfRow.getCell(13).setCellValue("RC Code");
			hssfRow.getCell(14).setCellValue("สาขา");
			hssfRow.getCell(15).setCellValue("แบบประกัน");
			hssfRow.getCell(16).setCellValue("เบี้ยตามกรมธรรม์");
			hssfRow.getCell(17).setCellValue("Fee (ประมาณการ)");

			hssfRow.getCell(18).setCellValue("วันที่ App in");
			hssfRow.getCell(19).setCellValue("วันที Approve");

			hssfRow.getCell(20).setCellValue("เลขที่กรมธรรม์");
			hssfRow.getCell(21).setCellValue("สถานะกรมธรรม์");

			hssfRow.getCell(22).setCellValue("สาเหตุ App in");
			hssfRow.getCell(23).setCellValue("สาเหตุ Pending");

			hssfRow.getCell(24).setCellValue("หมายเหตุ");

		} catch (Exception ex) {
			log.error("[BA ERROR04] " + ex.toString());
			throw new RuntimeException(ex.toString());
		}

		return hssfSheet;
	}

	/**
	 * Returns a new bordered, wrapped, bold 10pt style centred both ways. A new style and font are
	 * created on every call, with no caching.
	 */
	public HSSFCellStyle getStyleHeader(HSSFWorkbook workbook) {
		HSSFCellStyle styleHeader = null;
		try {
			 // The same thin border is applied to all four sides.
			 short border = HSSFCellStyle.BORDER_THIN;
			 styleHeader = workbook.createCellStyle();
			 styleHeader.setWrapText(true);
			 
			 styleHeader.setBorderBottom(border);
			 styleHeader.setBorderRight(border);
			 styleHeader.setBorderTop(border);
			 styleHeader.setBorderLeft(border);
			
			 // set font style
			 HSSFFont font = workbook.createFont();
			 font.setFontName("Tahoma");
			 font.setFontHeightInPoints((short) 10);
			 font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
			
			 styleHeader.setFont(font);
			 styleHeader.setAlignment(HSSFCellStyle.ALIGN_CENTER);
			 styleHeader.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
			
		} catch (Exception ex) {
			log.error("[BA getStyleHeader] " + ex.toString());
			throw new RuntimeException(ex.toString());
		}
		return styleHeader;
	}

	/**
	 * Creates a fresh bold, wrapped style each call. fontSize is in points, and align is passed
	 * unchanged to setAlignment.
	 */
	public HSSFCellStyle getStyleTitle(HSSFWorkbook workbook, short fontSize,
			short align) {
		HSSFCellStyle styleTitle = null;
		try {
			styleTitle = workbook.createCellStyle();
			styleTitle.setWrapText(true);
			// set font style
			HSSFFont font = workbook.createFont();
			font.setFontName("Tahoma");
			font.setFontHeightInPoints(fontSize);
			font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);

			styleTitle.setFont(font);
			styleTitle.setAlignment(align);
			styleTitle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);

		} catch (Exception ex) {
			log.error("[BA getStyleTitle] " + ex.toString());
			throw new RuntimeException(ex.toString());
		}
		return styleTitle;
	}

	/**
	 * Lazy cache: builds a centred 8pt bordered style only when the passed style is null.
	 * Otherwise it returns the argument unchanged. Callers store the result back into their
	 * per-workbook slot.
	 */
	public HSSFCellStyle getStyleBodyCenter(HSSFWorkbook workbook,
			HSSFCellStyle styleBodyCenter) {
		try {
			// A non-null argument must come from the same workbook, because it is returned without
			// checking.
			if (null == styleBodyCenter) {
				 short border = HSSFCellStyle.BORDER_THIN;
				 styleBodyCenter = workbook.createCellStyle();
				 styleBodyCenter.setWrapText(true);
				 styleBodyCenter.setBorderBottom(border);
				 styleBodyCenter .setBorderRight(border);
				 styleBodyCenter .setBorderTop(border);
				 styleBodyCenter .setBorderLeft(border);
				
				 HSSFFont font = workbook.createFont();
				 font.setFontName("Tahoma");
				 font.setFontHeightInPoints((short) 8);
				 styleBodyCenter.setFont(font);
				 styleBodyCenter.setAlignment(HSSFCellStyle.ALIGN_CENTER);
				
			}
		} catch (Exception ex) {
			log.error("[BA getStyleBodyCenter] " + ex.toString());
			throw new RuntimeException(ex.toString());
		}
		return styleBodyCenter;
	}

	/**
	 * Same caching contract as the centre variant, with left alignment.
	 */
	public HSSFCellStyle getStyleBodyLeft(HSSFWorkbook workbook,
			HSSFCellStyle styleBodyLeft) {
		try {
			if (null == styleBodyLeft) {
				 short border = HSSFCellStyle.BORDER_THIN;
				 styleBodyLeft = workbook.createCellStyle();
				 styleBodyLeft.setWrapText(true);
				 styleBodyLeft.setBorderBottom(border);
				 styleBodyLeft .setBorderRight(border);
				 styleBodyLeft .setBorderTop(border);
				 styleBodyLeft .setBorderLeft(border);
				
				 HSSFFont font = workbook.createFont();
				 font.setFontName("Tahoma");
				 font.setFontHeightInPoints((short) 8);
				 styleBodyLeft.setFont(font);
				 styleBodyLeft.setAlignment(HSSFCellStyle.ALIGN_LEFT);
				
			}
		} catch (Exception ex) {
			log.error("[BA getStyleBodyLeft] " + ex.toString());
			throw new RuntimeException(ex.toString());
		}
		return styleBodyLeft;
	}

	/**
	 * Same caching contract, with right alignment plus a thousands-separated, two-decimal number
	 * format.
	 */
	public HSSFCellStyle getStyleBodyRight(HSSFWorkbook workbook,
			HSSFCellStyle styleBodyRight) {
		try {
			if (null == styleBodyRight) {
				 short border = HSSFCellStyle.BORDER_THIN;
				 styleBodyRight = workbook.createCellStyle();
				 styleBodyRight.setWrapText(true);
				 styleBodyRight.setBorderBottom(border);
				 styleBodyRight .setBorderRight(border);
				 styleBodyRight .setBorderTop(border);
				 styleBodyRight .setBorderLeft(border);
				
				 HSSFFont font = workbook.createFont();
				 font.setFontName("Tahoma");
				 font.setFontHeightInPoints((short) 8);
				 styleBodyRight.setFont(font);
				 styleBodyRight.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
				 // With this format, 1234.5 displays as 1,234.50.
				 styleBodyRight.setDataFormat(workbook.createDataFormat().getFormat("#,##0.00"));
			}
		} catch (Exception ex) {
			log.error("[BA getStyleBodyRight] " + ex.toString());
			throw new RuntimeException(ex.toString());
		}
		return styleBodyRight;
	}

	// BA Tracking Report
	@RequestMapping(value = "/rest/BATrackingExcelReport/SearchRpBaTrackingJob", method = RequestMethod.POST)
	@ResponseBody
	public Object[] searchRpBaTrackingJob(
			@RequestParam(value = "form") String formJson,
			@RequestParam(value = "currentPage") int currentPage,
			HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters) {
		// Returns a four-element array: the status result, the current page of jobs, that page's
		// size and the total job count. On failure the list remains empty, the count remains 0,
		// and the status carries the exception text.
		List<VwRpBaTrackingBean> rpBaTrackingJobBeanList = new ArrayList<VwRpBaTrackingBean>();
		RpBaTrackingJobForm form = new RpBaTrackingJobForm();
		RestMessageResult restResult = new RestMessageResult();
		// Starts at 0 so the response still carries a count if the search fails.
		Integer countBaJob = new Integer("0");
		
		try {
			log.info("Start...SearchRpBaTrackingJob");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				// An empty form parameter leaves the default form in place, so the search runs
				// with only the broker id set.
				form = mapper.readValue(formJson, RpBaTrackingJobForm.class);
			}
			
			// The broker id always comes from the request, overriding any value sent in the JSON.
			form.setBrokerId(super.getUserBrokerId(request));
			
			// The page number is passed through unchanged with the shared default page size.
			rpBaTrackingJobBeanList = excelReportService
					.searchRpBaTrackingPaging(form, currentPage,
							VSMUtil.PAGING_SIZE_DEFAULT);
			// The total is fetched with no form argument, so it does not depend on the search
			// filters.
			countBaJob = excelReportService.countRpBaReport();
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End...SearchRpBaTrackingJob");

		// The third element is the size of this page only; the fourth is the separate total.
		return new Object[] { restResult, rpBaTrackingJobBeanList,
				rpBaTrackingJobBeanList.size() ,countBaJob};
	}

	/**
	 * Deletes report jobs by id and returns a one-element array holding the status. A false result
	 * from the service becomes an error status with a fixed message. An exception becomes an error
	 * status carrying the exception text.
	 */
	@RequestMapping(value = "/rest/BATrackingExcelReport/DeleteRpBaTrackingJobByBaId", method = RequestMethod.POST)
	@ResponseBody
	public Object[] deleteRpBaTrackingJobByBaId(
			@RequestParam(value = "baIdList") String formJson,
			HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters) {
		List<BigDecimal> baIdList = new ArrayList<BigDecimal>();
		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false;

		try {
			log.info("Starting.. DeleteRpBaTrackingJobByBaId");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				// The parameter must be a JSON array of numbers. An empty parameter leaves an
				// empty list, which is still passed to the service.
				baIdList = mapper.readValue(formJson,
						new TypeReference<List<BigDecimal>>() {
				});
			}

			// Success is decided only by the boolean the service returns.
			flag = excelReportService.deleteRpBaTrackingJobByBaId(baIdList);
			if (flag) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้");
			}
			
		} catch (Exception ex) {

			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End...DeleteRpBaTrackingJobByBaId");
		return new Object[] { restResult };
	}

	/**
	 * Returns no view; requests reach this controller through the annotated mapping methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
