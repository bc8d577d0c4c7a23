/*
 * Shows and saves one branch payment error record. A GET with an id first asks the database
 * procedure PKG_RPT_BRANCH.SP_COUNT_DATE_DIFF for the day count between the form's match and
 * receive dates. It then loads the record by id and renders it together with that count. A save
 * POST hands the edited form to DataErrorBranchService and returns to the list page. Success and
 * error messages go to the view through the base controller.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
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
import th.co.norvodor.model.beanph3.form.VwDataPaymentBrchForm;
import th.co.norvodor.model.beanph3.view.VwDataPaymentBrchBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph3.DataErrorBranchService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping("/financeph3/DataErrorBranchDetail")
public class DataErrorBranchDetailController extends AbstractMTLRAMController{
	public static final String MY_PAGE = "/financeph3/DataErrorBranchDetail";
	public static final String MAIN_PAGE = "/financeph3/DataErrorBranch";
	@SuppressWarnings("unused")
	private String urlPage = "DataErrorBranchDetail.html";
	private static final String FORM_NAME = "VwDataPaymentBrchForm";
	private List<VwDataPaymentBrchBean> resultList = new ArrayList<VwDataPaymentBrchBean>();
	private DataErrorBranchService service=new DataErrorBranchService();
	private Logger log = Logger.getLogger(DataErrorBranchDetailController.class);

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwDataPaymentBrchForm form,Map<String, Object> model, HttpServletRequest request) throws SQLException {
		// Without an id nothing is loaded, and the page renders only the form bound from the
		// request.
		if(request.getParameter("id")!=null){

			  // The day count comes from the matchDate and receiveDate bound from the request
			  // parameters, not from the stored record; null means the procedure call threw.
			  Integer diffDate = executePKG(form) ;

				form.setDataPaymentBrchId(new BigDecimal(request.getParameter("id")));
				form.setDateDifferent(diffDate);

			// search puts a new form into the model, so the count only survives because it is set
			// on this form first.
			search(form,model,request);
			// The record is still shown when the count is missing; only an error message is added.
			if (diffDate == null) {
				super.genMessageError("ไม่สามารถคำนวณจำนวนวันได้", model);
			}
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params="save")
	public String save(@ModelAttribute(FORM_NAME) VwDataPaymentBrchForm form,Map<String, Object>  model, HttpServletRequest request) {
		try {
			// The current user id and MY_PAGE are passed along with the form for the update.
			service.updateVwDataPaymentBrchBean(form, super.getUserId(request),MY_PAGE);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			// On failure the view gets the generic message and also the raw exception text.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		// Both success and failure return the list view, not this detail page.
		return MAIN_PAGE;
	}
	public void search(VwDataPaymentBrchForm form,Map<String, Object> model, HttpServletRequest request) {
		VwDataPaymentBrchBean vwDataPaymentBrchBean = service.findVwDataPaymentBrchById(form.getDataPaymentBrchId());
		// A fresh form means the view shows the stored record's values plus the computed count;
		// other request values are dropped.
		VwDataPaymentBrchForm form2 = new VwDataPaymentBrchForm();
		form2.setDateDifferent(form.getDateDifferent());

		// Spring copies each readable bean property onto the matching writable form property, so
		// dateDifferent keeps its value unless the bean exposes a property of the same name.
		BeanUtils.copyProperties(vwDataPaymentBrchBean, form2);
		model.put(FORM_NAME, form2);
	}
	public Integer executePKG(VwDataPaymentBrchForm form) throws SQLException {
		Integer rs=null;
		CallableStatement query = null;
		Connection conn =null;
		try {
			conn = HibernateUtil.getConnection();
			// The first placeholder is the integer OUT result, the second the match date and the
			// third the receive date.
			query = conn.prepareCall("call PKG_RPT_BRANCH.SP_COUNT_DATE_DIFF(?,?,?)");
			query.registerOutParameter(1, Types.INTEGER);
			query.setDate(2, DateUtil.toSqlDate(form.getMatchDate()));
			query.setDate(3, DateUtil.toSqlDate(form.getReceiveDate()));

			query.executeUpdate();
			// JDBC getInt yields 0 for an SQL NULL, so this method returns null only when an
			// exception was caught.
			rs = query.getInt(1);


			return rs;
		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			return null;
		} finally {
			if (query != null)
				query.close();
			HibernateUtil.closeConnection(conn);
		}
	}

	//getter;setter
	public List<VwDataPaymentBrchBean> getResultList() {
		return resultList;
	}
	public void setResultList(List<VwDataPaymentBrchBean> resultList) {
		this.resultList = resultList;
	}
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest arg0,HttpServletResponse arg1) throws Exception {
		return null;
	}
}
