package quickaccessui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;

/** The move handle of a quick access row in edit mode: a touch on it starts dragging the row. */
public final class MoveHandleTouchListener implements View.OnTouchListener {
    public final QuickAccessFragment.QuickAccessAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public MoveHandleTouchListener(QuickAccessFragment.QuickAccessAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press starts a drag; later events of the gesture are not handled here.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        adapter.outer.itemTouchHelper.startDrag(holder);
        // Returning true takes the press, so the row under the handle does not also get it.
        return true;
    }
}
