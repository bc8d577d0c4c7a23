package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.MTRAMException;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterHForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppLogBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.ph31.Reprtn12Service;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class TypeoAppService extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(TypeoAppService.class);
	private VSMObjectMapper mapper = new VSMObjectMapper();
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	
	@RequestMapping(value = "/rest/TypeoAppService/SendEmailAndIEExp", method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	@ResponseBody
	public Object[] sendEmailAndIEExp(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters) throws MTRAMException {
		log.info("Starting.. sendEmailAndIEExp");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		RestMessageResult restResult = new RestMessageResult();
		List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
		Map<String, byte[]> fileAttachMail = null;
		int result = 0;
		boolean mailSend = false;
		Reprtn12Service reprtn12Service = new Reprtn12Service();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			String flagSendJson = request.getParameter("flagSend");
			log.debug(listJson);
			
			// The sort decides which record comes last in each group, and that last record is the
			// one kept in the mail maps further down.
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditLetterHBean>>() { });
			Collections.sort(listVwTypeoCreditLetterH, dataTypeoAppService.typeoCreditLetterHSortByColumnForMail());
			
			try {
				tx = session.beginTransaction();
				if(listVwTypeoCreditLetterH.size()>0){
					Date now = new Date();
					// Letter type 1 is grouped by payment mode and then by refund-fee flag, with
					// null counted as 0. Letter type 2 is grouped by pay-adjust change flag only.
					HashMap<Integer, HashMap<Integer, String>> typeoMap = new HashMap<Integer, HashMap<Integer, String>>();
					HashMap<Integer, HashMap<Integer, Integer>> typeoUrgentMap = new HashMap<Integer, HashMap<Integer, Integer>>();
					HashMap<Integer, HashMap<Integer, VwTypeoCreditLetterHBean>> typeoMailMap = new HashMap<Integer, HashMap<Integer, VwTypeoCreditLetterHBean>>();
					HashMap<Integer, String> payadjMap = new HashMap<Integer, String>();
					HashMap<Integer, Integer> payadjUrgentMap = new HashMap<Integer, Integer>();
					HashMap<Integer, VwTypeoCreditLetterHBean> payadjMailMap = new HashMap<Integer, VwTypeoCreditLetterHBean>();
					String ids = null;
					for(VwTypeoCreditLetterHBean data : listVwTypeoCreditLetterH) {
						Integer mode = data.getPaymentMode().intValue();
						final Integer MODE_ONE = Integer.valueOf(1);
						if(1 == data.getLetterType().intValue()) {
							Integer typeoCon = data.getTypeoConRefundFeeFlag()==null?0:data.getTypeoConRefundFeeFlag().intValue();
							if(typeoMap.get(mode)==null) {
								typeoUrgentMap.put(mode, new HashMap<Integer, Integer>());
								typeoMailMap.put(mode, new HashMap<Integer, VwTypeoCreditLetterHBean>());
								typeoMap.put(mode, new HashMap<Integer, String>());
							}
							
							// Ids in a group are joined with commas, for example "101,102,105".
							// Each group becomes one attachment, and the joined ids are split
							// again for the updates.
							ids = typeoMap.get(mode).get(typeoCon);
							if(ids==null) {
								typeoMap.get(mode).put(typeoCon, data.getDataTypeoCreditLetterHId().toString());
							} else {
								ids += "," + data.getDataTypeoCreditLetterHId().toString();
								typeoMap.get(mode).put(typeoCon, ids);
							}
							
							Integer urgentFlag = typeoUrgentMap.get(mode).get(typeoCon);
							// Only a missing or zero flag is overwritten, so the group keeps the
							// first nonzero urgent flag it sees.
							if(urgentFlag==null || urgentFlag==0) {
								typeoUrgentMap.get(mode).put(typeoCon, data.getUrgentFlag());
							}
							
							// จะได้อันสุดท้าย
							typeoMailMap.get(mode).put(typeoCon, data);
						} else if(2 == data.getLetterType().intValue()) {
							// This makes sure mode 1 exists in typeoMap, because pay-adjust
							// letters are only sent with the mode 1 mail. Without it, a batch of
							// only letter type 2 would send nothing.
							if(typeoMap.get(MODE_ONE)==null) {
								typeoMap.put(MODE_ONE, new HashMap<Integer, String>());
							}
							ids = payadjMap.get(data.getPayadjChangeFlag());
							if(ids==null) {
								payadjMap.put(data.getPayadjChangeFlag(), data.getDataTypeoCreditLetterHId().toString());
							} else {
								ids += "," + data.getDataTypeoCreditLetterHId().toString();
								payadjMap.put(data.getPayadjChangeFlag(), ids);
							}
							
							Integer urgentFlag = payadjUrgentMap.get(data.getPayadjChangeFlag());
							if(urgentFlag==null) {
								urgentFlag = 0;
							}
							if(urgentFlag == 0) {
								payadjUrgentMap.put(data.getPayadjChangeFlag(), data.getUrgentFlag());
							}
							
							// จะได้อันสุดท้าย
							payadjMailMap.put(data.getPayadjChangeFlag(), data);
						}
					}
					// DOC_MAIL_COUNT starts at 1 when it is null and goes up by one on each send.
					// The letter date and the audit columns are set to the same timestamp for
					// every row.
					String updateSql = " update data_typeo_credit_letter_h "
					+ " set DOC_MAIL_COUNT = nvl2(DOC_MAIL_COUNT,DOC_MAIL_COUNT + 1,1)"
					+ "  , CREDIT_LETTER_DATE = :creditLetterDate"
					+ "  , UPDATED_BY = :userId"
					+ "  , UPDATED_DATE = :updatedDate"
					+ "  where DATA_TYPEO_CREDIT_LETTER_H_ID = :dataTypeoCreditLetterHId";
					// One query is reused and its parameters are bound again for each id before
					// every executeUpdate.
					SQLQuery updateQuery = session.createSQLQuery(updateSql);
					
					// One mail is sent per payment mode. Its attachments are one file per
					// refund-fee group, plus one per pay-adjust group when the mode is 1.
					for(Entry<Integer, HashMap<Integer, String>> entry : typeoMap.entrySet()) {
						Integer mode = entry.getKey();
						List<Map<String, byte[]>> listOfFile = new ArrayList<Map<String, byte[]>>();
						// The mail is urgent if any group in this mode has urgent flag 1.
						Integer urgentFlag = 0;
						VwTypeoCreditLetterHBean vw = null;
						String creditLetterNo = "";
						for(Entry<Integer, String> entryDetail : entry.getValue().entrySet()) {
							Integer typeoCon = entryDetail.getKey();
							ids = entryDetail.getValue();
							vw = typeoMailMap.get(mode).get(typeoCon);
							Integer uf = typeoUrgentMap.get(mode).get(typeoCon);
							if(uf==1) {
								urgentFlag = uf;
							}
							
							log.info("creating letter type : " + 1 + ", premium mode : " + mode + ", type4condition : " + typeoCon + ", urgent flag : " + urgentFlag + ", ids : " + ids);
							fileAttachMail = createFileAttachMail(request, 1, mode, typeoCon, null, parameters, ids);
							listOfFile.add(fileAttachMail);
							log.info("created letter done.");
							
							String[] hIdList = ids.split(",");
							for(int i = 0; i < hIdList.length; i++){
								List<VwTypeoCreditLetterHBean> beanList = dataTypeoAppService.findDataTypeOCreditLetterHById(new BigDecimal(hIdList[i]));
								// A separator is added before each id after the first. A letter
								// number is appended only when the lookup returns exactly one row.
								if(VSMUtil.isNotEmpty(creditLetterNo)) creditLetterNo += ", ";
								if(beanList.size() == 1) {
									creditLetterNo += beanList.get(0).getCreditLetterNo();
								}
								
								updateQuery.setDate("creditLetterDate", now);
								updateQuery.setString("userId", getUserId(request));
								updateQuery.setDate("updatedDate", now);
								updateQuery.setBigDecimal("dataTypeoCreditLetterHId", new BigDecimal(hIdList[i]));
								updateQuery.executeUpdate();
								log.info("update DATA_TYPEO_CREDIT_LETTER_H where DATA_TYPEO_CREDIT_LETTER_H_ID = " + hIdList[i]);
							}
						}
						
						// Pay-adjust files are attached to the mode 1 mail. vw then ends up as the
						// last pay-adjust record, so that record is the one passed to the mail.
						if(mode == 1) {
							for(Entry<Integer, String> entryChange : payadjMap.entrySet()) {
								Integer changeType = entryChange.getKey();
								ids = entryChange.getValue();
								vw = payadjMailMap.get(changeType);
								Integer uf = payadjUrgentMap.get(changeType);
								if(uf == 1) {
									urgentFlag = uf;
								}
								
								log.info("creating file letter type : " + 2 + ", payadj change flag : " + changeType + ", urgent flag : " + urgentFlag + ", ids : " + ids);
								fileAttachMail = createFileAttachMail(request, 2, 1, null, changeType, parameters, ids);
								listOfFile.add(fileAttachMail);
								log.info("created letter done.");
								
								String[] hIdList = ids.split(",");
								for(int i = 0; i < hIdList.length; i++){
									List<VwTypeoCreditLetterHBean> beanList = dataTypeoAppService.findDataTypeOCreditLetterHById(new BigDecimal(hIdList[i]));
									if(VSMUtil.isNotEmpty(creditLetterNo)) creditLetterNo += ", ";
									if(beanList.size() == 1) {
										creditLetterNo += beanList.get(0).getCreditLetterNo();
									}
									
									updateQuery.setDate("creditLetterDate", now);
									updateQuery.setString("userId", getUserId(request));
									updateQuery.setDate("updatedDate", now);
									updateQuery.setBigDecimal("dataTypeoCreditLetterHId", new BigDecimal(hIdList[i]));
									updateQuery.executeUpdate();
									log.info("update DATA_TYPEO_CREDIT_LETTER_H where DATA_TYPEO_CREDIT_LETTER_H_ID = " + hIdList[i]);
								}
							}
						}
						
						log.info("create mail and send mail, mode : " + mode + " urgent flag : " + urgentFlag + " file attachment count : " + listOfFile.size() + " credit letter no : " + creditLetterNo);
						createMaiNSend(mode, vw, urgentFlag, listOfFile, creditLetterNo);
						log.info("create mail and send mail done.");
						// result is only changed in the outer catch, so inside this loop the
						// success branch is the one taken.
						if(result < 0){
							restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
							restResult.setMessageDescription("ไม่สามารถส่ง Email ได้");
						}else{
							restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
							restResult.setMessageDescription("ส่ง Email สำเร็จ");
							mailSend = true;
						}
					}
					
					// An app log entry is written for every detail row of every selected letter,
					// but only after at least one mail went out.
					if(mailSend) {
						for(VwTypeoCreditLetterHBean beanH : listVwTypeoCreditLetterH) {
							String msg = "หมายเลขเอกสาร " + beanH.getCreditLetterNo();
							VwTypeoCreditLetterHForm critHForm = new VwTypeoCreditLetterHForm();
							critHForm.setDataTypeoCreditLetterHId(beanH.getDataTypeoCreditLetterHId());
							List<VwTypeoCreditLetterDBean> listD = dataTypeoAppService.listVwTypeOCreditLetterD(critHForm);
							for(VwTypeoCreditLetterDBean beanD : listD) {
								dataTypeoAppService.saveDataTypeoAppLog(getUserId(request), beanD.getDataSource(), beanD.getTransactionId(), null, "SENT_CREDIT_LETTER_EMAIL", msg);
							}
						}
					}
					
					// IE Export
					if(mailSend && "true".equals(flagSendJson)) {
						// All letter type 1 headers in this batch share one process id from the
						// sequence, and the package call gets the same value.
						BigDecimal processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
						updateSql = " update data_typeo_credit_letter_h h"
							+ " set h.process_id = :processId "
							+ " where h.data_typeo_credit_letter_h_id = :id";
						for(VwTypeoCreditLetterHBean data : listVwTypeoCreditLetterH) {
							if(data.getLetterType().intValue()==1){
								Query updateQueryTrans = session.createSQLQuery(updateSql);
								updateQueryTrans.setBigDecimal("processId", processId);
								// Trailing zeros are stripped from the id before it is bound.
								updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditLetterHId().stripTrailingZeros());
								updateQueryTrans.executeUpdate();
								log.info("UPDATE TABLE: data_typeo_credit_letter_h set process_id = " + processId + " where data_typeo_credit_letter_h_id = " + data.getDataTypeoCreditLetterHId());
							}
						}
						
						log.info("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
						Query query2 = session.createSQLQuery("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
						query2.setString(0, getUserId(request));
						query2.setBigDecimal(1, processId);
						query2.executeUpdate();	
					}
					
					// Commit
					tx.commit();
				}
			} catch (Exception ex) {
				// Any failure after the transaction began rolls back every update, log and export
				// made in this request.
				tx.rollback();
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.getMessage());
				// An SQL error wrapped two levels deep with code 20010 gets its own message. Other
				// SQL-rooted errors keep the exception message and are not logged.
				if(ex.getCause()!=null && ex.getCause().getCause() instanceof SQLException ){
					int sqlException = ((SQLException) ex.getCause().getCause()).getErrorCode();
					if(sqlException==20010){
						restResult.setMessageDescription("ข้อมูลไม่ได้อยู่ในสถานะ ยกเลิก");
					}
				}else{
					log.error(ex.toString(), ex);
				}
			} finally {
				HibernateUtil.closeSession(session);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// A value of -1 marks only failures outside the transaction, such as reading the list
			// parameter. Failures inside the transaction set the error status but leave result at
			// 0.
			result = -1;
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. sendEmailAndIEExp");
		// The response holds the status object, then the result code.
		return new Object[]{ restResult, result };
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppLogById", method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	@ResponseBody
	public Object[] searchTypeOAppLogById(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppLogById");
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String dataSource= request.getParameter("dataSource");
			String transactionId= request.getParameter("transactionId");
			
			dataTypeoAppLogBean.setTransactionId(transactionId);
			// When dataSource is empty, the bean keeps its default and only transactionId is set
			// as a criterion.
			if(VSMUtil.isNotEmpty(dataSource))
				dataTypeoAppLogBean.setDataSource(dataSource);
			
			searchTypeOAppLog(dataTypeoAppLogBean, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppLogById");
		// The finally block in searchTypeOAppLog always puts the list. The count is only put on
		// success, so it is null in the error response.
		return new Object[]{restResult, (List<VwTypeoAppLogBean>)model.get("listTypeOAppLog"), model.get("listTypeOAppLogCount") };
	}
	
	/**
	 * The count and the unpaged list are fetched separately. The criteria are kept in the HTTP
	 * session under "DataTypeoAppLogBean".
	 */
	public void searchTypeOAppLog(DataTypeoAppLogBean form, HttpServletRequest request, Map<String, Object> model){

		List<VwTypeoAppLogBean> listTypeOAppLog = new ArrayList<VwTypeoAppLogBean>();

		try {
			
			log.info("transactionId --- >"+form.getTransactionId());
			log.info("dataSource --- >"+form.getDataSource());

			Integer rowCount = dataTypeoAppService.countTypeOAppLog(form);
			
			listTypeOAppLog = dataTypeoAppService.listVwTypeOAppLogNoPaging(form);


			request.getSession().setAttribute("DataTypeoAppLogBean", form);

			model.put("listTypeOAppLogCount", rowCount);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Running in finally means the model always holds a list, which is empty if the search
			// failed.
			model.put("listTypeOAppLog", listTypeOAppLog);
		}

	}
		
	@RequestMapping(value = "/rest/TypeoAppService/SaveDataTypeoApp", method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	@ResponseBody
	public Object[] SaveDataTypeoApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveDataTypeoApp");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		DataTypeoAppBean bean = new DataTypeoAppBean();
		
		String flagSave = request.getParameter("flagSave");
		String transactionIdStr = request.getParameter("transactionId");
		BigDecimal transactionId = null;
		// A transaction id marks a manual add. It is parsed before the try block.
		if(!VSMUtil.isEmpty(transactionIdStr)){
			transactionId = new BigDecimal(transactionIdStr);
		}
		Object[] retuenValue = null;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwTypeoAppForm.class);
				// The form is copied onto the bean. The money code is set again only when it is
				// non-empty, and a null net amount becomes 0.
				BeanUtils.copyProperties(form, bean);
				if(VSMUtil.isNotEmpty(form.getTypeoMoneyCode())){
					bean.setTypeoMoneyCode(form.getTypeoMoneyCode());
				}
				if(bean.getTypeoNetAmount()==null){
					bean.setTypeoNetAmount(new BigDecimal("0"));
				}
			}
			if(transactionId!=null){
				// intValue drops any fraction, so "12.7" is stored as "12".
				bean.setTransactionId(String.valueOf(transactionId.intValue()));
				bean.setDataSource("data_typeo_manual_add");
			}
			
			retuenValue = dataTypeoAppService.saveOrUpdateMethod(bean, getUserId(request), flagSave, getTypeOMatched2Flag(request));
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			// The error response has only the status. The success response also carries the first
			// two values returned by saveOrUpdateMethod.
			return new Object[] { restResult };
		}
		log.info("End.. SaveDataTypeoApp");
		return new Object[] { restResult, retuenValue[0], retuenValue[1]};
	}

}
