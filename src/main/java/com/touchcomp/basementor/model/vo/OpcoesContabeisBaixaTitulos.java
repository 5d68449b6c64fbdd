package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_CONTABEIS_BAIXA_TITULOS")
public class OpcoesContabeisBaixaTitulos implements Serializable {

    /**
     * generator and sequenceName differ, and only sequenceName must exist as a database sequence.
     * allocationSize 1 consumes one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_CONTABEIS_BAIXA_TITULOS")
    @SequenceGenerator(name = "GEN_OPCOES_CONTABEIS_BAIXA_TITULOS", sequenceName = "GEN_OPCOES_CONTABEIS_BAIXA_TITU", allocationSize = 1)
    @Column(name = "ID_OPCOES_CONTABEIS_BAIXA_TITUL")
    private Long identificador;

    /**
     * Eager by JPA default and nullable; a foreign key to CentroCusto through
     * ID_CENTRO_CUSTO_LIQUIDACAO.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_LIQUIDACAO")
    private CentroCusto centroCustoLiquidacao;

    /**
     * Plain text rather than a reference, so the database does not check it against any other
     * table. The length of 255 only affects generated schema. The same holds for the three columns
     * below.
     */
    @Column(name = "PLANO_GERENCIAL_DESCONTO_NAO_DE", length = 255)
    private String planoGerencialDescontoNaoDest;

    /**
     * The column name here differs in form from the field name, so searches by field name will not
     * find the column.
     */
    @Column(name = "PLANO_GERENCIAL_DESP_ACESS_NAO_", length = 255)
    private String planoGerencialDespAcessNaoDest;

    /**
     * Another free-text setting, stored and returned unchanged by its accessors.
     */
    @Column(name = "PLANO_GERENCIAL_FRETE_NAO_DEST", length = 255)
    private String planoGerencialFreteNaoDest;

    /**
     * Last of the four text settings; null is allowed and stored as a database null.
     */
    @Column(name = "PLANO_GERENCIAL_SEGURO_NAO_DEST", length = 255)
    private String planoGerencialSeguroNaoDest;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroCusto getCentroCustoLiquidacao() {
        return centroCustoLiquidacao;
    }

    public void setCentroCustoLiquidacao(CentroCusto centroCustoLiquidacao) {
        this.centroCustoLiquidacao = centroCustoLiquidacao;
    }

    public String getPlanoGerencialDescontoNaoDest() {
        return planoGerencialDescontoNaoDest;
    }

    public void setPlanoGerencialDescontoNaoDest(String planoGerencialDescontoNaoDest) {
        this.planoGerencialDescontoNaoDest = planoGerencialDescontoNaoDest;
    }

    public String getPlanoGerencialDespAcessNaoDest() {
        return planoGerencialDespAcessNaoDest;
    }

    public void setPlanoGerencialDespAcessNaoDest(String planoGerencialDespAcessNaoDest) {
        this.planoGerencialDespAcessNaoDest = planoGerencialDespAcessNaoDest;
    }

    public String getPlanoGerencialFreteNaoDest() {
        return planoGerencialFreteNaoDest;
    }

    public void setPlanoGerencialFreteNaoDest(String planoGerencialFreteNaoDest) {
        this.planoGerencialFreteNaoDest = planoGerencialFreteNaoDest;
    }

    public String getPlanoGerencialSeguroNaoDest() {
        return planoGerencialSeguroNaoDest;
    }

    public void setPlanoGerencialSeguroNaoDest(String planoGerencialSeguroNaoDest) {
        this.planoGerencialSeguroNaoDest = planoGerencialSeguroNaoDest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesContabeisBaixaTitulos)) {
            return false;
        }
        // Ids alone decide equality: two saved rows with id 14 are equal, and any instance with a
        // null id equals only itself.
        return identificador != null && identificador.equals(((OpcoesContabeisBaixaTitulos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from identity to id when the row is saved, so instances collected in
        // hash-based sets before saving must be re-added.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id only, "null" while unsaved, never the settings.
        return String.valueOf(identificador);
    }
}
