/*
 * Abstract binding for the upgrade popup layout, holding its button and text view. Every static
 * inflate and bind method goes through ViewDataBinding with R.layout.popup_upgrade, which builds
 * the matching concrete binding.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;

public abstract class PopupUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final TextView upgradeTxt;

  /**
   * Stores the two views supplied by the subclass. _localFieldCount is passed on to
   * ViewDataBinding, and the subclass passes 0 because the layout has no observables.
   */
  protected PopupUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button upgradeBtn, TextView upgradeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeBtn = upgradeBtn;
    this.upgradeTxt = upgradeTxt;
  }

  /**
   * With attachToRoot false the popup view is returned unattached, and root only supplies layout
   * params.
   */
  @NonNull
  public static PopupUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupUpgradeBinding>inflateInternal(inflater, R.layout.popup_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<PopupUpgradeBinding>inflateInternal(inflater, R.layout.popup_upgrade, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static PopupUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupUpgradeBinding)bind(component, view, R.layout.popup_upgrade);
  }
}
