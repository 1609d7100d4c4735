package rj;

/** Asks the main screen for a tab; switch tells whether the switch is wanted (false cancels one). */
public class SwitchMainTabEvent {
    private final int tabIndex;
    private final boolean doSwitch;

    public SwitchMainTabEvent(int tabIndex, boolean doSwitch) {
        this.tabIndex = tabIndex;
        this.doSwitch = doSwitch;
    }

    public boolean isSwitch() {
        return doSwitch;
    }
}
