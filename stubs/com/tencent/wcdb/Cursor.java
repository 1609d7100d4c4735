// Stand-in for Tencent WCDB (com.tencent.wcdb.Cursor): the cursor type WCDB queries return, an Android cursor.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
