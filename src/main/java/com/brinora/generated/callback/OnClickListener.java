/*
 * Wraps a View.OnClickListener so that one Listener can handle clicks from many views, each told
 * apart by the source id fixed at construction.
 */
package com.brinora.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onClick(View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }


    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

}
