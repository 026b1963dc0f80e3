/*
 * Adds padding below only the last item of a RecyclerView. The padding is the list's height minus
 * the heights of the active cells and of the last cell, clamped at zero. The active and future
 * counts are fixed at construction. The last cell's measured height is kept in a static field
 * shared by every instance.
 */
package com.garvotia.driver.tasks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;

public class TaskListItemBottomSpacer extends RecyclerView.ItemDecoration {

  /**
   * Shared across all instances and never reset. When the last item has no laid-out view,
   * findViewByPosition returns null and any earlier instance's recorded height is reused; the
   * value stays 0 until a height is first recorded.
   */
  private static int lastSuccessfulFutureChildMeasure = 0;
  private int futureTaskCount;
  private int mActiveTaskCount;

  public TaskListItemBottomSpacer(int activeTaskCount, int futureTaskCount) {
    this.mActiveTaskCount = activeTaskCount;
    this.futureTaskCount = futureTaskCount;
  }

  private int calculateGapSize(View view, RecyclerView recyclerView) {
    int mActiveOpenBidTaskCellSize;
    int futureOpenBidTaskCellSize;
    int futureScheduledTaskCellSize;
    int gapSize;
    mActiveOpenBidTaskCellSize = view.getResources().getDimensionPixelSize(R.dimen.task_list_current_cell_height);
    futureOpenBidTaskCellSize = view.getResources().getDimensionPixelSize(R.dimen.task_list_upcoming_cell_height);
    futureScheduledTaskCellSize = view.getResources().getDimensionPixelSize(R.dimen.task_list_tip_cell_height);

    if (futureTaskCount > 0) {
      View lastChild = recyclerView.getLayoutManager().findViewByPosition(recyclerView.getAdapter().getItemCount() - 1);
      if (lastChild != null) {
        lastSuccessfulFutureChildMeasure = lastChild.getHeight();
      }
    }

    // Example: height 1000, current cell 300, upcoming cell 150, three active tasks, future tasks
    // present and a last cell of 200 give 1000 - 300 - 2 * 150 - 200 = 200. With no active and no
    // future tasks the gap is 0.
    gapSize = recyclerView.getHeight();

    if (mActiveTaskCount > 0) {

      // Remove the current task cell
      gapSize -= mActiveOpenBidTaskCellSize;

      // Removing the upcoming task cells if there are any
      if (mActiveTaskCount > 1) {
        gapSize -= (mActiveTaskCount - 1) * futureOpenBidTaskCellSize;
      }

      // Remove the last measured height of the final cell
      if (futureTaskCount > 0) {
        gapSize -= lastSuccessfulFutureChildMeasure;
      }
    } else {
      // There is no active task cell to remove
      if (futureTaskCount > 0) {
        gapSize -= lastSuccessfulFutureChildMeasure;
      } else {
        gapSize = 0;
      }
    }

    // Cells taller in total than the list give a negative value, which is clamped to 0.
    return Math.max(gapSize, 0);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    // Only the view at the last position counted by state gets an offset; every other item keeps
    // its default zero offsets.
    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
      outRect.bottom = calculateGapSize(view, parent);
    }
  }
}
