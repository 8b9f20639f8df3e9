/* Stand-in for the card-payment SDK's reader library: the Bluetooth services of the Air Lite readers. */
package com.fenvevo.readerlib.pinplus.transport;

import java.util.UUID;

public final class BtSmartAirTransport {
    public static final UUID AIR_LITE_SERVICE_UUID = UUID.nameUUIDFromBytes("air lite".getBytes());
    public static final UUID AIR_LITE_V2_SERVICE_UUID = UUID.nameUUIDFromBytes("air lite v2".getBytes());

    private BtSmartAirTransport() {
    }
}
