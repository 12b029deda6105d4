/*
 * Exposes every view with an id in the fragment_help layout as a public final field, so screen
 * code reaches the video, FAQ and contact sections without looking views up by id. The static
 * inflate overloads fill in the default binding component when none is given and pass
 * R.layout.fragment_help to ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that was already inflated from that layout. The class is abstract: a concrete subclass finds the
 * views and hands them to the protected constructor, which only stores them, so every field is set
 * once inflate or bind returns.
 */
package com.zk.teslamonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;
import com.zk.teslamonitor.custom.ShadowLayout;

/**
 * Callers hold this abstract type. The view lookup lives in the subclass, and this class only
 * declares the fields and the static entry points.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView confusedHeading;

  @NonNull
  public final ImageView confusedImg;

  @NonNull
  public final Button contactUsBtn;

  /**
   * The faq1 through faq8 groups each repeat a heading, image and text trio. A further entry needs
   * a new field trio, new constructor parameters and a matching slot in the subclass.
   */
  @NonNull
  public final TextView faq1Heading;

  @NonNull
  public final ImageView faq1Img;

  @NonNull
  public final TextView faq1Txt;

  @NonNull
  public final TextView faq2Heading;

  @NonNull
  public final ImageView faq2Img;

  @NonNull
  public final TextView faq2Txt;

  @NonNull
  public final TextView faq3Heading;

  @NonNull
  public final ImageView faq3Img;

  @NonNull
  public final TextView faq3Txt;

  @NonNull
  public final TextView faq4Heading;

  @NonNull
  public final ImageView faq4Img;

  @NonNull
  public final TextView faq4Txt;

  @NonNull
  public final TextView faq5Heading;

  @NonNull
  public final ImageView faq5Img;

  @NonNull
  public final TextView faq5Txt;

  @NonNull
  public final TextView faq6Heading;

  @NonNull
  public final ImageView faq6Img;

  @NonNull
  public final TextView faq6Txt;

  @NonNull
  public final TextView faq7Heading;

  @NonNull
  public final ImageView faq7Img;

  @NonNull
  public final TextView faq7Txt;

  @NonNull
  public final TextView faq8Heading;

  @NonNull
  public final ImageView faq8Img;

  @NonNull
  public final TextView faq8Txt;

  @NonNull
  public final TextView faqEnding;

  @NonNull
  public final TextView faqHeading;

  @NonNull
  public final ImageView faqImg;

  /**
   * The faqLayout, videoLayout and stillConfusedLayout fields are the three ShadowLayout
   * containers referenced by this binding.
   */
  @NonNull
  public final ShadowLayout faqLayout;

  /**
   * These are ConstraintLayout guidelines. They draw nothing and only give other views a position
   * to anchor to.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ShadowLayout stillConfusedLayout;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ShadowLayout videoLayout;

  @NonNull
  public final TextView videoTxt;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. Many share the TextView or ImageView type, so a subclass that passes two views in
   * swapped slots still compiles. _localFieldCount goes to ViewDataBinding, which uses it to size
   * its tracking of observable fields.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confusedHeading, ImageView confusedImg, Button contactUsBtn, TextView faq1Heading,
      ImageView faq1Img, TextView faq1Txt, TextView faq2Heading, ImageView faq2Img,
      TextView faq2Txt, TextView faq3Heading, ImageView faq3Img, TextView faq3Txt,
      TextView faq4Heading, ImageView faq4Img, TextView faq4Txt, TextView faq5Heading,
      ImageView faq5Img, TextView faq5Txt, TextView faq6Heading, ImageView faq6Img,
      TextView faq6Txt, TextView faq7Heading, ImageView faq7Img, TextView faq7Txt,
      TextView faq8Heading, ImageView faq8Img, TextView faq8Txt, TextView faqEnding,
      TextView faqHeading, ImageView faqImg, ShadowLayout faqLayout, Guideline guidelineEnd,
      Guideline guidelineStart, TextView heading, ShadowLayout stillConfusedLayout,
      ImageView videoImg, ShadowLayout videoLayout, TextView videoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confusedHeading = confusedHeading;
    this.confusedImg = confusedImg;
    this.contactUsBtn = contactUsBtn;
    this.faq1Heading = faq1Heading;
    this.faq1Img = faq1Img;
    this.faq1Txt = faq1Txt;
    this.faq2Heading = faq2Heading;
    this.faq2Img = faq2Img;
    this.faq2Txt = faq2Txt;
    this.faq3Heading = faq3Heading;
    this.faq3Img = faq3Img;
    this.faq3Txt = faq3Txt;
    this.faq4Heading = faq4Heading;
    this.faq4Img = faq4Img;
    this.faq4Txt = faq4Txt;
    this.faq5Heading = faq5Heading;
    this.faq5Img = faq5Img;
    this.faq5Txt = faq5Txt;
    this.faq6Heading = faq6Heading;
    this.faq6Img = faq6Img;
    this.faq6Txt = faq6Txt;
    this.faq7Heading = faq7Heading;
    this.faq7Img = faq7Img;
    this.faq7Txt = faq7Txt;
    this.faq8Heading = faq8Heading;
    this.faq8Img = faq8Img;
    this.faq8Txt = faq8Txt;
    this.faqEnding = faqEnding;
    this.faqHeading = faqHeading;
    this.faqImg = faqImg;
    this.faqLayout = faqLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
    this.stillConfusedLayout = stillConfusedLayout;
    this.videoImg = videoImg;
    this.videoLayout = videoLayout;
    this.videoTxt = videoTxt;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters and may be null. The component comes from
   * DataBindingUtil.getDefaultComponent, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets the caller pick the binding component. The layout id is fixed, so the view
   * tree always comes from fragment_help.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a fragment_help inflation, because the layout
   * id passed along is fixed.
   */
  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout yields a FragmentHelpBinding.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
