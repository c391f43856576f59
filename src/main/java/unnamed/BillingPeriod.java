package unnamed;

/** A subscription's billing period, as Play Billing writes it (ISO 8601). */
public enum BillingPeriod {
    P3D, P1W, P2W, P1M, P3M, P6M, P1Y
}
