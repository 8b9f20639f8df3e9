/*
 * Stand-in for the Sunmi printer SDK (printerx) entry point, written from printer/SunmiAdapter.kt.
 * The device has one built-in printer here: a stand-in that prints into the folder of
 * standin.PrintOutput (system property ticketprinter.printer.dir). getPrinter reports it at once,
 * as the default printer and as the only one in the list.
 */
package com.sunmi.printerx;

import android.content.Context;

import com.sunmi.printerx.api.LineApi;
import com.sunmi.printerx.api.QueryApi;

import java.util.Collections;
import java.util.List;

public class PrinterSdk {
    private static final PrinterSdk INSTANCE = new PrinterSdk();
    private Printer printer;

    private PrinterSdk() {
    }

    public static PrinterSdk getInstance() {
        return INSTANCE;
    }

    public void getPrinter(Context context, PrinterListen listen) {
        Printer current;
        synchronized (this) {
            if (printer == null) {
                printer = new Printer();
            }
            current = printer;
        }
        listen.onDefPrinter(current);
        listen.onPrinters(Collections.singletonList(current));
    }

    /** Lets the printer go; the next getPrinter finds it again. */
    public synchronized void destroy() {
        printer = null;
    }

    public interface PrinterListen {
        void onDefPrinter(Printer printer);

        void onPrinters(List<Printer> printers);
    }

    public static class Printer {
        private final QueryApi queryApi = new QueryApi();
        private final LineApi lineApi = new LineApi();

        public QueryApi queryApi() {
            return queryApi;
        }

        public LineApi lineApi() {
            return lineApi;
        }
    }
}
