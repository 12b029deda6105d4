/*
 * Stand-in for MPAndroidChart, which no registry here serves: a small working replacement, written
 * from this app's calls, with only the members that the app uses.
 */
package com.github.mikephil.charting.components;

/** The value axis. */
public class YAxis extends AxisBase {
  public enum AxisDependency {
    LEFT, RIGHT
  }
}
