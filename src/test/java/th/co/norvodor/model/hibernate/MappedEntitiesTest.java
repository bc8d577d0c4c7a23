/*
 * Queries every entity in Hibernate's class metadata for up to five rows, each in a fresh current
 * session that is closed afterwards. Each failure is collected as the entity name and the
 * exception's cause, so all broken mappings are reported in one assertion. More than 400 entities
 * must have been checked.
 */
package th.co.norvodor.model.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;

public class MappedEntitiesTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
	}

	@Test
	public void everyMappedEntityReadsFromTheSchema() {
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		List<String> failures = new ArrayList<String>();
		int count = 0;
		for (String entityName : HibernateUtil.getSessionFactory().getAllClassMetadata().keySet()) {
			count++;
			Session session = HibernateUtil.getCurrentSession();
			try {
				session.createCriteria(entityName).setMaxResults(5).list();
			} catch (RuntimeException ex) {
				failures.add(entityName + ": " + ex.getCause());
			} finally {
				HibernateUtil.closeSession(session);
			}
		}
		assertTrue(count > 400);
		assertEquals(new ArrayList<String>(), failures);
	}
}
