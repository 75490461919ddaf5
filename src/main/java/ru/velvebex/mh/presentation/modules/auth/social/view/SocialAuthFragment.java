/*
 * Hosts a WebView-based social sign-in screen. newInstance stores the social service and an
 * attach-account flag, and injectDi passes both into the DI component that supplies the presenter
 * and view model. On a fresh start, init configures the WebView, clears cache, history and
 * cookies, and then getTempToken loads either the fixed auth URL or, in attach mode, a redirect
 * link fetched from the API. WrapperWebViewClient watches navigation: custom-scheme URLs carry the
 * outcome in query parameters, and callback pages are read back through the HTMLOUT bridge and
 * parsed as JSON. Both routes end in the presenter saving a token, confirming a user, or a notice
 * that a service was attached.
 */
package ru.velvebex.mh.presentation.modules.auth.social.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.core.network.GsonHelper;
import ru.velvebex.mh.core.utils.html.HtmlUtil;
import ru.velvebex.mh.data.model.gson.auth.AuthResponseGson;
import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.databinding.FragmentSocialAuthBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthComponent;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;

public class SocialAuthFragment
		extends AbstractFragment<SocialAuthVmContract.ViewModel, SocialAuthVmContract.Presenter>
{
	public static final String TAG = "SocialAuthFragment";
	
	/**
	 * Argument keys written by newInstance and read back in injectDi, which falls back to GL and
	 * false when they are absent.
	 */
	private final static String ARG_SOCIAL_TYPE = TAG + "_ARG_SOCIAL_TYPE";
	private final static String ARG_IS_ATTACH_ACCOUNT = "is_attach_account";
	
	//==============================================================================================
	//      Fields:
	//==============================================================================================
	
	private Observable.OnPropertyChangedCallback vmObserver =
			new Observable.OnPropertyChangedCallback()
			{
				@Override
				public void onPropertyChanged(
						@SuppressWarnings("RestrictedApi") Observable observable,
			int propertyId)
				{
					// Only BR.error is handled. The cast holds because this callback is registered
					// only on the view model in onStart, and the null title makes the dialog show
					// just the message.
					SocialAuthVmContract.ViewModel vm = (SocialAuthVmContract.ViewModel) observable;
					switch (propertyId)
					{
						case BR.error:
							showError(null, vm.getError());
							break;
					}
				}
			};
	
	private FragmentSocialAuthBinding mBinding;
	private SocialAuthComponent diComponent;
	/**
	 * Holds the most recent dialog from showError so onDestroyView can dismiss it.
	 */
	private MaterialDialog mErrorDialog;
	/**
	 * Subscription for the attach-link request. It is disposed in onDestroy, so it outlives view
	 * recreation of this retained fragment.
	 */
	private Disposable mAttachLinkDisposable;
	
	//==============================================================================================
	//    Instance:
	//==============================================================================================
	public static SocialAuthFragment newInstance(SocialType socialType, boolean isAttachAccount)
	{
		// Packs the service type as a Serializable and the attach flag as a boolean; both are
		// consumed once, in injectDi.
		SocialAuthFragment fragment = new SocialAuthFragment();
		
		Bundle args = new Bundle();
		args.putSerializable(ARG_SOCIAL_TYPE, socialType);
		args.putBoolean(ARG_IS_ATTACH_ACCOUNT, isAttachAccount);
		
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	protected void injectDi()
	{
		// Defaults to GL without attach mode when arguments or the type key are missing.
		// createPresenter and createViewModel read from diComponent, so this must run before them.
		SocialType socialType = SocialType.GL;
		
		boolean isAttachAccount = false;
		
		Bundle args = getArguments();
		if (args != null)
		{
			if (args.containsKey(ARG_SOCIAL_TYPE))
				socialType = (SocialType) getArguments().getSerializable(ARG_SOCIAL_TYPE);
			isAttachAccount = args.getBoolean(ARG_IS_ATTACH_ACCOUNT, false);
		}
		
		diComponent = AppDelegate.get().presentationComponents()
				.socialAuthComponent(new SocialAuthDaggerModule(socialType, isAttachAccount));
	}
	
	@Override
	protected SocialAuthVmContract.Presenter createPresenter()
	{
		return diComponent.getPresenter();
	}
	
	@Override
	protected SocialAuthVmContract.ViewModel createViewModel()
	{
		return diComponent.getViewModel();
	}
	
	//==============================================================================================
	//      Lifecyle
	//==============================================================================================
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes, and with it diComponent and the attach
		// subscription.
		setRetainInstance(true);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(
				inflater, R.layout.fragment_social_auth, container, false);
		mBinding.setViewModel(getViewModel());
		
		// On recreation the WebView is reconfigured by hand and restoreState brings back its saved
		// page and history. init is skipped, so cookies are not cleared and no new auth URL is
		// requested.
		if (savedInstanceState != null)
		{
			mBinding.wvAuth.getSettings().setJavaScriptEnabled(true);
			mBinding.wvAuth.getSettings().setDomStorageEnabled(true);
			mBinding.wvAuth.setWebViewClient(new WrapperWebViewClient());
			// The bridge name must match window.HTMLOUT in the script that onPageFinished injects.
			mBinding.wvAuth.addJavascriptInterface(new JavaScriptInterface(), "HTMLOUT");
			mBinding.wvAuth.restoreState(savedInstanceState);
		}
		else
		{
			init();
		}
		
		return mBinding.getRoot();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Save the state of the WebView
		mBinding.wvAuth.saveState(outState);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		// The observer is attached only while the fragment is started, so an error set while it is
		// stopped raises no dialog.
		getViewModel().addOnPropertyChangedCallback(vmObserver);
	}
	
	@Override
	public void onStop()
	{
		getViewModel().removeOnPropertyChangedCallback(vmObserver);
		super.onStop();
	}
	
	@Override
	public void onDestroyView()
	{
		// Dismisses the error dialog together with the view, since the dialog is tied to the
		// activity window.
		NotifyDialogs.dismissDialog(mErrorDialog);
		super.onDestroyView();
	}
	
	@Override
	public void onDestroy()
	{
		if (mAttachLinkDisposable != null)
		{
			mAttachLinkDisposable.dispose();
		}
		super.onDestroy();
	}
	//==============================================================================================
	//      Private
	//==============================================================================================
	
	@SuppressLint("SetJavaScriptEnabled")
	private void init()
	{
		// Sets up a fresh session. JavaScript and DOM storage are needed for the provider pages
		// and the HTMLOUT bridge, and form data is not saved.
		WebView webView = mBinding.wvAuth;
		
		final WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		
		webView.setWebViewClient(new WrapperWebViewClient());
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setSaveFormData(false);
		
		// For GL only, the default user agent is replaced by a mobile browser string built from
		// the device's release and model.
		if (SocialType.GL.equals(getViewModel().getSocialType()))
		{
			String ua = "Mozilla/5.0 (Linux, Android "
					+ Build.VERSION.RELEASE + "; "
					+ Build.MODEL
					+ " Build/OPD3.170816.012; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.106 Mobile Safari/537.36 Google";
			
			settings.setUserAgentString(ua);
		}
		
		webView.addJavascriptInterface(new JavaScriptInterface(), "HTMLOUT");
		// Cache and history are wiped so that nothing from a previous sign-in is shown again.
		webView.clearCache(true);
		webView.clearHistory();
		
		// Очистка куков перед показом странички авторизации
		clearCookies(getActivity());
		
		
		getTempToken();
	}
	
	public static void clearCookies(Context context)
	{
		Log.d(TAG, "Using clearCookies code for API >=" +
				String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
		// A null callback means no result is awaited for the removal; flush then writes the cookie
		// store to persistent storage.
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().flush();
	}
	
	private void getTempToken()
	{
		// The service value becomes either the service query parameter or the argument of the
		// attach-link request.
		final String serviceName = getViewModel().getSocialType().getValue();
		
		// In attach mode the page URL comes from the response's redirect field. It is fetched on
		// the io scheduler and delivered on the main thread because loadUrl touches the WebView,
		// and a failure shows the throwable text in the error dialog.
		if (getViewModel().isAttachAccount())
		{
			mAttachLinkDisposable = ((AppDelegate) getContext().getApplicationContext()).businessComponent().getServiceMaker()
					.getApiService().getAttachSocialAccountLink(serviceName)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(rsp -> {
						loadUrl(rsp.getRedirect());
					}, throwable -> {
						showError(null, throwable.toString());
					});
		}
		else
		{
			// Otherwise the auth endpoint is loaded directly with the service value appended as
			// its query.
			loadUrl("https://api.homeapp.example/v2/auth/social?service=" + serviceName);
		}
	}
	
	private void loadUrl(String url)
	{
		mBinding.wvAuth.loadUrl(url);
	}
	
	/**
	 * Looks for the auth endpoint followed by a non-empty service value and a code parameter,
	 * prefixed by the host of the fixed API URL. For example, …/v2/auth/social?service=gl&code=abc
	 * matches, while the same URL without &code= does not. If the URL failed to parse, the prefix
	 * is empty and only the path part is matched.
	 */
	private boolean isRedirectUrl(String urlString)
	{
		URL url = null;
		try
		{
			url = new URL("https://api.homeapp.example");
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
		
		String authServerHost = (url != null ? url.getHost() : "");
		String regex = authServerHost + "/v2/auth/social\\?service=(.+?)&code=";
		
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(urlString);
		return m.find();
	}
	
	/**
	 * Routes WebView navigation. Custom-scheme results are handled in Java, and callback pages are
	 * read through the JS bridge once they finish loading.
	 */
	private class WrapperWebViewClient
			extends WebViewClient
	{
		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request,
				WebResourceResponse errorResponse)
		{
			errorResponse.getStatusCode();
			super.onReceivedHttpError(view, request, errorResponse);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String urlString)
		{
			if (urlString != null)
			{
				Uri uri = Uri.parse(urlString);
				String scheme = uri.getScheme();
				
				// Custom-scheme URLs are consumed here, and returning true keeps the WebView from
				// loading them. Parameters are checked in a fixed priority: token, then hash with
				// name and lastName, then error with an optional title, then service alone. A URL
				// with none of them is dropped silently.
				if ("rumoydom".equals(scheme))
				{
					String serviceType = uri.getQueryParameter("service");
					String token = uri.getQueryParameter("token");
					String hash = uri.getQueryParameter("hash");
					String error = uri.getQueryParameter("error");
					String title = uri.getQueryParameter("title");
					
					if (token != null)
					{
						getPresenter().saveToken(token);
					}
					else if (hash != null)
					{
						String name = uri.getQueryParameter("name");
						String lastName = uri.getQueryParameter("lastName");
						
						getPresenter().confirmUser(hash, name, lastName);
					}
					else if (error != null)
					{
						showError(title, error);
					}
					else if (serviceType != null)
					{
						notifyServiceAttached(serviceType);
					}
					
					return true;
				}
				
				// Callback URLs that carry a code report loading before the default handling lets
				// the WebView load them.
				if (isRedirectUrl(urlString))
				{
					getPresenter().onPageLoading();
				}
			}
			
			return super.shouldOverrideUrlLoading(view, urlString);
		}
		
		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
		{
			// The API 24+ overload delegates to the string version so both entry points behave the
			// same way.
			return shouldOverrideUrlLoading(view, request.getUrl().toString());
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			// Every page start reports loading. onPageFinished reports the matching finish except
			// on callback pages, where processHTML decides the outcome.
			getPresenter().onPageLoading();
		}
		
		@Override
		public void onPageFinished(WebView view, String urlString)
		{
			if (isRedirectUrl(urlString))
			{
				// Runs a script that passes the whole document HTML to
				// JavaScriptInterface.processHTML. That method is then invoked on a WebView
				// background thread, not the UI thread.
				mBinding.wvAuth.loadUrl(
						"javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
			}
			else
			{
				getPresenter().onPageFinished();
			}
		}
	}
	
	private void showError(String title, String message)
	{
		// Replaces the mErrorDialog reference on each call. title may be null, as it is from
		// vmObserver and the attach-failure path.
		mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), message, title)
				.show();
	}
	
	void notifyServiceAttached(String serviceType)
	{
		// Forwards the attached service name to the user object obtained from RootManager.
		RootManager.from(requireContext())
				.getUser().notifyServiceAttached(serviceType);
	}
	
	private class JavaScriptInterface
	{
		@JavascriptInterface
		public void processHTML(String html)
		{
			try
			{
				// HtmlUtil strips the markup so the page's body text can be parsed as an
				// AuthResponseGson.
				String json = HtmlUtil.fromHtml(html).toString();
				final AuthResponseGson data =
						GsonHelper.getGsonSimple().fromJson(json, AuthResponseGson.class);
				
				// Uses the same priority as the custom-scheme path: token, then hash, then
				// service. A null result, which Gson returns for empty text, or an unsuccessful
				// one only reports a finished page.
				if (data != null && data.isSuccess())
				{
					String token = data.getToken();
					String hash = data.getHash();
					String service = data.getService();
					
					if (token != null)
					{
						getPresenter().saveToken(token);
					}
					else if (hash != null)
					{
						String name = data.getName();
						String lastName = data.getLastName();
						
						getPresenter().confirmUser(hash, name, lastName);
					}
					else if (service != null)
					{
						notifyServiceAttached(service);
					}
				}
				else
				{
					getPresenter().onPageFinished();
				}
			}
			catch (Exception e)
			{
				// Any parse or presenter failure is logged together with the page text and then
				// reported as a finished page.
				Log.e(TAG, "processHTML error: " + e.getMessage());
				Log.e(TAG, "processHTML html: " + HtmlUtil.fromHtml(html).toString());
				getPresenter().onPageFinished();
			}
		}
	}
}
