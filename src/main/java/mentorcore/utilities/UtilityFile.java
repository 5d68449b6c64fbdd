/*
 * Exposes ToolFile's file operations as instance methods, each passing its arguments straight
 * through and returning ToolFile's result. Only byte reading changes anything: it converts
 * ToolFile's ExceptionIO into a checked IOException.
 */
package mentorcore.utilities;

import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementortools.tools.file.ToolFile;

import java.io.File;
import java.io.IOException;

/**
 * File helpers as the screens reach them through CoreUtilityFactory.getUtilityFile(): the same
 * work as ToolFile, with the reading of a file's bytes reported as an IOException, which is what
 * those callers catch.
 */
public class UtilityFile {

    public String getUserDir() {
        return ToolFile.getUserDir();
    }

    public String getConteudoArquivo(File file) {
        return ToolFile.getConteudoArquivo(file);
    }

    public String getConteudoArquivo(String path) {
        return ToolFile.getConteudoArquivo(path);
    }

    public byte[] getBytesFromFile(File file) throws IOException {
        try {
            return ToolFile.getBytesFromFile(file);
        } catch (ExceptionIO ex) {
            // Keeps the original message and chains the ExceptionIO as the cause, so its stack
            // trace stays visible to whoever catches the IOException.
            throw new IOException(ex.getMessage(), ex);
        }
    }

    public File writeStringInFile(String path, String text) {
        return ToolFile.writeStringInFile(path, text);
    }

    public File crateTempFile(String prefix, String suffix) {
        return ToolFile.crateTempFile(prefix, suffix);
    }

    /**
     * Two overloads exist: one works on a name string and the other on a File, and both accept the
     * extension as any object.
     */
    public String getFileName(String name, Object extension) {
        return ToolFile.getFileName(name, extension);
    }

    public File getFileName(File file, Object extension) {
        return ToolFile.getFileName(file, extension);
    }
}
