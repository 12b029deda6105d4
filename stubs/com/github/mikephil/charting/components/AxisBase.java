/*
 * Stand-in for MPAndroidChart, which no registry here serves: a small working replacement, written
 * from this app's calls, with only the members that the app uses.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** An axis of the chart; its labels are drawn in textColor. */
public class AxisBase {
  private int textColor = Color.BLACK;

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int color) {
    textColor = color;
  }
}
