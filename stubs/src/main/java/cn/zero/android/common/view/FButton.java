// Stand-in for FButton of the in-house cn.zero.android.common library (not served by any registry):
// a Button whose fill colour can be set in code.
package cn.zero.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class FButton extends Button {

    public FButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Recolours a shape background in place (keeping its corners); any other background becomes the plain colour. */
    public void setButtonColor(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            setBackgroundColor(color);
        }
    }
}
