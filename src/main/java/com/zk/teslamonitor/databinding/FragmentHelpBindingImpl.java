/*
 * Finds the views of the help layout, passes them up to FragmentHelpBinding, and runs the rebind
 * cycle for a layout that has no variables and no binding expressions. A static map from view id
 * to array slot drives ViewDataBinding.mapBindings, which walks the inflated tree once and fills
 * an array. The private constructor then casts each slot to its field type. mDirtyFlags is the
 * only state the rebind methods share: invalidateAll marks it, executeBindings clears it and
 * hasPendingBindings reads it, each under the binding's own monitor.
 */
package com.zk.teslamonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zk.teslamonitor.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    /**
     * Null because the layout pulls in no include layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a fixed slot in the bindings array, and slot 0 is left for the
        // root, so the ids start at 1. For example, R.id.confused_heading maps to 35, and
        // bindings[35] becomes the first view argument, confusedHeading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.video_layout, 2);
        sViewsWithIds.put(R.id.video_img, 3);
        sViewsWithIds.put(R.id.video_txt, 4);
        sViewsWithIds.put(R.id.faq_layout, 5);
        sViewsWithIds.put(R.id.faq_img, 6);
        sViewsWithIds.put(R.id.faq_heading, 7);
        sViewsWithIds.put(R.id.faq1_img, 8);
        sViewsWithIds.put(R.id.faq1_heading, 9);
        sViewsWithIds.put(R.id.faq1_txt, 10);
        sViewsWithIds.put(R.id.faq2_img, 11);
        sViewsWithIds.put(R.id.faq2_heading, 12);
        sViewsWithIds.put(R.id.faq2_txt, 13);
        sViewsWithIds.put(R.id.faq3_img, 14);
        sViewsWithIds.put(R.id.faq3_heading, 15);
        sViewsWithIds.put(R.id.faq3_txt, 16);
        sViewsWithIds.put(R.id.faq4_img, 17);
        sViewsWithIds.put(R.id.faq4_heading, 18);
        sViewsWithIds.put(R.id.faq4_txt, 19);
        sViewsWithIds.put(R.id.faq5_img, 20);
        sViewsWithIds.put(R.id.faq5_heading, 21);
        sViewsWithIds.put(R.id.faq5_txt, 22);
        sViewsWithIds.put(R.id.faq6_img, 23);
        sViewsWithIds.put(R.id.faq6_heading, 24);
        sViewsWithIds.put(R.id.faq6_txt, 25);
        sViewsWithIds.put(R.id.faq7_img, 26);
        sViewsWithIds.put(R.id.faq7_heading, 27);
        sViewsWithIds.put(R.id.faq7_txt, 28);
        sViewsWithIds.put(R.id.faq8_img, 29);
        sViewsWithIds.put(R.id.faq8_heading, 30);
        sViewsWithIds.put(R.id.faq8_txt, 31);
        sViewsWithIds.put(R.id.faq_ending, 32);
        sViewsWithIds.put(R.id.still_confused_layout, 33);
        sViewsWithIds.put(R.id.confused_img, 34);
        sViewsWithIds.put(R.id.confused_heading, 35);
        sViewsWithIds.put(R.id.contact_us_btn, 36);
        sViewsWithIds.put(R.id.guideline_start, 37);
        sViewsWithIds.put(R.id.guideline_end, 38);
    }
    /**
     * The root ScrollView. It has no entry in sViewsWithIds and is reached only through slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length, slots 0 through 38. The highest slot in the map is 38, for
        // guideline_end. An id added with a higher slot also needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's alphabetical order, so the slot numbers jump
     * around. For example, faq1Heading takes slot 9 and faq1Img takes slot 8. The 0 passed as the
     * local field count means no observable fields are tracked.
     */
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (com.zk.teslamonitor.custom.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on the root view, so the binding can be recovered from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, because field initializers
        // execute after super returns. invalidateAll replaces its all-ones value with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * A single bit is enough because there are no variables to track separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released and schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags.
     */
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
     * Stores nothing and reports true for any variable id and any value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags is all a rebind does. Afterwards
     * hasPendingBindings returns false until the next invalidateAll.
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
