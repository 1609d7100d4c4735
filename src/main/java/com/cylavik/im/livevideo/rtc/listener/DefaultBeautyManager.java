/*
 * Inert TXBeautyManager: every method ignores its arguments. The void setters return at once and
 * the int setters report 0. Nothing is stored, so repeated calls, or calls in any order, leave no
 * state behind.
 */
package com.cylavik.im.livevideo.rtc.listener;

import android.graphics.Bitmap;

import com.tencent.liteav.beauty.TXBeautyManager;

public class DefaultBeautyManager implements TXBeautyManager {
  /**
   * The five basic controls below accept any value, including out-of-range ones, and do nothing.
   */
  @Override
  public void setBeautyStyle(int beautyStyle) {

  }

  @Override
  public void setWhitenessLevel(float whitenessLevel) {

  }

  @Override
  public void setBeautyLevel(float beautyLevel) {

  }

  @Override
  public void setRuddyLevel(float ruddyLevel) {

  }

  @Override
  public void enableSharpnessEnhancement(boolean enable) {

  }


  /**
   * The filter and motion setters also ignore their input, so a null bitmap or path is simply
   * discarded.
   */
  @Override
  public void setFilter(Bitmap image){

  }
  @Override
  public void setFilterStrength(float strength){

  }
  @Override
  public void setMotionTmpl(String motionPath){

  }
  @Override
  public void setMotionMute(boolean motionMute){

  }
  /**
   * Returns 0 for any file, including null, without checking that the file exists.
   */
  @Override
  public int setGreenScreenFile(String file){
    return 0;
  }

  /**
   * Each setter from here down returns 0 whatever ratio it gets. Callers checking the int result
   * cannot tell these calls from a real call that returned 0.
   */
  @Override
  public int setFaceBeautyLevel(float beautyLevel) {
    return 0;
  }

  @Override
  public int setFaceSlimLevel(float ratio) {
    return 0;
  }

  @Override
  public int setFaceShortLevel(float ratio) {
    return 0;
  }

  @Override
  public int setFaceVLevel(float ratio) {
    return 0;
  }

  @Override
  public int setFaceNarrowLevel(float ratio) {
    return 0;
  }

  @Override
  public int setEyeScaleLevel(float ratio) {
    return 0;
  }

  @Override
  public int setChinLevel(float ratio) {
    return 0;
  }

  @Override
  public int setForeheadLevel(float ratio) {
    return 0;
  }

  @Override
  public int setEyeDistanceLevel(float ratio) {
    return 0;
  }

  @Override
  public int setEyeAngleLevel(float ratio) {
    return 0;
  }

  @Override
  public int setMouthShapeLevel(float ratio) {
    return 0;
  }

  @Override
  public int setNoseWingLevel(float ratio) {
    return 0;
  }

  @Override
  public int setNosePositionLevel(float ratio) {
    return 0;
  }

  @Override
  public int setLipsThicknessLevel(float ratio) {
    return 0;
  }

  @Override
  public int setEyeLightenLevel(float ratio) {
    return 0;
  }

  @Override
  public int setToothWhitenLevel(float ratio) {
    return 0;
  }

  @Override
  public int setWrinkleRemoveLevel(float ratio) {
    return 0;
  }

  @Override
  public int setPounchRemoveLevel(float ratio) {
    return 0;
  }

  @Override
  public int setSmileLinesRemoveLevel(float ratio) {
    return 0;
  }

  /**
   * The last of the int setters; like the rest, it returns 0 and leaves nothing to undo.
   */
  @Override
  public int setNoseSlimLevel(float ratio) {
    return 0;
  }
}
