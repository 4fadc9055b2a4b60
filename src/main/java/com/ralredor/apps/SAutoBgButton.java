/*
 * A Button that wraps any drawable given to setBackgroundDrawable in a stateful one-layer
 * LayerDrawable. It tints the background when pressed, fades it when disabled and draws it
 * unchanged otherwise.
 */
package com.ralredor.apps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class SAutoBgButton extends Button {

    public SAutoBgButton(Context context) {
        super(context);
    }

    public SAutoBgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoBgButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        // A new wrapper is built on every call, so the press and disable effects come from the
        // wrapper rather than from d.
        super.setBackgroundDrawable(new SAutoBgButtonBackgroundDrawable(d));
    }

    protected class SAutoBgButtonBackgroundDrawable extends LayerDrawable {
        /**
         * The filter multiplies each RGB channel by 0xCC/255 (about 0.8) and adds 1 to blue, so
         * white 255,255,255 draws as 204,204,205.
         */
        protected ColorFilter _pressedFilter = new LightingColorFilter(Color.LTGRAY, 1);
        /**
         * Here 100 out of 255 gives about 39% opacity.
         */
        protected int _disabledAlpha = 100;

        public SAutoBgButtonBackgroundDrawable(Drawable d) {
            super(new Drawable[]{d});
        }

        @Override
        protected boolean onStateChange(int[] states) {
            boolean enabled = false;
            boolean pressed = false;

            for (int state : states) {
                if (state == android.R.attr.state_enabled)
                    enabled = true;
                else if (state == android.R.attr.state_pressed)
                    pressed = true;
            }

            // mutate keeps the filter and alpha changes from spreading to other drawables that
            // share the same constant state.
            mutate();
            // The checks run in order: a press while enabled tints, disabled always fades, and the
            // final branch clears any earlier tint.
            if (enabled && pressed) {
                setColorFilter(_pressedFilter);
                setAlpha(255);
            } else if (!enabled) {
                setColorFilter(null);
                setAlpha(_disabledAlpha);
            } else {
                setColorFilter(null);
                setAlpha(255);
            }

            invalidateSelf();

            return super.onStateChange(states);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }
}
