// Stand-in for CornerCutLinearLayout (not served here): a plain LinearLayout; its corner-cut
// attributes are ignored.
package io.devlight.xtreeivi.cornercutlinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CornerCutLinearLayout extends LinearLayout {
    public CornerCutLinearLayout(Context context) { super(context); }

    public CornerCutLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public CornerCutLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
