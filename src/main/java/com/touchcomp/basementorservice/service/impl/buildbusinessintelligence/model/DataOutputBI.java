package com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model;

import java.io.File;

/**
 * What a BI printed to a format produced: the generated file and the BI's data.
 */
public class DataOutputBI {

    private final File file;
    private final DataResultBI dados;

    public DataOutputBI(File file, DataResultBI dados) {
        this.file = file;
        this.dados = dados;
    }

    public File getFile() {
        return file;
    }

    public DataResultBI getDados() {
        return dados;
    }
}
