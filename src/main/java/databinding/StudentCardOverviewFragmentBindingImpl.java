/*
 * Fills the student card page from the six LiveData values in watch() and from direct view model
 * calls. The tab-empty flag at index 4 swaps the whole content for the placeholder. Otherwise each
 * part (programme logo, photo, birth date, barcode, programme picker and disclaimer) gets its own
 * visibility from the view model's rules. Images arrive as Base64 strings and are decoded again on
 * each bind.
 */
package databinding;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.StudentCard;
import com.velsazo.mijnstucommapp.models.user.StudentCardLogo;

/**
 * Binds the student card page: logo, the chosen programme's logo, and photo, name, birth date and
 * barcode as the settings allow; the programme picker, the programmes and the card's disclaimer.
 */
public class StudentCardOverviewFragmentBindingImpl extends StudentCardBinding<Object> {
    public final TextView placeholder, name, birthDate, disclaimer;
    public final ImageView logo, programmeLogo, photo, barcode;
    public final View content, chooseProgramme;
    public final RecyclerView programmes;

    public StudentCardOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        placeholder = root.findViewById(R.id.student_card_placeholder);
        name = root.findViewById(R.id.student_card_name);
        birthDate = root.findViewById(R.id.student_card_birth_date);
        disclaimer = root.findViewById(R.id.student_card_disclaimer);
        logo = root.findViewById(R.id.student_card_logo);
        programmeLogo = root.findViewById(R.id.student_card_programme_logo);
        photo = root.findViewById(R.id.student_card_photo);
        barcode = root.findViewById(R.id.student_card_barcode);
        content = root.findViewById(R.id.student_card_content);
        chooseProgramme = root.findViewById(R.id.student_card_choose_programme);
        programmes = root.findViewById(R.id.rv_student_card_programmes);
        // Programmes scroll sideways in one row.
        programmes.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false));
        invalidateAll();
    }

    @Override
    protected LiveData<?>[] watch() {
        return new LiveData<?>[] {mViewModel.getStudentCardLiveData(), mViewModel.getStudyProgramLogo(),
                mViewModel.getShowTabBar(), mViewModel.getShowDisclaimer(), mViewModel.isTabEmpty(), mViewModel.getPlaceholderText()};
    }

    @Override
    protected void bind() {
        show(placeholder, flag(4));
        show(content, !flag(4));
        setTextRes(placeholder, 5);
        // With no card loaded yet, a new empty StudentCard is used, so the calls below run on an
        // object instead of null.
        StudentCard card = value(0) == null ? new StudentCard() : value(0);
        logo.setImageDrawable(mViewModel.getLogoDrawable());
        StudentCardLogo studyProgramLogo = value(1);
        setImage(programmeLogo, studyProgramLogo == null ? null : studyProgramLogo.getImage());
        name.setText(mViewModel.getFullName(card));
        setImage(photo, mViewModel.shouldShowPhoto(card.getPhoto()) ? card.getPhoto() : null);
        show(birthDate, mViewModel.shouldShowBirthDate(card.getBirthDate()));
        // The text is set even while the view is hidden, so it is ready once the rule allows it.
        birthDate.setText(mViewModel.formatDate(card.getBirthDate()));
        // Shown only when the settings allow a barcode and the card carries one; showBarcode below
        // sets the image but not the visibility.
        show(barcode, mViewModel.shouldShowBarcode() && card.getBarcode() != null);
        showBarcode(barcode, card.getBarcode());
        // Index 2 is the show-tab-bar value, and here it controls the programme picker.
        show(chooseProgramme, flag(2));
        show(disclaimer, flag(3));
        disclaimer.setText(mViewModel.getDisclaimer());
    }

    /** Shows a Base64-encoded image; hides the view for none. */
    private static void setImage(ImageView view, String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input. For null, the empty
        // array makes decodeByteArray return null, which clears the image while the view is
        // hidden.
        byte[] bytes = base64 == null ? new byte[0] : Base64.decode(base64, Base64.DEFAULT);
        show(view, base64 != null);
        view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
