/*
 * Imports MT940 statement rows and queries, aggregates, transforms and deletes them, working with
 * Hibernate sessions and native Oracle SQL. saveDataMT940ToTmp is the entry path. It saves every
 * row under a new data group id. Depending on the import flag, it then either checks for duplicate
 * account/day pairs or deletes earlier data through delDataMT940, and it replaces the MTL_BAL
 * table with balances from AS400OSBService and writes a load-log row. The later steps key on that
 * data group id: paging, counting and per-account/day summaries over DATA_STATEMENT_MT940 and
 * DATA_STATEMENT, PKG_NEW_DATA_MT940 procedure calls that transform or undo data, and flag updates
 * after rows are sent. Every public method obtains its session from
 * HibernateUtil.getCurrentSession and hands it to HibernateUtil.closeSession in its finally block.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.IntegerType;
import org.hibernate.type.Type;

import th.co.norvodor.model.MTRAMException;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.DataStatementMt940Bean;
import th.co.norvodor.model.beanph3.MtlBalBean;
import th.co.norvodor.model.beanph3.form.DataStatementMt940Form;
import th.co.norvodor.model.beanph3.view.VwKbankAccountProcessedBean;
import th.co.norvodor.model.beanph3.view.VwStatementMt940SummaryBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no state besides its logger, so callers may create instances freely. Each public method
 * opens and closes its own session, and the methods that write data run inside a transaction they
 * begin and end themselves.
 */
public class ImpDataMT940Service {
  
  /**
   * Instance logger used for progress messages and for logging exceptions before they are wrapped
   * in RuntimeException.
   */
  Logger log = Logger.getLogger(ImpDataMT940Service.class);
  
