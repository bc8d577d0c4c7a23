/*
 * Serves one Spring MVC page for daily receive documents, with three paths that all end at the
 * same view. GET and the "search" POST build a fixed in-code table of rows, filter it by the
 * form's option1 against the fifth column, total the debit and credit columns per category, and
 * put column lists, joined row strings and summary rows into the model. The "chooseStatement" POST
 * appends the selected statement ids to the form, turns each looked-up statement into income or
 * expense detail rows, then runs a paged search. That search reads the shared pageSize and
 * currentPage fields, fills count and sum totals into the form, and stores the form in the
 * session.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.beanph3.view.VwAllocateExpDetailBean;
import th.co.norvodor.model.beanph3.view.VwAllocateIncDetailBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDailyReceiveDoc")
public class IEDailyReceiveDocController extends AbstractMTLRAMController{
	private static final String MY_PAGE = "/financeph3/IEDailyReceiveDoc";

	private static final String FORM_NAME = "DataStatementForm";

	/**
	 * Static, so shared by every instance; search passes it to LinkPage as the base URL of the
	 * paging links.
	 */
	private static String urlPage = "IEDailyReceiveDoc.html";
	/**
	 * Instance fields read by search on every call; a setter changes paging for all later requests
	 * served by this controller instance.
	 */
	private int pageSize = 100;
	private int currentPage = 1;

	private Logger log = Logger.getLogger(IEDailyReceiveDocController.class);		

	/**
	 * Spring calls this before each handler method of this controller, so the account list is
	 * rebuilt for the current user's session on every request.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}
	
	/**
	 * Builds the same fixed table as the search POST; an exception here is not caught at this
	 * level.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		IEDailyReceiveDocController(form, model, request);
		return MY_PAGE;
	}
	
	/**
	 * Any exception is only logged, so the page still renders with whatever the model already
	 * holds.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			IEDailyReceiveDocController(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		return MY_PAGE;
	}

	/**
	 * Fills the model map it is given and returns that same map; an exception anywhere inside is
	 * swallowed, leaving only the keys put before it.
	 */
	public Map<String, Object> IEDailyReceiveDocController(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each row has five cells: index 1 is parsed as a debit amount, index 2 as a credit
			// amount, index 4 is the category compared with option1, and indexes 0 and 3 are
			// display text only.
			String dr[][] =
					{{"ธนาณัติ CapSil","","","",""},
					{"Type 7,3","1377.97","1377.97","",""},
			        {"","","","177-4","ธนาณัติ"},
			        {"41-42","","2067697.59","177-4","V-SMART"},
				    {"43-44","","391148.71","2325-1","V-SMART"},
			        {"","","","52-9","V-SMART"},
				    {"45","","6089","1249-0 ธกส.","V-SMART"},
				    {"","","","3810-0 BBL","V-SMART"},
				    {"46","","47052","9733-4","V-SMART"},
				    {"","","","เบิก","V-SMART"},
				    {"","","","333-9","UNIT-LINK"},
				    {"","","","1195-9","UNIT-LINK"},
				    {"","","","31444-8","UL"},
				    {"47","","20000","333-9","UL"}
				    };
			
		    List<String> drArrayList1 = new ArrayList<String>();
	        List<String> drArrayList2 = new ArrayList<String>();
	        List<String> drArrayList3 = new ArrayList<String>();
	        List<String> drArrayList4 = new ArrayList<String>();
	        List<String> drArrayList5 = new ArrayList<String>();
	        
	        //Re List [] to List
	        List<String> drArrayListR1 = new ArrayList<String>();
	        List<String> drArrayListR2 = new ArrayList<String>();
	        List<String> drArrayListR3 = new ArrayList<String>();
	        List<String> drArrayListR4 = new ArrayList<String>();
	        List<String> drArrayListR5 = new ArrayList<String>(); 

	        // Each row is split into one list per column; the R lists receive the same values, so
	        // both sets stay equal and in row order.
	        for(int i=0;i<dr.length;i++){
	            drArrayList1.add(dr[i][0]);
	            drArrayList2.add(dr[i][1]);
	            drArrayList3.add(dr[i][2]);
	            drArrayList4.add(dr[i][3]);
	            drArrayList5.add(dr[i][4]);
	            //Step 2 Re list to list
	            drArrayListR1.add(drArrayList1.get(i));
	            drArrayListR2.add(drArrayList2.get(i));
	            drArrayListR3.add(drArrayList3.get(i));
	            drArrayListR4.add(drArrayList4.get(i));
	            drArrayListR5.add(drArrayList5.get(i));
	        }
	        List<String> 
	        newList = new ArrayList<String>();
	        List<String> newSummeryList = new ArrayList<String>();
        	BigDecimal sumDr = BigDecimal.ZERO;
        	BigDecimal sumCr = BigDecimal.ZERO;
        	BigDecimal sumVSM = BigDecimal.ZERO;
        	BigDecimal sumUNL = BigDecimal.ZERO;
        	BigDecimal sumUL = BigDecimal.ZERO;
        	
        	 for(int s=0; s< drArrayListR5.size(); s++){
        		 // An empty cell counts as "0"; a non-numeric cell would throw
        		 // NumberFormatException and, through the outer catch, leave the model without any
        		 // result keys.
        		 BigDecimal sDr = new  BigDecimal(VSMUtil.isEmpty(drArrayListR2.get(s).toString()) ? "0":drArrayListR2.get(s).toString());
        		 BigDecimal sCr = new  BigDecimal(VSMUtil.isEmpty(drArrayListR3.get(s).toString()) ? "0":drArrayListR3.get(s).toString());
        		 
        		 // With option1 set, only rows whose fifth cell equals it are summed, and only
        		 // that category's sum grows; an option1 matching no row leaves every sum at zero
        		 // and the row list empty.
        		 if( VSMUtil.isNotEmpty(form.getOption1()) &&  form.getOption1().equals(drArrayListR5.get(s))){
        			 
        				 if( "V-SMART".equals(form.getOption1())){
        					  sumVSM = sumVSM.add(sCr);
        				 }else if("UNIT-LINK".equals(form.getOption1())){
        					  sumUNL = sumUNL.add(sCr);
        				 }else if("UL".equals(form.getOption1())){
        					  sumUL = sumUL.add(sCr);
        				 }
        				 
        				 sumDr = sumDr.add(sDr);
        				 sumCr = sumCr.add(sCr);
        			 
        		 }else if(VSMUtil.isEmpty(form.getOption1())){
        			 if( "V-SMART".equals(drArrayListR5.get(s))){
 	        			sumVSM = sumVSM.add(sCr);
 					 }else if("UNIT-LINK".equals(drArrayListR5.get(s))){
 						sumUNL = sumUNL.add(sCr);
 					 }else if("UL".equals(drArrayListR5.get(s))){
 						sumUL = sumUL.add(sCr);
 					 }
        			  
        			  sumDr = sumDr.add(sDr);
        			  sumCr = sumCr.add(sCr);
        		 }
        			 
        		 // Rows are emitted under the same filter as the sums, with empty cells shown as
        		 // "-" and cells joined by "||", e.g. the "46" row becomes
        		 // "46||-||47052||9733-4||V-SMART".
        		 if(drArrayListR5.get(s).equals(form.getOption1()) && VSMUtil.isNotEmpty(form.getOption1())){
    				 newList.add( (VSMUtil.isEmpty(drArrayListR1.get(s)) ? "-":drArrayListR1.get(s))
    							 +"||"+  (VSMUtil.isEmpty(drArrayListR2.get(s)) ? "-":drArrayListR2.get(s))
 							 +"||"+  (VSMUtil.isEmpty(drArrayListR3.get(s)) ? "-":drArrayListR3.get(s))
 							 +"||"+  (VSMUtil.isEmpty(drArrayListR4.get(s)) ? "-":drArrayListR4.get(s) )
 							 +"||"+  (VSMUtil.isEmpty(drArrayListR5.get(s)) ? "-":drArrayListR5.get(s) ) 
			          				 );
    			 }else if(VSMUtil.isEmpty(form.getOption1())){
    				 newList.add( (VSMUtil.isEmpty(drArrayListR1.get(s)) ? "-":drArrayListR1.get(s))
					 +"||"+  (VSMUtil.isEmpty(drArrayListR2.get(s)) ? "-":drArrayListR2.get(s))
					 +"||"+  (VSMUtil.isEmpty(drArrayListR3.get(s)) ? "-":drArrayListR3.get(s))
					 +"||"+  (VSMUtil.isEmpty(drArrayListR4.get(s)) ? "-":drArrayListR4.get(s) )
					 +"||"+  (VSMUtil.isEmpty(drArrayListR5.get(s)) ? "-":drArrayListR5.get(s) ) 
 				);
    			 }
    		 }
        	
     		// The debit total adds all three category sums onto sumDr; with option1 empty that is
     		// 1377.97+2511987.30+0+20000 = 2533365.27.
     		BigDecimal sumCrTotal = sumCr;
 	   		BigDecimal sumDrTotal = sumDr.add(sumVSM.add(sumUNL.add((sumUL))));
 	   		// Both totals are rounded to two decimals with HALF_EVEN and rebuilt from their string
 	   		// form before use in the summary.
 	   		sumCrTotal = new BigDecimal(sumCrTotal.setScale(2, RoundingMode.HALF_EVEN).toString());
 	   		sumDrTotal = new BigDecimal(sumDrTotal.setScale(2, RoundingMode.HALF_EVEN).toString());
 	   		log.info(  sumCrTotal+" -- "+sumDrTotal);
 	   		
 	   		// Every summary row has five "||" cells to match the detail rows; cells without a
 	   		// computed value hold the literal text "fix".
 	   		newSummeryList.add("V-SMART||"+ sumVSM +"||"+"fix"+"||"+"fix"+"||"+"fix");
 	   		newSummeryList.add("UNIT LINK||"+ sumUNL +"||"+"fix"+"||"+"fix"+"||"+"fix");
 	   		newSummeryList.add("UL||"+ sumUL +"||"+"fix"+"||"+"fix"+"||"+"fix");
 	   		newSummeryList.add("<b>รวม</b>||"+ sumDrTotal +"||"+sumCrTotal+"||"+"fix"+"||"+"fix");
 	   		newSummeryList.add("<b>ยอดยกมา</b>||"+ 14317 +"||"+"fix"+"||"+"fix"+"||"+"fix");
 	   		newSummeryList.add("fix||fix||14317||<b>ยอดคงเหลือ</b>||fix");
 	   		// Recomputes the totals from the unrounded sums and adds the constant 14317 to both
 	   		// sides, so this row's amounts are not rounded to two decimals.
 	   		newSummeryList.add("fix||"+ sumDr.add(sumVSM.add(sumUNL.add((sumUL.add(new BigDecimal("14317") ))))) +"||"+sumCr.add(new BigDecimal("14317"))+"||<b>ลงชื่อ ฝ่ายการเงิน</b>||<b><u>สมชาย</u></b>");

 	   	//--------------Condition Data------------------------
 	    model.put("resultList1", drArrayListR1);
 	    // The view reads the table both as five column lists and as the joined rows in
 	    // resultListNew.
 	    model.put("resultList2", drArrayListR2);
 	    model.put("resultList3", drArrayListR3);
 	    model.put("resultList4", drArrayListR4);
 	    model.put("resultList5", drArrayListR5);
 	    model.put("resultListNew", newList);
 	    model.put("resultSumListNew", newSummeryList);
		
		} catch (Exception e) {
		}
		
		// Both handlers ignore this return value and rely on the entries written into the map.
		return model;
	}
	
	/**
	 * Fetches one page of statements using the shared currentPage and pageSize, and fills count
	 * and sum totals only when a bank account number is set.
	 */
	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		DataStatementService service = new DataStatementService();
		Integer totalRecordsCount = service.countVwDataStatementExtStatment(form);
		List<VwDataStatementBean> resultList = service.listVwDataStatementExtStatementPaging(form, currentPage, pageSize);
		
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			Integer countCr = service.countCrAmountVwDataStatement(form);
			Integer countDr = service.countDrAmountVwDataStatement(form);
			BigDecimal sumCr = service.sumCrAmountVwDataStatement(form);
			BigDecimal sumDr = service.sumDrAmountVwDataStatement(form);
			// The record total is set on the form only in this branch; otherwise the view sees
			// only the totalRow model entry.
			form.setTotal(totalRecordsCount);
			form.setCount_cr(new BigDecimal(countCr));
			form.setCount_dr(new BigDecimal(countDr));
			form.setSum_credit_amount(sumCr);
			form.setSum_debit_amount(sumDr);
		}
		// Rebuilds the income and expense detail lists from the form's id list, overwriting any
		// lists an earlier call put into the model.
		chooseStatement(form, model, request);
		// Only the first element of the LinkPage result is used as the paging link markup.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", Integer.valueOf(currentPage));
		model.put("pageSize", Integer.valueOf(pageSize));
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
		// Stores the same form object in the session under the name also used for binding.
		request.getSession().setAttribute("DataStatementForm", form);
	}

	/**
	 * Deletes one statement by id through the service; this controller declares no request mapping
	 * for it.
	 */
	public void del(BigDecimal dataStatementId) {
		DataStatementService service = new DataStatementService();
		service.deleteDataStatementByDataStatementId(dataStatementId);
	}

	/**
	 * Needs at least one "statement" parameter; otherwise an error message is added and the page
	 * returns with no search run.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "chooseStatement" })
	public String chooseStatementPost(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] statementsChoose = request.getParameterValues("statement");
			if (null == statementsChoose || statementsChoose.length == 0) {
				super.addMessagesError("พบข้อผิดพลาด : ไม่พบรายการที่เลือก ", model);
				return MY_PAGE;
			}
			if (null == form.getDataStatementStringIdList()) {
				form.setDataStatementStringIdList(new ArrayList<String>());
			}
			// Ids are appended to any list already bound, so the same id can appear twice and then
			// produce two detail rows.
			for (String statement : statementsChoose) {
				form.getDataStatementStringIdList().add(statement);
			}
			// Copies the chosen bank account into the account number before the detail rows are
			// built.
			form.setAccountNo(form.getBankAccountNo());
			chooseStatement(form, model, request);
			// search calls chooseStatement again, so the detail lists are built twice and the
			// second result is the one kept.
			search(form, model, request);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}
	/**
	 * Delegates to saveStatement; an exception becomes an error message on the same page.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String saveStatementPost(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			saveStatement(form, model, request);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Each id is looked up once; a non-empty credit amount gives an income row and a non-empty
	 * debit amount an expense row, so one statement can yield both. An exception stops the loop,
	 * and the rows built so far are still put into the model.
	 */
	public String chooseStatement(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		List<VwAllocateIncDetailBean> vwAllocateIncDetailBeans = new ArrayList<VwAllocateIncDetailBean>();
		List<VwAllocateExpDetailBean> vwAllocateExpDetailBeans = new ArrayList<VwAllocateExpDetailBean>();
		try {
			if (null != form.getDataStatementStringIdList()
					&& form.getDataStatementStringIdList().size() > 0) {
				for (String dataStatement : form.getDataStatementStringIdList()) {
					VwDataStatementBean vwDataStatementBean = dataStatementService.getVwDataStatement(dataStatement);
					if (VSMUtil.isNotEmpty(vwDataStatementBean.getCreditAmount())) {
						VwAllocateIncDetailBean vwAllocateIncDetailBean = new VwAllocateIncDetailBean();
						vwAllocateIncDetailBean.setBankAccountNo(vwDataStatementBean.getAccountNo());
						vwAllocateIncDetailBean.setEffectiveDate(vwDataStatementBean.getEffectiveDate());
						vwAllocateIncDetailBean.setTitleName(vwDataStatementBean.getRecordingName());
						vwAllocateIncDetailBean.setTotalAmount(vwDataStatementBean.getCreditAmount());
						vwAllocateIncDetailBeans.add(vwAllocateIncDetailBean);
					}
					if (VSMUtil.isNotEmpty(vwDataStatementBean.getDebitAmount())) {
						VwAllocateExpDetailBean vwAllocateExpDetailBean = new VwAllocateExpDetailBean();
						vwAllocateExpDetailBean.setBankAccountNo(vwDataStatementBean.getAccountNo());
						vwAllocateExpDetailBean.setEffectiveDate(vwDataStatementBean.getEffectiveDate());
						vwAllocateExpDetailBean.setTitleName(vwDataStatementBean.getRecordingName());
						vwAllocateExpDetailBean.setTotalAmount(vwDataStatementBean.getDebitAmount());
						vwAllocateExpDetailBeans.add(vwAllocateExpDetailBean);
					}
				}
			}
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
		}
		model.put("resultListInc", vwAllocateIncDetailBeans);
		model.put("resultListExp", vwAllocateExpDetailBeans);
		return MY_PAGE;
	}

	/**
	 * Returns only the view name and leaves form and model unchanged.
	 */
	public String saveStatement(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		return MY_PAGE;
	}


	/**
	 * Static accessors, so a change applies to every instance of this controller.
	 */
	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		IEDailyReceiveDocController.urlPage = urlPage;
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

	/**
	 * Returns null; request handling goes through the annotated mappings above.
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
	
}
