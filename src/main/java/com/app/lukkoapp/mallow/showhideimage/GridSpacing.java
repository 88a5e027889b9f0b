package com.app.lukkoapp.mallow.showhideimage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads spacing evenly across spanCount columns without the top-row handling of
 * GridSpacingItemDecoration. With includeEdge, every row gets bottom spacing only.
 */
public class GridSpacing extends RecyclerView.ItemDecoration {

	private int spanCount;
	private int spacing;
	private boolean includeEdge;
	public GridSpacing(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}
	@Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); // item position
		// Assumes every item takes one span, so the column is position modulo spanCount.
		int column = position % spanCount; // item column
		if (includeEdge) {
			// Integer maths keeps each gap near spacing. For spacing 12 and 3 columns: column 0
			// gives left 12 and right 4, column 1 gives 8 and 8, column 2 gives 4 and 12.
			outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
			outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
			outRect.bottom = spacing; // item bottom
		} else {
			// Without edges the outer sides get 0. For spacing 12 and 3 columns: lefts 0, 4, 8 and
			// rights 8, 4, 0, which leaves 8 between columns.
			outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
			outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
		}
	}
}
