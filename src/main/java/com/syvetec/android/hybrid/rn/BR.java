package com.syvetec.android.hybrid.rn;

/** Binding ids of this module: the app's shared ids (see com.cylavik.android.syvetec.BR). */
public class BR extends com.cylavik.android.syvetec.BR {
}
