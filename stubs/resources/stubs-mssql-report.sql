-- Stand-in for the report SQL Server database (XUDB) that model/mssql/ConnectMSSqlReport reaches:
-- the policy table odsKBC_PO_CO that BPCreditProtectionExtService reads by application number
-- (po_app_no) to fill tmp_rpt_bill_payment_ext (application and policy dates as day, month and
-- year since 1800). H2 in its MSSQLServer mode runs this script on each new connection
-- (CONFIGURATION MSSQL_REPORT, value3), so it only adds what is missing.
CREATE TABLE IF NOT EXISTS odsKBC_PO_CO (
    po_app_no nvarchar(50) not null,
    policy nvarchar(20),
    punbit nvarchar(20),
    apday int,
    apmont int,
    apyear int,
    apvdd int,
    apvmm int,
    apvyy int,
    plan nvarchar(20),
    plnnm nvarchar(255),
    lfamt nvarchar(20),
    prem nvarchar(20),
    lamop nvarchar(20),
    rmopr nvarchar(20),
    modpr nvarchar(20),
    wragn nvarchar(20),
    chnnl nvarchar(20),
    posts nvarchar(20),
    primary key (po_app_no)
);
