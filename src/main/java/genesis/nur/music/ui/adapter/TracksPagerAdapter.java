/*
 * Pages through player tracks, building a new PlayerPageFragment from the PlayerPage at each
 * requested position and passing page selections on to the listener.
 */
package genesis.nur.music.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import genesis.nur.music.model.PlayerPage;
import genesis.nur.music.ui.adapter.listener.OnPageSelectedListener;
import genesis.nur.music.ui.fragment.PlayerPageFragment;

import java.util.List;

public class TracksPagerAdapter extends BasePagerAdapter {

    public TracksPagerAdapter(FragmentManager fm, List items, OnPageSelectedListener listener) {
        super(fm, items, listener);
    }

    @Override
    public Fragment getItem(int position) {
        PlayerPage page = (PlayerPage) mItems.get(position);
        return PlayerPageFragment.newInstance(page);
    }

    @Override
    protected void pageSelected(int position) {
            // The selected index is handed to the listener unchanged, so mListener must be
            // non-null whenever a page is selected.
            mListener.OnPage(position);
    }
}
