/*
 * Pager adapter that builds a fresh welcome page from each item's title and message and forwards
 * page selection to the listener. The items list and the listener are passed to BasePagerAdapter
 * and read back here as mItems and mListener.
 */
package genesis.nur.music.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import genesis.nur.music.model.WelcomeInfo;
import genesis.nur.music.ui.adapter.listener.OnPageSelectedListener;
import genesis.nur.music.ui.fragment.WelcomeInfoFragment;

import java.util.List;

/**
 * Builds one WelcomeInfoFragment per item, and every item must be a WelcomeInfo.
 */
public class WelcomePagerAdapter extends BasePagerAdapter {

    public WelcomePagerAdapter(FragmentManager fm, List items, OnPageSelectedListener listener) {
        super(fm, items, listener);
    }

    @Override
    public Fragment getItem(int position) {
        // The cast throws ClassCastException for any item that is not a WelcomeInfo. A new
        // fragment is built on each call, from that item's title and message.
        WelcomeInfo info = (WelcomeInfo) mItems.get(position);
        return WelcomeInfoFragment.newInstance(info.getTitle(), info.getMessage());
    }

    @Override
    protected void pageSelected(int position) {
        // The position is passed on unchanged, so mListener must be non-null by the time a page is
        // selected.
        mListener.OnPage(position);
    }
}
