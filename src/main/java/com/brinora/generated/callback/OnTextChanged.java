/*
 * Forwards data binding on-text-changed events, along with the text and its three position
 * arguments, to one Listener, tagged with the source id given at construction.
 */
package com.brinora.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    /**
     * Set once, so each instance always reports the same source for every change.
     */
    final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        this.mListener._internalCallbackOnTextChanged(this.mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }


    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }

}
