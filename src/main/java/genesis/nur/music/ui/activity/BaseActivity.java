/*
 * Shared base for the app's activities. It wraps the support FragmentManager in helpers that
 * replace, add, remove or pop BaseFragment instances in a container view, and the helpers differ
 * in animation, back-stack use and commit style. Fragments are tagged with their own
 * getFragmentTag(), and the helpers that add to the back stack name the entry with that same tag,
 * which isCurrentFragment and replaceFragmentAndCleanStack rely on. It also holds an
 * ActionAnimator made in onCreate and exposes the app-wide dependency component. On MainActivity
 * it turns Back into a press-twice-to-exit gesture, and it runs the popFromPagesContent hook
 * before the framework's own back handling.
 */
package genesis.nur.music.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import genesis.nur.music.NurMusicApp;
import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.ApplicationComponent;
import genesis.nur.music.ui.fragment.BaseFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.animator.ActionAnimator;

public abstract class BaseActivity extends AppCompatActivity {

	/**
	 * Time in milliseconds of the last Back press that showed the exit toast. It starts at 0, so
	 * the first press that meets the other exit conditions always shows the toast.
	 */
	private long backClicked;
	private ActionAnimator mActionAnimator;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The animator is created here, so getActionAnimator returns null if called before
		// onCreate has run.
		mActionAnimator = new ActionAnimator();
	}

	public ActionAnimator getActionAnimator() {
		return mActionAnimator;
	}

	public ApplicationComponent getApplicationComponent() {
		// Requires the running Application to be a NurMusicApp; any other Application type throws
		// ClassCastException here.
		return ((NurMusicApp) getApplication()).getApplicationComponent();
	}

	public void replaceFragmentAndCleanStack(BaseFragment fr, int container) {

		// A destroyed manager cannot run pops or transactions, so the call does nothing at all in
		// that case.
		if (getSupportFragmentManager().isDestroyed()) {
			return;
		}

		int count = getSupportFragmentManager().getBackStackEntryCount();
		if (count != 0) {
			// The name of the top entry is used as a fragment tag. It finds the fragment only for
			// entries added by the helpers below, which name each entry with the fragment's tag.
			FragmentManager.BackStackEntry bsEntry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
			String backTag = bsEntry.getName();
			Fragment fragmentToRemove = getSupportFragmentManager().findFragmentByTag(backTag);
			// The top fragment is told to skip its exit animation before the pop, which has to
			// come first because the pop below runs synchronously.
			if (fragmentToRemove instanceof BaseFragment) {
				((BaseFragment) fragmentToRemove).setDisableExitAnim(true);
			}
			// A null name with INCLUSIVE pops every entry immediately; with three entries, all
			// three are gone before the new fragment is committed.
			getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The new fragment is added with no tag and no back-stack entry, so it becomes the root
		// that Back cannot leave, and hasFragment cannot find it by tag.
		transaction.replace(container, fr);
		// Allowing state loss keeps this from throwing after onSaveInstanceState, but the change
		// may be lost if the activity is recreated.
		transaction.commitAllowingStateLoss();
	}

	protected void cleanStackInclusive() {
		if (getSupportFragmentManager().isDestroyed()) {
			return;
		}
		getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	protected void cleanStackToTag(String tag) {
		if (getSupportFragmentManager().isDestroyed()) {
			return;
		}

		// Flag 0 pops the entries above the one named tag and keeps that entry; if no entry has
		// that name, nothing is popped.
		getSupportFragmentManager().popBackStackImmediate(tag, 0);
	}

	public void replaceFragment(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Tagged but never put on the back stack, so Back cannot undo this replace.
		transaction.replace(container, fr, fr.getFragmentTag());
		transaction.commitAllowingStateLoss();
	}

	public void addFragment(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(container, fr, fr.getFragmentTag());
		// Plain commit, unlike the other helpers: it throws IllegalStateException if called after
		// the activity state has been saved.
		transaction.commit();
	}

	public void replaceFragmentWithoutAnim(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(container, fr, fr.getFragmentTag());
		transaction.addToBackStack(fr.getFragmentTag());
		transaction.commitAllowingStateLoss();
	}

	public void replaceFragmentWithRightAnim(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Four animations: enter and exit for this change, then the pop pair that plays when Back
		// reverses it.
		transaction.setCustomAnimations(R.anim.slide_in_x, R.anim.slide_out_x, R.anim.slide_pop_in_x, R.anim.slide_pop_out_x);
		transaction.replace(container, fr, fr.getFragmentTag());
		transaction.addToBackStack(fr.getFragmentTag());
		transaction.commitAllowingStateLoss();
	}

	public void replaceFragmentWithUpAnim(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.slide_in_y, R.anim.slide_out_y, R.anim.slide_pop_in_y, R.anim.slide_pop_out_y);
		transaction.replace(container, fr, fr.getFragmentTag());
		transaction.addToBackStack(fr.getFragmentTag());
		transaction.commitAllowingStateLoss();
	}

	public void replaceFragmentWithQuickUpAnim(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Only enter and exit animations are given, and no back-stack entry is added, so this
		// change is never popped.
		transaction.setCustomAnimations(R.anim.slide_in_quick_y, R.anim.slide_out_quick_y);
		transaction.replace(container, fr, fr.getFragmentTag());
		transaction.commitAllowingStateLoss();
	}

	protected void replaceFragmentWithFadeAnim(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// A 0 means no animation. The new fragment fades in while the old one leaves at once, and
		// on Back the restored one appears at once while this one fades out.
		transaction.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
		transaction.replace(container, fr, fr.getFragmentTag());
		transaction.addToBackStack(fr.getFragmentTag());
		transaction.commitAllowingStateLoss();
	}

	public void addFragmentWithFadeAnim(BaseFragment fr, int container) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
		// Add rather than replace: the previous fragment stays in the container underneath, and
		// Back removes only this one.
		transaction.add(container, fr, fr.getFragmentTag());
		transaction.addToBackStack(fr.getFragmentTag());
		transaction.commitAllowingStateLoss();
	}

	protected boolean isCurrentFragment(String tag) {
		FragmentManager fm = getSupportFragmentManager();
		// An empty back stack gives false even if a fragment with that tag is on screen.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			return false;
		}
		FragmentManager.BackStackEntry bsEntry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
		final String name = bsEntry.getName();
		// tag must not be null; a top entry added without a name gives false.
		return tag.equals(name);
	}

	protected boolean hasFragment(String tag) {
		return getSupportFragmentManager().findFragmentByTag(tag) != null;
	}

	public void removeFragment(String tag) {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
	}

	protected boolean closeKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if (view != null) {
			// Returns true only when a view had focus and the keyboard was actually hidden.
			// HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
			return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return false;
	}

	protected void setFullScreen() {
		// Hides the navigation bar in sticky immersive mode, so a swipe from the edge brings it
		// back only for a moment.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Because of short-circuiting, closeKeyBoard runs only on MainActivity. When it does hide the
	 * keyboard, the condition fails and the press still goes on to the normal back handling.
	 */
	@Override
	public void onBackPressed() {

        /*check if keyboard is opened and close it*/
		if (this instanceof MainActivity && !closeKeyBoard() && getSupportFragmentManager().getBackStackEntryCount() == 0 && backClicked + 2000 < System.currentTimeMillis()) {
			// Reached only on MainActivity with no keyboard hidden, an empty back stack and more
			// than 2000 ms since the last toast. Example: a press at t=10000 shows the toast and
			// one at t=11500 exits, but a second press at t=13000 would show the toast again.
			backClicked = System.currentTimeMillis();
			Toast toast = GuiUtils.makeAlignedToast(this, getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT);
			toast.show();
			return;
		}
		// The subclass hook runs before the framework pops the back stack or finishes the
		// activity.
		popFromPagesContent();
		super.onBackPressed();
	}

	/**
	 * Empty by default. It is called on Back and when the media slider collapses from the expanded
	 * state.
	 */
	protected void popFromPagesContent() {
	}
}
