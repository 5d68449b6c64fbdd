/*
 * Collects the outcome of a batch of slip generations. The generator creates one Result per title,
 * records either a PDF or error messages on it and adds it here. Callers then ask whether any
 * title failed, read all errors as text or gather the PDFs that were made.
 */
package com.touchcomp.basementorservice.service.impl.boletotitulo;

import com.touchcomp.basementor.model.vo.Titulo;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of generating the bank slips of several titles: one Result per title.
 */
public class ResultProcessGerBol {

    /**
     * Outcome for one title: its PDF, or the errors that kept it from being generated.
     */
    public static class Result {

        private final Titulo titulo;
        private File arquivoPDF;
        /**
         * Errors accumulate in order. getErrosGerados joins them with line breaks and gives an
         * empty string when there are none, which the generator uses to stop before building a
         * slip.
         */
        private final List<String> errosGerados = new ArrayList<>();

        public Result(Titulo titulo) {
            this.titulo = titulo;
        }

        public Titulo getTitulo() {
            return titulo;
        }

        public File getArquivoPDF() {
            return arquivoPDF;
        }

        public void setArquivoPDF(File arquivoPDF) {
            this.arquivoPDF = arquivoPDF;
        }

        public void addErro(String erro) {
            errosGerados.add(erro);
        }

        public String getErrosGerados() {
            return String.join("\n", errosGerados);
        }

        /**
         * A title counts as failed when no PDF was set even if it has no errors, as with a fresh
         * Result.
         */
        public boolean isOnFailure() {
            return !errosGerados.isEmpty() || arquivoPDF == null;
        }
    }

    private final List<Result> resultados = new ArrayList<>();

    public void add(Result r) {
        resultados.add(r);
    }

    /**
     * Returns the internal list itself, so anything added through it becomes part of the batch.
     */
    public List<Result> getResultados() {
        return resultados;
    }

    public boolean isOnFailure() {
        for (Result r : resultados) {
            if (r.isOnFailure()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives one entry per failed title, "Título <id>: <errors>". A failed title with no messages
     * still gets an entry that is empty after the colon, and a title with several errors spans
     * several lines.
     */
    public String getAllErrors() {
        StringBuilder sb = new StringBuilder();
        for (Result r : resultados) {
            if (r.isOnFailure()) {
                sb.append("Título ").append(r.getTitulo() != null ? r.getTitulo().getIdentificador() : "").append(": ")
                        .append(r.getErrosGerados()).append('\n');
            }
        }
        return sb.toString();
    }

    public List<File> getTodosArquivos() {
        List<File> arquivos = new ArrayList<>();
        for (Result r : resultados) {
            if (r.getArquivoPDF() != null) {
                arquivos.add(r.getArquivoPDF());
            }
        }
        return arquivos;
    }
}
