/*
 * Draws one dot per section under a RecyclerView, with a dark dot for the first visible item and
 * light dots for the rest. getItemOffsets reserves a band three dots high below each item, and
 * onDrawOver paints the dots inside that band. The LiveData is observed on the first draw with the
 * view tree's lifecycle owner, and each change invalidates the list so the dots are redrawn.
 */
package detail;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import utils.DimensionUtils;

/**
 * Dots under a horizontal list of pages, one per page's section, the first page in view filled.
 * It follows the sections for as long as the screen showing the list lives.
 */
public class PageIndicator extends RecyclerView.ItemDecoration {
    private static final int DOT = DimensionUtils.dpToPx(8);
    private final LiveData<List<DetailSection>> pages;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean observed;

    public PageIndicator(LiveData<List<DetailSection>> pages) {
        this.pages = pages;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.bottom = DOT * 3;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The lifecycle owner comes from the attached parent, so observing starts here; the flag
        // keeps it to one observer.
        if (!observed) {
            observed = true;
            pages.observe(ViewTreeLifecycleOwner.get(parent), changed -> parent.invalidate());
        }
        List<DetailSection> sections = pages.getValue();
        int count = sections == null ? 0 : sections.size();
        int current = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // Centres the dots, which sit 2*DOT apart: with 3 dots, DOT 20 and a 400px list, the first
        // centre is at (400-80)/2 = 160.
        float x = (parent.getWidth() - (count * 2 - 2) * DOT) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * 2 * DOT, parent.getHeight() - DOT * 1.5f, DOT / 2f, paint);
        }
    }
}
