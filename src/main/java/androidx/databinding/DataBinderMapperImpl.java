package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads: the app module's mapper
 * (com.cylavik.android.syvetec.AppDataBinderMapper), which joins the module mappers, and the
 * mappers of the other modules that hold bound layouts. Mappers are
 * loaded by name and each module's mapper is also added on its own (MergedDataBinderMapper skips
 * one it already has), so while a module's bindings are not in the build the others still work.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MAPPERS = {
        "com.cylavik.android.syvetec.AppDataBinderMapper",
        "com.cylavik.android.biz_common.DataBinderMapperImpl",
        "com.cylavik.android.main.LayoutDataBinderMapper",
        "com.cylavik.biz_auctioncar.DataBinderMapperImpl",
        "com.cylavik.biz_cardetail.DetailDataBinderMapper",
        "com.cylavik.biz_carlist.CarListDataBinderMapper",
        "com.cylavik.biz_message.MessageDataBinderMapper",
        "com.cylavik.biz_order.OrderDataBinderMapper",
        // modules whose mappers AppDataBinderMapper does not list
        "com.cylavik.biz_filter.DataBinderMapperImpl",
        "com.cylavik.biz_liveshow.DataBinderMapperImpl",
        "com.cylavik.flawcollect_core.DataBinderMapperImpl",
        "com.syvetec.android.h5.DataBinderMapperImpl",
        "com.syvetec.android.hybrid.rn.DataBinderMapperImpl",
        "com.torsavex.awesome.grn.DataBinderMapperImpl",
        "com.torsavex.awesome.hybrid.webview.expend.DataBinderMapperImpl",
        "com.torsavex.awesome.uc.ui.cylavik.DataBinderMapperImpl",
        "com.torsavex.wuxian.saas.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String name : MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                // not in the build
            }
        }
    }
}
