// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.activity.fragment;

/** How the card-swipe page read the card: its stripe, its chip, or held to the reader. */
enum CardType {
    MEGNETIC_CARD, IC_CARD, CONTACTLESS_CARD
}
