/*
 * Builds the popup once in the constructor from the layout chosen by orientation. addActionItem
 * adds a view to the tracks container and the matching ActionItem to a list, so a tapped view's
 * index gives both the position and the action id. show measures the content, chooses above or
 * below the anchor, clamps the menu to the screen, points the arrow and picks an animation. Every
 * dismissal, whether from a pick or an outside touch, reaches the DismissListener through
 * onDismiss.
 */
package com.belvinia.geomatic.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.geomatic.R;

import java.util.ArrayList;

/**
 * A small popup menu of icon-and-title entries, shown under (or, without room, over) a view with an
 * arrow pointing at it. Orientation 1 lists the entries in a column, any other value in a row.
 * Picking an entry tells the click listener and closes the menu.
 */
public class QuickActionMenu implements View.OnClickListener, PopupWindow.OnDismissListener {

	/**
	 * Anim style that picks the mirrored (_Reflect) pop animations.
	 */
	private static final int ANIM_REFLECT = 4;

	private final LayoutInflater inflater;
	private final int orientation;
	private final PopupWindow window;
	/**
	 * The inflated content; the PopupWindow shows it, and show measures it.
	 */
	private final View root;
	/**
	 * Its child order matches items index for index, as long as only addActionItem adds views to
	 * it.
	 */
	private final ViewGroup tracks;
	private final View arrowUp;
	private final View arrowDown;
	/**
	 * Kept parallel to the views in tracks; onClick looks an entry up by the index of its view.
	 */
	private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	private ActionItemClickListener itemClickListener;
	private DismissListener dismissListener;
	/**
	 * Starts at 0, which selects the plain animations; only ANIM_REFLECT selects the mirrored
	 * ones.
	 */
	private int animStyle;

	public QuickActionMenu(Context context, int orientation) {
		this.orientation = orientation;
		inflater = LayoutInflater.from(context);
		root = inflater.inflate(orientation == LinearLayout.VERTICAL ? R.layout.popup_vertical
				: R.layout.popup_horizontal, null);
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		tracks = (ViewGroup) root.findViewById(R.id.tracks);
		arrowUp = root.findViewById(R.id.arrow_up);
		arrowDown = root.findViewById(R.id.arrow_down);

		// Passing true makes the popup focusable, so it takes key presses such as Back, which
		// dismisses it.
		window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background lets a touch outside the menu close it.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setOutsideTouchable(true);
		// onDismiss is then called for every kind of dismissal.
		window.setOnDismissListener(this);
	}

	public final void addActionItem(ActionItem action) {
		// tracks is passed as the parent so the item gets proper layout params, and attachToRoot
		// is false because the view is added below.
		View item = inflater.inflate(orientation == LinearLayout.VERTICAL ? R.layout.action_item_vertical
				: R.layout.action_item_horizontal, tracks, false);
		((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(action.getIcon());
		((TextView) item.findViewById(R.id.tv_title)).setText(action.getTitle());
		item.setOnClickListener(this);
		// The list and the container are appended in the same step, which keeps their positions
		// aligned.
		items.add(action);
		tracks.addView(item);
	}

	public final void setOnActionItemClickListener(ActionItemClickListener listener) {
		itemClickListener = listener;
	}

	public final void setOnDismissListener(DismissListener listener) {
		dismissListener = listener;
	}

	/**
	 * Takes effect at the next show.
	 */
	public final void setAnimStyle(int style) {
		animStyle = style;
	}

	public final void show(View anchor) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// Measuring without limits gives the menu its natural size, which is used for placement
		// before it is shown.
		root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int width = root.getMeasuredWidth();
		int height = root.getMeasuredHeight();
		DisplayMetrics screen = anchor.getResources().getDisplayMetrics();

		int anchorCenter = location[0] + anchor.getWidth() / 2;
		int anchorBottom = location[1] + anchor.getHeight();
		// The menu goes below if it fits there, or if it does not fit above either. Example: on an
		// 800 px high screen, an anchor from 650 to 700 with a 200 px menu gives 900 > 800 and 650
		// ≥ 200, so the menu goes above at y = 450.
		boolean below = anchorBottom + height <= screen.heightPixels || location[1] < height;
		// Centres the menu on the anchor, then keeps it on screen. Example: width 480, menu 300,
		// anchor centre 400 gives 250, limited to 180.
		int x = Math.max(0, Math.min(anchorCenter - width / 2, screen.widthPixels - width));
		int y = below ? anchorBottom : location[1] - height;

		View arrow = below ? arrowUp : arrowDown;
		(below ? arrowDown : arrowUp).setVisibility(View.INVISIBLE);
		// The other arrow is made INVISIBLE rather than GONE, so it still takes up its space in
		// the layout.
		arrow.setVisibility(View.VISIBLE);
		((ViewGroup.MarginLayoutParams) arrow.getLayoutParams()).leftMargin =
				Math.max(0, anchorCenter - x - arrow.getMeasuredWidth() / 2);

		// Only the exact value 4 gives the _Reflect variants; every other style gets the plain
		// ones.
		boolean reflect = animStyle == ANIM_REFLECT;
		window.setAnimationStyle(below
				? (reflect ? R.style.Animations_PopDownMenu_Reflect : R.style.Animations_PopDownMenu)
				: (reflect ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopUpMenu));
		// The new arrow margin takes effect in the layout pass that showing triggers.
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
	}

	@Override
	public final void onClick(View item) {
		// Finds the position through the view's place in tracks; this relies on tracks and items
		// staying aligned.
		int pos = tracks.indexOfChild(item);
		if (itemClickListener != null) {
			itemClickListener.onItemClick(this, pos, items.get(pos).getActionId());
		}
		// Dismissing after the callback means onItemClick always runs before the DismissListener.
		window.dismiss();
	}

	@Override
	public final void onDismiss() {
		// Without a listener, closing the menu has no further effect.
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}
}
