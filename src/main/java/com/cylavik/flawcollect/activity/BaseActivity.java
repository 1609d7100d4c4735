/*
 * Base activity that owns one progress dialog per activity. The dialog is created in onCreate and
 * dismissed and dropped in onDestroy, so the show and hide calls do nothing before creation or
 * after destruction. It also strips saved fragment state before restoring and saves no instance
 * state, so a recreated activity starts without restored fragments or view state. Most lifecycle
 * overrides only delegate to super between AppMethodBeat trace markers.
 */
package com.cylavik.flawcollect.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseActivity extends AppCompatActivity {
  protected Context mContext;
  private ProgressDialog mProgressDialog;

  public void hideProgressDialog() {
    AppMethodBeat.i(145146);
    // Skips the dismiss while the activity is finishing; onDestroy dismisses the dialog in that
    // case.
    if (mProgressDialog != null && mProgressDialog.isShowing() && !isFinishing()) {
      mProgressDialog.dismiss();
    }
    AppMethodBeat.o(145146);
  }

  @Override
  public void onAttachedToWindow() {
    AppMethodBeat.i(143865);
    super.onAttachedToWindow();
    AppMethodBeat.o(143865);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(143878);
    // Removes saved fragment state under both key spellings, so super.onCreate does not re-create
    // fragments from a previous instance.
    if (savedInstanceState != null) {
      savedInstanceState.remove("android:support:fragments");
      savedInstanceState.remove("Android:support:fragments");
    }
    super.onCreate(savedInstanceState);
    // Clearing the window background removes a drawable layer that would otherwise be drawn under
    // the content.
    getWindow().setBackgroundDrawable(null);
    mContext = this;
    mProgressDialog = new ProgressDialog(this);
    mProgressDialog.setCanceledOnTouchOutside(false);
    AppMethodBeat.o(143878);
  }

  @Override
  public void onDestroy() {
    AppMethodBeat.i(145137);
    super.onDestroy();
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
    mProgressDialog = null;
    AppMethodBeat.o(145137);
  }

  @Override
  public void onDetachedFromWindow() {
    AppMethodBeat.i(145135);
    super.onDetachedFromWindow();
    AppMethodBeat.o(145135);
  }

  @Override
  public void onPause() {
    AppMethodBeat.i(143870);
    super.onPause();
    AppMethodBeat.o(143870);
  }

  @Override
  public void onResume() {
    AppMethodBeat.i(143866);
    super.onResume();
    AppMethodBeat.o(143866);
  }

  /**
   * Empty and without a super call, so neither views nor fragments save state; this works together
   * with the key removal in onCreate.
   */
  @Override
  @SuppressLint("MissingSuperCall")
  public void onSaveInstanceState(Bundle outState) {

  }

  @Override
  public void onStart() {
    AppMethodBeat.i(143874);
    super.onStart();
    AppMethodBeat.o(143874);
  }

  @Override
  public void onStop() {
    AppMethodBeat.i(143872);
    super.onStop();
    AppMethodBeat.o(143872);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    AppMethodBeat.i(145149);
    AppMethodBeat.at(this, hasFocus);
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.o(145149);
  }

  public void showProgressDialog() {
    AppMethodBeat.i(145139);
    // Defaults to a loading message and a cancelable dialog through the String overload.
    showProgressDialog("加载中...");
    AppMethodBeat.o(145139);
  }

  /**
   * The flag goes to setCancelable, which controls cancelling with the back key; touch-outside
   * cancelling stays off as set in onCreate.
   */
  public void showProgressDialog(String message, boolean canceledOnTouchOutside) {
    AppMethodBeat.i(145142);
    // Does nothing before onCreate, after onDestroy, or while the activity is finishing.
    if (mProgressDialog != null && !isFinishing()) {
      mProgressDialog.setMessage(message);
      mProgressDialog.setCancelable(canceledOnTouchOutside);
      mProgressDialog.show();
    }
    AppMethodBeat.o(145142);
  }

  public void showProgressDialog(String title) {
    AppMethodBeat.i(145143);
    showProgressDialog(title, true);
    AppMethodBeat.o(145143);
  }
}
