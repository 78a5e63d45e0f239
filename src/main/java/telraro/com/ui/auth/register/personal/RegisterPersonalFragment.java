/*
 * Drives the personal details step of registration. onCreateView inflates the form and keeps its
 * views. onActivityCreated then gets the activity's RegisterViewModel, observes its error text and
 * service status, restores the chosen date and wires the two clicks. The date dialog writes the
 * picked day into both the button and the view model. The register click copies the names and
 * gender into the view model and calls onRegisterClick with the date as yyyy-MM-dd text and the
 * gender as a number string. FINISHED_AND_CLOSE opens the login screen and closes this activity,
 * and LOADING swaps the form for the progress bar.
 */
package telraro.com.ui.auth.register.personal;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.ui.auth.register.RegisterViewModel;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.views.DatePickerButton;
import telraro.com.utils.ActivityUtils;
import telraro.com.utils.ServiceStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Second registration step: first and last name, gender and date of birth. It registers the user
 * with the credentials of the first step, kept in the activity-scoped RegisterViewModel.
 */
public class RegisterPersonalFragment extends BaseFragment {

    /**
     * Serves as both the fragment tag and the class name that instantiate loads, so it must stay
     * the fully qualified class name.
     */
    public static final String TAG = RegisterPersonalFragment.class.getName();

    // Gender values as RegisterViewModel reads them: 1 is male, any other value female.
    private static final int GENDER_MALE = 1;
    private static final int GENDER_FEMALE = 2;

    /**
     * The qualifier picks the factory bound for RegisterViewModel. BaseFragment fills this field
     * in onAttach, before any view is built.
     */
    @Inject
    @Named("RegisterViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    private View personalForm;
    private View progressBar;
    private TextView textError;
    private EditText firstName;
    private EditText lastName;
    private RadioGroup radioGender;
    private DatePickerButton datePicker;
    private Button btnRegister;

    private RegisterViewModel viewModel;

    /**
     * Reuses a fragment already added under TAG, for example after a configuration change.
     * Otherwise it makes a new one with no arguments, which the lookup finds later only if the
     * caller adds it under TAG.
     */
    public static RegisterPersonalFragment getInstance(final AppCompatActivity activity) {
        RegisterPersonalFragment fragment = (RegisterPersonalFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (null == fragment) {
            fragment = (RegisterPersonalFragment) instantiate(activity, TAG);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attaching, because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_register_personal, container, false);

        personalForm = rootView.findViewById(R.id.personal_form);
        progressBar = rootView.findViewById(R.id.register_progress);
        textError = rootView.findViewById(R.id.textError);
        firstName = rootView.findViewById(R.id.firstName);
        lastName = rootView.findViewById(R.id.lastName);
        radioGender = rootView.findViewById(R.id.radioGender);
        datePicker = rootView.findViewById(R.id.datePicker);
        btnRegister = rootView.findViewById(R.id.btnRegister);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity's view model, which holds the e-mail and password of the first step.
        viewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(RegisterViewModel.class);

        // Observed with the fragment as lifecycle owner, so the updates stop when the fragment is
        // destroyed.
        viewModel.getErrorMessage().observe(this, str -> textError.setText(str));
        viewModel.getServiceStatus().observe(this, status -> {
            // The closing status is checked first. Every other status only switches between the
            // form and the progress bar.
            if (ServiceStatus.FINISHED_AND_CLOSE.equals(status)) {
                // Registering stores no token, so the user signs in next.
                ActivityUtils.startLoginActivity(getActivity());
                getActivity().finish();
            } else {
                // For example, LOADING hides the form and shows the progress bar. Any other
                // status, null included, shows the form and hides the bar.
                personalForm.setVisibility(ServiceStatus.LOADING.equals(status) ? View.GONE : View.VISIBLE);
                progressBar.setVisibility(ServiceStatus.LOADING.equals(status) ? View.VISIBLE : View.GONE);
            }
        });

        // Taken from the view model, so a date picked before a configuration change reappears. It
        // is null if none was picked.
        datePicker.setDate(viewModel.getDateValue().getValue());
        datePicker.setOnClickListener(view -> showDatePicker());
        btnRegister.setOnClickListener(view -> onRegisterClick());
    }

    private void showDatePicker() {
        // The dialog opens on today's date until a date has been picked.
        Calendar calendar = Calendar.getInstance();
        if (datePicker.getDate() != null) {
            calendar.setTime(datePicker.getDate());
        }
        new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear removes the current time of day, so the stored Date is midnight of the picked
            // day. The dialog's month is zero-based like Calendar's, so picking 5 March passes
            // month 2 unchanged.
            picked.clear();
            picked.set(year, month, dayOfMonth);
            datePicker.setDate(picked.getTime());
            // Also stored in the view model, which is where onRegisterClick reads the date from.
            viewModel.getDateValue().setValue(picked.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onRegisterClick() {
        // Clears the previous error before the new attempt, so only errors from this attempt are
        // shown.
        textError.setText("");
        // Any selection other than radioMale, including no selection (-1), counts as female.
        int gender = radioGender.getCheckedRadioButtonId() == R.id.radioMale ? GENDER_MALE : GENDER_FEMALE;
        // Read from the view model rather than the button. It stays null until a date is picked,
        // and null is then passed on as the date.
        Date date = viewModel.getDateValue().getValue();

        // The values are stored first and read straight back, so the call below receives exactly
        // the text typed.
        viewModel.getFirstNameValue().setValue(firstName.getText().toString());
        viewModel.getLastNameValue().setValue(lastName.getText().toString());
        viewModel.getGender().setValue(gender);

        // For example, 5 March 1990 and male become "1990-03-05" and "1".
        viewModel.onRegisterClick(viewModel.getFirstNameValue().getValue(), viewModel.getLastNameValue().getValue(),
                date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date), String.valueOf(gender));
    }
}
