/*
 * Registers income receipts and expense payment orders: it searches a register view with optional
 * filters and paging, turns tables of rows passed as JSON into header records with detail lines,
 * and later edits, cancels, reissues, deletes or marks them printed. Each write method opens a
 * session through HibernateUtil, does its work in one transaction and, on any exception, rolls
 * back, logs and rethrows it wrapped in RuntimeException. Document numbers come from a per-year
 * counter row, receivedType 1 for income and 0 for expense, read under a row lock, incremented and
 * formatted by generatePaymentReceiveNo. Most write methods save a DataIERegisterLogBean per
 * header action, and cancel and delete paths call the database procedure
 * PKG_IE_DATA.unapprove_data_send_to_ie_reg with a source and a header id.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataIERegisterLogBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.DataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditHeaderBean;
import th.co.norvodor.model.beanph3.master.IncHeaderReceivedNoBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * The only instance state is COMPARATOR, and saveIERegisterFull locks on the instance itself, so
 * saves are serialized only among callers sharing one IERegisterService object; the other methods
 * keep their state in locals and in their own session.
 */
public class IERegisterService {

    // sort by bank account number, then title name
    private Comparator<VwIeDataRegisterForm> COMPARATOR = new Comparator<VwIeDataRegisterForm>() {
        @Override
        public int compare(VwIeDataRegisterForm dataTransformForm, VwIeDataRegisterForm dataTransformForm1) {
            // Account numbers compare ignoring case, so "ab12" and "AB12" compare as equal and
            // fall through to the title check. Both rows need a non-null account number and title,
            // because calling a compare method on null throws NullPointerException, which inside
            // saveIERegisterFull rolls the whole save back.
            int nameCompare = dataTransformForm.getBankAccountNo().compareToIgnoreCase(dataTransformForm1.getBankAccountNo());
            if (nameCompare != 0) {
                return nameCompare;
            }

            // Titles compare case-sensitively, unlike account numbers, so "Fee" sorts before "fee"
            // by character code (70 against 102).
            return dataTransformForm.getTitleName().compareTo(dataTransformForm1.getTitleName());
        }
    };

    /**
     * Shared by all instances; the catch blocks of the list and write methods log the exception
     * through it, while the single-header lookups swallow theirs without logging.
     */
    private static Logger log = Logger.getLogger(IERegisterService.class);

