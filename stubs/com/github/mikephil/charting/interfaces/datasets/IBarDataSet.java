/*
 * Stand-in for MPAndroidChart, which no registry here serves: a small working replacement, written
 * from this app's calls, with only the members that the app uses.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** A data set that a bar chart can draw: its entries and their colour. */
public interface IBarDataSet {
  List<BarEntry> getValues();

  int getColor();

  boolean isDrawValuesEnabled();
}
