/*
 * Immutable stock balance record: grade, lot and stock centre are kept as passed, and the quantity
 * is normalised so it is never null.
 */
package com.touchcomp.basementor.model.impl;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;

/**
 * One stock balance line: the quantity of a grade (and lot) in a stock centre at a date.
 */
public class SaldoEstoqueGeral {

    private GradeCor gradeCor;
    private LoteFabricacao loteFabricacao;
    private CentroEstoque centroEstoque;
    private Double quantidade = 0.0;

    public SaldoEstoqueGeral(GradeCor gradeCor, LoteFabricacao loteFabricacao, CentroEstoque centroEstoque, Double quantidade) {
        this.gradeCor = gradeCor;
        this.loteFabricacao = loteFabricacao;
        this.centroEstoque = centroEstoque;
        // A null quantity becomes 0.0, so getQuantidade always returns a number; a balance built
        // with null reads as 0.0 and can be summed without a null check, and the field initializer
        // is always overwritten here.
        this.quantidade = quantidade != null ? quantidade : 0.0;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public Double getQuantidade() {
        return quantidade;
    }
}
