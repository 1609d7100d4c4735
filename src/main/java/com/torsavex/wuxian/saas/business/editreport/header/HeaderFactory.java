/*
 * Returns a CarCheckHeader for codes 5 and 6, and null for any other code.
 */
package com.torsavex.wuxian.saas.business.editreport.header;

import android.content.Context;

public class HeaderFactory {

    public static BaseEditHeader createHeader(int code, Context context) {
        if(code == 5 || code == 6){
            return new CarCheckHeader(context);
        }
        return null;
    }
}
