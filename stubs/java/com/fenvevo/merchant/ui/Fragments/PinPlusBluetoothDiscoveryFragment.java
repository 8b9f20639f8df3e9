/*
 * Stand-in for the card-payment SDK's Bluetooth reader discovery screen: one overlay page per scanned reader
 * (the first starts on its front and flips), "Retry" on the left, and "Next" on the right picks the reader shown.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvevo.merchant.R;
import com.fenvevo.merchant.helpers.ScannedPinPlusBluetoothDevice;
import com.fenvevo.readerlib.model.ReaderType;

import java.io.Serializable;
import java.util.List;

public abstract class PinPlusBluetoothDiscoveryFragment extends PinPlusSetupFragment {
    private ViewPager mPager;

    /** One page of the overlay: a scanned reader, of which type, and whether the page starts on its front. */
    public static class PinPlusOverlayStep implements Serializable {
        private final ScannedPinPlusBluetoothDevice mScannedDevice;
        private final ReaderType mReaderType;
        private final boolean mShowFront;

        public PinPlusOverlayStep(ScannedPinPlusBluetoothDevice scannedDevice, ReaderType readerType, boolean showFront) {
            mScannedDevice = scannedDevice;
            mReaderType = readerType;
            mShowFront = showFront;
        }

        public ScannedPinPlusBluetoothDevice getScannedDevice() {
            return mScannedDevice;
        }

        public ReaderType getReaderType() {
            return mReaderType;
        }

        public boolean isShowFront() {
            return mShowFront;
        }
    }

    public abstract List<ScannedPinPlusBluetoothDevice> getScannedDevices();

    protected abstract void onBluetoothDeviceSelected(ScannedPinPlusBluetoothDevice device);

    @Override
    protected View createInstructionView(ViewGroup parent) {
        mPager = new ViewPager(getLifecycleActivity());
        mPager.setId(R.id.view_pager);
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return PinPlusOverlayPageFragment.newInstance(
                        new PinPlusOverlayStep(getScannedDevices().get(position), getReaderType(), position == 0));
            }

            @Override
            public int getCount() {
                return getScannedDevices().size();
            }
        });
        return mPager;
    }

    @Override
    protected int getLeftButtonText() {
        return R.string.sumup_btn_retry;
    }

    @Override
    protected int getRightButtonText() {
        return R.string.sumup_btn_next;
    }

    @Override
    protected void handleRightButtonClick() {
        onBluetoothDeviceSelected(getScannedDevices().get(mPager.getCurrentItem()));
    }
}
