/*
 * Accumulator that CargaCelulaProdutivaFrame.calcularCarga creates once per cell and shows as one
 * table row. The cell is fixed at construction, and the totals only grow through adicionar.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.auxiliar;

import com.touchcomp.basementor.model.vo.CelulaProdutiva;

/**
 * Load of a productive cell in a production plan: the hours the planned orders need in it and how
 * many order phases run there.
 */
public class CelulaProdutivaPlanejProd {

    private final CelulaProdutiva celulaProdutiva;
    private double horasPrevistas;
    private int quantidadeFases;

    public CelulaProdutivaPlanejProd(CelulaProdutiva celulaProdutiva) {
        this.celulaProdutiva = celulaProdutiva;
    }

    public CelulaProdutiva getCelulaProdutiva() {
        return celulaProdutiva;
    }

    public double getHorasPrevistas() {
        return horasPrevistas;
    }

    public int getQuantidadeFases() {
        return quantidadeFases;
    }

    /** Adds a phase needing the given hours. */
    public void adicionar(double horas) {
        // Each call counts one phase even when the hours are 0, so the phase count can exceed the
        // phases that carry hours.
        horasPrevistas += horas;
        quantidadeFases++;
    }
}
