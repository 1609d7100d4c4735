// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** An e-mail address: name@domain.tld. */
public class EmailFormatCheck implements FieldValidator.Rule<String> {
    @Override
    public boolean accept(String value) {
        return value != null && value.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
