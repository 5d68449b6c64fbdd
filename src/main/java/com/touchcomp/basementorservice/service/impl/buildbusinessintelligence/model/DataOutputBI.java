/*
 * Holds what a BI run hands back: the exported file with the run's data, or an already filled
 * Jasper report. The second constructor leaves the file and data null, so callers must check which
 * form they hold.
 */
package com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model;

import java.io.File;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * What a BI printed to a format produced: the generated file and the BI's data.
 */
public class DataOutputBI {

    /**
     * Null when the object was built from a JasperPrint alone; the same holds for dados.
     */
    private final File file;
    private final DataResultBI dados;
    /**
     * Not final, unlike the other fields, because a filled report can be attached after
     * construction through the chaining setter.
     */
    private JasperPrint jasperPrint;

    public DataOutputBI(File file, DataResultBI dados) {
        this.file = file;
        this.dados = dados;
    }

    /** An already filled report (no BI run behind it), to be exported by the caller. */
    public DataOutputBI(JasperPrint jasperPrint) {
        this(null, null);
        this.jasperPrint = jasperPrint;
    }

    /** The filled report, for printing or viewing it directly. */
    public JasperPrint getJasperPrint() {
        return jasperPrint;
    }

    public DataOutputBI setJasperPrint(JasperPrint jasperPrint) {
        this.jasperPrint = jasperPrint;
        return this;
    }

    public File getFile() {
        return file;
    }

    public DataResultBI getDados() {
        return dados;
    }
}
