// Stand-in for Material's ChipDrawable (its internals are not used): a shape drawable whose
// outline is its shape.
package com.google.android.material.chip;

import android.graphics.drawable.GradientDrawable;

public class ChipDrawable extends GradientDrawable {
}
