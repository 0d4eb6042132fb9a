/*
 * Commits the number typed into a field. It reads the text, and when the sign view is visible
 * passes it through StringPadder.pad with a minus sign. It then parses the result as BigDecimal
 * and commits it. Text that does not parse, such as an empty string, throws NumberFormatException
 * before commit.
 */
package app.calc.listeners2;

import android.view.View;
import android.widget.TextView;

import app.calc.model.ValueField;

import strings.StringPadder;

import java.math.BigDecimal;

public final class ValueSubmitTask implements Runnable {
    public final TextView text;
    public final View signView;
    public final ValueCommitter owner;
    public final View unitView;
    public final ValueField item;

    public ValueSubmitTask(TextView p, View q, CalcFieldView.CalcFieldCommitter r, View s, ValueField t) {
        this.text = p;
        this.signView = q;
        this.owner = r;
        this.unitView = s;
        this.item = t;
    }

    @Override
    public final void run() {
        String valueStr = text.getText().toString();
        if (signView.getVisibility() == View.VISIBLE)
            valueStr = StringPadder.pad("-", valueStr);

        BigDecimal bigD = new BigDecimal(valueStr);
        // compareTo ignores scale, so inputs such as "0.000" count as zero and are committed as
        // plain "0".
        if (bigD.compareTo(BigDecimal.ZERO) == 0) {
            valueStr = "0";
        }
        ((CalcFieldView.CalcFieldCommitter) owner).commit(item, valueStr);
    }
}
