/*
 * Holds one node of a product engineering tree as a mutable bean whose scalar fields are set one
 * by one, with child nodes in itens and routing steps in itensRoteiro. The two lists are created
 * empty with the node and have no setters, so a builder grows the tree by adding to the lists the
 * getters return. Nothing in this class computes quantities, costs or totals. The fields hold
 * whatever the caller sets, and every Double stays null until it is set.
 */
package com.touchcomp.basementor.model.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a product engineering explosion: a grade with the quantity it takes at its level
 * (semi-finished/finished nodes carry their routing steps and their own materials as children),
 * its measures and weight, and its last-cost and average-price figures (unit and total for the
 * quantity, the totals of a semi-finished node including its children and its routing).
 */
public class VOEngenhariaProdutos {

    /**
     * Ids are plain Long values rather than entity references, so building a node needs no
     * persistence lookup.
     */
    private Long idGradeCor;
    private Long idFormulacao;
    private Short tipoMat;
    /**
     * Primitive int, so an unset level reads as 0 rather than null.
     */
    private int nivel;
    /**
     * The calculated quantity and the formulation reference quantity are kept side by side with no
     * link between them here; whatever relates them lives in the code that fills the node.
     */
    private Double quantidadeCalculada;
    private Double quantidadeRefFormulacao;
    private Double altura;
    private Double comprimento;
    private Double largura;
    private Double volume;
    private Double pesoTotal;
    private String observacao;
    private Double ultPrecoCusto;
    private Double precoMedio;
    /**
     * Totals sit beside the unit figures ultPrecoCusto and precoMedio but are stored
     * independently, so changing a unit value does not refresh a total.
     */
    private Double totalGeralUltPrecoCusto;
    private Double totalGeralUltPrecoMedio;
    /**
     * Children are nodes of this same type, so the structure nests to any depth; the list is never
     * null, and an empty list means the node has no children.
     */
    private List<VOEngenhariaProdutos> itens = new ArrayList<>();
    private List<VOEngenhariaProdutosRoteiro> itensRoteiro = new ArrayList<>();

    public Long getIdGradeCor() {
        return idGradeCor;
    }

    public void setIdGradeCor(Long idGradeCor) {
        this.idGradeCor = idGradeCor;
    }

    public Long getIdFormulacao() {
        return idFormulacao;
    }

    public void setIdFormulacao(Long idFormulacao) {
        this.idFormulacao = idFormulacao;
    }

    public Short getTipoMat() {
        return tipoMat;
    }

    public void setTipoMat(Short tipoMat) {
        this.tipoMat = tipoMat;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public Double getQuantidadeCalculada() {
        return quantidadeCalculada;
    }

    public void setQuantidadeCalculada(Double quantidadeCalculada) {
        this.quantidadeCalculada = quantidadeCalculada;
    }

    public Double getQuantidadeRefFormulacao() {
        return quantidadeRefFormulacao;
    }

    public void setQuantidadeRefFormulacao(Double quantidadeRefFormulacao) {
        this.quantidadeRefFormulacao = quantidadeRefFormulacao;
    }

    public Double getAltura() {
        return altura;
    }

    public void setAltura(Double altura) {
        this.altura = altura;
    }

    public Double getComprimento() {
        return comprimento;
    }

    public void setComprimento(Double comprimento) {
        this.comprimento = comprimento;
    }

    public Double getLargura() {
        return largura;
    }

    public void setLargura(Double largura) {
        this.largura = largura;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public Double getPesoTotal() {
        return pesoTotal;
    }

    public void setPesoTotal(Double pesoTotal) {
        this.pesoTotal = pesoTotal;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getUltPrecoCusto() {
        return ultPrecoCusto;
    }

    public void setUltPrecoCusto(Double ultPrecoCusto) {
        this.ultPrecoCusto = ultPrecoCusto;
    }

    public Double getPrecoMedio() {
        return precoMedio;
    }

    public void setPrecoMedio(Double precoMedio) {
        this.precoMedio = precoMedio;
    }

    public Double getTotalGeralUltPrecoCusto() {
        return totalGeralUltPrecoCusto;
    }

    public void setTotalGeralUltPrecoCusto(Double totalGeralUltPrecoCusto) {
        this.totalGeralUltPrecoCusto = totalGeralUltPrecoCusto;
    }

    public Double getTotalGeralUltPrecoMedio() {
        return totalGeralUltPrecoMedio;
    }

    public void setTotalGeralUltPrecoMedio(Double totalGeralUltPrecoMedio) {
        this.totalGeralUltPrecoMedio = totalGeralUltPrecoMedio;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this node's children
     * directly.
     */
    public List<VOEngenhariaProdutos> getItens() {
        return itens;
    }

    /**
     * Also the live list, and it keeps steps in the order they were added.
     */
    public List<VOEngenhariaProdutosRoteiro> getItensRoteiro() {
        return itensRoteiro;
    }

    /**
     * A routing step of the node: routing, productive cell, the phase and its time per unit
     * (hours).
     */
    public static class VOEngenhariaProdutosRoteiro {

        /**
         * Routing and productive cell are referenced by Long id only, so a step can be built
         * without loading either one; both stay null until set.
         */
        private Long idRoteiroProducao;
        private Long idCelulaProdutiva;
        private String faseProdutiva;
        /**
         * Boxed Double, so an unset time is null rather than zero; code that sums step times must
         * treat null explicitly.
         */
        private Double tempoUnidade;

        public Long getIdRoteiroProducao() {
            return idRoteiroProducao;
        }

        public void setIdRoteiroProducao(Long idRoteiroProducao) {
            this.idRoteiroProducao = idRoteiroProducao;
        }

        public Long getIdCelulaProdutiva() {
            return idCelulaProdutiva;
        }

        public void setIdCelulaProdutiva(Long idCelulaProdutiva) {
            this.idCelulaProdutiva = idCelulaProdutiva;
        }

        public String getFaseProdutiva() {
            return faseProdutiva;
        }

        public void setFaseProdutiva(String faseProdutiva) {
            this.faseProdutiva = faseProdutiva;
        }

        public Double getTempoUnidade() {
            return tempoUnidade;
        }

        public void setTempoUnidade(Double tempoUnidade) {
            this.tempoUnidade = tempoUnidade;
        }
    }
}
