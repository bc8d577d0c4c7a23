/*
 * Imports allocation and statement entries into the income and expense registers. It writes one
 * header row per run of consecutive entries that share a bank account, and one detail row per
 * entry. Each save overload opens a transaction on the current Hibernate session, handles the
 * income list and then the expense list, commits, and closes the session whether it succeeds or
 * fails. Header totals are summed from the entries for that account. Detail rows copy the header's
 * audit fields and the id that save assigned to it. The allocation overload also draws numbers
 * from a stored counter row and renames detail items under headers with more than four details,
 * while the statement overload builds numbers from the clock.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.DataIeRegisterExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeRegisterIncHeaderForm;
import th.co.norvodor.model.beanph3.form.VwAllocateDetailForm;
import th.co.norvodor.model.beanph3.master.IncHeaderReceivedNoBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph3.IERegisterService;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no fields: each call opens and closes its own session, so calls share no state through an
 * instance.
 */
public class DataIERegisterExtImportService {
	/**
	 * Saves an allocation import with source "MA". Header account type and report flag come from
	 * the first entry of form's lists, while the saved rows come from vwAllocateDetailForm. An
	 * exception at any step rolls back every header, detail and counter update made by the call.
	 */
	public void save(VwAllocateDetailForm form,
			String userId, VwAllocateDetailForm vwAllocateDetailForm) {
		// One timestamp serves as the created, updated and presented date of every header and
		// detail in this call.
		Date currentDate = new Date();
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			
			// When the income list is null or empty, no income header, detail or counter change is
			// made.
			if (null != vwAllocateDetailForm.getDataIeRegisterIncHeaderBeanList()
					&& vwAllocateDetailForm.getDataIeRegisterIncHeaderBeanList().size() > 0) {
				DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
				// Holds the previous entry's account, so a header is opened only when the account
				// changes between consecutive entries; for accounts A, A, B this opens two
				// headers.
				String bankAccountNo = "";
				int countAccount = 0;
				for (DataIeRegisterIncHeaderForm data : vwAllocateDetailForm.getDataIeRegisterIncHeaderBeanList()) {
					boolean first = false;
					countAccount = 0;
					if (!bankAccountNo.equals(data.getBankAccountNo())) {
						// Counts the detail rows saved under the header about to be replaced. The
						// query runs in the same session, so under Hibernate's default auto flush
						// it sees details saved earlier in this loop.
						Criteria criteria = session.createCriteria(DataIeRegisterIncDetailBean.class);
						criteria.add(Restrictions.eq("dataIeRegisterIncHeaderId", dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId()));
						criteria.setProjection(Projections.count("dataIeRegisterIncDetailId"));
						// The count projection yields a Long, which is narrowed to int.
						countAccount = ((Long)criteria.uniqueResult()).intValue();
						
						// the previous header has more than four detail rows: rename its items with the account count
						if (countAccount > 4) {
							SQLQuery sqlQuery = session.createSQLQuery("update data_ie_register_inc_detail set item_name = ? where data_ie_register_inc_header_id = ?");
							// The item name embeds the count, so a header with six details gets 6
							// in its text. This runs before the header variable is replaced below,
							// because it needs the old header's id.
							sqlQuery.setString(0, "รับโอนเงินต่าง"
									+ "บัญชี จำนวน " + countAccount + " บัญชี (จัดสรรเงิน)");
							// When the header id is empty, zero is bound as the id parameter.
							sqlQuery.setBigDecimal(1, VSMUtil.isNotEmpty(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId())?dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId():BigDecimal.ZERO);
							sqlQuery.executeUpdate();
						}
						// The previous header stays saved in the session; only the local reference
						// moves to the new account's header.
						dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
						dataIeRegisterIncHeaderBean.setEffectiveDate(data.getEffectiveDate());
						dataIeRegisterIncHeaderBean.setBankAccountNo(data.getBankAccountNo());
						dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
						dataIeRegisterIncHeaderBean.setUpdatedDate(currentDate);
						dataIeRegisterIncHeaderBean.setCreatedBy(userId);
						dataIeRegisterIncHeaderBean.setCreatedDate(currentDate);
						dataIeRegisterIncHeaderBean.setSource("MA");
						dataIeRegisterIncHeaderBean.setPresentedBy(userId);
						dataIeRegisterIncHeaderBean.setPresenteDate(currentDate);
						// Every header in the call takes its account type and report flag from the
						// first entry of form's income list.
						dataIeRegisterIncHeaderBean.setAccountTypeCode(form.getDataIeRegisterIncHeaderBeanList().get(0).getAccountTypeCode());
						dataIeRegisterIncHeaderBean.setReportFlag(form.getDataIeRegisterIncHeaderBeanList().get(0).getReportFlag());
						// Report flag "Y" gives status "W" and no received number. Any other or
						// empty flag gives status "N" and draws the next number from the counter
						// row.
						if (VSMUtil.isNotEmpty(dataIeRegisterIncHeaderBean.getReportFlag()) && dataIeRegisterIncHeaderBean.getReportFlag().equals("Y")) {
							dataIeRegisterIncHeaderBean.setStatusCode("W");
						} else {
							dataIeRegisterIncHeaderBean.setStatusCode("N");
							// The counter row with receivedType 1 holds the income sequence, and
							// the first match is used. An empty result throws, which rolls back
							// the whole call.
							criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
							criteria.add(Restrictions.eq("receivedType", 1));
							IncHeaderReceivedNoBean incHeaderReceivedNoBean = (IncHeaderReceivedNoBean)criteria.list().get(0);
							// The next number is the stored counter plus one: with 41 stored, "42"
							// is formatted by generatePaymentReceiveNo with type 1, and 42 is
							// written back. The counter update is in this transaction, so a
							// rollback restores it.
							int receivedNo = incHeaderReceivedNoBean.getReceivedNoIncSeq().intValue()+1;
							new IERegisterService();
							dataIeRegisterIncHeaderBean.setReceivedNo(IERegisterService.generatePaymentReceiveNo(receivedNo+"", 1));
							incHeaderReceivedNoBean.setReceivedNoIncSeq(receivedNo);
							incHeaderReceivedNoBean.setUpdatedBy(userId);
							incHeaderReceivedNoBean.setUpdatedDate(new Date());
							session.update(incHeaderReceivedNoBean);
						}
						// The title is the first space-separated word of the first entry's title,
						// so every header in the call gets the same title; "Foo Bar" yields "Foo".
						dataIeRegisterIncHeaderBean.setTitleName(vwAllocateDetailForm.getDataIeRegisterIncHeaderBeanList().get(0).getTitleName().split(" ")[0]);
						BigDecimal sumTotalAmount = BigDecimal.ZERO;
						BigDecimal sumTotalCount = BigDecimal.ZERO;
						// Totals cover every entry with this account anywhere in the list, not
						// just the current run. For A, B, A, both A headers get the sum of both A
						// amounts and a count of 2. An empty amount adds zero but still adds one
						// to the count.
						for (DataIeRegisterIncHeaderForm data2 : vwAllocateDetailForm.getDataIeRegisterIncHeaderBeanList()) {
							if (data.getBankAccountNo().equals(data2.getBankAccountNo())) {
								sumTotalAmount = sumTotalAmount.add(VSMUtil.isNotEmpty(data2.getTotalAmount()) ? data2.getTotalAmount() : BigDecimal.ZERO);
								sumTotalCount = sumTotalCount.add(BigDecimal.ONE);
							}
						}
						dataIeRegisterIncHeaderBean.setTotalAmount(sumTotalAmount);
						dataIeRegisterIncHeaderBean.setTotalCount(sumTotalCount);
						// save assigns the header's id, which each detail row below copies as its
						// header link.
						session.save(dataIeRegisterIncHeaderBean);
						first = true;
					}
					// Updated after the header check so that the next entry compares against this
					// one's account.
					bankAccountNo = data.getBankAccountNo();
					DataIeRegisterIncDetailBean dataIeRegisterIncDetailBean = new DataIeRegisterIncDetailBean();
					// An empty amount is stored as zero.
					dataIeRegisterIncDetailBean.setAmount(VSMUtil.isNotEmpty(data.getTotalAmount()) ? data.getTotalAmount() : BigDecimal.ZERO);
					dataIeRegisterIncDetailBean.setCreatedBy(dataIeRegisterIncHeaderBean.getCreatedBy());
					dataIeRegisterIncDetailBean.setCreatedDate(dataIeRegisterIncHeaderBean.getCreatedDate());
					dataIeRegisterIncDetailBean.setUpdatedBy(dataIeRegisterIncHeaderBean.getUpdatedBy());
					dataIeRegisterIncDetailBean.setUpdatedDate(dataIeRegisterIncHeaderBean.getUpdatedDate());
					// Each detail links to the most recently opened header, so an entry lands
					// under the header of its own run.
					dataIeRegisterIncDetailBean.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
					dataIeRegisterIncDetailBean.setReportFlag(dataIeRegisterIncHeaderBean.getReportFlag());
					// In this overload the entry title goes into the remark field; item_name is
					// set only by the count update, for headers with more than four details.
					dataIeRegisterIncDetailBean.setItemRemak(data.getTitleName());
					session.save(dataIeRegisterIncDetailBean);
				}
				// The last header has no following account change, so its detail rows are counted here.
				Criteria criteria = session.createCriteria(DataIeRegisterIncDetailBean.class);
				criteria.add(Restrictions.eq("dataIeRegisterIncHeaderId", dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId()));
				criteria.setProjection(Projections.count("dataIeRegisterIncDetailId"));
				countAccount = ((Long)criteria.uniqueResult()).intValue();
				if (countAccount > 4) {
					SQLQuery sqlQuery = session.createSQLQuery("update data_ie_register_inc_detail set item_name = ? where data_ie_register_inc_header_id = ?");
					sqlQuery.setString(0, "รับโอนเงินต่าง"
							+ "บัญชี จำนวน " + countAccount + " บัญชี (จัดสรรเงิน)");
					sqlQuery.setBigDecimal(1, dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
					sqlQuery.executeUpdate();
				}
			}
			
			// The guard tests form's expense list, while the loop reads vwAllocateDetailForm's
			// list. If only the latter has entries, no expenses are saved.
			if (null != form.getDataIeRegisterExpHeaderBeanList()
					&& form.getDataIeRegisterExpHeaderBeanList().size() > 0) {
				DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
				String bankAccountNo = "";
				// Groups entries by consecutive account as the income loop does, but without the
				// count-based item rename.
				for (DataIeRegisterExpHeaderBean data : vwAllocateDetailForm.getDataIeRegisterExpHeaderBeanList()) {
					if (!bankAccountNo.equals(data.getBankAccountNo())) {
						dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
						dataIeRegisterExpHeaderBean.setEffectiveDate(data.getEffectiveDate());
						dataIeRegisterExpHeaderBean.setBankAccountNo(data.getBankAccountNo());
						dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
						dataIeRegisterExpHeaderBean.setUpdatedDate(currentDate);
						dataIeRegisterExpHeaderBean.setCreatedBy(userId);
						dataIeRegisterExpHeaderBean.setCreatedDate(currentDate);
						dataIeRegisterExpHeaderBean.setSource("MA");
						dataIeRegisterExpHeaderBean.setPresentedBy(userId);
						dataIeRegisterExpHeaderBean.setPresenteDate(currentDate);
						// All expense headers take their account type and report flag from the
						// first entry of form's expense list.
						dataIeRegisterExpHeaderBean.setAccountTypeCode(form.getDataIeRegisterExpHeaderBeanList().get(0).getAccountTypeCode());
						dataIeRegisterExpHeaderBean.setReportFlag(form.getDataIeRegisterExpHeaderBeanList().get(0).getReportFlag());
						// The title is the first word of the first expense entry's title, shared
						// by every expense header in the call.
						dataIeRegisterExpHeaderBean.setTitleName(vwAllocateDetailForm.getDataIeRegisterExpHeaderBeanList().get(0).getTitleName().split(" ")[0]);
						if (VSMUtil.isNotEmpty(dataIeRegisterExpHeaderBean.getReportFlag()) && dataIeRegisterExpHeaderBean.getReportFlag().equals("Y")) {
							dataIeRegisterExpHeaderBean.setStatusCode("W");
						} else {
							dataIeRegisterExpHeaderBean.setStatusCode("N");
							// receivedType 0 selects the counter row whose expense sequence
							// supplies payment numbers; an empty result throws and rolls back the
							// call.
							Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
							criteria.add(Restrictions.eq("receivedType", 0));
							IncHeaderReceivedNoBean incHeaderReceivedNoBean = (IncHeaderReceivedNoBean)criteria.list().get(0);
							// With 7 stored, 8 is formatted as the payment number through type 0
							// and written back in the same transaction.
							int paymentNo = incHeaderReceivedNoBean.getReceivedNoExpSeq().intValue()+1;
							new IERegisterService();
							dataIeRegisterExpHeaderBean.setPaymentNo(IERegisterService.generatePaymentReceiveNo(paymentNo+"", 0));
							incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
							incHeaderReceivedNoBean.setUpdatedBy(userId);
							incHeaderReceivedNoBean.setUpdatedDate(new Date());
							session.update(incHeaderReceivedNoBean);
						}
						BigDecimal sumTotalAmount = BigDecimal.ZERO;
						BigDecimal sumTotalCount = BigDecimal.ZERO;
						// As in the income branch, totals gather every entry with this account
						// across the whole list.
						for (DataIeRegisterExpHeaderBean data2 : vwAllocateDetailForm.getDataIeRegisterExpHeaderBeanList()) {
							if (data.getBankAccountNo().equals(data2.getBankAccountNo())) {
								sumTotalAmount = sumTotalAmount.add(VSMUtil.isNotEmpty(data2.getTotalAmount()) ? data2.getTotalAmount() : BigDecimal.ZERO);
								sumTotalCount = sumTotalCount.add(BigDecimal.ONE);
							}
						}
						dataIeRegisterExpHeaderBean.setTotalAmount(sumTotalAmount);
						dataIeRegisterExpHeaderBean.setTotalCount(sumTotalCount);
						// The assigned header id is read by the detail rows saved after this
						// point.
						session.save(dataIeRegisterExpHeaderBean);
					}
					bankAccountNo = data.getBankAccountNo();
					DataIeRegisterExpDetailBean dataIeRegisterExpDetailBean = new DataIeRegisterExpDetailBean();
					dataIeRegisterExpDetailBean.setAmount(VSMUtil.isNotEmpty(data.getTotalAmount()) ? data.getTotalAmount() : BigDecimal.ZERO);
					dataIeRegisterExpDetailBean.setCreatedBy(dataIeRegisterExpHeaderBean.getCreatedBy());
					dataIeRegisterExpDetailBean.setCreatedDate(dataIeRegisterExpHeaderBean.getCreatedDate());
					dataIeRegisterExpDetailBean.setUpdatedBy(dataIeRegisterExpHeaderBean.getUpdatedBy());
					dataIeRegisterExpDetailBean.setUpdatedDate(dataIeRegisterExpHeaderBean.getUpdatedDate());
					// Expense details store the entry title as their item name.
					dataIeRegisterExpDetailBean.setItemName(data.getTitleName());
					dataIeRegisterExpDetailBean.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
					dataIeRegisterExpDetailBean.setReportFlag(dataIeRegisterExpHeaderBean.getReportFlag());
					session.save(dataIeRegisterExpDetailBean);
				}
			}
			
			// The commit happens only after both lists have been processed, so a failure in either
			// list leaves no rows from this call.
			transaction.commit();
		} catch(Exception ex) {
			// Rolls back, then rethrows as an unchecked exception that keeps the cause and uses
			// its toString as the message.
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// The session is closed after either a commit or a rollback.
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Saves a bank statement import with source "ST". It uses the same account grouping, totals
	 * and header defaults as the allocation overload, but draws no counter numbers and renames no
	 * items.
	 */
	public void save(DataStatementForm form,
			String userId, DataStatementForm dataStatementForm) {
		Date currentDate = new Date();
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			
			// When the income list is null or empty, the income part is skipped and the expense
			// part still runs.
			if (null != dataStatementForm.getDataIeRegisterIncHeaderBeanList()
					&& dataStatementForm.getDataIeRegisterIncHeaderBeanList().size() > 0) {
				DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
				// Holds the previous entry's account; a new header is opened only when consecutive
				// entries differ.
				String bankAccountNo = "";
				for (DataIeRegisterIncHeaderBean data : dataStatementForm.getDataIeRegisterIncHeaderBeanList()) {
					if (!bankAccountNo.equals(data.getBankAccountNo())) {
						dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderBean();
						dataIeRegisterIncHeaderBean.setEffectiveDate(data.getEffectiveDate());
						dataIeRegisterIncHeaderBean.setBankAccountNo(data.getBankAccountNo());
						dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
						dataIeRegisterIncHeaderBean.setUpdatedDate(currentDate);
						dataIeRegisterIncHeaderBean.setCreatedBy(userId);
						dataIeRegisterIncHeaderBean.setCreatedDate(currentDate);
						dataIeRegisterIncHeaderBean.setSource("ST");
						dataIeRegisterIncHeaderBean.setPresentedBy(userId);
						dataIeRegisterIncHeaderBean.setPresenteDate(currentDate);
						// Account type and report flag come from the first entry of form's income
						// list for every header.
						dataIeRegisterIncHeaderBean.setAccountTypeCode(form.getDataIeRegisterIncHeaderBeanList().get(0).getAccountTypeCode());
						dataIeRegisterIncHeaderBean.setReportFlag(form.getDataIeRegisterIncHeaderBeanList().get(0).getReportFlag());
						dataIeRegisterIncHeaderBean.setTitleName(dataStatementForm.getDataIeRegisterIncHeaderBeanList().get(0).getTitleName().split(" ")[0]);
						// Report flag "Y" sets the received number to "I." plus currentDate in
						// milliseconds, along with the receiver and date. Since the timestamp is
						// shared, every income header in one call gets the same number. Other
						// flags leave these fields unset.
						if (VSMUtil.isNotEmpty(dataIeRegisterIncHeaderBean.getReportFlag()) && dataIeRegisterIncHeaderBean.getReportFlag().equals("Y")) {
							dataIeRegisterIncHeaderBean.setReceivedNo("I."+currentDate.getTime());
							dataIeRegisterIncHeaderBean.setReceivedBy(userId);
							dataIeRegisterIncHeaderBean.setReceivedDate(currentDate);
						}
						BigDecimal sumTotalAmount = BigDecimal.ZERO;
						BigDecimal sumTotalCount = BigDecimal.ZERO;
						// Sums amounts and counts over every entry with this account in the whole
						// list, with empty amounts counted as zero.
						for (DataIeRegisterIncHeaderBean data2 : dataStatementForm.getDataIeRegisterIncHeaderBeanList()) {
							if (data.getBankAccountNo().equals(data2.getBankAccountNo())) {
								sumTotalAmount = sumTotalAmount.add(VSMUtil.isNotEmpty(data2.getTotalAmount()) ? data2.getTotalAmount() : BigDecimal.ZERO);
								sumTotalCount = sumTotalCount.add(BigDecimal.ONE);
							}
						}
						dataIeRegisterIncHeaderBean.setTotalAmount(sumTotalAmount);
						dataIeRegisterIncHeaderBean.setTotalCount(sumTotalCount);
						// save assigns the header id that the following detail rows copy.
						session.save(dataIeRegisterIncHeaderBean);
					}
					bankAccountNo = data.getBankAccountNo();
					DataIeRegisterIncDetailBean dataIeRegisterIncDetailBean = new DataIeRegisterIncDetailBean();
					dataIeRegisterIncDetailBean.setAmount(VSMUtil.isNotEmpty(data.getTotalAmount()) ? data.getTotalAmount() : BigDecimal.ZERO);
					dataIeRegisterIncDetailBean.setCreatedBy(dataIeRegisterIncHeaderBean.getCreatedBy());
					dataIeRegisterIncDetailBean.setCreatedDate(dataIeRegisterIncHeaderBean.getCreatedDate());
					dataIeRegisterIncDetailBean.setUpdatedBy(dataIeRegisterIncHeaderBean.getUpdatedBy());
					dataIeRegisterIncDetailBean.setUpdatedDate(dataIeRegisterIncHeaderBean.getUpdatedDate());
					// Unlike the allocation overload, income details here store the entry title as
					// their item name.
					dataIeRegisterIncDetailBean.setItemName(data.getTitleName());
					dataIeRegisterIncDetailBean.setDataIeRegisterIncHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
					dataIeRegisterIncDetailBean.setReportFlag(dataIeRegisterIncHeaderBean.getReportFlag());
					session.save(dataIeRegisterIncDetailBean);
				}
			}
			
			// The guard tests form's expense list while the rows come from dataStatementForm's
			// list.
			if (null != form.getDataIeRegisterExpHeaderBeanList()
					&& form.getDataIeRegisterExpHeaderBeanList().size() > 0) {
				DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
				String bankAccountNo = "";
				for (DataIeRegisterExpHeaderBean data : dataStatementForm.getDataIeRegisterExpHeaderBeanList()) {
					if (!bankAccountNo.equals(data.getBankAccountNo())) {
						dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
						dataIeRegisterExpHeaderBean.setEffectiveDate(data.getEffectiveDate());
						dataIeRegisterExpHeaderBean.setBankAccountNo(data.getBankAccountNo());
						dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
						dataIeRegisterExpHeaderBean.setUpdatedDate(currentDate);
						dataIeRegisterExpHeaderBean.setCreatedBy(userId);
						dataIeRegisterExpHeaderBean.setCreatedDate(currentDate);
						dataIeRegisterExpHeaderBean.setSource("ST");
						dataIeRegisterExpHeaderBean.setPresentedBy(userId);
						dataIeRegisterExpHeaderBean.setPresenteDate(currentDate);
						// Every expense header takes its account type and report flag from the
						// first entry of form's expense list.
						dataIeRegisterExpHeaderBean.setAccountTypeCode(form.getDataIeRegisterExpHeaderBeanList().get(0).getAccountTypeCode());
						dataIeRegisterExpHeaderBean.setReportFlag(form.getDataIeRegisterExpHeaderBeanList().get(0).getReportFlag());
						dataIeRegisterExpHeaderBean.setTitleName(dataStatementForm.getDataIeRegisterExpHeaderBeanList().get(0).getTitleName().split(" ")[0]);
						if (VSMUtil.isNotEmpty(dataIeRegisterExpHeaderBean.getReportFlag()) && dataIeRegisterExpHeaderBean.getReportFlag().equals("Y")) {
							// Uses the "E." prefix with the same timestamp as the income headers,
							// so in one call the income and expense numbers differ only by prefix.
							dataIeRegisterExpHeaderBean.setReceivedNo("E."+currentDate.getTime());
							dataIeRegisterExpHeaderBean.setReceivedBy(userId);
							dataIeRegisterExpHeaderBean.setReceivedDate(currentDate);
						}
						BigDecimal sumTotalAmount = BigDecimal.ZERO;
						BigDecimal sumTotalCount = BigDecimal.ZERO;
						// Totals gather every entry of this account across the whole list, not
						// only the current run.
						for (DataIeRegisterExpHeaderBean data2 : dataStatementForm.getDataIeRegisterExpHeaderBeanList()) {
							if (data.getBankAccountNo().equals(data2.getBankAccountNo())) {
								sumTotalAmount = sumTotalAmount.add(VSMUtil.isNotEmpty(data2.getTotalAmount()) ? data2.getTotalAmount() : BigDecimal.ZERO);
								sumTotalCount = sumTotalCount.add(BigDecimal.ONE);
							}
						}
						dataIeRegisterExpHeaderBean.setTotalAmount(sumTotalAmount);
						dataIeRegisterExpHeaderBean.setTotalCount(sumTotalCount);
						session.save(dataIeRegisterExpHeaderBean);
					}
					bankAccountNo = data.getBankAccountNo();
					DataIeRegisterExpDetailBean dataIeRegisterExpDetailBean = new DataIeRegisterExpDetailBean();
					dataIeRegisterExpDetailBean.setAmount(VSMUtil.isNotEmpty(data.getTotalAmount()) ? data.getTotalAmount() : BigDecimal.ZERO);
					dataIeRegisterExpDetailBean.setCreatedBy(dataIeRegisterExpHeaderBean.getCreatedBy());
					dataIeRegisterExpDetailBean.setCreatedDate(dataIeRegisterExpHeaderBean.getCreatedDate());
					dataIeRegisterExpDetailBean.setUpdatedBy(dataIeRegisterExpHeaderBean.getUpdatedBy());
					dataIeRegisterExpDetailBean.setUpdatedDate(dataIeRegisterExpHeaderBean.getUpdatedDate());
					dataIeRegisterExpDetailBean.setItemName(data.getTitleName());
					// Each detail links to the header of its run through the id that save
					// assigned.
					dataIeRegisterExpDetailBean.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
					dataIeRegisterExpDetailBean.setReportFlag(dataIeRegisterExpHeaderBean.getReportFlag());
					session.save(dataIeRegisterExpDetailBean);
				}
			}
			
			// Both lists are committed together; any earlier exception skips this and rolls back
			// instead.
			transaction.commit();
		} catch(Exception ex) {
			// Rolls back and rethrows unchecked with the original exception as the cause.
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// The session is closed whether the call committed or rolled back.
			HibernateUtil.closeSession(session);
		}
	}
}
