/*
 * Holds the progress of one download task: the bytes received so far, the total length, the
 * interval and per-step byte count, and a finished flag. Callers fill it through the setters, and
 * getPercent turns the two byte counts into a whole percentage. It implements Android's
 * Parcelable, so it can be passed between components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and the static CREATOR sends every parcel to that
 * constructor.
 */
package com.cylavik.im.image.download.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProgressInfo implements Parcelable {

    public long currentBytes;
    public long contentLength;
    public long intervalTime;
    public long eachBytes;
    public long taskId;
    public boolean finished;

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    /**
     * All counts start at zero and finished at false, so getPercent returns 0 until the setters
     * run.
     */
    public ProgressInfo(long taskId) {
        this.taskId = taskId;
    }


    /**
     * Returns 0 unless both counts are positive, which also keeps a zero length from being a
     * divisor. The multiply happens in long before the cast: 512 of 2048 bytes gives 512*100/2048
     * = 25, and truncation makes 2047 of 2048 give 99.
     */
    public int getPercent() {
        AppMethodBeat.i(97716);
        if (getCurrentBytes() > 0 && getContentLength() > 0) {
            int pct = (int) (getCurrentBytes() * 100L / getContentLength());
            // Each return path calls AppMethodBeat.o first, so every i call stays paired.
            AppMethodBeat.o(97716);
            return pct;
        }

        AppMethodBeat.o(97716);
        return 0;
    }


    public boolean isFinished() {
        return finished;
    }


    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }



    public void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(97725);
        final StringBuilder sb = new StringBuilder("ProgressInfo{");
        sb.append("id=").append(taskId);
        sb.append(", currentBytes=").append(currentBytes);
        sb.append(", contentLength=").append(contentLength);
        sb.append(", eachBytes=").append(eachBytes);
        sb.append(", intervalTime=").append(intervalTime);
        sb.append(", finish=").append(finished);
        sb.append('}');
        AppMethodBeat.o(97725);
        return sb.toString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(97731);
        dest.writeLong(this.currentBytes);
        dest.writeLong(this.contentLength);
        dest.writeLong(this.intervalTime);
        dest.writeLong(this.eachBytes);
        dest.writeLong(this.taskId);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        AppMethodBeat.o(97731);
    }

    /**
     * Assigned in the static block below. Android finds this public static field by name to
     * rebuild instances from a Parcel.
     */
    public static final Creator<ProgressInfo> CREATOR;

    static {
        AppMethodBeat.i(97742);
        CREATOR = new Creator<ProgressInfo>() {
            @Override
            public ProgressInfo createFromParcel(final Parcel source) {
                AppMethodBeat.i(97701);
                ProgressInfo target = parseParcel(source);
                AppMethodBeat.o(97701);
                return target;
            }

            @Override
            public ProgressInfo[] newArray(final int size) {
                AppMethodBeat.i(97699);
                ProgressInfo[] target = createArray(size);
                AppMethodBeat.o(97699);
                return target;
            }

            // Used by createFromParcel and delegates to the Parcel constructor.
            public ProgressInfo parseParcel(final Parcel source) {
                AppMethodBeat.i(97696);
                ProgressInfo target = new ProgressInfo(source);
                AppMethodBeat.o(97696);
                return target;
            }

            public ProgressInfo[] createArray(final int size) {
                return new ProgressInfo[size];
            }

        };
        AppMethodBeat.o(97742);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and treats any nonzero byte as
     * finished.
     */
    public ProgressInfo(Parcel in) {
        AppMethodBeat.i(97738);
        this.currentBytes = in.readLong();
        this.contentLength = in.readLong();
        this.intervalTime = in.readLong();
        this.eachBytes = in.readLong();
        this.taskId = in.readLong();
        this.finished = in.readByte() != 0;
        AppMethodBeat.o(97738);
    }


}
