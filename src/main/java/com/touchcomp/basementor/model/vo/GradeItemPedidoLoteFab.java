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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRADE_ITEM_PEDIDO_LOTE_FAB")
public class GradeItemPedidoLoteFab implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_PEDIDO_LOTE_FAB")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_PEDIDO_LOTE_FAB", sequenceName = "GEN_GRADE_ITEM_PEDIDO_LOTE_FAB", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_PEDIDO_LOTE_FAB")
    private Long identificador;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_GRADE_ITEM_PEDIDO_LOTE_FAB")
    private List<GradeItemPedido> gradeItemPedido = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<GradeItemPedido> getGradeItemPedido() {
        return gradeItemPedido;
    }

    public void setGradeItemPedido(List<GradeItemPedido> gradeItemPedido) {
        this.gradeItemPedido = gradeItemPedido;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GradeItemPedidoLoteFab)) {
            return false;
        }
        return identificador != null && identificador.equals(((GradeItemPedidoLoteFab) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
