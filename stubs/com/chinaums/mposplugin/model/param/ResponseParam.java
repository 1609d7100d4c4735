// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model.param;

import com.chinaums.mposplugin.model.param.data.ResponseData;
import com.chinaums.mposplugin.model.param.data.ResponseExtra;

/** The parts of an answer beside its codes: its data and extra parts are the tree's ResponseData and ResponseExtra. */
public class ResponseParam {
    public String sub_code_platform;
    public ResponseData data = new ResponseData();
    public ResponseExtra extra = new ResponseExtra();
}
