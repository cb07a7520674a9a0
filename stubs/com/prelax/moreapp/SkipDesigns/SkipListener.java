/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.SkipDesigns;

public interface SkipListener {
    interface OnSkipListener {
        void onClick();
    }
}
