/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.SkipDesigns;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** The skip design: a skip button that calls the listener set on it. */
public class Skip12DesignActivity {
    private SkipListener.OnSkipListener onSkipListener;

    public View SkipDesignInit(Context context) {
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            if (onSkipListener != null) onSkipListener.onClick();
        });
        return skip;
    }

    public void setOnSkipClickListener(SkipListener.OnSkipListener onSkipListener) {
        this.onSkipListener = onSkipListener;
    }
}
