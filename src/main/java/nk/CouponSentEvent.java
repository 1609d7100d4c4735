package nk;

/** EventBus event: the coupon dialog closed after the coupon was sent. */
public class CouponSentEvent {
}
