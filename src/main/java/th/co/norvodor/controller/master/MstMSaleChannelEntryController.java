/*
 * Backs the entry form for one sale channel. A GET with a numeric "id" loads that record. Every
 * GET records in the session, under keys prefixed with FORM_NAME, whether an id was given and the
 * "checkupdate" parameter. save reads these to choose between loading and updating the stored row
 * or inserting a new one. On success it clears checkupdate, marks the session as edit mode and
 * redirects to the list page with p=1 and c=1. The ".flagShow" and ".checkupdate" suffixes keep
 * these keys apart from the list controller's criteria, which are stored under FORM_NAME itself.
 */
package th.co.norvodor.controller.master;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/master/MstMSaleChannelEntry")
public class MstMSaleChannelEntryController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstMSaleChannelEntryController.class);
	
	private static final String MY_PAGE = "/master/MstMSaleChannelEntry";
	private String urlPage = "MstMSaleChannelEntry.html";
	private static final String FORM_NAME = "MstSaleChannelBean";
	private int id;
	private String checkupdate;
	private String flagShow = "false";
	
	@RequestMapping(
			method = RequestMethod.GET)
	public  String methodGET(
			@ModelAttribute(FORM_NAME) MstSaleChannelBean form,
			Map<String, Object> model,HttpServletRequest request) {
			// These locals shadow the fields of the same names, so the values from the request
			// never reach the fields.
			String flagShow = "0";
			String checkupdate = null;
		
			if(request.getParameter("id") != null)
				{
					flagShow = "1"; 
					// A non-numeric id such as "abc" makes the Integer constructor throw
					// NumberFormatException, which is not caught here.
					int id = new Integer(request.getParameter("id"));
					checkupdate = request.getParameter("checkupdate");
					search(model, id, checkupdate);
				}
			// A GET without an id stores "0" and null, which clears any earlier edit state, so the
			// next save inserts.
			request.getSession().setAttribute(FORM_NAME + ".flagShow", flagShow);
			request.getSession().setAttribute(FORM_NAME + ".checkupdate", checkupdate);
			String bankId = request.getParameter("id");
		
			model.put("flagShow",flagShow);
			if(VSMUtil.isEmpty(bankId)){
				model.put(FORM_NAME,new MstSaleChannelBean());
				return MY_PAGE;
			}
			return MY_PAGE;
	}
	
	public void search(Map<String, Object> model){
		// Passes the id and checkupdate fields, which the shown code leaves at their defaults of 0
		// and null.
		search(model, id, checkupdate);
	}
	
	private void search(Map<String, Object> model, int id, String checkupdate){
		
		SaleChannelService  service = new SaleChannelService ();
		MstSaleChannelBean bean = service.getMstMSaleChannelById(id);
		MstSaleChannelBean form = new MstSaleChannelBean();
			// A null from the service leaves the form as an empty bean.
			if (bean != null) {
				BeanUtils.copyProperties(bean, form);
			}
		model.put("checkupdate",checkupdate);
		model.put(FORM_NAME,form);
	}
	
	@RequestMapping(
			method = RequestMethod.POST,
			params = "save")
	public  String save(
			@ModelAttribute(FORM_NAME) MstSaleChannelBean form,
			Map<String, Object> model,HttpServletRequest request) {
		String flagShow = (String) request.getSession().getAttribute(FORM_NAME + ".flagShow");
		String checkupdate = (String) request.getSession().getAttribute(FORM_NAME + ".checkupdate");
		// A missing session flag becomes "false". That is not "1", so the save inserts.
		if(flagShow == null) flagShow = "false";
		
	try{
		SaleChannelService  service = new SaleChannelService ();
		MstSaleChannelBean bean = new MstSaleChannelBean();
		Date now = new Date();
		
		// The stored row is loaded only when both checkupdate and the form's id are non-empty. If
		// the lookup returns null, the next setter throws and the catch shows the error.
		if(VSMUtil.isNotEmpty(checkupdate) && VSMUtil.isNotEmpty(form.getSaleChannelId()))
		{
			bean = service.getMstMSaleChannelById(form.getSaleChannelId());
		}
		else
		{
			bean.setSaleChannelId(form.getSaleChannelId());
		}
		
		bean.setChannelNo(form.getChannelNo());
		bean.setChannelName(form.getChannelName());
		
		// A loaded row that already has a creator keeps its original creator and creation date.
		if(VSMUtil.isEmpty(bean.getCreateBy())){
			bean.setCreateBy(super.getUserId(request));
			bean.setCreateDate(now);
		}
		
		bean.setUpdateBy(super.getUserId(request));
		bean.setUpdateDate(now);
		checkupdate=null;
		// checkupdate is removed before the write. If the write fails, a retry in the same session
		// builds a new bean from the form instead of reloading the stored row.
		request.getSession().removeAttribute(FORM_NAME + ".checkupdate");
		// "1" updates; "0" or "false" inserts, with no duplicate check at this point.
		if(flagShow.equals("1"))
		{
			service.updateMethod(bean);
		}
		else
		{
			service.insertMethod(bean);
		}
		flagShow = "1";
		// Stores "1", so another save in this session without a new GET takes the update branch.
		request.getSession().setAttribute(FORM_NAME + ".flagShow", flagShow);
		
		return "redirect:/master/MstMSaleChannel.html?p="+1+"&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow",flagShow);
			return MY_PAGE;
		}
		
		
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
