/*
 * Stand-in for the Telpo device SDK's built-in thermal printer, written from unnamed/TelpoAdapter.kt:
 * it prints into the folder of standin.PrintOutput (system property ticketprinter.printer.dir).
 * checkStatus throws when that folder cannot be written; printLogo writes the bitmap as
 * print-<n>.png; addString collects text that printString appends to printout.txt.
 */
package com.common.apiutil.printer;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import standin.PrintOutput;

public class NewUsbThermalPrinter {
    private final StringBuilder pending = new StringBuilder();

    public NewUsbThermalPrinter(Context context) {
    }

    public void start(int mode) {
    }

    /** Drops text not yet printed. */
    public synchronized void reset() {
        pending.setLength(0);
    }

    public void checkStatus() throws IOException {
        if (!PrintOutput.ready()) {
            throw new IOException("Printer not ready: " + PrintOutput.folder() + " cannot be written");
        }
    }

    /** Print darkness; the files show the bitmaps as they are given. */
    public void setGray(int gray) {
    }

    /** Prints the bitmap (the flag, false in the app, is not used here). */
    public void printLogo(Bitmap bitmap, boolean flag) throws IOException {
        PrintOutput.bitmap(bitmap);
    }

    public void stop() {
    }

    public synchronized void addString(String text) {
        pending.append(text);
    }

    public synchronized void printString() throws IOException {
        PrintOutput.text(pending.toString());
        pending.setLength(0);
    }

    /** Cuts the paper; the files need no cut. */
    public void paperCut() {
    }
}
