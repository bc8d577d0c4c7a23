/*
 * Loads bill payment type options from a stored procedure that returns a cursor, turning each
 * row's con_type and con_name into an id/text Type.
 */
package th.co.norvodor.model.service.ph31;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

import th.co.norvodor.model.hibernate.HibernateUtil;

public class ReportService {

	Logger log = Logger.getLogger(ReportService.class);

	/**
	 * Closes the given connection through HibernateUtil in finally, whether or not the call
	 * succeeds, so the caller cannot reuse it afterwards; a close failure is only printed.
	 */
	public List<Type> getBillPaymentType(Connection connection) {
		CallableStatement cstm = null;
		ResultSet result = null;
		List<Type> list = new ArrayList<Type>();
		try {
			cstm = connection
					.prepareCall("call PKG_RPT_AS400_FEE.sp_config_type_bp(?)");
			// -10 is the Oracle cursor type
			cstm.registerOutParameter(1, -10);
			cstm.executeUpdate();
			result = (ResultSet) cstm.getObject(1);

			while (result != null && result.next()) {
				
				Type type = new Type();
				type.setId(result.getString("con_type"));
				type.setText(result.getString("con_name"));
				list.add(type);
			}

			if (result != null) {
				result.close();
			}
			cstm.close();
		} catch (Exception exs) {
			throw new RuntimeException(exs);
		} finally {
			try {
				HibernateUtil.closeConnection(connection);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return list;

	}

	/**
	 * As a non-static inner class, Type needs a ReportService instance to be created, which
	 * getBillPaymentType supplies implicitly.
	 */
	public class Type {
		private String id;
		private String text;

		
		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

	}

}
