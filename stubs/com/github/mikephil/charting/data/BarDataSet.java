/*
 * Stand-in for MPAndroidChart, which no registry here serves: a small working replacement, written
 * from this app's calls, with only the members that the app uses.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** A list of bars drawn in one colour; the label names it in a legend, which this chart does not draw. */
public class BarDataSet implements IBarDataSet {
  private List<BarEntry> values;
  private int color = Color.CYAN;
  private boolean drawValues = true;

  public BarDataSet(List<BarEntry> values, String label) {
    this.values = values == null ? new ArrayList<>() : values;
  }

  @Override
  public List<BarEntry> getValues() {
    return values;
  }

  public void setValues(List<BarEntry> values) {
    this.values = values == null ? new ArrayList<>() : values;
  }

  /** The entries are read afresh on every draw, so there is nothing to recompute here. */
  public void notifyDataSetChanged() {
  }

  /** Entries here carry no icons, so there is nothing to draw either way. */
  public void setDrawIcons(boolean enabled) {
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  @Override
  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }
}
