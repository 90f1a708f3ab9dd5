/*
 * Shared plumbing for the app's fragments. onCreateView hands back the view a subclass inflated,
 * onCreateAnimation reports the end of the enter animation through openAnimationFinished, and
 * onDestroyView releases the view bindings. Page changes either go through BaseActivity or are
 * built by commitToBackStack on the activity's fragment manager. Child pages go to this fragment's
 * own manager instead. Both paths commit with state loss allowed.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.HasComponent;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.activity.BaseContextMenuActivity;
import genesis.nur.music.ui.activity.BaseMediaSliderActivity;

/**
 * Base for the fragments: subclasses set mRootView and mViewUnbinder in onCreateView and return
 * super.onCreateView. Pages are shown in the activity's fragment manager, tagged and stacked by
 * getFragmentTag, the same way as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Returned as is by onCreateView, so it is null unless the subclass assigns it before calling
     * super.onCreateView.
     */
    protected View mRootView;
    /**
     * Released and nulled in onDestroyView. It may stay null for fragments that bind nothing.
     */
    protected Unbinder mViewUnbinder;

    /**
     * When true, the exit animation is swapped for an instant no-op. The page then disappears at
     * once while the enter animation of the next page still runs.
     */
    private boolean mDisableExitAnim;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mRootView;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Checked first, and only for exit. An alpha of 1f to 1f leaves the opacity as it is, and
        // a duration of 0 ends the animation at once.
        if (!enter && mDisableExitAnim) {
            Animation animation = new AlphaAnimation(1f, 1f);
            animation.setDuration(0);
            return animation;
        }
        if (enter) {
            // A nextAnim of 0 means the transaction set no enter animation, so the hook runs right
            // away. Returning null leaves the choice of animation to the fragment manager.
            if (nextAnim == 0) {
                openAnimationFinished();
                return null;
            }
            // The hook runs from onAnimationEnd, so it fires only once the loaded enter animation
            // has finished.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    openAnimationFinished();
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            return animation;
        }
        // An exit that is not disabled keeps the default behaviour.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Called when the enter animation has ended, or at once when the fragment enters without one.
     */
    protected void openAnimationFinished() {
    }

    public void setDisableExitAnim(boolean disableExitAnim) {
        mDisableExitAnim = disableExitAnim;
    }

    /**
     * The simple class name, so every instance of one class shares a tag and a back-stack entry
     * name. addOnceFragmentASL relies on this to treat them as one page.
     */
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    /**
     * Throws ClassCastException if the host activity does not implement HasComponent, or if
     * Class.cast finds the component is not of componentType.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    /**
     * These casts throw ClassCastException when the host activity is of another type.
     */
    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected BaseMediaSliderActivity getBaseMediaSliderActivity() {
        return (BaseMediaSliderActivity) getActivity();
    }

    protected BaseContextMenuActivity getBottomSheetActivity() {
        return (BaseContextMenuActivity) getActivity();
    }

    /**
     * Takes any Fragment, as some callers hold their page as one; it must be a BaseFragment.
     */
    protected void replaceFragmentWithRightAnim(Fragment fr, int container) {
        getBaseActivity().replaceFragmentWithRightAnim((BaseFragment) fr, container);
    }

    protected void replaceFragmentWithUpAnim(BaseFragment fr, int container) {
        getBaseActivity().replaceFragmentWithUpAnim(fr, container);
    }

    protected void addFragmentWithFadeAnim(BaseFragment fr, int container) {
        getBaseActivity().addFragmentWithFadeAnim(fr, container);
    }

    protected void replaceFragmentWithFadeAnim(BaseFragment fr, int container) {
        // Fade in on enter and fade out on pop exit. The exit and pop-enter slots are 0, so those
        // steps have no animation.
        commitToBackStack(fr, container, false, R.anim.fade_in, 0, 0, R.anim.fade_out, null, null);
    }

    /**
     * Same as the fade replace, with sharedView moving into the element named transitionName.
     */
    protected void replaceFragmentWithFadeAnim(BaseFragment fr, View sharedView, String transitionName, int container) {
        // A non-null sharedView also registers a shared-element transition under transitionName.
        commitToBackStack(fr, container, false, R.anim.fade_in, 0, 0, R.anim.fade_out, sharedView, transitionName);
    }

    protected void addFragmentWithRightAnim(BaseFragment fr, int container) {
        // Adding keeps the current page underneath, and the x-axis slides run both on push and on
        // pop.
        commitToBackStack(fr, container, true, R.anim.slide_in_x, R.anim.slide_out_x, R.anim.slide_pop_in_x, R.anim.slide_pop_out_x, null, null);
    }

    protected void addFragmentWithUpAnim(BaseFragment fr, int container) {
        commitToBackStack(fr, container, true, R.anim.slide_in_y, R.anim.slide_out_y, R.anim.slide_pop_in_y, R.anim.slide_pop_out_y, null, null);
    }

    /**
     * Adds the fragment with a back stack entry unless one with its tag is already there. State
     * loss is allowed.
     */
    protected void addOnceFragmentASL(BaseFragment fr, int container) {
        // The lookup is by tag on the activity's manager. If a fragment with that tag is found,
        // nothing is committed.
        if (getActivityFragmentManager().findFragmentByTag(fr.getFragmentTag()) == null) {
            commitToBackStack(fr, container, true, 0, 0, 0, 0, null, null);
        }
    }

    /**
     * setCustomAnimations comes before add or replace, because the animations apply only to
     * operations added after that call.
     */
    private void commitToBackStack(BaseFragment fr, int container, boolean add, int enter, int exit, int popEnter, int popExit, View sharedView, String transitionName) {
        FragmentTransaction transaction = getActivityFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        if (sharedView != null) {
            transaction.addSharedElement(sharedView, transitionName);
        }
        if (add) {
            transaction.add(container, fr, fr.getFragmentTag());
        } else {
            transaction.replace(container, fr, fr.getFragmentTag());
        }
        // The back-stack entry is named by the tag, so a back press reverses this add or replace.
        transaction.addToBackStack(fr.getFragmentTag());
        // commitAllowingStateLoss does not throw after the activity has saved its state. The
        // transaction can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Child pages live in this fragment's own manager, inside its view.
     */
    protected void addChildFragment(BaseFragment fr, int container) {
        // No back-stack entry is added here, so a back press does not undo this add.
        getChildFragmentManager().beginTransaction()
                .add(container, fr, fr.getFragmentTag())
                .commitAllowingStateLoss();
    }

    protected void clearChildFragments() {
        // All current children are removed in one transaction. With no children, an empty
        // transaction is committed.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Counts entries on the activity's manager, not on the child manager.
     */
    protected int getBackStackEntryCount() {
        return getActivityFragmentManager().getBackStackEntryCount();
    }

    /**
     * Must be called while the fragment is attached. getActivity returns null otherwise, and this
     * throws NullPointerException.
     */
    private FragmentManager getActivityFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    protected void closeKeyBoard() {
        // Acts on the currently focused view; with none, nothing happens. HIDE_NOT_ALWAYS leaves
        // open a keyboard the user explicitly forced open.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void showKeyBoard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks this as an implicit request rather than a direct user one.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onDestroyView() {
        // The null check lets fragments without bindings pass through. Nulling the field keeps a
        // later call from unbinding twice, since the bindings throw on a second unbind.
        if (mViewUnbinder != null) {
            mViewUnbinder.unbind();
            mViewUnbinder = null;
        }
        super.onDestroyView();
    }
}
