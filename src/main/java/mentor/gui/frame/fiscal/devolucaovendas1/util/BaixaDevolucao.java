/*
 * Plain holder pairing one Titulo with the amount written off from it; BaixaDevolucaoTableModel
 * reads both and edits only the amount.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.util;

import com.touchcomp.basementor.model.vo.Titulo;

/**
 * An open title and the value written off from it by a return.
 */
public class BaixaDevolucao {

    private Titulo titulo;
    /**
     * Starts at 0.0, so a new row shows a zero write-off rather than null.
     */
    private Double valorBaixa = 0.0;

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Double getValorBaixa() {
        return valorBaixa;
    }

    public void setValorBaixa(Double valorBaixa) {
        this.valorBaixa = valorBaixa;
    }
}
