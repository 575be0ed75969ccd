package com.elvivan.icampus.android.gilbertaz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: waits for the feeds of the stand-in server and reads what a screen shows. */
final class Screen {

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		return waitFor(condition, 200);
	}

	/** Runs the main looper until the condition holds, for the given number of twentieths of a second at most. */
	static boolean waitFor(BooleanSupplier condition, int twentieths) throws InterruptedException {
		for (int i = 0; i < twentieths; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}

	/** A horizontal swipe on a view, from one x to another. */
	static void swipe(View view, float fromX, float toX) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 10, 0));
	}

	/** The texts of the shown views under a view, list rows as their adapter makes them. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		collect(view, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView) view).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				collect(adapter.getView(i, null, (ViewGroup) view), texts);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
