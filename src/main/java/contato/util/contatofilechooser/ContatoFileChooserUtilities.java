/*
 * Builds JFileChooser dialogs on the active window for opening files, saving, picking folders and
 * reading a file into bytes. All choosers share lastDirectory, which is set after each approved
 * choice. The next chooser therefore opens where the user last was, unless a start path is given.
 */
package contato.util.contatofilechooser;

import java.awt.KeyboardFocusManager;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * File choosers used by the screens. Each method returns null when the user cancels. The folder
 * last used is remembered for the next chooser.
 */
public class ContatoFileChooserUtilities {

    /**
     * Static and shared by every chooser; null until the first choice is approved.
     */
    private static File lastDirectory;

    private static JFileChooser newChooser(Object start) {
        File dir = lastDirectory;
        if (start instanceof File) {
            dir = (File) start;
        } else if (start instanceof String && new File((String) start).exists()) {
            dir = new File((String) start);
        }
        return new JFileChooser(dir);
    }

    private static File choose(JFileChooser chooser, boolean save) {
        // The parent is the active window; when none is active, the parent is null and the dialog
        // is shown on its own.
        int op = save
                ? chooser.showSaveDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow())
                : chooser.showOpenDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow());
        if (op != JFileChooser.APPROVE_OPTION || chooser.getSelectedFile() == null) {
            return null;
        }
        File f = chooser.getSelectedFile();
        // A chosen folder is remembered itself; for a chosen file, its parent folder is
        // remembered.
        lastDirectory = f.isDirectory() ? f : f.getParentFile();
        return f;
    }

    public static File getFileToLoad() {
        return getFileToLoad(null);
    }

    /**
     * Asks for one existing file, shown through filter when one is given.
     */
    public static File getFileToLoad(FileFilter filter) {
        JFileChooser chooser = newChooser(null);
        if (filter != null) {
            chooser.setFileFilter(filter);
        }
        return choose(chooser, false);
    }

    /**
     * Asks for several files at once.
     */
    public static List<File> getFiles(FileFilter filter) {
        JFileChooser chooser = newChooser(null);
        chooser.setMultiSelectionEnabled(true);
        if (filter != null) {
            chooser.setFileFilter(filter);
        }
        if (choose(chooser, false) == null) {
            return null;
        }
        // choose only tells whether the user approved; the whole selection is read here as a
        // fixed-size list backed by the array.
        return Arrays.asList(chooser.getSelectedFiles());
    }

    public static File getDirectoryToSave() {
        return getDirectoryToSave(null);
    }

    /**
     * Asks for a folder, starting at start when it is an existing path.
     */
    public static File getDirectoryToSave(Object start) {
        JFileChooser chooser = newChooser(start);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // With directories-only mode and the accept-all filter off, the chooser lists folders
        // only.
        chooser.setAcceptAllFileFilterUsed(false);
        return choose(chooser, true);
    }

    /**
     * Asks for the folder and name of a file to write, offering fileName.
     */
    public static File getDirectoryAndFileToSave(String fileName) {
        JFileChooser chooser = newChooser(null);
        if (fileName != null) {
            // The name is placed in the chooser's starting folder, and the file returned may not
            // exist yet.
            chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), fileName));
        }
        return choose(chooser, true);
    }

    public static byte[] getBytesOfFile(String path) throws IOException {
        // Reads the whole file into memory; an I/O failure is thrown to the caller.
        return Files.readAllBytes(new File(path).toPath());
    }

    /**
     * Asks for an image file and returns its bytes. With onlyImages the chooser shows only
     * jpg, jpeg, png, gif and bmp files.
     */
    public static byte[] getImageFromFile(boolean onlyImages, Object start) throws IOException {
        JFileChooser chooser = newChooser(start);
        if (onlyImages) {
            // The filter checks file extensions only, not file contents.
            chooser.setFileFilter(new FileNameExtensionFilter("Imagens", "jpg", "jpeg", "png", "gif", "bmp"));
        }
        File f = choose(chooser, false);
        // null when the user cancels; otherwise the bytes of the chosen file.
        return f == null ? null : getBytesOfFile(f.getAbsolutePath());
    }
}
