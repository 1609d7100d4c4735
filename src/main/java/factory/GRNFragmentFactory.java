/*
 * newFragment packs the five values into one Bundle under arg_* keys and sets it as the arguments
 * of a fresh GRNNormalReactFragment.
 */
package factory;

import android.os.Bundle;

import com.torsavex.awesome.grn.widget.GRNNormalReactFragment;

/**
 * Makes a GRN page's React fragment with the arguments it reads.
 */
public final class GRNFragmentFactory {

    private GRNFragmentFactory() {
    }

    public static GRNNormalReactFragment newFragment(String bundleName, String componentName, String viewName,
                                                     String paramsStr, Bundle launchOptions) {
        Bundle args = new Bundle();
        args.putString("arg_bundle_name", bundleName);
        args.putString("arg_component_name", componentName);
        args.putString("arg_view_name", viewName);
        args.putString("arg_params_str", paramsStr);
        // launchOptions is nested as a Bundle; a null value is stored as null under its key.
        args.putBundle("arg_launch_options", launchOptions);
        GRNNormalReactFragment fragment = new GRNNormalReactFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
