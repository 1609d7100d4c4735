package event

/**
 * A web page shown in a React Native view (GRNWebView) became visible or hidden; tag names the
 * page's fragment.
 */
class VisibilityEvent(val tag: String, val visible: Boolean)
