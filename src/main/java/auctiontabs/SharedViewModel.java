package auctiontabs;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State the find-car page shares with its tabs (one per activity): the selected top tab, the
 * search tab's mode and search panel, and whether the city entry is hidden.
 */
public class SharedViewModel extends ViewModel {
    public final MutableLiveData<Boolean> searchMode = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> searchPanelShown = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> cityHidden = new MutableLiveData<>(false);
    public final MutableLiveData<String> selectedTab = new MutableLiveData<>("");

    public boolean isSearchPanelShown() {
        return Boolean.TRUE.equals(searchPanelShown.getValue());
    }

    /**
     * source tells who selected: 1 the page resumed, 2 the page paused (tab ""), 3 a tap on a
     * tab, 4 a selection by name.
     */
    public void onTabSelected(String tab, int source) {
        selectedTab.setValue(tab);
    }

    /**
     * Back to the first state when the page reloads its tabs.
     */
    public void reset() {
        searchMode.setValue(false);
        searchPanelShown.setValue(false);
    }
}
