/*
 * Base for the web controllers. It sets up date and decimal form binding, and writes status
 * messages both into the view model and into an AjaxForm. It builds HTML paging links along with
 * the first row number of the current page, and builds file paths under the servlet context's real
 * path. It publishes fields of the session's user and team beans as model attributes, and checks
 * the user's broker against sale channel links through SaleChannelService. Message state is reset
 * per request in initBinder: the genMessage methods replace the message, while the addMessages
 * methods append to the text already gathered on this thread.
 */
package th.co.norvodor.controller;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.beans.propertyeditors.CustomNumberEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.servlet.mvc.AbstractController;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.AjaxForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.beanph3.view.VwUserTeamBean;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.Util;
import th.co.norvodor.util.VSMUtil;

/**
 * Subclasses pick a constructor: the title one also resets message state, the boolean one sets
 * sessionCheck, and the no-argument one keeps the defaults.
 */
public abstract class AbstractMTLRAMController extends AbstractController {

	protected boolean sessionCheck = true;
	
	/**
	 * Message types for genMessage(int, ...); any other value sets no CSS class and only sets the
	 * message text.
	 */
	protected static final int MESSAGE_SUCCESS = 0;
	protected static final int MESSAGE_ERROR = 1;

	protected String titlePage = "Example Company";
	/**
	 * Paging defaults for subclasses; LinkPage takes its own values, and with these it shows 25 ×
	 * 1 = 25 items per page and up to 10 numbered links.
	 */
	protected final int maxNumPage = 10;
	protected final int rowPerPage = 25;
	protected final int colPerPage = 1;
	
	public static String WORK_FLOW_APP_ID = "workflowAppId";
	
	// Each request's thread keeps its own messages, so requests handled at the same time on one
	// controller neither clear nor join each other's.
	protected ThreadLocal<String> messages = ThreadLocal.withInitial(() -> "");
	/**
	 * A single field on the controller, replaced in initBinder and in the title constructor; every
	 * message method writes its CSS class and text here as well as into the model.
	 */
	protected AjaxForm ajaxForm = new AjaxForm();
 
