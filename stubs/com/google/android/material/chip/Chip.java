// Stand-in for Material's Chip (its internals are not used): a CheckBox holding its background
// drawable.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    public ChipDrawable chipDrawable;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
