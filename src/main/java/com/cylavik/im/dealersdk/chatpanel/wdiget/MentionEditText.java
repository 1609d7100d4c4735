/*
 * Tracks mentions as character ranges kept aligned with a list of member ids, and makes each
 * mention act as one unit for caret moves and deletion. The range at index i belongs to the id at
 * index i. addAtMember and setReceiptMark add ranges, onTextChanged shifts them, and emptying the
 * text clears both lists. onSelectionChanged pushes the caret out of a mention, and
 * HackInputConnection turns a first backspace into selecting a whole mention and a second into
 * deleting it along with its id. Regex patterns keyed by a tag character drive getMentionList, the
 * coloring pass and the watcher's tag-typed callback.
 */
package com.cylavik.im.dealersdk.chatpanel.wdiget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {

    public static final String DEFAULT_METION_TAG = "@";
    public static final String DEFAULT_MENTION_PATTERN = "@[\\u4e00-\\u9fa5\\w\\-]+ ";

    private static final String TAG = "MentionEditText";

    private boolean isReceipt;
    /**
     * Set when a backspace has selected a whole mention, so that the next backspace deletes it. It
     * is cleared by that delete, by colorMentionString, and when the selection ends on a mention's
     * end.
     */
    private boolean mIsSelected;
    private int mMentionTextColor;
    /**
     * Ranges as text offsets. The first mAtOhersList.size() entries pair by index with the ids,
     * and a range added by setReceiptMark has no id beside it.
     */
    private List<Range> mRangeArrayList;
    private List<Long> mAtOhersList;
    private OnMentionInputListener mOnMentionInputListener;
    /**
     * The range selected by the first backspace. onSelectionChanged skips its adjustment while the
     * selection equals it.
     */
    private Range mLastSelectedRange;

    private Map<String, Pattern> mPatternMap;

    private Runnable mAction;

    public MentionEditText(Context context) {
        super(context);
        AppMethodBeat.i(175222);
        mPatternMap = new HashMap<>();
        mRangeArrayList = new ArrayList<>();
        mAtOhersList = new LinkedList<>();
        init();
        AppMethodBeat.o(175222);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(175228);
        mPatternMap = new HashMap<>();
        mRangeArrayList = new ArrayList<>();
        mAtOhersList = new LinkedList<>();
        init();
        AppMethodBeat.o(175228);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(175230);
        mPatternMap = new HashMap<>();
        mRangeArrayList = new ArrayList<>();
        mAtOhersList = new LinkedList<>();
        init();
        AppMethodBeat.o(175230);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        AppMethodBeat.i(175233);
        // Soft keyboards send their input through the returned connection, so wrapping it routes
        // their deletes through the mention handling in HackInputConnection.
        InputConnection inputConnection = new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
        AppMethodBeat.o(175233);
        return inputConnection;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        AppMethodBeat.i(175242);
        // Every range starting at or after the edit point moves by the net length change, while
        // ranges starting before it stay put. Typing 2 characters at 3 moves a range 5..9 to
        // 7..11, and deleting 1 at 3 moves it to 4..8.
        int offset = lengthAfter - lengthBefore;

        if (mRangeArrayList == null) {
            mRangeArrayList = new ArrayList<>();
        }
        // No shift happens when the length does not change.
        if (offset != 0) {
            for (Range range : mRangeArrayList) {
                if (range.from >= start) {
                    range.from += offset;
                    range.to += offset;
                }
            }
        }
        AppMethodBeat.o(175242);
    }

    public void addAtMember(long s, int start, int length) {
        AppMethodBeat.i(175248);
        // The range is inserted at the index the new id will take, ahead of any receipt range:
        // with ids [5] and ranges [r5, receipt] it goes in at index 1, giving [r5, new, receipt].
        // The range stores start as from and the length argument as to.
        mRangeArrayList.add(Math.min(mAtOhersList.size(), mRangeArrayList.size()), new Range(start, length));
        mAtOhersList.add(s);
        AppMethodBeat.o(175248);
    }

    public void setReceiptMark(boolean isReceipt, int start, int length) {
        AppMethodBeat.i(175251);
        this.isReceipt = isReceipt;
        mRangeArrayList.add(new Range(start, length));
        AppMethodBeat.o(175251);
    }

    /**
     * 获取@人list，并清空@人列表
     */
    public Set<Long> atMemberListToSet() {
        AppMethodBeat.i(175255);
        // A LinkedHashSet keeps first-added order and drops repeated ids. Both lists are cleared
        // afterwards, so a second call returns an empty set.
        Set<Long> atOhersSet = new LinkedHashSet<>();
        for (Long atOhers : mAtOhersList) {
            atOhersSet.add(atOhers);
        }
        mAtOhersList.clear();
        mRangeArrayList.clear();
        AppMethodBeat.o(175255);
        return atOhersSet;
    }

    /**
     * 获取@人list
     */
    public Set<Long> getAtMemberSet() {
        AppMethodBeat.i(175258);
        // Builds the same ordered, de-duplicated copy as atMemberListToSet but leaves both lists
        // as they are.
        Set<Long> atOhersSet = new LinkedHashSet<>();
        for (Long atOhers : mAtOhersList) {
            atOhersSet.add(atOhers);
        }
        AppMethodBeat.o(175258);
        return atOhersSet;
    }

    /**
     * 删除@的人
     */

    public void removeAtOthersId(long otherId) {
        AppMethodBeat.i(175262);
        // idx is the shared position in both lists. It advances only past a kept id, because after
        // a removal the next element shifts into the same index.
        int idx = 0;
        for (Iterator<Long> it = mAtOhersList.iterator(); it.hasNext(); ) {
            // The Long is unboxed, so values are compared. Every occurrence is removed together
            // with the range at the same index.
            if (it.next() == otherId) {
                it.remove();
                if (idx < mRangeArrayList.size()) {
                    mRangeArrayList.remove(idx);
                }
            } else {
                idx++;
            }
        }
        AppMethodBeat.o(175262);
    }

    /**
     * 清空@人列表
     */
    public void clearAtMemberList() {
        AppMethodBeat.i(175265);
        // Both null checks are needed because setAtOhersList stores whatever list it is given,
        // null included.
        if (mAtOhersList != null) {
            mAtOhersList.clear();
        }
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }
        isReceipt = false;
        AppMethodBeat.o(175265);
    }

    /**
     * 判断用户是否已经存在
     */
    public boolean isExistInAtOthers(long id) {
        AppMethodBeat.i(175245);
        if (mAtOhersList == null || mAtOhersList.isEmpty()) {
            AppMethodBeat.o(175245);
            return false;
        } else {
            boolean result = mAtOhersList.contains(id);
            AppMethodBeat.o(175245);
            return result;
        }
    }

    @Override
    public void onSelectionChanged(final int selStart, final int selEnd) {
        AppMethodBeat.i(175270);
        super.onSelectionChanged(selStart, selEnd);
        // A selection equal to the range a backspace just selected is left alone, so that
        // selection is not undone here and mIsSelected stays set.
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd)) {
            AppMethodBeat.o(175270);
            return;
        }

        final Range range1 = getRangeOfClosestMentionString(selStart, selEnd);
        // A caret or selection ending exactly at a mention's end clears the pending
        // second-backspace state.
        if (range1 != null && range1.to == selEnd) {
            mIsSelected = false;
        }

        // Only a mention with the caret or a selection edge strictly inside it is adjusted. Edges
        // that sit on a boundary return here.
        final Range range2 = getRangeOfNearbyMentionString(selStart, selEnd);
        if (range2 == null) {
            AppMethodBeat.o(175270);
            return;
        }
        if (selStart == selEnd) {

            // The anchor lies on a boundary, which isWrappedBy excludes, so the onSelectionChanged
            // call that setSelection triggers returns early. The catch logs a StackOverflowError
            // rather than letting it escape.
            final int anchor  = range2.getAnchorPosition(selStart);
            if (anchor < 0 || anchor > getText().length()) {
                AppMethodBeat.o(175270);
                return;
            }
            try {
                setSelection(anchor);
            } catch (StackOverflowError e) {
                Log.printErrStackTrace(TAG, e, "");
            }
        } else {
            // A selection with an edge inside a mention is widened out to that mention's end or
            // start.
            if (selEnd < range2.to) {
                setSelection(selStart, range2.to);
            }
            if (selStart > range2.from) {
                setSelection(range2.from, selEnd);
            }
        }
        AppMethodBeat.o(175270);
    }

    public void setMentionTextColor(int mMentionTextColor) {
        this.mMentionTextColor = mMentionTextColor;
    }

    public void addPattern(String tag, String patternString) {
        AppMethodBeat.i(175272);
        // A repeated tag replaces its earlier pattern, and an invalid regex throws from
        // Pattern.compile.
        mPatternMap.put(tag, Pattern.compile(patternString));
        AppMethodBeat.o(175272);
    }

    public void setPattern(String tag, String regex) {
        AppMethodBeat.i(175271);
        mPatternMap.clear();
        addPattern(tag, regex);
        AppMethodBeat.o(175271);
    }

    public void setOnMentionInputListener(
            OnMentionInputListener onMentionInputListener) {
        this.mOnMentionInputListener = onMentionInputListener;
    }

    public List<String> getMentionList(String tag, boolean excludeTag) {
        AppMethodBeat.i(175279);
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {
            AppMethodBeat.o(175279);
            return list;
        }
        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            // Only the pattern keyed by tag is used. excludeTag drops the first character, and
            // repeated matches are listed once: with the default pattern, "@bob @bob " gives ["bob
            // "] with the trailing space kept.
            if (entry.getKey().equals(tag)) {
                Matcher matcher = entry.getValue().matcher(getText().toString());
                while (matcher.find()) {
                    String mention = matcher.group();
                    if (excludeTag) {
                        mention = mention.substring(1);
                    }
                    if (!list.contains(mention)) {
                        list.add(mention);
                    }
                }
                break;
            }
        }
        AppMethodBeat.o(175279);
        return list;
    }

    public List<String> getMentionList(boolean excludeTag) {
        AppMethodBeat.i(175276);
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {
            AppMethodBeat.o(175276);
            return list;
        }

        // Runs every pattern in map order, which HashMap leaves unspecified, and de-duplicates
        // matches across all of them.
        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            Matcher matcher = entry.getValue().matcher(getText().toString());
            while (matcher.find()) {
                String mention = matcher.group();
                if (excludeTag) {
                    mention = mention.substring(1);
                }
                if (!list.contains(mention)) {
                    list.add(mention);
                }
            }
        }
        AppMethodBeat.o(175276);
        return list;
    }

    /**
     * 获取@其他人列表
     */
    public List<Long> getAtOhersList() {
        // Returns the live list itself, so a caller's changes alter how ids pair with ranges.
        return mAtOhersList;
    }

    /**
     * 设置@其他人 列表
     */
    public void setAtOhersList(List<Long> mAtOtherList) {
        // Stores the given list as is and leaves the ranges alone, so its order has to match them.
        this.mAtOhersList = mAtOtherList;
    }

    private void init() {
        AppMethodBeat.i(175281);
        mRangeArrayList = new ArrayList<>(5);
        setPattern(DEFAULT_METION_TAG, DEFAULT_MENTION_PATTERN);
        mMentionTextColor = Color.BLACK;
        addTextChangedListener(new MentionTextWatcher());
        AppMethodBeat.o(175281);
    }

    /**
     * Rebuilds the ranges from scratch. The old ranges are dropped and every ForegroundColorSpan
     * in the text is removed, then each pattern match is recolored and recorded from its start to
     * its end. Ids in mAtOhersList are not touched.
     */
    private void colorMentionString() {
        AppMethodBeat.i(175292);
        mIsSelected = false;
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }
        Editable editable = getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            AppMethodBeat.o(175292);
            return;
        }

        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) {
            editable.removeSpan(span);
        }

        String text = editable.toString();

        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            int start, end = -1;
            Matcher matcher = entry.getValue().matcher(text);
            while (matcher.find()) {
                String mention = matcher.group();
                // Searching from the previous match's end finds each repeat of the same text at
                // its own position: in "@a @a " the second "@a " is found at 3, not 0.
                if (end != -1) {
                    start = text.indexOf(mention, end);
                } else {
                    start = text.indexOf(mention);
                }
                end = start + mention.length();
                editable.setSpan(new ForegroundColorSpan(mMentionTextColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mRangeArrayList.add(new Range(start, end));
            }
        }
        AppMethodBeat.o(175292);
    }

    private Range getRangeOfClosestMentionString(int selStart, int selEnd) {
        AppMethodBeat.i(175293);
        if (mRangeArrayList == null) {
            AppMethodBeat.o(175293);
            return null;
        }
        for (Range range : mRangeArrayList) {
            // Returns the first range that holds the whole selection, ends included, in either
            // selection direction.
            if (range.contains(selStart, selEnd)) {
                AppMethodBeat.o(175293);
                return range;
            }
        }
        AppMethodBeat.o(175293);
        return null;
    }

    private Range getRangeOfNearbyMentionString(int selStart, int selEnd) {
        AppMethodBeat.i(175296);
        if (mRangeArrayList == null) {
            AppMethodBeat.o(175296);
            return null;
        }
        for (Range range : mRangeArrayList) {
            // Returns the first range with either selection edge strictly inside it.
            if (range.isWrappedBy(selStart, selEnd)) {
                AppMethodBeat.o(175296);
                return range;
            }
        }
        AppMethodBeat.o(175296);
        return null;
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        AppMethodBeat.i(175236);
        super.setText(text, type);
        if (mAction == null) {
            mAction = new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(175157);
                    setSelection(getText().length());
                    AppMethodBeat.o(175157);
                }
            };
        }

        // Posting moves the caret to the end of the text once the current message has been
        // handled. The single lazily made Runnable is posted again on each setText.
        post(mAction);
        AppMethodBeat.o(175236);
    }

    public interface OnMentionInputListener {
        /**
         * Called with the tag when that tag's single character is typed.
         */
        void onMentionCharacterInput(String tag);
    }

    public class HackInputConnection extends InputConnectionWrapper {

        private EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            AppMethodBeat.i(175170);
            // Only the key-down of delete is handled here. Every other event, including the
            // delete's key-up, passes straight through.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();

                Range range = getRangeOfClosestMentionString(selectionStart, selectionEnd);

                // With no mention at the caret, or the caret at a mention's start, the delete goes
                // through as usual.
                if (range == null || (!mIsSelected && selectionEnd == range.from)) {
                    mIsSelected = false;
                    boolean ret = super.sendKeyEvent(event);
                    AppMethodBeat.o(175170);
                    return ret;
                }
                // On the second backspace, or with a selection from a mention's start, the range and
                // the id at the same index are dropped before deleting.
                if (mIsSelected || selectionStart == range.from) {
                    mIsSelected = false;

                    // The index is read before removal so that the id at the same index can be
                    // dropped. Range has no equals, so indexOf and remove match this exact object.
                    int idx = mRangeArrayList.indexOf(range);
                    mRangeArrayList.remove(range);

                    if (idx < mAtOhersList.size()) {
                        mAtOhersList.remove(idx);
                    }
                    boolean ret = super.sendKeyEvent(event);
                    AppMethodBeat.o(175170);
                    return ret;
                }
                // On the first backspace beside a mention, the whole mention is selected and the
                // key is consumed. mLastSelectedRange is set before setSelection so that the
                // onSelectionChanged call it triggers returns early and leaves mIsSelected true.
                mIsSelected = true;
                mLastSelectedRange = range;
                setSelection(range.from, range.to);
                AppMethodBeat.o(175170);
                return true;
            }
            boolean ret = super.sendKeyEvent(event);
            AppMethodBeat.o(175170);
            return ret;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            AppMethodBeat.i(175173);
            // A one-character backward delete from a keyboard is replayed as delete key down and
            // up, so it goes through the mention handling in sendKeyEvent. The up event is sent
            // only if the down returns true, and other lengths delete normally.
            if (beforeLength == 1 && afterLength == 0) {
                boolean ret = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                AppMethodBeat.o(175173);
                return ret;
            }
            boolean ret = super.deleteSurroundingText(beforeLength, afterLength);
            AppMethodBeat.o(175173);
            return ret;
        }
    }

    public class MentionTextWatcher implements TextWatcher {

        private MentionTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(175187);
            // A count of 1 means one character was inserted at start. That character is compared
            // with each tag as a one-character string, so only single-character tags can fire:
            // typing @ calls onMentionCharacterInput("@").
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char c = s.toString().charAt(start);
                for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
                    if (entry.getKey().equals(String.valueOf(c)) && mOnMentionInputListener != null) {
                        mOnMentionInputListener.onMentionCharacterInput(entry.getKey());
                        break;
                    }
                }
            }
            AppMethodBeat.o(175187);
        }

        @Override
        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(175191);
            int length = s == null ? 0 : s.length();
            // An empty field drops all ids and ranges and clears the receipt flag.
            if (length == 0) {
                clearAtMemberList();
            }
            AppMethodBeat.o(175191);
        }
    }

    public class Range {
        int from;
        int to;

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        public boolean isEqual(int anotherFrom, int anotherTo) {
            // Matches in either order, so a reversed selection counts as equal.
            return (this.from == anotherFrom && this.to == anotherTo)
                    || (this.from == anotherTo && this.to == anotherFrom);
        }

        public boolean contains(int anotherFrom, int anotherTo) {
            // Inclusive at both ends, with the selection put in order first: range 4..10 contains
            // 4..10 and 10..6 but not 3..5.
            if (anotherFrom <= anotherTo) {
                return this.from <= anotherFrom && this.to >= anotherTo;
            }
            return this.from <= anotherTo && this.to >= anotherFrom;
        }

        public boolean isWrappedBy(int selStart, int selEnd) {
            // Strict at both ends, so a caret at from or to is not inside: range 4..10 is wrapped
            // by caret 5 but not by caret 4 or 10.
            return selStart > from && selStart < to || selEnd > from && selEnd < to;
        }

        public int getAnchorPosition(int position) {
            // Picks the nearer end, with ties going to to, by subtracting the distance to to from
            // the distance to from. Range 4..10 gives 10 for 7 and 4 for 6.
            return position - from - (to - position) >= 0 ? to : from;
        }
    }
}
