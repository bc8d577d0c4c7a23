/*
 * Backs the add/edit page for one sub-sale channel, passing state between requests through the
 * session. A GET with "id" stores the id, "checkupdate" and flagShow "1" in the session and loads
 * that record into the model through search; a GET without "id" sets flagShow "0". save reads
 * these session values back to choose between loading and updating the stored record or inserting
 * a new bean, stamps the audit fields, and redirects to the list page with p=1&c=1. save therefore
 * acts on whatever entry-page GET came last in the same session, not on anything in the posted
 * form besides the number and name.
 */
package th.co.norvodor.controller.master;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.service.MstSubSaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstSubSaleChannelEntry")
public class MstSubSaleChannelEntryController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstSubSaleChannelEntryController.class);
	private static final String MY_PAGE = "/master/MstSubSaleChannelEntry";
	private String urlPage = "MstSubSaleChannelEntry.html";
	private static final String FORM_NAME = "MstSubSaleChannelBean";
	/**
	 * Session keys share the list controller's FORM_NAME prefix but add a suffix, so they never
	 * overwrite its stored criteria.
	 */
	private static final String ATTR_ID = FORM_NAME + ".id";
	private static final String ATTR_CHECKUPDATE = FORM_NAME + ".checkupdate";
	private static final String ATTR_FLAG_SHOW = FORM_NAME + ".flagShow";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstSubSaleChannelBean> resultList = new ArrayList<MstSubSaleChannelBean>();

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstSubSaleChannelBean form, Map<String, Object> model,
			HttpServletRequest request) {
		HttpSession session = request.getSession();
		String flagShow = "0";
		// The presence of "id" alone marks edit mode.
		if(request.getParameter("id") != null) {
			flagShow = "1";
			session.setAttribute(ATTR_ID, request.getParameter("id"));
			session.setAttribute(ATTR_CHECKUPDATE, request.getParameter("checkupdate"));
			// search must run after the session attributes above are set, because it reads the id
			// and checkupdate back from the session rather than from the request.
			this.search(model);
		} else {
			// Only checkupdate is cleared here; an id stored by an earlier edit stays in the
			// session.
			session.removeAttribute(ATTR_CHECKUPDATE);
		}
		session.setAttribute(ATTR_FLAG_SHOW, flagShow);
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// Without an id the model gets an empty bean; with one, search has already put the loaded
		// record in, so both paths return the same view.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstSubSaleChannelBean());
			return MY_PAGE;
		}
		return MY_PAGE;
	}

	public void search(Map<String, Object> model) {
		RequestAttributes attributes = RequestContextHolder.currentRequestAttributes();
		// Reads the session through the thread-bound request attributes, which is why search needs
		// no request parameter.
		String id = (String) attributes.getAttribute(ATTR_ID, RequestAttributes.SCOPE_SESSION);
		String checkupdate = (String) attributes.getAttribute(ATTR_CHECKUPDATE, RequestAttributes.SCOPE_SESSION);
		MstSubSaleChannelService service = new MstSubSaleChannelService();
		MstSubSaleChannelBean bean = null;
		try {
			// A missing or non-numeric id makes parseInt throw NumberFormatException, which is
			// logged and leaves bean null, so an empty form is shown.
			bean = service.getMstSubSaleChannelById(Integer.parseInt(id));
		} catch (NumberFormatException ex) {
			log.error(ex.toString(), ex);
		}
		MstSubSaleChannelBean form = new MstSubSaleChannelBean();
		if (bean != null) {
			// Copies the loaded record into a fresh bean by matching property names.
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String save(@ModelAttribute(FORM_NAME) MstSubSaleChannelBean form, Map<String, Object> model, HttpServletRequest request) {
		HttpSession session = request.getSession();
		// flagShow is null when this session never opened the entry page; it then becomes "false",
		// which is not "1", so the insert path is taken.
		String flagShow = (String) session.getAttribute(ATTR_FLAG_SHOW);
		if (flagShow == null) {
			flagShow = "false";
		}
		try {
			String id = (String) session.getAttribute(ATTR_ID);
			String checkupdate = (String) session.getAttribute(ATTR_CHECKUPDATE);
			MstSubSaleChannelService service = new MstSubSaleChannelService();
			MstSubSaleChannelBean bean = new MstSubSaleChannelBean();
			Date now = new Date();
			// An existing row is loaded when checkupdate is non-empty or flagShow is "1"; only
			// number and name are overwritten below, so its other columns keep their stored
			// values.
			if (VSMUtil.isNotEmpty(checkupdate) || flagShow.equals("1")) {
				// If the session holds no id here, parseInt throws and the catch block shows the
				// error message instead.
				bean = service.getMstSubSaleChannelById(Integer.parseInt(id));
			}
			bean.setSubChannelNo(form.getSubChannelNo());
			bean.setSubChannelName(form.getSubChannelName());
			// Creator and creation date are set only when the bean has no creator, so a loaded row
			// keeps its original values.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			// flagShow alone decides update versus insert; checkupdate only affects whether the
			// row was loaded.
			if(flagShow.equals("1")) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			session.removeAttribute(ATTR_CHECKUPDATE);
			// Setting flagShow to "1" means a further save in this session without a new GET takes
			// the update path with the stored id.
			session.setAttribute(ATTR_FLAG_SHOW, "1");
			// The list controller reads p=1 to replay its stored search at page 1 and c=1 to show
			// the success message.
			return "redirect:/master/MstSubSaleChannel.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			// flagShow is put back so the page keeps its add or edit mode when redisplayed with
			// the error.
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}
}
