package nk;

/** EventBus event: the coupon page reported the coupon sent. */
public class CouponSuccessEvent {
}
