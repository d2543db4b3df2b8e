/*
 * Static helpers that read color lists, dimensions, drawables and text appearances out of styled
 * attribute arrays. They prefer an AppCompatResources lookup of a referenced resource id, and fall
 * back to the array's own getters when no id is present or the lookup yields null. The two
 * getColorStateList overloads run the same steps, one for a TypedArray and one for a
 * TintTypedArray. No state is kept between calls, and the two font-scale checks only read the
 * context's configuration.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.TextAppearance;

public class MaterialResources {
	/**
	 * Order of preference: the resource id resolved through AppCompatResources, then a plain color on old
	 * platforms, then the array's own ColorStateList, which may be null.
	 */
	public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
		if (attributes.hasValue(index)) {
			int resourceId = attributes.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
				if (value != null) {
					return value;
				}
			}
		}
		// older platforms: fall back to a plain color value
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			// -1 is the "no color" sentinel, so an opaque white value, whose int form is also -1,
			// skips this branch and goes on to getColorStateList.
			int color = attributes.getColor(index, -1);
			if (color != -1) {
				return ColorStateList.valueOf(color);
			}
		}
		return attributes.getColorStateList(index);
	}

	/**
	 * Same three steps as the TypedArray overload, applied to AppCompat's TintTypedArray wrapper.
	 */
	public static ColorStateList getColorStateList(Context context, TintTypedArray attributes, int index) {
		if (attributes.hasValue(index)) {
			int resourceId = attributes.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
				if (value != null) {
					return value;
				}
			}
		}
		// older platforms: fall back to a plain color value
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			int color = attributes.getColor(index, -1);
			if (color != -1) {
				return ColorStateList.valueOf(color);
			}
		}
		return attributes.getColorStateList(index);
	}

	public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
		TypedValue typedValue = new TypedValue();
		// a theme attribute reference is resolved against the context's theme
		if (attributes.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
			// The referenced attribute id is read as index 0 of a one-element array, and that
			// array is recycled before the value is returned.
			TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
			int obtainedValue = a.getDimensionPixelSize(0, defaultValue);
			a.recycle();
			return obtainedValue;
		}
		return attributes.getDimensionPixelSize(index, defaultValue);
	}

	public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
		if (attributes.hasValue(index)) {
			int resourceId = attributes.getResourceId(index, 0);
			if (resourceId != 0) {
				Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
				if (drawable != null) {
					return drawable;
				}
			}
		}
		return attributes.getDrawable(index);
	}

	/**
	 * Example: with index 5 unset and fallbackIndex 2 this returns 2; whether the fallback index
	 * holds a value is not checked.
	 */
	static int getValueIndex(TypedArray attributes, int index, int fallbackIndex) {
		return attributes.hasValue(index) ? index : fallbackIndex;
	}

	/**
	 * Returns null when the index is unset or holds no resource id, so callers must handle a
	 * missing appearance.
	 */
	public static TextAppearance getTextAppearance(Context context, TypedArray attributes, int index) {
		if (attributes.hasValue(index)) {
			int resourceId = attributes.getResourceId(index, 0);
			if (resourceId != 0) {
				return new TextAppearance(context, resourceId);
			}
		}
		return null;
	}

	public static boolean isLargeFontScale(Context context) {
		// A scale of exactly 1.3 counts as large, and any scale at or above 2.0 is both large and
		// extra large.
		return context.getResources().getConfiguration().fontScale >= 1.3f;
	}

	public static boolean isExtraLargeFontScale(Context context) {
		return context.getResources().getConfiguration().fontScale >= 2.0f;
	}
}
