/*
 * Maps table ESOC_CADASTRO_ESTABELCIMENTO, holding two nullable Double values (aliquotaRat and
 * fat) per Pessoa and Empresa pair. Both links are owning many-to-one fields, so ID_PESSOA and
 * ID_EMPRESA are written from here. Identity follows the sequence-generated key.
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
@Table(name = "ESOC_CADASTRO_ESTABELCIMENTO")
public class EsocCadastroEstabelcimento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_CADASTRO_ESTABELCIMENTO")
    @SequenceGenerator(name = "GEN_ESOC_CADASTRO_ESTABELCIMENTO", sequenceName = "GEN_ESOC_CADASTRO_ESTABELCIMENT", allocationSize = 1)
    @Column(name = "ID_ESOC_CADASTRO_ESTABELCIMENTO")
    private Long identificador;

    /**
     * Nullable Double with no scale, rounding or range applied by the entity. The same holds for
     * fat.
     */
    @Column(name = "ALIQUOTA_RAT")
    private Double aliquotaRat;

    @Column(name = "FAT")
    private Double fat;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * Declared here, but its accessors sit after toString at the end of the class.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaRat() {
        return aliquotaRat;
    }

    public void setAliquotaRat(Double aliquotaRat) {
        this.aliquotaRat = aliquotaRat;
    }

    public Double getFat() {
        return fat;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocCadastroEstabelcimento)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocCadastroEstabelcimento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Delegates to Pessoa's own toString when a pessoa is linked, otherwise shows the key.
        // pessoa null with identificador 3 gives "3".
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }
}
