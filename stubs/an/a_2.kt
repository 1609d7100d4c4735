// Stand-in for the float window library's facade (as the app's build names it): one float view per
// tag, added over the app's screens to the application's window manager; no dragging, edge
// snapping or animation. The shown-callback is called once the view is added.
package an

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class a_2 private constructor() {

    companion object a {
        private val shown = HashMap<String, View>()
        private val callbacksOf = HashMap<String, Callbacks>()

        /** Whether the float window of the tag shows. */
        fun e(tag: String): Boolean = shown.containsKey(tag)

        /** A float window to build on this context. */
        fun f(context: Context): Builder = Builder(context)

        /** Hides the float window of the tag (it stays until dismissed). */
        fun d(tag: String) {
            shown[tag]?.visibility = View.GONE
        }

        /** Dismisses the float window of the tag. */
        fun b(tag: String) {
            val view = shown.remove(tag) ?: return
            (view.context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
            callbacksOf.remove(tag)?.dismissed?.invoke()
        }
    }

    class Builder(private val context: Context) {
        private var view: View? = null
        private var tag = "default"
        private var x = 0
        private var y = 0
        private val callbacks = Callbacks()

        fun k(view: View) = apply { this.view = view }
        fun m(pattern: ShowPattern) = this
        fun n(pattern: SidePattern) = this
        fun o(tag: String) = apply { this.tag = tag }
        fun i(dragEnable: Boolean) = this
        fun h(offset: Int) = this
        fun g(left: Int, top: Int, right: Int, bottom: Int) = this
        fun l(x: Int, y: Int) = apply { this.x = x; this.y = y }
        fun d(block: Callbacks.() -> Unit) = apply { callbacks.block() }
        fun f(animator: Any?) = this

        /** Shows the float window. */
        fun p() {
            val floatView = view
            if (floatView == null) {
                callbacks.created?.invoke(false, "no view", null)
                return
            }
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
            params.gravity = Gravity.TOP or Gravity.START
            params.x = x
            params.y = y
            (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(floatView, params)
            shown[tag] = floatView
            callbacksOf[tag] = callbacks
            callbacks.created?.invoke(true, null, floatView)
        }
    }

    class Callbacks {
        internal var created: ((Boolean, String?, View?) -> Unit)? = null
        internal var dismissed: (() -> Unit)? = null

        /** Called when the float window was created (shown or not, why not, the view). */
        fun a(block: (Boolean, String?, View?) -> Unit) {
            created = block
        }

        /** Called when the float window is dismissed. */
        fun b(block: () -> Unit) {
            dismissed = block
        }
    }
}
