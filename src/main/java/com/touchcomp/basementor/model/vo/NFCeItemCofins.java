/*
 * Maps one row of NF_CE_ITEM_COFINS: a rate, a per-quantity rate, the quantity sold, a base, a
 * value, and two references to lookup rows joined by foreign key. Values pass through the setters
 * unchanged, and no amount is computed from another here. Equality and hashing rest only on the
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
@Table(name = "NF_CE_ITEM_COFINS")
public class NFCeItemCofins implements Serializable {

    /**
     * Takes one sequence value per insert (allocationSize 1). The key stays null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE_ITEM_COFINS")
    @SequenceGenerator(name = "GEN_NF_CE_ITEM_COFINS", sequenceName = "GEN_NF_CE_ITEM_COFINS", allocationSize = 1)
    @Column(name = "ID_NF_CE_ITEM_COFINS")
    private Long identificador;

    @Column(name = "ALIQUOTA")
    private Double aliquota;

    /**
     * Stored apart from aliquota, so a per-quantity rate and a percentage rate can both be held.
     * This class chooses between neither and never multiplies either one by quantidadeVendida.
     */
    @Column(name = "ALIQUOTA_QUANTIDADE")
    private Double aliquotaQuantidade;

    /**
     * No cascade is declared, so the IncidenciaPisCofins set here must already be persisted.
     * Saving this entity writes only the join column. By JPA's default, a many-to-one reference is
     * loaded eagerly with the row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    /**
     * Follows the same no-cascade, eager-load rules as the reference above. A null value leaves
     * ID_NAT_RECEITA_PIS_COFINS empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NAT_RECEITA_PIS_COFINS")
    private NaturezaReceitaPisCofins natReceitaPisCofins;

    @Column(name = "QUANTIDADE_VENDIDA")
    private Double quantidadeVendida;

    @Column(name = "VALOR")
    private Double valor;

    @Column(name = "VALOR_BASE_CALCULO")
    private Double valorBaseCalculo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquota() {
        return aliquota;
    }

    public void setAliquota(Double aliquota) {
        this.aliquota = aliquota;
    }

    public Double getAliquotaQuantidade() {
        return aliquotaQuantidade;
    }

    public void setAliquotaQuantidade(Double aliquotaQuantidade) {
        this.aliquotaQuantidade = aliquotaQuantidade;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    public NaturezaReceitaPisCofins getNatReceitaPisCofins() {
        return natReceitaPisCofins;
    }

    public void setNatReceitaPisCofins(NaturezaReceitaPisCofins natReceitaPisCofins) {
        this.natReceitaPisCofins = natReceitaPisCofins;
    }

    public Double getQuantidadeVendida() {
        return quantidadeVendida;
    }

    public void setQuantidadeVendida(Double quantidadeVendida) {
        this.quantidadeVendida = quantidadeVendida;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getValorBaseCalculo() {
        return valorBaseCalculo;
    }

    public void setValorBaseCalculo(Double valorBaseCalculo) {
        this.valorBaseCalculo = valorBaseCalculo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NFCeItemCofins)) {
            return false;
        }
        // Compares keys, reading the other side's key through its getter. A null key on this side
        // always yields false, even against another unsaved instance, unless both are the same
        // reference.
        return identificador != null && identificador.equals(((NFCeItemCofins) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the key is assigned, then the key's hash. An instance put
        // in a HashSet before persist may therefore not be found after it.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
