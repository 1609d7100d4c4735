/*
 * Adds a clear button to an EditText: the right compound drawable is shown only while the field
 * has focus and holds text, and releasing a touch over the right padding clears the text and any
 * error. The control registers itself as its own TextWatcher and wraps any focus listener, so icon
 * visibility follows focus before the outside listener runs. The text size switches between 15 and
 * 21 scaled pixels depending on whether the field is empty.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class ClearEditText : AppCompatEditText, TextWatcher {

    /**
     * Set on the first focused text change and never reset, so the cursor jumps to the end only
     * once per view.
     */
    private var selectionMoved = false
    private var clearIcon: Drawable? = null
    private var hasFocus = false
    private var focusListener: View.OnFocusChangeListener? = null

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context!!, attrs) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        clearIcon = compoundDrawables[2]
        clearIcon = resources.getDrawable(R.drawable.uc_ic_clear_small)
        if (clearIcon != null) {
            clearIcon!!.setBounds(
                0, 0, clearIcon!!.intrinsicWidth,
                clearIcon!!.intrinsicHeight
            )
        }
        setClearIconVisible(false)
        // Installs the focus wrapper even with no outside listener, so hasFocus is tracked from
        // the start.
        setOnFocusChangeListener(null)
        addTextChangedListener(this)
    }

    override fun afterTextChanged(text: Editable) {}

    override fun beforeTextChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun onTextChanged(
        text: CharSequence, start: Int, before: Int,
        count: Int
    ) {
        if (hasFocus) {
            setClearIconVisible(text.length > 0)
            if (!selectionMoved) {
                selectionMoved = true
                setSelection(this.text!!.length)
            }
        }
        // Runs on every change even without focus, so a programmatic setText also resizes the
        // text.
        setTextSize(if (TextUtils.isEmpty(text)) 15.0f else 21.0f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (compoundDrawables[2] != null) {
                // The hit area is the right padding strip that includes the drawable: with width
                // 600 and totalPaddingRight 80, x must lie between 520 and 600.
                val touchable = event.x > width - totalPaddingRight &&
                        event.x < width

                if (touchable) {
                    setText("")
                    setError(null, null)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    protected fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIcon else null
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1],
            right, compoundDrawables[3]
        )
    }

    override fun setCompoundDrawables(
        left: Drawable?, top: Drawable?,
        right: Drawable?, bottom: Drawable?
    ) {
        super.setCompoundDrawables(left, top, right, bottom)
        // Remembers any non-null right drawable, so hiding it with null and showing it again
        // restores the same icon.
        if (right != null) {
            clearIcon = right
        }
    }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        focusListener = l
        // The clear icon follows focus; the given listener is notified afterwards.
        super.setOnFocusChangeListener { v, hasFocus ->
            this.hasFocus = hasFocus
            if (hasFocus) {
                setClearIconVisible(text!!.length > 0)
            } else {
                setClearIconVisible(false)
            }
            if (focusListener != null) {
                focusListener!!.onFocusChange(v, hasFocus)
            }
        }
    }

    companion object
}
