/*
 * Maps table ENDERECO_ENTREGA_C_TE, tying a Cte to an Endereco and storing a cpfCnpj text, a
 * razaoSocial text and a short flag. This entity owns both foreign keys, ID_CTE and ID_ENDERECO,
 * so each link is written only from the fields here. Identity follows the key drawn from sequence
 * GEN_ENDERECO_ENTREGA_C_TE, one value per new row.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ENDERECO_ENTREGA_C_TE")
public class EnderecoEntregaCTe implements Serializable {

    /**
     * Null until first persist, and every identity method below depends on this value being set.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ENDERECO_ENTREGA_C_TE")
    @SequenceGenerator(name = "GEN_ENDERECO_ENTREGA_C_TE", sequenceName = "GEN_ENDERECO_ENTREGA_C_TE", allocationSize = 1)
    @Column(name = "ID_ENDERECO_ENTREGA_C_TE")
    private Long identificador;

    @Column(name = "CPF_CNPJ", length = 255)
    private String cpfCnpj;

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    @ManyToOne
    @JoinColumn(name = "ID_ENDERECO")
    private Endereco endereco;

    /**
     * Primitive short, so a new instance starts at 0 and the field can never hold null, unlike the
     * wrapper-typed numbers on the other entities. This class gives no meaning to particular
     * values.
     */
    @Column(name = "INFORMAR_END_ENTREGA")
    private short informarEndEntrega;

    @Column(name = "RAZAO_SOCIAL", length = 255)
    private String razaoSocial;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public short getInformarEndEntrega() {
        return informarEndEntrega;
    }

    public void setInformarEndEntrega(short informarEndEntrega) {
        this.informarEndEntrega = informarEndEntrega;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    /**
     * Same rule as the other entities: equal only when identical or when both share a non-null
     * identificador. hashCode falls back to the identity hash until the key exists, so it changes
     * on first persist.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnderecoEntregaCTe)) {
            return false;
        }
        return identificador != null && identificador.equals(((EnderecoEntregaCTe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Always shows the key as text. It is "null" before persisting and, for example, "15" once
        // identificador is 15.
        return String.valueOf(identificador);
    }
}
