/*
 * Kinds of edit-list actions: edit click, complete, check-all, uncheck-all, commit-cancel.
 */
package com.cylavik.biz_carlist.editable

enum class EditableListTrackType {
    TRACK_EDIT_CLICK,
    TRACK_EDIT_COMPLETE,
    TRACK_CHECK_ALL,
    TRACK_UNCHECK_ALL,
    TRACK_COMMIT_CANCEL
}
