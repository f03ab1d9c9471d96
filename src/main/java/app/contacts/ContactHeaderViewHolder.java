/*
 * Holds one data-bound section header of the contacts list. bind passes the binding a contact and
 * a first-section flag, and always gives the card a rounded-top background.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;

import app.ui.databinding.ContactsOverviewHeaderItemBinding;

public final class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
   private final ContactsOverviewHeaderItemBinding binding;

   public final void bind(Contact contact, boolean isFirst) {
      this.binding.setContact(contact);
      this.binding.setIsFirst(isFirst);
      this.binding.card.setBackgroundResource(R.drawable.card_view_top_corners_rounded);
      // Applies the new values now rather than on the next frame, so a reused holder does not draw
      // its old contact first.
      this.binding.executePendingBindings();
   }

   public ContactHeaderViewHolder(ContactsOverviewHeaderItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