    /**
     * ค้นหารายการที่จะบันทึกเข้าระบบ
     *
     * @param form
     * @param criteria
     */
    private void makeVwDataRegisterForm(VwIeDataRegisterForm form, Criteria criteria) {
        // Each non-empty form field adds one restriction and all restrictions are ANDed, so an
        // empty field widens the search rather than matching empty values. titleName and createdBy
        // match anywhere in the value by wrapping the input in %, e.g. "ABC" becomes "%ABC%"; the
        // input goes into the pattern unchanged, so a % or _ typed in the form also acts as a
        // wildcard.
        if (VSMUtil.isNotEmpty(form.getTitleName())) {
            criteria.add(Restrictions.like("titleName", "%" + form.getTitleName() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getCreatedBy())) {
            criteria.add(Restrictions.like("createdBy", "%" + form.getCreatedBy() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            // The account number must match exactly, unlike the title and creator filters above.
            criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        }
        if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
            try {
                // sqlRestriction takes raw SQL with column names rather than property names; trunc
                // drops the time of day from the stored value so any time on the chosen day
                // matches, and the text from DateUtil.toFormatString must have the day/month/year
                // shape that the to_date mask expects.
                criteria.add(Restrictions.sqlRestriction("trunc(effective_date) = to_date('"
                        + DateUtil.toFormatString(form.getEffectiveDate()) + "', 'dd/mm/yyyy') "));

            } catch (ParseException e) {
                // On a ParseException the stack trace goes to standard error and this filter is
                // simply left out, so the query still runs, only wider, and the caller gets no
                // error; the other date filters below behave the same way.
                e.printStackTrace();
            }
        }
        if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
            try {
                criteria.add(Restrictions.sqlRestriction("trunc(created_date) = to_date('"
                        + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (VSMUtil.isNotEmpty(form.getPresentedDate())) {
            try {
                criteria.add(Restrictions.sqlRestriction("trunc(presented_date) = to_date('"
                        + DateUtil.toFormatString(form.getPresentedDate()) + "', 'dd/mm/yyyy') "));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (VSMUtil.isNotEmpty(form.getPresentedBy())) {
            // presentedBy is matched exactly, while createdBy above is a substring match.
            criteria.add(Restrictions.eq("presentedBy", form.getPresentedBy()));
        }
        if (VSMUtil.isNotEmpty(form.getStatusCode())) {
            criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getDataType())) {
            criteria.add(Restrictions.eq("dataType", form.getDataType()));
        }
        if (VSMUtil.isNotEmpty(form.getAccountTypeCode())) {
            criteria.add(Restrictions.eq("accountTypeCode", form.getAccountTypeCode()));
        }
        if (VSMUtil.isNotEmpty(form.getSource())) {
            criteria.add(Restrictions.eq("source", form.getSource()));
        }
        if (VSMUtil.isNotEmpty(form.getDatagroupId())) {
            criteria.add(Restrictions.eq("datagroupId", form.getDatagroupId()));
        }
        if (VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {
            criteria.add(Restrictions.eq("dataIeRegisterIncHeaderId", form.getDataIeRegisterIncHeaderId()));
        }
        if (VSMUtil.isNotEmpty(form.getDataIeRegisterExpHeaderId())) {
            criteria.add(Restrictions.eq("dataIeRegisterExpHeaderId", form.getDataIeRegisterExpHeaderId()));
        }

        // Effective Date
        if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
            // A From date with no To date is treated as a single day, the same test as the plain
            // effective date filter; when both that filter and this one are set they are ANDed, so
            // two different days return nothing.
            try {
                criteria.add(Restrictions.sqlRestriction("trunc(effective_date) = to_date('"
                        + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') "));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // With both ends set the day range is inclusive because SQL BETWEEN includes its bounds:
        // From day d and To day d+2 covers three days. A To date without a From date adds no
        // filter at all.
        if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
            try {
                criteria.add(Restrictions.sqlRestriction("trunc(effective_date) between to_date('"
                        + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
                        + DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Total Amount
        if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isEmpty(form.getTotalAmountTo())) {
            // Same pattern as the dates: a lone From amount means an exact total, e.g. From 500
            // matches only totals equal to 500.
            criteria.add(Restrictions.eq("totalAmount", form.getTotalAmountFrom()));
        }
        if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
            // Both ends are inclusive, so From 100 To 200 matches 100, 150 and 200; a lone To
            // amount is ignored.
            criteria.add(Restrictions.between("totalAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
        }

        // Total Cash Amount
        if (VSMUtil.isNotEmpty(form.getTotalCashAmountFrom()) && VSMUtil.isEmpty(form.getTotalCashAmountTo())) {
            // Cash totals follow the same From/To rules as totalAmount, but against
            // totalCashAmount.
            criteria.add(Restrictions.eq("totalCashAmount", form.getTotalCashAmountFrom()));
        }
        if (VSMUtil.isNotEmpty(form.getTotalCashAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalCashAmountTo())) {
            criteria.add(Restrictions.between("totalCashAmount", form.getTotalCashAmountFrom(), form.getTotalCashAmountTo()));
        }

        if (VSMUtil.isNotEmpty(form.getTeamId())) {
            criteria.add(Restrictions.eq("teamId", form.getTeamId()));
        }

        // Doc No
        if (VSMUtil.isNotEmpty(form.getDocNo())) {
            // The input is upper-cased before the substring match while the stored column is not,
            // so a match relies on stored document numbers being upper case: input "r67" searches
            // for "%R67%".
            criteria.add(Restrictions.like("docNo", "%" + form.getDocNo().toUpperCase() + "%"));
        }

        if (VSMUtil.isNotEmpty(form.getDocNoIsNotNull())) {
            // Any non-empty value in this form field, whatever it says, restricts the result to
            // rows that have a document number.
            criteria.add(Restrictions.isNotNull("docNo"));
        }
    }

    /**
     * ดึงรายการรอบันทึกระบบ แบบ paging
     *
     * @param form
     * @param currentPage
     * @param pageSize
     * @return
     */

    public List<VwIeDataRegisterBean> listVwDataRegisterPaging(VwIeDataRegisterForm form, int currentPage, int pageSize) {
        // The result starts as an empty list but is replaced by the query result; a query with no
        // matches still returns an empty list from criteria.list().
        List<VwIeDataRegisterBean> resultList = new ArrayList<VwIeDataRegisterBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = currentSession.createCriteria(VwIeDataRegisterBean.class);

            makeVwDataRegisterForm(form, criteria);
            // Rows are ordered by effective date, then by total amount; rows tied on both keys
            // have no defined order, so they can move between pages from one call to the next.
            criteria.addOrder(Order.asc("effectiveDate"));
            criteria.addOrder(Order.asc("totalAmount"));

            // currentPage is 1-based: page 3 with pageSize 20 skips (3-1)*20 = 40 rows and returns
            // rows 41 to 60. A currentPage of 0 gives a negative first result, so callers must
            // pass 1 or more.
            criteria.setFirstResult((currentPage - 1) * pageSize);
            criteria.setMaxResults(pageSize);
            resultList = criteria.list();

            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        // Reached only when the query threw, so null here means failure, not an empty search;
        // callers must check for null.
        return null;
    }

    /**
     * count ว่ามีทั้งหมดเท่าไหร่
     *
     * @param form
     * @return
     */
    public int countVwDataRegister(VwIeDataRegisterForm form) {
        // Unlike the list method there is no catch, so a query error reaches the caller after the
        // session is closed in finally.
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = currentSession.createCriteria(VwIeDataRegisterBean.class);

            // The same filter builder as listVwDataRegisterPaging, without paging or ordering, so
            // the count matches the rows the pages walk through: 45 matches with pageSize 20 means
            // 3 pages.
            makeVwDataRegisterForm(form, criteria);
            // The row count includes rows whose bank account number is null, as the list does.
            criteria.setProjection(Projections.rowCount());
            // Projections.rowCount yields a Long from uniqueResult; intValue narrows it, which
            // matters only above Integer.MAX_VALUE rows.
            Long count = (Long) criteria.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Saves the income and expense tables as register headers with their details.
     *
     * @param form
     * @param jsonTableIncome
     * @param jsonTableExpense
     * @param userId
     * @param myPage
     * @return data group id
     */
    public BigDecimal saveIERegisterFull(VwIeDataRegisterForm form, String jsonTableIncome, String jsonTableExpense,
            String userId, String myPage) {
        // The lock is this service object, so two calls on the same instance run one after the
        // other, while calls on separate instances are not ordered by it; the row lock taken on
        // the counter row below is what orders number assignment across instances and processes
        // sharing the database.
        synchronized (this) {

            Session session = HibernateUtil.getCurrentSession();
            // One transaction covers every header, detail, counter and log row and the credit
            // header updates, so any exception leaves none of them saved.
            Transaction tx = session.beginTransaction();
            BigDecimal datagroupId = null;

            // Used only on the two credit paths, to load the credit header row that gets linked to
            // the new register header.
            DataTypeoCreditService dataTypeoCreditService = new DataTypeoCreditService();

            try {
                Date now = new Date();

                // INCOME
                Gson gsonIncome = JsonUtil.getGsonInstance();
                BigDecimal idInc = null;
                // Gson returns null for a null or empty JSON string, which the null checks below
                // treat as no income table; each array element is one row of the table.
                VwIeDataRegisterForm[] tableIncome = gsonIncome.fromJson(jsonTableIncome, VwIeDataRegisterForm[].class);

                if (tableIncome != null) {
                    // Validation runs from index 0 to length-2, so the last element of the array
                    // is never validated; the manual path below also leaves it out of grouping and
                    // details, while the credit-fee path visits it. With an array of length 1
                    // nothing is checked.
                    for (int i = 0; i < tableIncome.length - 1; i++) {
                        VwIeDataRegisterForm bean = tableIncome[i];
                        // The account number and title checks are waived when the form carries a
                        // DataTypeOCreditStHeaderId; the credit-fee branch below, taken when
                        // isTypeoCreditStFlag is set, reads the account and title from the form
                        // rather than the rows.
                        if (VSMUtil.isEmpty(bean.getBankAccountNo()) && VSMUtil.isEmpty(form.getDataTypeOCreditStHeaderId())) {
                            throw new RuntimeException("หมายเลขบัญชีธนาคารไม่สามารถเป็นค่าว่างได้");
                        }

                        // A report flag is required on every checked row, whatever the credit
                        // header id, because it drives the header's flag and status below.
                        if (VSMUtil.isEmpty(bean.getReportFlag())) {
                            throw new RuntimeException("ใบเสร็จรับเงินไม่สามารถเป็นค่าว่างได้");
                        }

                        if (VSMUtil.isEmpty(bean.getTitleName()) && VSMUtil.isEmpty(form.getDataTypeOCreditStHeaderId())) {
                            throw new RuntimeException("หัวข้อไม่สามารถเป็นค่าว่างได้");
                        }

                        // A row passes if either amount is present; the empty one is taken as zero
                        // when the manual path sums totals.
                        if (VSMUtil.isEmpty(bean.getAmount()) && VSMUtil.isEmpty(bean.getCashAmount())) {
                            throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างทั้ง 2 ช่องได้");
                        }
                    }
                }

                // EXPENSE
                Gson gsonExpense = JsonUtil.getGsonInstance();
                BigDecimal idExp = null;
                // The expense table is parsed and checked the same way as the income table, except
                // that the waiver below keys on DataTypeoCreditHeaderId rather than
                // DataTypeOCreditStHeaderId.
                VwIeDataRegisterForm[] tableExpense = gsonExpense.fromJson(jsonTableExpense, VwIeDataRegisterForm[].class);

                if (tableExpense != null) {
                    for (int i = 0; i < tableExpense.length - 1; i++) {
                        VwIeDataRegisterForm bean = tableExpense[i];
                        if (VSMUtil.isEmpty(bean.getBankAccountNo()) && VSMUtil.isEmpty(form.getDataTypeoCreditHeaderId())) {
                            throw new RuntimeException("หมายเลขบัญชีธนาคารไม่สามารถเป็นค่าว่างได้");
                        }

                        if (VSMUtil.isEmpty(bean.getReportFlag())) {
                            throw new RuntimeException("ใบสั่งจ่ายไม่สามารถเป็นค่าว่างได้");
                        }

                        if (VSMUtil.isEmpty(bean.getTitleName()) && VSMUtil.isEmpty(form.getDataTypeoCreditHeaderId())) {
                            throw new RuntimeException("หัวข้อไม่สามารถเป็นค่าว่างได้");
                        }

                        if (VSMUtil.isEmpty(bean.getAmount()) && VSMUtil.isEmpty(bean.getCashAmount())) {
                            throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างทั้ง 2 ช่องได้");
                        }
                    }
                }

                ///// GROUP TABLE /////
                if (VSMUtil.isNotEmpty(tableIncome) || VSMUtil.isNotEmpty(tableExpense)) {
                    // One group id is drawn when VSMUtil reports either array as non-empty and is
                    // stamped on every income and expense header of this call, tying them together
                    // as one submission; it is also the return value. Otherwise it stays null and
                    // null is returned.
                    datagroupId = HibernateUtil.getSequenceInputName("group_register_seq");
                }

                // IF Income
                if (tableIncome != null && (tableIncome.length - 1 > 0)) {
                    // The income path needs at least two elements, since the last is left out; a
                    // one-element array saves no income header even though a group id may have
                    // been drawn. isTypeoCreditStFlag chooses between the manual path, which
                    // groups rows into several headers, and the credit-fee path, which makes one
                    // header from form fields.
                    if (!form.isTypeoCreditStFlag()) {

                        // On the manual path nothing is saved for income unless the first array
                        // element has a title; the gate checks only that element, before sorting.
                        if (VSMUtil.isNotEmpty(tableIncome[0].getTitleName())) {

                            List<VwIeDataRegisterForm> vwDataRegisterForms = new ArrayList<VwIeDataRegisterForm>();
                            for (int i = 0; i < tableIncome.length - 1; i++) {
                                VwIeDataRegisterForm vwDataRegisterForm = tableIncome[i];
                                // Normalises an empty payment date to null so the detail row gets
                                // null rather than an empty value.
                                if (VSMUtil.isEmpty(vwDataRegisterForm.getPaymentDate())) {
                                    vwDataRegisterForm.setPaymentDate(null);
                                }

                                // Every manual row is stamped INPUT before grouping; the header
                                // takes its source from the row that opens its group.
                                vwDataRegisterForm.setSource("INPUT");
                                vwDataRegisterForms.add(vwDataRegisterForm);
                            }
                            // Sorting brings rows with the same account number and title next to
                            // each other, which the group-start test below depends on: rows A/T1,
                            // B/T2, A/T1 become A/T1, A/T1, B/T2 and yield two headers, not three.
                            Collections.sort(vwDataRegisterForms, COMPARATOR);

                            // The previous-row keys start as empty strings, so the first row opens
                            // a group unless both its account number and title are empty strings.
                            String bankAccIncome = "";
                            String titleNameIncome = "";
                            for (VwIeDataRegisterForm income : vwDataRegisterForms) {
                                // ตรวจสอบข้อมูลซ้ำ
                                if (bankAccIncome.equals(income.getBankAccountNo()) && titleNameIncome.equals(income.getTitleName())) {
                                } else {
                                    // Reached when this row starts a new account/title group. The
                                    // totals come from scanning the whole sorted list again for
                                    // rows with the same pair, so each group is summed once, at
                                    // its first row.
                                    BigDecimal countIncome = BigDecimal.ZERO;
                                    BigDecimal sumIncomeAmount = BigDecimal.ZERO;
                                    BigDecimal sumIncomeCash = BigDecimal.ZERO;
                                    // The form's report flag serves as scratch space for each
                                    // group; when the method returns it holds the flag of the last
                                    // group computed in this call.
                                    form.setReportFlag("N");
                                    boolean YFlag = false;
                                    boolean SFlag = false;
                                    // Example: rows A/T1 with amount 100, empty cash and flag N,
                                    // and A/T1 with amount 50, cash 20 and flag y, give count 2,
                                    // total 150, cash 20 and, because of the y, report flag Y.
                                    for (VwIeDataRegisterForm chkIncome : vwDataRegisterForms) {
                                        // equals is case-sensitive here, unlike the comparator's
                                        // account comparison, and a null account number or title
                                        // on the group's first row throws NullPointerException,
                                        // rolling the whole save back.
                                        if (income.getBankAccountNo().equals(chkIncome.getBankAccountNo())
                                                && income.getTitleName().equals(chkIncome.getTitleName())) {
                                            // Empty amounts are replaced with zero on the row
                                            // objects themselves, so the detail rows saved later
                                            // store 0 rather than an empty amount.
                                            if (VSMUtil.isEmpty(chkIncome.getAmount())) {
                                                chkIncome.setAmount(BigDecimal.ZERO);
                                            }
                                            if (VSMUtil.isEmpty(chkIncome.getCashAmount())) {
                                                chkIncome.setCashAmount(BigDecimal.ZERO);
                                            }

                                            // Flags match in either case; any other value, such as
                                            // N, leaves both markers unset.
                                            if ("Y".equals(chkIncome.getReportFlag()) || "y".equals(chkIncome.getReportFlag())) {
                                                YFlag = true;
                                            }
                                            if ("S".equals(chkIncome.getReportFlag()) || "s".equals(chkIncome.getReportFlag())) {
                                                SFlag = true;
                                            }
                                            countIncome = countIncome.add(BigDecimal.ONE);
                                            sumIncomeAmount = sumIncomeAmount.add(chkIncome.getAmount());
                                            sumIncomeCash = sumIncomeCash.add(chkIncome.getCashAmount());
                                        }
                                    }
                                    // One Y in the group outranks any S, and S outranks N: flags
                                    // N, S, Y give Y; N, S give S; N, N give N.
                                    if (YFlag) {
                                        form.setReportFlag("Y");
                                    } else if (SFlag) {
                                        form.setReportFlag("S");
                                    } else {
                                        form.setReportFlag("N");
                                    }

                                    DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
                                    dataIeRegisterIncHeaderBean.setBankAccountNo(income.getBankAccountNo());
                                    dataIeRegisterIncHeaderBean.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                                    dataIeRegisterIncHeaderBean.setTitleName(income.getTitleName());
                                    dataIeRegisterIncHeaderBean.setTotalAmount(sumIncomeAmount);
                                    dataIeRegisterIncHeaderBean.setTotalCount(countIncome);
                                    dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
                                    dataIeRegisterIncHeaderBean.setUpdatedDate(now);
                                    // Status W is set only for flag Y; S and N both give status N.
                                    dataIeRegisterIncHeaderBean.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                                    dataIeRegisterIncHeaderBean.setAccountTypeCode(form.getAccountTypeCode());
                                    dataIeRegisterIncHeaderBean.setSeqNo(form.getSeqNo());
                                    dataIeRegisterIncHeaderBean.setReportFlag(form.getReportFlag());
                                    dataIeRegisterIncHeaderBean.setPresentedBy(userId);
                                    dataIeRegisterIncHeaderBean.setPresenteDate(now);
                                    dataIeRegisterIncHeaderBean.setCreatedBy(userId);
                                    dataIeRegisterIncHeaderBean.setCreatedDate(now);
                                    dataIeRegisterIncHeaderBean.setSource(income.getSource());
                                    dataIeRegisterIncHeaderBean.setDatagroupId(datagroupId);
                                    dataIeRegisterIncHeaderBean.setTotalCashAmount(sumIncomeCash);
                                    dataIeRegisterIncHeaderBean.setReceiveFrom(income.getReceiveFrom());

                                    // ใบเสร็จ Running
                                    if ("N".equals(dataIeRegisterIncHeaderBean.getReportFlag())) {
                                        // A running receipt number is assigned only when the
                                        // group's flag is N; Y and S headers are saved without
                                        // one. The counter row is keyed by type 1 and the current
                                        // calendar year, so numbering restarts at 1 in each new
                                        // year.
                                        Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                                        // LockMode.UPGRADE reads the counter row with a database
                                        // row lock held until commit or rollback, so concurrent
                                        // transactions wait instead of reading the same last
                                        // number and issuing it twice.
                                        criteria.setLockMode(LockMode.UPGRADE);
                                        criteria.add(Restrictions.eq("receivedType", 1));
                                        criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                                        IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                                        // This first list only decides whether a counter row
                                        // exists for the year.
                                        List<IncHeaderReceivedNoBean> critList = criteria.list();

                                        int receivedNo = 1;
                                        if (null != critList && critList.size() > 0) {
                                            // The row is read again with a second list() call; the
                                            // entity from that call is the one incremented and
                                            // updated.
                                            incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                                            // Example: a stored sequence of 41 gives receivedNo 42
                                            // and a receipt number of R, two year digits and
                                            // 000042; 42 is then written back as the new last
                                            // value.
                                            receivedNo = incHeaderReceivedNoBean.getReceivedNoIncSeq().intValue() + 1;
                                            dataIeRegisterIncHeaderBean.setReceivedNo(generatePaymentReceiveNo(receivedNo
                                                    + "", 1));

                                            incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                                            incHeaderReceivedNoBean.setUpdatedBy(userId);
                                            incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                            session.update(incHeaderReceivedNoBean);
                                        } else {
                                            // No counter row yet for this year: numbering starts
                                            // at 1, and a new type 1 counter row holding 1 is
                                            // inserted.
                                            dataIeRegisterIncHeaderBean.setReceivedNo(generatePaymentReceiveNo(receivedNo
                                                    + "", 1));

                                            incHeaderReceivedNoBean.setReceivedType(1);
                                            incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                                            incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                                            incHeaderReceivedNoBean.setUpdatedBy(userId);
                                            incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                            session.save(incHeaderReceivedNoBean);
                                        }
                                    }
                                    // Saving after numbering means the receipt number goes out
                                    // with the header's insert.
                                    session.save(dataIeRegisterIncHeaderBean);

                                    // The id is read right after session.save, the point at which
                                    // Hibernate assigns a generated identifier; it stays in idInc
                                    // so the following rows of the same group attach their details
                                    // to this header.
                                    idInc = dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId();

                                    // SAVE LOG
                                    DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                                    // One log row is written per new header, not per detail line.
                                    logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                                    logBean.setActionTime(now);
                                    logBean.setUserId(userId);
                                    logBean.setAdditionalInfo("เพิ่มข้อมูลใบเสร็จรับเงินแบบ Manual");
                                    logBean.setPageCode(myPage);
                                    logBean.setDataType("income");
                                    session.save(logBean);

                                }

                                // Every sorted row, group start or not, becomes one detail line
                                // under the current idInc; its amounts were already zero-filled
                                // during its group's scan.
                                DataIeRegisterIncDetailBean newBeanIncome = new DataIeRegisterIncDetailBean();
                                newBeanIncome.setDataIeRegisterIncHeaderId(idInc);
                                newBeanIncome.setItemName(income.getItemName());
                                newBeanIncome.setItemName2(income.getItemName2());
                                newBeanIncome.setAmount(income.getAmount());
                                newBeanIncome.setItemRemak(income.getItemRemak());
                                newBeanIncome.setReportFlag(income.getReportFlag());
                                newBeanIncome.setUpdatedBy(userId);
                                newBeanIncome.setUpdatedDate(now);
                                newBeanIncome.setCreatedBy(userId);
                                newBeanIncome.setCreatedDate(now);
                                newBeanIncome.setPaymentDate(income.getPaymentDate());
                                newBeanIncome.setCashAmount(income.getCashAmount());
                                session.save(newBeanIncome);

                                // Remembering the pair lets the next row in sorted order skip
                                // header creation when it belongs to the same group.
                                bankAccIncome = income.getBankAccountNo();
                                titleNameIncome = income.getTitleName();
                            }

                        }
                    } else {
                        // Credit-fee path: one header for the whole table, built from form fields,
                        // with the amount total taken from the rows.
                        BigDecimal count = BigDecimal.ZERO;
                        BigDecimal sum = BigDecimal.ZERO;

                        for (int i = 0; i < tableIncome.length; i++) {
                            VwIeDataRegisterForm chk = tableIncome[i];
                            // Only rows with an amount are counted and summed. Cash amounts are
                            // not totalled on this path. Every element is visited here, as in the
                            // detail loop below.
                            if (VSMUtil.isNotEmpty(chk.getAmount())) {
                                count = count.add(BigDecimal.ONE);
                                sum = sum.add(chk.getAmount());
                            }
                        }

                        // No running receipt number is assigned on this path and totalCashAmount
                        // is not set, whatever the report flag.
                        DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
                        dataIeRegisterIncHeaderBean.setBankAccountNo(form.getBankAccountNo());
                        dataIeRegisterIncHeaderBean.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                        dataIeRegisterIncHeaderBean.setTitleName(form.getTitleName());
                        dataIeRegisterIncHeaderBean.setTotalAmount(sum);
                        dataIeRegisterIncHeaderBean.setTotalCount(count);
                        dataIeRegisterIncHeaderBean.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                        dataIeRegisterIncHeaderBean.setPresentedBy(userId);
                        dataIeRegisterIncHeaderBean.setAccountTypeCode(form.getAccountTypeCode());
                        dataIeRegisterIncHeaderBean.setReportFlag(form.getReportFlag());
                        dataIeRegisterIncHeaderBean.setSeqNo(form.getSeqNo());
                        dataIeRegisterIncHeaderBean.setPresentedBy(userId);
                        dataIeRegisterIncHeaderBean.setPresenteDate(now);
                        dataIeRegisterIncHeaderBean.setCreatedBy(userId);
                        dataIeRegisterIncHeaderBean.setCreatedDate(now);
                        dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
                        dataIeRegisterIncHeaderBean.setUpdatedDate(now);
                        // TYPEOCREDITFEE marks headers made by this path, as INPUT marks manual
                        // ones; the stored source is what the delete and plain cancel methods
                        // later pass to the unapprove procedure.
                        dataIeRegisterIncHeaderBean.setSource("TYPEOCREDITFEE");
                        dataIeRegisterIncHeaderBean.setDatagroupId(datagroupId);
                        // moneyTypeFlag is set to 1 on this header; the manual path leaves it
                        // unset.
                        dataIeRegisterIncHeaderBean.setMoneyTypeFlag(BigDecimal.ONE);
                        dataIeRegisterIncHeaderBean.setReceiveFrom(form.getReceiveFrom());
                        session.save(dataIeRegisterIncHeaderBean);

                        // UPDATE HEADER FEE
                        DataTypeOCreditStHeaderBean dataTypeOCreditStHeaderBean = dataTypeoCreditService
                                .findDataTypeOCreditStHeaderById(form.getDataTypeOCreditStHeaderId());
                        // The credit fee header found by the form's id is linked to the new
                        // register header and given status A; if the lookup returns null, setting
                        // the link throws and the whole save rolls back.
                        dataTypeOCreditStHeaderBean.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean
                                .getDataIeRegisterIncHeaderId());
                        dataTypeOCreditStHeaderBean.setStatusCode("A");
                        dataTypeOCreditStHeaderBean.setUpdatedBy(userId);
                        dataTypeOCreditStHeaderBean.setUpdatedDate(now);
                        session.update(dataTypeOCreditStHeaderBean);

                        // SAVE LOG
                        DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                        logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                        logBean.setActionTime(now);
                        logBean.setUserId(userId);
                        logBean.setAdditionalInfo("เพิ่มข้อมูลโดยการส่งข้อมูลมาจาก คืนค่าธรรมเนียมวงเงินบัตรเครดิต");
                        logBean.setPageCode(myPage);
                        logBean.setDataType("income");
                        session.save(logBean);

                        // Unlike the manual path, this loop visits every element, the last one
                        // included, but writes a detail row only for elements with an item name.
                        for (VwIeDataRegisterForm bean : tableIncome) {
                            DataIeRegisterIncDetailBean newBean = new DataIeRegisterIncDetailBean();
                            if (VSMUtil.isNotEmpty(bean.getItemName())) {
                                newBean.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                                newBean.setItemName(bean.getItemName());
                                newBean.setItemName2(bean.getItemName2());
                                newBean.setAmount(bean.getAmount());
                                newBean.setItemRemak(bean.getItemRemak());
                                newBean.setMoneyTypeFlag(bean.getMoneyFlag());
                                // A row without a report flag gets Y on its detail line; the
                                // manual path copies the flag as it is.
                                newBean.setReportFlag(bean.getReportFlag() == null ? "Y" : bean.getReportFlag());
                                newBean.setUpdatedBy(userId);
                                newBean.setUpdatedDate(now);
                                newBean.setCreatedBy(userId);
                                newBean.setCreatedDate(now);
                                session.save(newBean);
                            }
                        }
                    }
                }
                // IF EXPENSE
                if (tableExpense != null && (tableExpense.length - 1 > 0)) {
                    // Expense mirrors income: at least two elements are needed, and
                    // isTypeoCreditFlag, not the income flag, picks the credit path.
                    if (!form.isTypeoCreditFlag()) {

                        // The same first-element title gate as for income; without a title no
                        // expense header is saved on the manual path.
                        if (VSMUtil.isNotEmpty((tableExpense[0]).getTitleName())) {

                            List<VwIeDataRegisterForm> vwDataRegisterFormsExp = new ArrayList<VwIeDataRegisterForm>();
                            for (int i = 0; i < tableExpense.length - 1; i++) {
                                VwIeDataRegisterForm vwDataRegisterFormExp = tableExpense[i];
                                if (VSMUtil.isEmpty(vwDataRegisterFormExp.getPaymentDate())) {
                                    vwDataRegisterFormExp.setPaymentDate(null);
                                }

                                vwDataRegisterFormExp.setSource("INPUT");
                                vwDataRegisterFormsExp.add(vwDataRegisterFormExp);
                            }
                            Collections.sort(vwDataRegisterFormsExp, COMPARATOR);

                            String bankAccExpense = "";
                            String titleNameExpense = "";

                            for (VwIeDataRegisterForm expense : vwDataRegisterFormsExp) {
                                // ตรวจสอบข้อมูลซ้ำ
                                if (bankAccExpense.equals(expense.getBankAccountNo())
                                        && titleNameExpense.equals(expense.getTitleName())) {
                                } else {
                                    BigDecimal countExpense = BigDecimal.ZERO;
                                    BigDecimal sumExpenseAmount = BigDecimal.ZERO;
                                    BigDecimal sumExpenseCash = BigDecimal.ZERO;
                                    // Same scratch use of the form's report flag as income, so the
                                    // expense groups overwrite whatever the income groups left
                                    // there.
                                    form.setReportFlag("N");
                                    boolean YFlag = false;
                                    boolean SFlag = false;
                                    for (VwIeDataRegisterForm chkExpense : vwDataRegisterFormsExp) {
                                        if (expense.getBankAccountNo().equals(chkExpense.getBankAccountNo())
                                                && expense.getTitleName().equals(chkExpense.getTitleName())) {
                                            if (VSMUtil.isEmpty(chkExpense.getAmount())) {
                                                chkExpense.setAmount(BigDecimal.ZERO);
                                            }
                                            if (VSMUtil.isEmpty(chkExpense.getCashAmount())) {
                                                chkExpense.setCashAmount(BigDecimal.ZERO);
                                            }

                                            if ("Y".equals(chkExpense.getReportFlag()) || "y".equals(chkExpense.getReportFlag())) {
                                                YFlag = true;
                                            }
                                            if ("S".equals(chkExpense.getReportFlag()) || "s".equals(chkExpense.getReportFlag())) {
                                                SFlag = true;
                                            }
                                            countExpense = countExpense.add(BigDecimal.ONE);
                                            sumExpenseAmount = sumExpenseAmount.add(chkExpense.getAmount());
                                            sumExpenseCash = sumExpenseCash.add(chkExpense.getCashAmount());
                                        }
                                    }
                                    if (YFlag) {
                                        form.setReportFlag("Y");
                                    } else if (SFlag) {
                                        form.setReportFlag("S");
                                    } else {
                                        form.setReportFlag("N");
                                    }

                                    DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
                                    dataIeRegisterExpHeaderBean.setBankAccountNo(expense.getBankAccountNo());
                                    dataIeRegisterExpHeaderBean.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                                    dataIeRegisterExpHeaderBean.setTitleName(expense.getTitleName());
                                    dataIeRegisterExpHeaderBean.setTotalAmount(sumExpenseAmount);
                                    dataIeRegisterExpHeaderBean.setTotalCount(countExpense);
                                    dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
                                    dataIeRegisterExpHeaderBean.setUpdatedDate(now);
                                    dataIeRegisterExpHeaderBean.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                                    dataIeRegisterExpHeaderBean.setAccountTypeCode(form.getAccountTypeCode());
                                    dataIeRegisterExpHeaderBean.setSeqNo(form.getSeqNo());
                                    dataIeRegisterExpHeaderBean.setReportFlag(form.getReportFlag());
                                    dataIeRegisterExpHeaderBean.setPresentedBy(userId);
                                    dataIeRegisterExpHeaderBean.setPresenteDate(now);
                                    dataIeRegisterExpHeaderBean.setCreatedBy(userId);
                                    dataIeRegisterExpHeaderBean.setCreatedDate(now);
                                    dataIeRegisterExpHeaderBean.setSource(expense.getSource());
                                    dataIeRegisterExpHeaderBean.setDatagroupId(datagroupId);
                                    // Expense headers get no receiveFrom, and their detail rows
                                    // carry no itemName2.
                                    dataIeRegisterExpHeaderBean.setTotalCashAmount(sumExpenseCash);

                                    // ใบสั่งจ่าย Running
                                    if ("N".equals(dataIeRegisterExpHeaderBean.getReportFlag())) {
                                        // Payment order numbers come from the same counter table
                                        // but with receivedType 0 and the receivedNoExpSeq column,
                                        // so receipts and payment orders count independently; type
                                        // 0 also gives the V prefix in generatePaymentReceiveNo.
                                        Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                                        criteria.setLockMode(LockMode.UPGRADE);
                                        criteria.add(Restrictions.eq("receivedType", 0));
                                        criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                                        IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                                        List<IncHeaderReceivedNoBean> critList = criteria.list();

                                        int paymentNo = 1;
                                        if (null != critList && critList.size() > 0) {
                                            incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                                            paymentNo = incHeaderReceivedNoBean.getReceivedNoExpSeq().intValue() + 1;
                                            dataIeRegisterExpHeaderBean.setPaymentNo(generatePaymentReceiveNo(
                                                    paymentNo + "", 0));

                                            incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                                            incHeaderReceivedNoBean.setUpdatedBy(userId);
                                            incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                            session.update(incHeaderReceivedNoBean);
                                        } else {
                                            dataIeRegisterExpHeaderBean.setPaymentNo(generatePaymentReceiveNo(
                                                    paymentNo + "", 0));

                                            incHeaderReceivedNoBean.setReceivedType(0);
                                            incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                                            incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                                            incHeaderReceivedNoBean.setUpdatedBy(userId);
                                            incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                            session.save(incHeaderReceivedNoBean);
                                        }
                                    }
                                    // Saved after the payment number is set; idExp then carries
                                    // the id to the detail rows of the group, as idInc does for
                                    // income.
                                    session.save(dataIeRegisterExpHeaderBean);
                                    idExp = dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId();

                                    // SAVE LOG
                                    DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                                    logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                                    logBean.setActionTime(now);
                                    logBean.setUserId(userId);
                                    logBean.setAdditionalInfo("มีการเพิ่มข้อมูลใบสั่งจ่ายแบบ Manual");
                                    logBean.setPageCode(myPage);
                                    logBean.setDataType("expense");
                                    session.save(logBean);
                                }

                                // One detail per sorted row, attached to the current group's
                                // header.
                                DataIeRegisterExpDetailBean newBeanExpense = new DataIeRegisterExpDetailBean();
                                newBeanExpense.setDataIeRegisterExpHeaderId(idExp);
                                newBeanExpense.setItemName(expense.getItemName());
                                newBeanExpense.setAmount(expense.getAmount());
                                newBeanExpense.setItemRemak(expense.getItemRemak());
                                newBeanExpense.setReportFlag(expense.getReportFlag());
                                newBeanExpense.setUpdatedBy(userId);
                                newBeanExpense.setUpdatedDate(now);
                                newBeanExpense.setCreatedBy(userId);
                                newBeanExpense.setCreatedDate(now);
                                newBeanExpense.setPaymentDate(expense.getPaymentDate());
                                newBeanExpense.setCashAmount(expense.getCashAmount());
                                session.save(newBeanExpense);

                                bankAccExpense = expense.getBankAccountNo();
                                titleNameExpense = expense.getTitleName();
                            }
                        }

                    } else {
                        // As on the income credit-fee path, every element, the last included, is
                        // counted and summed when it has an amount; cash amounts are not totalled.
                        BigDecimal count = BigDecimal.ZERO;
                        BigDecimal sum = BigDecimal.ZERO;
                        for (VwIeDataRegisterForm chk : tableExpense) {
                            if (VSMUtil.isNotEmpty(chk.getAmount())) {
                                count = count.add(BigDecimal.ONE);
                                sum = sum.add(chk.getAmount());
                            }

                        }

                        DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
                        dataIeRegisterExpHeaderBean.setBankAccountNo(form.getBankAccountNo());
                        dataIeRegisterExpHeaderBean.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                        dataIeRegisterExpHeaderBean.setTitleName(form.getTitleName());
                        dataIeRegisterExpHeaderBean.setTotalAmount(sum);
                        dataIeRegisterExpHeaderBean.setTotalCount(count);
                        dataIeRegisterExpHeaderBean.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                        dataIeRegisterExpHeaderBean.setPresentedBy(userId);
                        dataIeRegisterExpHeaderBean.setAccountTypeCode(form.getAccountTypeCode());
                        dataIeRegisterExpHeaderBean.setReportFlag(form.getReportFlag());
                        dataIeRegisterExpHeaderBean.setSeqNo(form.getSeqNo());
                        dataIeRegisterExpHeaderBean.setPresentedBy(userId);
                        dataIeRegisterExpHeaderBean.setPresenteDate(now);
                        dataIeRegisterExpHeaderBean.setCreatedBy(userId);
                        dataIeRegisterExpHeaderBean.setCreatedDate(now);
                        dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
                        dataIeRegisterExpHeaderBean.setUpdatedDate(now);
                        // TYPEOCREDIT marks headers made by this path; the linked credit header
                        // receives the new id but, unlike on the fee path, no status change.
                        dataIeRegisterExpHeaderBean.setSource("TYPEOCREDIT");
                        dataIeRegisterExpHeaderBean.setDatagroupId(datagroupId);
                        dataIeRegisterExpHeaderBean.setMoneyTypeFlag(BigDecimal.ONE);
                        session.save(dataIeRegisterExpHeaderBean);

                        // UPDATE HEADER
                        DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = dataTypeoCreditService
                                .findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
                        dataTypeoCreditHeaderBean.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean
                                .getDataIeRegisterExpHeaderId());
                        dataTypeoCreditHeaderBean.setUpdatedBy(userId);
                        dataTypeoCreditHeaderBean.setUpdatedDate(now);
                        session.update(dataTypeoCreditHeaderBean);

                        // SAVE LOG
                        DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                        logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                        logBean.setActionTime(now);
                        logBean.setUserId(userId);
                        logBean.setAdditionalInfo("เพิ่มข้อมูลโดยการส่งข้อมูลมาจาก คืนวงเงินบัตรเครดิต");
                        logBean.setPageCode(myPage);
                        logBean.setDataType("expense");
                        session.save(logBean);

                        // Every element, including the last, becomes a detail line here, with or
                        // without an item name, unlike the income credit-fee loop that skips rows
                        // without one.
                        for (VwIeDataRegisterForm bean : tableExpense) {
                            DataIeRegisterExpDetailBean newBean = new DataIeRegisterExpDetailBean();
                            newBean.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                            newBean.setItemName(bean.getItemName());
                            newBean.setAmount(bean.getAmount());
                            newBean.setItemRemak(bean.getItemRemak());
                            newBean.setMoneyTypeFlag(bean.getMoneyFlag());
                            newBean.setReportFlag(bean.getReportFlag() == null ? "Y" : bean.getReportFlag());
                            newBean.setUpdatedBy(userId);
                            newBean.setUpdatedDate(now);
                            newBean.setCreatedBy(userId);
                            newBean.setCreatedDate(now);
                            session.saveOrUpdate(newBean);
                        }
                    }
                }

                // Commits headers, details, counter updates, credit header links and logs
                // together; the group id is returned only after this succeeds.
                tx.commit();

            } catch (Exception ex) {
                tx.rollback();
                datagroupId = null;
                log.error(ex.toString(), ex);
                // Failures are rethrown wrapped, so callers see an exception rather than a null
                // group id; the validation messages thrown above arrive as the cause of the
                // wrapper.
                throw new RuntimeException(ex);
            } finally {
                HibernateUtil.closeSession(session);
            }

            return datagroupId;
        }
    }

    /**
     * Replaces the detail lines of one existing income header, chosen by the form's header id,
     * with the given rows and recomputes its totals, flag and status. It returns true on commit
     * and throws on failure, so false does not reach the caller; if the JSON is null, nothing is
     * changed and true is returned.
     */
    public boolean updateIERegisterIncome(VwIeDataRegisterForm form, String jsonTableEntry, String userId, String myPage) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        boolean flag = false;
        try {
            Gson gson = JsonUtil.getGsonInstance();
            Date now = new Date();

            BigDecimal count = BigDecimal.ZERO;
            BigDecimal sumAmount = BigDecimal.ZERO;
            BigDecimal sumCash = BigDecimal.ZERO;

            // Same JSON shape as in the save method, one element per row, with the last element
            // left out of every loop below.
            VwIeDataRegisterForm[] table = gson.fromJson(jsonTableEntry, VwIeDataRegisterForm[].class);

            if (table != null) {
                // VALIDATE //
                for (int i = 0; i < table.length - 1; i++) {
                    // Validation here does not require an account number or title on the rows,
                    // because the header's account and title come from the form.
                    VwIeDataRegisterForm bean = table[i];
                    if (VSMUtil.isEmpty(bean.getReportFlag())) {
                        throw new RuntimeException("ใบเสร็จรับเงินไม่สามารถเป็นค่าว่างได้");
                    }

                    if (VSMUtil.isEmpty(bean.getAmount()) && VSMUtil.isEmpty(bean.getCashAmount())) {
                        throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างทั้ง 2 ช่องได้");
                    }
                }

                // A single-element array means no rows once the last is dropped, and is refused.
                // An empty array gives length-1 of -1, so it passes this check; the details are
                // then deleted, none are inserted and the totals become zero.
                if (table.length - 1 == 0) {
                    throw new RuntimeException("ไม่พบข้อมูล ไม่สามารถบันทึกได้");
                }

                // All existing detail lines of the header are deleted first, inside the same
                // transaction, so a failure later brings them back on rollback.
                String sql = "delete from DATA_IE_REGISTER_INC_DETAIL where data_ie_register_inc_header_id = "
                        + form.getDataIeRegisterIncHeaderId();
                SQLQuery query = session.createSQLQuery(sql);
                query.executeUpdate();

                // Same priority rule as the save: any Y gives Y, else any S gives S, else N. Every
                // kept row counts toward the totals with empty amounts taken as zero: amounts 100
                // and empty with cash 0 and 30 give count 2, total 100, cash 30.
                form.setReportFlag("N");
                boolean YFlag = false;
                boolean SFlag = false;
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm chk = table[i];
                    if (VSMUtil.isEmpty(chk.getAmount())) {
                        chk.setAmount(BigDecimal.ZERO);
                    }
                    if (VSMUtil.isEmpty(chk.getCashAmount())) {
                        chk.setCashAmount(BigDecimal.ZERO);
                    }
                    count = count.add(BigDecimal.ONE);
                    sumAmount = sumAmount.add(chk.getAmount());
                    sumCash = sumCash.add(chk.getCashAmount());

                    if ("Y".equals(chk.getReportFlag()) || "y".equals(chk.getReportFlag())) {
                        YFlag = true;
                    }
                    if ("S".equals(chk.getReportFlag()) || "s".equals(chk.getReportFlag())) {
                        SFlag = true;
                    }
                }
                if (YFlag) {
                    form.setReportFlag("Y");
                } else if (SFlag) {
                    form.setReportFlag("S");
                } else {
                    form.setReportFlag("N");
                }

                // Loaded through findDataIeRegisterIncHeaderById, which returns null when no
                // header matches or its query fails; a null makes the next line throw and the
                // whole update, detail delete included, roll back.
                DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = findDataIeRegisterIncHeaderById(form
                        .getDataIeRegisterIncHeaderId());
                dataIeRegisterIncHeaderBean.setBankAccountNo(form.getBankAccountNo());
                dataIeRegisterIncHeaderBean.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                dataIeRegisterIncHeaderBean.setTitleName(form.getTitleName());
                dataIeRegisterIncHeaderBean.setTotalAmount(sumAmount);
                dataIeRegisterIncHeaderBean.setTotalCount(count);
                dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
                dataIeRegisterIncHeaderBean.setUpdatedDate(now);
                // Status is recomputed from the new flag, W for Y and otherwise N, replacing
                // whatever status the header had.
                dataIeRegisterIncHeaderBean.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                dataIeRegisterIncHeaderBean.setAccountTypeCode(form.getAccountTypeCode());
                dataIeRegisterIncHeaderBean.setReportFlag(form.getReportFlag());
                dataIeRegisterIncHeaderBean.setSeqNo(form.getSeqNo());
                dataIeRegisterIncHeaderBean.setPresentedBy(userId);
                dataIeRegisterIncHeaderBean.setPresenteDate(now);
                dataIeRegisterIncHeaderBean.setTotalCashAmount(sumCash);
                dataIeRegisterIncHeaderBean.setReceiveFrom(form.getReceiveFrom());

                // ใบเสร็จ Running
                if ("N".equals(dataIeRegisterIncHeaderBean.getReportFlag())
                        && VSMUtil.isEmpty(dataIeRegisterIncHeaderBean.getReceivedNo())) {
                    // A number is drawn only for flag N when the header has none yet, so a header
                    // keeps an existing receipt number across edits, even when its flag changes to
                    // Y or S.
                    Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                    criteria.setLockMode(LockMode.UPGRADE);
                    criteria.add(Restrictions.eq("receivedType", 1));
                    criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                    IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                    List<IncHeaderReceivedNoBean> critList = criteria.list();

                    int receivedNo = 1;
                    if (null != critList && critList.size() > 0) {
                        incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                        receivedNo = incHeaderReceivedNoBean.getReceivedNoIncSeq().intValue() + 1;
                        dataIeRegisterIncHeaderBean.setReceivedNo(generatePaymentReceiveNo(receivedNo + "",
                                1));

                        incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.update(incHeaderReceivedNoBean);
                    } else {
                        dataIeRegisterIncHeaderBean.setReceivedNo(generatePaymentReceiveNo(receivedNo + "",
                                1));

                        incHeaderReceivedNoBean.setReceivedType(1);
                        incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                        incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.save(incHeaderReceivedNoBean);
                    }
                }

                session.update(dataIeRegisterIncHeaderBean);

                // SAVE LOG
                DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                logBean.setActionTime(now);
                logBean.setUserId(userId);
                logBean.setAdditionalInfo("มีการแก้ไขข้อมูล");
                logBean.setPageCode(myPage);
                logBean.setDataType("income");
                session.save(logBean);

                // New detail lines are inserted from the kept rows, with Y as the flag when a row
                // has none; they get fresh created dates because the old lines were deleted rather
                // than updated.
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm bean = table[i];
                    DataIeRegisterIncDetailBean newBean = new DataIeRegisterIncDetailBean();
                    newBean.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                    newBean.setItemName(bean.getItemName());
                    newBean.setItemName2(bean.getItemName2());
                    newBean.setAmount(bean.getAmount());
                    newBean.setItemRemak(bean.getItemRemak());
                    newBean.setReportFlag(bean.getReportFlag() == null ? "Y" : bean.getReportFlag());
                    newBean.setUpdatedBy(userId);
                    newBean.setUpdatedDate(now);
                    newBean.setCreatedBy(userId);
                    newBean.setCreatedDate(now);
                    newBean.setPaymentDate(bean.getPaymentDate());
                    newBean.setCashAmount(bean.getCashAmount());
                    session.save(newBean);
                }
                // Writes the header id back to the form for the caller.
                form.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
            }

            tx.commit();
            flag = true;
            return flag;
        } catch (Exception ex) {
            tx.rollback();
            flag = false;
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Expense counterpart of updateIERegisterIncome with the same flow, validation and return
     * rules, using counter type 0 and payment numbers; detail lines carry no itemName2 and the
     * header no receiveFrom.
     */
    public boolean updateIERegisterExpense(VwIeDataRegisterForm form, String jsonTableEntry, String userId, String myPage) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        boolean flag = false;
        try {
            Gson gson = JsonUtil.getGsonInstance();
            Date now = new Date();

            BigDecimal count = BigDecimal.ZERO;
            BigDecimal sumAmount = BigDecimal.ZERO;
            BigDecimal sumCash = BigDecimal.ZERO;

            // Same JSON shape as the income update; the last element is left out of every loop
            // below.
            VwIeDataRegisterForm[] table = gson.fromJson(jsonTableEntry, VwIeDataRegisterForm[].class);

            if (table != null) {
                // VALIDATE //
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm bean = table[i];

                    if (VSMUtil.isEmpty(bean.getReportFlag())) {
                        throw new RuntimeException("ใบสั่งจ่ายไม่สามารถเป็นค่าว่างได้");
                    }
                    if (VSMUtil.isEmpty(bean.getAmount()) && VSMUtil.isEmpty(bean.getCashAmount())) {
                        throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างทั้ง 2 ช่องได้");
                    }
                }

                // As in the income update, one element is refused while an empty array passes and
                // leaves the header with zero totals and no lines.
                if (table.length - 1 == 0) {
                    throw new RuntimeException("ไม่พบข้อมูล ไม่สามารถบันทึกได้");
                }

                // Deletes the existing expense detail lines before the new ones are inserted,
                // within the same transaction.
                String sql = "delete from DATA_IE_REGISTER_EXP_DETAIL where data_ie_register_exp_header_id = "
                        + form.getDataIeRegisterExpHeaderId();
                SQLQuery query = session.createSQLQuery(sql);
                query.executeUpdate();

                form.setReportFlag("N");
                boolean YFlag = false;
                boolean SFlag = false;
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm chk = table[i];

                    if (VSMUtil.isEmpty(chk.getAmount())) {
                        chk.setAmount(BigDecimal.ZERO);
                    }
                    if (VSMUtil.isEmpty(chk.getCashAmount())) {
                        chk.setCashAmount(BigDecimal.ZERO);
                    }

                    count = count.add(BigDecimal.ONE);
                    sumAmount = sumAmount.add(chk.getAmount());
                    sumCash = sumCash.add(chk.getCashAmount());

                    if ("Y".equals(chk.getReportFlag()) || "y".equals(chk.getReportFlag())) {
                        YFlag = true;
                    }
                    if ("S".equals(chk.getReportFlag()) || "s".equals(chk.getReportFlag())) {
                        SFlag = true;
                    }
                }

                if (YFlag) {
                    form.setReportFlag("Y");
                } else if (SFlag) {
                    form.setReportFlag("S");
                } else {
                    form.setReportFlag("N");
                }

                // A null result from the lookup makes the next line throw, which also rolls back
                // the detail delete.
                DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = findDataIeRegisterExpHeaderById(form
                        .getDataIeRegisterExpHeaderId());
                dataIeRegisterExpHeaderBean.setBankAccountNo(form.getBankAccountNo());
                dataIeRegisterExpHeaderBean.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                dataIeRegisterExpHeaderBean.setTitleName(form.getTitleName());
                dataIeRegisterExpHeaderBean.setTotalAmount(sumAmount);
                dataIeRegisterExpHeaderBean.setTotalCount(count);
                dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
                dataIeRegisterExpHeaderBean.setUpdatedDate(now);
                dataIeRegisterExpHeaderBean.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                dataIeRegisterExpHeaderBean.setAccountTypeCode(form.getAccountTypeCode());
                dataIeRegisterExpHeaderBean.setReportFlag(form.getReportFlag());
                dataIeRegisterExpHeaderBean.setSeqNo(form.getSeqNo());
                dataIeRegisterExpHeaderBean.setPresentedBy(userId);
                dataIeRegisterExpHeaderBean.setPresenteDate(now);
                dataIeRegisterExpHeaderBean.setTotalCashAmount(sumCash);

                // ใบสั่งจ่าย Running
                if ("N".equals(dataIeRegisterExpHeaderBean.getReportFlag())
                        && VSMUtil.isEmpty(dataIeRegisterExpHeaderBean.getPaymentNo())) {
                    // A payment number is drawn only for flag N when the header has none, from the
                    // type 0 counter row locked for update.
                    Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                    criteria.setLockMode(LockMode.UPGRADE);
                    criteria.add(Restrictions.eq("receivedType", 0));
                    criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                    IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                    List<IncHeaderReceivedNoBean> critList = criteria.list();

                    int paymentNo = 1;
                    if (null != critList && critList.size() > 0) {
                        incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                        paymentNo = incHeaderReceivedNoBean.getReceivedNoExpSeq().intValue() + 1;
                        dataIeRegisterExpHeaderBean.setPaymentNo(generatePaymentReceiveNo(paymentNo + "", 0));

                        incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.update(incHeaderReceivedNoBean);
                    } else {
                        dataIeRegisterExpHeaderBean.setPaymentNo(generatePaymentReceiveNo(paymentNo + "", 0));

                        incHeaderReceivedNoBean.setReceivedType(0);
                        incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                        incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.save(incHeaderReceivedNoBean);
                    }
                }

                session.update(dataIeRegisterExpHeaderBean);

                // SAVE LOG
                DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                logBean.setActionTime(now);
                logBean.setUserId(userId);
                logBean.setAdditionalInfo("มีการแก้ไขข้อมูล");
                logBean.setPageCode(myPage);
                logBean.setDataType("expense");
                session.save(logBean);

                // Inserts one detail per kept row, with Y as the default report flag.
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm bean = table[i];
                    DataIeRegisterExpDetailBean newBean = new DataIeRegisterExpDetailBean();
                    newBean.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                    newBean.setItemName(bean.getItemName());
                    newBean.setAmount(bean.getAmount());
                    newBean.setItemRemak(bean.getItemRemak());
                    newBean.setReportFlag(bean.getReportFlag() == null ? "Y" : bean.getReportFlag());
                    newBean.setUpdatedBy(userId);
                    newBean.setUpdatedDate(now);
                    newBean.setCreatedBy(userId);
                    newBean.setCreatedDate(now);
                    newBean.setPaymentDate(bean.getPaymentDate());
                    newBean.setCashAmount(bean.getCashAmount());
                    session.save(newBean);
                }
                form.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
            }

            tx.commit();
            flag = true;
            return flag;
        } catch (Exception ex) {
            tx.rollback();
            flag = false;
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * ค้นหาข้อมูล INC Header ID
     *
     * @param id
     * @return
     */
    public DataIeRegisterIncHeaderBean findDataIeRegisterIncHeaderById(BigDecimal id) {

        // With an empty id no restriction is added, so the query runs over all income headers and
        // whichever row comes first is returned. Any exception is swallowed and turns into null,
        // the same result as no match.
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterIncHeaderBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataIeRegisterIncHeaderId", id));
            }

            List<DataIeRegisterIncHeaderBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }

            return resultList.get(0);
        } catch (Exception ex) {
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * ค้นหาข้อมูลด้วย Header ID
     *
     * @param id
     * @return
     */
    public List<DataIeRegisterIncHeaderBean> findDataRegisterIncHeaderById(String id) {

        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterIncHeaderBean.class);
            // new BigDecimal throws NumberFormatException for text that is not a number and
            // NullPointerException for null; there is no catch, so that reaches the caller. The
            // list is empty when nothing matches.
            crit.add(Restrictions.eq("dataIeRegisterIncHeaderId", new BigDecimal(id)));
            return crit.list();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * ค้นหา INC Detail ด้วย Header ID
     *
     * @param HeaderId
     * @return
     */
    public List<DataIeRegisterIncDetailBean> findDataRegisterIncDetailByHeaderId(String HeaderId) {

        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterIncDetailBean.class);
            // Same numeric parsing rule applies to the header id.
            crit.add(Restrictions.eq("dataIeRegisterIncHeaderId", new BigDecimal(HeaderId)));
            // Every returned row shares the header id used for ordering, so this order does not
            // rank the rows among themselves.
            crit.addOrder(Order.asc("dataIeRegisterIncHeaderId"));
            return crit.list();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * findByExpID
     *
     * @param id
     * @return
     */
    public DataIeRegisterExpHeaderBean findDataIeRegisterExpHeaderById(BigDecimal id) {

        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterExpHeaderBean.class);
            // Same behaviour as the income lookup: no filter for an empty id, and null on no match
            // or on any exception.
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataIeRegisterExpHeaderId", id));
            }

            List<DataIeRegisterExpHeaderBean> resultList = crit.list();
            if (resultList.size() == 0) {
                return null;
            }

            return resultList.get(0);
        } catch (Exception ex) {
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * findByExpHeaderID
     *
     * @param id
     * @return
     */
    public List<DataIeRegisterExpHeaderBean> findDataRegisterExpHeaderById(String id) {

        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterExpHeaderBean.class);
            // Throws on a non-numeric or null id, as the income version does.
            crit.add(Restrictions.eq("dataIeRegisterExpHeaderId", new BigDecimal(id)));
            return crit.list();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * ค้นหา Exp Detail ด้วย Header ID
     *
     * @param HeaderId
     * @return
     */
    public List<DataIeRegisterExpDetailBean> findDataRegisterExpDetailByHeaderId(String HeaderId) {

        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataIeRegisterExpDetailBean.class);
            // Ordered by the header id every returned row shares, so the rows come back in no set
            // order among themselves.
            crit.add(Restrictions.eq("dataIeRegisterExpHeaderId", new BigDecimal(HeaderId)));
            crit.addOrder(Order.asc("dataIeRegisterExpHeaderId"));
            return crit.list();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Deletes income and expense headers by id in one transaction; either array may be null and is
     * then skipped, and ids must be numeric strings. A header that already has a receipt or
     * payment number is left in place without an error, while an id with no header makes the
     * lookup return null, throw, and roll back every deletion in the call.
     */
    public void deleteManualByHeaderIncAndHeaderExp(String[] dataIeRegisterIncId, String[] dataIeRegisterExpId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try {
            // ลบรายการ ใบเสร็จรับเงิน
            if (dataIeRegisterIncId != null) {
                for (String incId : dataIeRegisterIncId) {
                    DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = findDataIeRegisterIncHeaderById(new BigDecimal(
                            incId));

                    // ที่จะลบได้ต้องไม่มีใบเสร็จรับเงินแล้ว
                    if (VSMUtil.isEmpty(dataIeRegisterIncHeaderBean.getReceivedNo())) {
                        // The unapprove procedure is called with the header's own source and id
                        // before the header row is deleted, so it runs while the header still
                        // exists.
                        Query query = session.createSQLQuery("call PKG_IE_DATA.unapprove_data_send_to_ie_reg(?,?)");
                        query.setString(0, dataIeRegisterIncHeaderBean.getSource());
                        query.setBigDecimal(1, dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                        query.executeUpdate();

                        // The id is compared as a quoted string literal, leaving the conversion to
                        // the database; this statement deletes only the header row.
                        String sql = " delete from data_ie_register_inc_header t where t.data_ie_register_inc_header_id = '"
                                + dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId() + "' ";
                        SQLQuery updateQueryTransform = session.createSQLQuery(sql);
                        updateQueryTransform.executeUpdate();

                        // Logged through log4j only; no DataIERegisterLogBean row is written for
                        // deletions, so the deleted header's values survive only in this log line.
                        log.info("Delete IE Register Inc : " + dataIeRegisterIncHeaderBean.getBankAccountNo() + " : "
                                + dataIeRegisterIncHeaderBean.getEffectiveDate() + " : "
                                + dataIeRegisterIncHeaderBean.getTotalAmount() + " : "
                                + dataIeRegisterIncHeaderBean.getPresentedBy() + " : "
                                + dataIeRegisterIncHeaderBean.getTitleName() + " : "
                                + dataIeRegisterIncHeaderBean.getReceivedNo());
                    }
                }
            }

            // ลบรายการ ใบสั่งจ่าย
            if (dataIeRegisterExpId != null) {
                for (String expId : dataIeRegisterExpId) {
                    // Payment orders follow the same rule with paymentNo in place of receivedNo.
                    DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = findDataIeRegisterExpHeaderById(new BigDecimal(
                            expId));
                    // ที่จะลบได้ต้องไม่มีใบสั่งจ่ายแล้ว
                    if (VSMUtil.isEmpty(dataIeRegisterExpHeaderBean.getPaymentNo())) {
                        // Same unapprove call as for income, with the expense header's source and
                        // id.
                        Query query = session.createSQLQuery("call PKG_IE_DATA.unapprove_data_send_to_ie_reg(?,?)");
                        query.setString(0, dataIeRegisterExpHeaderBean.getSource());
                        query.setBigDecimal(1, dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                        query.executeUpdate();

                        String sql = " delete from data_ie_register_exp_header t where t.data_ie_register_exp_header_id = '"
                                + dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId() + "' ";
                        SQLQuery updateQueryTransform = session.createSQLQuery(sql);
                        updateQueryTransform.executeUpdate();

                        log.info("Delete IE Register Exp : " + dataIeRegisterExpHeaderBean.getBankAccountNo() + " : "
                                + dataIeRegisterExpHeaderBean.getEffectiveDate() + " : "
                                + dataIeRegisterExpHeaderBean.getTotalAmount() + " : "
                                + dataIeRegisterExpHeaderBean.getPresentedBy() + " : "
                                + dataIeRegisterExpHeaderBean.getTitleName() + " : "
                                + dataIeRegisterExpHeaderBean.getPaymentNo());
                    }

                }
            }

            // One commit covers both arrays, so a failure on any id undoes the deletions already
            // done for earlier ids.
            tx.commit();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Values of the flag argument of updateReportStatus: 0 for a real print and 1 for a preview;
     * any other value makes no change on the register page.
     */
    private static String REPORT_TYPE_REAL = "0";
    private static String REPORT_TYPE_PREVIEW = "1";

    /**
     * Records a print of the income and/or expense header whose ids are on the form, with myPage
     * selecting the behaviour. On the register page a real print sets status N, raises printNo and
     * assigns a document number if missing, while a preview only logs; on the reprint page printNo
     * is raised and a copy print is logged. Any other page commits with no change, and a null
     * myPage throws inside the try and is rethrown after rollback.
     */
    public void updateReportStatus(VwIeDataRegisterForm form, String userId, String myPage, String flag) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        Date now = new Date();

        try {
            // Both headers are handled, in the same transaction, when both ids are set on the
            // form.
            if (myPage.equals("/financeph3/IERegister")) {
                if (VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {
                    DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = findDataIeRegisterIncHeaderById(form
                            .getDataIeRegisterIncHeaderId());

                    if (REPORT_TYPE_REAL.equals(flag)) {
                        dataIeRegisterIncHeaderBean.setStatusCode("N");
                        dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
                        dataIeRegisterIncHeaderBean.setUpdatedDate(now);
                        // printNo starts at 1 when null and otherwise goes up by one: null gives
                        // 1, 3 gives 4.
                        dataIeRegisterIncHeaderBean
                                .setPrintNo(dataIeRegisterIncHeaderBean.getPrintNo() == null ? 1
                                        : dataIeRegisterIncHeaderBean.getPrintNo().intValue() + 1);

                        // ใบเสร็จ Running
                        if (VSMUtil.isEmpty(dataIeRegisterIncHeaderBean.getReceivedNo())) {
                            // A real print assigns a receipt number to a header without one,
                            // whatever its report flag, unlike the save path, which numbers only
                            // flag N.
                            Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                            criteria.setLockMode(LockMode.UPGRADE);
                            criteria.add(Restrictions.eq("receivedType", 1));
                            criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                            IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                            List<IncHeaderReceivedNoBean> critList = criteria.list();

                            int receivedNo = 1;
                            if (null != critList && critList.size() > 0) {
                                incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                                receivedNo = incHeaderReceivedNoBean.getReceivedNoIncSeq().intValue() + 1;
                                dataIeRegisterIncHeaderBean.setReceivedNo(generatePaymentReceiveNo(receivedNo
                                        + "", 1));

                                incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                                incHeaderReceivedNoBean.setUpdatedBy(userId);
                                incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                session.update(incHeaderReceivedNoBean);
                            } else {
                                dataIeRegisterIncHeaderBean.setReceivedNo(generatePaymentReceiveNo(receivedNo
                                        + "", 1));

                                incHeaderReceivedNoBean.setReceivedType(1);
                                incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                                incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                                incHeaderReceivedNoBean.setUpdatedBy(userId);
                                incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                session.save(incHeaderReceivedNoBean);
                            }
                        }

                        session.update(dataIeRegisterIncHeaderBean);

                        // SAVE LOG
                        DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                        logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                        logBean.setActionTime(now);
                        logBean.setUserId(userId);
                        // The log text carries the receipt number, whether just assigned or
                        // already there.
                        logBean.setAdditionalInfo("มีการพิมพ์ใบเสร็จ เลขที่ " + dataIeRegisterIncHeaderBean.getReceivedNo());
                        logBean.setPageCode(myPage);
                        logBean.setDataType("income");
                        session.save(logBean);
                    } else if (REPORT_TYPE_PREVIEW.equals(flag)) {
                        // SAVE LOG
                        DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                        // A preview writes only a log row; the header itself is not changed.
                        logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                        logBean.setActionTime(now);
                        logBean.setUserId(userId);
                        logBean.setAdditionalInfo("มีการพิมพ์ใบเสร็จ (Preview)");
                        logBean.setPageCode(myPage);
                        logBean.setDataType("income");
                        session.save(logBean);
                    }
                }
                if (VSMUtil.isNotEmpty(form.getDataIeRegisterExpHeaderId())) {
                    DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = findDataIeRegisterExpHeaderById(form
                            .getDataIeRegisterExpHeaderId());

                    // Same real-print steps for the expense header: status N, printNo raised, and
                    // a payment number if it has none.
                    if (REPORT_TYPE_REAL.equals(flag)) {
                        dataIeRegisterExpHeaderBean.setStatusCode("N");
                        dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
                        dataIeRegisterExpHeaderBean.setUpdatedDate(now);
                        dataIeRegisterExpHeaderBean
                                .setPrintNo(dataIeRegisterExpHeaderBean.getPrintNo() == null ? 1
                                        : dataIeRegisterExpHeaderBean.getPrintNo().intValue() + 1);

                        // ใบสั่งจ่าย Running
                        if (VSMUtil.isEmpty(dataIeRegisterExpHeaderBean.getPaymentNo())) {
                            // Same numbering rule for expense headers, using counter type 0.
                            Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                            criteria.setLockMode(LockMode.UPGRADE);
                            criteria.add(Restrictions.eq("receivedType", 0));
                            criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                            IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                            List<IncHeaderReceivedNoBean> critList = criteria.list();

                            int paymentNo = 1;
                            if (null != critList && critList.size() > 0) {
                                incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                                paymentNo = incHeaderReceivedNoBean.getReceivedNoExpSeq().intValue() + 1;
                                dataIeRegisterExpHeaderBean.setPaymentNo(generatePaymentReceiveNo(paymentNo
                                        + "", 0));

                                incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                                incHeaderReceivedNoBean.setUpdatedBy(userId);
                                incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                session.update(incHeaderReceivedNoBean);
                            } else {
                                dataIeRegisterExpHeaderBean.setPaymentNo(generatePaymentReceiveNo(paymentNo
                                        + "", 0));

                                incHeaderReceivedNoBean.setReceivedType(0);
                                incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                                incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                                incHeaderReceivedNoBean.setUpdatedBy(userId);
                                incHeaderReceivedNoBean.setUpdatedDate(new Date());
                                session.save(incHeaderReceivedNoBean);
                            }
                        }
                        session.update(dataIeRegisterExpHeaderBean);

                        // SAVE LOG
                        DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                        logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                        logBean.setActionTime(now);
                        logBean.setUserId(userId);
                        logBean.setAdditionalInfo("มีการพิมพ์ใบสั่งจ่าย เลขที่ " + dataIeRegisterExpHeaderBean.getPaymentNo());
                        logBean.setPageCode(myPage);
                        logBean.setDataType("expense");
                        session.save(logBean);
                    } else if (REPORT_TYPE_PREVIEW.equals(flag)) {
                        // SAVE LOG
                        DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                        logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                        logBean.setActionTime(now);
                        logBean.setUserId(userId);
                        logBean.setAdditionalInfo("มีการพิมพ์ใบสั่งจ่าย (Preview)");
                        logBean.setPageCode(myPage);
                        logBean.setDataType("expense");
                        session.save(logBean);
                    }
                }
            }

            // A reprint does not touch status or numbering; it only counts the print and logs it.
            if (myPage.equals("/financeph3/IERegisterReprint")) {
                if (VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {
                    DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = findDataIeRegisterIncHeaderById(form
                            .getDataIeRegisterIncHeaderId());
                    // Unlike on the register page, the header's status code is left as it is here.
                    dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
                    dataIeRegisterIncHeaderBean.setUpdatedDate(now);
                    dataIeRegisterIncHeaderBean
                            .setPrintNo(dataIeRegisterIncHeaderBean.getPrintNo() == null ? 1
                                    : dataIeRegisterIncHeaderBean.getPrintNo().intValue() + 1);

                    session.update(dataIeRegisterIncHeaderBean);

                    // SAVE LOG
                    DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                    logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                    logBean.setActionTime(now);
                    logBean.setUserId(userId);
                    logBean.setAdditionalInfo("มีการพิมพ์ใบเสร็จ (ใบแทน)");
                    logBean.setPageCode(myPage);
                    logBean.setDataType("income");
                    session.save(logBean);
                }
                // Same reprint handling for the expense header.
                if (VSMUtil.isNotEmpty(form.getDataIeRegisterExpHeaderId())) {
                    DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = findDataIeRegisterExpHeaderById(form
                            .getDataIeRegisterExpHeaderId());
                    dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
                    dataIeRegisterExpHeaderBean.setUpdatedDate(now);
                    dataIeRegisterExpHeaderBean
                            .setPrintNo(dataIeRegisterExpHeaderBean.getPrintNo() == null ? 1
                                    : dataIeRegisterExpHeaderBean.getPrintNo().intValue() + 1);

                    session.update(dataIeRegisterExpHeaderBean);

                    // SAVE LOG
                    DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                    logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                    logBean.setActionTime(now);
                    logBean.setUserId(userId);
                    logBean.setAdditionalInfo("มีการพิมพ์ใบสั่งจ่าย (ใบแทน)");
                    logBean.setPageCode(myPage);
                    logBean.setDataType("expense");
                    session.save(logBean);
                }

            }

            // SUCCESS
            tx.commit();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * generate ใบเสร็จ/ค่าสินค้า
     */
    public static String generatePaymentReceiveNo(String receiveNo, int type) {
        // type 1 gives prefix R and any other value gives V; the rest of the number is built the
        // same way for both.
        String messageHead = (1 == type ? "R" : "V");
        try {
            // two digits of the Buddhist-era year followed by the zero-padded running number
            Calendar calendar = Calendar.getInstance();

            // The year plus 543, as text, keeps its third and fourth characters: a sum of 2567
            // gives "67". This relies on the sum having four digits.
            messageHead += (calendar.get(Calendar.YEAR) + 543 + "").substring(2, 4);
            // Pads with zeros up to six digits; appending the int 0 to a String adds the character
            // '0'. receiveNo "42" gets four zeros, giving "000042", so with the year above the
            // result is R67000042; a receiveNo of seven or more digits is neither padded nor cut.
            for (int i = receiveNo.length(); i < 6; i++) {
                messageHead += 0;
            }
            // Nothing here checks that receiveNo is numeric; the callers in this class pass an int
            // turned into text.
            messageHead += receiveNo;

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return messageHead;
    }

    /**
     * Cancels an income header and saves the given rows as a new header that refers to it: the old
     * header gets status C and keeps its lines, and the new one takes the totals, flag and, for
     * flag N, a fresh receipt number. Returns the group id of the cancelled header, which the new
     * one inherits; failures throw.
     */
    public BigDecimal cancelIERegisterIncome(VwIeDataRegisterForm form, String jsonTableEntry, String userId, String myPage) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        BigDecimal datagroupId = null;
        try {
            Gson gson = JsonUtil.getGsonInstance();
            Date now = new Date();

            BigDecimal count = BigDecimal.ZERO;
            BigDecimal sumAmount = BigDecimal.ZERO;
            BigDecimal sumCash = BigDecimal.ZERO;

            // Same row validation and totals as updateIERegisterIncome, with the last element left
            // out.
            VwIeDataRegisterForm[] table = gson.fromJson(jsonTableEntry, VwIeDataRegisterForm[].class);

            if (table != null) {
                // VALIDATE //
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm bean = table[i];
                    if (VSMUtil.isEmpty(bean.getReportFlag())) {
                        throw new RuntimeException("ใบเสร็จรับเงินไม่สามารถเป็นค่าว่างได้");
                    }

                    if (VSMUtil.isEmpty(bean.getAmount()) && VSMUtil.isEmpty(bean.getCashAmount())) {
                        throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างทั้ง 2 ช่องได้");
                    }
                }

                // Same empty-input rule as the update: one element is refused, while an empty
                // array passes this check and the cancel goes ahead with zero totals and no detail
                // lines.
                if (table.length - 1 == 0) {
                    throw new RuntimeException("ไม่พบข้อมูล ไม่สามารถบันทึกได้");
                }

                form.setReportFlag("N");
                boolean YFlag = false;
                boolean SFlag = false;
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm chk = table[i];
                    if (VSMUtil.isEmpty(chk.getAmount())) {
                        chk.setAmount(BigDecimal.ZERO);
                    }
                    if (VSMUtil.isEmpty(chk.getCashAmount())) {
                        chk.setCashAmount(BigDecimal.ZERO);
                    }
                    count = count.add(BigDecimal.ONE);
                    sumAmount = sumAmount.add(chk.getAmount());
                    sumCash = sumCash.add(chk.getCashAmount());

                    if ("Y".equals(chk.getReportFlag()) || "y".equals(chk.getReportFlag())) {
                        YFlag = true;
                    }
                    if ("S".equals(chk.getReportFlag()) || "s".equals(chk.getReportFlag())) {
                        SFlag = true;
                    }
                }
                if (YFlag) {
                    form.setReportFlag("Y");
                } else if (SFlag) {
                    form.setReportFlag("S");
                } else {
                    form.setReportFlag("N");
                }

                // A missing header makes the next line throw, and nothing is changed.
                DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = findDataIeRegisterIncHeaderById(form
                        .getDataIeRegisterIncHeaderId());
                dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
                dataIeRegisterIncHeaderBean.setUpdatedDate(now);
                // Status C marks the old header cancelled; it is updated, not deleted, so its
                // receipt number and lines stay on record.
                dataIeRegisterIncHeaderBean.setStatusCode("C");

                session.update(dataIeRegisterIncHeaderBean);

                // SAVE LOG
                DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                logBean.setActionTime(now);
                logBean.setUserId(userId);
                logBean.setAdditionalInfo("มีการยกเลิกข้อมูลและบันทึกข้อมูลเป็นรายการใหม่");
                logBean.setPageCode(myPage);
                logBean.setDataType("income");
                session.save(logBean);

                // The replacement header takes account, title, date and the other header fields
                // from the form, not from the cancelled header.
                DataIeRegisterIncHeaderBean data = new DataIeRegisterIncHeaderBean();
                data.setBankAccountNo(form.getBankAccountNo());
                data.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                data.setTitleName(form.getTitleName());
                data.setTotalAmount(sumAmount);
                data.setTotalCount(count);
                data.setUpdatedBy(userId);
                data.setUpdatedDate(now);
                data.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                data.setAccountTypeCode(form.getAccountTypeCode());
                data.setReportFlag(form.getReportFlag());
                data.setSeqNo(form.getSeqNo());
                data.setPresentedBy(userId);
                data.setPresenteDate(now);
                data.setCreatedBy(userId);
                data.setCreatedDate(now);
                data.setTotalCashAmount(sumCash);
                data.setReceiveFrom(form.getReceiveFrom());
                // The new header keeps the old id and receipt number as references, so a
                // replacement can be traced back to the document it replaced.
                data.setRefIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
                data.setRefReceiveNo(dataIeRegisterIncHeaderBean.getReceivedNo());
                data.setSource("INPUT");
                // Same group id as the cancelled header, so the replacement stays in the original
                // submission's group.
                data.setDatagroupId(dataIeRegisterIncHeaderBean.getDatagroupId());

                // Copy numbering: an empty or 1 copyNo on the old header gives 2, and any other
                // value n gives n+1, so null gives 2, 1 gives 2, 2 gives 3 and 5 gives 6.
                if (!VSMUtil.isEmpty(dataIeRegisterIncHeaderBean.getCopyNo())
                        && dataIeRegisterIncHeaderBean.getCopyNo().intValue() != 1) {
                    data.setCopyNo(dataIeRegisterIncHeaderBean.getCopyNo().intValue() + 1);
                } else {
                    data.setCopyNo(2);
                }

                // ใบเสร็จ Running
                if ("N".equals(data.getReportFlag())) {
                    // For flag N the replacement gets a new number from the type 1 counter rather
                    // than the cancelled one, which stays in refReceiveNo.
                    Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                    criteria.setLockMode(LockMode.UPGRADE);
                    criteria.add(Restrictions.eq("receivedType", 1));
                    criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                    IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                    List<IncHeaderReceivedNoBean> critList = criteria.list();

                    int receivedNo = 1;
                    if (null != critList && critList.size() > 0) {
                        incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                        receivedNo = incHeaderReceivedNoBean.getReceivedNoIncSeq().intValue() + 1;
                        data.setReceivedNo(generatePaymentReceiveNo(receivedNo + "", 1));

                        incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.update(incHeaderReceivedNoBean);
                    } else {
                        data.setReceivedNo(generatePaymentReceiveNo(receivedNo + "", 1));

                        incHeaderReceivedNoBean.setReceivedType(1);
                        incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                        incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.save(incHeaderReceivedNoBean);
                    }
                }

                // Saved before the second log row and the detail lines, which need the new
                // header's generated id.
                session.save(data);

                // The returned group id is the old header's, which the new header shares.
                datagroupId = dataIeRegisterIncHeaderBean.getDatagroupId();

                // SAVE LOG
                DataIERegisterLogBean logBean2 = new DataIERegisterLogBean();
                // The second log row is attached to the new header and names the cancelled receipt
                // number.
                logBean2.setDataIeRegisterHeaderId(data.getDataIeRegisterIncHeaderId());
                logBean2.setActionTime(now);
                logBean2.setUserId(userId);
                logBean2.setAdditionalInfo("มีการเพิ่มข้อมูลใหม่จากการยกเลิกข้อมูล เลขที่ "
                        + dataIeRegisterIncHeaderBean.getReceivedNo());
                logBean2.setPageCode(myPage);
                logBean2.setDataType("income");
                session.save(logBean2);

                // Detail lines go under the new header; the cancelled header's lines are not
                // touched.
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm bean = table[i];
                    DataIeRegisterIncDetailBean newBean = new DataIeRegisterIncDetailBean();
                    newBean.setDataIeRegisterIncHeaderId(data.getDataIeRegisterIncHeaderId());
                    newBean.setItemName(bean.getItemName());
                    newBean.setItemName2(bean.getItemName2());
                    newBean.setAmount(bean.getAmount());
                    newBean.setItemRemak(bean.getItemRemak());
                    newBean.setReportFlag(bean.getReportFlag() == null ? "Y" : bean.getReportFlag());
                    newBean.setUpdatedBy(userId);
                    newBean.setUpdatedDate(now);
                    newBean.setCreatedBy(userId);
                    newBean.setCreatedDate(now);
                    newBean.setPaymentDate(bean.getPaymentDate());
                    newBean.setCashAmount(bean.getCashAmount());
                    session.save(newBean);
                }

                // The unapprove procedure gets the source from the form, not from the header, and
                // the form's header id, which at this point still holds the cancelled header's id;
                // the form is switched to the new id only afterwards.
                Query query = session.createSQLQuery("call PKG_IE_DATA.unapprove_data_send_to_ie_reg(?,?)");
                query.setString(0, form.getSource());
                query.setBigDecimal(1, form.getDataIeRegisterIncHeaderId());
                query.executeUpdate();

                // From here on the form points at the replacement header for the caller.
                form.setDataIeRegisterIncHeaderId(data.getDataIeRegisterIncHeaderId());
            }

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            datagroupId = null;
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        // Null comes back only when the JSON was null, since failures throw.
        return datagroupId;
    }

    /**
     * Expense counterpart of cancelIERegisterIncome: the old header gets status C, and a new
     * header referencing its id and payment number takes the given rows and, for flag N, a new
     * payment number from the type 0 counter.
     */
    public BigDecimal cancelIERegisterExpense(VwIeDataRegisterForm form, String jsonTableEntry, String userId, String myPage) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        BigDecimal datagroupId = null;
        try {
            Gson gson = JsonUtil.getGsonInstance();
            Date now = new Date();

            BigDecimal count = BigDecimal.ZERO;
            BigDecimal sumAmount = BigDecimal.ZERO;
            BigDecimal sumCash = BigDecimal.ZERO;

            VwIeDataRegisterForm[] table = gson.fromJson(jsonTableEntry, VwIeDataRegisterForm[].class);

            if (table != null) {
                // VALIDATE //
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm bean = table[i];

                    if (VSMUtil.isEmpty(bean.getReportFlag())) {
                        throw new RuntimeException("ใบสั่งจ่ายไม่สามารถเป็นค่าว่างได้");
                    }
                    if (VSMUtil.isEmpty(bean.getAmount()) && VSMUtil.isEmpty(bean.getCashAmount())) {
                        throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างทั้ง 2 ช่องได้");
                    }
                }

                if (table.length - 1 == 0) {
                    throw new RuntimeException("ไม่พบข้อมูล ไม่สามารถบันทึกได้");
                }

                form.setReportFlag("N");
                boolean YFlag = false;
                boolean SFlag = false;
                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm chk = table[i];

                    if (VSMUtil.isEmpty(chk.getAmount())) {
                        chk.setAmount(BigDecimal.ZERO);
                    }
                    if (VSMUtil.isEmpty(chk.getCashAmount())) {
                        chk.setCashAmount(BigDecimal.ZERO);
                    }

                    count = count.add(BigDecimal.ONE);
                    sumAmount = sumAmount.add(chk.getAmount());
                    sumCash = sumCash.add(chk.getCashAmount());

                    if ("Y".equals(chk.getReportFlag()) || "y".equals(chk.getReportFlag())) {
                        YFlag = true;
                    }
                    if ("S".equals(chk.getReportFlag()) || "s".equals(chk.getReportFlag())) {
                        SFlag = true;
                    }
                }

                if (YFlag) {
                    form.setReportFlag("Y");
                } else if (SFlag) {
                    form.setReportFlag("S");
                } else {
                    form.setReportFlag("N");
                }

                // A missing expense header makes the next line throw, and nothing is changed.
                DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = findDataIeRegisterExpHeaderById(form
                        .getDataIeRegisterExpHeaderId());
                dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
                dataIeRegisterExpHeaderBean.setUpdatedDate(now);
                dataIeRegisterExpHeaderBean.setStatusCode("C");
                session.update(dataIeRegisterExpHeaderBean);

                // SAVE LOG
                DataIERegisterLogBean logBean = new DataIERegisterLogBean();
                logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                logBean.setActionTime(now);
                logBean.setUserId(userId);
                logBean.setAdditionalInfo("มีการยกเลิกข้อมูลและบันทึกข้อมูลเป็นรายการใหม่");
                logBean.setPageCode(myPage);
                logBean.setDataType("expense");
                session.save(logBean);

                DataIeRegisterExpHeaderBean data = new DataIeRegisterExpHeaderBean();
                data.setBankAccountNo(form.getBankAccountNo());
                data.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
                data.setTitleName(form.getTitleName());
                data.setTotalAmount(sumAmount);
                data.setTotalCount(count);
                data.setUpdatedBy(userId);
                data.setUpdatedDate(now);
                data.setStatusCode("Y".equals(form.getReportFlag()) ? "W" : "N");
                data.setAccountTypeCode(form.getAccountTypeCode());
                data.setReportFlag(form.getReportFlag());
                data.setSeqNo(form.getSeqNo());
                data.setPresentedBy(userId);
                data.setPresenteDate(now);
                data.setCreatedBy(userId);
                data.setCreatedDate(now);
                data.setTotalCashAmount(sumCash);
                // References the cancelled expense header and its payment number, as the income
                // version does with the receipt number.
                data.setRefIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
                data.setRefPaymentNo(dataIeRegisterExpHeaderBean.getPaymentNo());
                data.setSource("INPUT");
                data.setDatagroupId(dataIeRegisterExpHeaderBean.getDatagroupId());

                // Same copy numbering as income: null or 1 gives 2, and 4 gives 5.
                if (!VSMUtil.isEmpty(dataIeRegisterExpHeaderBean.getCopyNo())
                        && dataIeRegisterExpHeaderBean.getCopyNo().intValue() != 1) {
                    data.setCopyNo(dataIeRegisterExpHeaderBean.getCopyNo().intValue() + 1);
                } else {
                    data.setCopyNo(2);
                }

                // ใบสั่งจ่าย Running
                if ("N".equals(data.getReportFlag())) {
                    // For flag N the replacement gets a new payment number; the cancelled one
                    // stays in refPaymentNo.
                    Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
                    criteria.setLockMode(LockMode.UPGRADE);
                    criteria.add(Restrictions.eq("receivedType", 0));
                    criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
                    IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();

                    List<IncHeaderReceivedNoBean> critList = criteria.list();

                    int paymentNo = 1;
                    if (null != critList && critList.size() > 0) {
                        incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
                        paymentNo = incHeaderReceivedNoBean.getReceivedNoExpSeq().intValue() + 1;
                        data.setPaymentNo(generatePaymentReceiveNo(paymentNo + "", 0));

                        incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.update(incHeaderReceivedNoBean);
                    } else {
                        data.setPaymentNo(generatePaymentReceiveNo(paymentNo + "", 0));

                        incHeaderReceivedNoBean.setReceivedType(0);
                        incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
                        incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
                        incHeaderReceivedNoBean.setUpdatedBy(userId);
                        incHeaderReceivedNoBean.setUpdatedDate(new Date());
                        session.save(incHeaderReceivedNoBean);
                    }
                }

                session.save(data);

                // Returns the group id of the cancelled expense header, shared by the replacement.
                datagroupId = dataIeRegisterExpHeaderBean.getDatagroupId();

                // SAVE LOG
                DataIERegisterLogBean logBean2 = new DataIERegisterLogBean();
                logBean2.setDataIeRegisterHeaderId(data.getDataIeRegisterExpHeaderId());
                logBean2.setActionTime(now);
                logBean2.setUserId(userId);
                logBean2.setAdditionalInfo("มีการเพิ่มข้อมูลใหม่จากการยกเลิกข้อมูล เลขที่ "
                        + dataIeRegisterExpHeaderBean.getPaymentNo());
                logBean2.setPageCode(myPage);
                logBean2.setDataType("expense");
                session.save(logBean2);

                for (int i = 0; i < table.length - 1; i++) {
                    VwIeDataRegisterForm bean = table[i];
                    DataIeRegisterExpDetailBean newBean = new DataIeRegisterExpDetailBean();
                    newBean.setDataIeRegisterExpHeaderId(data.getDataIeRegisterExpHeaderId());
                    newBean.setItemName(bean.getItemName());
                    newBean.setAmount(bean.getAmount());
                    newBean.setItemRemak(bean.getItemRemak());
                    newBean.setReportFlag(bean.getReportFlag() == null ? "Y" : bean.getReportFlag());
                    newBean.setUpdatedBy(userId);
                    newBean.setUpdatedDate(now);
                    newBean.setCreatedBy(userId);
                    newBean.setCreatedDate(now);
                    newBean.setPaymentDate(bean.getPaymentDate());
                    newBean.setCashAmount(bean.getCashAmount());
                    session.save(newBean);
                }

                // Called with the form's source and the form's still-unchanged id of the cancelled
                // expense header, before the form is switched to the new one.
                Query query = session.createSQLQuery("call PKG_IE_DATA.unapprove_data_send_to_ie_reg(?,?)");
                query.setString(0, form.getSource());
                query.setBigDecimal(1, form.getDataIeRegisterExpHeaderId());
                query.executeUpdate();

                // The form now points at the replacement expense header.
                form.setDataIeRegisterExpHeaderId(data.getDataIeRegisterExpHeaderId());
            }

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            datagroupId = null;
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        return datagroupId;
    }

    /**
     * Cancels an income header without a replacement: status C, a log row, and the unapprove
     * procedure with the header's own source and id. The form receives the header's group id and
     * id; the method returns true on commit and throws on failure.
     */
    public boolean cancelDataIERegisterIncome(VwIeDataRegisterForm form, String userId, String myPage) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        boolean flag = false;
        try {
            Date now = new Date();

            // A missing header makes the next line throw and the cancel roll back.
            DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = findDataIeRegisterIncHeaderById(form
                    .getDataIeRegisterIncHeaderId());
            dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
            dataIeRegisterIncHeaderBean.setUpdatedDate(now);
            dataIeRegisterIncHeaderBean.setStatusCode("C");

            session.update(dataIeRegisterIncHeaderBean);

            // SAVE LOG
            DataIERegisterLogBean logBean = new DataIERegisterLogBean();
            logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
            logBean.setActionTime(now);
            logBean.setUserId(userId);
            logBean.setAdditionalInfo("มีการยกเลิกข้อมูล");
            logBean.setPageCode(myPage);
            logBean.setDataType("income");
            session.save(logBean);

            // Here the procedure gets the source stored on the header, while
            // cancelIERegisterIncome passes the form's source.
            Query query = session.createSQLQuery("call PKG_IE_DATA.unapprove_data_send_to_ie_reg(?,?)");
            query.setString(0, dataIeRegisterIncHeaderBean.getSource());
            query.setBigDecimal(1, dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
            query.executeUpdate();

            // Gives the caller the group id and header id of the cancelled header.
            form.setDatagroupId(dataIeRegisterIncHeaderBean.getDatagroupId());
            form.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());

            // flag is set before the commit; if the commit throws, the catch resets it and
            // rethrows, so false does not reach the caller.
            flag = true;

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            flag = false;
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Expense counterpart of cancelDataIERegisterIncome, with the same steps and the header's own
     * source passed to the unapprove procedure.
     */
    public boolean cancelDataIERegisterExpense(VwIeDataRegisterForm form, String userId, String myPage) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        boolean flag = false;
        try {
            Date now = new Date();

            DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = findDataIeRegisterExpHeaderById(form
                    .getDataIeRegisterExpHeaderId());
            dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
            dataIeRegisterExpHeaderBean.setUpdatedDate(now);
            dataIeRegisterExpHeaderBean.setStatusCode("C");

            session.update(dataIeRegisterExpHeaderBean);

            // SAVE LOG
            DataIERegisterLogBean logBean = new DataIERegisterLogBean();
            logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
            logBean.setActionTime(now);
            logBean.setUserId(userId);
            logBean.setAdditionalInfo("มีการยกเลิกข้อมูล");
            logBean.setPageCode(myPage);
            logBean.setDataType("expense");
            session.save(logBean);

            // The unapprove procedure runs in the same transaction as the status change, so a
            // failure in either undoes both.
            Query query = session.createSQLQuery("call PKG_IE_DATA.unapprove_data_send_to_ie_reg(?,?)");
            query.setString(0, dataIeRegisterExpHeaderBean.getSource());
            query.setBigDecimal(1, dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
            query.executeUpdate();

            form.setDatagroupId(dataIeRegisterExpHeaderBean.getDatagroupId());
            form.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());

            tx.commit();
            // Set only after a successful commit; on failure the method throws, so it returns true
            // or nothing.
            flag = true;
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        return flag;
    }

}
