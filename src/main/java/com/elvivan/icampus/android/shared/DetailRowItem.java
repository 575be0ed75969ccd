/*
 * A detail row that shows its label above its text.
 */
package com.elvivan.icampus.android.shared;

public class DetailRowItem extends TextRowItem {

	public DetailRowItem(String text, String label) {
		super(label, text);
	}
}
