/*
 * Shows the More screen. onCreateView binds the buttons and the weight-class spinner.
 * onActivityCreated then obtains ProfileViewModel through the injected factory and observes its
 * LiveData to set texts, visibilities and the spinner selection. Click handlers either open web
 * pages and app screens through intents and ActivityUtils, or call into the view model for weight
 * changes, logbook logout and account logout. The click lambdas read mProfileViewModel at tap
 * time, so they depend on onActivityCreated having run after the view was built. A logbook sign-in
 * result comes back through onActivityResult, which refreshes the button text.
 */
package telraro.com.ui.main.homepage.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.views.MoreFlatButton;
import telraro.com.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileFragment extends BaseFragment {

	public static final String TAG = ProfileFragment.class.getName();

	public static final String TITLE = "More";
	/**
	 * Checked in onActivityResult; only this code together with RESULT_OK refreshes the logbook
	 * button text.
	 */
	public static final int REQUEST_LOGBOOK = 4313;

	/**
	 * Set by ProfileFragment_MembersInjector; the name must match the binding in
	 * ProfileFragmentModule, and the field must be filled before onActivityCreated asks for the
	 * view model.
	 */
	@Inject
	@Named("ProfileViewModel")
	ViewModelProvider.Factory mViewModelFactory;

	/**
	 * Null until onActivityCreated; the click lambdas and the spinner listener all dereference it.
	 */
	private ProfileViewModel mProfileViewModel;

	private LinearLayout layoutProfileInfo;
	private LinearLayout layoutUpgradePro;
	private LinearLayout layoutBuyErgstick;
	private MaterialSpinner weightSpinner;
	private TextView buyErgstick;
	private MoreFlatButton loginToLogbook;
	private MoreFlatButton btnConnectToRowers;
	private MoreFlatButton btnReportIssue;
	private MoreFlatButton btnProAccount;
	private MoreFlatButton btnUpdateErgstickFirmware;
	private MoreFlatButton btnHowToUseErgstick;
	private MoreFlatButton btnFacebook;
	private MoreFlatButton btnTwitter;
	private MoreFlatButton btnInstagram;
	private MoreFlatButton btnAboutFloat;
	private MoreFlatButton btnAboutFloatPro;
	private MoreFlatButton btnPrivacyPolicy;
	private MoreFlatButton btnTermsOfUse;
	private MoreFlatButton btnLogout;

	/**
	 * The argument bundle is empty; the fragment reads no arguments.
	 */
	public static ProfileFragment newInstance() {
		Bundle args = new Bundle();
		ProfileFragment fragment = new ProfileFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View v = inflater.inflate(R.layout.fragment_profile, container, false);

		layoutProfileInfo = v.findViewById(R.id.layoutProfileInfo);
		layoutUpgradePro = v.findViewById(R.id.layoutUpgradePro);
		layoutBuyErgstick = v.findViewById(R.id.layoutBuyErgstick);
		buyErgstick = v.findViewById(R.id.buyErgstick);
		weightSpinner = v.findViewById(R.id.weightSpinner);
		loginToLogbook = v.findViewById(R.id.loginToLogbook);
		btnConnectToRowers = v.findViewById(R.id.btnConnectToRowers);
		btnReportIssue = v.findViewById(R.id.btnReportIssue);
		btnProAccount = v.findViewById(R.id.btnProAccount);
		btnUpdateErgstickFirmware = v.findViewById(R.id.btnUpdateErgstickFirmware);
		btnHowToUseErgstick = v.findViewById(R.id.btnHowToUseErgstick);
		btnFacebook = v.findViewById(R.id.btnFacebook);
		btnTwitter = v.findViewById(R.id.btnTwitter);
		btnInstagram = v.findViewById(R.id.btnInstagram);
		btnAboutFloat = v.findViewById(R.id.btnAboutFloat);
		btnAboutFloatPro = v.findViewById(R.id.btnAboutFloatPro);
		btnPrivacyPolicy = v.findViewById(R.id.btnPrivacyPolicy);
		btnTermsOfUse = v.findViewById(R.id.btnTermsOfUse);
		btnLogout = v.findViewById(R.id.btnLogout);

		// This lambda and the logbook one below read the user name and the login state from the
		// view model at click time, not when the listener is set.
		btnReportIssue.setOnClickListener(clickedView -> onReportIssueClick(mProfileViewModel.getUserName()));
		layoutUpgradePro.setOnClickListener(clickedView -> onUpgradeToProClick());
		layoutBuyErgstick.setOnClickListener(clickedView -> onBuyErgstickClick());
		btnProAccount.setOnClickListener(clickedView -> onBtnProAccountClick());
		btnUpdateErgstickFirmware.setOnClickListener(clickedView -> onUpdateErgstickFirmwareClick());
		btnConnectToRowers.setOnClickListener(clickedView -> onConnectToRowersClick());
		btnAboutFloat.setOnClickListener(clickedView -> onBtnAboutFloatClick());
		btnAboutFloatPro.setOnClickListener(clickedView -> onBtnAboutFloatProClick());
		btnHowToUseErgstick.setOnClickListener(clickedView -> onBtnHowToUseErgstickClick());
		btnPrivacyPolicy.setOnClickListener(clickedView -> onBtnPrivacyPolicyClick());
		btnTermsOfUse.setOnClickListener(clickedView -> onBtnTermsOfUseClick());
		btnLogout.setOnClickListener(clickedView -> onLogoutClick());
		btnFacebook.setOnClickListener(clickedView -> onBtnFacebook());
		btnTwitter.setOnClickListener(clickedView -> onBtnTwitter());
		btnInstagram.setOnClickListener(clickedView -> onBtnInstagram());
		loginToLogbook.setOnClickListener(clickedView -> onLogbookClick(mProfileViewModel.IsLoggedInToLogbook()));

		// Each Pair holds a title string and a mark string; the selected Pair is passed unchanged
		// to changeWeight.
		List<Pair<String, String>> weightItems = new ArrayList<>();
		weightItems.add(new Pair(getString(R.string.heavy_weight_title), getString(R.string.heavy_weight_mark)));
		weightItems.add(new Pair(getString(R.string.light_weight_title), getString(R.string.light_weight_mark)));
		weightSpinner.setAdapter(new WeightClassAdapter(getActivity(), weightItems));
		weightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// The instanceof check guards the unchecked cast, and any other kind of selected
				// item is ignored.
				Object selectedItem = parent.getSelectedItem();
				if (selectedItem instanceof Pair<?, ?>) {
					mProfileViewModel.changeWeight((Pair<String, String>) selectedItem);
				}
			}


			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The view model is scoped to this fragment; init runs before any observer is attached.
		mProfileViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ProfileViewModel.class);
		mProfileViewModel.init();

		mProfileViewModel.getLoginToLogbookText().observe(this, s -> loginToLogbook.setMbText(s));
		mProfileViewModel.getBtnHowToUseErgstickVisibility().observe(this, d -> btnHowToUseErgstick.setVisibility(d));
		mProfileViewModel.getBtnPrivacyPolicyVisibility().observe(this, d -> btnPrivacyPolicy.setVisibility(d));
		mProfileViewModel.getBtnProAccountVisibility().observe(this, d -> btnProAccount.setVisibility(d));
		mProfileViewModel.getBtnTermsOfUseVisibility().observe(this, d -> btnTermsOfUse.setVisibility(d));
		mProfileViewModel.getUpgradeToProVisibility().observe(this, v -> layoutUpgradePro.setVisibility(v));
		// Posting defers setSelection to a later pass of the current thread's message queue, so it
		// runs after the observer callback returns instead of inside it.
		mProfileViewModel.getSelectedWeightCategoryIndex().observe(this, index -> new Handler().post(() -> weightSpinner.setSelection(index)));

	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Each web-link handler fires an ACTION_VIEW intent for a fixed address; startActivity throws
	 * ActivityNotFoundException if no app can handle it.
	 */
	public void onBuyErgstickClick() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://shop.example/product/item/"));
		startActivity(i);
	}

	public void onBtnProAccountClick() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
		startActivity(i);
	}

	public void onConnectToRowersClick() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://app.ludum.com/"));
		startActivity(i);
	}

	public void onUpgradeToProClick() {
		// The cast requires the host activity to be an AppCompatActivity.
		ActivityUtils.startShopActivity((AppCompatActivity) getActivity());
	}

	public void onUpdateErgstickFirmwareClick() {
	}

	public void onBtnHowToUseErgstickClick() {
		ActivityUtils.startHowToErgstickActivity(getActivity());
	}

	public void onBtnAboutFloatClick() {
	}

	public void onBtnPrivacyPolicyClick() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://app.example/privacy"));
		startActivity(i);
	}

	public void onBtnTermsOfUseClick() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://app.example/terms"));
		startActivity(i);
	}

	public void onBtnAboutFloatProClick() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_LOGBOOK && resultCode == Activity.RESULT_OK) {
			mProfileViewModel.refreshLoginButtonText();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void onReportIssueClick(String userName) {
		String mailPattern = getActivity().getString(R.string.logbook_email_pattern);
		String chooseAppTitle = getActivity().getString(R.string.send_mail_title);

		// SENDTO with a mailto URI limits the chooser to apps that handle mail.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@app.example", null));

		intent.putExtra(Intent.EXTRA_SUBJECT, "Float Issue");

		// If the package lookup fails, the error is logged, version stays blank and the mail is
		// still composed.
		String version = "";
		try {
			version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "onBtnReportIssue: ", e);
		}

		// mailPattern is filled with two arguments in order: user name, then app version name.
		intent.putExtra(Intent.EXTRA_TEXT, String.format(mailPattern, userName, version));
		startActivity(Intent.createChooser(intent, chooseAppTitle));
	}

	private void onBtnFacebook() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://www.facebook.com/exampleapp"));
		startActivity(i);
	}

	private void onBtnTwitter() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://twitter.com/exampleapp"));
		startActivity(i);
	}

	private void onBtnInstagram() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://www.instagram.com/exampleapp"));
		startActivity(i);
	}

	private void onLogbookClick(boolean isLoggedInToLogbook) {
		// When logged in, the user confirms before the logbook logout; the negative button has no
		// listener, so it only closes the dialog. Otherwise the logbook sign-in starts, with this
		// fragment passed along with the activity.
		if (isLoggedInToLogbook) {
			new AlertDialog.Builder(getActivity())
					.setTitle(getString(R.string.disconnect_dialog_title))
					.setMessage(getString(R.string.disconnect_dialog_text))
					.setPositiveButton(getString(R.string.disconnect_dialog_yes), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							mProfileViewModel.onLogbookLogout();
						}
					})
					.setNegativeButton(getString(R.string.disconnect_dialog_no), null)
					.create()
					.show();
		} else {
			ActivityUtils.startLogbookForResult((AppCompatActivity) getActivity(), this);
		}
	}

	private void onLogoutClick() {
		// Logout runs before the welcome screen starts, and finish removes this activity so Back
		// does not return to it.
		mProfileViewModel.logout();
		ActivityUtils.startWelcomeActivity(getContext());
		getActivity().finish();
	}

}
