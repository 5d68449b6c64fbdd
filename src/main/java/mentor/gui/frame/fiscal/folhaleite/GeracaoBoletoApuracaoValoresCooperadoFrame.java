/*
 * Generates bank slips for settlement items that are charged by slip and have no slip yet. The
 * constructor keeps only those items and preselects all of them in the shared selecionados list,
 * which the table's checkbox column reads and edits. gerar passes the selected items' next-month
 * titles to the slip creation service. It flags the items whose title came back without failure
 * and can open each PDF. It then saves the settlement and stores it in resultado, which showDialog
 * returns after the modal dialog closes.
 */
package mentor.gui.frame.fiscal.folhaleite;

import com.touchcomp.basementor.constants.ConstantsTipoCobrancaApuracao;
import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.impl.boletotitulo.ResultProcessGerBol;
import com.touchcomp.basementorservice.service.impl.boletotitulo.SCompCriacaoBoleto;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDialog;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.util.ContatoOpenToolsUtilities;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

/**
 * Bank slips of the settlement items charged by slip whose slip was not generated yet. The chosen
 * items get their slip (PDF) and are marked generated; the settlement is saved and returned.
 */
public class GeracaoBoletoApuracaoValoresCooperadoFrame extends ContatoDialog {

    private static final TLogger logger = TLogger.get(GeracaoBoletoApuracaoValoresCooperadoFrame.class);
    /**
     * Its items are flagged as their slips succeed, and it is saved afterwards when it already has
     * an identifier.
     */
    private ApuracaoValoresCooperados apuracao;
    /**
     * Stays null unless gerar reaches the save step, which lets the caller tell a completed
     * generation from a cancelled one.
     */
    private Object resultado;
    private final ContatoTable tblItens = new ContatoTable();
    /**
     * Holds the ticked rows; the checkbox column reads this list rather than a field on the item.
     */
    private final List<ItemApuracaoValoresCooperados> selecionados = new ArrayList<>();
    private final ContatoCheckBox chcAbrirArquivos = new ContatoCheckBox();

    private GeracaoBoletoApuracaoValoresCooperadoFrame(ApuracaoValoresCooperados apuracao) {
        super((Object) null, true);
        this.apuracao = apuracao;
        setTitle("Geração de boletos da apuração");
        List<ItemApuracaoValoresCooperados> itens = new ArrayList<>();
        for (ItemApuracaoValoresCooperados i : apuracao.getValoresCooperados()) {
            // Skips items already flagged with slip value 1 and items without a next-month title,
            // so later steps can read the title without null checks.
            if (ConstantsTipoCobrancaApuracao.GERAR_TITULO_BOLETO.equals(i.getTipoCobrancaApuracao())
                    && !Short.valueOf((short) 1).equals(i.getBoletoGerado()) && i.getTituloMesSeguinte() != null) {
                itens.add(i);
                // Every listed item starts ticked.
                selecionados.add(i);
            }
        }
        tblItens.setModel(new StandardTableModel(itens) {
            private final String[] nomes = {"Gerar", "Cooperado", "Título", "Valor"};

            @Override
            public int getColumnCount() {
                return 4;
            }

            @Override
            public String getColumnName(int c) {
                return nomes[c];
            }

            @Override
            public Class getColumnClass(int c) {
                return c == 0 ? Boolean.class : c == 3 ? Double.class : String.class;
            }

            @Override
            public boolean isCellEditable(int r, int c) {
                return c == 0;
            }

            @Override
            public Object getValueAt(int r, int c) {
                ItemApuracaoValoresCooperados i = (ItemApuracaoValoresCooperados) getObject(r);
                switch (c) {
                    case 0:
                        return selecionados.contains(i);
                    case 1:
                        return i.getPessoa() != null ? i.getPessoa().getNome() : null;
                    case 2:
                        return String.valueOf(i.getTituloMesSeguinte().getIdentificador());
                    default:
                        return i.getTituloMesSeguinte().getValor();
                }
            }

            @Override
            public void setValueAt(Object v, int r, int c) {
                // Removing before re-adding keeps the item from being listed twice when an already
                // ticked row is ticked again.
                ItemApuracaoValoresCooperados i = (ItemApuracaoValoresCooperados) getObject(r);
                selecionados.remove(i);
                if (Boolean.TRUE.equals(v)) {
                    selecionados.add(i);
                }
            }
        });
        tblItens.setReadWrite();
        chcAbrirArquivos.setText("Abrir os boletos gerados");
        ContatoButton btnGerar = new ContatoButton();
        btnGerar.setText("Gerar boletos");
        btnGerar.addActionListener(e -> gerar());
        ContatoButton btnFechar = new ContatoButton();
        btnFechar.setText("Fechar");
        btnFechar.addActionListener(e -> dispose());
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(chcAbrirArquivos);
        botoes.add(btnGerar);
        botoes.add(btnFechar);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new ContatoScrollPane(tblItens), BorderLayout.CENTER);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        setSize(700, 400);
        setLocationRelativeTo(null);
    }

    /**
     * The saved settlement when slips were generated, otherwise null.
     */
    public static Object showDialog(ApuracaoValoresCooperados apuracao) {
        // Returns null without showing the dialog when the filter left no rows.
        GeracaoBoletoApuracaoValoresCooperadoFrame f = new GeracaoBoletoApuracaoValoresCooperadoFrame(apuracao);
        if (f.tblItens.getObjects().isEmpty()) {
            DialogsHelper.showInfo("Não há itens cobrados por boleto com boleto a gerar.");
            return null;
        }
        f.setVisible(true);
        return f.resultado;
    }

    /**
     * Needs at least one ticked item; the service receives the titles in the order of
     * selecionados.
     */
    private void gerar() {
        if (selecionados.isEmpty()) {
            DialogsHelper.showError("Selecione ao menos um item.");
            return;
        }
        List titulos = new ArrayList();
        for (ItemApuracaoValoresCooperados i : selecionados) {
            titulos.add(i.getTituloMesSeguinte());
        }
        try {
            // The service instance comes from the application context and runs with the current
            // user and user group.
            ResultProcessGerBol res = ((SCompCriacaoBoleto) Context.get(SCompCriacaoBoleto.class))
                    .getOrCreateBoletoTitulo(titulos, StaticObjects.getUsuario(), StaticObjects.getGrupoUsuario());
            for (ResultProcessGerBol.Result r : res.getResultados()) {
                if (!r.isOnFailure()) {
                    for (ItemApuracaoValoresCooperados i : selecionados) {
                        // The title is matched by reference, so only results carrying the same
                        // Titulo instance that was passed in flag their item.
                        if (i.getTituloMesSeguinte() == r.getTitulo()) {
                            i.setBoletoGerado((short) 1);
                        }
                    }
                    if (chcAbrirArquivos.isSelected()) {
                        // Runs only for successful results, so a failed title never tries to open
                        // a PDF.
                        ContatoOpenToolsUtilities.openFile(r.getArquivoPDF().getAbsolutePath());
                    }
                }
            }
            // Saved even when some slips failed; the items that failed stay unflagged and are
            // listed again the next time the dialog opens.
            resultado = apuracao.getIdentificador() != null ? ServiceTx.save(apuracao) : apuracao;
            if (res.isOnFailure()) {
                DialogsHelper.showBigInfo("Houve erros ao gerar os boletos:\n" + res.getAllErrors());
            } else {
                DialogsHelper.showInfo(res.getTodosArquivos().size() + " boleto(s) gerado(s).");
            }
            dispose();
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao gerar os boletos: " + ex.getMessage());
        }
    }
}
