/*
 * A panel with a button and a read-only table of hours per productive cell. The button asks the
 * listener to validate and then to fill a request context. The orders are read from its
 * "OS_TEMP_SOB_ENC" attribute, and calcularCarga groups their phases by cell into one row per
 * cell. horas is also used by the resource-type forecast, so changing it changes both screens.
 */
package mentor.gui.frame.pcp.planejamentoproducaolinprod.cargacelulaprodutiva;

import com.touchcomp.basementor.model.vo.CelulaProdutiva;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.roteiroproducao.CompRoteiroProducao;

import contato.swing.ContatoButton;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.auxiliar.CelulaProdutivaPlanejProd;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Load of the productive cells by the planned service orders: for each order, each active phase of
 * its route needs quantity / (output per hour x efficiency) hours in the phase's cell.
 */
public class CargaCelulaProdutivaFrame extends JPanel {

    /** The screen that supplies the planned orders. */
    public interface AtualizarCelulaProdListener {

        /**
         * Must store the list of planned orders under "OS_TEMP_SOB_ENC" in the context. If the
         * attribute is absent, the table ends up empty.
         */
        void atualizarCargaMaquina(CoreRequestContext contexto) throws ExceptionService;

        /**
         * Returning false stops the calculation without a message, and the table keeps its
         * previous rows.
         */
        boolean isValidBeforeCargaCelula();
    }

    private static final TLogger logger = TLogger.get(CargaCelulaProdutivaFrame.class);
    private final ContatoTable tblCelulas = new ContatoTable();
    private AtualizarCelulaProdListener listener;

    public CargaCelulaProdutivaFrame() {
        super(new BorderLayout());
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        ContatoButton btnCalcular = new ContatoButton();
        btnCalcular.setText("Calcular ocupação");
        btnCalcular.addActionListener(e -> calcular());
        topo.add(btnCalcular);
        add(topo, BorderLayout.NORTH);
        tblCelulas.setModel(new StandardTableModel(new ArrayList()) {
            @Override
            public int getColumnCount() {
                return 3;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }

            @Override
            public Object getValueAt(int row, int column) {
                CelulaProdutivaPlanejProd c = (CelulaProdutivaPlanejProd) getObject(row);
                // Hours are rounded to two decimals: 3.756 gives Math.round(375.6) = 376, shown as
                // 3.76.
                return column == 0 ? c.getCelulaProdutiva() : column == 1 ? (Object) c.getQuantidadeFases() : Math.round(c.getHorasPrevistas() * 100) / 100.0;
            }
        });
        StandardColumnModel cols = new StandardColumnModel();
        cols.addColumn(cols.criaColuna(0, 25, true, "Célula Produtiva"));
        cols.addColumn(cols.criaColuna(1, 8, true, "Fases"));
        cols.addColumn(cols.criaColuna(2, 10, true, "Horas previstas"));
        tblCelulas.setColumnModel(cols);
        add(new JScrollPane(tblCelulas), BorderLayout.CENTER);
    }

    public void setListener(AtualizarCelulaProdListener listener) {
        this.listener = listener;
    }

    public void clearDados() {
        ((StandardTableModel) tblCelulas.getModel()).clearRows();
    }

    private void calcular() {
        // Without a listener the button does nothing.
        if (listener == null || !listener.isValidBeforeCargaCelula()) {
            return;
        }
        try {
            CoreRequestContext ctx = new CoreRequestContext();
            listener.atualizarCargaMaquina(ctx);
            ((StandardTableModel) tblCelulas.getModel()).setObjects(calcularCarga((List) ctx.getAttribute("OS_TEMP_SOB_ENC")));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao calcular a ocupação das células: " + ex.getMessage());
        }
    }

    /**
     * Totals are keyed by cell object in a LinkedHashMap. Phases from different orders that use
     * the same cell add into one row, and rows follow the order in which cells are first met. A
     * null list gives an empty result.
     */
    public static List calcularCarga(List<OrdemServicoProdSobEnc> ordens) {
        Map<CelulaProdutiva, CelulaProdutivaPlanejProd> carga = new LinkedHashMap<>();
        if (ordens != null) {
            for (OrdemServicoProdSobEnc os : ordens) {
                for (FaseProdutiva f : CompRoteiroProducao.getFasesAtivas(os.getRoteiroProducao())) {
                    // Phases with no cell do not count toward any load.
                    if (f.getCelulaProdutiva() != null) {
                        carga.computeIfAbsent(f.getCelulaProdutiva(), CelulaProdutivaPlanejProd::new).adicionar(horas(f, os.getQuantidadePrevProd()));
                    }
                }
            }
        }
        return new ArrayList(carga.values());
    }

    /** Hours a phase needs for the quantity. */
    public static double horas(FaseProdutiva f, Double quantidade) {
        // A missing quantity, or a missing or non-positive output per hour, gives 0 hours. The
        // phase is still counted in its cell.
        if (quantidade == null || f.getQtdePorHora() == null || f.getQtdePorHora() <= 0) {
            return 0.0;
        }
        // Efficiency is a percentage, and 0 or less is taken as 100%. Example: 120 pieces at 40
        // per hour and 80% efficiency give 120 / (40 × 0.8) = 3.75 hours.
        double eficiencia = f.getEficienciaEsperada() > 0 ? f.getEficienciaEsperada() / 100.0 : 1.0;
        return quantidade / (f.getQtdePorHora() * eficiencia);
    }
}
