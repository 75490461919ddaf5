/*
 * Pager adapter for the gallery: each page is a PhotoView built on demand, added to the pager
 * container at full size and filled from its url by CoilHelper. Pages are identified by the view
 * object itself, and a destroyed page is simply removed from the container.
 */
package ru.velvebex.mh.presentation.modules.gallery.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import coil3.size.Scale;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

/**
 * One zoomable photo per url, in the order given.
 */
public class GalleryPagerAdapter extends PagerAdapter {

	private final String[] urls;

	public GalleryPagerAdapter(String[] urls) {
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// The page count is the array length; an empty array gives an empty pager.
		return urls.length;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(container.getContext());
		container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The url at the same index as the page is loaded, so page 0 shows urls[0].
		CoilHelper.loadImage(photoView, urls[position], Scale.FIT, null, 0, R.drawable.bg_gradient_no_image);
		return photoView;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}
}
