// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

/** Books a foreign-card order at the UMS host: the same booking (fields, host's order id and time) as the caller's order. */
public class ForeignCardBookOrderAction {
    public static class Request extends ThirdPartyBookOrderAction.Request {
    }

    public static class Response extends ThirdPartyBookOrderAction.Response {
    }
}
