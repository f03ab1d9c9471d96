/*
 * Fills one match row from mItem with an avatar, title and subtitle, where the avatar and subtitle
 * are built by the view model. A tap sends the row's match to openMatch.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel;

/** A match in the talent overview: the company's initials, the title, company and place; a tap opens it. */
public class TalentOverviewListItemBindingImpl extends ViewModelBinding<TalentOverviewViewModel, Match> {
    public final ImageView matchAvatar;
    public final TextView matchTitle;
    public final TextView matchSubtitle;

    public TalentOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No observed LiveData; the row binds only from mItem and the view model.
        super(bindingComponent, root, 0);
        matchAvatar = root.findViewById(R.id.match_avatar);
        matchTitle = root.findViewById(R.id.match_title);
        matchSubtitle = root.findViewById(R.id.match_subtitle);
        // mItem is read at tap time, so a reused row opens the match it currently shows.
        root.setOnClickListener(clicked -> mViewModel.openMatch(mItem));
    }

    @Override
    protected void bind() {
        // With no item, the views keep whatever they showed before.
        if (mItem != null) {
            matchAvatar.setImageDrawable(mViewModel.createAvatar(mItem));
            matchTitle.setText(mItem.getTitle());
            matchSubtitle.setText(mViewModel.getMatchSubtitle(mItem));
        }
    }
}
