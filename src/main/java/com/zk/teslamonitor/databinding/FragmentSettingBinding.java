/*
 * Exposes every view with an id in the fragment_setting layout as a public final field. These
 * include notification, theme, about, about-us and found-error groups, four MaterialButtons and
 * four SwitchCompat toggles. The static overloads inflate R.layout.fragment_setting or bind a view
 * already inflated from it, and use DataBindingUtil's default component when none is passed. The
 * class is abstract: a subclass finds the views and passes them to the protected constructor,
 * which only stores them, so every field is set once inflate or bind returns.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zk.teslamonitor.R;
import com.zk.teslamonitor.custom.ShadowLayout;

/**
 * Screen code reads these fields directly. Listeners and state for the switches and buttons are
 * set on the fields by whoever holds the binding.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutApp;

  @NonNull
  public final TextView aboutHeading;

  @NonNull
  public final ImageView aboutImg;

  /**
   * aboutLayout, aboutUsLayout, foundErrorLayout, notificationLayout and shadowView1 are the five
   * ShadowLayout fields.
   */
  @NonNull
  public final ShadowLayout aboutLayout;

  @NonNull
  public final TextView aboutUsHeading;

  @NonNull
  public final ImageView aboutUsImg;

  @NonNull
  public final ShadowLayout aboutUsLayout;

  /**
   * The four MaterialButton fields are appleApp, buyPro, googleApp and reportBtn.
   */
  @NonNull
  public final MaterialButton appleApp;

  @NonNull
  public final MaterialButton buyPro;

  @NonNull
  public final TextView foundErrorHeading;

  @NonNull
  public final ImageView foundErrorImg;

  @NonNull
  public final ShadowLayout foundErrorLayout;

  @NonNull
  public final MaterialButton googleApp;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView heading;

  /**
   * The two notification switches each pair with a text field under notificationHeading and
   * notificationImg.
   */
  @NonNull
  public final SwitchCompat notification2Switch;

  @NonNull
  public final TextView notification2Txt;

  @NonNull
  public final TextView notificationHeading;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final ShadowLayout notificationLayout;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView notificationTxt;

  @NonNull
  public final MaterialButton reportBtn;

  @NonNull
  public final ShadowLayout shadowView1;

  /**
   * theme01 and theme02 each pair a switch with a text under themeHeading and themeImg. This
   * binding has no ShadowLayout field for the theme group, unlike the notification group.
   */
  @NonNull
  public final SwitchCompat theme01Switch;

  @NonNull
  public final TextView theme01Txt;

  @NonNull
  public final SwitchCompat theme02Switch;

  @NonNull
  public final TextView theme02Txt;

  @NonNull
  public final TextView themeHeading;

  @NonNull
  public final ImageView themeImg;

  /**
   * Parameters follow the alphabetical order of the 31 view fields. The four SwitchCompat
   * parameters share a type, as do the four MaterialButton parameters, so a subclass that swaps
   * two of them still compiles. _localFieldCount sizes ViewDataBinding's tracking of observable
   * fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutApp, TextView aboutHeading, ImageView aboutImg, ShadowLayout aboutLayout,
      TextView aboutUsHeading, ImageView aboutUsImg, ShadowLayout aboutUsLayout,
      MaterialButton appleApp, MaterialButton buyPro, TextView foundErrorHeading,
      ImageView foundErrorImg, ShadowLayout foundErrorLayout, MaterialButton googleApp,
      Guideline guidelineEnd, Guideline guidelineStart, TextView heading,
      SwitchCompat notification2Switch, TextView notification2Txt, TextView notificationHeading,
      ImageView notificationImg, ShadowLayout notificationLayout, SwitchCompat notificationSwitch,
      TextView notificationTxt, MaterialButton reportBtn, ShadowLayout shadowView1,
      SwitchCompat theme01Switch, TextView theme01Txt, SwitchCompat theme02Switch,
      TextView theme02Txt, TextView themeHeading, ImageView themeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.aboutHeading = aboutHeading;
    this.aboutImg = aboutImg;
    this.aboutLayout = aboutLayout;
    this.aboutUsHeading = aboutUsHeading;
    this.aboutUsImg = aboutUsImg;
    this.aboutUsLayout = aboutUsLayout;
    this.appleApp = appleApp;
    this.buyPro = buyPro;
    this.foundErrorHeading = foundErrorHeading;
    this.foundErrorImg = foundErrorImg;
    this.foundErrorLayout = foundErrorLayout;
    this.googleApp = googleApp;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
    this.notification2Switch = notification2Switch;
    this.notification2Txt = notification2Txt;
    this.notificationHeading = notificationHeading;
    this.notificationImg = notificationImg;
    this.notificationLayout = notificationLayout;
    this.notificationSwitch = notificationSwitch;
    this.notificationTxt = notificationTxt;
    this.reportBtn = reportBtn;
    this.shadowView1 = shadowView1;
    this.theme01Switch = theme01Switch;
    this.theme01Txt = theme01Txt;
    this.theme02Switch = theme02Switch;
    this.theme02Txt = theme02Txt;
    this.themeHeading = themeHeading;
    this.themeImg = themeImg;
  }

  /**
   * With attachToRoot true, the view is added to root. Otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component. The layout id stays fixed to fragment_setting.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the returned root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_setting inflation, because the layout id
   * passed on is fixed.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout yields a FragmentSettingBinding.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
