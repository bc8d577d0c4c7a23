/*
 * Serves one form for creating or editing a single broker-to-menu link, keyed by a broker id and a
 * menu id. The GET handler loads an existing row when an 'id' parameter is given and sets flagSave
 * to 'update', otherwise 'save'. The page posts flagSave back, and the save handler uses it to
 * choose between insert and update.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.BrokerMenuBean;
import th.co.norvodor.model.bean.BrokerMenuBeanPK;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstMenuBean;
import th.co.norvodor.model.service.BrokerMenuService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MstMenuService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/BrokerEntryMenu")
public class BrokerEntryMenuController extends AbstractMTLRAMController{
	private static final String MY_PAGE = "/master/BrokerEntryMenu";

	BrokerService brokerService = new BrokerService();
	BrokerMenuService brokerMenuService = new BrokerMenuService();
	MstMenuService mstMenuService = new MstMenuService();
	private String flagSave = "save";
	
	/**
	 * Spring calls this before every handler, so the dropdown is queried again on each request.
	 * LinkedHashMap keeps the service's order, and a repeated broker id keeps its first position
	 * but takes the later name.
	 */
	@ModelAttribute("brokerList")
	public Map<BigDecimal, String> getBrokerList() {
        Map<BigDecimal, String> brokerList = new LinkedHashMap<BigDecimal, String>();		
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId(),bean.getBrokerName());
		}
		return brokerList;
	}	
	
	@ModelAttribute("menuList")
	public Map<BigDecimal, String> getMenuList() {
        Map<BigDecimal, String> menuList = new LinkedHashMap<BigDecimal, String>();		
		List<MstMenuBean> mstMenuList = mstMenuService.searchMenuAll() ;
		for (MstMenuBean bean : mstMenuList) {
			menuList.put(bean.getMenuId(),bean.getMenuName());
		}
		return menuList;
	}

    @RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("BrokerMenuBean") BrokerMenuBean form,Map <String, Object> model,HttpServletRequest request ) {
    	String flagSave = "save";
		try{
			// With no 'id', the page opens a blank form in insert mode and drops anything bound
			// from the query string.
			if(request.getParameter("id")==null){
				form = new BrokerMenuBean();
			}else{
				flagSave = "update";
				// The two key parts are joined by a colon, e.g. '12:5' builds a key from 12 and 5
				// in that order. A value with no colon or a non-numeric part throws, and the catch
				// below handles it.
				String[] id = request.getParameter("id").split(":");
				BrokerMenuBeanPK brokerMenuBeanPK = new BrokerMenuBeanPK(new BigDecimal(id[0]),new BigDecimal(id[1]));
				form = brokerMenuService.get(brokerMenuBeanPK);
				// The service gives null when the lookup fails or finds no row.
				if (form == null) {
					flagSave = "save";
					form = new BrokerMenuBean();
					super.genMessageError("ไม่สามารถโหลดข้อมูลได้ : " + request.getParameter("id"), model);
				}
			}
		}  catch (Throwable e) {
			flagSave = "save";
			super.genMessageError("ไม่สามารถโหลดข้อมูลได้ : "+ e.toString(), model);
			model.put("flagSave", flagSave);
			model.put("BrokerMenuBean", form);
			return MY_PAGE;
		}
		model.put("flagSave", flagSave);
		model.put("BrokerMenuBean", form);			 
		return MY_PAGE;
	}		
	
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(@ModelAttribute("BrokerMenuBean") BrokerMenuBean form, Map<String, Object> model, HttpServletRequest request) {
    	String flagSave = "save";
    	try {
			// The mode comes from the posted value. If that parameter is missing, flagSave is null
			// and the equals call below throws, which the catch turns into an error message.
			flagSave = request.getParameter("flagSave");
			Date currentDate = new Date();

			if(form == null){
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ :", model);
				flagSave = "save";
				return MY_PAGE;
			} else {
				// A blank creator marks a record never saved, so the creator and date are stamped
				// only then.
				if(VSMUtil.isEmpty(form.getCreatedBy())){
					form.setCreatedBy(super.getUserId(request));
					form.setCreatedDate(currentDate);
				}
				
				// Only the exact value 'save' inserts. Any other value updates and stamps the
				// updater with the same timestamp.
				if(flagSave.equals("save")){
					brokerMenuService.save(form);
				} else{
					form.setUpdatedBy(super.getUserId(request));
					form.setUpdatedDate(currentDate);
					brokerMenuService.update(form);
				}
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			}
	    } catch(Exception ex) {
	    	flagSave = "save";
	    	super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ ex.toString(), model);
	    } finally {
			// The finally block also runs after the early return above, so the view always
			// receives the mode and the form.
			model.put("flagSave", flagSave);
			model.put("BrokerMenuBean", form);
	    }
		return MY_PAGE;
    }
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,HttpServletResponse response) throws Exception {
		return null;
	}

}
