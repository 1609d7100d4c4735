/*
 * Holds panel items as one list per page; builders increment pages with each list added, starting
 * from zero.
 */
package com.cylavik.im.dealersdk.chatpanel.data;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PanelPagerData {
    public List<List<Object>> dataList;
    public int pages;

    public PanelPagerData() {
        AppMethodBeat.i(175055);
        dataList = new ArrayList<>();
        pages = 0;
        AppMethodBeat.o(175055);
    }
}
