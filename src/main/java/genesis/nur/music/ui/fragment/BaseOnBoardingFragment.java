package genesis.nur.music.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import genesis.nur.music.R;

/**
 * Base for the onboarding steps, which share fragment_on_boarding and its list.
 */
public abstract class BaseOnBoardingFragment extends BaseFragment {

    @BindView(R.id.page_rv)
    RecyclerView mScroll;
}
