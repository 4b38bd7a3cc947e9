// Stand-in for material's com.google.android.material.datepicker.CalendarItemStyle (material keeps
// the class and its create package-private): the look of one calendar day or year, read from a
// MaterialCalendarItem style.
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Only holds the values read; the published class also applies them to a TextView through
 * styleItem.
 */
public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel itemShape;

    private CalendarItemStyle(Rect insets, ColorStateList backgroundColor, ColorStateList textColor,
            ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel itemShape) {
        this.insets = insets;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.itemShape = itemShape;
    }

    /** Reads the item style styleRes, whose colours may refer to the context's theme. */
    public static CalendarItemStyle create(Context context, int styleRes) {
        if (styleRes == 0) {
            throw new IllegalArgumentException("No calendar item style (style resource 0)");
        }
        TypedArray a = context.obtainStyledAttributes(styleRes, R.styleable.MaterialCalendarItem);
        Rect insets = new Rect(
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearanceModel itemShape = ShapeAppearanceModel.builder(context,
                a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        a.recycle();
        return new CalendarItemStyle(insets, backgroundColor, textColor, strokeColor, strokeWidth, itemShape);
    }
}
