/* Stand-in for the card-payment SDK's reader library: how a card reader is connected. */
package com.fenvevo.readerlib.model;

public enum ConnectionMode {
    NOT_SET,
    BLUETOOTH_SMART,
    CABLE
}
