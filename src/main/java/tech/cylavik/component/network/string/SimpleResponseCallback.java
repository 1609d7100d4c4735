package tech.cylavik.component.network.string;

/**
 * A callback for calls whose outcome nobody waits for (reports, logs): both outcomes are ignored.
 */
public class SimpleResponseCallback extends ResponseCallback<BaseProtocol> {

    public SimpleResponseCallback() {
        super(new BaseProtocol());
    }

    @Override
    public void onSuccess(BaseProtocol protocol) {
    }

    @Override
    public void onFail(int code, String message) {
    }
}
