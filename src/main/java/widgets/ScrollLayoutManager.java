/*
 * Horizontal, non-reversed LinearLayoutManager that lends extra layout space after its size along
 * the layout axis changes.
 */
package widgets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLayoutManager extends LinearLayoutManager {
   public int pendingScroll;

   public boolean hasPending;

   public int lastOffset;

   public ScrollLayoutManager() {
      super(null, RecyclerView.HORIZONTAL, false);
   }

   // after a size change, reports three times the size as extra space once
   @Override
   public final int getExtraLayoutSpace(RecyclerView.State state) {
      // Size along the current orientation. lastOffset starts at 0, so the first non-zero size
      // also counts as a change.
      int currentOffset = getOrientation() == RecyclerView.VERTICAL ? getHeight() : getWidth();
      if (currentOffset != this.lastOffset) {
         this.hasPending = true;
         this.pendingScroll = currentOffset * 3;
         this.lastOffset = currentOffset;
      }

      int result = super.getExtraLayoutSpace(state);
      // The pending amount is used only when the base value is 0, and it waits until such a call.
      // A 400-pixel width yields 1200 once.
      if (result == 0 && this.hasPending) {
         result = this.pendingScroll;
         this.hasPending = false;
      }

      return result;
   }
}
