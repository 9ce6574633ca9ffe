/*
 * Keeps a horizontally scrolling list resting with a card flush against the start or end padding.
 * When scrolling settles, the snap helper base asks findSnapView for the card to align, then
 * calculateDistanceToFinalSnap for how far to move it. findSnapView also passes the chosen adapter
 * position to the listener. One horizontal OrientationHelper is built on first use and reused for
 * all measuring.
 */
package com.brinora.utils;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal strip so that a card rests against its start (or end) edge, and tells the
 * listener which card it snapped to.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }

    private final int gravity;
    private final SnapListener listener;
    private OrientationHelper horizontal;

    public GravitySnapHelper(int gravity, boolean snapLastItem, SnapListener listener) {
        this.gravity = gravity;
        this.listener = listener;
    }

    /** A strip rebound with a new helper lets go of the one it had. */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // The base helper throws if the list already has a fling listener, such as one left by an
        // earlier snap helper, so clearing it first lets a list be rebound.
        if (recyclerView != null) {
            recyclerView.setOnFlingListener(null);
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View target) {
        int[] distance = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            // Only x is set and y stays 0. With START, a card whose start is at 120 px against 16
            // px of padding gives 104, which moves it left until it touches the padding; otherwise
            // the end edges are compared, so a card ending short of the end padding gives a
            // negative move.
            distance[0] = gravity == Gravity.START ? helper.getDecoratedStart(target) - helper.getStartAfterPadding()
                    : helper.getDecoratedEnd(target) - helper.getEndAfterPadding();
        }
        return distance;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = gravity == Gravity.START ? linear.findFirstVisibleItemPosition() : linear.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // The listener is told on every call, so it may hear the same position more than once.
        if (listener != null) {
            listener.onSnap(first);
        }
        return linear.findViewByPosition(first);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (horizontal == null) {
            horizontal = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontal;
    }
}
