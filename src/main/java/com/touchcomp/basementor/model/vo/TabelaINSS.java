/*
 * Maps TABELA_INSS as a JPA entity holding one validity period from dataInicial to dataFinal, a
 * ceiling value, a minimum-wage value, a Short flag and two child lists of range items. Both lists
 * cascade every operation and remove orphans, so the table row owns its items: persisting, merging
 * or deleting it carries the items along. The list setters route through ColecaoPersistente.repor
 * instead of assigning directly. Identity follows the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.JoinColumn;

@Entity
@Table(name = "TABELA_INSS")
public class TabelaINSS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TABELA_INSS")
    @SequenceGenerator(name = "GEN_TABELA_INSS", sequenceName = "GEN_TABELA_INSS", allocationSize = 1)
    @Column(name = "ID_TABELA_INSS")
    private Long identificador;

    @Column(name = "CALCULAR_VR_INSS_ESCALONADO")
    private Short calcularVrInssEscalonado;

    /**
     * The item owns this link through its tabelaINSS field, so an item added here must also have
     * that field set for its foreign key to be written. Items load sorted ascending by valorAte,
     * and removing one from the list deletes its row at flush.
     */
    @OneToMany(mappedBy = "tabelaINSS", cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderBy("valorAte")
    private List<ItemTabelaINSS> itensTabelaINSS = new ArrayList<>();

    /**
     * Unlike the list above, this link is owned here. The ID_TABELA_INSS column in the item table
     * is filled from this side, so the item needs no back reference. Items also load ascending by
     * valorAte.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TABELA_INSS")
    @OrderBy("valorAte")
    private List<ItemTabelaINSSSalarioFamilia> itensTabelaINSSSalarioFamilia = new ArrayList<>();

    @Column(name = "VR_LIMITE_MAXIMO_INSS")
    private Double vrLimiteMaximoInss;

    /**
     * Stored with the time of day. The entity does not check that dataInicial precedes dataFinal.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Column(name = "VALOR_SALARIO_MINIMO")
    private Double valorSalarioMinimo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCalcularVrInssEscalonado() {
        return calcularVrInssEscalonado;
    }

    public void setCalcularVrInssEscalonado(Short calcularVrInssEscalonado) {
        this.calcularVrInssEscalonado = calcularVrInssEscalonado;
    }

    public List<ItemTabelaINSS> getItensTabelaINSS() {
        return itensTabelaINSS;
    }

    /**
     * The field takes the value that ColecaoPersistente.repor returns when given the current list
     * and the new one, rather than the argument directly. Read the list back through the getter
     * instead of keeping the reference you passed in.
     */
    public void setItensTabelaINSS(List<ItemTabelaINSS> itensTabelaINSS) {
        this.itensTabelaINSS = ColecaoPersistente.repor(this.itensTabelaINSS, itensTabelaINSS);
    }

    public List<ItemTabelaINSSSalarioFamilia> getItensTabelaINSSSalarioFamilia() {
        return itensTabelaINSSSalarioFamilia;
    }

    public void setItensTabelaINSSSalarioFamilia(List<ItemTabelaINSSSalarioFamilia> itensTabelaINSSSalarioFamilia) {
        // Same route through ColecaoPersistente.repor as the other list setter, so the stored list
        // is whatever repor returns.
        this.itensTabelaINSSSalarioFamilia = ColecaoPersistente.repor(this.itensTabelaINSSSalarioFamilia, itensTabelaINSSSalarioFamilia);
    }

    public Double getVrLimiteMaximoInss() {
        return vrLimiteMaximoInss;
    }

    public void setVrLimiteMaximoInss(Double vrLimiteMaximoInss) {
        this.vrLimiteMaximoInss = vrLimiteMaximoInss;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, and null, fails this check, so comparing with null returns false.
        if (!(other instanceof TabelaINSS)) {
            return false;
        }
        // An instance whose identificador is null equals only itself, even when the other table
        // also has a null id.
        return identificador != null && identificador.equals(((TabelaINSS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Switches from the identity hash to the id's hash once identificador is set, which keeps
        // it consistent with equals.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Double getValorSalarioMinimo() {
        return valorSalarioMinimo;
    }

    public void setValorSalarioMinimo(Double valorSalarioMinimo) {
        this.valorSalarioMinimo = valorSalarioMinimo;
    }
}
