/*
 * Same panel pattern as the cell load: the button asks the listener to validate and fill a request
 * context, reads the orders under "OS_TEMP_SOB_ENC", and fills a read-only two-column table. Each
 * active phase gets its hours from CargaCelulaProdutivaFrame.horas. Each active resource row of
 * the phase then adds its resource count times those hours to a total keyed by the row's text
 * form. Rows keep the order in which keys first appear.
 */
package mentor.gui.frame.pcp.planejamentoproducaolinprod.previsaousotiporecursos;

import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.FaseProdutivaTpRecurso;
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
import mentor.gui.frame.pcp.planejamentoproducaolinprod.cargacelulaprodutiva.CargaCelulaProdutivaFrame;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Forecast use of the resource types by the planned service orders: for each active phase of an
 * order's route, each active resource type of the phase is used (resources x phase hours).
 */
public class PrevOcupacaoTipoRecursosFrame extends JPanel {

    /** The screen that supplies the planned orders. */
    public interface AtualizarUsoTipoRecursoListener {

        /**
         * Must store the list of planned orders under "OS_TEMP_SOB_ENC" in the context. Without
         * it, the table is emptied.
         */
        void atualizarUsoRecursos(CoreRequestContext contexto) throws ExceptionService;

        /**
         * Returning false stops the calculation without a message, and the previous rows stay.
         */
        boolean isValidBeforeUsoRecursos();
    }

    private static final TLogger logger = TLogger.get(PrevOcupacaoTipoRecursosFrame.class);
    private final ContatoTable tblRecursos = new ContatoTable();
    private AtualizarUsoTipoRecursoListener listener;

    public PrevOcupacaoTipoRecursosFrame() {
        super(new BorderLayout());
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        ContatoButton btnCalcular = new ContatoButton();
        btnCalcular.setText("Calcular uso dos recursos");
        btnCalcular.addActionListener(e -> calcular());
        topo.add(btnCalcular);
        add(topo, BorderLayout.NORTH);
        tblRecursos.setModel(new StandardTableModel(new ArrayList()) {
            @Override
            public int getColumnCount() {
                return 2;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }

            @Override
            public Object getValueAt(int row, int column) {
                // Each row is an Object[] of key and rounded total, built in calcular.
                Object[] linha = (Object[]) getObject(row);
                return linha[column];
            }
        });
        StandardColumnModel cols = new StandardColumnModel();
        cols.addColumn(cols.criaColuna(0, 25, true, "Tipo de recurso"));
        cols.addColumn(cols.criaColuna(1, 12, true, "Horas-recurso"));
        tblRecursos.setColumnModel(cols);
        add(new JScrollPane(tblRecursos), BorderLayout.CENTER);
    }

    public void setListener(AtualizarUsoTipoRecursoListener listener) {
        this.listener = listener;
    }

    public void clearDados() {
        ((StandardTableModel) tblRecursos.getModel()).clearRows();
    }

    private void calcular() {
        // Without a listener the button does nothing.
        if (listener == null || !listener.isValidBeforeUsoRecursos()) {
            return;
        }
        try {
            CoreRequestContext ctx = new CoreRequestContext();
            listener.atualizarUsoRecursos(ctx);
            List<OrdemServicoProdSobEnc> ordens = (List<OrdemServicoProdSobEnc>) ctx.getAttribute("OS_TEMP_SOB_ENC");
            Map<String, Double> uso = new LinkedHashMap<>();
            if (ordens != null) {
                for (OrdemServicoProdSobEnc os : ordens) {
                    for (FaseProdutiva f : CompRoteiroProducao.getFasesAtivas(os.getRoteiroProducao())) {
                        // Hours are computed once per phase and shared by all its resource rows. A
                        // phase with 0 hours still creates its keys with 0 added.
                        double horas = CargaCelulaProdutivaFrame.horas(f, os.getQuantidadePrevProd());
                        for (FaseProdutivaTpRecurso r : f.getRecursos()) {
                            // A null active flag counts as active; any value other than 1 leaves
                            // the row out.
                            if (r.getAtivo() == null || r.getAtivo() == 1) {
                                // A missing resource count is taken as one resource. For example,
                                // 2 resources on a 3.75-hour phase add 7.5 resource-hours.
                                double qtd = r.getQuantidadeRecursos() != null ? r.getQuantidadeRecursos() : 1.0;
                                // The key is String.valueOf of the resource row. Rows from
                                // different phases with the same text are summed into one line,
                                // and rows with different text stay apart.
                                uso.merge(String.valueOf(r), qtd * horas, Double::sum);
                            }
                        }
                    }
                }
            }
            List linhas = new ArrayList();
            // Rounding to two decimals happens only here, after all sums, so it does not build up
            // across phases.
            uso.forEach((k, v) -> linhas.add(new Object[]{k, Math.round(v * 100) / 100.0}));
            ((StandardTableModel) tblRecursos.getModel()).setObjects(linhas);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao calcular o uso dos recursos: " + ex.getMessage());
        }
    }
}
