/*
 * Serves the matching detail page for one matching header. On a GET with a page number "p", the
 * criteria are read back from the session and searched again. On a GET with an "id", the header is
 * loaded, its properties are copied into a new MatchingHeaderForm, a "code:account" bank key is
 * built, and then search runs. search picks the header id, loads the header and its detail rows,
 * attaches the rows to the form and puts the form into the model. Paging values are kept in fields
 * on the controller instance, not in the request.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MatchingDetail")
public class MatchingDetailController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/matching/MatchingDetail";

	public static final String MAIN_PAGE = "/matching/MatchingHeader";

	/**
	 * Static, so setUrlPage changes the value for every instance of this controller.
	 */
	private static String urlPage = "MatchingDetail.html";

	private static final String FORM_NAME = "MatchingHeaderForm";

	private MatchingDetailService matchingDetailService = new MatchingDetailService();

	private Integer totalRecordsCount = 0;

	private int pageSize = 25;

	private int currentPage = 1;

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private BigDecimal id;

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MatchingHeaderBean form, Map<String, Object> model,
			final HttpServletRequest request) throws ParseException {
		MatchingHeaderForm criteria = new MatchingHeaderForm();
		BigDecimal id = this.getIdParameter(request);
		// A page number takes precedence over an id, so paging through a result never reloads the
		// header from the id.
		if (request.getParameter("p") != null) {
			criteria = (MatchingHeaderForm) (request.getSession()).getAttribute("MatchingHeaderBean");

			if (criteria != null) {

				try {
					// A non-numeric "p" is ignored and leaves currentPage at its earlier value,
					// but the search still runs.
					this.currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {

				}
				this.search(criteria, model, request);
			}
		} else if (id != null && VSMUtil.isNotEmpty(id)) {

			MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();

			matchingHeaderBean = this.matchingDetailService.findMatchingHeaderBeanById(id);

			// Spring's copyProperties copies same-named readable properties from the loaded header
			// into the empty criteria form.
			BeanUtils.copyProperties(matchingHeaderBean, criteria);

			// The id is set after the copy so the form holds the requested id whatever the copy
			// wrote.
			criteria.setMatchingHeaderId(id);

			// The key is built as bank code, a colon, then account number, for example "002" and
			// "1234567890" give "002:1234567890". MatchingHeaderController.search splits on this
			// same colon.
			criteria.setBankIdNAccountNo(criteria.getBankCode() + ":" + criteria.getBankAccountNo());

			this.search(criteria, model, request);

		}
		// When "p" is present but the session has no criteria, null is put here. When neither
		// branch runs, an empty form is put instead.
		model.put("MatchingHeaderBean", criteria);
		return MY_PAGE;
	}

	public void search(MatchingHeaderForm form, Map<String, Object> model, final HttpServletRequest request) {

		try {

			// A request "id" wins over the id already held in the form, so a paging call without
			// an id falls back to the form's value.
			BigDecimal id = this.getIdParameter(request);
			if (id == null) {
				id = form.getMatchingHeaderId();
			}

			MatchingHeaderBean headerBean = this.matchingDetailService.findMatchingHeaderBeanById(id);

			List<MatchingDetailBean> listMatchingDetailBean = this.matchingDetailService
					.listMatchingDetailById(headerBean.getMatchingHeaderId());

			// The detail rows are attached before the header is copied in, so the header's values
			// fill the form's remaining fields.
			form.setListMatchingHeaderBean(listMatchingDetailBean);

			BeanUtils.copyProperties(headerBean, form);

			model.put("MatchingHeaderForm", form);
		} catch (Exception e) {
			// Any failure, including a header not found for the id, is rethrown unchecked to the
			// caller.
			throw new RuntimeException(e);
		}
	}

	private BigDecimal getIdParameter(HttpServletRequest request) {
		String value = request.getParameter("id");
		// A non-numeric "id" throws NumberFormatException here.
		return value != null ? new BigDecimal(value) : null;
	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		MatchingDetailController.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Returns null; requests reach this controller only through the annotated methods.
		return null;
	}
}
