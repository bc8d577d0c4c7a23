/*
 * Holds one field's name, length, type and key flag, and derives camel-case names and a Hibernate
 * type name from the name and type.
 */
package th.co.norvodor.util.dbfactory;

public class MetaBean {

	private String name;
	private int length;
	private String type;
	private boolean key;

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public boolean isKey() {
		return key;
	}

	public void setKey(boolean key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Splits the name on underscores, lower-cases each part, then upper-cases the first letter of
	 * every part after the first: "POLICY_NUMBER" gives "policyNumber". An empty part, as in
	 * "A__B", makes substring(0, 1) throw.
	 */
	public String getNameHLower() {
		String[] s = this.getName().split("_");
		String nameTable = "";
		String f = "";
		String last = ""; 
		String token;
		for (int i = 0; i < s.length; i++) {
			if(i == 0){
				f = s[i].substring(0, 1).toLowerCase();
			}else if(i > 0){
				f = s[i].substring(0, 1).toUpperCase();
			}
			last = s[i].substring(1, s[i].length());
			token = f+last.toLowerCase();
			nameTable = nameTable + token;
		}
		return nameTable;
	}
	
	/**
	 * Same as getNameHLower with its first letter upper-cased, so "POLICY_NUMBER" gives
	 * "PolicyNumber".
	 */
	public String getNameHUpper() {
		String s = this.getNameHLower();
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}
	
	
	/**
	 * Maps "Date" to "timestamp" and "BigDecimal" to "big_decimal"; any other type, null included,
	 * is returned unchanged.
	 */
	public String getHibernateType(){
		if("Date".equals(type)){
			return "timestamp";
		}else if("BigDecimal".equals(type)){
			return "big_decimal";
		}else{
			return type;
		}
			
	}
}
