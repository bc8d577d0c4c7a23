/*
 * Stores and loads file layouts through Hibernate. Each layout is one header row plus detail rows,
 * one per column and field level. The service can also list which bean properties a column may map
 * to. Each database method takes the current session from HibernateUtil and closes it in a finally
 * block, and each write runs in its own transaction. saveFileFormat saves the header before
 * replacing its details, because the details take their foreign id from the saved header. The
 * listFieldName methods use reflection only and never touch the database.
 */
package th.co.norvodor.model.service;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentHeaderBean;
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.DataStatementHeaderBean;
import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.FileFormatForm;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class FileFormatService {
	
	private Logger log = Logger.getLogger(FileFormatService.class);
	/**
	 * Integer codes for the layout kinds: Excel, fixed length, pipe-delimited, symbol-delimited
	 * and CSV.
	 */
	public static final int FORMAT_EXCEL = 0 ;
	public static final int FORMAT_FIXLENGTH = 1 ;
	public static final int FORMAT_PIPE = 2 ;
	public static final int FORMAT_SYMBOL = 3 ;
	public static final int FORMAT_CSV = 4 ;
	
	/**
	 * Collects the public getters of DataPaymentBean, including inherited ones since getMethods
	 * returns them, whose return type is String, BigDecimal, Integer, Date or Timestamp. Each name
	 * is mapped to itself. A getter returning primitive int is skipped because int.class is not
	 * Integer.class, and getClass is skipped because it returns Class. The TreeMap keeps the names
	 * in sorted order.
	 */
	public Map<String, String> listFieldNameDataPayment() {
		Map<String, String> map = new TreeMap<String, String>();
		Class clazz = DataPaymentBean.class;
		Method[] methodArray = clazz.getMethods();
		for(Method aMethod : methodArray){
			String methodName = aMethod.getName();
			//เลือกเฉพาะ Method ขึ้นต้นด้วย get
			if(methodName.startsWith("get")){
				Class type = aMethod.getReturnType();
				if(type.equals(String.class)
					|| type.equals(BigDecimal.class)
					|| type.equals(Integer.class)
					|| type.equals(Date.class)
					|| type.equals(Timestamp.class)){
					// substring(3) drops the "get" prefix without lowering the next letter, so
					// getPayDate becomes "PayDate". A name found twice collapses to one key.
					map.put(methodName.substring(3), methodName.substring(3));
				}
			}
		}
		return map;
	}

	/**
	 * Same reflection scan as listFieldNameDataPayment, run on DataPaymentHeaderBean.
	 */
	public Map<String, String> listFieldNameDataPaymentHeader() {
		Map<String, String> map = new TreeMap<String, String>();
		Class clazz = DataPaymentHeaderBean.class;
		Method[] methodArray = clazz.getMethods();
		for(Method aMethod : methodArray){
			String methodName = aMethod.getName();
			//เลือกเฉพาะ Method ขึ้นต้นด้วย get
			if(methodName.startsWith("get")) {
				Class type = aMethod.getReturnType();
				if(type.equals(String.class)
					|| type.equals(BigDecimal.class)
					|| type.equals(Integer.class)
					|| type.equals(Date.class)
					|| type.equals(Timestamp.class)) {
					map.put(methodName.substring(3), methodName.substring(3));
				}
			}
		}
		return map;
	}

	/**
	 * Same reflection scan as listFieldNameDataPayment, run on DataPaymentTailBean.
	 */
	public Map<String, String> listFieldNameDataPaymentTail() {
		Map<String, String> map = new TreeMap<String, String>();
		Class clazz = DataPaymentTailBean.class;
		Method[] methodArray = clazz.getMethods();
		for(Method aMethod : methodArray){
			String methodName = aMethod.getName();
			//เลือกเฉพาะ Method ขึ้นต้นด้วย get
			if(methodName.startsWith("get")) {
				Class type = aMethod.getReturnType();
				if(type.equals(String.class)
					|| type.equals(BigDecimal.class)
					|| type.equals(Integer.class)
					|| type.equals(Date.class)
					|| type.equals(Timestamp.class)) {
					map.put(methodName.substring(3), methodName.substring(3));
				}
			}
		}
		return map;
	}
	
	/**
	 * Same reflection scan as listFieldNameDataPayment, run on DataStatementBean.
	 */
	public Map<String, String> listFieldNameDataStatement() {
		Map<String, String> map = new TreeMap<String, String>();
		Class clazz = DataStatementBean.class;
		Method[] methodArray = clazz.getMethods();
		for(Method aMethod : methodArray){
			String methodName = aMethod.getName();
			//เลือกเฉพาะ Method ขึ้นต้นด้วย get
			if(methodName.startsWith("get")) {
				Class type = aMethod.getReturnType();
				if(type.equals(String.class)
					|| type.equals(BigDecimal.class)
					|| type.equals(Integer.class)
					|| type.equals(Date.class)
					|| type.equals(Timestamp.class)) {
					map.put(methodName.substring(3), methodName.substring(3));
				}
			}
		}
		return map;
	}

	/**
	 * Same reflection scan as listFieldNameDataPayment, run on DataStatementHeaderBean.
	 */
	public Map<String, String> listFieldNameDataStatementHeader() {
		Map<String, String> map = new TreeMap<String, String>();
		Class clazz = DataStatementHeaderBean.class;
		Method[] methodArray = clazz.getMethods();
		for(Method aMethod : methodArray){
			String methodName = aMethod.getName();
			//เลือกเฉพาะ Method ขึ้นต้นด้วย get
			if(methodName.startsWith("get")) {
				Class type = aMethod.getReturnType();
				if(type.equals(String.class)
					|| type.equals(BigDecimal.class)
					|| type.equals(Integer.class)
					|| type.equals(Date.class)
					|| type.equals(Timestamp.class)) {
					map.put(methodName.substring(3), methodName.substring(3));
				}
			}
		}
		return map;
	}
	
	/**
	 * 
	 * @param bean FileFormatHeaderBean
	 * @return if success return true, if fail return false
	 */
	public boolean deleteFileFormatHeader(FileFormatHeaderBean bean) {
		boolean flag = false;
		// The transaction begins outside the try, so a failure to begin goes to the caller instead
		// of returning false. Errors in delete or commit are logged, rolled back and reported as
		// false.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Returns the header only when exactly one row has this id. Zero matching rows, or more than
	 * one, give null.
	 */
	public FileFormatHeaderBean loadFormatByFormatId(Integer fileFormatId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(FileFormatHeaderBean.class);
			crit.add(Restrictions.eq("fileFormatHeaderId", fileFormatId));
			List<FileFormatHeaderBean> list = crit.list();
			return list.size() == 1?list.get(0) : null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Uses the same exactly-one rule keyed on fileType, so two layouts that share a fileType make
	 * this return null.
	 */
	public FileFormatHeaderBean loadFormatByFileType(BigDecimal fileType) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(FileFormatHeaderBean.class);
			crit.add(Restrictions.eq("fileType", fileType));
			List<FileFormatHeaderBean> list = crit.list();
			return list.size() == 1?list.get(0) : null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Detail rows of one layout, sorted by fieldLevel and then colNo, so the rows of a level come
	 * together in column order. Query exceptions propagate, and the session is still closed.
	 */
	public List<FileFormatDetailBean> loadDetailByFormatId(Integer fileFormatId) {
		Session session = HibernateUtil.getCurrentSession();
		List<FileFormatDetailBean> list = new ArrayList<FileFormatDetailBean>();
		try {
			Criteria crit = session.createCriteria(FileFormatDetailBean.class);
			crit.add(Restrictions.eq("fileFormatHeaderId", fileFormatId));
			crit.addOrder(Order.asc("fieldLevel"));
			crit.addOrder(Order.asc("colNo"));
			list = crit.list();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Adds a filter for each non-null field of critBean. formatName matches as a substring through
	 * LIKE %name%, and the others must match exactly. A bean with every field null returns all
	 * headers, ordered by formatType.
	 */
	public List<FileFormatHeaderBean> loadFileFormatHeader(FileFormatHeaderBean critBean) {
		Session session = HibernateUtil.getCurrentSession();
		List<FileFormatHeaderBean> list = new ArrayList<FileFormatHeaderBean>();
		try {
			Criteria criteria = session.createCriteria(FileFormatHeaderBean.class);
			if(critBean.getFormatName() != null) {
				criteria.add(Restrictions.like("formatName", "%"+critBean.getFormatName()+"%"));
			}
			if(critBean.getPipesymbol() != null) {
				criteria.add(Restrictions.eq("pipesymbol", critBean.getPipesymbol()));
			}
			if(critBean.getFileType() != null) {
				criteria.add(Restrictions.eq("fileType", critBean.getFileType()));
			}
			if(critBean.getFormatType() != null) {
				criteria.add(Restrictions.eq("formatType", critBean.getFormatType()));
			}
			criteria.addOrder(Order.asc("formatType"));
			list = criteria.list();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * With a null fileFormatHeaderId no filter is added, so details of every layout come back,
	 * still sorted by fieldLevel and then colNo.
	 */
	public List<FileFormatDetailBean> loadFileFormatDetail(FileFormatDetailBean critBean) {
		Session session = HibernateUtil.getCurrentSession();
		List<FileFormatDetailBean> list = new ArrayList<FileFormatDetailBean>();
		try {
			Criteria criteria = session.createCriteria(FileFormatDetailBean.class);
			if(critBean.getFileFormatHeaderId() != null) {
				criteria.add(Restrictions.eq("fileFormatHeaderId", critBean.getFileFormatHeaderId()));
			}
			criteria.addOrder(Order.asc("fieldLevel"));
			criteria.addOrder(Order.asc("colNo"));
			list = criteria.list();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Every header row, in whatever order the database returns them.
	 */
	public List<FileFormatHeaderBean> loadAll() {
		Session session = HibernateUtil.getCurrentSession();
		List<FileFormatHeaderBean> list = new ArrayList<FileFormatHeaderBean>();
		try {
			Criteria crit = session.createCriteria(FileFormatHeaderBean.class);
			list = crit.list();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Native SQL fixed to layout id 3 and level 'D'. It skips rows with no table_field_name and
	 * orders by col_no. addEntity maps each result row onto FileFormatDetailBean. On failure the
	 * error is logged and the empty list made above is returned.
	 */
	public List<FileFormatDetailBean> loadDetailByFormatIdDetailGroup3(FileFormatDetailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		List<FileFormatDetailBean> list = new ArrayList<FileFormatDetailBean>();
		try {
			String sql = " select a.* from file_format_detail a where a.table_field_name is not null and a.file_format_id = 3 and a.field_level = 'D' order by col_no";
			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(FileFormatDetailBean.class);
			list = query.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	/**
	 * Works like loadDetailByFormatIdDetailGroup3 but for layout id 1 and with no ORDER BY, so
	 * rows come back in database order.
	 */
	public List<FileFormatDetailBean> loadDetailByFormatIdDetail(FileFormatDetailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		List<FileFormatDetailBean> list = new ArrayList<FileFormatDetailBean>();
		try {
			String sql = " select a.* from file_format_detail a where a.table_field_name is not null and a.file_format_id = 1 and a.field_level = 'D' ";
			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(FileFormatDetailBean.class);
			list = query.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	
	/**
	 * Returns the detail rows with a non-null tableFieldName for the bean's layout id and field
	 * level, unsorted. Unlike the other loaders, a failure here returns null rather than an empty
	 * list.
	 */
	public List<FileFormatDetailBean> loadDetailByFormat(FileFormatDetailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		List<FileFormatDetailBean> list = new ArrayList<FileFormatDetailBean>();
		try {
			Criteria crit = session.createCriteria(FileFormatDetailBean.class);
			crit.add(Restrictions.eq("fileFormatHeaderId", bean.getFileFormatHeaderId()));
			crit.add(Restrictions.eq("fieldLevel", bean.getFieldLevel()));
			crit.add(Restrictions.isNotNull("tableFieldName"));
			list = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	public void saveFileFormat(FileFormatForm form) {
		// A null or empty detail list is rejected before any session is opened, so nothing is
		// written.
		if (form.getListFileFormatDetailBean() == null || form.getListFileFormatDetailBean().size() == 0) {
			throw new RuntimeException("ไม่พบข้อมูลรายการที่ต้องการบันทึก");
		}
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			FileFormatHeaderBean header = new FileFormatHeaderBean();
			List<FileFormatDetailBean> list = form.getListFileFormatDetailBean();
			// Header fields are copied from the form by matching property names. saveOrUpdate then
			// lets Hibernate insert or update based on the copied id, and either way the header
			// has an id for the details.
			BeanUtils.copyProperties(form, header);
			session.saveOrUpdate(header);
			// Old detail rows for this header are deleted before the new ones are saved. Columns
			// removed in the form then disappear and none are duplicated. The delete shares the
			// transaction, so a later failure restores them.
			String sql = "delete from file_format_detail where format_header_id = " + header.getFileFormatHeaderId();
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.executeUpdate();
			for (FileFormatDetailBean detail : list) {
				// Each detail is pointed at the saved header's id before save, so the form's
				// details need not carry that id.
				detail.setFileFormatHeaderId(header.getFileFormatHeaderId());
				session.save(detail);
			}
			tx.commit();
		} catch (Exception ex) {
			// Rolls back, then rethrows wrapped, so callers see a failure as a RuntimeException
			// rather than a return value.
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Builds a sample header and two details with column numbers 1 and 2. It then runs only the
	 * reflection scan of listFieldNameDataPayment and discards the result, so nothing is saved.
	 */
	public static void main(String[] args) {
		FileFormatForm form = new FileFormatForm();
		FileFormatHeaderBean header = new FileFormatHeaderBean();
		List<FileFormatDetailBean> list = new ArrayList<FileFormatDetailBean>();
		header.setFormatName("test");
		header.setFileType(BigDecimal.ONE);
		header.setPipesymbol(",");
		FileFormatDetailBean detail = new FileFormatDetailBean();
		detail.setColNo(BigDecimal.ONE);
		detail.setColNo(new BigDecimal(1));
		list.add(detail);
		detail = new FileFormatDetailBean();
		detail.setColNo(new BigDecimal(2));
		list.add(detail);
		form.setListFileFormatDetailBean(list);
		FileFormatService service = new FileFormatService();
		service.listFieldNameDataPayment();
	}
}
