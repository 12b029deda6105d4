/*
 * Concrete binding for the settings screen layout. It finds 32 views in an inflated tree and
 * passes them to the FragmentSettingBinding constructor, with a ScrollView at slot 0 as the root.
 * The layout declares no variables, so a single dirty bit tracks only the initial bind, and
 * executeBindings just clears it. Construction maps the views, tags the root, then calls
 * invalidateAll, so hasPendingBindings reports true until the first rebind runs.
 */
package com.zk.teslamonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * There are no included layouts, so mapBindings receives null and handles no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 31
     * are assigned here, so the casts in the private constructor must use these same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.shadow_view_1, 2);
        sViewsWithIds.put(R.id.theme_img, 3);
        sViewsWithIds.put(R.id.theme_heading, 4);
        sViewsWithIds.put(R.id.theme_01_txt, 5);
        sViewsWithIds.put(R.id.theme_01_switch, 6);
        sViewsWithIds.put(R.id.theme_02_txt, 7);
        sViewsWithIds.put(R.id.theme_02_switch, 8);
        sViewsWithIds.put(R.id.buy_pro, 9);
        sViewsWithIds.put(R.id.notification_layout, 10);
        sViewsWithIds.put(R.id.notification_img, 11);
        sViewsWithIds.put(R.id.notification_heading, 12);
        sViewsWithIds.put(R.id.notification_txt, 13);
        sViewsWithIds.put(R.id.notification_switch, 14);
        sViewsWithIds.put(R.id.notification2_txt, 15);
        sViewsWithIds.put(R.id.notification2_switch, 16);
        sViewsWithIds.put(R.id.found_error_layout, 17);
        sViewsWithIds.put(R.id.found_error_img, 18);
        sViewsWithIds.put(R.id.found_error_heading, 19);
        sViewsWithIds.put(R.id.report_btn, 20);
        sViewsWithIds.put(R.id.about_layout, 21);
        sViewsWithIds.put(R.id.about_img, 22);
        sViewsWithIds.put(R.id.about_heading, 23);
        sViewsWithIds.put(R.id.about_app, 24);
        sViewsWithIds.put(R.id.about_us_layout, 25);
        sViewsWithIds.put(R.id.about_us_img, 26);
        sViewsWithIds.put(R.id.about_us_heading, 27);
        sViewsWithIds.put(R.id.apple_app, 28);
        sViewsWithIds.put(R.id.google_app, 29);
        // The two guidelines take the last slots, 30 and 31, so the array needs 32 entries: the
        // highest slot plus one.
        sViewsWithIds.put(R.id.guideline_start, 30);
        sViewsWithIds.put(R.id.guideline_end, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Public entry point for inflate and bind. mapBindings walks the tree under root and fills a
     * 32-element array, one entry for each slot listed above plus the root at slot 0.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type and passes them in the order the superclass
     * constructor expects, which is not slot order: the first argument is slot 24 and the second
     * is slot 23. A view whose type does not match its cast throws ClassCastException here. The 0
     * means no observable fields are tracked.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The root ScrollView is slot 0. Its tag is cleared, and setRootTag then attaches this
        // binding to the root so that later bind calls on the same view can find it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a rebind, so a new binding starts with pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because 0x1 is the only bit this layout uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for their
        // writes, so each check sees a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables. The value is ignored and true is returned whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 no observable fields are registered, so no change
     * notifications come through here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flags is the whole bind and makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
