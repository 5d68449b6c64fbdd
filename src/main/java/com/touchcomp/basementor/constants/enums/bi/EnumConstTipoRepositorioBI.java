/*
 * Holds the kinds of repository item, each with a short code and the extension its exported files
 * take.
 */
package com.touchcomp.basementor.constants.enums.bi;

/**
 * Kind of item kept in the BI repository; the value goes into the repository's paths and the
 * extension names the exported files.
 */
public enum EnumConstTipoRepositorioBI {

    BI((short) 1, ".bi");

    private final short value;
    private final String fileExtension;

    EnumConstTipoRepositorioBI(short value, String fileExtension) {
        this.value = value;
        this.fileExtension = fileExtension;
    }

    /**
     * Boxes the code into a Short for callers that handle it as an object.
     */
    public Short getValue() {
        return value;
    }

    public String getFileExtension() {
        return fileExtension;
    }
}
