/*
 * Maps one row of ITEM_KIT_PROD to a JPA entity. It holds dimensions, weights, quantities, a
 * free-text note, a flag stored as a primitive short and a link to one GradeCor row. Values are
 * only read and written through plain getters and setters, with no derived values or checks.
 * Identity comes from a sequence-generated key, and equals, hashCode and toString all depend on
 * that key alone, so two instances with the same identificador count as the same row whatever
 * their other fields hold.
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
@Table(name = "ITEM_KIT_PROD")
public class ItemKitProd implements Serializable {

    /**
     * Filled from sequence GEN_ITEM_KIT_PROD when the entity is persisted, and null until then.
     * With allocationSize 1 the provider makes one sequence call per insert, so each stored key is
     * exactly the value the sequence returned.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_KIT_PROD")
    @SequenceGenerator(name = "GEN_ITEM_KIT_PROD", sequenceName = "GEN_ITEM_KIT_PROD", allocationSize = 1)
    @Column(name = "ID_ITEM_KIT_PROD")
    private Long identificador;

    @Column(name = "ALTURA")
    private Double altura;

    @Column(name = "COMPRIMENTO")
    private Double comprimento;

    /**
     * Has no cascade, so only the ID_GRADE_COR key is written and the GradeCor must already be
     * persisted when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @Column(name = "LARGURA")
    private Double largura;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @Column(name = "PESO_BRUTO")
    private Double pesoBruto;

    @Column(name = "PESO_LIQUIDO")
    private Double pesoLiquido;

    /**
     * Primitive short, so a new instance starts at 0 and the field can never hold null, unlike the
     * Double columns around it.
     */
    @Column(name = "PRODUCAO_PROPRIA")
    private short producaoPropria;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @Column(name = "QUANTIDADE_REF")
    private Double quantidadeRef;

    @Column(name = "VOLUME")
    private Double volume;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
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

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getLargura() {
        return largura;
    }

    public void setLargura(Double largura) {
        this.largura = largura;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getPesoBruto() {
        return pesoBruto;
    }

    public void setPesoBruto(Double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public Double getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(Double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }

    public short getProducaoPropria() {
        return producaoPropria;
    }

    public void setProducaoPropria(short producaoPropria) {
        this.producaoPropria = producaoPropria;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getQuantidadeRef() {
        return quantidadeRef;
    }

    public void setQuantidadeRef(Double quantidadeRef) {
        this.quantidadeRef = quantidadeRef;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKitProd)) {
            return false;
        }
        // An unsaved instance (null identificador) is equal only to itself, through the identity
        // check above. Saved instances match when their keys are equal: keys 5 and 5 give true
        // even if every dimension differs.
        return identificador != null && identificador.equals(((ItemKitProd) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while the key is null and the key's hash afterwards, so the hash
        // changes when persist assigns the key. Add instances to hash-based collections only after
        // they have a key.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
