/*
 * Checks the email and password as they are typed, lets the user pick a country from a searchable
 * dialog, and hands the login itself to a presenter, which reads the fields back through getEmail
 * and getPassword. getLayoutId checks connectivity first. initViews then either wires listeners,
 * the presenter and the validator for the login layout, or registers a connectivity receiver for
 * the offline one. Each text change recomputes emailValid or passwordValid and then updates both
 * the button's clickability and its background. The chosen country's iso2 code feeds the password
 * check, the analytics event and the email hint. Tapping the flag asks the presenter for
 * countries, which come back through showCountries.
 */
package com.welmerix.m.konusarakogrenmobil.activity.login.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.base.view.BaseActivity;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginPresenterImpl;
import app.session.UserModel;
import app.session.UserPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.forgotpassword.view.ForgotPasswordActivity;
import com.welmerix.m.konusarakogrenmobil.activity.welcome.WelcomeActivity;
import com.welmerix.konusarakogrenmobil.adapters.CountryListAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.DefaultInputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.InputValidator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener
{
	private FirebaseAnalytics analytics;
	int layoutId;
	EditText editEmailText;
	EditText editTextPassword;
	ImageView imgViewFlag;
	Button btnLogin;
	TextView textViewForgotPassword;
	TextView txtContactUs;
	TextView textViewGoBack;

	CountryListAdapter countryAdapter;
	BroadcastReceiver receiver;
	private UserModel userSession;
	Dialog countryDialog;
	/** For displaying the country list */
	List<CountryList> countries = new ArrayList<>();
	/**
	 * Only selectedIso2 has a starting value, "tr", so the password check and analytics have a
	 * country code before any pick. The other three stay null until a country is tapped.
	 */
	private String selectedCountryId, selectedCountryName, selectedFlagUrl, selectedIso2 = "tr";
	LoginPresenter presenter;
	/**
	 * Both start false, so the button stays passive until each field has been edited to a value
	 * the validator accepts.
	 */
	private boolean emailValid, passwordValid;
	InputValidator inputValidator;
	ConnectionDetector connectionChecker;
	private void showEmailHint()
	{
		editEmailText.setHint(getResources().getString(R.string.email_login_hint));
	}

	@Override
	protected int getLayoutId()
	{
		connectionChecker = new ConnectionDetector(this);
		if (connectionChecker.isConnected())
			layoutId = R.layout.activity_login;
		else
			layoutId = R.layout.no_connection;

		return layoutId;
	}

	@Override
	protected void initViews()
	{
		if (layoutId == R.layout.activity_login)
		{
			userSession = UserPreferences.getInstance().getUser();
			analytics = FirebaseAnalytics.getInstance(this);
			btnLogin.setOnClickListener(this);
			// Clickability starts off and is turned on only through updateLoginClickable once both
			// flags are true.
			btnLogin.setClickable(false);
			textViewForgotPassword.setOnClickListener(this);
			imgViewFlag.setOnClickListener(this);
			textViewGoBack.setOnClickListener(this);
			txtContactUs.setOnClickListener(this);
			presenter = new LoginPresenterImpl(this, this);
			inputValidator = new DefaultInputValidator(null);
			selectedCountryId = null;

			editEmailText.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{

				}

				@Override
				public void afterTextChanged(Editable s)
				{
					// The email check gets the trimmed length, an empty country code and the raw
					// text. Whether it passes is decided by DefaultInputValidator.
					emailValid = inputValidator.validate(new int[] {editEmailText.getText().toString().trim().length()}, "", DefaultInputValidator.FieldType.EMAIL, editEmailText.getText().toString());
					updateLoginClickable();
					updateLoginButton();
				}
			});

			// Runs after the email watcher is attached, so prefilling from the session's
			// getEnglishLevel value triggers validation at once.
			if (userSession.getEnglishLevel() != null)
				editEmailText.setText(userSession.getEnglishLevel());

			editTextPassword.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{

				}

				@Override
				public void afterTextChanged(Editable s)
				{
					// The check uses the iso2 code current at the time of typing. Picking another
					// country changes the outcome only on the next edit of the password.
					passwordValid = inputValidator.validate(new int[] {editTextPassword.getText().toString().trim().length()}, selectedIso2, DefaultInputValidator.FieldType.PASSWORD, editTextPassword.getText().toString());
					updateLoginClickable();
					updateLoginButton();
				}
			});


		}
		else
		{
			registerConnectivityReceiver(layoutId);
		}
	}

	public void updateLoginButton()
	{
		// Uses the same condition as updateLoginClickable, so the look matches whether taps do
		// anything.
		btnLogin.setBackground(emailValid && passwordValid ? getResources().getDrawable(R.drawable.button_drawable) : 
				getResources().getDrawable(R.drawable.button_drawable_passive));
	}

	public void clearEmailHint()
	{
		editEmailText.setHint("");
	}

	public void updateLoginClickable()
	{
		btnLogin.setClickable(emailValid && passwordValid);
	}

	@Override
	public String getEmail()
	{
		return editEmailText.getText().toString();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		startActivity(new Intent(this, WelcomeActivity.class));
		finish();
		if (receiver != null)
			unregisterReceiver(receiver);
	}

	@Override
	public void onClick(View view)
	{
		// Connectivity is checked on every tap, and when it is missing each button only shows a
		// snackbar.
		if (!connectionChecker.isConnected())
			showSnackbar(getResources().getString(R.string.internet_connection_error));
		else
		{
			if (view == btnLogin)
			{
				// The entered email is saved to the session's phone-number field before
				// presenter.login runs.
				userSession.setPhoneNumber(getEmail());
				UserPreferences.getInstance().saveUser(userSession);

				Bundle bundle = new Bundle();
				bundle.putString("Login_Final", "");
				// For the default tr code a fixed country name is logged, because
				// selectedCountryName is null until a pick. Otherwise the getNameTr value stored
				// on the pick is logged.
				bundle.putString("Country", selectedIso2.equalsIgnoreCase("tr") ? "Turkey" : selectedCountryName);
				analytics.logEvent("Login_Final", bundle);

				presenter.login();
			} else if (view == imgViewFlag)
			{
				// The loading indicator stays up until showCountries dismisses it.
				showLoading2();
				presenter.loadCountries();
			} else if (view == textViewForgotPassword)
			{
				userSession.setPhoneNumber(getEmail());
				String email = getEmail();
				UserPreferences.getInstance().saveUser(userSession);

				Bundle bundle = new Bundle();
				bundle.putString("Forget_Password", "");
				analytics.logEvent("Forget_Password", bundle);

				// Each extra falls back to a fixed default when its field is still null because no
				// country was picked.
				Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class)
						.putExtra("selectedCountryFlagUrl", selectedFlagUrl != null ? selectedFlagUrl : "http://cdn.example/general/flags/tr.png")
						.putExtra("selectedCountryId", selectedCountryId != null ? selectedCountryId : "0090")
						.putExtra("userPhoneNumber", userSession.getPhoneNumber() != null ? userSession.getPhoneNumber() : getEmail());
				startActivity(intent);

				Log.d("Login Activity", "loginphonenumber: " + getEmail());
			} else if (view == textViewGoBack)
			{
				// Here finish runs before startActivity. onBackPressed does the reverse, and both
				// open the welcome screen.
				finish();
				startActivity(new Intent(this, WelcomeActivity.class));
			}
			else if(view == txtContactUs)
			{
				// Builds a mailto intent whose subject is the app name plus the installed version
				// name. It starts the intent only if some app can handle it, and shows a toast
				// otherwise.
				Intent i = new Intent(Intent.ACTION_SENDTO);
				PackageInfo pInfo = null;
				try {
					pInfo = getApplication().getPackageManager().getPackageInfo(getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String version = pInfo.versionName;
				String[] s = new String[]{"contact@support.example"};
				i.setData(Uri.parse("mailto:"));
				i.putExtra(Intent.EXTRA_EMAIL, s);
				i.putExtra(Intent.EXTRA_SUBJECT, this.getActivityContext2().getResources().getString(R.string.app_name) + " v" + version);
				boolean isIntentSafe = i.resolveActivity(getApplication().getPackageManager()) != null;

				if (isIntentSafe){
					startActivity(i);
				}else{
					Toast.makeText(LoginActivity.this, this.getActivityContext2().getResources().getString(R.string.emailNotInstalled), Toast.LENGTH_SHORT).show();
				}

			}
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (receiver != null)
			unregisterReceiver(receiver);
	}

	@Override
	protected Context getActivityContext2()
	{
		return this;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (receiver != null)
			unregisterReceiver(receiver);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	public String getPassword()
	{
		return editTextPassword.getText().toString();
	}

	@Override
	public void hideProgress()
	{
		dismissLoading();
	}

	@Override
	public void showProgress()
	{
		showLoading2();
	}

	@Override
	public void showCountries(final List<CountryList> countries)
	{
		dismissLoading();
		// A new dialog, with its own list and search field, is built on every call.
		countryDialog = new Dialog(LoginActivity.this);
		// The dialog cannot be cancelled by the usual means. The key listener below consumes only
		// back, which dismisses it; other keys reach the search field.
		countryDialog.setCancelable(false);
		countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		countryDialog.setContentView(R.layout.country_dialog);
		countryDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface v, int keyCode, KeyEvent event)
			{
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{
					countryDialog.dismiss();
					return true;
				}

				return false;
			}
		});

		final ListView listView = countryDialog.findViewById(R.id.listViewCountry);
		final EditText searchField = countryDialog.findViewById(R.id.edit_text_search_country);

		this.countries = countries;
		// Names are sorted case-insensitively, then the loop below reorders the countries to
		// follow them.
		List<String> list = new ArrayList<>();
		for (int i = 0; i < this.countries.size(); i++)
		{
			list.add(this.countries.get(i).getName());
		}

		Collections.sort(list, new Comparator<String>()
		{
			@Override
			public int compare(String o1, String o2)
			{
				return o1.compareToIgnoreCase(o2);
			}
		});

		// At each position whose country name differs from the sorted name, the matching country
		// is copied, removed from its old index and inserted at i. With countries [b, A] the
		// sorted names are [A, b], so at i 0 the A entry moves ahead of b, and at i 1 the names
		// already match.
		for (int i = 0; i < list.size(); i++)
		{
			if (!list.get(i).equalsIgnoreCase(this.countries.get(i).getName()))
			{
				for (int j = 0; j < this.countries.size(); j++)
				{
					if (list.get(i).equalsIgnoreCase(this.countries.get(j).getName()))
					{
						CountryList country = new CountryList();
						country.setCountryId(this.countries.get(j).getCountryId());
						country.setFlag(this.countries.get(j).getFlag());
						country.setIso2(this.countries.get(j).getIso2());
						country.setName(this.countries.get(j).getName());
						country.setNameTr(this.countries.get(j).getNameTr());
						country.setPhoneCode(this.countries.get(j).getPhoneCode());
						this.countries.remove(j);
						this.countries.add(i, country);
					}
				}
			}
		}
		// The adapter gets the field list, which is the same object as the parameter and now holds
		// the sorted order.
		countryAdapter = new CountryListAdapter(LoginActivity.this, this.countries);
		listView.setAdapter(countryAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Items are read through countryAdapter, which a search may have replaced, so
				// position refers to the filtered list.
				selectedCountryId = null;
				selectedCountryId = countryAdapter.getItem(position).getPhoneCode();
				selectedIso2 = countryAdapter.getItem(position).getIso2();
				selectedCountryName = countryAdapter.getItem(position).getNameTr();
				selectedFlagUrl = "http://cdn.example/general/flags/" + countryAdapter.getItem(position).getFlag();
				// The email hint appears only for tr, and every other country clears it.
				if (selectedIso2.equalsIgnoreCase("tr"))
					showEmailHint();
				else
					clearEmailHint();
				countryDialog.dismiss();

				String flagUrl = "http://cdn.example/general/flags/" + countryAdapter.getItem(position).getFlag();

				// Picasso loads the flag into the flag button and shows the default image if
				// loading fails.
				if (flagUrl != null && !flagUrl.equalsIgnoreCase(""))
					Picasso.get().load(flagUrl).error(R.mipmap.default_image).into(imgViewFlag);
				else
					Picasso.get().load(R.mipmap.default_image).into(imgViewFlag);

				checkCountryCode(selectedIso2);

				imgViewFlag.setClickable(true);
			}
		});
		searchField.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Filters the countries parameter, which is the full list sorted in place above,
				// by case-insensitive substring of the name. Deleting characters therefore widens
				// the results again. The result replaces both the field and the adapter.
				List<CountryList> countryList = new ArrayList<CountryList>();
				for (int i = 0; i < countries.size(); i++)
				{
					if (countries.get(i).getName().toLowerCase().contains(searchField.getText().toString().toLowerCase()))
						countryList.add(countries.get(i));
				}

				LoginActivity.this.countries = countryList;
				countryAdapter = new CountryListAdapter(getActivityContext2(), LoginActivity.this.countries);
				listView.setAdapter(countryAdapter);
			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});

		countryDialog.show();
	}

	@Override
	public void showConnectionError()
	{
		showErrorDialog();
	}

	/**
	 * Opens the given activity and closes this one, so back does not return here.
	 */
	@Override
	public void openActivity(Class activityToOpen)
	{
		startActivity(new Intent(this, activityToOpen));
		finish();
	}

	/**
	 * Errors from the presenter appear as a snackbar.
	 */
	@Override
	public void showError(String error)
	{
		showSnackbar(error);
	}

	@Override
	public void navigate(String message, boolean shouldShowMessage, Class activityToNavigate)
	{
		super.navigate(message, shouldShowMessage, activityToNavigate);
	}
}
