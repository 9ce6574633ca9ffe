/*
 * Blank placeholder page that only inflates dummy_fragment_page.
 */
package com.brinora.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinora.R;

public class DummyFragment extends Fragment {
    /**
     * Callback type for switching to the next page. Nothing in this class calls it.
     */
    interface FirstPageFragmentListener {
        void onSwitchToNextFragment();
    }

    /**
     * Both factories ignore their argument and return a plain new instance.
     */
    public static DummyFragment newInstance(int position) {
        DummyFragment fragment = new DummyFragment();
        return fragment;
    }

    public static DummyFragment newInstance(FirstPageFragmentListener listener) {
        return new DummyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dummy_fragment_page, container, false);

    }
}
