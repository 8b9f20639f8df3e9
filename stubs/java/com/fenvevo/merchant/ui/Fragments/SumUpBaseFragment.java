/* Stand-in for the card-payment SDK's base fragment: gives its screens the activity they live in. */
package com.fenvevo.merchant.ui.Fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class SumUpBaseFragment extends Fragment {
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
