/*
 * A dialog that builds its choice rows at creation from the pictureFeedback part of an InitModel,
 * which setInitModel must supply before the dialog is first shown. Tapping a row records it as the
 * chosen item and marks only that row selected. The confirm button sends a FeedbackModel through
 * ApiClient, holding the chosen key, the trimmed text, the clue id, and the image's URL, type and
 * position, and then toasts the result.
 */
package com.cylavik.biz_component.gallery.feedback.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylavik.biz_component.R;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.FeedbackModel;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

/**
 * The gallery's report of a wrong picture: the user picks one of the problems the start-up
 * configuration lists (InitModel.pictureFeedback), may add a text, and the report goes to the
 * server with the picture and the car.
 */
public class FeedbackDialog extends Dialog implements View.OnClickListener {

    /**
     * Sent as the image type in text form.
     */
    private final int type;
    private final ImageInfoModel image;
    private final String clueId;
    /**
     * Read only in onCreate; setting it after the dialog has been created adds no rows.
     */
    private InitModel initModel;
    private LinearLayout itemContainer;
    private EditText otherText;
    /**
     * Null until a row is tapped, and stays null when the user only types text.
     */
    private InitModel.Item chosen;

    public FeedbackDialog(Context context, int type, ImageInfoModel image, String clueId) {
        super(context, R.style.Theme_AppCompat_Dialog);
        this.type = type;
        this.image = image;
        this.clueId = clueId;
    }

    public void setInitModel(InitModel initModel) {
        this.initModel = initModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_feedback);
        itemContainer = findViewById(R.id.ll_feedback_container);
        otherText = findViewById(R.id.et_feedback_text);
        findViewById(R.id.iv_feedback_close).setOnClickListener(this);
        findViewById(R.id.btn_feedback_sure).setOnClickListener(this);
        // Without a feedback configuration the dialog still opens with its close and confirm
        // buttons, but with no choice rows and the layout's own hint.
        InitModel.PictureFeedback feedback = initModel != null ? initModel.pictureFeedback : null;
        if (feedback == null) {
            return;
        }
        if (!TextUtils.isEmpty(feedback.inputText)) {
            otherText.setHint(feedback.inputText);
        }
        if (feedback.pops != null) {
            for (final InitModel.Item item : feedback.pops) {
                // Each row is inflated against the container without attaching, then added, so it
                // keeps the item layout's parameters.
                TextView row = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_picture_feedback, itemContainer, false);
                row.setText(item.text);
                // Each listener captures its own item, so a tap chooses the item of that row.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(item, v);
                    }
                });
                itemContainer.addView(row);
            }
        }
    }

    private void choose(InitModel.Item item, View row) {
        chosen = item;
        // Every child of the container is a choice row, so this clears the selection on all the
        // others.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            itemContainer.getChildAt(i).setSelected(itemContainer.getChildAt(i) == row);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_feedback_close) {
            dismiss();
        } else if (id == R.id.btn_feedback_sure) {
            String other = otherText.getText().toString().trim();
            // Nothing chosen and nothing typed: there is nothing to report.
            if (chosen == null && TextUtils.isEmpty(other)) {
                return;
            }
            submit(other);
        }
    }

    private void submit(String other) {
        FeedbackModel model = new FeedbackModel();
        // With only text typed, the type is sent as null and the text alone describes the problem.
        model.feedbackType = chosen != null ? chosen.key : null;
        model.feedbackOther = other;
        model.sourceId = clueId;
        // image must be non-null here.
        model.imageUrl = image.imageUrl;
        model.imageType = String.valueOf(type);
        model.imageDescribe = image.position;
        ApiClient.getInstance().getService().pictureFeedback(model)
                .enqueue(new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> body) {
                        Toast.makeText(getContext(), R.string.feedback_success, Toast.LENGTH_SHORT).show();
                        // Closes only on success; on failure the dialog stays open with the user's
                        // input, so confirm can be pressed again.
                        dismiss();
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        Toast.makeText(getContext(), R.string.feedback_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
