/*
 * Shared by the printer stand-ins (Sunmi printerx, Telpo apiutil, Bixolon): the "paper" they print
 * on. The folder is system property ticketprinter.printer.dir (default
 * <java.io.tmpdir>/ticketprinter-printer); text goes line by line to printout.txt in it, each
 * bitmap to print-<n>.png (n = 1 + the highest number there). A printer is ready while the folder
 * exists or can be made, and can be written.
 */
package standin;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PrintOutput {
    private static final Pattern PRINT_FILE = Pattern.compile("print-(\\d+)\\.png");

    private PrintOutput() {
    }

    public static File folder() {
        return new File(System.getProperty("ticketprinter.printer.dir",
                new File(System.getProperty("java.io.tmpdir"), "ticketprinter-printer").getPath()));
    }

    public static boolean ready() {
        File folder = folder();
        folder.mkdirs();
        return folder.isDirectory() && folder.canWrite();
    }

    /** Appends the text to printout.txt, ending it with a line break if it has none. */
    public static synchronized void text(String text) throws IOException {
        String line = text.endsWith("\n") ? text : text + "\n";
        try (OutputStream out = new FileOutputStream(new File(checkedFolder(), "printout.txt"), true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Writes the bitmap as the next print-<n>.png and returns that file. */
    public static synchronized File bitmap(Bitmap bitmap) throws IOException {
        File folder = checkedFolder();
        int last = 0;
        String[] names = folder.list();
        for (String name : names == null ? new String[0] : names) {
            Matcher matcher = PRINT_FILE.matcher(name);
            if (matcher.matches()) {
                last = Math.max(last, Integer.parseInt(matcher.group(1)));
            }
        }
        File file = new File(folder, "print-" + (last + 1) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + file + " as PNG");
            }
        }
        return file;
    }

    private static File checkedFolder() throws IOException {
        if (!ready()) {
            throw new IOException("Printer folder " + folder() + " cannot be written");
        }
        return folder();
    }
}
