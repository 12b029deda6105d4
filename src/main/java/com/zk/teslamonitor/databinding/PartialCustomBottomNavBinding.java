/*
 * Abstract binding for the bottom navigation layout. It holds five tabs, each a ShadowLayout with
 * an icon and a label, plus an int "selected" value that the subclass turns into colours. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.partial_custom_bottom_nav, which returns the concrete subclass for that layout. The
 * view fields are final and set once in the constructor; only mSelected changes afterwards,
 * through setSelected.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;
import com.zk.teslamonitor.custom.ShadowLayout;

public abstract class PartialCustomBottomNavBinding extends ViewDataBinding {
  /**
   * Tab container. Its icon and label are in the next two fields, and the same triple repeats for
   * graph, help, radar and settings.
   */
  @NonNull
  public final ShadowLayout compass;

  @NonNull
  public final ImageView compassImg;

  @NonNull
  public final TextView compassTxt;

  @NonNull
  public final ShadowLayout graph;

  @NonNull
  public final ImageView graphImg;

  @NonNull
  public final TextView graphTxt;

  @NonNull
  public final ShadowLayout help;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final TextView helpTxt;

  @NonNull
  public final ShadowLayout radar;

  @NonNull
  public final ImageView radarImg;

  @NonNull
  public final TextView radarTxt;

  @NonNull
  public final ShadowLayout settings;

  @NonNull
  public final ImageView settingsImg;

  @NonNull
  public final TextView settingsTxt;

  /**
   * Destination id of the current tab. The subclass compares it with navigation ids such as
   * R.id.radarFragment; the default of zero matches no resource id, so every tab starts out
   * unselected.
   */
  @Bindable
  protected int mSelected;

  /**
   * Stores the views supplied by the subclass. _localFieldCount is passed on to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  protected PartialCustomBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout compass, ImageView compassImg, TextView compassTxt, ShadowLayout graph,
      ImageView graphImg, TextView graphTxt, ShadowLayout help, ImageView helpImg,
      TextView helpTxt, ShadowLayout radar, ImageView radarImg, TextView radarTxt,
      ShadowLayout settings, ImageView settingsImg, TextView settingsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.compassImg = compassImg;
    this.compassTxt = compassTxt;
    this.graph = graph;
    this.graphImg = graphImg;
    this.graphTxt = graphTxt;
    this.help = help;
    this.helpImg = helpImg;
    this.helpTxt = helpTxt;
    this.radar = radar;
    this.radarImg = radarImg;
    this.radarTxt = radarTxt;
    this.settings = settings;
    this.settingsImg = settingsImg;
    this.settingsTxt = settingsTxt;
  }

  /**
   * Implemented by the subclass so that setting the value also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setSelected(int selected);

  /**
   * Returns the stored value as soon as setSelected has run, even before the rebind has updated
   * the colours.
   */
  public int getSelected() {
    return mSelected;
  }

  /**
   * Uses the default binding component. With attachToRoot false the inflated view is not added to
   * root, and root only supplies layout params.
   */
  @NonNull
  public static PartialCustomBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialCustomBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it.
    return ViewDataBinding.<PartialCustomBottomNavBinding>inflateInternal(inflater, R.layout.partial_custom_bottom_nav, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static PartialCustomBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialCustomBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialCustomBottomNavBinding>inflateInternal(inflater, R.layout.partial_custom_bottom_nav, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the layout id selects the concrete
   * binding class.
   */
  public static PartialCustomBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialCustomBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialCustomBottomNavBinding)bind(component, view, R.layout.partial_custom_bottom_nav);
  }
}
