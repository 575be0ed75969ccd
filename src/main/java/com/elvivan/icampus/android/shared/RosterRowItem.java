/*
 * Builds a horizontal row: a 96 by 96 pixel image, then the name, number, position and class year
 * stacked beside it. The decoded photo is kept on the item, so views built after it arrives show
 * it without another fetch.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A roster row: the member's photo, loaded once from its URL, beside the texts. */
public class RosterRowItem extends TextRowItem {

	private final String photoUrl;
	private Bitmap photo;

	public RosterRowItem(String name, String number, String position, String photoUrl, String classYear) {
		super(name, number, position, classYear);
		this.photoUrl = photoUrl;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		LinearLayout row = new LinearLayout(context);
		ImageView image = new ImageView(context);
		row.addView(image, 96, 96);
		row.addView(super.newView(context, row));
		if (photo != null) {
			image.setImageBitmap(photo);
		} else if (photoUrl != null) {
			// FeedTask is used just for its background fetch: the lambda decodes the bytes, keeps
			// them in photo and sets them on this row's image; a null photoUrl leaves the image
			// empty.
			new FeedTask(body -> image.setImageBitmap(photo = BitmapFactory.decodeByteArray(body, 0, body.length)))
					.load(photoUrl);
		}
		return row;
	}
}
