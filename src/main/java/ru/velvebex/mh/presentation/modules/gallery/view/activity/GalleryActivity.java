/*
 * Shows a swipeable gallery of images given as URL strings. Callers build the launch Intent with a
 * createIntent overload, which stores the URL array and a start index as extras. injectDi reads
 * those extras back and builds a GalleryComponent. createPresenter and createViewModel read that
 * component, so injectDi must run first. onCreate binds the layout to the view model, fills the
 * pager from its URL array, opens it at the current position and reports each selected page to the
 * presenter.
 */
package ru.velvebex.mh.presentation.modules.gallery.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.ActivityGalleryBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryComponent;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryDaggerModule;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;
import ru.velvebex.mh.presentation.modules.gallery.view.adapters.GalleryPagerAdapter;

public class GalleryActivity
	extends BaseActivity<GalleryVmContract.ViewModel, GalleryVmContract.Presenter> {

	private static final String TAG = "GalleryActivity";
	/**
	 * The keys carry the TAG as a prefix, so they read GalleryActivity_ARG_IMAGE_URLS and
	 * GalleryActivity_ARG_POSITION.
	 */
	private static final String
		ARG_IMAGE_URLS = TAG + "_ARG_IMAGE_URLS",
		ARG_POSITION = TAG + "_ARG_POSITION";

	/**
	 * Set in injectDi; the presenter and view model are both taken from it.
	 */
	private GalleryComponent diComponent;

	/**
	 * Out-of-range positions fall back to zero. With three URLs, 2 is kept while 3 or -1 becomes
	 * 0. With an empty array every position becomes 0, because urls.length - 1 is -1.
	 */
	public static Intent createIntent(Activity context, String[] urls, int position) {
		Intent intent = new Intent(context, GalleryActivity.class);
		intent.putExtra(ARG_IMAGE_URLS, urls);
		position = (position >= 0 && position <= urls.length - 1) ? position : 0;
		intent.putExtra(ARG_POSITION, position);
		return intent;
	}

	/**
	 * Opens at the index of the first URL equal to url. If url is empty or not in the array, the
	 * gallery opens at 0. For example, "b" in {"a","b","b"} gives 1, because the loop breaks on
	 * the first match.
	 */
	public static Intent createIntent(Activity context, String[] urls, String url) {
		Intent intent = new Intent(context, GalleryActivity.class);
		intent.putExtra(ARG_IMAGE_URLS, urls);
		int position = 0;
		if (!url.isEmpty()) {
			int length = urls.length;
			for (int i = 0; i < length; i++) {
				String u = urls[i];
				if (url.equals(u)) {
					position = i;
					break;
				}
			}
		}
		position = (position >= 0 && position <= urls.length - 1) ? position : 0;
		intent.putExtra(ARG_POSITION, position);
		return intent;
	}

	/**
	 * The List overloads copy the list into an array and defer to the array overloads, so the same
	 * range and matching rules apply.
	 */
	public static Intent createIntent(Activity context, List<String> urls, int position) {
		return createIntent(context, urls.toArray(new String[urls.size()]), position);
	}

	public static Intent createIntent(Activity context, List<String> urls, String url) {
		return createIntent(context, urls.toArray(new String[urls.size()]), url);
	}

	//region Data Binding
	private ActivityGalleryBinding mBinding;
	//endregion

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is inflated and bound to the view model before the pager is configured, so
		// binding expressions read the injected values.
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
		mBinding.setViewModel(getViewModel());
		setToolbar(false);

		// getUrlsArr returns a fresh array, so the adapter holds a snapshot; a later setUrls on
		// the view model does not reach this adapter.
		mBinding.vpGallery.setAdapter(new GalleryPagerAdapter(getViewModel().getUrlsArr()));
		// currentPosition is set to the launch position by the injected view model's constructor.
		mBinding.vpGallery.setCurrentItem(getViewModel().getCurrentPosition());
		mBinding.vpGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Only page selection is forwarded. The scroll-progress and scroll-state callbacks
				// are left empty.
				getPresenter().setCurrentPage(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	protected void injectDi() {
		// The intent must carry the URL array extra that createIntent sets. The position extra
		// defaults to 0 when it is absent.
		Intent intent = getIntent();
		String[] urls = intent.getStringArrayExtra(ARG_IMAGE_URLS);
		int position = intent.getIntExtra(ARG_POSITION, 0);
		// The URLs are copied into a new ArrayList, so the view model gets a modifiable list
		// separate from the intent's array.
		diComponent = AppDelegate.get().presentationComponents()
			.galleryComponent(new GalleryDaggerModule(new ArrayList<>(Arrays.asList(urls)), position));
	}

	@Override
	protected GalleryVmContract.Presenter createPresenter() {
		return diComponent.getPresenter();
	}

	@Override
	protected GalleryVmContract.ViewModel createViewModel() {
		return diComponent.getViewModel();
	}
}
