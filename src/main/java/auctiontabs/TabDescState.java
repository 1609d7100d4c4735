package auctiontabs;

import androidx.databinding.ObservableField;

/**
 * The selected find-car tab's description: its text, image and rule page, copied from the tab's
 * entry by FindCarTopTabsManager.
 */
public class TabDescState {
    public final ObservableField<String> tabDesc = new ObservableField<>();
    public final ObservableField<String> tabDescImageUrl = new ObservableField<>();
    public final ObservableField<String> ruleDescUrl = new ObservableField<>();
}
