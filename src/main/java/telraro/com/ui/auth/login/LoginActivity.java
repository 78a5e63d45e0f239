/*
 * Shows the email and password sign-in screen and passes the credentials to LoginViewModel once
 * simple local checks pass. onCreate finds the views, gets the view model through the injected
 * factory, and observes its two LiveData fields. Error text goes straight into textErrorMessage.
 * Login status either toggles the form and progress bar or, on FINISHED_AND_CLOSE, opens the home
 * page. The Done key on the password field and the sign-in button both call onLoginClick, so
 * keyboard hiding, validation and the view-model call stay in one place.
 */
package telraro.com.ui.auth.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.ui.base.BaseActivity;
import telraro.com.utils.ActivityUtils;
import telraro.com.utils.ServiceStatus;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {
    public static final String TAG = LoginActivity.class.getName();
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private View loginForm;
    private TextView textErrorMessage;
    private EditText email, password;
    private Button btnSignIn;

    LoginViewModel mLoginViewModel;

    /**
     * LoginActivity_MembersInjector sets this field by direct assignment, so it must stay
     * non-private and be injected before onCreate reaches the ViewModelProviders call.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.login_progress);
        loginForm = findViewById(R.id.email_login_form);
        textErrorMessage = findViewById(R.id.textErrorMessage);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        btnSignIn = findViewById(R.id.email_sign_in_button);

        mLoginViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LoginViewModel.class);

        // The validation methods below write to the same TextView, so the last writer wins: a
        // server error replaces a local message, and the next local check clears or replaces it.
        mLoginViewModel.getErrorMessage().observe(this, error -> textErrorMessage.setText(error));

        mLoginViewModel.getLoginStatus().observe(this, loginStatus -> {
            if (ServiceStatus.FINISHED_AND_CLOSE.equals(loginStatus)) {
                // Open Main Page
                openHomePageActivity();
            } else {
                // Any status other than LOADING, such as ERROR, brings the form back and hides the
                // spinner so the user can try again.
                loginForm.setVisibility(
                        ServiceStatus.LOADING.equals(loginStatus) ? View.GONE : View.VISIBLE);
                progressBar.setVisibility(
                        ServiceStatus.LOADING.equals(loginStatus) ? View.VISIBLE : View.GONE);
            }
        });

        setSupportActionBar(toolbar);

        // Returning true consumes the Done action or Enter key. The event can be null when the
        // action comes from the keyboard's action button, hence the null check.
        password.setOnEditorActionListener((view, id, event) -> {
            if (id == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                onLoginClick();
                return true;
            }
            return false;
        });

        btnSignIn.setOnClickListener( view -> onLoginClick());


    }

    /**
     * The email is checked first and && short-circuits, so with a bad email the password check
     * never runs and the email message stays shown. For "a@b" with an empty password, the email
     * check clears the message and the password check then sets its own.
     */
    private void onLoginClick() {
        //hide keyboard
        hideKeyboard();
        String emailText = email.getText().toString();
        String passwordText = password.getText().toString();

        if (isEmailValid(emailText) && isPasswordValid(passwordText))
            mLoginViewModel.onLoginClick(emailText, passwordText);
    }

    /**
     * Only requires a non-empty string containing "@", so "x@" passes. Each call also sets
     * textErrorMessage, clearing it on success.
     */
    public boolean isEmailValid(String emailText) {
        if (emailText != null && !emailText.isEmpty() && emailText.contains("@")) {
            textErrorMessage.setText("");
            return true;
        } else if (emailText == null || emailText.isEmpty()) {
            textErrorMessage.setText(getResources().getString(R.string.error_field_required));

        } else {
            textErrorMessage.setText(getResources().getString(R.string.error_invalid_email));
        }
        return false;
    }

    public boolean isPasswordValid(String passwordText) {
        if (passwordText != null && !passwordText.isEmpty()) {
            textErrorMessage.setText("");
            return true;
        } else {
            textErrorMessage.setText(getResources().getString(R.string.error_invalid_password));
        }
        return false;
    }

    /**
     * Goes to the welcome screen rather than relying only on whatever sits below this activity in
     * the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.startWelcomeActivity(this);
        finish();
    }

    public void openHomePageActivity() {
        ActivityUtils.startHomePageActivity(this);
        finish();
    }

    /**
     * With no focused view there is no window token to pass, so the keyboard is left as it is.
     */
    public void hideKeyboard() {
        // Only possible when a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
