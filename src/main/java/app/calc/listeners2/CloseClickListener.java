/*
 * Closes the option sheet without committing anything: the shared selection is dropped and the
 * field keeps its old value. Every kind does the same thing. The committer is used only to reach
 * the layout, and the constructor's parameter type guarantees that the casts succeed.
 */
package app.calc.listeners2;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final ValueCommitter committer;

    public CloseClickListener(CalcFieldView.CalcFieldCommitter committer, int kind) {
        this.kind = kind;
        this.committer = committer;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                var committer = (CalcFieldView.CalcFieldCommitter) this.committer;
                committer.view.layout.hideBottomSheet();
                return;
            default:
                var committer2 = (CalcFieldView.CalcFieldCommitter) this.committer;
                committer2.view.layout.hideBottomSheet();
                return;
        }
    }
}
