/*
 * Adapts the data binding after-text-changed callback by forwarding each edit, with its fixed
 * source id, to a single Listener that can serve many fields.
 */
package com.brinora.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    /**
     * The receiver uses this id to tell which bound field changed.
     */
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
