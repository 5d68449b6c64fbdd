/*
 * Catalogue beans: a module holding the BIs published under it, each class with a toString that
 * gives a short label.
 */
package com.touchcomp.touchvomodel.vo.importacaobi.repositorio;

import java.util.ArrayList;
import java.util.List;

/**
 * A module of the repository's catalogue with the BIs published under it.
 */
public class DTOImportacaoBIRes {

    private String descricao;
    /**
     * Starts empty; the setter keeps the caller's list, so passing null there makes the getter
     * return null.
     */
    private List<ImportacaoBIRes> importacoesBI = new ArrayList<>();

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<ImportacaoBIRes> getImportacoesBI() {
        return importacoesBI;
    }

    public void setImportacoesBI(List<ImportacaoBIRes> importacoesBI) {
        this.importacoesBI = importacoesBI;
    }

    @Override
    public String toString() {
        // Only the description, or null when it is unset.
        return descricao;
    }

    /**
     * A BI of the catalogue, found again by its number.
     */
    public static class ImportacaoBIRes {

        /**
         * Kept beside numeroBI as a separate field; nothing here ties one to the other.
         */
        private Long identificador;
        private Long numeroBI;
        private String descricao;

        public Long getIdentificador() {
            return identificador;
        }

        public void setIdentificador(Long identificador) {
            this.identificador = identificador;
        }

        public Long getNumeroBI() {
            return numeroBI;
        }

        public void setNumeroBI(Long numeroBI) {
            this.numeroBI = numeroBI;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        @Override
        public String toString() {
            // Gives "7 - Estoque" for number 7 with that description.
            return numeroBI + " - " + descricao;
        }
    }
}
