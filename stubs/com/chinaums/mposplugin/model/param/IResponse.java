// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model.param;

/** Fills an answer's data and extra from the host's response to one kind of trade. */
public interface IResponse<T> {
    ResponseParam setResponseParam(T response, ResponseParam param);
}
