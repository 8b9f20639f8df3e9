/* Stand-in for the card-payment SDK's reader library: a detected card reader. No reader is ever detected here. */
package com.fenvevo.readerlib.Devices;

public interface CardReaderDevice {

    enum DeviceType {
        TYPE_ECOM,
        TYPE_EMV,
        TYPE_PINPLUS
    }

    /** What a reader tells of a card it has read. */
    class CardInfo {
    }

    String getDeviceName();

    String getDeviceVersion();
}
