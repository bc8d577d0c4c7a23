/*
 * Lists merchant mapping rows through a Hibernate Criteria query, filtered by whichever form
 * fields are non-empty and sorted by merchantId. Both list overloads take the current session, let
 * makeCriteria add the filters, and close the session in finally. Any failure is logged and
 * rethrown as a RuntimeException. The bean overload first copies its same-named properties into a
 * new form, so both overloads share one filter builder.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MerchantMappingService {
	private Logger log = Logger.getLogger( MerchantMappingService.class );
	
	@SuppressWarnings("unchecked")
	public List<MstMerchantMappingBean> listMstMerchantMapping(MstMerchantMappingBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria( MstMerchantMappingBean.class );
			
			MstMerchantMappingForm form = new MstMerchantMappingForm();
			// Spring's copyProperties copies from bean (the source) into form (the target). Form
			// properties with no readable counterpart on the bean are left as the new form set
			// them.
			BeanUtils.copyProperties(bean, form);
				
			makeCriteria( form, criteria );
			criteria.addOrder( Order.asc( "merchantId" ) );
			
			return criteria.list();
			
		} catch ( Exception ex ) {
			log.error( ex.toString(), ex );
			throw new RuntimeException( ex );
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<MstMerchantMappingBean> listMstMerchantMapping(MstMerchantMappingForm bean) {
		
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Criteria criteria = session.createCriteria( MstMerchantMappingBean.class );
			
			makeCriteria( bean, criteria );
			criteria.addOrder( Order.asc( "merchantId" ) );
			
			return criteria.list();
			
		} catch ( Exception ex ) {
			log.error( ex.toString(), ex );
			throw new RuntimeException( ex );
		} finally {
			HibernateUtil.closeSession( session );
		}
	}	

	
	/**
	 * Adds one restriction per non-empty field, so all given filters are ANDed together. With no
	 * fields set, the criteria stays unfiltered and the caller gets every row.
	 */
	public void makeCriteria( MstMerchantMappingForm bean, Criteria criteria ) {
		
		if ( VSMUtil.isNotEmpty( bean.getMerchantId() ) )
			criteria.add( Restrictions.eq( "merchantId", bean.getMerchantId() ) );
		
		if ( VSMUtil.isNotEmpty( bean.getPaymentMethodCode() ) )
			criteria.add( Restrictions.eq( "paymentMethodCode", bean.getPaymentMethodCode() ) );
		
		if ( VSMUtil.isNotEmpty( bean.getBankAccountNo() ) )
			criteria.add( Restrictions.eq( "bankAccountNo", bean.getBankAccountNo() ) );
		
		// substring match on merchant_id, value bound as a parameter
		if ( VSMUtil.isNotEmpty( bean.getInstrMerchantId() ) )
			criteria.add( Restrictions.sqlRestriction("instr({alias}.merchant_id, ? , 1) > 0", bean.getInstrMerchantId(), new StringType()));

	}
	
	public static void main(String[] args) {

	}
	
	
	 
}
