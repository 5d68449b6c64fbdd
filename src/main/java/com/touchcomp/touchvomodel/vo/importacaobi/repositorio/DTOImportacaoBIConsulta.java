/*
 * Transfer beans for a repository lookup, nested three levels: the BI, its repositories, and each
 * repository's versions. Every list starts empty, and each setter keeps the caller's list as
 * given. Only the outer class overrides toString, which gives a short label.
 */
package com.touchcomp.touchvomodel.vo.importacaobi.repositorio;

import java.util.ArrayList;
import java.util.List;

/**
 * A BI found in the repository (by menu node or by BI number): its serial, number and
 * description, with the repositories (lines of versions) it has.
 */
public class DTOImportacaoBIConsulta {

    private String serialLocalBI;
    private Long numeroBI;
    private String descricao;
    /**
     * Starts empty, so a BI without repositories still yields an empty list; setRepositorios(null)
     * makes it null.
     */
    private List<TempRepositorioBI> repositorios = new ArrayList<>();

    public String getSerialLocalBI() {
        return serialLocalBI;
    }

    public void setSerialLocalBI(String serialLocalBI) {
        this.serialLocalBI = serialLocalBI;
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

    public List<TempRepositorioBI> getRepositorios() {
        return repositorios;
    }

    public void setRepositorios(List<TempRepositorioBI> repositorios) {
        this.repositorios = repositorios;
    }

    @Override
    public String toString() {
        // Gives "12 - Vendas" for numeroBI 12 and descricao Vendas; unset fields appear as "null".
        return numeroBI + " - " + descricao;
    }

    /**
     * A repository version of the BI (raised by complex changes) with its versions (raised by
     * simple changes).
     */
    public static class TempRepositorioBI {

        /**
         * Number of this repository version, the higher level of the two-part numbering that
         * DTOEnvioBIRepositorio and DTOVersaoBICompleto carry as numeroVersaoRep.
         */
        private Long numeroVersao;
        private String descricao;
        /**
         * Holds the versions of this repository only; it starts empty, and the setter keeps the
         * given list itself.
         */
        private List<TempRepositorioVersao> versaosRepositorioBI = new ArrayList<>();

        public Long getNumeroVersao() {
            return numeroVersao;
        }

        public void setNumeroVersao(Long numeroVersao) {
            this.numeroVersao = numeroVersao;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        public List<TempRepositorioVersao> getVersaosRepositorioBI() {
            return versaosRepositorioBI;
        }

        public void setVersaosRepositorioBI(List<TempRepositorioVersao> versaosRepositorioBI) {
            this.versaosRepositorioBI = versaosRepositorioBI;
        }
    }

    /**
     * One version of a repository: its number, when and by whom it was sent, and the notes sent
     * with it.
     */
    public static class TempRepositorioVersao {

        /**
         * Number of the version inside its repository, matching numeroVersao in
         * DTOVersaoBICompleto.
         */
        private Long numeroVersao;
        /**
         * The send date travels as text; this bean neither parses nor formats it.
         */
        private String dataEnvio;
        private String usuarioEnvio;
        private String observacao;

        public Long getNumeroVersao() {
            return numeroVersao;
        }

        public void setNumeroVersao(Long numeroVersao) {
            this.numeroVersao = numeroVersao;
        }

        public String getDataEnvio() {
            return dataEnvio;
        }

        public void setDataEnvio(String dataEnvio) {
            this.dataEnvio = dataEnvio;
        }

        public String getUsuarioEnvio() {
            return usuarioEnvio;
        }

        public void setUsuarioEnvio(String usuarioEnvio) {
            this.usuarioEnvio = usuarioEnvio;
        }

        public String getObservacao() {
            return observacao;
        }

        public void setObservacao(String observacao) {
            this.observacao = observacao;
        }
    }
}
