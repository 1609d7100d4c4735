package com.cylavik.biz_carlist;

/** Binding ids of this module: the app's shared ids (see com.cylavik.android.syvetec.BR). */
public class BR extends com.cylavik.android.syvetec.BR {
}
