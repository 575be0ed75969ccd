/* Stand-in for GreenDroid (README): shows a page at a time; a swipe moves one page, and its OnPagedViewChangeListener is told each page shown. */
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class PagedView extends FrameLayout {

	public interface OnPagedViewChangeListener {

		void onPageChanged(PagedView view, int page);
	}

	private OnPagedViewChangeListener listener;
	private Adapter adapter;
	private int page;
	private float downX;

	public PagedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnPageChangeListener(OnPagedViewChangeListener listener) {
		this.listener = listener;
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		showFirstPage();
	}

	public void showFirstPage() {
		show(0);
	}

	private void show(int newPage) {
		if (adapter == null || newPage < 0 || newPage >= adapter.getCount()) {
			return;
		}
		page = newPage;
		removeAllViews();
		addView(adapter.getView(page, null, this));
		if (listener != null) {
			listener.onPageChanged(this, page);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			float distance = event.getX() - downX;
			if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				// In this stub a swipe past the touch slop jumps straight to the next or previous
				// page, with no scrolling animation, unlike GreenDroid's PagedView, which scrolls
				// between pages.
				show(distance < 0 ? page + 1 : page - 1);
			}
		}
		return true;
	}
}
