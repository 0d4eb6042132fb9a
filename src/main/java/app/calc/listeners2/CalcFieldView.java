/*
 * Abstract base for calculator screens. It tracks which field is being edited and the validation
 * messages for each field, tints field cards to match, and fills the layout's bottom sheet with an
 * editor for the selected field. Subclasses supply item and view lookup, validation, refresh and
 * moving to another field. Every value edit goes through CalcFieldCommitter: store the value,
 * rerun validate, call onValueChanged, then refresh. setup must run before showField,
 * scrollToField, showBar or resetScroll, because they all read layout.
 */
package app.calc.listeners2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.calc.listeners.ButtonActionClickListener;
import app.calc.model.BooleanField;
import app.calc.model.OptionField;
import app.calc.model.QuantityField;
import app.calc.model.TextField;
import app.calc.model.ValueField;
import app.listeners.MultiTask;
import app.ui.listeners.AnimateOutRunnable;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.CalcBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public abstract class CalcFieldView extends FrameLayout {
    public StandardCalcLayout layout;
    /**
     * Name of the field whose editor is open, or null. bindView gives the card with this name the
     * accent tint.
     */
    public String editingField;
    /**
     * Maps field names to string resource ids of their validation messages. Having an entry is
     * what marks a field as in error. recomputeErrors replaces the whole map.
     */
    public HashMap<String, Integer> messageIds = new HashMap<>();
    /**
     * Format arguments for each field's message, filled by validate. A missing entry means the
     * message is shown without arguments.
     */
    public HashMap<String, ArrayList<String>> messageArgs = new HashMap<>();

    public CalcFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onHide() {}

    public final boolean hasErrors() {
        // True as soon as any field has a message entry. An empty map means every field passed
        // validation.
        return !messageIds.isEmpty();
    }

    public abstract void moveTo(String key);

    public abstract void onValueChanged(ValueField item);

    public final void showField(String key) {
        var targetView = findView(key);
        var item = findItem(key);
        var old = editingField;
        Pair<View, Boolean> pair = null;
        // editingField is cleared before the previous card is rebound, so bindView gives that card
        // the normal colour instead of the accent.
        if (old != null) {
            setEditingField(null);
            bindView(findView(old), findItem(old));
        }
        setEditingField(item.name);
        var committer = new CalcFieldCommitter(CalcFieldView.this, item);

        String text;
        // Resolves the error text for the sheet. It is null when the field has no message, plain
        // when it has no arguments, and formatted with the arguments otherwise.
        var message = messageIds.get(item.name);
        if (message == null) text = null;
        else {
            var args = messageArgs.get(item.name);
            if (args == null) text = getContext().getString(message);
            else text = getContext().getString(message, args.toArray());
        }

        var bsContainer = (CalcBottomSheet) layout.findViewById(R.id.calc_bottom_sheet);
        var contentHolder = bsContainer.getContentHolder();
        // Quantity and text fields share the units sheet layout, while option fields get a list
        // sheet. The Boolean in the pair records whether the sheet is padded down to topLimit.
        if (item instanceof QuantityField) {
            var root = LayoutInflater.from(contentHolder.getContext()).inflate(R.layout.calc_units_bs, contentHolder, false);
            StandardCalcLayout.bindCalcRow(root, item, targetView, committer, text);
            pair = new Pair<>(root, Boolean.FALSE);
        }
        else if (item instanceof OptionField) {
            var root = LayoutInflater.from(contentHolder.getContext()).inflate(R.layout.calc_options_bs, contentHolder, false);
            var option = (OptionField) item;
            ((TextView) root.findViewById(R.id.name))
                    .setText(option.getLabel(root.getContext()));
            root.findViewById(R.id.next).setVisibility(hasNext() ? View.VISIBLE : View.GONE);

            var optionsContainer = (ViewGroup) root.findViewById(R.id.options_container);
            var options = option.options;
            // A one-element array holding the current choice. It is shared by the option rows, the
            // tint task, and the Done, Next and scroll listeners, so they all see the same choice.
            // The value itself is only committed by Done or Next.
            var selection = new int[]{Integer.parseInt(option.value)};
            var task = new TintChildrenRunnable(optionsContainer, root, selection);
            int i = 0;
            for (var optionName : options) {
                var optionView = (ViewGroup) LayoutInflater.from(root.getContext()).inflate(
                        R.layout.calc_option_item, optionsContainer, false);
                ((TextView) optionView.findViewById(R.id.text)).setText(optionName);
                optionView.setOnClickListener(new ButtonActionClickListener(
                        i, 1, selection, task
                ));
                optionsContainer.addView(optionView);
                ++i;
            }

            root.findViewById(R.id.close).setOnClickListener(new CloseClickListener(committer, 0));
            root.findViewById(R.id.done).setOnClickListener(new DoneClickListener(committer, targetView, option, selection));
            root.findViewById(R.id.next).setOnClickListener(new NextClickListener(committer, targetView, option, selection));

            var nestedScrollView = (NestedScrollView) root.findViewById(R.id.nested_scroll);
            nestedScrollView.addOnLayoutChangeListener(
                    new ScrollOnLayoutChange(
                            nestedScrollView,
                            selection
                    )
            );

            // Runs once so the option matching the field's current value is tinted before the
            // sheet is shown.
            task.run();

            pair = new Pair<>(root, Boolean.TRUE);
        }
        else if (item instanceof TextField) {
            var root = LayoutInflater.from(contentHolder.getContext()).inflate(R.layout.calc_units_bs, contentHolder, false);
            StandardCalcLayout.bindCalcRow(root, item, targetView, committer, text);
            pair = new Pair<>(root, Boolean.FALSE);
        }

        var content = pair.first;
        // option sheets start below the sheet's top limit
        bsContainer.setPadding(0, pair.second ? bsContainer.topLimit : 0, 0, 0);
        var holder = (ViewGroup) bsContainer.findViewById(R.id.content_holder);
        // Clears any earlier editor out of the holder before adding the new one, so only one
        // editor is shown at a time.
        holder.removeAllViews();
        holder.addView(content);
        bsContainer.setVisibility(View.VISIBLE);
        // The card is rebound after editingField names this field, so it picks up the accent tint.
        bindView(targetView, item);
    }

    public abstract void refresh();

    public abstract boolean hasNext();

    public String getEditingField() {
        return editingField;
    }

    public void setEditingField(String key) {
        editingField = key;
    }

    /**
     * Must be called before any method that reads layout.
     */
    public void setup(StandardCalcLayout layout) {
        this.layout = layout;
    }

    public abstract ValueField findItem(String key);

    public abstract View findView(String key);

    /**
     * A null result means the screen has no formula images. Subclasses override this to supply
     * resource ids.
     */
    public int[] getFormulaImages() {
        return null;
    }

    /**
     * With false, the editing field is cleared and its card is rebound to the normal colour. With
     * true, the main scroll view is moved so the edited field sits between the title bar and the
     * bottom sheet. Nothing happens if no field is being edited.
     */
    public final void scrollToField(boolean scroll) {
        if (!scroll) {
            String editingField1 = editingField;
            if (editingField1 != null) {
                if (editingField1 != null) {
                    setEditingField(null);
                    View findView = findView(editingField1);
                    bindView(findView, findItem(editingField1));
                }
            }
        } else if (editingField != null) {
            String key = editingField;
            View child = findView(key);
            // One Rect is reused for three lookups. Each top or bottom is read out before the next
            // getGlobalVisibleRect call overwrites it.
            Rect visibleRect = new Rect();
            child.getGlobalVisibleRect(visibleRect);
            var sheet = (CalcBottomSheet) layout.findViewById(R.id.calc_bottom_sheet);
            int fieldTop = visibleRect.top;
            int fieldBottom = visibleRect.bottom;
            sheet.getContentHolder().getGlobalVisibleRect(visibleRect);
            int sheetTop = visibleRect.top;
            layout.findViewById(R.id.title_bar).getGlobalVisibleRect(visibleRect);
            int titleBottom = visibleRect.bottom;
            // keep the edited field between the title bar and the bottom sheet
            if (sheetTop < fieldBottom) {
                // Example: a field bottom of 900 against a sheet top of 700 means the field is
                // partly under the sheet, so this branch runs. It takes precedence when both
                // overlaps hold.
                layout.postDelayed(new ScrollOffsetRunnable(layout, (NestedScrollView) layout.findViewById(R.id.main_scroll), fieldBottom, sheetTop), 64L);
            }
            else if (titleBottom > fieldTop) {
                // Reached only when the field does not reach below the sheet top but its top is
                // hidden under the title bar.
                layout.postDelayed(new ScrollUpTask(layout, (NestedScrollView) layout.findViewById(R.id.main_scroll), titleBottom, fieldTop), 64L);
            }
        }
    }

    /**
     * Shows the error bar only if it is hidden: it fades in and slides up from twice
     * panelOffset, then animates out after 7 s.
     */
    public final void showBar() {
        // A call made while the bar is already visible does nothing, so a second auto-hide timer
        // is never queued.
        if (layout.keypadView.getVisibility() != View.VISIBLE) {
            // show bar
            layout.keypadView.setVisibility(View.VISIBLE);
            layout.keypadView.setAlpha(0F);
            int offset = layout.panelOffset * 2;
            layout.keypadView.setTranslationY(offset);
            layout.keypadView.animate()
                    .alpha(1F)
                    .translationY(0F)
                    .setDuration(300L)
                    .setInterpolator(new DecelerateInterpolator(1.0f))
                    .start();
            // auto hide
            layout.postDelayed(new AnimateOutRunnable(
                    layout, offset, 1
            ), 7000L);
        }
    }

    /**
     * Fills a field card according to the item's type. Quantity and text cards get the in-progress
     * tint while the field has a message, otherwise the accent tint when it is being edited and
     * the card colour when not. Option cards never get the error tint. Boolean cards tint their
     * check image. Items of any other type leave the card untouched.
     */
    public final void bindView(View root, ValueField item) {
        if (item instanceof QuantityField) {
            TextView nameView = root.findViewById(R.id.name);
            nameView.setText(item.getLabel(getContext()));
            var valueView = root.findViewById(R.id.value);
            ((TextView) valueView).setText(item.value);
            var unitView = root.findViewById(R.id.unit);
            ((TextView) unitView).setText(
                    ((QuantityField) item).getSelectedUnit().symbol);
            Drawable background;
            int color;
            if (messageIds.get(item.name) == null) {
                // mutate gives this card its own drawable state, so tinting it does not recolour
                // other views that share the same background drawable.
                background = root.getBackground().mutate();
                color = getContext().getColor(
                        Objects.equals(editingField, item.name) ?
                                R.color.light_accent_color : R.color.card_bg_color
                );
            } else {
                background = root.getBackground().mutate();
                color = getContext().getColor(R.color.in_progress_tint_color);
            }
            background.setTint(color);
        }
        else if (item instanceof OptionField) {
            TextView nameView = root.findViewById(R.id.name);
            nameView.setText(item.getLabel(getContext()));

            TextView valueView = root.findViewById(R.id.value);
            valueView.setText(
                    ((OptionField) item).options.get(Integer.parseInt(item.value)));

            Drawable background;
            int color;
            background = root.getBackground().mutate();
            color = getContext().getColor(
                    Objects.equals(editingField, item.name) ?
                            R.color.light_accent_color : R.color.card_bg_color
            );
            background.setTint(color);
        }
        else if (item instanceof TextField) {
            TextView nameView = root.findViewById(R.id.name);
            nameView.setText(item.getLabel(getContext()));
            var valueView = root.findViewById(R.id.value);
            ((TextView) valueView).setText(item.value);
            Drawable background;
            int color;
            if (messageIds.get(item.name) == null) {
                background = root.getBackground().mutate();
                color = getContext().getColor(
                        Objects.equals(editingField, item.name) ?
                                R.color.light_accent_color : R.color.card_bg_color
                );
            } else {
                background = root.getBackground().mutate();
                color = getContext().getColor(R.color.in_progress_tint_color);
            }
            background.setTint(color);
        }
        else if (item instanceof BooleanField) {
            TextView nameView = root.findViewById(R.id.name);
            nameView.setText(item.getLabel(getContext()));
            var valueView = root.findViewById(R.id.value);
            ((TextView) valueView).setText(
                    Integer.parseInt(item.value) == 1 ? R.string.on : R.string.off);

            var check = (ImageView) root.findViewById(R.id.check);
            Drawable background = check.getDrawable().mutate();
            int color = getContext().getColor(
                    Integer.parseInt(item.value) == 1 ? R.color.done_color : R.color.separator);
            background.setTint(color);
        }
    }

    public final void resetScroll() {
        layout.postDelayed(new MultiTask(2,
                (NestedScrollView) layout.findViewById(R.id.main_scroll)), 128L);
    }

    public final View inflateField(ViewGroup parent) {
        var root = LayoutInflater.from(getContext()).inflate(
                R.layout.calc_input_field, parent, false);
        return root;
    }

    public final View inflateNumField(ViewGroup parent) {
        var root = LayoutInflater.from(getContext()).inflate(
                R.layout.calc_input_num_field, parent, false);
        return root;
    }

    public final void recomputeErrors() {
        // The argument map is cleared and refilled in place by validate, while the message map is
        // replaced by validate's return value. Both therefore come from the same pass.
        messageArgs.clear();
        messageIds = validate(messageArgs);
    }

    public abstract HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> args);

    /**
     * Builds an inline option list inside the container. Unlike the sheet's list, tapping a
     * different row commits the change at once through OptionClickListener.
     */
    public final void fillOptions(ViewGroup container, OptionField optionField) {
        var options = optionField.options;
        var selection = new int[]{Integer.parseInt(optionField.value)};
        var task = new OptionHighlighter(CalcFieldView.this, container, selection);
        int i = 0;
        for (var option : options) {
            var root = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                    R.layout.calc_option_item, container, false);
            ((TextView) root.findViewById(R.id.text)).setText(option);
            // The index i ties each row to its option. OptionHighlighter relies on children
            // staying in this order.
            root.setOnClickListener(new OptionClickListener(CalcFieldView.this, selection, i, task, optionField));
            container.addView(root);
            ++i;
        }
        task.run();
    }

    /**
     * Funnels an edit into the view. commit writes to the item it is passed, not to field. Within
     * this package, field is read only by NextClickListener to choose where moveTo goes.
     */
    public static final class CalcFieldCommitter implements ValueCommitter {
        public final CalcFieldView view;
        public final ValueField field;

        public CalcFieldCommitter(CalcFieldView view, ValueField field) {
            this.view = view;
            this.field = field;
        }

        @Override
        public void commit(ValueField item, String value) {
            // The value is stored first and validation runs next, so onValueChanged and refresh
            // both see the new value and its errors.
            item.value = value;
            view.recomputeErrors();
            view.onValueChanged(item);
            view.refresh();
        }
    }
}
