package com.torsavex.awesome.network.string;

import protocol.DefaultResponseProtocol;

/**
 * 只返回protocol对象的Retrofit回调
 *
 * 使用方式：
 * <code>
 * new SimpleResponseCallback() {
 *
 *     public void onFail(int errCode, String errMsg) {
 *     }
 *
 *     public void onSuccess(DefaultResponseProtocol response) {
 *     }
 * });
 * </code>
 */
public class SimpleResponseCallback extends ResponseCallback<DefaultResponseProtocol> {

    /**
     * Each callback gets its own new protocol object, so separate calls never share parse state.
     */
    public SimpleResponseCallback() {
        super(new DefaultResponseProtocol());
    }

    /**
     * Both bodies are empty, so a subclass overrides only the outcome it needs.
     */
    @Override
    public void onFail(int errCode, String errMsg) {
    }

    @Override
    public void onSuccess(DefaultResponseProtocol response) {
    }

}
