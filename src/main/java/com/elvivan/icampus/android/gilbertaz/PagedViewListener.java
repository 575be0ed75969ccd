/*
 * On each page change, records the page in AthleticsActivity's static pageIndex and hides
 * whichever arrow points past an end: with two pages, page 0 hides the left arrow and page 1 the
 * right; a single page hides both.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.view.View;

import greendroid.widget.PagedView;

class PagedViewListener implements PagedView.OnPagedViewChangeListener {

	private final AthleticsActivity activity;

	PagedViewListener(AthleticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageChanged(PagedView view, int page) {
		AthleticsActivity.pageIndex = page;
		activity.leftArrow.setVisibility(page == 0 ? View.INVISIBLE : View.VISIBLE);
		activity.rightArrow.setVisibility(page == activity.pages.size() - 1 ? View.INVISIBLE : View.VISIBLE);
	}
}
