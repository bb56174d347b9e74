/*
 * Appends lines of text to a file.
 */
package me.soltavex.plugins.cclogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

class CLPlayerListener {
    static void writeFile(String[] lines, File file) {
        // Append mode keeps earlier lines and creates a missing file; try-with-resources closes
        // the writer even if a write fails, and failures are only logged.
        try (FileWriter writer = new FileWriter(file, true)) {
            for (String line : lines) writer.write(line + System.lineSeparator());
        } catch (IOException ex) {
            Logger.getLogger(CLPlayerListener.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
