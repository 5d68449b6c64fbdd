/*
 * Maps DE_PARA_FORNECEDOR, which links one UnidadeFatFornecedor to a list of
 * DeParaFornecedorCentroEstoque entries. Those entries belong entirely to this parent: they are
 * saved, updated and deleted through it. The foreign key ID_DE_PARA_FORNECEDOR sits on their
 * table, and they keep no reference back. Equality uses the generated identificador.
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
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DE_PARA_FORNECEDOR")
public class DeParaFornecedor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DE_PARA_FORNECEDOR")
    @SequenceGenerator(name = "GEN_DE_PARA_FORNECEDOR", sequenceName = "GEN_DE_PARA_FORNECEDOR", allocationSize = 1)
    @Column(name = "ID_DE_PARA_FORNECEDOR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_FORNECEDOR")
    private UnidadeFatFornecedor unidadeFatFornecedor;

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return unidadeFatFornecedor;
    }

    public void setUnidadeFatFornecedor(UnidadeFatFornecedor unidadeFatFornecedor) {
        this.unidadeFatFornecedor = unidadeFatFornecedor;
    }

    /**
     * Because of orphanRemoval, an entry taken out of this list has its row deleted on flush
     * rather than just being unlinked.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_DE_PARA_FORNECEDOR")
    private List<DeParaFornecedorCentroEstoque> centroEstoques = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<DeParaFornecedorCentroEstoque> getCentroEstoques() {
        return centroEstoques;
    }

    /**
     * Routes replacement through ColecaoPersistente.repor, passing the current list first and the
     * incoming one second, and stores whatever it returns.
     */
    public void setCentroEstoques(List<DeParaFornecedorCentroEstoque> centroEstoques) {
        this.centroEstoques = ColecaoPersistente.repor(this.centroEstoques, centroEstoques);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeParaFornecedor)) {
            return false;
        }
        return identificador != null && identificador.equals(((DeParaFornecedor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is stable only after persist: an instance hashed while unsaved gets a different
        // hash once identificador is filled.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
