/*
 * Resolves a layout resource id to the binding class built for it, after checking that the
 * inflated root carries the matching tag. LAYOUTS and TAGS are parallel arrays, and the index
 * where a layout id is found also picks the case in the switch, so all three must keep the same
 * order. getLayoutId runs the same pairing backwards, from tag to id. Only single-root views are
 * bound; the array form and the id-to-name lookup give null.
 */
package com.zk.teslamonitor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.databinding.ActivityDashboardBindingImpl;
import com.zk.teslamonitor.databinding.FragmentCompassBindingImpl;
import com.zk.teslamonitor.databinding.FragmentGraphBindingImpl;
import com.zk.teslamonitor.databinding.FragmentHelpBindingImpl;
import com.zk.teslamonitor.databinding.FragmentRadarBindingImpl;
import com.zk.teslamonitor.databinding.FragmentSettingBindingImpl;
import com.zk.teslamonitor.databinding.PartialCustomBottomNavBindingImpl;
import com.zk.teslamonitor.databinding.PopupUpgradeBindingImpl;

/**
 * Maps each layout id, and the tag on its root, to the binding class written for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Index i here, TAGS[i] and case i below all name the same layout; inserting an entry shifts
   * every later case.
   */
  private static final int[] LAYOUTS = {
      R.layout.activity_dashboard, R.layout.partial_custom_bottom_nav, R.layout.fragment_radar,
      R.layout.fragment_compass, R.layout.fragment_graph, R.layout.fragment_setting,
      R.layout.fragment_help, R.layout.popup_upgrade};

  private static final String[] TAGS = {
      "layout/activity_dashboard_0", "layout/partial_custom_bottom_nav_0", "layout/fragment_radar_0",
      "layout/fragment_compass_0", "layout/fragment_graph_0", "layout/fragment_setting_0",
      "layout/fragment_help_0", "layout/popup_upgrade_0"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) continue;
      Object tag = view.getTag();
      // Calling equals on the constant means a null tag fails the check instead of throwing a
      // NullPointerException. For fragment_graph, i is 4, so the root must carry
      // "layout/fragment_graph_0" before FragmentGraphBindingImpl is built.
      if (!TAGS[i].equals(tag)) {
        throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
      }
      switch (i) {
        case 0: return new ActivityDashboardBindingImpl(component, view);
        case 1: return new PartialCustomBottomNavBindingImpl(component, view);
        case 2: return new FragmentRadarBindingImpl(component, view);
        case 3: return new FragmentCompassBindingImpl(component, view);
        case 4: return new FragmentGraphBindingImpl(component, view);
        case 5: return new FragmentSettingBindingImpl(component, view);
        case 6: return new FragmentHelpBindingImpl(component, view);
        // The default branch catches index 7, popup_upgrade, the last entry.
        default: return new PopupUpgradeBindingImpl(component, view);
      }
    }
    // Reached only for a layout id that is not in LAYOUTS.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) return LAYOUTS[i];
    }
    // An unknown or null tag gives 0, which no resource id uses.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
