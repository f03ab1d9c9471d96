/*
 * Feeds a RecyclerView of contacts grouped into sections. submitContacts flattens a map of contact
 * lists into one item list in which each group starts with a header item and continues with one
 * row per contact. Adapter position 0 is always an extra transparent header, so position p shows
 * items[p - 1]. getItemViewType reads the stored type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder picks each row's card shape from its place in its section. A lone
 * contact row is stretched toward the height given to setTargetHeight after each layout.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

import app.errors.ErrorHandler;

import app.ui.lists.GenericViewHolder;

import app.ui.databinding.ContactsOverviewHeaderItemBinding;
import app.ui.databinding.ContactItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final ContactsAdapter.Companion Companion = new ContactsAdapter.Companion();
   /**
    * Simple class name put in front of error messages, with no separator between them.
    */
   private final String logTag;
   /**
    * Flattened list of section headers (type 2) and contact rows (type 1). It sits one position
    * behind the adapter because of the top header.
    */
   private final List<ContactListItem> items;
   /**
    * Compared with a row's bottom edge in pixels. It stays 0 until setTargetHeight is called, and
    * at 0 no row with a non-negative bottom is stretched.
    */
   private int targetHeight;
   /**
    * Handed to every contact and header binding created in onCreateViewHolder.
    */
   private final ContactsOverviewViewModel viewModel;

   public ContactsAdapter(ContactsOverviewViewModel viewModel) {
      super();
      this.viewModel = viewModel;
      this.logTag = ContactsAdapter.class.getSimpleName();
      this.items = new ArrayList<>();
   }

   // View types: 0 = transparent top header, 1 = contact row, 2 = section header.
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      View view;
      ViewDataBinding binding;
      switch (viewType) {
         case 0:
            view = layoutInflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
            return new GenericViewHolder(view);
         case 1:
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contacts_overview_list_item, parent, false);
            ContactItemBinding contactItemBinding = (ContactItemBinding)binding;
            contactItemBinding.setViewModel(this.viewModel);
            return new ContactViewHolder(contactItemBinding);
         case 2:
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contacts_overview_header_item, parent, false);
            ContactsOverviewHeaderItemBinding headerItemBinding = (ContactsOverviewHeaderItemBinding)binding;
            headerItemBinding.setViewModel(this.viewModel);
            return new ContactHeaderViewHolder(headerItemBinding);
         // Any other type is logged and still gets a plain holder, because onCreateViewHolder has
         // to return a view holder.
         default:
            String message = this.logTag + "onCreateViewHolder: Unable to determine view type. Should never happen! Inspection required; viewType: " + viewType;
            ErrorHandler.logError(message, new IllegalStateException());
            view = layoutInflater.inflate(R.layout.item_generic_detail, parent, false);
            return new GenericViewHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The type comes from the holder's current adapter position, while the items below are read
      // with the position argument.
      switch (this.getItemViewType(holder.getAdapterPosition())) {
         case 0:
            return;
         case 2:
            ContactHeaderViewHolder headerViewHolder = (ContactHeaderViewHolder)holder;
            // Minus one skips the top header. isFirst is true only at position 1, which after
            // submitContacts always holds the first section header.
            Contact contact = this.items.get(position - 1).getContact();
            headerViewHolder.bind(contact, position == 1);
            return;
         default:
            this.bindListHolder(holder, position);
      }
   }

   private final void bindListHolder(RecyclerView.ViewHolder holder, int position) {
      // Only contact rows are bound here. Anything else, or a call made while the list is empty,
      // is logged instead.
      if (holder instanceof ContactViewHolder && !this.items.isEmpty()) {
         ContactViewHolder contactHolder = (ContactViewHolder)holder;
         // isLastItem is true only at the final adapter position, which is items.size().
         contactHolder.bind(this.items.get(position - 1).getContact(), this.isLastItem(holder));
         // A single row that is both first and last gets the layout listener instead of fixed
         // corners. It is kept from being recycled so that its grown height and shape stay with
         // it.
         if (this.isFirstItem(holder) && this.isLastItem(holder)) {
            this.addLayoutListener(contactHolder);
            if (holder.isRecyclable()) holder.setIsRecyclable(false);
         } else {
            if (holder.getBindingAdapterPosition() == 1) {
               contactHolder.applyCardRadius();
               if (holder.isRecyclable()) holder.setIsRecyclable(false);
               return;
            }

            // items.get(position) is the item after this row, so a row is reset only when another
            // row of its own section follows it. The isLastItem check runs first, so the final row
            // never reaches isHeaderAt, where its index would be out of range.
            if (!this.isLastItem(holder) && !this.isHeaderAt(position)) {
               contactHolder.resetMargins();
               // Rows with reset margins carry no special shape, so they can be reused. The count
               // behind setIsRecyclable is kept at one at most, so one call makes it recyclable.
               if (!holder.isRecyclable()) holder.setIsRecyclable(true);
               return;
            }

            // Rows that close a section or the whole list get rounded bottom corners. For example,
            // with items [H(a1), a1, a2, H(b1), b1], a2 at position 3 sees the header at items[3],
            // and b1 at position 5 is the last item.
            contactHolder.applyBottomCorners();
            if (holder.isRecyclable()) holder.setIsRecyclable(false);
         }
      } else {
         String message = this.logTag + "onBindViewHolder: Unable to determine view type. Should never happen!! Inspection required + " + "position: " + position + " holderType" + this.getItemViewType(position);
         ErrorHandler.logError(message, new IllegalStateException());
      }

   }

   // Lets a lone contact row grow so the list reaches the target height.
   private final void addLayoutListener(ContactViewHolder item) {
      // Runs on every layout of the row's root view, so the height is checked again after each
      // layout pass.
      View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
         adjustLayoutHeight(item, ContactsAdapter.this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      };
      item.getRoot().addOnLayoutChangeListener(listener);
   }

   private final boolean isFirstItem(RecyclerView.ViewHolder holder) {
      return holder.getAdapterPosition() == 1;
   }

   private final boolean isLastItem(RecyclerView.ViewHolder holder) {
      return holder.getAdapterPosition() - this.items.size() == 0;
   }

   public final void submitContacts(Map<String, ? extends List<Contact>> contactList) {
      this.items.clear();
      List<ContactListItem> tempItems = new ArrayList<>();

      for (Map.Entry<String, ? extends List<Contact>> entry : contactList.entrySet()) {
         List<Contact> contacts = entry.getValue();
         // Each map entry gets one section header carrying the first contact of its group. A null
         // or empty list yields no section. Sections follow the map's iteration order.
         if (contacts == null || contacts.isEmpty()) continue;
         // The header stores the group's first contact, which then appears again as the section's
         // first row. For {A: [a1, a2], B: [b1]} the list becomes [H(a1), a1, a2, H(b1), b1], and
         // getItemCount returns 6.
         tempItems.add(new ContactListItem(contacts != null ? contacts.get(0) : null, 2));
         if (contacts != null) {
            for (Contact c : contacts) {
               tempItems.add(new ContactListItem(c, 1));
            }
         }
      }

      this.items.addAll(tempItems);
      // The whole list is replaced at once, so every visible row is rebound.
      this.notifyDataSetChanged();
   }

   private final boolean isHeaderAt(int position) {
      return this.items.get(position).getType() == 2;
   }

   @Override
   public int getItemCount() {
      // One extra slot for the transparent header at position 0, so an empty list still shows that
      // header.
      return this.items.size() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      return position == 0 ? 0 : this.items.get(position - 1).getType();
   }

   public final void setTargetHeight(int height) {
      this.targetHeight = height;
   }

   private static final void adjustLayoutHeight(ContactViewHolder item, ContactsAdapter adapter, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // For example, targetHeight 1200, a row bottom of 900 and a measured height of 150 give a
      // difference of 300 and a minimum height of 450, which lets the bottom reach 1200. The top
      // corners are applied whether or not the row grows.
      int heightDiff = adapter.targetHeight - item.getRoot().getBottom();
      if (heightDiff > 0) {
         item.getRoot().setMinimumHeight(item.getRoot().getMeasuredHeight() + heightDiff);
      }

      item.applyTopCorners();
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
