package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

    /**
     * Both the message and its Builder implement this interface, so read-only code can accept
     * either one.
     */
    public interface H5OuterClass$H5ErrorDetailResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        List<H5OuterClass$H5ErrorSeries>
        getSeriesList();
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        H5OuterClass$H5ErrorSeries getSeries(int index);
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        int getSeriesCount();
    }
