/*
 * A RecyclerView that can stop flings at one chosen snap position, and optionally at position 0 as
 * a top snap, by smooth-scrolling there instead of flinging past it. Snapping only works when the
 * layout manager implements Snappable; otherwise flings are plain. mSnapped and mTopSnapped are
 * set by programmatic scrolls through updateSnap and by scroll-idle handling, and each change is
 * reported to the SnapListener as a snap, an unsnap or a bypass. setSnapPosition must be called
 * first, because it installs the listener that records drag starts.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SnapRecyclerView extends RecyclerView {

    public static final int NO_SNAP = -1;
    /**
     * The last scroll state seen, kept so that a change from dragging straight to idle can be told
     * apart from a fling ending.
     */
    public int mScrollState;
    public RecyclerView.OnScrollListener mScrollListener;
    /**
     * The Snappable position when the latest drag began. onScrollIdle and the bypass check in
     * updateListener compare against it.
     */
    public int mFromPosition;
    private SnapListener mListener;
    private int mSnapPosition = NO_SNAP;
    private int mTopSnapPosition = NO_SNAP;
    private boolean mSnapped;
    private boolean mTopSnapped;

    public SnapRecyclerView(Context context) {
        super(context);
    }

    public SnapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The temporary listener handles the end of this fling and removes itself on the first idle.
     * mScrollListener skips that idle because the state before it is settling, not dragging. If no
     * fling starts, the temporary listener is removed at once so that a later idle does not
     * trigger it.
     */
    private boolean doFling(int velocityX, int velocityY, final Snappable snappable) {
        OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    removeOnScrollListener(this);
                    onScrollIdle(snappable);
                }
            }
        };
        addOnScrollListener(onScrollListener);
        boolean fling = super.fling(velocityX, velocityY);
        if(!fling) {
            removeOnScrollListener(onScrollListener);
        }
        return fling;
    }

    /**
     * Only velocityY is checked. Example: snap 3, top 0, resting at 5 and flinging back to land at
     * 1. Nothing is snapped, the first two checks fail, and 5 >= 3 with 1 < 3, so the list scrolls
     * to 3.
     */
    private boolean flingWithTopSnap(int velocityX, int velocityY, Snappable snappable) {
        if ((!mSnapped && mTopSnapped) || velocityY <= 0) {
            // A backward fling while held at the snap position, or while at the top, goes to the
            // top position.
            if ((mSnapped && mSnapPosition > 0 && velocityY < 0) || (mTopSnapped && velocityY < 0)) {
                smoothScrollToPosition(mTopSnapPosition);
                return true;
            }
            // A forward fling from the top stops at the snap position first.
            if (mTopSnapped && velocityY > 0) {
                smoothScrollToPosition(mSnapPosition);
                return true;
            }
            int toPos = snappable.getPositionForVelocity(velocityX, velocityY);
            if (snappable.getPosition() >= mSnapPosition && toPos < mSnapPosition) {
                smoothScrollToPosition(mSnapPosition);
                return true;
            }
            return doFling(velocityX, velocityY, snappable);
        }
        return doFling(velocityX, velocityY, snappable);
    }

    /**
     * If the list came to rest on the snap position from elsewhere, or on the item just before it,
     * it finishes aligning with a smooth scroll. Through updateSnap, that scroll sets the flags
     * and notifies the listener.
     */
    private void onScrollIdle(Snappable snappable) {
        int postion = snappable.getPosition();
        if ((postion == mSnapPosition && mFromPosition != mSnapPosition) || postion == mSnapPosition - 1) {
            smoothScrollToPosition(mSnapPosition);
            return;
        }
        boolean wasSnapped = mSnapped;
        boolean wasTopSnapped = mTopSnapped;
        mSnapped = false;
        // Resting anywhere else counts as not snapped, except at the top position. checkHistory is
        // true, so a drag across the snap position is reported as a bypass.
        mTopSnapped = postion == mTopSnapPosition;
        updateListener(wasSnapped, wasTopSnapped, postion, true);

    }

    private void setupScrollListener() {
        // The current state is recorded first so that the first change is compared against a real
        // value.
        mScrollState = getScrollState();
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int oldState = mScrollState;
                mScrollState = newState;

                LayoutManager layoutManager = getLayoutManager();
                if (!(layoutManager instanceof Snappable)) {
                    return;
                }
                Snappable snappable = (Snappable) layoutManager;
                // Only a drag followed directly by idle reaches onScrollIdle here; flings are
                // handled by doFling's own listener.
                if (newState == SCROLL_STATE_DRAGGING) {
                    mFromPosition = snappable.getPosition();
                } else if (newState == SCROLL_STATE_IDLE && oldState == SCROLL_STATE_DRAGGING) {
                    onScrollIdle(snappable);
                }
            }
        };
        addOnScrollListener(mScrollListener);
    }

    /**
     * At most one callback fires per call, in this order: gaining a snap, leaving the snap
     * position, leaving the top, then a bypass. Example of a bypass: a drag from 1 that rests at 6
     * with snap 3 reports onBypassSnap(3, 6).
     */
    private void updateListener(boolean wasSnapped, boolean wasTopSnapped, int postition, boolean checkHistory) {
        if (mListener == null) {
            return;
        }
        if ((mSnapped && !wasSnapped) || (mTopSnapped && !wasTopSnapped)) {
            mListener.onSnap(postition);
        } else if (!mSnapped && wasSnapped) {
            mListener.onUnsnap(mSnapPosition, postition);
        } else if (!mTopSnapped && wasTopSnapped) {
            mListener.onUnsnap(mTopSnapPosition, postition);
        } else if (checkHistory && ((mFromPosition > mSnapPosition && postition < mSnapPosition) || (mFromPosition < mSnapPosition && postition > mSnapPosition))) {
            mListener.onBypassSnap(mSnapPosition, postition);
        }
    }

    /**
     * The flags follow the requested target at once, not where the list rests during the
     * animation. Bypass checks are skipped here.
     */
    private void updateSnap(int postition) {
        boolean wasSnapped = mSnapped;
        boolean wasTop = mTopSnapped;

        mSnapped = postition == mSnapPosition;
        mTopSnapped = postition == mTopSnapPosition;
        updateListener(wasSnapped, wasTop, postition, false);

    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        LayoutManager lm = getLayoutManager();
        if (!(lm instanceof Snappable)) {
            return super.fling(velocityX, velocityY);
        }
        final Snappable snappable = (Snappable) lm;

        // With no snap position, or when held at it with no top snap, the fling runs freely so the
        // user can leave.
        if (mSnapPosition == NO_SNAP || (mTopSnapPosition == NO_SNAP && mSnapped)) {
            return doFling(velocityX, velocityY, snappable);
        }

        if(mTopSnapPosition != NO_SNAP) {
            return flingWithTopSnap(velocityX, velocityY, snappable);
        }
        int currPos = snappable.getPosition();
        int toPos = snappable.getPositionForVelocity(velocityX, velocityY);

        // A fling that starts before the snap and would land on it or beyond, or the reverse, is
        // redirected. Example: snap 3, at 1, landing at 5 → smooth scroll to 3.
        if (currPos < mSnapPosition && toPos >= mSnapPosition || (currPos > mSnapPosition && toPos <= mSnapPosition)) {
            smoothScrollToPosition(mSnapPosition);
            return true;
        } else {
            return doFling(velocityX, velocityY, snappable);
        }

    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        updateSnap(position);
    }

    public void setSnapListener(SnapListener listener) {
        mListener = listener;
    }

    /**
     * Set a fixed position to snap to while scrolling
     *
     * @param position the position that will snap at
     */
    public void setSnapPosition(int position) {
        setSnapPosition(position, false);
    }

    /**
     * Set a fixed position to snap to while scrolling
     *
     * @param position the position that will snap at
     * @param snapTop  will snap at position 0 when scrolling up
     */
    public void setSnapPosition(int position, boolean snapTop) {
        // Any negative position turns snapping off and drops the scroll listener. mSnapped and
        // mTopSnapped keep their values.
        if (position == NO_SNAP || position < 0) {
            mSnapPosition = NO_SNAP;
            mTopSnapPosition = NO_SNAP;
            removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        } else {
            mSnapPosition = position;
            // A top snap is only kept when position 0 differs from the snap position.
            mTopSnapPosition = snapTop && position > 0 ? 0 : NO_SNAP;
            // The listener is installed once, and later calls reuse it.
            if (mScrollListener == null) {
                setupScrollListener();
            }
        }
    }

    @Override
    public void smoothScrollToPosition(int i) {
        super.smoothScrollToPosition(i);
        updateSnap(i);
    }

    /**
     * Put on the layout manager. getPosition gives the leading item, and getPositionForVelocity
     * gives the predicted landing item.
     */
    public interface Snappable {
        int getPosition();

        int getPositionForVelocity(int velX, int velY);
    }

    public interface SnapListener {
        void onSnap(int position);

        /**
         * snappedPosition is the snap or top position being left, and toPosition is where the list
         * is now.
         */
        void onUnsnap(int snappedPosition, int toPosition);

        void onBypassSnap(int snappedPosition, int toPosition);
    }
}
