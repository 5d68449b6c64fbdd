/*
 * Wraps java.nio Files calls and converts IOException into ExceptionIO carrying the file and the
 * message. Reading decodes text as strict UTF-8 and falls back to ISO-8859-1. Writing always
 * replaces the whole file and creates missing parent directories. Temporary files are registered
 * for deletion when the JVM exits.
 */
package com.touchcomp.basementortools.tools.file;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

/**
 * File helpers: read and write whole files, temporary files, file names. I/O errors are
 * reported as ExceptionIO.
 */
public class ToolFile {

    /** The program's working directory. */
    public static String getUserDir() {
        return System.getProperty("user.dir");
    }

    /** The text of the file, read as UTF-8 (as ISO-8859-1 when it is not valid UTF-8). */
    public static String getConteudoArquivo(File file) throws ExceptionIO {
        if (file == null) {
            return null;
        }
        byte[] data = getBytesFromFile(file);
        try {
            // The decoder reports bad input instead of substituting characters, which is what lets
            // the catch detect non-UTF-8 text; ISO-8859-1 maps every byte, so the fallback never
            // fails.
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(data)).toString();
        } catch (CharacterCodingException ex) {
            return new String(data, StandardCharsets.ISO_8859_1);
        }
    }

    public static String getConteudoArquivo(String path) throws ExceptionIO {
        return path == null ? null : getConteudoArquivo(new File(path));
    }

    public static byte[] getBytesFromFile(File file) throws ExceptionIO {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException ex) {
            throw new ExceptionIO("Erro ao ler o arquivo " + file + ": " + ex.getMessage(), ex);
        }
    }

    public static void writeBytesOnFile(File file, byte[] data) throws ExceptionIO {
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // A null array writes an empty file; an existing file is truncated and overwritten.
            Files.write(file.toPath(), data == null ? new byte[0] : data);
        } catch (IOException ex) {
            throw new ExceptionIO("Erro ao gravar o arquivo " + file + ": " + ex.getMessage(), ex);
        }
    }

    /** Writes the text (UTF-8) to the file, replacing its content, and returns the file. */
    public static File writeStringInFile(File file, Object text) throws ExceptionIO {
        // Any object is written through its toString, and null writes an empty file.
        writeBytesOnFile(file, text == null ? new byte[0] : text.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static File writeStringInFile(String path, String text) throws ExceptionIO {
        return writeStringInFile(new File(path), text);
    }

    /** A file of that name in a new directory under the system temporary directory. */
    public static File createTempFile(String name) throws ExceptionIO {
        try {
            // A fresh directory keeps the requested name from clashing with other files, and the
            // file itself is not created here. deleteOnExit runs in reverse registration order, so
            // the file is removed before its directory.
            File dir = Files.createTempDirectory("mentor").toFile();
            dir.deleteOnExit();
            File f = new File(dir, name);
            f.deleteOnExit();
            return f;
        } catch (IOException ex) {
            throw new ExceptionIO("Erro ao criar o arquivo temporario: " + ex.getMessage(), ex);
        }
    }

    /** A new empty temporary file named prefix + random part + suffix. */
    public static File createTempFile(String prefix, String suffix) throws ExceptionIO {
        try {
            // File.createTempFile rejects prefixes shorter than three characters, so short ones
            // are padded and "ab" becomes "ab___"; a null suffix gives ".tmp".
            File f = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, suffix);
            f.deleteOnExit();
            return f;
        } catch (IOException ex) {
            throw new ExceptionIO("Erro ao criar o arquivo temporario: " + ex.getMessage(), ex);
        }
    }

    /**
     * Delegates to createTempFile(prefix, suffix) with no other behaviour.
     */
    public static File crateTempFile(String prefix, String suffix) throws ExceptionIO {
        return createTempFile(prefix, suffix);
    }

    /** The name with the extension (name.ext), unless it already ends with it. */
    public static String getFileName(String name, Object extension) {
        // A leading dot is dropped and the check ignores case. ("rel", ".pdf") gives "rel.pdf",
        // ("rel.PDF", "pdf") stays "rel.PDF", and a null or empty extension returns the name
        // unchanged.
        String ext = extension == null ? "" : extension.toString().replaceFirst("^\\.", "");
        if (ext.isEmpty() || name.toLowerCase().endsWith("." + ext.toLowerCase())) {
            return name;
        }
        return name + "." + ext;
    }

    /** The file with the extension added to its name when missing (null stays null). */
    public static File getFileName(File file, Object extension) {
        if (file == null) {
            return null;
        }
        // The new File keeps the parent directory, so only the last name part changes.
        return new File(file.getParentFile(), getFileName(file.getName(), extension));
    }
}
