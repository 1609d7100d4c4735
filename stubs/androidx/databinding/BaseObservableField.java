// Stand-in for AndroidX data binding runtime: BaseObservableField (base of the Observable* value holders).
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {
    BaseObservableField() {
    }
}
