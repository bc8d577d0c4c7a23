/*
 * Brings payment download data from AS400 into the local database in three ways. A direct JDBC
 * query maps mhto rows to DataPaymentDlBean objects. A refresh clears the work table mtl_wkdwl00
 * for each day of the matched range and reloads it through the Magic web service. An OSB variant
 * reloads each day under a new download group id and then runs the transform procedure. Both
 * refresh methods build the same day list and lock on this instance, so refreshes through one
 * service object run one at a time.
 */
package th.co.norvodor.model.service.importdata;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.as400.ConnectAS400;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.MtlWkdwl00Bean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class ImportDownloadAS400Service {

	Logger log = Logger.getLogger(ImportDownloadAS400Service.class);

	@SuppressWarnings("resource")
	public List<DataPaymentDlBean> importDownloadFromAS400(DataTransformForm transformForm) {
		ConnectAS400 connectAS400 = new ConnectAS400();
		Connection connection = null;
		Statement statement = null;
		List<DataPaymentDlBean> dataPaymentDlBeans = new ArrayList<DataPaymentDlBean>();
		try {
			connection = connectAS400.connectionAS400();
			String sql = "";
			List<String> params = new ArrayList<String>();
			
			if (VSMUtil.isNotEmpty(transformForm.getBankCode())) {
				sql += " and a.MORBNK = ? ";
				params.add(transformForm.getBankCode());
			} 
			if (VSMUtil.isNotEmpty(transformForm.getBankAccountNo())) {
				sql += " and a.MOACNO = ? ";
				params.add(transformForm.getBankAccountNo());
			}
			if (VSMUtil.isNotEmpty(transformForm.getPaymentDateFrom()) && VSMUtil.isEmpty(transformForm.getPaymentDateTo())) {
				sql += " and a.MOPAYD = '"+DateUtil.toFormatString(transformForm.getPaymentDateFrom(),"yyyyMMdd")+"'";
			}
			if (VSMUtil.isNotEmpty(transformForm.getPaymentDateFrom()) && VSMUtil.isNotEmpty(transformForm.getPaymentDateTo())) {
				sql += " and a.MOPAYD  between '"+DateUtil.toFormatString(transformForm.getPaymentDateFrom(),"yyyyMMdd")+"'" +" and '"+DateUtil.toFormatString(transformForm.getPaymentDateTo(),"yyyyMMdd")+"'";
			}
			System.out.println(sql);
			PreparedStatement preparedStatement = connection
					.prepareStatement("select * from mtdtalib/mhto a where 1=1 " + sql);
			statement = preparedStatement;
			for (int i = 0; i < params.size(); i++) {
				preparedStatement.setString(i + 1, params.get(i));
			}
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				DataPaymentDlBean dataPaymentDlBean = new DataPaymentDlBean();
				dataPaymentDlBean.setApplicationNo(resultSet.getString("MOAPPN"));
				dataPaymentDlBean.setPaymentDate(convertDate(resultSet.getString("MOPAYD")));
				dataPaymentDlBean.setPaymentMethodCode(resultSet.getString("MOPTYP"));
				dataPaymentDlBean.setPaymentTime(resultSet.getString("MOPAYT"));
				dataPaymentDlBean.setBankAccountNo(resultSet.getString("MOACNO"));
				
				dataPaymentDlBean.setMatchedDate(convertDate(resultSet.getString("MODPDT")));
				
				// A blank amount becomes zero rather than null.
				dataPaymentDlBean.setAmount(VSMUtil.isNotEmpty(resultSet.getString("MOAMNT")) ? new BigDecimal(resultSet.getString("MOAMNT")) : BigDecimal.ZERO);
				dataPaymentDlBean.setCreditCardNo(resultSet.getString("MOCDCN"));
				
				String merchantId = resultSet.getString("MOMCID");
				// Merchant id is trimmed and cut to 15 characters, and the bank branch below is
				// cut to 4. For example, a 19-digit merchant id keeps its first 15 digits.
				if (VSMUtil.isNotEmpty(merchantId) && merchantId.trim().length() > 15) {
					merchantId = merchantId.trim().substring(0, 15);
				}
				dataPaymentDlBean.setMerchantId(merchantId != null ? merchantId.trim() : null);
				dataPaymentDlBean.setInsuredName(resultSet.getString("MOTCSN"));
				
				if((null != dataPaymentDlBean.getMatchingTaskCode() && dataPaymentDlBean.getMatchingTaskCode().equals("O30") && !dataPaymentDlBean.getTypeoMethodId().equals("2")) || 
					null == dataPaymentDlBean.getMatchingTaskCode() || !dataPaymentDlBean.getMatchingTaskCode().equals("O30") || dataPaymentDlBean.getTypeoMethodId().equals("2")) {
				}
				dataPaymentDlBean.setMatchingTaskCode(resultSet.getString("MOGRUP"));
				dataPaymentDlBean.setBankCode(resultSet.getString("MORBNK"));
				
				String bankBranchNo = resultSet.getString("MORBBR");
				if (VSMUtil.isNotEmpty(bankBranchNo) && bankBranchNo.trim().length() > 4) {
					bankBranchNo = bankBranchNo.trim().substring(0, 4);
				}
				dataPaymentDlBean.setBankBranchNo(bankBranchNo != null ? bankBranchNo.trim() : null);	
				// The payback receive type is parsed as a number when present and is null
				// otherwise.
				dataPaymentDlBean.setPaybackReceiveTypeId(VSMUtil.isNotEmpty(resultSet.getString("MOSNDB")) ? new BigDecimal(resultSet.getString("MOSNDB")):null );
				dataPaymentDlBean.setPaybackReceiveName(resultSet.getString("MORCVN"));
				dataPaymentDlBeans.add(dataPaymentDlBean);
			}
		} catch (Exception ex) {
			// Any failure is rethrown unchecked, and the connection and statement are closed
			// either way.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			connectAS400.closeConnection(connection, statement);
		}
	
		return dataPaymentDlBeans;
	}
	
	/**
	 * Clears mtl_wkdwl00 for every day in the matched range and commits, then closes this session.
	 * It then refills the table through callAS400NMagicService4ImportData and returns that call's
	 * result.
	 */
	public boolean callServiceAS400UpdateMTRAM(DataTransformForm transformForm,String userCode) {
		boolean flag = false;
		synchronized (this) {
			Session session = HibernateUtil.getCurrentSession();
			Transaction transaction = null;
			List<Date> dateList = new ArrayList<Date>();
			try {
				transaction = session.beginTransaction();
				
				try {
					// Days are stepped by a fixed 24 hours in milliseconds, from the start instant
					// up to and including the end; midnight of one day to midnight two days later
					// gives three dates. If either bound is missing, the error is only printed and
					// the list stays empty, so no day is deleted.
					long dayMilisecond = 1000L * 3600L * 24L;
					long begin = transformForm.getMatchedDateFrom().getTime();
					Date currentDate;
					long dateValue;
					Date end = transformForm.getMatchedDateTo();
					for (dateValue = begin; dateValue <= end.getTime(); dateValue += dayMilisecond) {
						currentDate = new Date(dateValue);
						dateList.add(currentDate);
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				}
				
				for (Date date : dateList) {
					String dateString = DateUtil.toFormatString(date, "yyyyMMdd");
					log.info("dateStr : " + dateString);
					// Rows are matched on dwlddt as yyyyMMdd text, with one delete per day.
					SQLQuery sqlQuery = session.createSQLQuery("delete from mtl_wkdwl00 a where a.dwlddt = ? ");
					sqlQuery.addEntity(MtlWkdwl00Bean.class);
					sqlQuery.setString(0, dateString);
					sqlQuery.executeUpdate();
				}
				transaction.commit();
			} catch (Exception ex) {
				transaction.rollback();
				throw new RuntimeException(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}
			try {
				// The Magic load runs in its own session, after the deletes have been committed.
				flag = callAS400NMagicService4ImportData(dateList,userCode,transformForm);
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}//end synchronized
		return flag;
	}
	
	/**
	 * Works like callServiceAS400UpdateMTRAM up to the delete commit. Then it opens a second
	 * transaction, takes a new download group id from GROUP_DOWNLOAD_SEQ and stores it on the
	 * form. Each day is loaded through the OSB service under that id, and
	 * PKG_NEW_DATA_DL.transform runs for the group, user and matched range. It returns the group
	 * id; on failure it rolls back the open transaction and rethrows.
	 */
	public BigDecimal callServiceAS400OSBUpdateMTRAM(DataTransformForm transformForm,String userCode) {
		synchronized (this) {
			Session session = HibernateUtil.getCurrentSession();
			Transaction transaction = null;
			List<Date> dateList = new ArrayList<Date>();
			AS400OSBService service = new AS400OSBService();
			boolean flag = false;
			BigDecimal dataGroupDownload = null;
			try {
				transaction = session.beginTransaction();
			
				try {
					long dayMilisecond = 1000L * 3600L * 24L;
					long begin = transformForm.getMatchedDateFrom().getTime();
					Date currentDate;
					long dateValue;
					Date end = transformForm.getMatchedDateTo();
					for (dateValue = begin; dateValue <= end.getTime(); dateValue += dayMilisecond) {
						currentDate = new Date(dateValue);
						dateList.add(currentDate);
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				}
				
				for (Date date : dateList) {
					String dateString = DateUtil.toFormatString(date, "yyyyMMdd");
					log.info("dateStr : " + dateString);
					SQLQuery sqlQuery = session.createSQLQuery("delete from mtl_wkdwl00 a where a.dwlddt = ? ");
					sqlQuery.addEntity(MtlWkdwl00Bean.class);
					sqlQuery.setString(0, dateString);
					sqlQuery.executeUpdate();
				}
				transaction.commit();
				transaction = session.beginTransaction();
				
				dataGroupDownload = HibernateUtil.getSequenceInputName("GROUP_DOWNLOAD_SEQ");
				transformForm.setDataGroupId(dataGroupDownload);
				for (Date date : dateList) {
					String dateString = DateUtil.toFormatString(date, "yyyyMMdd");
					service.importDownloadAS400ToMTRAM(dateString,userCode,dataGroupDownload);
				}
								
				//Transform
				log.info("Begin Transform.");
				// The transform runs only after every day in the list has been loaded.
				Query query = session.createSQLQuery("call PKG_NEW_DATA_DL.transform(?,?,?,?)");
				query.setBigDecimal(0, dataGroupDownload);
				query.setString(1, userCode);
				query.setDate(2, transformForm.getMatchedDateFrom());
				query.setDate(3, transformForm.getMatchedDateTo());
				query.executeUpdate();
				transaction.commit();
				log.info("End Transform.");

				flag = true;
				
			} catch (Exception ex) {
				transaction.rollback();
				throw new RuntimeException(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}
			return dataGroupDownload;
		}//end synchronized
		
	}

	/**
	 * Asks the AS400 side, through Admin, to prepare the download for each date; each result is
	 * logged but not checked. The Magic web service then imports the work table into SQL. Only if
	 * that import reports success is update_data_payment_dl called with the matched range as
	 * yyyyMMdd and the user, and the transaction committed. Otherwise false is returned and this
	 * method commits nothing.
	 */
	public boolean callAS400NMagicService4ImportData(List<Date> dateList,String userCode,DataTransformForm transformForm){
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
		
			Admin admin = new Admin();
			transaction = session.beginTransaction();
			for (Date date : dateList) {
				String dateString = DateUtil.toFormatString(date, "yyyyMMdd");
				boolean wkdwl00 = admin.setDownloadAS4002MTRAM_WKDWL00(dateString);
				log.info("setDownloadAS4002MTRAM_WKDWL00 : " + wkdwl00);
			}
			try {
				MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
				flag = magicWS.imWKDWL00ToSQL();
			} catch (Exception e) {
				throw new RuntimeException(e.toString(), e);
			}
			
			if(flag){
				SQLQuery sqlQuery = session.createSQLQuery("call pkg_new_data.update_data_payment_dl(?,?,?)");
				sqlQuery.setString(0, DateUtil.toFormatString(transformForm.getMatchedDateFrom(), "yyyyMMdd"));
				sqlQuery.setString(1, DateUtil.toFormatString(transformForm.getMatchedDateTo(), "yyyyMMdd"));
				sqlQuery.setString(2, userCode);
				sqlQuery.executeUpdate();
				transaction.commit();
			}
		
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Calls the two-argument update_data_payment_dl with the payment date range formatted as
	 * ddMMyyyy, unlike the yyyyMMdd matched dates passed to the three-argument call.
	 */
	public void saveDataPaymentDl(DataTransformForm transformForm,String userCode){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery("call pkg_new_data.update_data_payment_dl(?,?)");
			sqlQuery.setString(0, DateUtil.toFormatString(transformForm.getPaymentDateFrom(), "ddMMyyyy"));
			sqlQuery.setString(1, DateUtil.toFormatString(transformForm.getPaymentDateTo(), "ddMMyyyy"));
			sqlQuery.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Parses yyyyMMdd text. Empty input gives null, and text that fails to parse is printed and
	 * also gives null, so callers cannot tell the two cases apart.
	 */
	public Date convertDate(String s){
		if (VSMUtil.isEmpty(s)) {
			return null;
		}
		Date result = null;
		try {
			result = DateUtil.toDate(s, "yyyyMMdd");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
}
