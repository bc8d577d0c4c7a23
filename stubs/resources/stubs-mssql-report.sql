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
-- A sample policy for application OB0000001 (applied 01/12/2026, policy date 05/12/2026).
INSERT INTO odsKBC_PO_CO (po_app_no, policy, punbit, apday, apmont, apyear, apvdd, apvmm, apvyy, plan, plnnm, lfamt, prem, lamop, rmopr, modpr, wragn, chnnl, posts)
SELECT 'OB0000001', 'P00000001', '1', 1, 12, 226, 5, 12, 226, 'PL01', 'Credit protection', '100000', '1200', '1', '0', '12', 'AG0001', 'BK', 'IF'
WHERE NOT EXISTS (SELECT 1 FROM odsKBC_PO_CO WHERE po_app_no = 'OB0000001');
