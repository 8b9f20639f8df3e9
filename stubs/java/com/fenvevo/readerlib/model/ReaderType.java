/* Stand-in for the card-payment SDK's reader library: the kinds of card reader. */
package com.fenvevo.readerlib.model;

import java.util.Locale;

public enum ReaderType {
    PINPLUS_AIR,
    PINPLUS_GMX,
    CHIPSIG;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
