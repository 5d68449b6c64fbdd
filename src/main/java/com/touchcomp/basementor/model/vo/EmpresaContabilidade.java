/*
 * Maps EMPRESA_CONTABILIDADE to a JPA entity holding per-Empresa accounting settings: three Short
 * flags and four many-to-one links to PlanoContaGerencial, each through its own foreign-key
 * column. Several fields share the same target type, so the column name in each @JoinColumn is
 * what tells the links apart. Accessors only store and return values, and identity uses the
 * sequence key.
 */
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
@Table(name = "EMPRESA_CONTABILIDADE")
public class EmpresaContabilidade implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMPRESA_CONTABILIDADE")
    @SequenceGenerator(name = "GEN_EMPRESA_CONTABILIDADE", sequenceName = "GEN_EMPRESA_CONTABILIDADE", allocationSize = 1)
    @Column(name = "ID_EMPRESA_CONTABILIDADE")
    private Long identificador;

    /**
     * The link to Empresa uses column ID_EMPRESA; no unique constraint is declared here, so two
     * settings rows can point at the same company.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * lancNotaPropria has no initializer and stays null on new instances, unlike
     * lancNotaTerceiros.
     */
    @Column(name = "LANC_NOTA_PROPRIA", length = 255)
    private Short lancNotaPropria;

    /**
     * planoDevGerenPagamento and planoDevGerenRecebimento are separate nullable links to
     * PlanoContaGerencial; they may point at the same or different accounts and are set
     * independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_DEV_GEREN_PAGAMENTO")
    private PlanoContaGerencial planoDevGerenPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_DEV_GEREN_RECEBIMENTO")
    private PlanoContaGerencial planoDevGerenRecebimento;

    @Column(name = "LANC_BAIXA_TITULOS")
    private Short lancBaixaTitulos;

    /**
     * pcGerRenegociacaoPag and pcGerRenegociacaoRec map to distinct columns, so swapping the
     * setter calls swaps the stored accounts without any error.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PC_GER_RENEGOCIACAO_PAG")
    private PlanoContaGerencial pcGerRenegociacaoPag;

    @ManyToOne
    @JoinColumn(name = "ID_PC_GER_RENEGOCIACAO_REC")
    private PlanoContaGerencial pcGerRenegociacaoRec;

    /**
     * The column is ID_PLANO_FALTA_PAGAMENTO_GERENC, whose ending differs from the field name
     * planoFaltaPagamentoGerencial.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_FALTA_PAGAMENTO_GERENC")
    private PlanoContaGerencial planoFaltaPagamentoGerencial;

    /**
     * lancNotaTerceiros starts at 0 on a new instance, so it is saved as 0 unless set;
     * setLancNotaTerceiros(null) still stores null because the wrapper allows it.
     */
    @Column(name = "LANC_NOTA_TERCEIROS")
    private Short lancNotaTerceiros = 0;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getLancNotaPropria() {
        return lancNotaPropria;
    }

    public void setLancNotaPropria(Short lancNotaPropria) {
        this.lancNotaPropria = lancNotaPropria;
    }

    public PlanoContaGerencial getPlanoDevGerenPagamento() {
        return planoDevGerenPagamento;
    }

    public void setPlanoDevGerenPagamento(PlanoContaGerencial planoDevGerenPagamento) {
        this.planoDevGerenPagamento = planoDevGerenPagamento;
    }

    public PlanoContaGerencial getPlanoDevGerenRecebimento() {
        return planoDevGerenRecebimento;
    }

    public void setPlanoDevGerenRecebimento(PlanoContaGerencial planoDevGerenRecebimento) {
        this.planoDevGerenRecebimento = planoDevGerenRecebimento;
    }

    public Short getLancBaixaTitulos() {
        return lancBaixaTitulos;
    }

    public void setLancBaixaTitulos(Short lancBaixaTitulos) {
        this.lancBaixaTitulos = lancBaixaTitulos;
    }

    public PlanoContaGerencial getPcGerRenegociacaoPag() {
        return pcGerRenegociacaoPag;
    }

    public void setPcGerRenegociacaoPag(PlanoContaGerencial pcGerRenegociacaoPag) {
        this.pcGerRenegociacaoPag = pcGerRenegociacaoPag;
    }

    public PlanoContaGerencial getPcGerRenegociacaoRec() {
        return pcGerRenegociacaoRec;
    }

    public void setPcGerRenegociacaoRec(PlanoContaGerencial pcGerRenegociacaoRec) {
        this.pcGerRenegociacaoRec = pcGerRenegociacaoRec;
    }

    public PlanoContaGerencial getPlanoFaltaPagamentoGerencial() {
        return planoFaltaPagamentoGerencial;
    }

    public void setPlanoFaltaPagamentoGerencial(PlanoContaGerencial planoFaltaPagamentoGerencial) {
        this.planoFaltaPagamentoGerencial = planoFaltaPagamentoGerencial;
    }

    public Short getLancNotaTerceiros() {
        return lancNotaTerceiros;
    }

    public void setLancNotaTerceiros(Short lancNotaTerceiros) {
        this.lancNotaTerceiros = lancNotaTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmpresaContabilidade)) {
            return false;
        }
        // Two settings rows for the same Empresa are not equal unless their keys match.
        return identificador != null && identificador.equals(((EmpresaContabilidade) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Only the key is printed; the linked Empresa is not read.
        return String.valueOf(identificador);
    }
}
