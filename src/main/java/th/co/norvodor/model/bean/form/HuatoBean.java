/*
 * Maps a database structured type to a Java object through JDBC's SQLData contract, and also works
 * as a plain serializable bean with four values. The driver calls readSQL when it builds a value
 * of the type and writeSQL when it binds one as a parameter. Both methods walk the attributes in
 * the same fixed order.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class HuatoBean implements Serializable, SQLData {

	/**
	 * Holds the type name returned to the driver. It starts as TYPE_HUATO and is replaced by
	 * whatever type name the driver passes into readSQL.
	 */
	private String typeHuato = "TYPE_HUATO";

	private BigDecimal high;
	private BigDecimal weight;
	private BigDecimal age;
	private String fullname;

	public BigDecimal getHigh() {
		return high;
	}

	public void setHigh(BigDecimal high) {
		this.high = high;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	public BigDecimal getAge() {
		return age;
	}

	public void setAge(BigDecimal age) {
		this.age = age;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	@Override
	public String getSQLTypeName() throws SQLException {

		return typeHuato;
	}

	@Override
	public void readSQL(SQLInput stream, String typeName) throws SQLException {

		this.typeHuato = typeName;
		// Attributes are read by position, so this order (weight, high, age, fullname) must match
		// the attribute order of the database type. Swapping two reads would put values into the
		// wrong fields without any error.
		this.weight = stream.readBigDecimal();
		this.high = stream.readBigDecimal();
		this.age = stream.readBigDecimal();
		this.fullname = stream.readString();
	}

	@Override
	public void writeSQL(SQLOutput stream) throws SQLException {

		// Writes follow the same order as the reads, so a value that is written and read back
		// lands in the same fields.
		stream.writeBigDecimal(weight);
		stream.writeBigDecimal(high);
		stream.writeBigDecimal(age);
		stream.writeString(fullname);
	}

}
