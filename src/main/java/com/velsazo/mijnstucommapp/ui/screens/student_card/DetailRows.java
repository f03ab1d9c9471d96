/*
 * Builds the detail rows of a student card page in code, one TextView per item, inside the given
 * layout; taps and long presses go to the view model, which opens the item or holds the copied
 * value.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ui.lists.DetailListItem;
import text.TextUtil;
import utils.DimensionUtils;

/** Shows detail rows as lines of icon, title and value: a tap opens mail or the dialer, a long press copies the value. */
public final class DetailRows {
    private DetailRows() {
    }

    public static void show(LinearLayout rows, List<DetailListItem> items, StudentCardViewModel viewModel) {
        // Clearing first lets the method run again with new items without stacking rows; null
        // items just leave the layout empty.
        rows.removeAllViews();
        for (DetailListItem item : items == null ? List.<DetailListItem>of() : items) {
            TextView row = new TextView(rows.getContext());
            // A title resource of 0 means none, so the literal title is used.
            String title = item.getTitleRes() == 0 ? item.getTitle() : rows.getContext().getString(item.getTitleRes());
            row.setText(title + "\n" + TextUtil.orDefault(item.getDetail(), ""));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            row.setCompoundDrawablePadding(DimensionUtils.dpToPx(12));
            row.setPadding(0, 0, 0, DimensionUtils.dpToPx(12));
            row.setOnClickListener(clicked -> viewModel.openDetailItem(item));
            row.setOnLongClickListener(pressed -> {
                viewModel.setCopiedValue(TextUtil.orDefault(item.getDetail(), ""));
                // Returning true consumes the long press, so the tap action does not run as well.
                return true;
            });
            rows.addView(row);
        }
    }
}
