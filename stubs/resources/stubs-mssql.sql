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
