package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterHForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStHForm;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeoAppService.class);
	private VSMObjectMapper mapper=new VSMObjectMapper();
	private DataTypeoAppService dataTypeoAppService=new DataTypeoAppService();
	public void searchTypeOMatchingHByProcessId(HttpServletRequest request,
			Map<String, Object> model,BigDecimal processId) {
		List<VwTypeoMatchingHBean> listDataTypeoMatchingHResult = new ArrayList<VwTypeoMatchingHBean>();
		try {
			listDataTypeoMatchingHResult = dataTypeoAppService.findDataTypeOMatchingHByProcessId(processId);
			if (VSMUtil.isNotEmpty(listDataTypeoMatchingHResult)) {
				model.put("listDataTypeoMatchingHResultCount",
						listDataTypeoMatchingHResult.size());
			} else {
				model.put("listDataTypeoMatchingHResultCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingHResult", listDataTypeoMatchingHResult);
		}	}
	public void searchTypeOCreditLetterHByProcessId(HttpServletRequest request,
			Map<String, Object> model,BigDecimal processId) {
		List<VwTypeoCreditLetterHBean> listTypeoCreditLetterHResult = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			listTypeoCreditLetterHResult = dataTypeoAppService.findDataTypeOCreditLetterHByProcessId(processId);
			if (VSMUtil.isNotEmpty(listTypeoCreditLetterHResult)) {
				model.put("listTypeoCreditLetterHResultCount",
						listTypeoCreditLetterHResult.size());
			} else {
				model.put("listTypeoCreditLetterHResultCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listTypeoCreditLetterHResult", listTypeoCreditLetterHResult);
		}	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditLetterHeader", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditLetterHeader(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditLetterHeader");
		VwTypeoCreditLetterHForm vwTypeoCreditLetterHForm = new VwTypeoCreditLetterHForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditLetterHForm = mapper.readValue(formJson, VwTypeoCreditLetterHForm.class);
			}
			searchTypeOCreditLetterH(vwTypeoCreditLetterHForm, request, model,
					currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchVwTypeOCreditLetterHeader");
		return new Object[] { restResult,
				(List<VwTypeoCreditLetterHBean>) model.get("listVwTypeoCreditLetterH"),
				model.get("listVwTypeoCreditLetterHCount") };
	}
	public void searchTypeOCreditLetterH(VwTypeoCreditLetterHForm form,
			HttpServletRequest request, Map<String, Object> model,
			int currentPage) {
		List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			if (!BigDecimal.ZERO.equals(super
					.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOCreditLetterH(form);
			listVwTypeoCreditLetterH = dataTypeoAppService
					.listVwTypeOCreditLetterHPaging(form, currentPage,
							VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoCreditLetterHForm", form);
			model.put("listVwTypeoCreditLetterHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditLetterH", listVwTypeoCreditLetterH);
		}
	}
	

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditLetterHeaderById", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditLetterHeaderById(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditLetterHeaderById");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeoCreditLetterHId = new BigDecimal(request.getParameter("dataTypeoCreditLetterHId"));
			searchTypeOCreditLetterHById(request, model,dataTypeoCreditLetterHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditLetterHeaderById");
		return new Object[] { restResult,
				(List<VwTypeoCreditLetterHBean>) model.get("listVwTypeoCreditLetterH") };
	}
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditLetterDetailByHeaderId", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditLetterDetailByHeaderId(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditLetterDetailByHeaderId");
		RestMessageResult restResult = new RestMessageResult();
		try {
			 BigDecimal dataTypeoCreditLetterHId = new BigDecimal(request.getParameter("dataTypeoCreditLetterHId"));
			searchTypeOCreditLetterDByHId(request, model,dataTypeoCreditLetterHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditLetterDetailByHeaderId");
		return new Object[] { restResult,
				(List<VwTypeoCreditLetterDBean>) model.get("listVwTypeoCreditLetterD"),
				model.get("listVwTypeoCreditLetterDCount") };
	}
	public void searchTypeOCreditLetterHById(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditLetterHId) {
		List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			listVwTypeoCreditLetterH = dataTypeoAppService.findDataTypeOCreditLetterHById(dataTypeoCreditLetterHId);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditLetterH", listVwTypeoCreditLetterH);
		}
	}
	public void searchTypeOCreditLetterDByHId(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditLetterHId) {
		List<VwTypeoCreditLetterDBean> listVwTypeoCreditLetterD = new ArrayList<VwTypeoCreditLetterDBean>();
		try {
			listVwTypeoCreditLetterD = dataTypeoAppService.findDataTypeOCreditLetterDByHId(dataTypeoCreditLetterHId);
			if (VSMUtil.isNotEmpty(listVwTypeoCreditLetterD)) {
				model.put("listVwTypeoCreditLetterDCount",
						listVwTypeoCreditLetterD.size());
			} else {
				model.put("listVwTypeoCreditLetterDCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditLetterD", listVwTypeoCreditLetterD);
		}
	}
	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditStHeader", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditStHeader(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditStHeader");
		VwTypeoCreditStHForm vwTypeoCreditStHForm = new VwTypeoCreditStHForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditStHForm = mapper.readValue(formJson, VwTypeoCreditStHForm.class);
			}
			searchTypeOCreditStH(vwTypeoCreditStHForm, request, model,
					currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchVwTypeOCreditStHeader");
		return new Object[] { restResult,
				(List<VwTypeoCreditStHBean>) model.get("listVwTypeoCreditStH"),
				model.get("listVwTypeoCreditStHCount") };
	}
	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditStHeaderByTask", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] SearchVwTypeOCreditStHeaderByTask(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditStHeader");
		VwTypeoCreditStHForm vwTypeoCreditStHForm = new VwTypeoCreditStHForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			BigDecimal taskType = new BigDecimal(request.getParameter("taskType"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditStHForm = mapper.readValue(formJson, VwTypeoCreditStHForm.class);
			}
			vwTypeoCreditStHForm.setLetterType(taskType);
			searchTypeOCreditStH(vwTypeoCreditStHForm, request, model,
					currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchVwTypeOCreditStHeader");
		return new Object[] { restResult,
				(List<VwTypeoCreditStHBean>) model.get("listVwTypeoCreditStH"),
				model.get("listVwTypeoCreditStHCount") };
	}
	public void searchTypeOCreditStH(VwTypeoCreditStHForm form,
			HttpServletRequest request, Map<String, Object> model,
			int currentPage) {
		List<VwTypeoCreditStHBean> listVwTypeoCreditStH = new ArrayList<VwTypeoCreditStHBean>();
		try {
			if (!BigDecimal.ZERO.equals(super
					.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOCreditStH(form);
			listVwTypeoCreditStH = dataTypeoAppService
					.listVwTypeOCreditStHPaging(form, currentPage,
							VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoCreditStHForm", form);
			model.put("listVwTypeoCreditStHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditStH", listVwTypeoCreditStH);
		}
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditStHeaderById", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditStHeaderById(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditStHeaderById");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));
			searchTypeOCreditStHById(request, model,dataTypeoCreditStHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditStHeaderById");
		return new Object[] { restResult,
				(List<VwTypeoCreditStHBean>) model.get("listVwTypeoCreditStH") };
	}
	
	public void searchTypeOCreditStHById(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditStHId) {
		List<VwTypeoCreditStHBean> listVwTypeoCreditStH = new ArrayList<VwTypeoCreditStHBean>();
		try {
			listVwTypeoCreditStH = dataTypeoAppService.findVwTypeOCreditStHById(dataTypeoCreditStHId);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditStH", listVwTypeoCreditStH);
		}
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditStDetailByHeaderId", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditStDetailByHeaderId(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditStDetailByHeaderId");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));
			searchTypeOCreditStDetailByHId(request, model,dataTypeoCreditStHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditStDetailByHeaderId");
		return new Object[] { restResult,
				(List<VwTypeoCreditStDBean>) model.get("listVwTypeoCreditStD"),
				model.get("listVwTypeoCreditStDCount") };
	}
	
	public void searchTypeOCreditStDetailByHId(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditStHId) {
		List<VwTypeoCreditStDBean> listVwTypeoCreditStD = new ArrayList<VwTypeoCreditStDBean>();
		try {
			listVwTypeoCreditStD = dataTypeoAppService.findVwTypeOCreditStDetailByHId(dataTypeoCreditStHId);
			if (VSMUtil.isNotEmpty(listVwTypeoCreditStD)) {
				model.put("listVwTypeoCreditStDCount",
						listVwTypeoCreditStD.size());
			} else {
				model.put("listVwTypeoCreditStDCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditStD", listVwTypeoCreditStD);
		}
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/DeleteTypeOCreditStDetail", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] deleteTypeOCreditStDetail(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. DeleteTypeOCreditStDetail");
		VwTypeoCreditStDForm vwTypeoCreditStDForm = new VwTypeoCreditStDForm();
		DecimalFormat df = new DecimalFormat("#,##0.00");
		RestMessageResult restResult = new RestMessageResult();
		try {
			df.setParseBigDecimal(true);
			String dataSource = request.getParameter("dataSource");
			String transactionId = request.getParameter("transactionId");
			vwTypeoCreditStDForm.setTransactionId(transactionId);
			vwTypeoCreditStDForm.setDataSource(dataSource);
			boolean flag =dataTypeoAppService.delTypeOCreditStD(vwTypeoCreditStDForm,super.getUserId(request));
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้!");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DeleteTypeOCreditStDetail");
		return new Object[] { restResult};
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/AddTypeOCreditStDetail", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] addTypeOCreditStDetail(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. AddTypeOCreditStDetail");
		List<VwTypeoCreditStDBean> list = new ArrayList<VwTypeoCreditStDBean>();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String dataList = request.getParameter("dataCheckedList");
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));
			log.debug(dataList);
			list = mapper.readValue(dataList,
					new TypeReference<List<VwTypeoCreditStDBean>>() {
					});
			boolean flag = dataTypeoAppService.addTypeOCreditStD(list,super.getUserId(request),dataTypeoCreditStHId);
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถเพิ่มข้อมูลได้!");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. AddTypeOCreditStDetail");
		return new Object[] { restResult };
	}

}
