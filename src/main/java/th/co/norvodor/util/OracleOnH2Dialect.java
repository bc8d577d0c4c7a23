package th.co.norvodor.util;

import java.sql.Types;

import org.hibernate.dialect.Oracle10gDialect;
import org.hibernate.type.StandardBasicTypes;

/**
 * The Oracle dialect for the H2 database (Oracle mode) that stands in for Oracle. Native queries
 * read the column types Oracle would give: count(*), a BIGINT on H2, as the BigDecimal of an
 * Oracle NUMBER, and a bare NULL column as a string.
 */
public class OracleOnH2Dialect extends Oracle10gDialect {

	public OracleOnH2Dialect() {
		super();
		registerHibernateType(Types.BIGINT, StandardBasicTypes.BIG_DECIMAL.getName());
		registerHibernateType(Types.NULL, StandardBasicTypes.STRING.getName());
	}
}
