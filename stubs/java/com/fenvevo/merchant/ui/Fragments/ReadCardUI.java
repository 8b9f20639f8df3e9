/* Stand-in for the card-payment SDK's read-card view interface, which the reader presenter drives. */
package com.fenvevo.merchant.ui.Fragments;

import com.fenvevo.merchant.serverdriven.model.CardScheme;
import com.fenvevo.merchant.serverdriven.model.Notification;
import com.fenvevo.merchant.ui.Activities.BtTroubleshootingActivity;
import com.fenvevo.readerlib.Devices.CardReaderDevice;
import com.fenvevo.readerlib.model.ConnectionMode;

public interface ReadCardUI {
    void handleUnsupportedDevice(CardReaderDevice device);

    void handleUnsupportedCard(Notification notification);

    void handleExpiredCard();

    void handleUnreadableCard();

    void initReadCardButton();

    void updateCardUi();

    void startPinPlusSetup(ConnectionMode targetedMode);

    void startTroubleshooting(BtTroubleshootingActivity.Mode mode);

    void showPinPlusSetupButton(boolean showSetup);

    void onEmvCheckoutStarted();

    void showDoubleTransactionDialog(CardScheme cardScheme, CardReaderDevice.CardInfo cardDetails, long amount);

    void promptForBluetooth();

    void showTxCancelPowerOffInstructions();

    void showTxCancelInProgressInstructions();
}
