/*
 * Sends Java data to Oracle PL/SQL procedures as collection parameters, using the Oracle JDBC
 * descriptor classes. passArrayToSQL turns each HuatoBean into a STRUCT of object type TYPE_HUATO,
 * wraps the STRUCTs in a HUATO_TABLE collection and binds it to an anonymous block.
 * passArrayVarcharToSQL binds a fixed three-element string array of type TYPE_VARCHAR2_ARRAY. Each
 * method opens its own connection, rethrows any failure as RuntimeException and closes the
 * connection in finally.
 */
package th.co.norvodor.model;

import java.sql.CallableStatement;
import java.sql.Connection;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.pool.OracleDataSource;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import th.co.norvodor.model.bean.form.HuatoBean;

public class SQLArrayDemo {
    
    public void passArrayToSQL(HuatoBean[] huatoBeanList) {
        Connection conn = null;
        try{
            OracleDataSource ods = new OracleDataSource();
            
            ods.setURL("jdbc:oracle:thin:YOUR_DB_USER/YOUR_DB_PASSWORD@localhost:1521/orcl");
            conn = ods.getConnection();

             // The descriptor is read from the database over this connection, and the STRUCT and
             // ARRAY built from it must use the same connection. STRUCT maps attributes by
             // position, so the five entries below must follow the attribute order declared in
             // TYPE_HUATO.
             StructDescriptor st =  StructDescriptor.createDescriptor("TYPE_HUATO", conn);
             // One STRUCT per bean, at the same index. An empty input gives an empty collection. A
             // null input throws NullPointerException here, which the catch below wraps in a
             // RuntimeException.
             STRUCT[] stArr = new STRUCT[huatoBeanList.length];
             Object[] attributes;
             for(int i = 0; i < huatoBeanList.length; i++){
                 HuatoBean huatoBean =  huatoBeanList[i];
                  
                 attributes = new Object[5];
                 attributes[0] = huatoBean.getWeight();
                 attributes[1] = huatoBean.getHigh();
                 attributes[2] = huatoBean.getAge();
                 // These values are bound, not spliced into SQL text, so the quote characters are
                 // stored as part of the strings.
                 attributes[3] = "'Test'";
                 attributes[4] = "'TEST2'";
             
                  STRUCT structVar = new STRUCT(st, conn, attributes);
                  stArr[i] = structVar; 
             }           
            
            
             //พอรายการ HuatoBean ที่ได้มาต่อเป็น STRUCT ROW ไว้ใน Array แล้ว 
             // ก็ต้องคราฟ User-Defined Type Array ขึ้นมาเพื่อเก็บ Array ของ STRUCT ROW ไว้
             //ที่ลิสต์ตัวแปรPL/SQL Table ใน procedure ของ Oracle นะ  
             ArrayDescriptor ad =  ArrayDescriptor.createDescriptor("HUATO_TABLE", conn);
             // Elements of stArr become collection elements in index order.
             ARRAY array = new ARRAY(ad, conn, stArr);
             
             
             
              OraclePreparedStatement ops = (OraclePreparedStatement)conn.prepareStatement(
                      "begin pkg_array_exam.passArrayDemo(:arrayValue); end;");
             // Index 1 binds the first placeholder, :arrayValue. The cast works because the
             // connection comes from OracleDataSource.
             ops.setObject(1, array);
              
             // ให้ Oracle เรียก procedure ที่เราเกริ่นๆ ข้างบว่าไว้ได้เลย
             ops.execute();
            
           }catch(Exception e){
            e.printStackTrace();
            // Wrapping lets callers see the failure without a checked exception, and the finally
            // block still runs before it propagates.
            throw new RuntimeException(e);
           } finally {
            // Closing the connection also closes the statements created on it.
            if (conn != null) {
                // A close failure is only printed, so it cannot replace the exception already
                // being thrown.
                try { conn.close(); } catch (Exception ex) { ex.printStackTrace(); }
            }
           } 
        
        
        
    }
    
    public void passArrayVarcharToSQL(HuatoBean[] huatoBeanList) {
        Connection conn = null;
        try{
            OracleDataSource ods = new OracleDataSource();
            
            ods.setURL("jdbc:oracle:thin:YOUR_DB_USER/YOUR_DB_PASSWORD@10.1.0.250:1521/MTRAMUAT");
            conn = ods.getConnection();

            String[] values = {"11","22","33"};
            
        
             
            
            
             // The descriptor must name a collection type whose elements accept strings, since
             // ARRAY converts each String in values.
             ArrayDescriptor ad =  ArrayDescriptor.createDescriptor("TYPE_VARCHAR2_ARRAY", conn);
             ARRAY array = new ARRAY(ad, conn, values);
             
             
             
            // JDBC escape call syntax; the driver turns it into a PL/SQL call, and the single ? is
            // bound by index 1.
            CallableStatement ops =  conn.prepareCall("{ call pkg_array_exam.passArrayVarchar2Demo(?) }"); 
             ops.setObject(1, array);
              
             // ให้ Oracle เรียก procedure ที่เราเกริ่นๆ ข้างบว่าไว้ได้เลย
             ops.execute();
            
           }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
           } finally {
            // Closing the connection also closes the statements created on it.
            if (conn != null) {
                try { conn.close(); } catch (Exception ex) { ex.printStackTrace(); }
            }
           } 
        
        
        
    }
    
}
