package pk;

import sk.AuthApi;

/**
 * The SDK's entry to its apis; only the auth api is asked for.
 */
public class CspSdk {
    private static final CspSdk INSTANCE = new CspSdk();
    private final AuthApi authApi = new AuthApi();

    public static CspSdk getInstance() {
        return INSTANCE;
    }

    public AuthApi getAuthApi() {
        return authApi;
    }
}
