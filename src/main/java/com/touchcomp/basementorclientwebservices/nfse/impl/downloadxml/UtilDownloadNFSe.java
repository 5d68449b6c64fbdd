/*
 * Copies whatever a URL serves into a file in the JVM temporary directory and returns that file.
 */
package com.touchcomp.basementorclientwebservices.nfse.impl.downloadxml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads the PDF (DANFSe) of an NFS-e from the address the web service gave.
 */
public class UtilDownloadNFSe {

    /**
     * Saves the document at url as NFSe_<numero>.pdf in the temporary directory and returns the
     * file; an http(s) or file address is accepted.
     */
    public File downloadPDFNFSe(Long numero, String url) throws IOException {
        // The name depends only on numero, so the same number always maps to the same file, and a
        // null numero gives NFSe_null.pdf.
        File dest = new File(System.getProperty("java.io.tmpdir"), "NFSe_" + numero + ".pdf");
        try (InputStream in = new URL(url).openStream()) {
            // REPLACE_EXISTING overwrites an earlier file of the same name instead of failing, and
            // try-with-resources closes the stream even when the copy throws.
            Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return dest;
    }
}