	@InitBinder
	public void initBinder(WebDataBinder dataBinder) {
 
		SimpleDateFormat dateFormat = 
			new SimpleDateFormat(VSMUtil.FORMAT_DATE, VSMUtil.LOCALE_EN);
 		// Non-lenient parsing rejects impossible dates such as a 32nd day instead of rolling them
 		// into the next month.
 		dateFormat.setLenient(false);
		
		// true passed to CustomDateEditor constructor means convert empty String to null
		dataBinder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true));
		
		// Message state is cleared here when a request's binder is set up: this thread's messages,
		// and the ajaxForm on the instance, which the controllers that answer with it keep one per
		// request.
		messages.set("");
		ajaxForm = new AjaxForm();
		
		// Parses grouped numbers such as "1,234.50" into BigDecimal fields; true makes empty text
		// bind as null.
		DecimalFormat df = new DecimalFormat("#,##0.00");
		dataBinder.registerCustomEditor(BigDecimal.class, new CustomNumberEditor(BigDecimal.class, df, true));
	}
	
	public AbstractMTLRAMController(String titlePage){
		this.titlePage = titlePage; 
		// ThreadLocal.set here only affects the constructing thread's value, so initBinder still
		// has to reset it for each request thread.
		messages.set("");
		ajaxForm = new AjaxForm();
	}
	
	/**
	 * Chooses the warning class for errors and the info class for successes, and always replaces
	 * any earlier message rather than appending to it.
	 */
	protected void genMessage(int messageType, String message, Map<String, Object> model) {
		if(messageType == MESSAGE_ERROR) {
			model.put("cssMessageType", "messagewarning");
			ajaxForm.setCssMessageType("messagewarning");
		} else if(messageType == MESSAGE_SUCCESS) {
			model.put("cssMessageType", "messageinfo");
			ajaxForm.setCssMessageType("messageinfo");
		}
		model.put("messageShow", message);
		ajaxForm.setMessage(message);
	}
	
	protected void genMessageSuccess(String message, Map<String, Object> model) {
		model.put("cssMessageType", "messageinfo");
		model.put("messageShow", message);

		ajaxForm.setCssMessageType("messageinfo");
		ajaxForm.setMessage(message);
	}

	/**
	 * Appends to this thread's gathered text with a <br/> separator, e.g. "Saved A" then "Saved B"
	 * gives "Saved A<br/>Saved B". The model and ajaxForm get the whole text, and the CSS class is
	 * the last call's, so mixing this with addMessagesError shows every line under that class.
	 */
	protected void addMessagesSuccess(String aMessage, Map<String, Object> model) {
		String messages = this.messages.get();
		if(VSMUtil.isNotEmpty(messages)) {
			messages += "<br/>";
		}
		messages += aMessage;
		this.messages.set(messages);
		
		model.put("cssMessageType", "messageinfo");
		model.put("messageShow", messages);

		ajaxForm.setCssMessageType("messageinfo");
		ajaxForm.setMessage(messages);
	}

	protected void genMessageError(String message, Map<String, Object> model) {
		model.put("cssMessageType", "messagewarning");
		model.put("messageShow", message);
		
		ajaxForm.setCssMessageType("messagewarning");
		ajaxForm.setMessage(message);
	}

	/**
	 * Same accumulation as addMessagesSuccess, on the same per-thread text, but under the warning
	 * class.
	 */
	protected void addMessagesError(String aMessage, Map<String, Object> model) {
		String messages = this.messages.get();
		if(VSMUtil.isNotEmpty(messages)) {
			messages += "<br/>";
		}
		messages += aMessage;
		this.messages.set(messages);
		
		model.put("cssMessageType", "messagewarning");
		model.put("messageShow", messages);
			
		ajaxForm.setCssMessageType("messagewarning");
		ajaxForm.setMessage(messages);
	}
	
	protected void genMessage(Throwable error, Map<String, Object> model) {
		
		// A NullPointerException's message may be null, so toString is used to show at least its
		// class name.
		if(error instanceof NullPointerException) {
			genMessage(MESSAGE_ERROR, error.toString(), model);
		}
		else {
			// prefer the cause's message, fall back to the error itself when there is no cause
			Throwable source = error.getCause() != null ? error.getCause() : error;
			String message = source.getMessage();
			genMessage(MESSAGE_ERROR, message, model);
		}
	}
	
	public AbstractMTLRAMController() {		
	}
	
	public AbstractMTLRAMController(boolean sessionCheck){
		this.sessionCheck = sessionCheck;
	}

	private void sessionUserCheck(){
	}
	
	/**
	 * Trims with Util.trim, then cuts longer text to maxsize characters plus "...", e.g.
	 * "abcdefgh" with maxsize 5 gives "abcde...". Text at or under maxsize comes back trimmed
	 * only.
	 */
	protected String displayText(String txt, int maxsize) {
		String str=Util.trim(txt);
		try {
			if(str.length()>0) {
				if(str.length()>maxsize) {
					str = str.substring(0, maxsize);
					str+="...";
				}
			}
			// The ellipsis is appended only when the text was cut; isViewMore reports whether
			// it exceeds maxsize.
		}catch(Exception e) {
			e.printStackTrace();
		}
		return str;
	}
	
	protected boolean isViewMore(String txt, int maxsize) {
		// Uses the same trim as displayText, so it is true exactly when displayText cut the text.
		return Util.trim(txt).length()>maxsize;
	}
	
	/**
	 * Returns the page number just before the first numbered link: 0 until page passes maxNumPage,
	 * then page − maxNumPage, so the current page ends the window. For example, maxNumPage 10 and
	 * page 13 give 3, which shows links 4 to 13.
	 */
	private int FindStartPage(int maxNumPage, int page, int totalPage)
	{
		int startNum = 0;
		
		if(page > maxNumPage)
		{
			startNum = page - maxNumPage;
		}
		return startNum;
	}

	/**
	 * Returns {html, first row number as text}. The html is empty when all rows fit on one page or
	 * an exception occurs, and the row number is then "1".
	 */
	protected String[] LinkPage(HttpServletRequest request, String urlPage, String parameter, int maxNumPage, int page, int rowPerPage, int colPerPage, int totalRow) {
		
		String[] strReturnValue = new String[2];		
		String link="";
		int iStart = 1;
		int iEnd = totalRow;
		
		try {
			parameter = Util.trim(parameter);
			if(totalRow>0) {
				int itemPerPage = rowPerPage*colPerPage;
				
				// Ceiling division: 60 rows at 25 per page gives 60/25 + 1 = 3 pages.
				int tp = 1;
				if(totalRow%itemPerPage == 0)
					tp = totalRow/itemPerPage;
				else 
					tp = totalRow/itemPerPage+1;
				
				int totalPage = (totalRow<=itemPerPage)?1:tp;
				if(totalPage>1) {
					String strPageDetail="";
					if(page>1) {
						iStart = 1;
						// Each pass adds one page of rows; iStart ends as the first row of the
						// requested page, or of the first page past totalRow. With 25 per page and
						// 60 rows, page 3 gives 25, 50, 75 and iStart 51, and page 5 also stops at
						// 75, which clamps it to row 51.
						int rowsThroughPage = 0;
						for(int i=1;i<=page;i++) {
							rowsThroughPage+=itemPerPage;
							iStart = rowsThroughPage-itemPerPage+1;
							if(rowsThroughPage>totalRow) {
								break;
							}
						}
						// Caps the range at totalRow: page 3 above gives min(75, 60) = 60.
						iEnd = (iStart+itemPerPage-1)<totalRow?iStart+itemPerPage-1:totalRow;
					}else {
						iStart = 1;
						// totalPage is above 1 on this branch, so the first page always ends at
						// itemPerPage.
						iEnd = totalPage<=1?(totalRow<=itemPerPage?totalRow:itemPerPage):itemPerPage;
					}
					strPageDetail+="แสดงข้อมูล&nbsp;&nbsp;"+iStart+"&nbsp;&nbsp;-&nbsp;&nbsp;"+iEnd;
					// The summary shows the range iStart to iEnd and the total row count formatted
					// by VSMUtil.toNumberFormat4Digit.
					strPageDetail+="&nbsp;&nbsp;&nbsp;&nbsp;จากข้อมูลทั้งหมด&nbsp;&nbsp;<span class='txt12bold'>"+VSMUtil.toNumberFormat4Digit(totalRow)+"</span>&nbsp;&nbsp;แถว";
					link+="<span>";
					link+=strPageDetail+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
					
					if (page > 1) {
						// parameter is appended directly after "?p=N", so a non-empty value must
						// begin with "&" to form its own query item.
						link += "<a href='"+urlPage+"?p=1"+parameter+"' title='หน้าแรก'>หน้าแรก</a>&nbsp;&nbsp;&nbsp;";
						link += "<a href='"+urlPage+"?p="+(page>1?page-1:1)+parameter+"' title='ก่อนหน้า'>ก่อนหน้า</a>";
					}
					
					int startNum = FindStartPage(maxNumPage, page, totalPage);
					
					// Writes up to maxNumPage numbers from startNum + 1, shows the current page as
					// plain text, and stops at the last page. For example, 3 pages with page 2
					// gives link 1, text 2, link 3.
					for (int i = 0; i < maxNumPage; i++) {
						if (++startNum == page) {
							link += "&nbsp;&nbsp;&nbsp;<span class='txt12redbold'>" + startNum + "</span>";
						} else {
							link += "&nbsp;&nbsp;&nbsp;<a href='"+urlPage+"?p=" + startNum + parameter + "'>" + startNum + "</a>";
						}

						if (startNum >= totalPage) {
							break;
						}
					}
					
					// Next and last links appear only before the last page, mirroring the first
					// and previous links after page 1.
					if (page < totalPage) {
						link += "&nbsp;&nbsp;&nbsp;<a href='"+urlPage+"?p="+(page>=totalPage?totalPage:page+1)+parameter+"' title='ถัดไป'>ถัดไป</a>";
						link += "&nbsp;&nbsp;&nbsp;<a href='"+urlPage+"?p="+ totalPage + parameter +"' title='หน้าสุดท้าย'>หน้าสุดท้าย</a>";
					}
					
					link += "</span>";
				}
			}

		} 
		catch (Exception e) {
			e.printStackTrace();

			link="";
			iStart = 1;
		}
		finally
		{
			// The finally block fills the array on both the success path and the exception path.
			strReturnValue[0] = link;
			strReturnValue[1] = "" + iStart;
		}
		return strReturnValue;
	}

	
	protected String getFileUploadPath(){
		// The fixed folder names are joined with backslash separators onto the context's real
		// path.
		return super.getServletContext().getRealPath("/")+"FileUpload\\";
	}
	
	protected String getFileManualPath(){
		return super.getServletContext().getRealPath("/")+"MTRAM\\DL";
	}
	
	protected String getReportPath(String reportName){
		return super.getServletContext().getRealPath("\\")+"WEB-INF\\jasper\\"+reportName;
	}
	
	/**
	 * Returns the value of the first cookie whose name equals key, or null when none matches or
	 * the request has no cookies. key must not be null because equals is called on it.
	 */
	public String getCookies(HttpServletRequest request, String key) {
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (int i = 0; i < cookies.length; i++) {
				if (key.equals(cookies[i].getName())) {
					return cookies[i].getValue();
				}
			}
		}
		return null;
	}
	
	/************************************************ From Session Bean **********************************************************/
	/**
	 * Get user holding session
	 */
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserId")
	public String getUserId(javax.servlet.http.HttpServletRequest request){
		// This getter, getOperId, getUserName and getUserSession throw a RuntimeException when
		// USER_SESSION is absent; the broker, team and flag getters return null instead.
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		if(userLoginBean == null){
			throw new RuntimeException("No user Id unavailable. please check session status");  
		}
		return userLoginBean.getUserId();  
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionOperId")
	public String getOperId(javax.servlet.http.HttpServletRequest request){
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		if(userLoginBean == null){
			throw new RuntimeException("No user Id unavailable. please check session status");  
		}
		return userLoginBean.getOperId();  
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserName")
	public String getUserName(javax.servlet.http.HttpServletRequest request){
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		if(userLoginBean == null){
			throw new RuntimeException("No user Id unavailable. please check session status");  
		}
		
		String firstName = VSMUtil.isNotEmpty(userLoginBean.getFirstname()) ? userLoginBean.getFirstname() : ""; 
		// The space is added only before a last name, so a missing first name gives " Last" and a
		// missing last name gives "First".
		String lastName = VSMUtil.isNotEmpty(userLoginBean.getLastname()) ? " " + userLoginBean.getLastname() : "";
		return firstName + lastName;
	}
	 
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserBrokerId")
	public BigDecimal getUserBrokerId(javax.servlet.http.HttpServletRequest request){
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		if(userLoginBean == null){
			return null;
		}
		return userLoginBean.getBrokerId();
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserBroker")
	public MstBrokerBean getUserBroker(javax.servlet.http.HttpServletRequest request){
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		if(userLoginBean == null){
			return null;
		}
		if(userLoginBean.getBrokerBean() == null){
			return null;
		}
		return userLoginBean.getBrokerBean();
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserTeamId")
	public BigDecimal getUserTeamId(javax.servlet.http.HttpServletRequest request){
		VwUserTeamBean vwUserTeamBean = (VwUserTeamBean) request.getSession().getAttribute("USER_TEAM_SESSION");
		if(vwUserTeamBean == null){
			return null;
		}
		return vwUserTeamBean.getTeamId();
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserTeamName")
	public String getUserTeamName(javax.servlet.http.HttpServletRequest request){
		VwUserTeamBean vwUserTeamBean = (VwUserTeamBean) request.getSession().getAttribute("USER_TEAM_SESSION");
		if(vwUserTeamBean == null){
			return null;
		}
		return vwUserTeamBean.getTeamFullName(); 
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserTeamNameNDepartment")
	public String getUserTeamNameNDepartment(javax.servlet.http.HttpServletRequest request){
		VwUserTeamBean vwUserTeamBean = (VwUserTeamBean) request.getSession().getAttribute("USER_TEAM_SESSION");
		if(vwUserTeamBean == null){
			return null;
		}
		return vwUserTeamBean.getTeamFullName() + " / " + vwUserTeamBean.getDepartmentName(); 
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUserBrokerType")
	public String getUserBrokerType(javax.servlet.http.HttpServletRequest request){
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		
		if(userLoginBean == null){
			return null;
		}
		
		if(userLoginBean.getBrokerBean() == null){
			return null;
		}
		return userLoginBean.getBrokerBean().getBrokerType();
	}
	
	/**
	 * Keeps the data group that the page's import leaves waiting for the user's answer (append or
	 * cancel), so that only this user's answer acts on it.
	 */
	protected void keepPendingGroup(HttpServletRequest request, String page, BigDecimal dataGroupId) {
		// The key is page + ".dataGroupId", so each page holds one pending group per session, and
		// a later import on the same page replaces it.
		request.getSession().setAttribute(page + ".dataGroupId", dataGroupId);
	}
	
	/**
	 * Whether the posted data group is the one that the page's import left waiting for this user.
	 */
	protected boolean isPendingGroup(HttpServletRequest request, String page, BigDecimal dataGroupId) {
		BigDecimal pendingGroupId = (BigDecimal) request.getSession().getAttribute(page + ".dataGroupId");
		// compareTo treats 5 and 5.00 as equal where equals would not; a null on either side gives
		// false.
		return dataGroupId != null && pendingGroupId != null && dataGroupId.compareTo(pendingGroupId) == 0;
	}
	
	/**
	 * Whether the sale channel broker is one of the links of the user's broker, as the pages' lists of
	 * them are. A null id asks whether the broker has any link.
	 */
	protected boolean isUserSaleChannelBroker(HttpServletRequest request, BigDecimal saleChannelBrokerId) {
		// The user's broker id and the given link id form the criteria; any row returned means
		// true.
		MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
		crit.setBrokerId(getUserBrokerId(request));
		crit.setSaleChannelBrokerId(saleChannelBrokerId);
		return !new SaleChannelService().listSaleChannelBroker(crit).isEmpty();
	}
	
	/**
	 * The broker rule of the payment screens, as StatusUtil.setOwnerBrokerToForm applies it to their
	 * lists: a normal broker acts only on its broker's sale channels, finance and admin brokers on any.
	 */
	protected boolean mayUseSaleChannel(HttpServletRequest request, Integer saleChannelId) {
		// Any broker type other than BROKER_TYPE_NORMAL passes without a lookup.
		if (!StatusUtil.BROKER_TYPE_NORMAL.equals(getUserBrokerType(request))) {
			return true;
		}
		MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
		crit.setBrokerId(getUserBrokerId(request));
		crit.setSaleChannelId(saleChannelId);
		// For a normal broker, a null saleChannelId gives false; otherwise a link row between the
		// user's broker and that channel is required.
		return saleChannelId != null && !new SaleChannelService().listSaleChannelBroker(crit).isEmpty();
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionUser")
	public UserLoginBean getUserSession(javax.servlet.http.HttpServletRequest request){
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		if(userLoginBean == null){
			throw new RuntimeException("No user Id unavailable. please check session status");  
		}
		return userLoginBean;  
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("TypeOMatched2Flag")
	public Integer getTypeOMatched2Flag(javax.servlet.http.HttpServletRequest request){
		// The flag is read from its own session attribute, and only when a user is logged in; a
		// value that is not an Integer makes the cast throw ClassCastException.
		UserLoginBean userLoginBean = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		if(userLoginBean == null){
			return null;
		}
		return (Integer) request.getSession().getAttribute("TYPEO_MATCHED2_FLAG");  
	}
	
	@org.springframework.web.bind.annotation.ModelAttribute("sessionWorkflow")
	public boolean isWorkflowFlag(javax.servlet.http.HttpServletRequest request){
		// Concatenating with "" turns a missing attribute into the text "null", so only a value
		// whose text is exactly "1", such as the String "1" or the Integer 1, gives true.
		String workFlow = request.getSession().getAttribute("workflowFlag")+"";
		if(null != workFlow && VSMUtil.isNotEmpty(workFlow) && ("1".equals(workFlow))){
			return true;
		}else{
			return false;
		}
		
	}
	
}