  /**
   * Adds optional filters from the form to a criteria, and every filter is ANDed. An empty bank
   * code, account number or date leaves that filter out. With no values at all, the criteria keeps
   * whatever restrictions the caller added, or none. Date filters compare trunc(effective_date),
   * which drops the time of day, against to_date with mask 'dd/mm/yyyy'. For that reason, the
   * string that DateUtil.toFormatString builds must follow that pattern. If formatting throws
   * ParseException, the stack trace is printed and only that date filter is skipped.
   */
  private void makeCriteriaDataStatementMt940Form(DataStatementMt940Form form, Criteria crit){
    if(VSMUtil.isNotEmpty(form.getBankCode())){
      crit.add(Restrictions.eq("bankCode", form.getBankCode()));
    }
    // With both ends set, the range is inclusive at both ends. For example, from day 1 to day 5
    // keeps rows on days 1, 2, 3, 4 and 5 of that span.
    if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
      try {
        crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) between to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getEffectiveDateTo())+"', 'dd/mm/yyyy')"));
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    // With only the start date set, the filter becomes an exact match on that single day, not an
    // open-ended range.
    if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
      try {
        crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy')"));
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    if(VSMUtil.isNotEmpty(form.getAccountNo())){
      crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
    }
    // The single effectiveDate is an independent filter and is ANDed with any from/to range. If
    // both are set, only rows on effectiveDate that also fall in the range are returned.
    if(VSMUtil.isNotEmpty(form.getEffectiveDate())) {
      try {
        crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDate())+"', 'dd/mm/yyyy')"));
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Imports a parsed list in one transaction. It stamps every row with a new data group id and
   * audit fields, saves and flushes each row, then branches on form.getImpFlag(). "no" rejects the
   * file if no row is on the form's date or if any account/day already exists. "delAndSave"
   * removes earlier data through delDataMT940. MTL_BAL is then rebuilt and a DataLoadFileLogBean
   * is written. It returns {dataGroupId, number of distinct account numbers}. Business rejections
   * come out as MTRAMException, and other failures are rolled back and wrapped in
   * RuntimeException.
   */
  @SuppressWarnings("unused")
  public Object[] saveDataMT940ToTmp(List<DataStatementMt940Bean> list, DataStatementMt940Form form)throws MTRAMException {
    log.info("Starting.. saveDataMT940ToTmp");

    Transaction tx = null;
   
    BigDecimal dataGroupId = null;
    Date now = new Date();
    AS400OSBService as400OSBService = new AS400OSBService();

    // The AS400 balances are fetched before the session and transaction exist, so a failure here
    // leaves the database untouched.
    List<MtlBalBean> listBal = as400OSBService.getDataBal();
    Session session = HibernateUtil.getCurrentSession();
   
    Integer countData = 0;
    
    try{
      tx = session.beginTransaction();
      String delete = "";
      SQLQuery query ;
        // getDataGroupId
        dataGroupId = HibernateUtil.getSequence();
        
        // Keyed by account number plus the date in yyyyMMdd form. Two rows for account 0012 on the
        // same day collapse into one entry, and the later row wins. The same account on two
        // different days gives two entries, so each entry stands for one account/day pair for the
        // duplicate check and for delDataMT940.
        Map<String, DataStatementMt940Bean> accountMap = new HashMap<String, DataStatementMt940Bean>();
        // Keyed by account number alone. Its size is the second value returned, for example 3 for
        // rows covering accounts A, A and B on two days plus C.
        Map<String, DataStatementMt940Bean> acc = new HashMap<String, DataStatementMt940Bean>();
        // Insert DataStatementMt940
        for(DataStatementMt940Bean data: list) {
          
          // A row without its own date inherits the form's effective date. This must happen before
          // the key is built and before the equality test below, because both read the row's date.
          if(VSMUtil.isEmpty(data.getEffectiveDate())) {
            data.setEffectiveDate(form.getEffectiveDate());
          }
          
          // Building the key needs a non-null date at this point, so when the row has no date, the
          // form date filled in above must be present.
          String key  = data.getAccountNo()+DateUtil.toFormatString(data.getEffectiveDate(),"yyyyMMdd");
          accountMap.put(key, data);
          
          String accountNo = data.getAccountNo();
          acc.put(accountNo, data);
          
          // Uses Date.equals, so a row counts only when its date matches the form date exactly,
          // including the time part. countData is used only by the "no" branch to reject files
          // with nothing for the requested day.
          if((data.getEffectiveDate()).equals(form.getEffectiveDate())) {
            countData++;
          }
          
          // All rows of one import share this group id. Later queries and procedure calls use it
          // to address the batch.
          data.setDataGroupId(dataGroupId);
          data.setCreatedBy(form.getUserId());
          data.setCreatedDate(now);
          data.setUpdatedBy(form.getUserId());
          data.setUpdatedDate(now);
          
          // Saves the row and then flushes it at once. A constraint or mapping error is then
          // raised for this specific row, which is logged before the transaction is rolled back.
          session.save(data);
          
          try {
            session.flush();
          } catch (Exception e) {
            log.info(data);
            tx.rollback();
            throw new RuntimeException(e);
          }
        }
        log.info("Data : "+countData);
        log.info("key Count : "+accountMap.size());
        log.info("accountNo Count : "+acc.size());
        
        // Validation mode. The file is refused if nothing matches the requested day, or if any
        // account/day pair is already stored. Nothing from this import is kept in either case,
        // because the transaction is rolled back before the exception is thrown.
        if("no".equals(form.getImpFlag())) {
          
          if(countData == 0) {
            tx.rollback();
            // Error code "2" marks "no rows for the requested effective date". The message embeds
            // that date formatted as dd/MM/yyyy.
            MTRAMException ex = new MTRAMException("2","ไม่พบข้อมูลตามวันที่ effective Date : "+DateUtil.toFormatString(form.getEffectiveDate(),"dd/MM/yyyy")+" ในไฟล์ข้อมูล");
            throw ex;
          }
          
          // dupCount numbers the findings and dupAccount collects them as one HTML string for
          // display. One account/day can add two entries, one for the MT940 table and one for the
          // statement table.
          int dupCount = 0;
          String dupAccount = "";
          log.info("Start... checking duplication");
          // Iterates distinct account/day pairs, not raw rows, so repeated rows for the same day
          // are checked once.
          for (Map.Entry<String, DataStatementMt940Bean> entry : accountMap.entrySet()) {
            DataStatementMt940Bean bean = entry.getValue();       
            DataStatementMt940Form crit = new DataStatementMt940Form();
             
            // The helper queries use exact equality on effectiveDate. A stored row with a
            // different time on the same calendar day is therefore not reported as a duplicate.
            crit.setEffectiveDate(bean.getEffectiveDate());
            crit.setAccountNo(bean.getAccountNo());
            
            List<DataStatementMt940Bean> listMT940ChkDup = checkDataDupDataStatementMt940(crit);
            List<DataStatementBean> listStatementChkDup = checkDataDupDataStatement(crit);
            
            if(listMT940ChkDup.size() > 0){
              // The separator goes in front of every entry except the first. For example, two hits
              // give "1. …" followed by "<br/>2. …".
              if(dupCount != 0)dupAccount = dupAccount+ "<br/>";
              dupCount++;
              dupAccount = dupAccount+dupCount+ ". บัญชี [MT940] : "+bean.getAccountNo()+" วันที่ : "+DateUtil.toFormatString(bean.getEffectiveDate(),"dd/MM/yyyy");
            }
            
            if(listStatementChkDup.size() > 0){
              if(dupCount != 0)dupAccount = dupAccount+ "<br/>";
              dupCount++;
              dupAccount = dupAccount+dupCount+ ". บัญชี [ST] : "+bean.getAccountNo()+" วันที่ : "+DateUtil.toFormatString(bean.getEffectiveDate(),"dd/MM/yyyy");
            }
            
          }
          log.info("End... checking duplication");
          
          // Any finding, in either table, rejects the whole file with error code "3" and the
          // numbered list after a fixed heading.
          if(dupCount > 0) {
            tx.rollback();
            MTRAMException ex = new MTRAMException(
                "3",
                "พบข้อมูลรายการเลขที่บัญชีในระบบ <br/>"+ dupAccount);
            throw ex;
          }
        }
        
        // Replace mode hands every account/day pair of the file to delDataMT940. That method
        // refuses with MTRAMException when a pair is already used in MTRAM or AS400, and otherwise
        // undoes the existing data. With an impFlag other than "no" or "delAndSave", neither the
        // checks nor the deletion run.
        if("delAndSave".equals(form.getImpFlag())) {
          delDataMT940(accountMap);
        }
        
        // clear all data MTL_BAL
        
        delete = "delete from MTL_BAL";
        // Empties MTL_BAL completely inside this transaction. After the commit the table holds
        // only the balances loaded by this import, each tagged with the new group id. A failure
        // before the commit restores the old contents.
        query = session.createSQLQuery(delete);
        query.executeUpdate();
        
        for(MtlBalBean dataBal: listBal) {
          dataBal.setDataGroupId(dataGroupId);
          session.save(dataBal);
        }
        
        // One load-log row per import. Bank code and account are both the fixed text "MT940", and
        // file type is 2. The total and success amounts are row counts, not money. For example,
        // 250 input rows give total 250, success 250 and fail 0. Finish time is taken here, before
        // the commit.
        DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
        dataLoadFileLogBean.setBankCode("MT940");
        dataLoadFileLogBean.setBankAccountNo("MT940");
        dataLoadFileLogBean.setFileName(form.getFileName());
        dataLoadFileLogBean.setDataGroupId(dataGroupId);
        dataLoadFileLogBean.setLoadBy(form.getUserId());
        dataLoadFileLogBean.setLoadDate(now);
        dataLoadFileLogBean.setStartTime(form.getStartTime());
        dataLoadFileLogBean.setFinishTime(new Date());
        dataLoadFileLogBean.setTotalAmount(new BigDecimal(list.size()));
        dataLoadFileLogBean.setFailAmount(BigDecimal.ZERO);
        dataLoadFileLogBean.setSuccessAmount(new BigDecimal(list.size()));
        dataLoadFileLogBean.setPathFile(form.getPathFile());
        dataLoadFileLogBean.setFileType(2);
        dataLoadFileLogBean.setPaymentDate(form.getEffectiveDate());
        session.save(dataLoadFileLogBean);
      
      tx.commit();
      return new Object[] {dataGroupId,acc.size()};
    }catch(MTRAMException ex){
      throw ex;
    }catch(Exception ex){
      // Skips the rollback when it already happened, as in the flush failure above.
      if(tx.isActive()) tx.rollback();
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(session);
      log.info("End.. saveDataMT940ToTmp");
    }
  }
  
  /**
   * Returns one page of MT940 rows for a data group. Pages are 1-based: page 3 with size 20 skips
   * 40 rows and returns at most 20. No ordering is added, so page contents follow whatever order
   * the database returns. Without a group id, the whole table is paged.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementMt940Bean> listDataStatementMT940Paging(DataStatementMt940Form form, int currentPage, int pageSize) {
    List<DataStatementMt940Bean> resultList = new ArrayList<DataStatementMt940Bean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }

      crit.setFirstResult((currentPage - 1) * pageSize);
      crit.setMaxResults(pageSize);
      
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Counts rows with a non-null dataStatementMt940Id in the group, or in the whole table when no
   * group id is given. The Long result is narrowed to int.
   */
  public Integer countDataStatementMT940(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }
      crit.setProjection(Projections.count("dataStatementMt940Id"));
      Long count = (Long)crit.uniqueResult();
      return count.intValue();
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Builds one summary per (effectiveDate, accountNo) in the group, sorted by account then date.
   * The result has row count, debit-row count, credit-row count and the sums of debit, credit and
   * balance. Grouping uses the stored effectiveDate including its time, so the same day at two
   * times gives two summaries. The elements are DataStatementMt940Form objects.
   */
  public List sumAllAmountDataStatementMT940(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
    List<DataStatementMt940Form> list = new ArrayList<DataStatementMt940Form>();
        
    try{  
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }     
      crit.setProjection(Projections.projectionList()
          .add(Projections.groupProperty("effectiveDate"))
          .add(Projections.groupProperty("accountNo"))
          .add(Projections.rowCount(), "rowCount")
          .add(Projections.sqlProjection("sum(nvl2(DEBIT_AMOUNT, 1, 0)) as rowCountDebit", new String[]
              { "rowCountDebit" }, new Type[]{ IntegerType.INSTANCE }))
          .add(Projections.sqlProjection("sum(nvl2(CREDIT_AMOUNT, 1, 0)) as rowCountCredit", new String[]
              { "rowCountCredit" }, new Type[]{ IntegerType.INSTANCE }))
          .add(Projections.sum("debitAmount"))
          .add(Projections.sum("creditAmount"))
          .add(Projections.sum("balance"))
          );
      crit.addOrder(Order.asc("accountNo"));
      crit.addOrder(Order.asc("effectiveDate"));
      List<Object[]> listObj = crit.list();
      
      Iterator it = listObj.iterator();
      while (it.hasNext()){
        // Reads the projected columns by position, so the order of these reads must follow the
        // order of projectionList. rowCount arrives as Long, while the two sqlProjection counts
        // arrive as Integer because of IntegerType.
        int i=0;
        Object[] st = (Object[]) it.next();
        DataStatementMt940Form bean = new DataStatementMt940Form();
        bean.setEffectiveDate((Date) st[i]);i++;
        bean.setAccountNo((String) st[i]);i++;
        // A null column, such as a sum over only null amounts, is kept as null instead of being
        // cast.
        bean.setRowCount(VSMUtil.isNotEmpty(st[i])?((Long)st[i]).intValue():null);i++;
        bean.setRowCountDebit(VSMUtil.isNotEmpty(st[i])?((Integer)st[i]).intValue():null);i++;
        bean.setRowCountCredit(VSMUtil.isNotEmpty(st[i])?((Integer)st[i]).intValue():null);i++;
        bean.setDebitAmount(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);i++;
        bean.setCreditAmount(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);i++;
        bean.setBalance(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);
        list.add(bean);
      }      
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
    return list;
  }
  
  /**
   * Pages DATA_STATEMENT rows. A data group id, when given, is the only filter. Otherwise the
   * bank, date range, single date and account filters from makeCriteriaDataStatementMt940Form
   * apply. The paging arithmetic is the same as for the MT940 paging method.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementBean> listDataStatementPaging(DataStatementMt940Form form, int currentPage, int pageSize) {
    List<DataStatementBean> resultList = new ArrayList<DataStatementBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementBean.class);
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }else{
        makeCriteriaDataStatementMt940Form(form,crit);
      }

      crit.setFirstResult((currentPage - 1) * pageSize);
      crit.setMaxResults(pageSize);
      
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Counts DATA_STATEMENT rows with the same either/or choice of filters as
   * listDataStatementPaging, so the count fits the pages that method returns.
   */
  public Integer countDataStatement(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementBean.class);
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }else{
        makeCriteriaDataStatementMt940Form(form,crit);
      }
      crit.setProjection(Projections.count("dataStatementId"));
      Long count = (Long)crit.uniqueResult();
      return count.intValue();
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * The same per-account/day summary as sumAllAmountDataStatementMT940, but over DATA_STATEMENT.
   * The filters are the group id or else the form filters, and the results are DataStatementForm
   * objects. The positional reads follow the same column order.
   */
  public List sumAllAmountDataStatement(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    Criteria crit = currentSession.createCriteria(DataStatementBean.class);
    List<DataStatementForm> list = new ArrayList<DataStatementForm>();
        
    try{  
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }else{
        makeCriteriaDataStatementMt940Form(form,crit);
      }
      crit.setProjection(Projections.projectionList()
          .add(Projections.groupProperty("effectiveDate"))
          .add(Projections.groupProperty("accountNo"))
          .add(Projections.rowCount(), "rowCount")
          .add(Projections.sqlProjection("sum(nvl2(DEBIT_AMOUNT, 1, 0)) as rowCountDebit", new String[]
              { "rowCountDebit" }, new Type[]{ IntegerType.INSTANCE }))
          .add(Projections.sqlProjection("sum(nvl2(CREDIT_AMOUNT, 1, 0)) as rowCountCredit", new String[]
              { "rowCountCredit" }, new Type[]{ IntegerType.INSTANCE }))
          .add(Projections.sum("debitAmount"))
          .add(Projections.sum("creditAmount"))
          .add(Projections.sum("balance"))
          );
      crit.addOrder(Order.asc("accountNo"));
      crit.addOrder(Order.asc("effectiveDate"));
      List<Object[]> listObj = crit.list();
      
      Iterator it = listObj.iterator();
      while (it.hasNext()){
        int i=0;
        Object[] st = (Object[]) it.next();
        DataStatementForm bean = new DataStatementForm();
        bean.setEffectiveDate((Date) st[i]);i++;
        bean.setAccountNo((String) st[i]);i++;
        bean.setRowCount(VSMUtil.isNotEmpty(st[i])?((Long)st[i]).intValue():null);i++;
        bean.setRowCountDebit(VSMUtil.isNotEmpty(st[i])?((Integer)st[i]).intValue():null);i++;
        bean.setRowCountCredit(VSMUtil.isNotEmpty(st[i])?((Integer)st[i]).intValue():null);i++;
        bean.setDebitAmount(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);i++;
        bean.setCreditAmount(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);i++;
        bean.setBalance(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);
        list.add(bean);
      }      
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
    return list;
  }
  
  /**
   * Returns every DATA_STATEMENT row of the group with no paging or ordering. Without a group id,
   * it returns the entire table.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementBean> listDataStatementNoPagingByDataGroupId(DataStatementMt940Form form) {
    List<DataStatementBean> resultList = new ArrayList<DataStatementBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementBean.class);
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Calls PKG_NEW_DATA_MT940.transform with the user id, the group id as text and the effective
   * date formatted by DateUtil.toFormatStringWebEN. It commits on success. A null group id makes
   * toString throw inside the try, which rolls back and rethrows as RuntimeException.
   */
  public void transformDataMT940ToDataStatement(DataStatementMt940Form form) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = null;
    
    try{
      tx = session.beginTransaction();
      Query query = session.createSQLQuery("call PKG_NEW_DATA_MT940.transform(?,?,?)");
      query.setString(0, form.getUserId());
      query.setString(1, form.getDataGroupId().toString());
      query.setString(2, DateUtil.toFormatStringWebEN(form.getEffectiveDate()));
      query.executeUpdate();
      
      tx.commit();
    }catch(Exception e){
      tx.rollback();
      log.error(e.toString(), e);
      throw new RuntimeException(e);
    }finally{
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Calls PKG_NEW_DATA_MT940.untransform for one data group. The second argument is always the
   * integer 0. Commit, rollback and wrapping follow the same pattern as the transform call.
   */
  public void unTransformDataMT940ToDataStatement(DataStatementMt940Form form) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = null;
    
    try{
      log.info("Start... unTransformDataMT940ToDataStatement");
      tx = session.beginTransaction();
      
      Query query = session.createSQLQuery("call PKG_NEW_DATA_MT940.untransform(?,?)");
      query.setString(0, form.getDataGroupId().toString());
      query.setInteger(1, 0);
      query.executeUpdate();
      
      tx.commit();
      log.info("End... unTransformDataMT940ToDataStatement");
    }catch(Exception e){
      tx.rollback();
      log.error(e.toString(), e);
      throw new RuntimeException(e);
    }finally{
      HibernateUtil.closeSession(session);
    }
  }
  
  public void transformDataMT940ToAS400(DataStatementMt940Form form){
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = null;
    try{
      tx = session.beginTransaction();
      
      tx.commit();
    }catch(Exception e){
      tx.rollback();
      throw new RuntimeException(e);
    }finally{
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Existence check used by saveDataMT940ToTmp. It returns at most one MT940 row with exactly this
   * effectiveDate and accountNo, so a non-empty list means "already stored". An empty account or
   * date drops that filter. With both empty, any row in the table matches.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementMt940Bean> checkDataDupDataStatementMt940(DataStatementMt940Form form) {
    List<DataStatementMt940Bean> resultList = new ArrayList<DataStatementMt940Bean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      if(VSMUtil.isNotEmpty(form.getEffectiveDate())){
        crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
      }
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
      }
      crit.setMaxResults(1);
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Same existence check against DATA_STATEMENT rows, with the same exact-date matching and at
   * most one result.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementBean> checkDataDupDataStatement(DataStatementMt940Form form) {
    List<DataStatementBean> resultList = new ArrayList<DataStatementBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementBean.class);
      if(VSMUtil.isNotEmpty(form.getEffectiveDate())){
        crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
      }
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
      }
      crit.setMaxResults(1);
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Pages MT940 rows using only the form filters, without the data group id. The criteria is built
   * on DataStatementMt940Bean, so the listed objects are those entities at run time.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementBean> listManageDataStatementMt940Paging(DataStatementMt940Form form, int currentPage, int pageSize) {
    List<DataStatementBean> resultList = new ArrayList<DataStatementBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      makeCriteriaDataStatementMt940Form(form,crit);

      crit.setFirstResult((currentPage - 1) * pageSize);
      crit.setMaxResults(pageSize);
      
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Counts MT940 rows under exactly the filters of listManageDataStatementMt940Paging, so the
   * count fits its pages.
   */
  public Integer countManageDataStatementMt940(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      makeCriteriaDataStatementMt940Form(form,crit);
      
      crit.setProjection(Projections.count("dataStatementMt940Id"));
      Long count = (Long)crit.uniqueResult();
      return count.intValue();
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Per-group summary for the management screen. Grouping adds dataGroupId, so one account/day
   * imported in two batches gives two summaries. The read order here is dataGroupId, accountNo,
   * effectiveDate, followed by the counts and sums, and it must stay in step with this projection
   * list.
   */
  public List sumAllAmountManageDataStatementMt940(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
    List<DataStatementForm> list = new ArrayList<DataStatementForm>();
        
    try{  
      makeCriteriaDataStatementMt940Form(form,crit);
      crit.setProjection(Projections.projectionList()
          .add(Projections.groupProperty("dataGroupId"))
          .add(Projections.groupProperty("accountNo"))
          .add(Projections.groupProperty("effectiveDate"))
          .add(Projections.rowCount(), "rowCount")
          .add(Projections.sqlProjection("sum(nvl2(DEBIT_AMOUNT, 1, 0)) as rowCountDebit", new String[]
              { "rowCountDebit" }, new Type[]{ IntegerType.INSTANCE }))
          .add(Projections.sqlProjection("sum(nvl2(CREDIT_AMOUNT, 1, 0)) as rowCountCredit", new String[]
              { "rowCountCredit" }, new Type[]{ IntegerType.INSTANCE }))
          .add(Projections.sum("debitAmount"))
          .add(Projections.sum("creditAmount"))
          .add(Projections.sum("balance"))
          );
      // Sorted by account, then date, then group, so repeated imports of one account/day sit next
      // to each other.
      crit.addOrder(Order.asc("accountNo"));
      crit.addOrder(Order.asc("effectiveDate"));
      crit.addOrder(Order.asc("dataGroupId"));
      List<Object[]> listObj = crit.list();
      
      Iterator it = listObj.iterator();
      while (it.hasNext()){
        int i=0;
        Object[] st = (Object[]) it.next();
        DataStatementForm bean = new DataStatementForm();
        bean.setDataGroupId((BigDecimal) st[i]);i++;
        bean.setAccountNo((String) st[i]);i++;
        bean.setEffectiveDate((Date) st[i]);i++;
        bean.setRowCount(VSMUtil.isNotEmpty(st[i])?((Long)st[i]).intValue():null);i++;
        bean.setRowCountDebit(VSMUtil.isNotEmpty(st[i])?((Integer)st[i]).intValue():null);i++;
        bean.setRowCountCredit(VSMUtil.isNotEmpty(st[i])?((Integer)st[i]).intValue():null);i++;
        bean.setDebitAmount(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);i++;
        bean.setCreditAmount(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);i++;
        bean.setBalance(VSMUtil.isNotEmpty(st[i])?(BigDecimal) st[i]:null);i++;
        list.add(bean);
      }      
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
    return list;
  }
  
  /**
   * Deletes one account/day of one group from DATA_STATEMENT first and then from
   * DATA_STATEMENT_MT940, both in a single transaction. A failure in either rolls back both. The
   * group id and date are written into the SQL text, while the account is bound as parameter 0.
   * effective_date is compared without trunc against the midnight value from to_date, so rows
   * stored with a time of day do not match.
   */
  public void delDataStatementMt940(DataStatementMt940Form form) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction transaction =null;
    try {
      transaction = session.beginTransaction();
      
      String delete = "delete \n"
                    + "  from DATA_STATEMENT t\n"
                    + "  where t.data_group_id = "+form.getDataGroupId()+"\n"
                    + "  and t.account_no = ?\n"
                    + "  and t.effective_date = to_date('"+DateUtil.toFormatString(form.getEffectiveDate(),"dd/MM/yyyy")+"','dd/MM/yyyy')";
      SQLQuery query = session.createSQLQuery(delete);
      query.setString(0, form.getAccountNo());
      query.executeUpdate();
      
      delete = "delete \n"
          + "  from DATA_STATEMENT_MT940 t\n"
          + "  where t.data_group_id = "+form.getDataGroupId()+"\n"
          + "  and t.account_no = ?\n"
          + "  and t.effective_date = to_date('"+DateUtil.toFormatString(form.getEffectiveDate(),"dd/MM/yyyy")+"','dd/MM/yyyy')";
      query = session.createSQLQuery(delete);
      query.setString(0, form.getAccountNo());
      query.executeUpdate();
      
      transaction.commit();
    } catch (Exception ex) {
      transaction.rollback();
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
  }
  /**
   * Deletes the listed DATA_STATEMENT ids one statement per id, all in one transaction, so a
   * failure on any id undoes the earlier deletions. An empty list commits without deleting
   * anything.
   */
  public void delDataSelectDataStatement(List<BigDecimal> list) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction transaction =null;
    try {
      transaction = session.beginTransaction();
      
      for(BigDecimal id : list){
        String delete = "delete \n"
            + "  from DATA_STATEMENT t\n"
            + "  where t.data_statement_id = "+id;
      
        SQLQuery query = session.createSQLQuery(delete);
        query.executeUpdate();
      }
      
      transaction.commit();
    } catch (Exception ex) {
      transaction.rollback();
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Lists MTL_BAL rows of a group. saveDataMT940ToTmp empties MTL_BAL before loading each import,
   * so rows of an earlier group are gone once a later import has run.
   */
  @SuppressWarnings("unchecked")
  public List<MtlBalBean> listMtlBalByDataGroupId(DataStatementMt940Form form) {
    List<MtlBalBean> resultList = new ArrayList<MtlBalBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(MtlBalBean.class);
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Native join that keeps the MT940 rows of the group whose account number appears as blaccn in
   * MTL_BAL, mapped back to entities by addEntity. An MTL_BAL account present in several rows
   * repeats the matching MT940 rows. A null group id produces "= null", which matches nothing.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementMt940Bean> listDataStatementMT940ForAS400(DataStatementMt940Form form) {
    List<DataStatementMt940Bean> resultList = new ArrayList<DataStatementMt940Bean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      String query = "select a.*\n"
                   + "  from data_statement_mt940 a\n"
                   + "  join mtl_bal b\n"
                   + "    on a.account_no = b.blaccn\n"
                   + " where a.data_group_id = "+form.getDataGroupId();
      
      SQLQuery sqlQuery = currentSession.createSQLQuery(query);
      sqlQuery.addEntity(DataStatementMt940Bean.class);
      resultList = sqlQuery.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Distinct account/day pairs of a group whose account has an MTL_BAL row, built from raw
   * Object[] columns. Column 0 is the account and column 1 the truncated date. The inner catch
   * logs and wraps errors, while the outer finally alone closes the session.
   */
  @SuppressWarnings({ "unchecked", "unused" })
  public List<DataStatementMt940Bean> listDataStatementGroupMT940ForAS400(DataStatementMt940Form form) {
    List<DataStatementMt940Bean> resultList = new ArrayList<DataStatementMt940Bean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      try {
        // The query groups by the truncated effective_date, so each account and day gives one
        // row whatever the stored times. The returned beans carry only
        // account and date and are not loaded entities.
        String query = "select a.account_no ,trunc(a.effective_date) as effective_date \n"
            + "  from data_statement_mt940 a\n"
            + "  join mtl_bal b\n"
            + "    on a.account_no = b.blaccn\n"
            + "    where a.data_group_id = "+form.getDataGroupId()+"\n"
            + "    group by a.account_no , trunc(a.effective_date)";
        
        SQLQuery sqlQuery = currentSession.createSQLQuery(query);
        List<Object[]> list = sqlQuery.list();
        
        for (Object[] obj : list) {
          DataStatementMt940Bean data = new DataStatementMt940Bean();
          data.setAccountNo((String) obj[0]);
          data.setEffectiveDate((Date) obj[1]);
          
          resultList.add(data);
        }
        return resultList;
      } catch (Exception ex) {
        log.error(ex.toString(), ex);
        throw new RuntimeException(ex);
      }
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Marks each given row as sent by setting as400Flag to 1 and updating it. All rows are updated
   * in one transaction, so either all are marked or none are.
   */
  public void updateDataMT940AfterSend(List<DataStatementMt940Bean> list) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction transaction =null;
    try {
      transaction = session.beginTransaction();
      
      for(DataStatementMt940Bean data :list){
        data.setAs400Flag(1);
        session.update(data);
      }
      
      transaction.commit();
    } catch (Exception ex) {
      transaction.rollback();
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Increments the resend counter, treating null as 0: null becomes 1 and 2 becomes 3. It also
   * stamps the updater and a single shared timestamp on every row, in one transaction.
   */
  public void updateDataMT940AfterReSend(List<DataStatementMt940Bean> list, String userId) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction transaction =null;
    Date now = new Date();
    try {
      transaction = session.beginTransaction();
      
      for(DataStatementMt940Bean data :list){
        data.setReSendCount((data.getReSendCount() == null ? 0 : data.getReSendCount())+1);
        data.setUpdatedBy(userId);
        data.setUpdatedDate(now);
        session.update(data);
      }
      
      transaction.commit();
    } catch (Exception ex) {
      transaction.rollback();
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Counts rows of the VwKbankAccountProcessedBean view for an account and calendar day. A count
   * above zero means the pair is already processed there. The criteria is the same as in
   * countCheckDataStatementMT940.
   */
  public Integer chkDataMT940OnMTRAM(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(VwKbankAccountProcessedBean.class);
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("bankAccountNo", form.getAccountNo()));
      }
      if(VSMUtil.isNotEmpty(form.getEffectiveDate())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDate())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      crit.setProjection(Projections.count("bankAccountNo"));
      Long count = (Long)crit.uniqueResult();
      return count.intValue();
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Loads the view rows for the form's account/day, then returns true if any statement in the list
   * has the same effectiveDate (exact Date.equals) and account number as one of them. The break
   * leaves only the inner loop, but the flag stays true, so the result is unchanged. An empty list
   * gives false.
   */
  @SuppressWarnings("unchecked")
  public boolean chkDataMT940OnMTRAMByList(List<DataStatementBean> list, DataStatementMt940Form form) {
    List<VwKbankAccountProcessedBean> resultList = new ArrayList<VwKbankAccountProcessedBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    boolean  flag = false;
    try{
      Criteria crit = currentSession.createCriteria(VwKbankAccountProcessedBean.class);
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("bankAccountNo", form.getAccountNo()));
      }
      if(VSMUtil.isNotEmpty(form.getEffectiveDate())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDate())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      resultList = crit.list();
      for(DataStatementBean dataList : list){
        for(VwKbankAccountProcessedBean dataKbank : resultList){
          if(dataList.getEffectiveDate().equals(dataKbank.getEffectiveDate()) && dataList.getAccountNo().equals(dataKbank.getBankAccountNo())){
            flag = true;
            break;
          }
        }  
      }
      return flag;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Lists rows of the summary view VwStatementMt940SummaryBean. Group id, date range and account
   * filters apply when present. Unlike makeCriteriaDataStatementMt940Form, there is no single
   * effectiveDate filter.
   */
  @SuppressWarnings("unchecked")
  public List<VwStatementMt940SummaryBean> listVwStatementMt940SummaryByDataGroupId(DataStatementMt940Form form) {
    List<VwStatementMt940SummaryBean> resultList = new ArrayList<VwStatementMt940SummaryBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(VwStatementMt940SummaryBean.class);
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }
      
      if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) between to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getEffectiveDateTo())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
      }
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Selects MT940 rows for sending, sorted by id so the sequence is repeatable. Empty filters are
   * skipped.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementMt940Bean> listDataStatementMT940ForSave(DataStatementMt940Form form) {
    List<DataStatementMt940Bean> resultList = new ArrayList<DataStatementMt940Bean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
      }
      // The flag filters apply only when the form value is 1. A form value of 0 or null adds no
      // filter at all, rather than selecting rows whose flag is 0.
      if(1 == (VSMUtil.isEmpty(form.getAs400Flag()) ? 0 : form.getAs400Flag())){
        crit.add(Restrictions.eq("as400Flag", form.getAs400Flag()));
      }
      if(1 == (VSMUtil.isEmpty(form.getMtramFlag()) ? 0 : form.getMtramFlag())){
        crit.add(Restrictions.eq("mtramFlag",  form.getMtramFlag()));
      }
      if(VSMUtil.isNotEmpty(form.getEffectiveDate())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDate())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      // These two range filters use the bare column name EFFECTIVE_DATE rather than {alias}. They
      // can be combined with the single-date filter above.
      if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc(EFFECTIVE_DATE) = to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') "));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc(EFFECTIVE_DATE) between to_date('"+DateUtil.toFormatString(form.getEffectiveDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getEffectiveDateTo())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      
      // For a manual send, only accounts that have a balance row in MTL_BAL are kept.
      if(form.isSendAS400Manual()) {
        crit.add(Restrictions.sqlRestriction("{alias}.account_no in (select blaccn from mtl_bal)"));
      }
      
      crit.addOrder(Order.asc("dataStatementMt940Id"));
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Selects MT940 rows to transform, by group, account and calendar day, in id order.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementMt940Bean> listDataStatementMT940ForTransform(DataStatementMt940Form form) {
    List<DataStatementMt940Bean> resultList = new ArrayList<DataStatementMt940Bean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      
      if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
      }
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
      }
      if(VSMUtil.isNotEmpty(form.getEffectiveDate())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDate())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      // For a manual send, rows that were ever resent are left out. updateDataForManualSendAS400
      // sets reSendCount to 1, so rows it has handled disappear from this list.
      if(form.isSendAS400Manual()) {
     crit.add(Restrictions.isNull("reSendCount"));
      }
      crit.addOrder(Order.asc("dataStatementMt940Id"));
      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Calls PKG_NEW_DATA_MT940.transformData for one account within a group and date. The arguments
   * are the user id, the group id as text, the WebEN-formatted date and the account number.
   * Commit, rollback and wrapping follow the other procedure calls.
   */
  public void transformDataMT940ToMTRAM(DataStatementMt940Form form) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = null;
    
    try{
      tx = session.beginTransaction();
      Query query = session.createSQLQuery("call PKG_NEW_DATA_MT940.transformData(?,?,?,?)");
      query.setString(0, form.getUserId());
      query.setString(1, form.getDataGroupId().toString());
      query.setString(2, DateUtil.toFormatStringWebEN(form.getEffectiveDate()));
      query.setString(3, form.getAccountNo());
      query.executeUpdate();
      
      tx.commit();
    }catch(Exception e){
      tx.rollback();
      log.error(e.toString(), e);
      throw new RuntimeException(e);
    }finally{
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Calls PKG_NEW_DATA_MT940.reSendData with the same four arguments, in the same order, as
   * transformDataMT940ToMTRAM.
   */
  public void reSendDataMT940ToMTRAM(DataStatementMt940Form form) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = null;
    
    try{
      tx = session.beginTransaction();
      Query query = session.createSQLQuery("call PKG_NEW_DATA_MT940.reSendData(?,?,?,?)");
      query.setString(0, form.getUserId());
      query.setString(1, form.getDataGroupId().toString());
      query.setString(2, DateUtil.toFormatStringWebEN(form.getEffectiveDate()));
      query.setString(3, form.getAccountNo());
      query.executeUpdate();
      
      tx.commit();
    }catch(Exception e){
      tx.rollback();
      log.error(e.toString(), e);
      throw new RuntimeException(e);
    }finally{
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Undoes stored data for each account/day pair in two passes within one transaction. The first
   * pass checks every pair, and if any pair is already counted in the MTRAM view or reported by
   * AS400, it rolls back and throws MTRAMException before anything is deleted. Only after all
   * pairs pass does the second pass run untransformData and the AS400 action for each pair. The
   * final commit follows those steps.
   */
  public void delDataMT940(Map<String, DataStatementMt940Bean> accountMap) throws MTRAMException {
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = null;
    AS400OSBService  as400OSBService = new AS400OSBService();
    try{
      log.info("Start... delDataMT940");
      tx = session.beginTransaction();
      // The statement is prepared once and its two parameters are re-bound for every pair in the
      // second pass.
      Query query = session.createSQLQuery("call PKG_NEW_DATA_MT940.untransformData(?,?)");
      /*********** start check 1. Rollback if found data in MTRAM *************/
      for (Map.Entry<String, DataStatementMt940Bean> entry : accountMap.entrySet()) {
        DataStatementMt940Bean bean = entry.getValue();
        DataStatementMt940Form dataStatementMt940Form = new DataStatementMt940Form();
        
        dataStatementMt940Form.setAccountNo(bean.getAccountNo());
        dataStatementMt940Form.setEffectiveDate(bean.getEffectiveDate());
        
        Integer chkDataMTRAM = countCheckDataStatementMT940(dataStatementMt940Form);
        if(chkDataMTRAM > 0) {
          tx.rollback();
          MTRAMException ex = new MTRAMException("พบข้อมูลเลขที่บัญชี "+bean.getAccountNo()+" และวันที่ effective Date : "+DateUtil.toFormatString(bean.getEffectiveDate(),"dd/MM/yyyy")+" ถูกนำไปใช้ใน MTRAM แล้ว");
          throw ex;
        }
        // The AS400 lookup takes the date as a number: the string that
        // DateUtil.toFormatStringYearEnToTh returns for pattern yyyyMMdd with "th", converted to
        // BigDecimal.
        BigDecimal date = new BigDecimal(DateUtil.toFormatStringYearEnToTh(bean.getEffectiveDate(), "yyyyMMdd", "th"));
        /**** start. check data in AS400 *****/
        Integer chkDataAS400 = as400OSBService.getDataBap(bean.getAccountNo(), date);
        // Any positive count from getDataBap blocks the whole deletion, just as a positive MTRAM
        // count does.
        if(chkDataAS400 > 0) {
          tx.rollback();
          MTRAMException ex = new MTRAMException("พบข้อมูลเลขที่บัญชี "+bean.getAccountNo()+" และวันที่ effective Date : "+DateUtil.toFormatString(bean.getEffectiveDate(),"dd/MM/yyyy")+" ถูกนำไปใช้แล้วใน AS400");
          throw ex;
        }
      }
      
      /*********** start check 2. Delete all data and send update to AS400 *************/
      for (Map.Entry<String, DataStatementMt940Bean> entry : accountMap.entrySet()) {
        DataStatementMt940Bean bean = entry.getValue();
        
        DataStatementMt940Form dataStatementMt940Form = new DataStatementMt940Form();
        
        dataStatementMt940Form.setAccountNo(bean.getAccountNo());
        dataStatementMt940Form.setEffectiveDate(bean.getEffectiveDate());
        
        // The procedure receives the date as dd/MM/yyyy text, with parameter 0 the date and
        // parameter 1 the account.
        query.setString(0, DateUtil.toFormatString(bean.getEffectiveDate(),"dd/MM/yyyy"));
        query.setString(1, bean.getAccountNo());
        query.executeUpdate();
        
        // Action code "2" goes to the AS400 service for this account/day. This call is made per
        // pair, after its untransformData call and before the commit.
        AS400OSBService.dataBasActionService("2", null, dataStatementMt940Form);
      }
      
      tx.commit();
      log.info("End... delDataMT940");
    }catch(MTRAMException ex){
      throw ex;
    }catch(Exception e){
      tx.rollback();
      log.error(e.toString(), e);
      throw new RuntimeException(e);
    }finally{
      HibernateUtil.closeSession(session);
    }
  }
  
  /**
   * Counts view rows for an account and calendar day (truncated date, 'dd/mm/yyyy' mask).
   * delDataMT940 treats any value above zero as "already used in MTRAM".
   */
  public Integer countCheckDataStatementMT940(DataStatementMt940Form form) {
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(VwKbankAccountProcessedBean.class);
      if(VSMUtil.isNotEmpty(form.getAccountNo())){
        crit.add(Restrictions.eq("bankAccountNo", form.getAccountNo()));
      }
      if(VSMUtil.isNotEmpty(form.getEffectiveDate())) {
        try {
          crit.add(Restrictions.sqlRestriction("trunc({alias}.effective_date) = to_date('"+DateUtil.toFormatString(form.getEffectiveDate())+"', 'dd/mm/yyyy')"));
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
      crit.setProjection(Projections.count("bankAccountNo"));
      Long count = (Long)crit.uniqueResult();
      return count.intValue();
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Lists all MT940 rows for the given group id, or the whole table when it is empty, with no
   * ordering.
   */
  @SuppressWarnings("unchecked")
  public List<DataStatementMt940Bean> listDataStatementMt940BeanByDataGroupId(BigDecimal dataGroupId) {
    List<DataStatementMt940Bean> resultList = new ArrayList<DataStatementMt940Bean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try{
      Criteria crit = currentSession.createCriteria(DataStatementMt940Bean.class);
      if(VSMUtil.isNotEmpty(dataGroupId)){
        crit.add(Restrictions.eq("dataGroupId", dataGroupId));
      }

      resultList = crit.list();
      return resultList;
    }catch(Exception ex){
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(currentSession);
    }
  }
  
  /**
   * Sets reSendCount to exactly 1, with no increment, and stamps the updater and time on every row
   * in one transaction. Rows marked this way are dropped from listDataStatementMT940ForTransform
   * during a manual send. The method either returns true after the commit or throws.
   */
  public boolean updateDataForManualSendAS400(List<DataStatementMt940Bean> list, DataStatementMt940Form form) {
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = null;
    Date now = new Date();
    boolean flag = false;
    
    try{
        tx = session.beginTransaction();
        for(DataStatementMt940Bean data :list){
          data.setReSendCount(1);
          data.setUpdatedBy(form.getUserId());
          data.setUpdatedDate(now);
          session.update(data);
        }
      
      tx.commit();
      flag = true;
      return flag;
    }catch(Exception ex){
      tx.rollback();
      log.error(ex.toString(), ex);
      throw new RuntimeException(ex);
    }finally{
      HibernateUtil.closeSession(session);
    }
  }
  
}
