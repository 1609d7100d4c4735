// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** A mobile number or an e-mail address. */
public class EmailOrPhoneCheck implements FieldValidator.Rule<String> {
    @Override
    public boolean accept(String value) {
        return new PhoneFormatCheck().accept(value) || new EmailFormatCheck().accept(value);
    }
}
