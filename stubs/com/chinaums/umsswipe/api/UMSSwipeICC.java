// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.api;

import java.util.Hashtable;

/** A reader that also reads cards: the card check, the PIN, the card's online result and the receipt. */
public abstract class UMSSwipeICC extends UMSSwipeBasic {
    public abstract void checkCard(PbocOption option, TransactionType type, Hashtable<String, String> params);

    public abstract void requestPIN();

    public abstract void sendOnlineProcessResult(Hashtable<String, String> data);

    public abstract void confirmTransaction();

    public abstract void resetUMSSwipe();

    public abstract void getKsn();
}
