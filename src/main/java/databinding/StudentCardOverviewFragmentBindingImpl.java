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
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.models.user.StudentCard;
import com.velsazo.mijnstucommapp.models.user.StudentCardLogo;
import com.velsazo.mijnstucommapp.ui.screens.student_card.BarcodeDrawable;

/**
 * Binds the student card page: logo, the chosen programme's logo, photo, name, birth date and
 * barcode as the settings allow, the programme picker, the programmes and the card's disclaimer;
 * the tab's placeholder when it has nothing.
 */
public class StudentCardOverviewFragmentBindingImpl extends StudentCardBinding<Object> {
    public final TextView placeholder;
    public final View content;
    public final ImageView logo;
    public final ImageView programmeLogo;
    public final ImageView photo;
    public final TextView name;
    public final TextView birthDate;
    public final ImageView barcode;
    public final View chooseProgramme;
    public final RecyclerView programmes;
    public final TextView disclaimer;

    public StudentCardOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        placeholder = root.findViewById(R.id.student_card_placeholder);
        content = root.findViewById(R.id.student_card_content);
        logo = root.findViewById(R.id.student_card_logo);
        programmeLogo = root.findViewById(R.id.student_card_programme_logo);
        photo = root.findViewById(R.id.student_card_photo);
        name = root.findViewById(R.id.student_card_name);
        birthDate = root.findViewById(R.id.student_card_birth_date);
        barcode = root.findViewById(R.id.student_card_barcode);
        chooseProgramme = root.findViewById(R.id.student_card_choose_programme);
        programmes = root.findViewById(R.id.rv_student_card_programmes);
        disclaimer = root.findViewById(R.id.student_card_disclaimer);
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
        boolean empty = flag(4);
        show(placeholder, empty);
        show(content, !empty);
        Integer placeholderText = value(5);
        placeholder.setText(placeholderText == null ? R.string.empty : placeholderText);
        StudentCard card = value(0);
        logo.setImageDrawable(mViewModel.getLogoDrawable());
        StudentCardLogo studyProgramLogo = value(1);
        show(programmeLogo, studyProgramLogo != null);
        setImage(programmeLogo, studyProgramLogo == null ? null : studyProgramLogo.getImage());
        name.setText(mViewModel.getFullName(card));
        String photoData = card == null ? null : card.getPhoto();
        show(photo, mViewModel.shouldShowPhoto(photoData));
        setImage(photo, photo.getVisibility() == View.VISIBLE ? photoData : null);
        String birth = card == null ? null : card.getBirthDate();
        show(birthDate, mViewModel.shouldShowBirthDate(birth));
        birthDate.setText(mViewModel.formatDate(birth));
        Barcode code = card == null ? null : card.getBarcode();
        show(barcode, code != null && mViewModel.shouldShowBarcode());
        BarcodeDrawable.show(barcode, code);
        show(chooseProgramme, flag(2));
        show(disclaimer, flag(3));
        disclaimer.setText(mViewModel.getDisclaimer());
    }

    private static void setImage(ImageView view, String base64) {
        byte[] bytes = base64 == null ? null : Base64.decode(base64, Base64.DEFAULT);
        view.setImageBitmap(bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
