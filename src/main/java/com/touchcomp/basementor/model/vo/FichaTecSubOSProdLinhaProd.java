/*
 * Keeps, in FICHA_TEC_SUB_OS_PROD_LINHA_PRO, a ModeloFichaTecnica applied to one
 * SubdivisaoOSProdLinhaProd along with its ValorFichaTecSUBOSProdLinhaProd rows. The values list
 * is the inverse of a relation the children own. It cascades all operations and removes dropped
 * children. The other two references are uncascaded many-to-one columns. The field and accessor
 * names for the values match FichaTecOSProdLinhaProd, although the element type differs.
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
@Table(name = "FICHA_TEC_SUB_OS_PROD_LINHA_PRO")
public class FichaTecSubOSProdLinhaProd implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FICHA_TEC_SUB_OS_PROD_LINHA_PRO")
    @SequenceGenerator(name = "GEN_FICHA_TEC_SUB_OS_PROD_LINHA_PRO", sequenceName = "GEN_FICHA_TEC_SUB_OS_PROD_LINHA", allocationSize = 1)
    @Column(name = "ID_FICHA_TEC_SUB_OS_PROD_LINHA_")
    private Long identificador;

    /**
     * The children's back-reference is named fichaTecSUBOSProducao, with SUBOS in upper case.
     * mappedBy is matched exactly, so the case matters, and each child must point back here for
     * its key to be written.
     */
    @OneToMany(mappedBy = "fichaTecSUBOSProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ValorFichaTecSUBOSProdLinhaProd> valoresFichaTecOSProd = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FICHA_TECNICA")
    private ModeloFichaTecnica modeloFichaTecnica;

    /**
     * The column is ID_SUB_OS_PROD_LINHA_PROD while the field is subOSProdLinhaProd, with the type
     * SubdivisaoOSProdLinhaProd.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SUB_OS_PROD_LINHA_PROD")
    private SubdivisaoOSProdLinhaProd subOSProdLinhaProd;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ValorFichaTecSUBOSProdLinhaProd> getValoresFichaTecOSProd() {
        return valoresFichaTecOSProd;
    }

    public void setValoresFichaTecOSProd(List<ValorFichaTecSUBOSProdLinhaProd> valoresFichaTecOSProd) {
        // Stores the list returned by ColecaoPersistente.repor for the current and the new list.
        this.valoresFichaTecOSProd = ColecaoPersistente.repor(this.valoresFichaTecOSProd, valoresFichaTecOSProd);
    }

    public ModeloFichaTecnica getModeloFichaTecnica() {
        return modeloFichaTecnica;
    }

    public void setModeloFichaTecnica(ModeloFichaTecnica modeloFichaTecnica) {
        this.modeloFichaTecnica = modeloFichaTecnica;
    }

    public SubdivisaoOSProdLinhaProd getSubOSProdLinhaProd() {
        return subOSProdLinhaProd;
    }

    public void setSubOSProdLinhaProd(SubdivisaoOSProdLinhaProd subOSProdLinhaProd) {
        this.subOSProdLinhaProd = subOSProdLinhaProd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FichaTecSubOSProdLinhaProd)) {
            return false;
        }
        return identificador != null && identificador.equals(((FichaTecSubOSProdLinhaProd) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // A null key falls back to the identity hash, so the hash changes after the insert assigns
        // the key.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The result is the key as text, or "null" before the row is saved.
        return String.valueOf(identificador);
    }
}
