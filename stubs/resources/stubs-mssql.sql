-- Stand-in for the outbound SQL Server database (MTL_OBTEST; MTL_OB_MIGRATE in production) that
-- model/mssql/ConnectMSSql reaches: the view View_MTL_YESFILE_FOR_MTRAM that DataYESF400Service reads
-- (one row per application: cXRefNo, with its mobile and ID card numbers, agent, agency, branch,
-- status and payment date), kept here as a table with the view's columns (those the program copies
-- into TMP_VIEW_MTL_YESFILE_FOR_MTRAM). H2 in its MSSQLServer mode runs this script on each new
-- connection (CONFIGURATION MSSQL_OB_UAT / MSSQL_OB_PROD, value3), so it only adds what is missing.
CREATE TABLE IF NOT EXISTS View_MTL_YESFILE_FOR_MTRAM (
    cXRefNo nvarchar(50) not null,
    cAccountNo nvarchar(50),
    dCardExpiry nvarchar(20),
    cName nvarchar(255),
    nPolPremCal nvarchar(50),
    paymentMode nvarchar(20),
    dSaleOrder nvarchar(20),
    dPolicyEffect nvarchar(20),
    cPlan nvarchar(50),
    ProductCode nvarchar(50),
    CMobileNo nvarchar(20),
    cHomeTel nvarchar(20),
    cOfficeTel nvarchar(20),
    cIDCardNo nvarchar(20),
    nChannelID nvarchar(20),
    cAgentCode nvarchar(20),
    AgencyCode nvarchar(20),
    BranchCode nvarchar(20),
    PaymentDate datetime,
    TransEffectDate nvarchar(20),
    dtPaid nvarchar(20),
    Status nvarchar(50),
    primary key (cXRefNo)
);
-- Sample outbound applications: a download (YES) file row with mobile 0810000001 and ID card
-- 1100000000001 gets OB0000001 as its application number; a bill payment of OB0000001 or OB0000002
-- gets its insured name, agent and agency from here.
INSERT INTO View_MTL_YESFILE_FOR_MTRAM (cXRefNo, cName, CMobileNo, cIDCardNo, cAgentCode, AgencyCode, BranchCode, PaymentDate, Status)
SELECT 'OB0000001', 'Outbound Customer One', '0810000001', '1100000000001', 'AG0001', 'AGC001', 'BR001', DATE '2026-12-01', 'Wait for Payment'
WHERE NOT EXISTS (SELECT 1 FROM View_MTL_YESFILE_FOR_MTRAM WHERE cXRefNo = 'OB0000001');
INSERT INTO View_MTL_YESFILE_FOR_MTRAM (cXRefNo, cName, CMobileNo, cIDCardNo, cAgentCode, AgencyCode, BranchCode, PaymentDate, Status)
SELECT 'OB0000002', 'Outbound Customer Two', '0810000002', '1100000000002', 'AG0002', 'AGC002', 'BR002', DATE '2026-12-02', 'Pending'
WHERE NOT EXISTS (SELECT 1 FROM View_MTL_YESFILE_FOR_MTRAM WHERE cXRefNo = 'OB0000002');
