/*
 * Reads and updates data_load_file_log records, which link a loaded file's name, type, bank code,
 * account number, load date and path to a dataGroupId. Each method borrows the current Hibernate
 * session and closes it in finally, and the writes roll back and rethrow unchecked on failure. The
 * two lookups by group differ: getDataLoadLogBeanByGroupId throws when nothing matches and takes
 * the first of several, while getDataLoadFileLogByDataGroupId returns null unless exactly one row
 * matches.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.util.VSMUtil;

public class DataLoadFileLogService {
	private Logger log = Logger.getLogger(DataLoadFileLogService.class);

	public DataLoadFileLogService() {
	}

	public void updateCheckList(DataLoadFileLogBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public DataLoadFileLogBean getDataLoadLogBeanByGroupId(BigDecimal groupId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			org.hibernate.Criteria criteria = session.createCriteria(DataLoadFileLogBean.class);
			// A null or empty groupId adds no filter, so the first row of the whole table is
			// returned; when no row matches, get(0) throws and is wrapped with the message
			// "Getting Data Load".
			if (groupId != null) {
				if (VSMUtil.isNotEmpty(groupId)) {
					criteria.add(Restrictions.eq("dataGroupId", groupId));
				}
			}
			return (DataLoadFileLogBean) criteria.list().get(0);
		} catch (Exception ex) {
			throw new RuntimeException("Getting Data Load", ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Errors are logged and rethrown unchecked. A blank fileName adds no filter.
	 */
	public List<DataLoadFileLogBean> findDataLoadFileLogByFileName(String fileName) {
		List<DataLoadFileLogBean> dataLoadFileLogBeans = new ArrayList<DataLoadFileLogBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			org.hibernate.Criteria criteria = session.createCriteria(DataLoadFileLogBean.class);

			if (VSMUtil.isNotEmpty(fileName)) {
				// Matching is exact after trimming, e.g. " a.txt " finds rows whose fileName is
				// a.txt.
				criteria.add(Restrictions.eq("fileName", fileName.trim()));
			}

			dataLoadFileLogBeans = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataLoadFileLogBeans;
	}
	
	public Integer countDataPaymentDlTmpFromFile(ImportDataForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		
		try {
			org.hibernate.Criteria crit = currentSession.createCriteria(DataLoadFileLogBean.class);
			
			// create criteria	
			if (VSMUtil.isNotEmpty(form.getBankCode())) { //และ بررسی ว่า ใส่ ตัวแปร แบงค์โค้ด ไหม
				// bankCode and bankAccountNo go to LIKE without added wildcards, so they match
				// exactly unless the caller's value itself contains % or _.
				crit.add(Restrictions.like("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) { 
				crit.add(Restrictions.like("bankAccountNo", form.getBankAccountNo()));
			}
			
			if (VSMUtil.isNotEmpty(form.getFileName())) { 
				// Only fileName is wrapped in %, so any file whose name contains the given text
				// matches.
				crit.add(Restrictions.like("fileName", "%" + form.getFileName() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) { 
				crit.add(Restrictions.eq("loadDate", form.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(form.getFileType())) { 
				crit.add(Restrictions.eq("fileType", form.getFileType()));
			}
			
			// Counts non-null dataLoadFileLongId values over the matching rows; uniqueResult
			// returns it as a Long, 0 when nothing matches.
			crit.setProjection(Projections.count("dataLoadFileLongId"));
		
			Long count = (Long) crit.uniqueResult();
			
			log.info("[DOWNLOAD] > bankCode : "+form.getBankCode());
			log.info("[DOWNLOAD] > bankAccount : "+form.getBankAccountNo());
			log.info("[DOWNLOAD] > fileName : "+form.getFileName());
			log.info("[DOWNLOAD] > paymentDate : "+form.getPaymentDate());
			log.info("[DOWNLOAD] > fileType : "+form.getFileType());
			log.info("[DOWNLOAD] > total record : "+count.intValue());
			// There is no catch, so query errors reach the caller, while finally still closes the
			// session.
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		
	}

	public DataLoadFileLogBean getDataLoadFileLogByDataGroupId(BigDecimal dataGroupId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<DataLoadFileLogBean> dataLoadFileLogBeanList = new ArrayList<>();

		try {
			org.hibernate.Criteria crit = currentSession.createCriteria(DataLoadFileLogBean.class);

			// create criteria
			if (dataGroupId != null) {
				crit.add(Restrictions.eq("dataGroupId", dataGroupId));
			}

			dataLoadFileLogBeanList = crit.list();

			// Zero rows and several rows both yield null; a null dataGroupId leaves the table
			// unfiltered, so a row comes back only when the table holds exactly one.
			if (dataLoadFileLogBeanList.size() != 1) {
				return null;
			} else {
				return dataLoadFileLogBeanList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public void updateDataLoadFileLog(BigDecimal datagroupId, String pathFile) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String sql = "update data_load_file_log a set a.path_file = ? where a.data_group_id = ?";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString(0, pathFile);
			sqlQuery.setBigDecimal(1, datagroupId);
			// Every row of the group gets the same path, and the affected row count is not
			// checked, so an unknown group commits without error.
			sqlQuery.executeUpdate();
			transaction.commit();
		} catch (Exception e) {
			transaction.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
