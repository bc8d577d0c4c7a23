/*
 * Serves a bank reconcile report page and, on a POST carrying a "pdf" parameter, renders the
 * report as a PDF into the response. The POST handler loads the report rows, passes them through
 * decorateReportList, then hands the result to generatePDFReport. decorateReportList turns the
 * flat rows into a layout with group totals, difference rows and running sums, keeping a count of
 * inserted rows so it can find earlier rows in the output list. main is a standalone routine that
 * reads records for the id 104 and sends them through MagicWSProduction, where each later send
 * depends on the first one returning "1".
 */
package th.co.norvodor.controller.report;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.form.TmpRptBankReconcileForm;
import th.co.norvodor.model.bean.temp.TmpMhmast01Bean;
import th.co.norvodor.model.bean.temp.TmpRptBankReconcileBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.service.ReportServices;
import th.co.norvodor.model.service.as400.MagicWSProduction;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping(value = "/report/ExampleReport")
public class ExampleReportController {

	/**
	 * Every failure in this controller is only logged here and never rethrown, so callers cannot
	 * tell a failed report from an empty one.
	 */
	private Logger log = Logger.getLogger(ExampleReportController.class);
	/**
	 * Used both as the GET view and as the POST fallback view when no PDF reached the client.
	 */
	private static final String MY_PAGE = "/report/ExampleReport";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(HttpServletRequest request) {
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(HttpServletRequest request,
			Map<String, Object> parameter, HttpServletResponse response) {		
		List<TmpRptBankReconcileBean> tmpRptBankReconcileBeans = new ArrayList();
		ReportServices reportServices = new ReportServices();
		try {			
			TmpRptBankReconcileBean tmpRptBankReconcileBean =  new TmpRptBankReconcileBean();
			// Rows are selected by this process id, so the report lists only rows stored under
			// "sample_user".
			tmpRptBankReconcileBean.setProcessId("sample_user");
			tmpRptBankReconcileBeans = reportServices.getBankReconcileListReport(tmpRptBankReconcileBean);
						
			generatePDFReport(request,response,parameter,decorateReportList(tmpRptBankReconcileBeans));
			
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} 
		// Writing and flushing the PDF commits the response, and a null view name then tells
		// Spring MVC the response is already handled. If the report failed and nothing was
		// written, the page view is rendered instead.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Input must be ordered so that the rows of each cycle come in ascending type (5, 10, 20, 30).
	 * A group's closing rows are emitted when a row with a type past that group arrives. Any
	 * exception, for example a row with a null type or amount, is logged and the partly built list
	 * is returned.
	 */
	public List<TmpRptBankReconcileForm> decorateReportList(List<TmpRptBankReconcileBean> tmpRptBankReconcileBeans){		
		List<TmpRptBankReconcileForm> tmpRptBankReconcileBeanList = new ArrayList<TmpRptBankReconcileForm>();
		try {	
			
			BigDecimal sumAmountGroupType05 = BigDecimal.ZERO;
			BigDecimal sumAmountGroupType10 = BigDecimal.ZERO;
			
			BigDecimal sumAmountGroupType20 = BigDecimal.ZERO;
			BigDecimal sumAmountGroupType30 = BigDecimal.ZERO;
			
			//ใช้ คำนวณ ตอนท้าย
			BigDecimal sumDifference20 =  BigDecimal.ZERO;
			//ใช้ เช็ค Point
			Integer indexType10 = new Integer(10);			
			Integer indexType20 = new Integer(20);
			Integer indexType30 = new Integer(30);			
			// count holds how many extra rows have been inserted, so the output list has i + count
			// entries before row i is appended. Its last entry is therefore at i + count - 1.
			int index10 = 0,index20 = 0,index30 = 0,count=0; 
			
			Calendar.getInstance();
			String[] splDetail = new String[2];
			for (int i = 0; i < tmpRptBankReconcileBeans.size(); i++) {
				TmpRptBankReconcileForm tmpRptBankReconcileForm = new TmpRptBankReconcileForm();
				TmpRptBankReconcileBean tmpRptBankReconcileBean = tmpRptBankReconcileBeans.get(i);
				// Each input bean is copied into a new form, so the rewriting of detail and amount
				// below leaves the input list unchanged.
				BeanUtils.copyProperties(tmpRptBankReconcileBean,tmpRptBankReconcileForm);
				
				//อธิบาย Detail + Type
				tmpRptBankReconcileForm.setrDetail("["+tmpRptBankReconcileForm.getrType()+"] "+tmpRptBankReconcileForm.getrDetail());				
				
				//จัด Detail ให้ดูง่าย
				if(!tmpRptBankReconcileForm.getrType().equals(new Integer(5))){
					//ก่อน *, ทำช่องว่าง 
					tmpRptBankReconcileForm.setrDetail("         "+tmpRptBankReconcileForm.getrDetail());					
				}else{
					//ไม่ต้อง Amount
					tmpRptBankReconcileForm.setTotalRAmount(tmpRptBankReconcileForm.getrAmount());
					// Type 5 amounts move to the total column and also feed the next type-10
					// difference. Every group closure resets this sum to zero.
					sumAmountGroupType05 = sumAmountGroupType05.add(tmpRptBankReconcileForm.getrAmount());
					tmpRptBankReconcileForm.setrAmount(null);
				}
				
				//หาเศษต่างระหว่าง 10 กับ 20
				if(tmpRptBankReconcileForm.getrType().equals(new Integer(10))){
					sumAmountGroupType10 = sumAmountGroupType10.add(tmpRptBankReconcileForm.getrAmount());
					index10 = index10+1;
				}else if(tmpRptBankReconcileForm.getrType().equals(new Integer(20))){
					sumAmountGroupType20 = sumAmountGroupType20.add(tmpRptBankReconcileForm.getrAmount());	
					index20 = index20+1;
				}else if(tmpRptBankReconcileForm.getrType().equals(new Integer(30))){					
					
					// The first two type-30 rows of a run are added and any later ones are
					// subtracted. For example, 500, 200, 50 gives 500 + 200 - 50 = 650.
					if(index30 == 0 || index30 == 1){
						if(index30 == 0){
							// Only the first type-30 row sets the caption used for the type-30
							// summary row. When the marker is found, the text before it is rebuilt
							// with the marker and that row's formatted as-of date.
							splDetail = tmpRptBankReconcileForm.getrDetail().split("ณ ");
							
							if(splDetail.length > 1){
								splDetail[0] = splDetail[0] + " ณ "+DateUtil.toFormatStringWebEN(tmpRptBankReconcileForm.getDateAsOff());
							}
						}
						sumAmountGroupType30 = sumAmountGroupType30.add(tmpRptBankReconcileForm.getrAmount());
					}else{
						sumAmountGroupType30 = sumAmountGroupType30.subtract(tmpRptBankReconcileForm.getrAmount());
					}
					index30 = index30+1;					
				}
				
				TmpRptBankReconcileForm form = new TmpRptBankReconcileForm();
				
				//10+
				if(index10 >= 1  && ((tmpRptBankReconcileForm.getrType().compareTo(indexType10) > 0))){
					
					int index = index10>1?0:0;
					
					//Amount
					form = tmpRptBankReconcileBeanList.get(i+(count-1));
					// Example: rows 5(100), 10(40), 10(60), then 20 at i=3 with count=0. Entry 2,
					// the last type-10 row, gets total 100. A difference row of 100 + 100 = 200 is
					// then inserted.
					form.setTotalRAmount(sumAmountGroupType10);
														
					//ตั้ง Row ใหม่
					form = new TmpRptBankReconcileForm();
					
					//Difference 
					sumDifference20 = sumAmountGroupType10.add(sumAmountGroupType05);
					form.setTotalRAmount(sumDifference20);
					form.setBankAccountNo(tmpRptBankReconcileForm.getBankAccountNo());
										
					tmpRptBankReconcileBeanList.add(form);			
										
					// The difference row was added to the output, so count must grow for later
					// lookups of the last row to stay correct.
					count++;
					index10 = 0;
					sumAmountGroupType10 = BigDecimal.ZERO;
					sumAmountGroupType05 = BigDecimal.ZERO;;
				}
			
				//20 +
				if(index20 >= 1 && ((tmpRptBankReconcileForm.getrType().compareTo(indexType20) > 0))){
					
					int index = index20>1?1:0;
					
					//Amount
					form = tmpRptBankReconcileBeanList.get(i+(count-1));
					form.setTotalRAmount(sumAmountGroupType20);
					
					form = new TmpRptBankReconcileForm();
					form.setrDetail("  - ยอดเงินตามบัญชี ");
					
					//Difference 
					form.setTotalRAmount(sumDifference20.subtract(sumAmountGroupType20));	
					form.setBankAccountNo(tmpRptBankReconcileForm.getBankAccountNo());
					// Continuing the example, the next type-30 row sets the last type-20 row's
					// total to 30. It then inserts two rows, each holding 200 - 30 = 170.
					tmpRptBankReconcileBeanList.add(form);
					
					form = new TmpRptBankReconcileForm();
					form.setrDetail("  - กระทบยอดเงินตามบัญชี Manual ");
					form.setBankAccountNo(tmpRptBankReconcileForm.getBankAccountNo());
					
					
					//Difference
					form.setTotalRAmount(sumDifference20.subtract(sumAmountGroupType20));					
					tmpRptBankReconcileBeanList.add(form);
					
					
					// Two rows were inserted here, so count grows by two.
					count = count + 2;					
					index20 = 0;
					sumAmountGroupType20 = BigDecimal.ZERO;
					sumAmountGroupType05 = BigDecimal.ZERO;;
				}				
				
				// A type-30 run is closed only when a later row has a lower type, meaning a new
				// cycle has begun. The final run is closed after the loop instead.
				if((index30 >= 1)  && ((tmpRptBankReconcileForm.getrType().compareTo(indexType30) < 0))){
					
					form = new TmpRptBankReconcileForm();
					
					if(index30 == 3){
						form = new TmpRptBankReconcileForm();
					}
					
					form.setrDetail(splDetail[0]);					
					form.setrAmount(sumAmountGroupType30);
					form.setTotalRAmount(null);
					tmpRptBankReconcileBeanList.add(form);
					
					count++;
					index30 = 0;
					sumAmountGroupType30 = BigDecimal.ZERO;
					sumAmountGroupType05 = BigDecimal.ZERO;
				}
				
				
				// The current row goes in last, after any closing rows of the groups it ended.
				tmpRptBankReconcileBeanList.add(tmpRptBankReconcileForm);							
			}

			// The trailing summary row carries the sum of the last type-30 run. It is added even
			// when the input is empty, in which case its caption is null.
			TmpRptBankReconcileForm form = new TmpRptBankReconcileForm();
			form.setrAmount(sumAmountGroupType30);
			form.setrDetail(splDetail[0]);
			tmpRptBankReconcileBeanList.add(form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return tmpRptBankReconcileBeanList;
	}
	
	public void generatePDFReport(
			HttpServletRequest request,
			HttpServletResponse response,
			Map<String, Object> parameter,
			List<TmpRptBankReconcileForm> dataList) {
		// The compiled report is read from the web application's real path, so this needs an
		// exploded deployment where getRealPath returns a location.
		String pathReport = request.getSession().getServletContext()
				.getRealPath("/")
				+ "/WEB-INF/jasper/ExampleReport.jasper";
		File reportFile = new File(pathReport);
		try {
			// The parameter map is passed as report parameters, and each form in dataList becomes
			// one record of the bean data source.
			byte[] bytes = JasperRunManager.runReportToPdf(
					reportFile.getPath(), parameter,
					new JRBeanCollectionDataSource(dataList));
			// An empty or null result writes nothing, which leaves the response uncommitted so the
			// caller falls back to the page view.
			if (bytes != null && bytes.length > 0) {
				response.setContentType("application/pdf");
				response.setContentLength(bytes.length);
				ServletOutputStream outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
				outputStream.close();
			}
		} catch (Exception jrex) {
			log.error(jrex.toString(), jrex);
		}
	}
	public static void main(String[] args) {
		TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new  TmpSendNewMatchToFinanceService();		
		// Each fetch uses the same id, 104. The results of the second and fifth calls are not
		// kept.
		List<TmpMhmast01Bean> tmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(new BigDecimal(104));
		tmpSendNewMatchToFinanceService.getMhbnkdatList(new BigDecimal(104));
		List<TmpSndnwblwBean> tmpSndnwblwBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblwList(new BigDecimal(104));
		List<TmpSndnwblBean> tmpSndnwblBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblList(new BigDecimal(104));
		tmpSendNewMatchToFinanceService.getTmpMhrcvmstBeanList(new BigDecimal(104));	

		// These get(0) calls throw IndexOutOfBoundsException if a list came back empty, because
		// main has no catch.
		TmpMhmast01Bean tmpMhmast01Bean =tmpMhmast01BeanList.get(0);
		TmpSndnwblwBean tmpSndnwblwBean = tmpSndnwblwBeanList.get(0);
		TmpSndnwblBean tmpSndnwblBean = tmpSndnwblBeanList.get(0);
		
		MagicWSProduction magicWS = new MagicWSProduction();		
		String sndnwblwResult = magicWS.setSNDNWBLW_VSM(tmpSndnwblwBean);
		// Both later sends run only when the first send returned exactly "1".
		if("1".equals(sndnwblwResult)){
			magicWS.setSNDNWBL_VSM(tmpSndnwblBean);		
		}
		if("1".equals(sndnwblwResult)){
			magicWS.setMHMAST01_VSM(tmpMhmast01Bean,"matching");			
		}
	}
}
