package com.brinora.generated.callback;

import android.text.Editable;

import androidx.databinding.a.b_2;

/**
 * Forwards each afterTextChanged to the listener with a fixed source id, so one listener can serve
 * several fields.
 */
public final class AfterTextChanged implements b_2.a_2 {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void afterTextChanged(Editable editable) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId, editable);
    }


    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0);
    }

}
