package th.co.norvodor.model.service.job;

/**
 * The resend-to-finance jobs log under this class's name (ResendFinanceAfterDrop uses it as its
 * logger category).
 */
public class ResendFinance {
}
