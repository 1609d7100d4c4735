package protocol;

/**
 * Check of a reply's raw text: parse() says whether the call succeeded and, when not, leaves the
 * code and message of the failure.
 */
public abstract class ResponseProtocol {
    public int code = -1;
    protected String message;

    public abstract boolean parse(String body);

    public String getMessage() {
        return message;
    }
}
