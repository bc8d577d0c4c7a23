-- Stand-in for the Oracle PL/SQL packages: registers the Java stand-ins of th.co.norvodor.stubs.plsql
-- in H2 under their package and procedure names. Runs after mtram-schema.sql.
CREATE ALIAS IF NOT EXISTS PLSQL_STAND_INS FOR 'th.co.norvodor.stubs.oracle.PlsqlRegistrar.register';
CALL PLSQL_STAND_INS();
-- Oracle sorts NULL as the highest value (last when ascending, first when descending); H2 by default as the lowest.
SET DEFAULT_NULL_ORDERING HIGH;
