/* Stand-in for the card-payment SDK's checkout preference: one way of taking card payments, named by its reader. */
package com.fenvevo.merchant.Models;

import com.fenvevo.readerlib.model.ReaderType;

public class CheckoutPreference {
    private final int mId;
    private final String mName;
    private final ReaderType mReaderType;

    public CheckoutPreference(int id, String name, ReaderType readerType) {
        mId = id;
        mName = name;
        mReaderType = readerType;
    }

    public int getId() {
        return mId;
    }

    public ReaderType getReaderType() {
        return mReaderType;
    }

    /** The reader types here have no Pax terminal. */
    public boolean includesPaxStoneReader() {
        return false;
    }

    public boolean includesPinPlusGmx() {
        return mReaderType == ReaderType.PINPLUS_GMX;
    }

    public boolean includesPinPlusAir() {
        return mReaderType == ReaderType.PINPLUS_AIR;
    }

    @Override
    public String toString() {
        return mName;
    }
}
