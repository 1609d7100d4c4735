/*
 * Groups the observable values a data-bound title layout reads, so that setting any field updates
 * the view. The constructor creates every field, so none of them is null. The string and listener
 * fields start out holding null, the two int fields start at 0 and every boolean starts false.
 */
package com.torsavex.wuxian.saas.form.factory.view.holder;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class TitleHolder {

    /**
     * These are plain ints rather than flags. The constants below give 1 and 0 for these two
     * fields, but any int can be stored.
     */
    public ObservableInt isForce;
    public ObservableInt isReject;
    public ObservableBoolean needCheck;
    public ObservableBoolean isWarning;
    public ObservableBoolean isDoubt;
    public ObservableBoolean showMoreInfo;
    public ObservableBoolean needVideo;

    public ObservableField<String> title;
    public ObservableField<String> videoTitle;
    public ObservableField<String> uploadRecordTitle;
    /**
     * Click handlers are kept as observable values so that a handler set after binding still
     * reaches the view.
     */
    public ObservableField<View.OnClickListener> onClickListener;

    public ObservableBoolean isRelativeCheck;
    public ObservableBoolean showUploadRecord;
    public ObservableField<View.OnClickListener> onRelativeTipClickListener;

    public ObservableField<String> subTitle;
    public ObservableField<String> remark;

    public ObservableField<String> updateInfo;

    public static final int REJECT_TYPE_REJECT = 1;
    public static final int REJECT_TYPE_NORMAL = 0;

    public static final int FORCE_TYPE_FORCE = 1;
    public static final int FORCE_TYPE_NORMAL = 0;

    public TitleHolder() {
        this.isForce = new ObservableInt(FORCE_TYPE_NORMAL);
        this.isReject = new ObservableInt(REJECT_TYPE_NORMAL);
        this.title = new ObservableField<>();
        this.videoTitle = new ObservableField<>();
        this.uploadRecordTitle = new ObservableField<>();
        this.onClickListener = new ObservableField<>();
        this.needCheck = new ObservableBoolean(false);
        this.isWarning = new ObservableBoolean(false);
        this.isDoubt = new ObservableBoolean(false);
        this.showMoreInfo = new ObservableBoolean(false);
        this.needVideo = new ObservableBoolean(false);
        this.isRelativeCheck = new ObservableBoolean(false);
        this.showUploadRecord = new ObservableBoolean(false);
        this.onRelativeTipClickListener = new ObservableField<>();
        this.subTitle=new ObservableField<>();
        this.remark=new ObservableField<>();
        this.updateInfo=new ObservableField<>();


    }


}
