/*
 * A horizontal RecyclerView adapter that shows one icon per app with a lock overlay and switches
 * an app between locked and unlocked on touch. Lock state is read only from the static lockedapp
 * list of package names, which is loaded from DataBaseAdapter. A press shrinks the row; the
 * release grows it back and, once the permission checks pass, chains animation listeners whose
 * final callback writes the new state to DataBaseAdapter and DataBaseUnlockapp and then reloads
 * lockedapp. The isclick flag blocks further touches while a toggle is running. The Settings entry
 * is not unlocked directly but goes through a confirmation dialog.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.Applications;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.mallow.dilog.OtherPhoneAppLockPermation;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;
import com.app.lukkoapp.play.lockscre.Finger_Utility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;

import java.util.ArrayList;

public class ApplockAdpter_Horizontal extends
		RecyclerView.Adapter<View_Holder_applock> {

	View v;
	boolean dividetlist = true;
	ArrayList<Applications> list;
	DataBaseAdapter dataBaseAdapter;
	Activity context;
	RecyclerView revyle3;
	/**
	 * Static, so it is shared by every adapter instance; isloked reads it and updatelokedapplist
	 * replaces it.
	 */
	public static ArrayList<String> lockedapp;

	DataBaseUnlockapp dataBaseUnlockapp;

	Animation animation_out, animation_in, rotate_lock_animation,scale_lock_animation,rotate_reverse_lock_animation,scale_reverse_lock_animation;
	public ApplockAdpter_Horizontal(ArrayList<Applications> list2,
									Activity context2, RecyclerView revyle32, boolean dividetlist2) {
		this.list = list2;
		this.context = context2;
		this.revyle3 = revyle32;
		this.dividetlist = dividetlist2;
		dataBaseAdapter = new DataBaseAdapter(context);
		dataBaseUnlockapp = new DataBaseUnlockapp(context);

		lockedapp = new ArrayList<String>();
		// Snapshot of locked packages taken at construction; database writes become visible to
		// isloked only after updatelokedapplist reloads it.
		lockedapp = dataBaseAdapter.getAllLockappPakge();
		animation_out = AnimationUtils.loadAnimation(context,
				R.anim.scale_recyleview_out);
		animation_in = AnimationUtils.loadAnimation(context,
				R.anim.scale_recyleview_in);
		// Only API 22 and up get the rotate_lock/scale_lock pair; API 21 and lower load the "_4"
		// variants, e.g. SDK_INT 21 fails the > 21 test.
		if(android.os.Build.VERSION.SDK_INT > 21) {
			rotate_lock_animation = AnimationUtils.loadAnimation(context, R.anim.rotate_lock);
			scale_lock_animation=AnimationUtils.loadAnimation(context,R.anim.scale_lock);
		}
		else {
			rotate_lock_animation = AnimationUtils.loadAnimation(context, R.anim.roate_lock_4);
			scale_lock_animation=AnimationUtils.loadAnimation(context,R.anim.scale_lock_4);
		}
		// The reverse pair is used by both the direct unlock and the Settings dialog unlock, and
		// each unlock replaces its listener.
		rotate_reverse_lock_animation = AnimationUtils.loadAnimation(context,R.anim.roate_reverse_lock_animation);
		scale_reverse_lock_animation=AnimationUtils.loadAnimation(context,R.anim.scale_reverse_lock);
	}

	/**
	 * Reused by onBindViewHolder for whichever item is being bound at the moment.
	 */
	Applications allapp;
	/**
	 * Goes false when a toggle starts and back to true only in the last animation callback or a
	 * dialog button; while false, onTouch ignores events but still consumes them.
	 */
	boolean isclick = true;

	/**
	 * One listener per item view, tied to the holder it was created with, so the animations target
	 * that row's lock views.
	 */
	class RecyclerView_click implements View.OnTouchListener {

		View_Holder_applock holder;

		public RecyclerView_click(View_Holder_applock holder2) {
			this.holder = holder2;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			if (isclick) {
				int X = (int) event.getX();
				int Y = (int) event.getY();
				int eventaction = event.getAction();
				// The adapter position is looked up on every event because a holder is rebound to
				// different items as the list scrolls.
				int position = revyle3.getChildPosition(v);
				switch (eventaction) {
					case MotionEvent.ACTION_DOWN:
						// Clears any running animations on the visible rows first, so that only
						// the pressed row shows the shrink.
						removeRevyleview_Animation();
						v.startAnimation(animation_out);
						layout_button_Animationremove();
						break;

					case MotionEvent.ACTION_UP:
						// Drops the listener left by an earlier release; the new listener is
						// attached later in this same handler, which still comes before the
						// animation ends, so its onAnimationEnd fires.
						animation_in.setAnimationListener(null);
						v.startAnimation(animation_in);
						layout_button_Animationremove();
						Applications obj = list.get(position);

						// Without usage-stats permission no toggle happens and the else branch
						// shows the permission popup instead.
						if (AssibilityServicsDilog
								.hasUsageStatsPermission(context)) {

							{
								// Each prompt fires only while its static flag is set, and both
								// flags are cleared before the popup, so a second tap falls
								// through to the toggle unless something sets them again.
								if (!Finger_Utility.chake_overlay(context)&&Hide_ImageAlbumActivity.IsOpenOverDraw)
								{
									Hide_ImageAlbumActivity.IsOpenOverDraw=false;
									Hide_ImageAlbumActivity.IsOpenBatteryoptimizator=false;
									Hide_ImageAlbumActivity.hide_ImageAlbumActivity.assibility_poup();
								}
								else
								if (!AndroidEightUtility.checkIfBatteryOptimizationIgnored(context)&&Hide_ImageAlbumActivity.IsOpenBatteryoptimizator)
								{
									Hide_ImageAlbumActivity.IsOpenOverDraw=false;
									Hide_ImageAlbumActivity.IsOpenBatteryoptimizator=false;
									Hide_ImageAlbumActivity.hide_ImageAlbumActivity.assibility_poup();
								}
								else if (AndroidEightUtility.ISOtherPhone(context)&&Build.VERSION.SDK_INT<21&&Saveboolean.getbooleandata(context,"IS_MI_FOUR_FIRST_TIME"))
								{
									Saveboolean.savebooleandata(context,"IS_MI_FOUR_FIRST_TIME",false);
									OtherPhoneAppLockPermation.OtherPhoneAppLockPermation_Dilog(context);
								}
								else
								{
									// From here a toggle is in progress; every branch below
									// restores isclick only at its end.
									isclick = false;
									// A locked package takes the unlock path, except the Settings
									// entry, which goes through Setting_alert.
									if (isloked(obj.getA_pakagename())) {
										if (!obj.getName().equalsIgnoreCase(
												"Settings")) {

											animation_in
													.setAnimationListener(new Animation.AnimationListener() {

														@Override
														public void onAnimationStart(
																Animation animation) {

														}

														@Override
														public void onAnimationRepeat(
																Animation animation) {

														}

														@Override
														public void onAnimationEnd(
																Animation animation) {
															rotate_reverse_lock_animation.startNow();
															scale_reverse_lock_animation.startNow();
															holder.lockbutton.startAnimation(rotate_reverse_lock_animation);
															// The overlay is hidden at once while the reverse
															// animations run on the lock button and layout.
															holder.locklayout.startAnimation(scale_reverse_lock_animation);																										holder.locklayout.setVisibility(View.GONE);
															// Attached after the animation has started; this
															// still works because the end callback runs later on
															// the UI thread.
															rotate_reverse_lock_animation.setAnimationListener(new Animation.AnimationListener() {
																@Override
																public void onAnimationStart(Animation animation) {
																}

																@Override
																public void onAnimationRepeat(Animation animation) {
																}

																@Override
																public void onAnimationEnd(Animation animation) {
																	// Unlock is saved as state 1 in the unlock table and
																	// removal from the lock table, then the list is
																	// reloaded so isloked and later binds see it.
																	dataBaseUnlockapp.update_lock_unlock_app(obj.getName(), obj.getA_pakagename(), 1);
																	dataBaseAdapter.remove(obj.getA_pakagename());

																	// The Incoming Call entry also mirrors its state
																	// into the INCOMINGALL preference, false on unlock.
																	if (obj.getName().equalsIgnoreCase("Incoming Call")) {
																		Saveboolean.savebooleandata(context, "INCOMINGALL", false);
																	}
																	updatelokedapplist(context);
																	isclick=true;
																}
															});
														}
													});



										} else {

											animation_in
													.setAnimationListener(new Animation.AnimationListener() {

														@Override
														public void onAnimationStart(
																Animation animation) {

														}

														@Override
														public void onAnimationRepeat(
																Animation animation) {

														}

														@Override
														public void onAnimationEnd(
																Animation animation) {

															// The overlay stays visible because the app is still
															// locked here; isclick stays false until one of the
															// dialog buttons sets it back.
															holder.lockbutton.setImageResource(R.drawable.applocknew_hr);
															holder.locklayout.setVisibility(View.VISIBLE);
															Setting_alert(obj,holder);
															updatelokedapplist(context);

														}
													});

										}

									} else {

										// An unlocked package takes the lock path.
										animation_in
												.setAnimationListener(new Animation.AnimationListener() {

													@Override
													public void onAnimationStart(
															Animation animation) {

													}

													@Override
													public void onAnimationRepeat(
															Animation animation) {

													}

													@Override
													public void onAnimationEnd(
															Animation animation) {


														// Both lock animations start together, but the
														// database write waits only for the scale animation
														// to end.
														holder.locklayout.startAnimation(scale_lock_animation);
														holder.lockbutton.startAnimation(rotate_lock_animation);
														scale_lock_animation.startNow();
														rotate_lock_animation.startNow();
														holder.locklayout.setVisibility(View.VISIBLE);

														scale_lock_animation
																.setAnimationListener(new Animation.AnimationListener() {
																	@Override
																	public void onAnimationStart(
																			Animation animation) {

																	}

																	@Override
																	public void onAnimationRepeat(
																			Animation animation) {

																	}

																	@Override
																	public void onAnimationEnd(
																			Animation animation) {
																		holder.locklayout.setVisibility(View.VISIBLE);
																		holder.lockbutton.setImageResource(R.drawable.applocknew_hr);
																		// Lock is saved as an insert into the lock table and
																		// state 2 in the unlock table, the opposite of the 1
																		// written on unlock; INCOMINGALL is set true.
																		dataBaseAdapter.insertApp(obj.getName(), obj.getA_pakagename(),1);
																		dataBaseUnlockapp.update_lock_unlock_app(obj.getName(), obj.getA_pakagename(),2);
																		if (obj.getName().equalsIgnoreCase("Incoming Call")) {
																			Saveboolean.savebooleandata(context, "INCOMINGALL", true);
																		}
																		updatelokedapplist(context);
																		isclick = true;
																	}
																});

													}
												});
									}

								}


							}
						}
						else
						{
							Hide_ImageAlbumActivity.IsOpenOverDraw=false;
							Hide_ImageAlbumActivity.IsOpenBatteryoptimizator=false;
							Hide_ImageAlbumActivity.hide_ImageAlbumActivity.assibility_poup();
						}
						break;

					// A cancelled gesture, such as the list taking over a scroll, only restores
					// the row size and toggles nothing.
					case MotionEvent.ACTION_CANCEL:
						animation_in.setAnimationListener(null);
						v.startAnimation(animation_in);
						break;

					default:
						break;
				}
			}
			// Always consuming the event keeps the view receiving the release that follows a
			// press.
			return true;
		}

	}

	@Override
	public View_Holder_applock onCreateViewHolder(ViewGroup parent, int viewType) {

		// The v field is overwritten on each inflation and so holds only the latest inflated view.
		v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.applocklist_iteam, parent, false);

		View_Holder_applock viewHolder = new View_Holder_applock(v);
		// The touch listener is installed once per holder, not on each bind.
		v.setOnTouchListener(new RecyclerView_click(viewHolder));

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final View_Holder_applock holder,
								 final int position) {
		allapp = list.get(position);

		// Three special entries get localized labels instead of a package label; each label is cut
		// to 6 characters plus "...", e.g. a 9-character label shows its first 6.
		if (allapp.getName().equalsIgnoreCase("Incoming Call")) {

			String app_name=context.getResources().getString(R.string.incoming_call_ORG);

			if (app_name.length() > 6) {
				holder.appname.setText(app_name.subSequence(0, 6) + "...");
			} else {
				holder.appname.setText(app_name);
			}

		}

		else if (allapp.getName().equalsIgnoreCase("Package installer")) {

			String app_name=context.getResources().getString(R.string.install_uninstall);

			if (app_name.length() > 6) {
				holder.appname.setText(app_name.subSequence(0, 6) + "...");
			} else {
				holder.appname.setText(app_name);
			}

		}

		else if (allapp.getName().equalsIgnoreCase("Recent Task")) {

			String app_name=context.getResources().getString(R.string.Recent_Task);

			if (app_name.length() > 6) {
				holder.appname.setText(app_name.subSequence(0, 6) + "...");
			} else {
				holder.appname.setText(app_name);
			}

		}

		else{
			// The name may already be cut to 12 characters by getAppNameFromPakagename and is cut
			// again here, e.g. "Calculator Pro" becomes "Calculato..." and then "Calcul..."; a
			// package that is not installed gives an empty label.
			String pakagename_Appname = getAppNameFromPakagename(allapp.getA_pakagename());
			if (pakagename_Appname.length() > 6) {
				holder.appname.setText(pakagename_Appname.subSequence(0, 6)
						+ "...");
			} else {
				holder.appname.setText(pakagename_Appname);
			}
		}

		// A package that is not installed throws here; the lock overlay is then set in the catch.
		try {
			if (allapp.getName().equalsIgnoreCase("Incoming Call")) {
				holder.appicon.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.incomingcall));

			}

			else {
				holder.appicon.setImageDrawable(context.getPackageManager()
						.getApplicationIcon(allapp.getA_pakagename()));
			}

			//lock state

			if (isloked(allapp.getA_pakagename())) {
				holder.lockbutton.setImageResource(R.drawable.applocknew_hr);
				holder.locklayout.setVisibility(View.VISIBLE);
			} else {
				holder.locklayout.setVisibility(View.INVISIBLE);
			}

		} catch (PackageManager.NameNotFoundException e) {
			if (isloked(allapp.getA_pakagename())) {
				holder.lockbutton.setImageResource(R.drawable.applocknew_hr);
				holder.locklayout.setVisibility(View.VISIBLE);
			} else {
				holder.locklayout.setVisibility(View.INVISIBLE);
			}
		}

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {

		super.onAttachedToRecyclerView(recyclerView);

	}

	final GestureDetector gestureDetector = new GestureDetector(
			new GestureDetector.SimpleOnGestureListener() {
				@Override
				public void onLongPress(MotionEvent e) {

				}
			});

	/**
	 * The dialog cannot be cancelled, so isclick, left false by the touch handler, is restored
	 * only through one of its two buttons.
	 */
	private void Setting_alert(final Applications obj,
							   final View_Holder_applock v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(R.string.settings_lock_info)
				.setCancelable(false)
				.setPositiveButton(
						context.getResources().getString(R.string.lockbutton),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// Choosing the lock button here only clears the pending settings
								// flag and re-enables taps; the app stays locked.
								Installapplication.settinglock_unlock=false;
								isclick=true;
								dialog.cancel();
							}
						})
				.setNegativeButton(
						context.getResources().getString(R.string.unlockbutton),
						new DialogInterface.OnClickListener() {
							// This button performs the actual unlock of the Settings entry, with
							// the same database order as a direct unlock.
							public void onClick(final DialogInterface dialog, int id) {
								v.lockbutton.startAnimation(rotate_reverse_lock_animation);
								v.locklayout
										.startAnimation(scale_reverse_lock_animation);

								// Hidden at once, as in the direct unlock path.
								v.locklayout.setVisibility(View.GONE);

								rotate_reverse_lock_animation.setAnimationListener(new Animation.AnimationListener() {
									@Override
									public void onAnimationStart(Animation animation) {


									}
									@Override
									public void onAnimationRepeat(Animation animation) {

									}
									@Override
									public void onAnimationEnd(Animation animation) {
										// Clears the same pending flag that the lock button
										// clears.
										Installapplication.settinglock_unlock=false;
										dataBaseUnlockapp.update_lock_unlock_app(obj.getName(), obj.getA_pakagename(), 1);
										dataBaseAdapter.remove(obj.getA_pakagename());
										updatelokedapplist(context);
										isclick=true;
									}
								});



							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Exact, case-sensitive match of the package name against the loaded list.
	 */
	private boolean isloked(String pakage) {
		if (lockedapp.contains(pakage)) {

			return true;
		} else {

			return false;
		}
	}

	/**
	 * Static so it can be called without an adapter; it replaces the shared list for every
	 * instance but does not notify the adapter, so rows change only when they are bound again.
	 */
	public static void updatelokedapplist(Context context)
	{
		System.out.println("settotoototafsar");
		DataBaseAdapter dataBaseAdapter = new DataBaseAdapter(context);
		lockedapp = new ArrayList<String>();
		lockedapp = dataBaseAdapter.getAllLockappPakge();

	}

	/**
	 * Returns "" for a package that is not installed; labels longer than 10 characters are cut to
	 * 9 plus "...".
	 */
	private String getAppNameFromPakagename(String pakagename) {
		String Name = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo ai = packageManager.getApplicationInfo(pakagename,
					PackageManager.GET_META_DATA);
			Name = packageManager.getApplicationLabel(ai).toString();
			if (Name.length() > 10) {
				Name = Name.substring(0, 9) + "...";

			}
			return Name;

		} catch (PackageManager.NameNotFoundException e1) {

			return "";
		}
	}

	//RemoveRevyle view Animation

	@Override
	public void onViewDetachedFromWindow(View_Holder_applock holder) {
		// Clears running animations so that a recycled row does not come back mid-animation.
		revyle3.clearAnimation();
		holder.lockbutton.clearAnimation();
		holder.locklayout.clearAnimation();
		super.onViewDetachedFromWindow(holder);
	}

	/**
	 * Offscreen positions have no view and return null, so only laid-out rows are cleared.
	 */
	private void removeRevyleview_Animation() {
		for (int i = 0; i < list.size(); i++) {
			View view = revyle3.getLayoutManager().findViewByPosition(i);
			if (!(view == null)) {
				view.clearAnimation();
			}
		}
	}

	/**
	 * Walks child indexes up to the item count; with 20 apps and 6 children, getChildAt(6) returns
	 * null, the lookup throws, and the catch ends the loop.
	 */
	private void layout_button_Animationremove() {

		try {
			for (int i = 0; i < list.size(); i++) {
				ImageView lockbutton = (ImageView) revyle3.getChildAt(i)
						.findViewById(R.id.lockappicon);
				if (!(lockbutton == null)) {
					lockbutton.clearAnimation();
				}
				RelativeLayout locklayout = (RelativeLayout) revyle3.getChildAt(i)
						.findViewById(R.id.locklayout);
				if (!(locklayout == null)) {
					locklayout.clearAnimation();
				}
			}
		} catch (NullPointerException e) {

		}
	}

}
