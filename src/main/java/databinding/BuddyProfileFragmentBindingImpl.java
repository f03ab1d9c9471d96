/*
 * A two-way form for a buddy profile. Six EditTexts, taken in order as the children of one group
 * and paired with BuddyProfileFields by position, send every edit to the view model, and bind()
 * writes the profile's values back into them. Seven watched LiveData, indexed as listed in
 * watch(), drive the field contents, photo visibility, icon, label, editability, the save button
 * and the spinner. The photo comes from the profile's attachment file when there is one, otherwise
 * from the Base64 payload of its image URL.
 */
package databinding;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileFields;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileViewModel;

import kotlin.Unit;

/**
 * Binds the buddy's profile screen: the fields (in BuddyProfileFields' order), whose edits go to
 * the view model; the photo with its label and icon, which opens the photo dialog; editable while
 * active; save while there are complete changes.
 */
public class BuddyProfileFragmentBindingImpl extends ViewModelBinding<BuddyProfileViewModel, Object> {
    /**
     * Index i holds the i-th child of the field group. It pairs with
     * BuddyProfileFields.values()[i] and with the i-th entry of the texts array in bind(), so the
     * group needs at least six children and the enum at least six constants.
     */
    public final EditText[] fields = new EditText[6];
    public final TextView photoLabel;
    public final View photoButton;
    public final View save;
    public final View progress;
    private final ImageView photo;
    private final ImageView photoIcon;

    public BuddyProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        ViewGroup fieldGroup = root.findViewById(R.id.buddy_profile_fields);
        for (int i = 0; i < fields.length; i++) {
            // Captured on each pass of the loop so that each listener reports its own field.
            BuddyProfileFields field = BuddyProfileFields.values()[i];
            fields[i] = (EditText) fieldGroup.getChildAt(i);
            // This fires on every change, including setText calls made by bind(), which is why
            // bind() skips text that is already equal.
            TextViewKt.doAfterTextChanged(fields[i], text -> {
                mViewModel.updateField(text, field);
                return Unit.INSTANCE;
            });
        }
        photo = root.findViewById(R.id.buddy_profile_photo);
        photoIcon = root.findViewById(R.id.buddy_profile_photo_icon);
        photoLabel = root.findViewById(R.id.buddy_profile_photo_label);
        photoButton = root.findViewById(R.id.buddy_profile_photo_button);
        save = root.findViewById(R.id.buddy_profile_save);
        progress = root.findViewById(R.id.pb_buddy_profile);
        photoButton.setOnClickListener(clicked -> mViewModel.showPhotoDialog());
        save.setOnClickListener(clicked -> mViewModel.saveProfile());
        // Called after every view has been found, since bind() touches each of them.
        invalidateAll();
    }

    @Override
    protected LiveData<?>[] watch() {
        return new LiveData<?>[] {mViewModel.getProfile(), mViewModel.getHasPhoto(), mViewModel.getAddPhotoIconData(),
                mViewModel.getPhotoLabel(), mViewModel.isActive(), mViewModel.getHasChanges(), mViewModel.loading};
    }

    @Override
    protected void bind() {
        BuddyProfile profile = value(0);
        if (profile != null) {
            String[] texts = {profile.getName(), profile.getEmail(), profile.getTelephone(), profile.getEducation(),
                    profile.getHobbies(), profile.getComments()};
            for (int i = 0; i < fields.length; i++) {
                // Null profile values are shown as empty text.
                String text = texts[i] == null ? "" : texts[i];
                // Setting only text that differs keeps the cursor in place while the user types,
                // and avoids an extra updateField call through the text listener.
                if (!text.equals(fields[i].getText().toString())) {
                    fields[i].setText(text);
                }
                // flag(4) is the isActive LiveData, so fields can be edited only while it is true.
                fields[i].setEnabled(flag(4));
            }
            // The new photo's file, else the saved photo, a data URL.
            String url = profile.getImageUrl();
            // Only the text after the first comma is decoded; for a "data:image/png;base64,XYZ"
            // URL that is "XYZ". With no comma, indexOf gives -1 and the whole string is decoded.
            // A null URL gives an empty array, and invalid Base64 makes Base64.decode throw
            // IllegalArgumentException.
            byte[] saved = url == null ? new byte[0] : Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
            // decodeByteArray returns null for an empty or undecodable array, which clears the
            // image.
            photo.setImageBitmap(profile.getAttachment() != null ? BitmapFactory.decodeFile(profile.getAttachment())
                    : BitmapFactory.decodeByteArray(saved, 0, saved.length));
        }
        // These lines sit outside the profile check, so they update even before a profile has
        // loaded.
        show(photo, flag(1));
        // A missing icon sets resource 0, which leaves the ImageView without an image.
        photoIcon.setImageResource(this.<Integer>value(2) == null ? 0 : value(2));
        // A missing label falls back to R.string.empty.
        photoLabel.setText(this.<Integer>value(3) == null ? R.string.empty : value(3));
        photoButton.setEnabled(flag(4));
        save.setEnabled(flag(5));
        show(progress, flag(6));
    }
}
