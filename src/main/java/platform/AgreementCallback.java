package platform;

/**
 * Told the outcome of the user agreement dialog (UserProtocolService.showAgreementDialog).
 */
public interface AgreementCallback {
}
