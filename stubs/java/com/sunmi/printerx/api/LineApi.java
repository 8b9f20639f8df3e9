/*
 * Stand-in for the Sunmi printer SDK's line printing: text goes to printout.txt and bitmaps to
 * print-<n>.png (see standin.PrintOutput). Outside transaction mode a failure to write throws
 * SdkException; in transaction mode (enableTransMode(true) ... printTrans) the first failure is
 * kept and printTrans reports it (code 1 and its message), else code 0.
 */
package com.sunmi.printerx.api;

import android.graphics.Bitmap;

import com.sunmi.printerx.SdkException;
import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.BitmapStyle;
import com.sunmi.printerx.style.TextStyle;

import java.io.IOException;

import standin.PrintOutput;

public class LineApi {
    private boolean transMode;
    private IOException transFailure;

    /** Starts a line in the given style; the stand-in prints all in one style. */
    public void initLine(BaseStyle style) {
    }

    public synchronized void printText(String text, TextStyle style) throws SdkException {
        try {
            PrintOutput.text(text);
        } catch (IOException e) {
            fail(e);
        }
    }

    public synchronized void printBitmap(Bitmap bitmap, BitmapStyle style) throws SdkException {
        try {
            PrintOutput.bitmap(bitmap);
        } catch (IOException e) {
            fail(e);
        }
    }

    /** Feeds the printout out of the printer; the files need no feed. */
    public void autoOut() {
    }

    public synchronized void enableTransMode(boolean enable) {
        transMode = enable;
        transFailure = null;
    }

    public void printTrans(PrintResult result) {
        IOException failure;
        synchronized (this) {
            failure = transFailure;
            transMode = false;
            transFailure = null;
        }
        if (failure == null) {
            result.onResult(0, null);
        } else {
            result.onResult(1, failure.getMessage());
        }
    }

    private void fail(IOException e) throws SdkException {
        if (!transMode) {
            throw new SdkException(e.getMessage(), e);
        }
        if (transFailure == null) {
            transFailure = e;
        }
    }
}
