/*
 * Stand-in for the card-payment SDK's card reader presenter. No card reader answers here: detection and scans
 * find nothing, so the read-card screen keeps asking for the reader and offers the reader setup; nothing is
 * read or charged, and back is left to the host, which returns the unpaid result.
 */
package com.fenvevo.merchant.presenter;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.serverdriven.FlowState;
import com.fenvevo.merchant.serverdriven.model.CardScheme;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.ui.Fragments.ReadCardUI;
import com.fenvevo.readerlib.Devices.CardReaderDevice;

public class CardReaderPresenter {
    private final Activity mActivity;
    private final ReadCardUI mUi;
    private String mReaderSetUpCaller;

    /** The reader the checkout expects; its button has no label of its own. */
    public static class CurrentReader {
        public String getButtonText() {
            return null;
        }
    }

    public CardReaderPresenter(Activity activity, ReadCardUI ui, Screen screen, FlowState flowState) {
        mActivity = activity;
        mUi = ui;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** Looks for the reader: none answers, so the screen is redrawn and the reader setup offered. */
    public void initDetection() {
        mUi.updateCardUi();
        mUi.showPinPlusSetupButton(CoreState.isPinPlusSelected());
    }

    public void startDeviceScan() {
        mUi.updateCardUi();
    }

    public void cancelEmvTransactionOnPause() {
    }

    public CardReaderDevice.DeviceType getDetectedDeviceType() {
        return null;
    }

    public CardReaderDevice getDetectedDevice() {
        return null;
    }

    public void startEmvCheckout(CardReaderDevice device) {
    }

    /** There is no reader to read a card. */
    public boolean readCardInformation() {
        return false;
    }

    public CurrentReader getCurrentReader() {
        return new CurrentReader();
    }

    public boolean detectedDeviceIsChipSigReader() {
        return false;
    }

    public boolean isEmvTransactionRunning() {
        return false;
    }

    public boolean isDevicePluggedIn() {
        return false;
    }

    public boolean isMaxVolume() {
        AudioManager audio = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) == audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getVolumePercent() {
        AudioManager audio = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        return 100 * audio.getStreamVolume(AudioManager.STREAM_MUSIC) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public boolean isPinPlusDetectionRetryInProgress() {
        return false;
    }

    /** No reader, no reading: negative. */
    public int getBatteryLevel() {
        return -1;
    }

    public boolean isUnsupportedDeviceDetected() {
        return false;
    }

    public boolean hasEmvMessage() {
        return false;
    }

    public String getEmvMessage() {
        return null;
    }

    /** No transaction runs that back would have to cancel. */
    public boolean onBackPressed() {
        return false;
    }

    public void setReaderSetUpCaller(String caller) {
        mReaderSetUpCaller = caller;
    }

    public String getReaderSetUpCaller() {
        return mReaderSetUpCaller;
    }

    public void prepareForPinPlusSetup() {
        mUi.startPinPlusSetup(CoreState.getConnectionMode());
    }

    /** Only a reader's card data could be charged; without a reader the card counts as unreadable. */
    public void doEcomCheckout(CardScheme cardScheme, CardReaderDevice.CardInfo cardInfo) {
        mUi.handleUnreadableCard();
    }
}
