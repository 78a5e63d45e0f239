/*
 * Collects the email and password for the first registration step. When both pass local checks, it
 * stores them in the activity's shared RegisterViewModel and asks RegisterActivity to show the
 * personal-details step. onCreateView binds the widgets, then onActivityCreated gets the view
 * model and wires the error observer and the proceed button. Validators write their result into
 * the view model's error message LiveData, and the observer copies that value into textError.
 */
package telraro.com.ui.auth.register.credentials;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.auth.register.RegisterViewModel;
import telraro.com.ui.base.BaseFragment;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterCredentialsFragment extends BaseFragment {

    /**
     * Holds the fully qualified class name, so it serves both as the fragment manager tag and as
     * the class name passed to instantiate.
     */
    public static final String TAG = RegisterCredentialsFragment.class.getName();

    /**
     * Must be filled by injection before onActivityCreated, which hands it to ViewModelProviders.
     */
    @Inject
    @Named("RegisterViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    private ScrollView credentialsForm;
    private LinearLayout emailLoginForm;
    private TextView textError;
    private EditText email;
    private EditText password;
    private Button btnRegisterProceed;


    /**
     * Reuses a fragment already registered under TAG in the activity's fragment manager, so
     * repeated calls don't create duplicates. Otherwise it creates a new instance by class name,
     * not yet added to any container.
     */
    public static RegisterCredentialsFragment getInstance(final AppCompatActivity activity) {
        RegisterCredentialsFragment fragment = (RegisterCredentialsFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (null == fragment) {
            fragment = (RegisterCredentialsFragment) instantiate(activity, TAG);
        }
        return fragment;
    }

    private RegisterViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_credentials, container, false);

        credentialsForm = rootView.findViewById(R.id.credentials_form);
        emailLoginForm = rootView.findViewById(R.id.email_login_form);
        textError = rootView.findViewById(R.id.textError);
        email = rootView.findViewById(R.id.email);
        password = rootView.findViewById(R.id.password);
        btnRegisterProceed = rootView.findViewById(R.id.btnRegisterProceed);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity rather than this fragment, so the stored email and password
        // outlive this fragment when the next step replaces it.
        viewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(RegisterViewModel.class);

        // A validator that clears the message therefore also clears the visible error text.
        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                textError.setText(str);
            }
        });

        btnRegisterProceed.setOnClickListener((view) -> {
            showNextScreen();
        });

    }

    /**
     * Casts the host, so this fragment only works inside RegisterActivity; any other host throws
     * ClassCastException.
     */
    public void loadRegisterPersonalFragment() {
        RegisterActivity activity = (RegisterActivity) getActivity();
        activity.loadRegisterPersonalFragment();
    }

    private void showNextScreen(){
        textError.setText("");
        String emailStr = email.getText().toString();
        String passwordStr = password.getText().toString();
        // Short-circuit order matters: an invalid email stops before the password check, so the
        // email error stays shown. A valid email clears the message, and the password check may
        // then replace it.
        if(!isEmailValidSnack(emailStr)
                ||
                !isPasswordValidSnack(passwordStr)) {
            //nothing to do
        }else {
            viewModel.getEmailValue().setValue(emailStr);
            viewModel.getPasswordValue().setValue(passwordStr);
            loadRegisterPersonalFragment();
        }
    }


    /**
     * Only checks for a non-empty value containing "@": "a@" passes, "" yields the required-field
     * error and "abc" the invalid-email error.
     */
    public boolean isEmailValidSnack(String email){
        Log.i(TAG, "isEmailValidSnack " + email );
        if(email != null && !email.isEmpty() && email.contains("@")){
            viewModel.getErrorMessage().setValue("");
            return true;
        }else if(email == null || email.isEmpty()){
            viewModel.getErrorMessage().setValue(getResources().getString(R.string.error_email_field_required));
            return false;
        }else {
            viewModel.getErrorMessage().setValue(getResources().getString(R.string.error_invalid_email));
            return false;
        }
    }

    public boolean isPasswordValidSnack(String password){
        Log.i(TAG, "isPasswordValidSnack");
        // Requires at least six characters: "abc12" (five) gets error_invalid_password2, and an
        // empty value gets error_invalid_password.
        if(password != null && !password.isEmpty() && password.length() > 5){
            viewModel.getErrorMessage().setValue("");
            return true;
        }else if(password != null && !password.isEmpty()){
            viewModel.getErrorMessage().setValue(getResources().getString(R.string.error_invalid_password2));
            return false;
        }else {
            viewModel.getErrorMessage().setValue(getResources().getString(R.string.error_invalid_password));
            return false;
        }
    }

}
