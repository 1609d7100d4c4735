package sopevent;

/** EventBus event: the SOP page's tabs to show. */
public class SopTabEvent {
    public final String tab1;
    public final String tab2;

    public SopTabEvent(String tab1, String tab2) {
        this.tab1 = tab1;
        this.tab2 = tab2;
    }
}
