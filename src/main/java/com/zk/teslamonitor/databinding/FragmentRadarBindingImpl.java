/*
 * Locates the radar screen's views and passes them up to FragmentRadarBinding, then runs the
 * rebind cycle for a layout with no variables or expressions. ViewDataBinding.mapBindings uses the
 * static id-to-slot map to fill an array in one pass over the tree, and the private constructor
 * casts each slot to its field type. mDirtyFlags ties the rebind methods together: it is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the
 * binding's monitor.
 */
package com.zk.teslamonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;

public class FragmentRadarBindingImpl extends FragmentRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include layouts are bound, so this stays null.
        sIncludes = null;
        // Slot 0 is reserved for the root. For example, R.id.emf_view maps to 4, and bindings[4]
        // becomes the first view argument, emfView. The ConstraintLayout temp takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp, 1);
        sViewsWithIds.put(R.id.shadow_view_1, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.emf_view, 4);
        sViewsWithIds.put(R.id.sensitivity_view, 5);
        sViewsWithIds.put(R.id.sensitivity_txt, 6);
        sViewsWithIds.put(R.id.sensitivity_slider, 7);
        sViewsWithIds.put(R.id.sensitivity2_view, 8);
        sViewsWithIds.put(R.id.sensitivity2_txt, 9);
        sViewsWithIds.put(R.id.sensitivity2_slider, 10);
        sViewsWithIds.put(R.id.sensor_view, 11);
        sViewsWithIds.put(R.id.sensor_txt, 12);
        sViewsWithIds.put(R.id.sensor_radio, 13);
        sViewsWithIds.put(R.id.guideline_start, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15, where 15 is the highest slot in the map, guideline_end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's alphabetical parameters.
        // sensitivity2Slider comes from slot 10, ahead of sensitivitySlider from slot 7.
        super(bindingComponent, root, 0
            , (com.zk.teslamonitor.custom.EmfView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[11]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the root's marker tag. setRootTag then stores this binding on the root so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags, which was set after super
        // returned, with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variables and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only resets the flags, and hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
