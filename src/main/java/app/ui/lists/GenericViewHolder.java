package app.ui.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A view holder for a row whose view needs no further binding. */
public class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
