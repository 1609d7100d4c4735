/*
 * Builds a row of single-character EditText boxes for entering a verification code, sized and
 * styled from XML attributes read once in the constructor. Each box forwards its text, key and
 * focus events back to this view. refreshFocus moves focus to the first empty box after each
 * entry, and clearPreviousCode clears the last filled box on delete. The box count and styling are
 * fixed when initChildren runs in the constructor.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class VerificationCodeView : LinearLayout, TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {
    private var etNumber: Int = 0
    private var etWidth = 0
    private var etTextColor = 0
    private var etTextBg = 0
    private var etInputType: VCInputType = VCInputType.NUMBER
    private var cursorDrawable = 0
    private lateinit var context: Context
    private var etTextSize = 0f
    /**
     * Time of the last box cleared by delete, used to ignore repeats within 100 ms.
     */
    private var lastDeleteTime: Long = 0


    /**
     * The defaults are 4 boxes, NUMBER input, 120 px box width, black text and 16 px text size.
     */
    constructor(context :Context, attributeSet: AttributeSet?):super(context,attributeSet){
        this.context=context
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.uc_login_VerificationCodeView)
        etNumber = typedArray.getInteger(R.styleable.uc_login_VerificationCodeView_uc_login_et_number, 4)
        val i = typedArray.getInt(R.styleable.uc_login_VerificationCodeView_uc_login_et_inputType, VCInputType.NUMBER.ordinal)
        // The attribute's int is used as a VCInputType ordinal, so the enum order must match the
        // values declared for the attribute.
        etInputType = VCInputType.values()[i]
        etWidth = typedArray.getDimensionPixelSize(R.styleable.uc_login_VerificationCodeView_uc_login_et_width, 120)
        etTextColor = typedArray.getColor(R.styleable.uc_login_VerificationCodeView_uc_login_et_text_color, Color.BLACK)
        etTextSize = typedArray.getDimensionPixelSize(R.styleable.uc_login_VerificationCodeView_uc_login_et_text_size, 16).toFloat()
        etTextBg = typedArray.getResourceId(R.styleable.uc_login_VerificationCodeView_uc_login_et_bg, R.drawable.uc_login_et_bg)
        cursorDrawable = typedArray.getResourceId(R.styleable.uc_login_VerificationCodeView_uc_login_et_cursor, R.drawable.uc_login_et_cursor)
        typedArray.recycle()
        initChildren()
    }

    /**
     * Only an added character moves focus. Clearing a box, which leaves it empty, leaves focus
     * where the delete handler put it.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            refreshFocus()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Only the child boxes are enabled or disabled. super.setEnabled is not called, so this
     * layout's own enabled state never changes.
     */
    override fun setEnabled(enabled: Boolean) {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                childAt.isEnabled = enabled
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) refreshFocus()
    }

    /**
     * 67 is KeyEvent.KEYCODE_DEL. Returning false lets the EditText still handle the key itself.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == 67) {
            clearPreviousCode()
        }
        return false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Scans from the last box back to the first and clears only the first non-empty one it finds.
     * For example, with boxes "1","2","","" a delete clears box 1 and focuses it. A second delete
     * within 100 ms is ignored.
     */
    private fun clearPreviousCode() {
        val currentTimeMillis = System.currentTimeMillis()
        for (i in etNumber - 1 downTo 0) {
            val editText = getChildAt(i) as EditText
            if (editText!!.text!!.isNotEmpty() && currentTimeMillis - lastDeleteTime > 100) {
                editText.setText("")
                editText.isCursorVisible = true
                editText.requestFocus()
                lastDeleteTime = currentTimeMillis
                break
            }
        }
    }

    /**
     * Walks the boxes left to right, hiding the cursor on filled ones, and focuses the first empty
     * box. For example, with "1","","","" the cursor goes to box 1. If every box is full, the loop
     * ends and result is read.
     */
    private fun refreshFocus() {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = getChildAt(i) as EditText
                if (childAt!!.text!!.length < 1) {
                    childAt.isCursorVisible = true
                    childAt.requestFocus()
                    return
                }
                childAt.isCursorVisible = false
            }
        }
        val editText = getChildAt(etNumber - 1) as EditText
        if (editText!!.text!!.isNotEmpty()) {
            result
        }
    }

    /**
     * Every box is a square of etWidth. Inner boxes get childPadding on both sides, while the
     * first box has no left margin and the last no right margin.
     */
    private fun setupChild(et: EditText?, i: Int) {
        val childPadding = childPadding
        val layoutParams = LayoutParams(etWidth, etWidth)
        layoutParams.bottomMargin = 0
        layoutParams.topMargin = 0
        if (i == 0) {
            layoutParams.leftMargin = 0
        } else {
            layoutParams.leftMargin = childPadding.toInt()
        }
        if (i == etNumber - 1) {
            layoutParams.rightMargin = 0
        } else {
            layoutParams.rightMargin = childPadding.toInt()
        }
        layoutParams.gravity = Gravity.CENTER
        et!!.layoutParams = layoutParams
        et.gravity = Gravity.CENTER
        et.id = i
        et.isCursorVisible = true
        et.maxEms = 1
        et.setTextColor(etTextColor)
        et.textSize = etTextSize
        et.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        et.maxLines = 1
        // The length filter caps each box at one character, so each keystroke fills one box.
        et.filters = arrayOf(InputFilter.LengthFilter(1))
        when (etInputType) {
            VCInputType.NUMBER -> et.inputType = InputType.TYPE_CLASS_NUMBER
            VCInputType.NUMBERPASSWORD -> et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            VCInputType.TEXT -> et.inputType = InputType.TYPE_CLASS_TEXT
            VCInputType.TEXTPASSWORD -> et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        et.setPadding(0, 0, 0, 0)
        et.setOnKeyListener(this)
        et.setBackgroundResource(etTextBg)
        try {
            // The cursor drawable is set by reflection on TextView's private field. If that fails,
            // the exception is swallowed and the default cursor stays.
            val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            mCursorDrawableRes[et] = cursorDrawable
        } catch (e: Exception) {
        }
        et.addTextChangedListener(this)
        et.onFocusChangeListener = this
        et.setOnKeyListener(this)
    }

    @SuppressLint("ResourceAsColor")
    private fun initChildren() {
        val childNumber = etNumber
        if (childNumber > 0) {
            for (i in 0 until childNumber) {
                val mEditText = EditText(context)
                setupChild(mEditText, i)
                addView(mEditText)
                if (i == 0) {
                    mEditText.isFocusable = true
                    mEditText.requestFocus()
                    mEditText.isFocusableInTouchMode = true
                }
            }
        }
    }

    /**
     * Spreads the space left after all boxes and 40 dp across the 2·(n−1) inner margins. For
     * example, with a 1080 px screen, 4 boxes of 120 px and 120 px for the 40 dp, the result is
     * (1080 − 480 − 120) / 6 = 80 px per side.
     */
    private val childPadding: Float
        get() =// 得到分割线
            (DelayedExecutor.screenWidth((context)) - etWidth * etNumber - DelayedExecutor.dpToPx(context, 40f)) / ((etNumber - 1) * 2)

    private val result: Unit
        get() {
            val builder = StringBuilder()
            val childNumber = etNumber
            if (childNumber > 0) {
                for (i in 0 until childNumber) {
                    val editText = getChildAt(i) as EditText
                    builder.append(editText.text)
                }
            }
        }

    /**
     * These setters only change the stored fields. The boxes are already built in the constructor,
     * so existing children keep their old settings.
     */
    fun setmEtNumber(mEtNumber: Int) {
        etNumber = mEtNumber
    }

    fun getmEtNumber(): Int {
        return etNumber
    }

    fun getOnCodeFinishListener(): OnCodeFinishListener? {
        return null
    }

    fun setOnCodeFinishListener(onCodeFinishListener: OnCodeFinishListener?) {
    }

    fun getmEtWidth(): Int {
        return etWidth
    }

    fun setmEtWidth(mEtWidth: Int) {
        etWidth = mEtWidth
    }

    fun getmEtTextColor(): Int {
        return etTextColor
    }

    fun setmEtTextColor(mEtTextColor: Int) {
        etTextColor = mEtTextColor
    }

    fun getmEtTextSize(): Float {
        return etTextSize
    }

    fun setmEtTextSize(mEtTextSize: Float) {
        etTextSize = mEtTextSize
    }

    fun getmEtTextBg(): Int {
        return etTextBg
    }

    fun setmEtTextBg(mEtTextBg: Int) {
        etTextBg = mEtTextBg
    }

    fun getmEtInputType(): VCInputType {
        return etInputType
    }

    fun setmEtInputType(mEtInputType: VCInputType) {
        etInputType = mEtInputType
    }

    fun getmCursorDrawable(): Int {
        return cursorDrawable
    }

    fun setmCursorDrawable(mCursorDrawable: Int) {
        cursorDrawable = mCursorDrawable
    }
    /**
     * The ordinal order is what the XML inputType attribute indexes into.
     */
    enum class VCInputType {
        NUMBER, NUMBERPASSWORD, TEXT, TEXTPASSWORD
    }

    interface OnCodeFinishListener{

    }
}
