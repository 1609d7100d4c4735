/*
 * A versioned list of route entries with value equality. Two tables are equal when their versions
 * match and their lists hold equal items in the same order, using RouterTableItem.equals. The
 * constructor starts with an empty list rather than null.
 */
package com.cylavik.cspsdk.model.router;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 路由表
 */
public class RouterTable implements Serializable {

    @JSONField(name = "version")
    public String version;
    @JSONField(name = "routerList")
    public List<RouterTableItem> routerList;

    public RouterTable() {
        AppMethodBeat.i(179995);
        routerList = new ArrayList<>();
        AppMethodBeat.o(179995);
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(180002);
        if (this == o) {
            AppMethodBeat.o(180002);
            return true;
        }
        if (!(o instanceof RouterTable)) {
            AppMethodBeat.o(180002);
            return false;
        }
        RouterTable that = (RouterTable) o;

        // List equality depends on order, so the same items in a different order make the tables
        // unequal. hashCode uses the same two fields, keeping it consistent with this check.
        boolean result = Objects.equals(routerList, that.routerList)
                && Objects.equals(version, that.version);
        AppMethodBeat.o(180002);
        return result;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(180005);
        int result = Objects.hash(routerList, version);
        AppMethodBeat.o(180005);
        return result;
    }
}
