/*
 * Mutable holder for one pointed output, read by CompComunicadoProducao and TempOSLinhaResultado.
 * The quantity and percentage fields start at 0.0 and their setters take primitives, so they can
 * never become null through a setter. The defect-type setter accepts any value and keeps only
 * numbers.
 */
package com.touchcomp.basementorservice.components.comunicadoproducao.model;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.TipoProducao;

/**
 * One output line of a production pointing (the product made, a loss or a leftover): grade,
 * formulation, lot, quantities and the stock centre it goes to.
 */
public class TempOSLinhaProducao {

    private GradeCor gradeCor;
    private GradeFormulaProduto gradeFormulaProduto;
    private LoteFabricacao loteFabricacao;
    /**
     * CompComunicadoProducao moves this quantity into stock and skips lines at 0 or below.
     */
    private Double quantidadeReal = 0.0;
    private Double quantidadeReferencia = 0.0;
    /**
     * TempOSLinhaResultado counts a line as production when this is null or when its tipo equals
     * the value of EnumConstTipoProducao.PRODUCAO.
     */
    private TipoProducao tipoProducao;
    private CentroEstoque centroEstoque;
    private Short tiposDefeitos;
    private Double percentualCustoDesmanche = 0.0;

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Double getQuantidadeReal() {
        return quantidadeReal;
    }

    /**
     * Takes a primitive, so a caller passing a null Double gets a NullPointerException from
     * unboxing.
     */
    public void setQuantidadeReal(double quantidadeReal) {
        this.quantidadeReal = quantidadeReal;
    }

    public Double getQuantidadeReferencia() {
        return quantidadeReferencia;
    }

    public void setQuantidadeReferencia(double quantidadeReferencia) {
        this.quantidadeReferencia = quantidadeReferencia;
    }

    public TipoProducao getTipoProducao() {
        return tipoProducao;
    }

    public void setTipoProducao(TipoProducao tipoProducao) {
        this.tipoProducao = tipoProducao;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Short getTiposDefeitos() {
        return tiposDefeitos;
    }

    public void setTiposDefeitos(Object tiposDefeitos) {
        // Any Number is narrowed to short, e.g. 3L gives 3 and 70000 wraps to 4464. Anything else,
        // a String included, sets the value to null.
        this.tiposDefeitos = tiposDefeitos instanceof Number ? ((Number) tiposDefeitos).shortValue() : null;
    }

    public Double getPercentualCustoDesmanche() {
        return percentualCustoDesmanche;
    }

    public void setPercentualCustoDesmanche(double percentualCustoDesmanche) {
        this.percentualCustoDesmanche = percentualCustoDesmanche;
    }
}
